/*
 * A sortable header row for a quotation list. It adds three clickable columns to
 * QuotationTitleView: price, change and volume. Each column's view tag holds its sort state: 0 is
 * none, 1 is descending and 2 is ascending. A click asks getCurrentStatus for the next state and
 * zeroes the other two tags. A set*Tag method then stores the state in currentStatus, picks that
 * column's orderProps entry as sortOrder and repaints the icons before orderChangeListener is
 * told. getCurrentParams turns that shared state into OrderParams, so only the column clicked last
 * is sorted at any time.
 */
package com.pelralix.stock.main.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.net.OrderParams

import kotlin.jvm.JvmOverloads

open class InternalQuotationTitleView : QuotationTitleView {
    var vto: ViewTreeObserver? = null
    /**
     * Sort state of whichever column was set last. getCurrentParams reads it together with
     * sortOrder.
     */
    var currentStatus = 0
    /**
     * 排序切换是否包含无排序状态
     */
    var hasNoOrderStatus = false
        /**
         * The JVM name is changed so this generated setter does not clash with the explicit
         * setHasNoOrderStatus(Boolean) below, which has the same JVM signature.
         */
        @JvmName("hasNoOrderStatusValue") set

    /** Price column (orderProps[0]), change column (orderProps[1]) and the name column that changeMargin moves. */
    val headerTextView get() = subHeaderPriceView
    val orderTextView get() = orderByView
    val marginTextView get() = optionsView
    /**
     * Empty while the state is 0; otherwise orderProps[0], [1] or [2], according to the column set
     * last.
     */
    var sortOrder = ""
    /**
     * Both style flags are read only by the private updateIcons. A change shows at its next call:
     * a set*Tag method, a size change, or the first pre-draw after attach.
     */
    var isHighlightedStyle = false
    var isDisabledStyle = false

