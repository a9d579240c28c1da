/*
 * Base popup view that inflates a subclass layout and shows it in one of three ways, chosen by
 * popupInfo. With isViewMode it is added straight into the activity's content frame, with isBottom
 * it goes inside a GLBaseBottomDialog, and otherwise it goes inside a GLBaseDialog. show() picks
 * the route, and dismiss() checks the same flags in the same order, so popupInfo must not change
 * between the two calls. Each time the view is attached to a window, onCreate binds popupInfo's
 * texts, visibility and button listeners to views found by fixed ids, so popupInfo should be set
 * before show().
 */
package com.pelralix.core.pop

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.utils.ScreenUtils
import com.pelralix.stock.lib_core.R

/**
 * 弹窗基类
 */
abstract class GLBasePopupView(context: Context) : FrameLayout(context), DialogInterface {
    /**
     * Created lazily by show() for the centered route and reused on later shows.
     */
    var dialog: GLBaseDialog? = null
    var bottomDialog: GLBaseBottomDialog? = null
    /**
     * Null counts as every flag off, so show() and dismiss() then take the GLBaseDialog route.
     */
    var popupInfo: GLPopup.PopupInfo? = null
    /**
     * init reads this while the base constructor runs, before subclass fields are set. Overrides
     * must therefore return a constant, not a stored value.
     */
    abstract fun getLayoutId(): Int

    init {
        // The layout is inflated with this as parent only to get layout params, then added as
        // child 0, which popupContentView returns.
        addView(LayoutInflater.from(context).inflate(getLayoutId(), this, false))
    }

