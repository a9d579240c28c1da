/*
 * Provides a reusable tab bar over a ViewPager2 whose titles and pages are handed in through
 * setupDatas. Optional start and end header views and a click listener for the top bar are
 * attached at once if the view already exists, or else in onViewCreated. newInstance stores the
 * tab theme and start padding in the arguments, and onCreate reads them back. When there is at
 * most one title, the selected-tab indicator is swapped for a transparent drawable, and the
 * original is kept in lastIndicator so it can be restored.
 */
package com.pelralix.stock.quotation.fragment

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseTabWithViewPageFragment
import com.pelralix.stock.common.helper.ColorHelper

/**
 * A null passed for either isPreAll or smoothScroll falls back to true.
 */
class SimpleDataVpFragment(var isPreAll: Boolean? = true, var smoothScroll: Boolean? = true) :
	BaseTabWithViewPageFragment() {

    /**
     * This is the width in pixels of an empty spacer at the start of the tab row; a value of zero
     * or less means no spacer, and the base class default is used.
     */
    var paddingStart = -1

    var onTopClickListener: View.OnClickListener? = null

    /**
     * The setter adds the view to flTopEnd only when the fragment's view exists, and assigning the
     * same value again is ignored so the view is not added twice.
     */
    var endView: View? = null
        set(value) {
            if (value == field) return
            field = value
            view?.findViewById<FrameLayout>(R.id.flTopEnd)?.addView(endView)
        }

    var startView: View? = null
        set(value) {
            if (value == field) return
            field = value
            // Before the view exists nothing is added here. onViewCreated adds startView later.
            view?.findViewById<FrameLayout>(R.id.flTopStart)?.addView(startView)
        }


    var mTemFragments: List<Fragment?>? = null
    var mTitles: List<String?>? = null

    /**
     * These tab style defaults are set at construction, before the base class builds any tabs.
     */
    init {
        tabAutoBold = true
        tabAutoScale = true
        tabIndicatorColor = ColorHelper.getColor(R.color.secondary)
        isPreloadAllPage = isPreAll ?: true
    }

    /**
     * 设置页面数据源
     */
    fun setupDatas(titls: List<String?>, fragments: List<Fragment>) {
        // Titles are stored before updateOrder runs, so the tab strategy can read them by
        // position.
        mTitles = titls
        mTemFragments = fragments
        updateOrder(fragments ?: listOf())
    }


    override val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy get() {
        return TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            val text = if (position < (mTitles?.size ?: 0)) (mTitles?.get(position) ?: "- -") else "- -"
            tab.text = text
            // The original indicator is saved only once, so it can be restored later when more
            // than one title is present.
            if ((mTitles?.size ?: 0) <= 1) {
                if (lastIndicator == null) {
                    lastIndicator = requireView().findViewById<TabLayout>(R.id.tabLayout).tabSelectedIndicator
                }
                requireView().findViewById<TabLayout>(R.id.tabLayout).setSelectedTabIndicator(ColorDrawable(0))
            } else {
                if (lastIndicator != null) {
                    requireView().findViewById<TabLayout>(R.id.tabLayout).setSelectedTabIndicator(lastIndicator)
                }
            }
        }
    }

    var lastIndicator: Drawable? = null

    override fun initViewPage() {
        super.initViewPage()
    }

    override val topStartViewOrLayoutId: Any? get() {
         // With paddingStart set to 16, for example, the start slot holds an empty view that is
         // 16px wide and 1px tall.
         return if(paddingStart > 0){
             View(context).apply {
                 layoutParams = ViewGroup.LayoutParams(this@SimpleDataVpFragment.paddingStart, 1)
             }
        }else{
            super.topStartViewOrLayoutId
        }
    }
    override val isSmoothScroll: Boolean get() {
        if (smoothScroll == null) {
            return true
        }
        return smoothScroll!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are added only when the containers are still empty, which avoids duplicates if a
        // setter already added them; each view is first detached from its old parent, since a View
        // can have only one parent.
        if (requireView().findViewById<FrameLayout>(R.id.flTopEnd).childCount == 0) {
            endView?.run {
                (parent as? ViewGroup)?.removeView(this)
                requireView().findViewById<FrameLayout>(R.id.flTopEnd).addView(this)
            }
        }
        if (requireView().findViewById<FrameLayout>(R.id.flTopStart).childCount == 0) {
            startView?.run {
                (parent as? ViewGroup)?.removeView(this)
                requireView().findViewById<FrameLayout>(R.id.flTopStart).addView(this)
            }
        }
        onTopClickListener?.run {
            requireView().findViewById<LinearLayout>(R.id.flTop).setOnClickListener(this)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Values from the arguments override the defaults, and a missing key keeps the current
        // value.
        temThemeId = if(arguments != null) ((arguments?.getInt("theme_id", temThemeId) ?: temThemeId)) else temThemeId
        paddingStart = if(arguments != null) ((arguments?.getInt("PADDING_START", paddingStart) ?: paddingStart)) else paddingStart
    }
    companion object {
        /***
         * @param themeId tab 样式
         * @param paddingStart tab 左侧 padding
         */
        fun newInstance(
                @StyleRes themeId: Int = R.style.UnderLineIndicatorTabTheme,isPreAll: Boolean? = true,isSmoothScroll: Boolean? = true,paddingStart : Int = -1
        ): SimpleDataVpFragment {
            val simpleDataVpFragment = SimpleDataVpFragment(isPreAll,isSmoothScroll)
            val args = Bundle()
            // A themeId of 0 is not stored, so onCreate keeps the base temThemeId.
            if (themeId != 0) {
                args.putInt("theme_id", themeId);
            }
            args.putInt("PADDING_START", paddingStart);
            simpleDataVpFragment.arguments = args
            return simpleDataVpFragment
        }
    }
}
