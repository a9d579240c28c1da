/*
 * A SlidingTabLayout that keeps its color attributes as resource IDs so that they can be resolved
 * again when the skin changes. At construction it reads the IDs, applies their colors and loads
 * the background helper. applySkin repeats both steps. After super builds or selects tabs,
 * notifyDataSetChanged and onPageSelected restyle the tab views in the first child strip.
 * hasIndexBg switches on a tab background drawable and its padding.
 */
package com.pelralix.stock.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.flyco.tablayout.R
import com.flyco.tablayout.SlidingTabLayout
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.getDp

import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatHelper
import skin.support.widget.SkinCompatSupportable

/**
 * 支持换肤的SlidingTabLayout
 */
class InternalSlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SlidingTabLayout(context, attrs), SkinCompatSupportable {
    /**
     * Both notifyDataSetChanged and onPageSelected read this flag, so it has to be set before
     * notifyDataSetChanged for the tab backgrounds to appear.
     */
    var hasIndexBg = false
    /**
     * A value of 0 means the attribute was not given, and applyCommonTabLayoutResources then
     * leaves the parent's color unchanged.
     */
    private var mIndicatorColorResId = 0
    private var mUnderlineColorResId = 0
    private var mDividerColorResId = 0
    private var mTextSelectColorResId = 0
    private var mTextUnselectColorResId = 0
    /**
     * This is declared above init, so it is already built when init calls loadFromAttributes.
     */
    private var mBackgroundTintHelper: SkinCompatBackgroundHelper = SkinCompatBackgroundHelper(this)

    init {
        obtainAttributes(context, attrs)
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    private fun applyCommonTabLayoutResources() {
        // Each ID is resolved through SkinCompatResources, so the color comes from the skin that
        // is active at the time of the call.
        if (mIndicatorColorResId != 0) {
            setIndicatorColor(
                SkinCompatResources.getColor(
                    this.context, mIndicatorColorResId
                )
            )
        }
        if (mUnderlineColorResId != 0) {
            setUnderlineColor(
                SkinCompatResources.getColor(
                    this.context, mUnderlineColorResId
                )
            )
        }
        if (mDividerColorResId != 0) {
            setDividerColor(
                SkinCompatResources.getColor(
                    this.context, mDividerColorResId
                )
            )
        }

        if (mTextSelectColorResId != 0) {
            setTextSelectColor(
                SkinCompatResources.getColor(
                    this.context, mTextSelectColorResId
                )
            )
        }
        if (mTextUnselectColorResId != 0) {
            setTextUnselectColor(
                SkinCompatResources.getColor(
                    this.context, mTextUnselectColorResId
                )
            )
        }
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        // The attributes are read from the tab library's CommonTabLayout styleable.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout)
        mIndicatorColorResId = SkinCompatHelper.checkResourceId(
            ta.getResourceId(
                R.styleable.CommonTabLayout_tl_indicator_color, 0
            )
        )
        mUnderlineColorResId = SkinCompatHelper.checkResourceId(
            ta.getResourceId(
                R.styleable.CommonTabLayout_tl_underline_color, 0
            )
        )
        mDividerColorResId = SkinCompatHelper.checkResourceId(
            ta.getResourceId(
                R.styleable.CommonTabLayout_tl_divider_color, 0
            )
        )

        mTextSelectColorResId = SkinCompatHelper.checkResourceId(
            ta.getResourceId(
                R.styleable.CommonTabLayout_tl_textSelectColor, 0
            )
        )
        mTextUnselectColorResId = SkinCompatHelper.checkResourceId(
            ta.getResourceId(
                R.styleable.CommonTabLayout_tl_textUnselectColor, 0
            )
        )
        // The typed array is recycled once all IDs are copied out, and the colors are then applied
        // at once so the first draw matches the current skin.
        ta.recycle()
        applyCommonTabLayoutResources()
    }

    override fun applySkin() {
        applyCommonTabLayoutResources()
        val helper = mBackgroundTintHelper
        helper?.applySkin()
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        // The first child is taken to be the LinearLayout strip holding the tab views, and the
        // cast throws if it is not.
        val tabStrip = getChildAt(0) as LinearLayout
        val tabCount = tabStrip.childCount
        for (i in 0 until tabCount) {
            // When hasIndexBg is false the loop changes nothing. When it is true, each tab gets
            // the background drawable and 27dp horizontal and 3dp vertical title padding.
            if (hasIndexBg) {
                val tabView = tabStrip.getChildAt(i)
                tabView.setBackgroundResource(com.pelralix.stock.R.drawable.tab_select_bg_internal)
                val tv_title = tabView.findViewById<TextView>(R.id.tv_tab_title)
                tv_title?.setPadding(27.getDp(), 3.getDp(), 27.getDp(), 3.getDp())
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // The strip is fetched before super, and super.onPageSelected runs before every tab is
        // restyled.
        val tabStrip = getChildAt(0) as LinearLayout
        super.onPageSelected(position)
        val tabCount = tabStrip.childCount
        for (i in 0 until tabCount) {
            val tabView = tabStrip.getChildAt(i)
            // Only the tab at position is marked selected, so the selection drawable follows the
            // current page.
            tabView.isSelected = i == position

            // In the useBABIModel layout, tabs get a 24dp right margin and no horizontal title
            // padding.
            if(CoreConstants.useBABIModel) {
                val lp = tabView.layoutParams
                (lp as ViewGroup.MarginLayoutParams).rightMargin= UIHelper.dp2px(24F)
                (tabView.findViewById<TextView>(R.id.tv_tab_title))
                    .setPadding(
                        0, tabView.paddingTop, 0,
                        tabView.paddingBottom
                    )
            }else{
                // Otherwise tabs get a 16dp right margin and wrap-content size. Title padding is
                // zeroed only without an index background, which keeps the 27dp padding set in
                // notifyDataSetChanged.
                val lp = tabView.layoutParams
                (lp as ViewGroup.MarginLayoutParams).rightMargin= UIHelper.dp2px(16F)
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                if (!hasIndexBg) {
                    (tabView.findViewById<TextView>(R.id.tv_tab_title))
                        .setPadding(
                            0, tabView.paddingTop, 0,
                            tabView.paddingBottom
                        )
                }
            }
        }
    }

    fun setHasBg(has:Boolean){
        // This has the same effect as assigning hasIndexBg directly and restyles nothing until the
        // next notifyDataSetChanged or onPageSelected.
        hasIndexBg = has
    }
}
