/*
 * Bridges an Android host and a Flutter bottom-navigation screen over one method channel.
 * instanceBuild starts a FlutterBoost engine and returns a fragment that shows the
 * bottom-navigation route on that cached engine. onAttachedToEngine must run before getIndex or
 * setIndex, because both use the lateinit channel. Calls from Dart arrive in onMethodCall, which
 * passes tab changes to onTabChange; getIndex and setIndex send calls to Dart.
 */
package com.example.wb_main_navigation

import android.app.Application
import android.content.Context
import android.os.Build
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import io.flutter.embedding.android.TransparencyMode
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class WbMainNavigationPlugin : FlutterPlugin, MethodCallHandler {
    private lateinit var channel: MethodChannel
    /**
     * The host sets this; while it is null, onTabChanged calls are still answered but their values
     * are dropped.
     */
    var onTabChange: ((index: Int, functionType: Int) -> Unit)? = null
    @JvmOverloads
    fun instanceBuild(engineId: String? = "flutter_boost_default_engine", context: Context): FlutterBoostFragment {
        val boost = FlutterBoost.instance()
        boost.initFlutterEngine(engineId, context.applicationContext as Application)
        return FlutterBoostFragment
            .CachedEngineFragmentBuilder()
            .url("AppRoute://main/bottomNavBar")
            .engineId(engineId ?: "flutter_boost_default_engine")
            .transparencyMode(TransparencyMode.transparent)
            .build<FlutterBoostFragment>()
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel =
            MethodChannel(flutterPluginBinding.binaryMessenger, "com.pelralix/wb_main_navigation")
        channel.setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "getPlatformVersion") {
            result.success("Android ${Build.VERSION.RELEASE}")
        } else if (call.method == "onTabChanged") {
            if(onTabChange!=null) {
                var index = call.argument<Int>("index")
                var functionType = call.argument<Int>("functionType")
                // Missing arguments become -1, so a call without "index" gives onTabChange(-1,
                // functionType).
                onTabChange!!(index ?: -1, functionType ?: -1)
            }
            // Replies even when no listener is set, so the Dart call still completes.
            result.success(null)
        } else {
            result.notImplemented()
        }
    }
    fun getIndex(cb:(i:Int)->Unit){
        channel.invokeMethod("getIndex",null,object: Result {
            override fun success(result: Any?) {
               // Parses the reply through its string form: 2 gives 2, while null becomes "null"
               // and then -1.
               var index = result.toString().toIntOrNull()
                cb(index?:-1)
            }

            override fun error(
                errorCode: String,
                errorMessage: String?,

                errorDetails: Any?
            ) {
                // Success, error and notImplemented each call cb once, so the caller always gets a
                // value, with -1 for failure.
                cb(-1)
            }

            override fun notImplemented() {
                cb(-1)
            }
        })
        }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    fun setIndex(index: Int) {
        // No result callback is passed, so any reply or error from Dart is ignored.
        channel.invokeMethod("setIndex",index)
    }
}
