/*
 * Hosts the Flutter user-orders page on a cached engine and links its scrolling to the native
 * layout around it. The Dart side sends content height, scroll offset and over-scroll through the
 * "personal_order" channel. The first two are set on the wrapping PersonOrderFrameLayout, and
 * over-scroll scrolls the enclosing ScrollView. The native side uses the same channel to ask for
 * the height or to reset the scroll. methodChannel is created in onCreate, and onViewCreated finds
 * the outer ScrollView. A one-shot layout listener then sets the parent container's height to
 * match that ScrollView.
 */
package com.pelralix.stock.user.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ScrollView

import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.common.view.PersonOrderFrameLayout
import com.pelralix.stock.quotation.constant.FlutterRouter
import com.pelralix.stock.quotation.helper.FlutterBoostHelp

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class PersonalOrderFragment : FlutterBoostFragment(),
    MethodChannel.MethodCallHandler, ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        const val TAG = "PersonalOrderFragment"

        fun newInstance(): PersonalOrderFragment {
            // The builder gives an instance tied to a cached engine and opened at the user-orders
            // route.
            return FlutterBoostFragment.CachedEngineFragmentBuilder(PersonalOrderFragment::class.java)
                .url(FlutterRouter.userOrders)
                .build()
        }
    }

    /**
     * Stays null before onCreate, or if no engine is attached then, so getHeight and resetScroll
     * do nothing in that case.
     */
    var methodChannel: MethodChannel? = null
    /**
     * The nearest ScrollView at or above the fragment's view, found once in onViewCreated and
     * scrolled by onOverScroll calls.
     */
    var mScrollView: ScrollView? = null
    private val channelName = "personal_order"

    override fun attachToEngineIfNeeded() {
        super.attachToEngineIfNeeded()
        // Autofill is turned on only while attached to the engine, and turned back off before
        // detaching below.
        view?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }

    override fun detachFromEngineIfNeeded() {
        view?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        super.detachFromEngineIfNeeded()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: -----------")
        // The channel name must match the one the Dart side opens, or its calls never reach
        // onMethodCall.
        methodChannel = flutterEngine?.dartExecutor?.let {
            MethodChannel(it, channelName)
        }
        methodChannel?.setMethodCallHandler(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The Flutter view is wrapped in a PersonOrderFrameLayout and the wrapper is returned, so
        // the fragment's view is the wrapper that onMethodCall casts to; the return below runs
        // only when super returns null.
        view?.run {
            importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
            return PersonOrderFrameLayout(requireContext()).apply {
                addView(
                    view,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )

                // A reset from the wrapper asks the Dart side to reset its scroll.
                this.onResetListener = {
                    resetScroll()
                }
            }
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy: -----------")
        // Only the handler is cleared, so later Dart calls are no longer handled, while the
        // channel object is kept.
        methodChannel?.setMethodCallHandler(null)
    }

    override fun onGlobalLayout() {
        // The search starts at the wrapper, and the listener keeps firing until the ScrollView has
        // been laid out with a nonzero height. It then removes itself, so the resize below happens
        // once; for example, a 1800 px ScrollView makes the parent 1800 px tall.
        val scrollView = findScrollView(view)
        if (scrollView != null) {
            val height = scrollView.height
            // 如果 高度大于0 表示获取成功  不为空 而且不是0
            if (height > 0) {
                scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 如果 父布局为 ViewGroup
                if (view?.parent is ViewGroup) {
                    val frameLayout = view?.parent as ViewGroup
                    val marginParams =
                        frameLayout.layoutParams as ViewGroup.MarginLayoutParams?
                    // 重新更新高度 以 scrollView为基准 不能超过它 他是容器
                    marginParams?.height = height
                    frameLayout.layoutParams = marginParams
                    frameLayout.requestLayout()
                }
            }
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        Log.d(TAG, "onMethodCall: ${call.method} ${call.arguments}")
        // A missing or non-Int argument sets contentHeight to 0.
        if (call.method == "onMeasure") {
            val frameLayout = view as? PersonOrderFrameLayout
            frameLayout?.apply {
                contentHeight = (call.arguments as? Int) ?: 0
            }
        }
        if (call.method == "onScroll") {
            val frameLayout = view as? PersonOrderFrameLayout
            frameLayout?.apply {
                offsetY = (call.arguments as? Double) ?: 0.0
            }
        }
        if (call.method == "onOverScroll") {
            // Subtracting 0.5 and truncating toward zero gives these pixel counts before getDp:
            // 3.2 gives 2, 0.3 gives 0, and a missing argument, -1.5, gives -1.
            val offset = getDp((((call.arguments as? Double) ?: -1.0) - 0.5).toInt())
            Log.d(TAG, "onMethodCall: onOverScroll $offset")
            mScrollView?.scrollBy(0, offset)
        }
        // The three checks are independent, and every call, including an unknown method, is
        // answered with success(null).
        result.success(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listening on the ScrollView's tree lets onGlobalLayout wait until that view has a real
        // height.
        mScrollView = findScrollView(view)
        mScrollView?.run {
            viewTreeObserver?.addOnGlobalLayoutListener(this@PersonalOrderFragment)
        }
    }

    // Walks up the parents until a ScrollView (or the top) is reached
    private fun findScrollView(view: View?): ScrollView? {
        // The starting view is checked before its parents; a null parent, or the window's root
        // (a ViewParent that is no View), ends the walk with null.
        return if (view is ScrollView || view == null) view as ScrollView?
        else findScrollView(view.parent as? View)
    }

    /**
     * Asks the Dart side for its height, and the reply is only logged.
     */
    fun getHeight() {
        methodChannel?.invokeMethod("getHeight", null, object : MethodChannel.Result {
            override fun success(result: Any?) {
                Log.d(TAG, "success: getHeight $result")
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Log.d(
                    TAG,
                    "error: getHeight $errorCode errorMessage:$errorMessage  errorDetails:$errorDetails"
                )
            }

            override fun notImplemented() {
                Log.d(TAG, "getHeight notImplemented")
            }
        })
    }

    fun refreshData() {
        // Uses the FlutterBoost event path, not this fragment's channel, so it works even when
        // methodChannel is null.
        FlutterBoostHelp.sendEventToFlutter("method_app_token")
    }

    fun resetScroll() {
        // Called from the wrapper's reset listener; the outcome is only logged, under getHeight2
        // labels.
        methodChannel?.invokeMethod("resetScroll", null, object : MethodChannel.Result {
            override fun success(result: Any?) {
                Log.d(TAG, "success: getHeight2 $result")
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Log.d(
                    TAG,
                    "error: getHeight2 $errorCode errorMessage:$errorMessage  errorDetails:$errorDetails"
                )
            }

            override fun notImplemented() {
                Log.d(TAG, "getHeight2 notImplemented")
            }
        })
    }

}
