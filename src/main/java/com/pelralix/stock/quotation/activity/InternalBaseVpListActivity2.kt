/*
 * Builds the same kind of tabbed ViewPager page as InternalBaseVpListActivity, but always with one
 * layout. The intent can also carry a "theme_id" extra. Because initIntent runs before
 * setContentView, that theme is applied before the views are inflated. The tab strip is moved to
 * the left only when CoreConstants.useBABIModel is set. Otherwise the adapter, tab binding and
 * selection of the starting page follow the same order.
 */
package com.pelralix.stock.quotation.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.view.SimpleFragmentAdapter
import com.pelralix.stock.component.InternalSlidingTabLayout
import com.pelralix.stock.main.widget.InternalHeaderBar

/**
 * Base page with a header bar and tabs over a ViewPager of fragments.
 */
abstract class InternalBaseVpListActivity2 : BaseActivity() {

    lateinit var titles: List<String>
    lateinit var fragmentList: List<BaseFragment>
    private var currentItem: Int = 0

    open fun initIntent(intent: Intent) {
        currentItem = intent.getIntExtra("CURRENT_ITEM", 0)
        // A value of 0 means no theme was passed; any other value is treated as a style resource
        // and applied.
        intent.getIntExtra("theme_id", 0).let {
            if (it != 0) setTheme(it)
        }
    }

    abstract fun initFragmentList(): List<BaseFragment>
    abstract fun initTitle(): String?
    abstract fun initTabTitles(): List<String>
    open fun initView() {}

    protected fun initViewPager() {
        fragmentList = initFragmentList()
        titles = initTabTitles()

        // Without the flag, the tab strip keeps the gravity given in the layout file.
        if (CoreConstants.useBABIModel) {
            (findViewById<InternalSlidingTabLayout>(R.id.tabLayout).layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        }
        findViewById<ViewPager>(R.id.vpStockList)?.offscreenPageLimit = fragmentList.size
        findViewById<ViewPager>(R.id.vpStockList)?.apply { adapter = SimpleFragmentAdapter(supportFragmentManager, fragmentList) }
        findViewById<InternalSlidingTabLayout>(R.id.tabLayout)?.setViewPager(findViewById<ViewPager>(R.id.vpStockList), titles.toTypedArray())
        findViewById<ViewPager>(R.id.vpStockList)?.currentItem = currentItem
        // The tab highlight is refreshed after 50 ms so it matches the page selected from the
        // intent.
        findViewById<ViewPager>(R.id.vpStockList).postDelayed({ findViewById<InternalSlidingTabLayout>(R.id.tabLayout)?.onPageSelected(findViewById<ViewPager>(R.id.vpStockList).currentItem) }, 50)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { initIntent(it) }
        // This runs after initIntent, so a theme from "theme_id" is already set when this layout
        // is inflated.
        setContentView(R.layout.activity_base_tab_vp_list)
        findViewById<InternalHeaderBar>(R.id.headerBar).setTitle(initTitle())
        initView()
        initViewPager()
    }
}
