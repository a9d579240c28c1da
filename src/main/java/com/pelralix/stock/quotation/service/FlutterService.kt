/*
 * Runs a Dart callback inside an Android service. onStartCommand reads a callback handle from the
 * intent, looks up its registered callback information, and executes it on a FlutterEngine held in
 * mEngine. That engine is created lazily on the first usable start and reused by later starts.
 * onDestroy destroys the engine and clears it, and onBind returns null, so the service is used
 * only through start requests.
 */
package com.pelralix.stock.quotation.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.view.FlutterCallbackInformation
import io.flutter.view.FlutterMain

class FlutterService : Service() {
    companion object {
        @JvmStatic
        val HANDLER_ID = "HANDLER_ID"
        @JvmStatic
        val INVOCK_NAME = "INVOCK_NAME"
    }

    var mEngine: FlutterEngine? = null

    override fun onCreate() {
        super.onCreate()
        print("initTest --> FlutterService onCreate")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        val callName = intent?.getStringExtra(INVOCK_NAME)
        // A missing intent or a missing extra falls back to -1 before the lookup.
        val handlerId = intent?.getLongExtra(HANDLER_ID,-1) ?: -1
        val callbackInfo = FlutterCallbackInformation.lookupCallbackInformation(handlerId)
        print("initTest --> FlutterService onStartCommand callName $callName handlerId $handlerId")
        // With no callback information, the service returns without creating an engine or running
        // any Dart code.
        if (callbackInfo == null) {
            return super.onStartCommand(intent, flags, startId)
        }
        // Later start commands reuse this engine, so each of their callbacks runs on the same
        // engine instance.
        if (mEngine == null) {
            mEngine = FlutterEngine(this)
            FlutterMain.ensureInitializationComplete(this, null)
        }

        mEngine?.dartExecutor?.executeDartCallback(DartExecutor.DartCallback(assets,FlutterMain.findAppBundlePath(),callbackInfo))

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        print("initTest --> FlutterService onBind")
        return null
    }

    override fun onDestroy() {
        print("initTest --> FlutterService onDestroy")
        mEngine?.destroy()
        mEngine = null
        super.onDestroy()
    }
}
