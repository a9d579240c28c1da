/*
 * A quotation list header that sorts by one of two columns, subHeaderPriceView and orderByView,
 * each holding its sort state as an Int tag. A tap on a column computes that column's next state
 * with getCurrentStatus and resets the other column's tag to 0. It then stores the state through
 * setHeaderTag or setOrderTag, which set currentStatus and orderField and restyle both columns via
 * updateIcons. getCurrentParams turns that state into OrderParams. updateIcons also runs once
 * before the first draw after attaching, and on every size change.
 */
package com.pelralix.stock.main.widget

import android.content.Context
import android.graphics.Color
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

open class QuotationTitleHotStockView(context: Context?, attrs: AttributeSet?) : QuotationTitleView(context, attrs) {

    /**
     * Sort state read by getCurrentParams: 1 means descending, 2 ascending, and any other value
     * gives an empty direction.
     */
    var currentStatus = 0
    /**
     * Stays null until the first attach, so the one-shot pre-draw listener is registered only once
     * per view.
     */
    var vto: ViewTreeObserver? = null

    /**
     * When true, taps cycle 0→1→2→0, so there is an unsorted state; when false, they alternate
     * between 1 and 2.
     */
    private var hasNoOrderStatus = false

    interface OnGlobalLayoutFinishListener {
        fun onGlobalLayoutFinish()
    }

    var mOnGlobalLayoutFinishListener: OnGlobalLayoutFinishListener? = null

    /**
     * Does nothing while priceIconHidden is set. In the BABI model, a column tagged 1 or 2 is the
     * active sort and gets the theme color. The icon comes from the tag, with a missing or non-Int
     * tag treated as 0.
     */
    private fun updateIcons() {
        if (priceIconHidden) {
            return
        }
        if (!orderIconHidden) {
            orderByView?.let {
                if (CoreConstants.useBABIModel) {
                    val color = if (it.tag == 1 || it.tag == 2) {
                        R.color.theme
                    } else {
                        R.color.text_h2
                    }
                    it.setTextColor(ColorHelper.getColor(color))
                } else {
                    it.setTextColor(ColorHelper.getColor(R.color.text_h3))
                }
                val s: Int? = it.tag as? Int
                val drawable = ResourceHelper.getDrawable(ResourceHelper.getCloudOrderIcon(s ?: 0))
                // setCompoundDrawables draws with the drawable's own bounds, so the icon is sized
                // here to 10.7dp square.
                drawable.setBounds(0, 0, UIHelper.dp2px(10.7f), UIHelper.dp2px(10.7f))
                it.setCompoundDrawables(null, null, drawable, null)
            }
            setBackgroundColor(Color.TRANSPARENT)
        }
        subHeaderPriceView?.let {
            if (CoreConstants.useBABIModel) {
                val color = if (it.tag == 1 || it.tag == 2) {
                    R.color.theme
                } else {
                    R.color.text_h2
                }
                it.setTextColor(ColorHelper.getColor(color))
            } else {
                it.setTextColor(ColorHelper.getColor(R.color.text_h3))
            }
            val s: Int? = it.tag as? Int
            val drawable = ResourceHelper.getDrawable(ResourceHelper.getCloudOrderIcon(s ?: 0))
            drawable.setBounds(0, 0, UIHelper.dp2px(10.7f), UIHelper.dp2px(10.7f))
            it.setCompoundDrawables(null, null, drawable, null)
        }
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // Clearing the other column's tag before storing the new state keeps only one column
        // marked as active.
        subHeaderPriceView.setOnClickListener {
            val temTag = getCurrentStatus(it)
            orderByView.tag = 0
            setHeaderTag(temTag)
            orderChangeListener?.onOrderChange()
        }
        orderByView.setOnClickListener {
            val temTag = getCurrentStatus(it)
            subHeaderPriceView.tag = 0
            setOrderTag(temTag)
            orderChangeListener?.onOrderChange()
        }
    }

    fun changeMargin() {
        orderByView?.let { orderView ->
            optionsView?.let {
                val zixuan = orderView.layoutParams as ViewGroup.MarginLayoutParams
                zixuan.leftMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left)
                zixuan.rightMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left)
                val list = it.layoutParams as ViewGroup.MarginLayoutParams
                list.leftMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left)
                list.rightMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left)
            }
        }
    }

    /**
     * For example, currentStatus 2 with orderField set by setOrderTag gives that column's field
     * with "asc".
     */
    override fun getCurrentParams(): OrderParams? {
        return if (currentStatus == 2) {
            OrderParams(orderField, "asc")
        } else if (currentStatus == 1) {
            OrderParams(orderField, "desc")
        } else {
            OrderParams(orderField, "")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (vto == null) {
            vto = viewTreeObserver
            val ob = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    updateIcons()
                    // The listener removes itself, so this early icon update happens only before
                    // the first frame. Returning true lets that frame draw.
                    vto?.removeOnPreDrawListener(this)
                    return true
                }
            }
            vto?.addOnPreDrawListener(ob)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateIcons()
    }

    fun setHeaderTag(tag: Int) {
        subHeaderPriceView.tag = tag
        this.currentStatus = tag
        // State 0 clears the field, so getCurrentParams then sends an empty field and direction.
        // Otherwise the price column sorts by orderProps[0].
        orderField = if (currentStatus == 0) "" else orderProps[0]
        updateIcons()
    }

    fun setOrderTag(tag: Int) {
        orderByView.tag = tag
        this.currentStatus = tag
        // The order column sorts by orderProps[1], the second entry.
        orderField = if (currentStatus == 0) "" else orderProps[1]
        updateIcons()
    }

    /**
     * Sets a pixel text size on every TextView under the first child, or under parent itself when
     * that child is not a ViewGroup. It recurses into nested ViewGroups.
     */
    fun setTextSize(textSize: Int, parent: ViewGroup = this) {
        var dp = textSize

        val ll: ViewGroup? = parent.getChildAt(0) as? ViewGroup ?: parent

        for (i in 0..(ll?.childCount ?: 0)) {
            val v: View? = ll?.getChildAt(i)
            if (v is TextView) {
                v.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp.toFloat())
            } else if (v is ViewGroup) {
                setTextSize(dp, v)
            }
        }
    }

    /**
     * Example with hasNoOrderStatus false: tag 0 is raised to 1, and (1 % 2) + 1 gives 2, so the
     * first tap sorts ascending and the next gives 1. With it true, tag 2 gives (2 + 1) % 3 = 0.
     */
    fun getCurrentStatus(v: View): Int {
        LogUtil.info("---->v.getTat"+v.tag)
        var temTag = 0
        var mTag = v.tag as? Int ?: 0
        if (!hasNoOrderStatus){
            mTag = mTag.coerceAtLeast(1)
        }
        temTag = if (hasNoOrderStatus) (mTag + 1) % 3 else (mTag % 2) + 1
        LogUtil.info("---->v.getTat temTag"+temTag)
        return temTag
    }

    /**
     * Calling it with no argument turns off the unsorted state in the tap cycle.
     */
    fun setHasNoOrderStatus(useStatus: Boolean = false) {
        hasNoOrderStatus = useStatus
    }

    override fun resolveLayoutId(isAddTag: Boolean): Int {
        return super.resolveLayoutId(isAddTag)
    }

    override fun getLayoutId(): Int {
        return super.getLayoutId()
    }

    fun setGlobalLayoutFinishListener(listener: OnGlobalLayoutFinishListener) {
        mOnGlobalLayoutFinishListener = listener
    }
}
