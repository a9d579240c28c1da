/*
 * Builds a tabbed page: subclasses supply the fragments, the page title and the tab titles, and
 * this class wires them into a ViewPager with a sliding tab strip. onCreate reads the intent,
 * picks one of two layouts, shifts the header title and back icon when CoreConstants.useBABIModel
 * is set, sets the title, then calls initView and initViewPager in that order. initViewPager
 * builds the adapter, binds the tabs and opens the page named by the "CURRENT_ITEM" extra, so it
 * has to run after setContentView.
 */
package com.pelralix.stock.quotation.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.view.SimpleFragmentAdapter
import com.pelralix.stock.component.InternalSlidingTabLayout
import com.pelralix.stock.main.widget.InternalHeaderBar

/**
 * Base page with a header bar and tabs over a ViewPager of fragments.
 */
abstract class InternalBaseVpListActivity(var isUserCloudUI : Boolean? = false) : BaseActivity() {

    /**
     * Assigned only in initViewPager, so reading titles or fragmentList earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titles: List<String>
    lateinit var fragmentList: List<BaseFragment>
    /**
     * Stays 0, the first tab, when the intent has no "CURRENT_ITEM" extra.
     */
    private var currentItem: Int = 0

    open fun initIntent(intent: Intent) {
        currentItem = intent.getIntExtra("CURRENT_ITEM", 0)
    }

    abstract fun initFragmentList(): List<BaseFragment>
    abstract fun initTitle(): String?
    abstract fun initTabTitles(): List<String>
    open fun initView() {}

    protected fun initViewPager() {
        fragmentList = initFragmentList()
        titles = initTabTitles()

        (findViewById<InternalSlidingTabLayout>(R.id.tabLayout).layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        // The limit equals the page count, so with 3 fragments the limit is 3 and no page is torn
        // down when the user swipes.
        findViewById<ViewPager>(R.id.vpStockList)?.offscreenPageLimit = fragmentList.size
        findViewById<ViewPager>(R.id.vpStockList)?.apply { adapter = SimpleFragmentAdapter(supportFragmentManager, fragmentList) }
        findViewById<InternalSlidingTabLayout>(R.id.tabLayout)?.setViewPager(findViewById<ViewPager>(R.id.vpStockList), titles.toTypedArray())
        // Set after the adapter is attached, since the page can only be selected once the pager
        // has pages.
        findViewById<ViewPager>(R.id.vpStockList)?.currentItem = currentItem
        // After 50 ms the tab strip is told the current page, so its highlight matches the page
        // set just above.
        findViewById<ViewPager>(R.id.vpStockList).postDelayed({ findViewById<InternalSlidingTabLayout>(R.id.tabLayout)?.onPageSelected(findViewById<ViewPager>(R.id.vpStockList).currentItem) }, 50)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { initIntent(it) }

        // The cloud layout is used when the global flag is set or isUserCloudUI is true; a null
        // isUserCloudUI counts as false.
        setContentView(if (CoreConstants.useBABIModel || isUserCloudUI == true) R.layout.activity_stock_list_internal_cloud else R.layout.activity_stock_list_internal)

        if (CoreConstants.useBABIModel) {
            val headerBar = findViewById<InternalHeaderBar>(R.id.headerBar)
            (headerBar.tvTitle.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
            (headerBar.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = UIHelper.dp2px(40f)
            headerBar.ivBack.setPadding(UIHelper.dp2px(12f), headerBar.ivBack.paddingTop, headerBar.ivBack.paddingRight, headerBar.ivBack.paddingBottom)
        }

        // The header bar comes from the layout just inflated, so the title can only be set after
        // setContentView.
        findViewById<InternalHeaderBar>(R.id.headerBar).setTitle(initTitle())
        initView()
        // initView runs first, so a subclass can prepare the state that initFragmentList and
        // initTabTitles read.
        initViewPager()
    }
}