    fun attachToHost() {
        // Runs before the view is re-added, so the params passed to addView below carry the
        // computed size and margins.
        adjustLayoutParams()
        val decorView = activity.window.decorView as ViewGroup
        activity.window.setWindowAnimations(R.style.gl_bottom_dialog_anim)
        // Removed from any earlier parent first, because addView throws for a view that already
        // has one.
        if (parent != null) {
            (parent as ViewGroup).removeView(this)
        }
        val mShow = AnimationUtils.loadAnimation(context, R.anim.translate_in_y)
        startAnimation(mShow)
        mShow.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            // When isRootMarskBgAnimate is set, the fmRoot background changes only after the
            // slide-in ends. detachFromHost later sets it to a second color.
            override fun onAnimationEnd(animation: Animation?) {
                if (null != popupInfo && popupInfo!!.isRootMarskBgAnimate) {
                    val fmRoot = popupContentView!!.findViewById<FrameLayout>(R.id.fmRoot)
                    fmRoot.setBackgroundColor(Color.parseColor("#4D000000"))
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        // Adds the view to android.R.id.content with the params adjustLayoutParams assigned; if
        // that frame is not found, nothing is added.
        decorView.findViewById<ViewGroup>(android.R.id.content)?.addView(this, layoutParams)
    }

    fun detachFromHost() {
        // Only view mode removes the view here. In dialog modes the dialog holds the view, and
        // this method only resets the fmRoot background.
        if (popupInfo != null && popupInfo!!.isViewMode) {
            val decorView = activity.window.decorView as ViewGroup
            val hideAlphaAnimation = AnimationUtils.loadAnimation(context, R.anim.translate_out_y)
            startAnimation(hideAlphaAnimation)
            decorView.findViewById<ViewGroup>(android.R.id.content)?.removeView(this@GLBasePopupView)
        }
        if (null != popupInfo && popupInfo!!.isRootMarskBgAnimate) {
            val fmRoot = popupContentView!!.findViewById<FrameLayout>(R.id.fmRoot)
            fmRoot.setBackgroundColor(Color.parseColor("#01000000"))
        }
    }

    /**
     * The flag order matches show(): isViewMode wins over isBottom, and a null popupInfo falls
     * through to the centered dialog. The safe call skips a dialog that was never created.
     */
    override fun dismiss() {
        Log.v(TAG, "dismiss")
        if (popupInfo != null && popupInfo!!.isViewMode) {
            detachFromHost()
        } else if (popupInfo != null && popupInfo!!.isBottom) {
            bottomDialog?.dismiss()
        } else {
            dialog?.dismiss()
        }
    }

    fun doShowAnimation() {
        Log.v(TAG, "doShowAnimation")
        // Animates translationY to the value it already holds, over 500 ms on a hardware layer.
        val animate = popupContentView!!.animate()
            .translationY(popupContentView!!.translationY)
        animate.setInterpolator(FastOutSlowInInterpolator()).setDuration(500).withLayer().start()
    }

    val animationDuration: Int
        get() = 0

    /**
     * Child 0 is the layout inflated in init, as long as no other child is inserted before it.
     */
    val popupContentView: View
        get() = getChildAt(0)

    protected open fun adjustLayoutParams() {
        if (activity == null) {
            return
        }
        // realH holds the screen width of CoreConstants.currentAc, not a height; it becomes the
        // width of the params created on the first call.
        val realH = ScreenUtils.getScreenWidth(CoreConstants.currentAc)
        Log.e("lzq", "doMeasure height00:" + ScreenUtils.getRealScreenHeight(CoreConstants.currentAc))
        val popupContentView = popupContentView
        // On the first call there are no params yet, so width is the screen width and height is
        // MATCH_PARENT. Later calls copy the inflated layout's current width and height, which
        // stay 0 until it has been laid out.
        val layoutParams = if (layoutParams == null) {
            MarginLayoutParams(realH, MarginLayoutParams.MATCH_PARENT).also {
                this.layoutParams = it
            }
        } else {
            (layoutParams as MarginLayoutParams).also {
                it.width = popupContentView!!.width
                it.height = popupContentView.height
            }
        }
        layoutParams.let {
            var left = 0
            // The left margin follows the content's left edge only in view mode and stays 0 in
            // dialog modes. The top margin always follows the content's top.
            if (popupInfo != null && popupInfo!!.isViewMode) {
                left = popupContentView!!.left
            }
            it.leftMargin = left
            it.topMargin = popupContentView!!.top
        }
        this.layoutParams = layoutParams
        Log.e("lzq", "doMeasure height:" + getLayoutParams().height)
        // Full-screen popups push flContainer down by 88 dp, so the layout must then contain
        // flContainer with margin params. Its background is swapped unless isAdapteDeepTheme is
        // set.
        if (popupContentView != null && popupInfo != null && popupInfo!!.isFullScreen) {
            val bottomContainer = popupContentView.findViewById<FrameLayout>(R.id.flContainer)
            val containerlayoutParams = bottomContainer.layoutParams as MarginLayoutParams
            containerlayoutParams.topMargin = ScreenUtils.dp2px(context, 88f)
            if (!popupInfo!!.isAdapteDeepTheme) {
                bottomContainer.setBackgroundResource(R.drawable.gl_bottom_dialog_bg_no_deeptheme)
            }
        }
    }

    open val activityContentView: View?
        get() {
            // Returns the decor view's first child, or null when it has none.
            val decorView = activity.window.decorView as ViewGroup
            return decorView.getChildAt(0)
        }

    @CallSuper
    override fun onAttachedToWindow() {
        Log.v(TAG, "onAttachedToWindow")
        super.onAttachedToWindow()
        // onCreate runs on every attach, so a popup shown again rebinds its views and listeners
        // from the current popupInfo.
        onCreate()
    }

    @CallSuper
    open fun onCreate() {
        // Centering needs tvTitle to exist and to sit in a LinearLayout; otherwise the title keeps
        // its layout.
        val isCenter = popupInfo != null && popupInfo!!.isCenterTitle
        if (isCenter) {
            val tvTitle = popupContentView!!.findViewById<TextView?>(R.id.tvTitle)
            if (tvTitle != null) {
                val layoutParams = tvTitle.layoutParams as? LinearLayout.LayoutParams
                if (layoutParams != null) {
                    layoutParams.gravity = Gravity.CENTER
                    tvTitle.layoutParams = layoutParams
                    tvTitle.requestLayout()
                }
            }
        }
        // TextUtils.isEmpty is also true for null, so tvContent is hidden when popupInfo or its
        // content is missing.
        if (TextUtils.isEmpty(popupInfo?.content)) {
            val tvContent = popupContentView!!.findViewById<TextView>(R.id.tvContent)
            tvContent?.visibility = View.GONE
        }
        val llDialogBottom = popupContentView!!.findViewById<View>(R.id.llDialogBottom)
        // The button bar shows when at least one of the two button texts is non-empty, and is
        // hidden when both are null or empty.
        llDialogBottom?.visibility = if (!TextUtils.isEmpty(popupInfo?.dbBtnLeftContent) || !TextUtils.isEmpty(popupInfo?.dbBtnRightContent)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        run {
            val dbBtnLeftContent = popupInfo?.dbBtnLeftContent
            // A non-null empty text is still applied, which clears the layout's default label.
            if (null != dbBtnLeftContent) {
                val tvNegative = popupContentView!!.findViewById<TextView?>(R.id.tvNegative)
                tvNegative?.text = dbBtnLeftContent
            }
        }
        run {
            val dbBtnRightContent = popupInfo?.dbBtnRightContent
            if (null != dbBtnRightContent) {
                val tvPositive = popupContentView!!.findViewById<TextView?>(R.id.tvPositive)
                tvPositive?.text = dbBtnRightContent
            }
        }
        // By default both buttons only dismiss; the blocks below replace these listeners when
        // popupInfo supplies callbacks.
        popupContentView!!.findViewById<TextView>(R.id.tvNegative)
            ?.setOnClickListener { dismiss() }
        popupContentView!!.findViewById<TextView>(R.id.tvPositive)
            ?.setOnClickListener { dismiss() }
        popupInfo?.let {
            val dbBtnRightClickListener = it.dbBtnRightClickListener
            if (null != dbBtnRightClickListener) {
                popupContentView!!.findViewById<TextView>(R.id.tvPositive)?.setOnClickListener {
                    // With a callback set, the button dismisses only when isAutoDismiss is true,
                    // and it does so before the callback runs; otherwise the popup stays open.
                    if (popupInfo != null && popupInfo!!.isAutoDismiss) {
                        dismiss()
                    }
                    dbBtnRightClickListener.onDbBtnRightClick()
                }
            }
        }
        popupInfo?.let {
            val dbBtnLeftClickListener = it.dbBtnLeftClickListener
            if (null != dbBtnLeftClickListener) {
                popupContentView!!.findViewById<TextView>(R.id.tvNegative)?.setOnClickListener {
                    // Same rule as the right button: it dismisses first only when isAutoDismiss is
                    // set, then runs the callback.
                    if (popupInfo != null && popupInfo!!.isAutoDismiss) {
                        dismiss()
                    }
                    dbBtnLeftClickListener.onDbBtnLeftClick()
                }
            }
        }
        // A value of 0 means no background resource was given, so the layout's own background is
        // kept.
        if (popupInfo != null && popupInfo!!.dbBtnRightBg != 0) {
            if (null != popupContentView!!.findViewById<View?>(R.id.tvPositive)) {
                popupContentView!!.findViewById<TextView>(R.id.tvPositive)
                    .setBackgroundResource(popupInfo!!.dbBtnRightBg)
            }
        }
    }

    /**
     * Resolved from the view's context each time it is read.
     */
    val activity: Activity
        get() = ScreenUtils.context2Activity(context)

    @CallSuper
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        Log.d("shh", "setPadding: bottom $bottom")
        super.setPadding(left, top, right, bottom)
    }

    fun show(): GLBasePopupView {
        val activity = activity
        // Nothing is shown for a finishing activity, but the method still returns this.
        if (activity != null && !activity.isFinishing) {
            Log.v(TAG, "show")
            // Tap-outside dismissal is wired here only in view mode, through fmRoot's click. The
            // centered dialog gets it from setCanceledOnTouchOutside below.
            if (popupInfo != null && popupInfo!!.isDismissOnTouchOutside) {
                if (popupInfo != null && popupInfo!!.isViewMode) {
                    popupContentView!!.findViewById<View>(R.id.fmRoot).setOnClickListener { dismiss() }
                }
            }
            if (popupInfo != null && popupInfo!!.isViewMode) {
                // post defers attachToHost until the content view's message queue runs it, so
                // show() returns before the view is added.
                activity.window.decorView.findViewById<View>(android.R.id.content).post { attachToHost() }
            } else if (popupInfo != null && popupInfo!!.isBottom) {
                // Each host dialog is created once and reused, and the isShowing checks stop a
                // second show() from showing it again.
                if (bottomDialog == null) {
                    bottomDialog = GLBaseBottomDialog(context, R.style.gl_bottom_dialog_style).setContent(this)
                }
                if (!bottomDialog!!.isShowing) {
                    bottomDialog!!.show()
                }
            } else {
                if (dialog == null) {
                    dialog = GLBaseDialog(context).setContent(this).apply {
                        setCancelable(true)
                        setCanceledOnTouchOutside(true)
                    }
                }
                val baseDialog = dialog
                if (baseDialog != null && !baseDialog.isShowing) {
                    baseDialog.show()
                }
            }
        }
        return this
    }

    override fun cancel() {
        // Cancelling through DialogInterface is routed to dismiss, so the same flag checks decide
        // what to close.
        dismiss()
    }

    companion object {
        private const val TAG = "GLBasePopupView"
    }
}
