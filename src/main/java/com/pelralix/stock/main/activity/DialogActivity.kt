/*
 * Shows a small dialog-styled screen, either a loading view or a message with title, content and
 * one or two buttons, set up entirely from intent extras. Listeners cannot travel in an intent, so
 * start stores the positive-button listener and the dismiss callback in shared companion maps
 * under fresh UUID keys and passes only the keys. onCreate reads the keys back, onClick runs the
 * stored listener, and finish and onDestroy invoke or drop the map entries. A loading dialog skips
 * the button setup and runs the stored listener after a delay instead.
 */
package com.pelralix.stock.main.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.baidu.idl.face.example.utils.DensityUtils
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.router.MainRouter

import java.util.UUID

import kotlin.jvm.JvmStatic

/**
 * 简单对话框显示及处理
 */
open class DialogActivity : BaseActivity(), View.OnClickListener {

    /**
     * Extra names read back in onCreate; callers put values under these keys in the bundle passed
     * to start.
     */
    companion object {
        @JvmStatic
        val KEY_TITLE = "KEY_TITLE"
        @JvmStatic
        val KEY_CONTENT = "KEY_CONTENT"
        @JvmStatic
        val KEY_SINGLE_BTN = "KEY_SINGLE_BTN"
        @JvmStatic
        val KEY_RIGHT_BTN_STR = "KEY_RIGHT_BTN_STR"
        @JvmStatic
        val KEY_STATUS_LOADING = "KEY_STATUS_LOADING"
        @JvmStatic
        val KEY_CLICK_LISTENER_KEY = "KEY_CLICK_LISTENER_KEY"
        @JvmStatic
        val KEY_CLICK_TEXT = "KEY_CLICK_TEXT"
        @JvmStatic
        val KEY_LINK = "KEY_LINK"
        @JvmStatic
        val KEY_PAGE_NAME = "KEY_PAGE_NAME"
        @JvmStatic
        val KEY_DISMISS_LISTENER_KEY = "KEY_DISMISS_LISTENER_KEY"

        /**
         * Shared counter, copied into startCount in onCreate and decremented, floored at zero, by
         * finish and onDestroy.
         */
        @JvmStatic
        var START_COUNT = 0

        /**
         * Shared by every instance and keyed by UUID strings; an entry lives from start until
         * finish or onDestroy removes it.
         */
        @JvmStatic
        val clickListener: MutableMap<String, View.OnClickListener> = mutableMapOf()
        @JvmStatic
        val dismissListener: MutableMap<String, () -> Unit> = mutableMapOf()

        /**
         * Passes no listeners, so no listener keys are added to the bundle.
         */
        @JvmStatic
        fun start(context: Activity, bundle: Bundle?) {
            start(context, bundle, null)
        }
        /**
         * JvmOverloads also gives Java callers a three-argument form without the dismiss callback.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Activity, bundle: Bundle?, rightBtnListener: View.OnClickListener?, onDismissListener: (() -> Unit)? = null) {
            // A null bundle is replaced by an empty one, and the listener keys are written into it
            // before it becomes the intent's extras.
            context.startActivity(Intent(context, DialogActivity::class.java).putExtras((bundle?:Bundle()).apply {
                if(rightBtnListener!=null){
                    // A random key keeps dialogs opened one after another from overwriting each
                    // other's listener.
                    UUID.randomUUID().toString().let {
                        clickListener[it] = rightBtnListener
                        putString(KEY_CLICK_LISTENER_KEY, it)
                    }
                }
                if(onDismissListener!=null){
                    UUID.randomUUID().toString().let {
                        dismissListener[it] = onDismissListener
                        putString(KEY_DISMISS_LISTENER_KEY, it)
                    }
                }
            }))
            // Same scale animation pair that finish applies on close.
            context.overridePendingTransition(com.qmuiteam.qmui.R.anim.scale_in_center, com.qmuiteam.qmui.R.anim.scale_out_center)

        }
    }

    var tvNegative: TextView? = null
    var tvPositive: TextView? = null
    /**
     * Must be read from the intent before setContentView, because getLayoutId picks the layout
     * from it.
     */
    var isLoadingDialog = false
    var  currentClickKey: String? = null
    var  currentDismissKey: String? = null
    /**
     * Snapshot of START_COUNT at creation; onDestroy decrements the shared counter only if it
     * still equals this value.
     */
    var startCount: Int = 0


    /**
     * Open so a subclass can supply its own layout; it is called only after isLoadingDialog has
     * been set.
     */
    open fun getLayoutId() = if (isLoadingDialog) R.layout.progress_dialog_gloable else R.layout.dialog_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startCount = START_COUNT
        isLoadingDialog = intent.getBooleanExtra(KEY_STATUS_LOADING, false)
        currentClickKey = intent.getStringExtra(KEY_CLICK_LISTENER_KEY)
        currentDismissKey = intent.getStringExtra(KEY_DISMISS_LISTENER_KEY)
        setContentView(getLayoutId())
        // Transparent window background so only the layout's own card is visible.
        window.setBackgroundDrawable(ColorDrawable(ColorHelper.getColor(R.color.transparent)))

        if (isLoadingDialog) {
            // After 500 ms the stored listener, if any, receives the root view; when no listener
            // is stored under the key, including a null key, the dialog closes itself, otherwise
            // it stays open.
            window.decorView.postDelayed({
                clickListener[currentClickKey]?.onClick(findViewById(R.id.rlRoot))
                if(clickListener[currentClickKey]==null || clickListener[currentClickKey]==null){
                    finish()
                }
            }, 500L)
        } else {
            // Window width is the screen width minus 36 dp, leaving a margin on both sides; height
            // wraps the content.
            window.setLayout(BaseApp.getApp().resources.displayMetrics.widthPixels - DensityUtils.dip2px(this, 36f), ViewGroup.LayoutParams.WRAP_CONTENT)

            // Optional extra layout under a literal key; -1 means none, otherwise it is inflated
            // into and attached to flContent.
            val layoutRes = intent.getIntExtra("LAYOUT_RES", -1)
            if (layoutRes != -1) {
                View.inflate(this, layoutRes, findViewById<FrameLayout>(R.id.flContent))
            }
            val isInternalApp = UserHelper.isInternalApp()

            tvNegative = findViewById(R.id.tvNegative)
            tvPositive = findViewById(R.id.tvPositive)
            tvNegative?.setOnClickListener(this)
            tvPositive?.setOnClickListener(this)
            // Default positive text, replaced below when KEY_RIGHT_BTN_STR is supplied.
            tvPositive?.text = getString(R.string.go_to_open_account)
            if (isInternalApp) {
                findViewById<LinearLayout>(R.id.content).background = resources.getDrawable(R.drawable.dialog_radio_common)
                tvPositive?.background = resources.getDrawable(R.drawable.skin_theme_coner_btn_normal)
                tvNegative?.setTextColor(ColorHelper.getColor(R.color.theme))
                // For app type EXD this overrides the negative colour set on the line above.
                if (CoreConstants.appType == "EXD") {
                    tvNegative?.setTextColor(ColorHelper.getColor(R.color.text_h1))
                }
            }
            // With KEY_SINGLE_BTN the negative button is removed and the positive button gets 8 dp
            // side margins.
            if (tvNegative != null) {
                var visibility = View.VISIBLE
                if (intent.getBooleanExtra(KEY_SINGLE_BTN, false)) {
                    (tvPositive?.layoutParams as LinearLayout.LayoutParams).marginStart = getDp(8)
                    (tvPositive?.layoutParams as LinearLayout.LayoutParams).marginEnd = getDp(8)
                    visibility = View.GONE
                }
                tvNegative?.visibility = visibility
            }
            val title = intent.getStringExtra(KEY_TITLE)
            LogUtil.error("dev showDialog title：$title")
            // A null or empty title hides the title view.
            if (!title.isNullOrEmpty()) {
                LogUtil.error("dev showDialog0 title：$title")
                findViewById<TextView>(R.id.dialog_title).text = title
                findViewById<TextView>(R.id.dialog_title).visibility = View.VISIBLE
            } else {
                LogUtil.error("dev showDialog1 title：$title")
                findViewById<TextView>(R.id.dialog_title).visibility = View.GONE
            }

            val content = intent.getStringExtra(KEY_CONTENT)

            if (!content.isNullOrEmpty()) {
                val clickText = intent.getStringExtra(KEY_CLICK_TEXT)
                // Only the first occurrence becomes clickable; for content "Read the terms now"
                // and click text "terms", the span covers indexes 9 to 14.
                if(!clickText.isNullOrEmpty() && content.contains(clickText)){
                    val spannableStr = SpannableString(content)
                    val startIndex = content.indexOf(clickText)
                    val endIndex = startIndex + clickText.length
                    val link = intent.getStringExtra(KEY_LINK)
                    val pageName = intent.getStringExtra(KEY_PAGE_NAME)
                    spannableStr.setSpan(object: ClickableSpan(){
                        // Keeps the link colour from the default draw state but removes the
                        // underline.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            handleJump(link, pageName)
                        }
                    }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    findViewById<TextView>(R.id.dialog_content).text = spannableStr
                    // autoLinkMask 0 stops the TextView from adding its own URL links, and
                    // LinkMovementMethod is what lets the span receive clicks.
                    findViewById<TextView>(R.id.dialog_content).autoLinkMask = 0
                    findViewById<TextView>(R.id.dialog_content).movementMethod = LinkMovementMethod.getInstance()
                } else {
                    findViewById<TextView>(R.id.dialog_content).text = content
                    // Without a span, the content only needs scrolling for long text.
                    findViewById<TextView>(R.id.dialog_content).movementMethod = ScrollingMovementMethod.getInstance()
                }
                findViewById<TextView>(R.id.dialog_content).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.dialog_content).visibility = View.GONE
            }

            val rightBtnStr = intent.getStringExtra(KEY_RIGHT_BTN_STR)
            // A null extra keeps the default text; an empty string would blank the button.
            if (rightBtnStr != null) {
                tvPositive?.text = rightBtnStr
            }
        }
    }

    /**
     * Runs the dismiss callback once and removes it and the click listener, so the shared maps do
     * not keep them.
     */
    override fun finish() {
        super.finish()

        START_COUNT--
        if(START_COUNT<0) START_COUNT = 0
        if(!currentDismissKey.isNullOrEmpty()){
            dismissListener[currentDismissKey]?.invoke()
            dismissListener.remove(currentDismissKey)
        }
        if(!currentClickKey.isNullOrEmpty()){
            clickListener.remove(currentClickKey)
        }
        overridePendingTransition(com.qmuiteam.qmui.R.anim.scale_in_center, com.qmuiteam.qmui.R.anim.scale_out_center)
    }

    /**
     * Negative just closes the dialog.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNegative -> finish()
            R.id.tvPositive -> {
                // With a listener stored, it runs first and the dialog closes 500 ms later; with
                // none, including a null key, it closes at once.
                clickListener[currentClickKey]
                    ?.let {
                        it.onClick(v)
                        BaseApp.postDelay({finish()}, 500)
                    }
                    ?: finish()
            }
        }
    }

    override fun onDestroy() {
        // During a configuration change the entries are kept, so the recreated activity finds them
        // again through the same intent keys.
        if(!isChangingConfigurations && !currentDismissKey.isNullOrEmpty()){
            dismissListener.remove(currentDismissKey)
        }
        if(!isChangingConfigurations && !currentClickKey.isNullOrEmpty()){
            clickListener.remove(currentClickKey)
        }
        // Decrements only if the counter has not changed since this instance's onCreate.
        if(startCount==START_COUNT){
            START_COUNT--
            if(START_COUNT<0) START_COUNT = 0
        }
        super.onDestroy()
    }

    /**
     * A page name takes priority; otherwise a link starting with http opens the web page with it
     * as url, any other link is used as a page key, and if both are empty nothing happens.
     */
    private fun handleJump(link:String?, pageName:String?){
        if(!pageName.isNullOrEmpty()){
            MainRouter.jumpPage(pageName)
        }else if(!link.isNullOrEmpty()){
            if ((link.startsWith("http")))
                MainRouter.jumpPage(FixedStr.PAGEKEY_WEB, mapOf("url" to link))
            else
                MainRouter.jumpPage(link)
        }
    }
}