    /**
     * A null isAddTag is passed on as false.
     */
    @JvmOverloads
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        isAddTag: Boolean? = false,
        scene: String? = null
    ) : super(context, attrs, isAddTag ?: false, scene)

    override fun initViews(view: View) {
        super.initViews(view)
        // Every column handler keeps the same order. It computes the next tag from its own old
        // tag, clears the other two tags and stores the new state, and only then notifies, so the
        // listener already sees the updated getCurrentParams.
        headerTextView.setOnClickListener { v ->
            val temTag = getCurrentStatus(v)
            orderTextView.setTag(0)
            subVolume?.setTag(0)
            setHeaderTag(temTag)
            orderChangeListener?.onOrderChange()
        }
        orderTextView.setOnClickListener { v ->
            val temTag = getCurrentStatus(v)
            headerTextView.setTag(0)
            subVolume?.setTag(0)
            setOrderTag(temTag)
            orderChangeListener?.onOrderChange()
        }
        subVolume?.setOnClickListener { v ->
            val temTag = getCurrentStatus(v)
            headerTextView?.setTag(0)
            orderTextView?.setTag(0)
            setVolTag(temTag)
            orderChangeListener?.onOrderChange()
        }
    }


    private fun updateIcons() {
        // Highlighted style paints all three columns text_h3 and returns early, leaving their
        // icons and the background as they were.
        if (isHighlightedStyle) {
            orderTextView?.setTextColor(ColorHelper.getColor(R.color.text_h3))
            headerTextView?.setTextColor(ColorHelper.getColor(R.color.text_h3))
            subVolume?.setTextColor(ColorHelper.getColor(R.color.text_h3))
            return
        } else if (!isDisabledStyle) {
            val orderTextView = orderTextView
            if (orderTextView != null) {
                if (CoreConstants.useBABIModel) {
                    // With useBABIModel, a column in state 1 or 2 uses the theme color and an
                    // unsorted one uses text_h2. Without it, every column uses text_h3.
                    val colorId: Int = if (orderTextView.getTag() == 1 || orderTextView.getTag() == 2
                    ) {
                        R.color.theme
                    } else {
                        R.color.text_h2
                    }
                    orderTextView.setTextColor(ColorHelper.getColor(colorId))
                } else {
                    orderTextView.setTextColor(ColorHelper.getColor(R.color.text_h3))
                }
                // A missing or non-Int tag falls back to icon state 0.
                val tag = orderTextView.getTag() as? Int
                val drawable =
                    ResourceHelper.getDrawable(ResourceHelper.getCloudOrderIcon(tag ?: 0))
                // setCompoundDrawables draws with the drawable's own bounds, so a 10.7dp square is
                // set first.
                drawable.setBounds(0, 0, UIHelper.dp2px(10.7f), UIHelper.dp2px(10.7f))
                orderTextView.setCompoundDrawables(null, null, drawable, null)
            }
            setBackgroundColor(0)
        }

        val headerTextView = headerTextView
        if (headerTextView != null) {
            if (CoreConstants.useBABIModel) {
                val colorId: Int = if (headerTextView.getTag() == 1 || headerTextView.getTag() == 2
                ) {
                    R.color.theme
                } else {
                    R.color.text_h2
                }
                headerTextView.setTextColor(ColorHelper.getColor(colorId))
            } else {
                headerTextView.setTextColor(ColorHelper.getColor(R.color.text_h3))
            }
            val tag = headerTextView.getTag() as? Int
            val drawable = ResourceHelper.getDrawable(ResourceHelper.getCloudOrderIcon(tag ?: 0))
            drawable.setBounds(0, 0, UIHelper.dp2px(10.7f), UIHelper.dp2px(10.7f))
            headerTextView.setCompoundDrawables(null, null, drawable, null)
        }

        val subVolume = subVolume
        if (subVolume != null) {
            if (CoreConstants.useBABIModel) {
                val colorId: Int =
                    if (subVolume.getTag() == 1 || subVolume.getTag() == 2) {
                        R.color.theme
                    } else {
                        R.color.text_h2
                    }
                subVolume.setTextColor(ColorHelper.getColor(colorId))
            } else {
                subVolume.setTextColor(ColorHelper.getColor(R.color.text_h3))
            }
            val tag = subVolume.getTag() as? Int
            val drawable = ResourceHelper.getDrawable(ResourceHelper.getCloudOrderIcon(tag ?: 0))
            drawable.setBounds(0, 0, UIHelper.dp2px(10.7f), UIHelper.dp2px(10.7f))
            subVolume.setCompoundDrawables(null, null, drawable, null)
        }
        setBackgroundColor(0)
    }

    /**
     * Gives the options view and the change column the same fit_padding_right_and_left margin on
     * both sides by editing their existing MarginLayoutParams in place. The casts throw if either
     * view holds plain LayoutParams.
     */
    fun changeMargin() {
        if (orderTextView != null && marginTextView != null) {
            val params = marginTextView!!.getLayoutParams() as ViewGroup.MarginLayoutParams
            val margin: Int = R.dimen.fit_padding_right_and_left
            params.leftMargin = ResourceHelper.getDimensionPixelSize(margin)
            params.rightMargin = ResourceHelper.getDimensionPixelSize(margin)

            val textparams = orderTextView!!.getLayoutParams() as ViewGroup.MarginLayoutParams
            val margin1: Int = R.dimen.fit_padding_right_and_left
            textparams.leftMargin = ResourceHelper.getDimensionPixelSize(margin1)
            textparams.rightMargin = ResourceHelper.getDimensionPixelSize(margin1)
        }
    }

    /**
     * For example, currentStatus 2 with sortOrder orderProps[1] yields (orderProps[1], "asc").
     * State 0 yields an empty sortOrder and an empty direction.
     */
    override fun getCurrentParams(): OrderParams? {
        if (currentStatus == 2) {
            return OrderParams(sortOrder, "asc")
        } else if (currentStatus == 1) {
            return OrderParams(sortOrder, "desc")
        }
        return OrderParams(sortOrder, "")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // vto stays set after the first attach, so the one-shot listener is added only once per
        // view. It paints the icons before the first frame and removes itself, returning true so
        // that frame still draws.
        if (vto == null) {
            vto = this.getViewTreeObserver()
            val preDrawListener: ViewTreeObserver.OnPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    updateIcons()
                    vto?.removeOnPreDrawListener(this)
                    return true
                }
            }
            vto?.addOnPreDrawListener(preDrawListener)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Icons are repainted on every size change as well.
        updateIcons()
    }

    /**
     * Tag 0 clears sortOrder. Any other tag selects this column's entry in orderProps.
     */
    fun setHeaderTag(temTag: Int) {
        headerTextView.setTag(temTag)
        currentStatus = temTag
        sortOrder = if (temTag == 0) "" else orderProps[0]
        updateIcons()
    }

    fun setOrderTag(temTag: Int) {
        orderTextView.setTag(temTag)
        currentStatus = temTag
        sortOrder = if (temTag == 0) "" else orderProps[1]
        updateIcons()
    }

    /**
     * Applies textSize in pixels to TextViews under view, recursing into nested ViewGroups. If
     * view's first child is a ViewGroup, that child's children are walked instead of view's own.
     */
    fun setTextSize(textSize: Int, view: ViewGroup = this) {
        val childLayout = view.getChildAt(0) as? ViewGroup ?: view
        val count = childLayout?.childCount ?: 0
        for (i in 0..count) {
            val v = childLayout?.getChildAt(i)
            if (v is TextView) {
                v.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            } else if (v is ViewGroup) {
                setTextSize(textSize, v)
            }
        }
    }

    fun setVolTag(temTag: Int) {
        subVolume?.setTag(temTag)
        currentStatus = temTag
        sortOrder = if (temTag == 0) "" else orderProps[2]
        updateIcons()
    }

    /**
     * Next state for a column, taken from its current tag. With hasNoOrderStatus the tag cycles 0
     * to 1 to 2 and back to 0. Without it the tag is clamped to at least 1 and toggles: 0 or 1
     * gives 2, and 2 gives 1, so a first click sorts ascending.
     */
    fun getCurrentStatus(v: View): Int {
        LogUtil.info("---->v.getTat" + v.tag)
        val curTag = (v.tag as? Int) ?: 0
        var usedTag = if (hasNoOrderStatus) {
            curTag
        } else {
            Math.max(curTag, 1)
        }
        val temTag = if (hasNoOrderStatus) (usedTag + 1) % 3 else (usedTag % 2 + 1)
        LogUtil.info("---->v.getTat temTag" + temTag)
        return temTag
    }

    fun setHasNoOrderStatus(hasNoOrderStatus: Boolean = false) {
        this.hasNoOrderStatus = hasNoOrderStatus
    }

    // 全局布局加载完成监听
    interface OnGlobalLayoutFinishListener {
        fun onGlobalLayoutFinish()
    }

    var mOnGlobalLayoutFinishListener: OnGlobalLayoutFinishListener? = null

    fun setGlobalLayoutFinishListener(listener: OnGlobalLayoutFinishListener) {
        mOnGlobalLayoutFinishListener = listener
    }
}
