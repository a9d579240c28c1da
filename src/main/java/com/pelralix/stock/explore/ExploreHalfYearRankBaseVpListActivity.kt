/*
 * Shows a header, two subtitle toggles and two tabbed ViewPagers, each pager in its own container,
 * and splits the fragments a subclass supplies between the two pagers. onCreate reads the intent
 * first, then styles the header, wires the toggles, calls initView and builds the sort type 1
 * pager before the sort type 0 pager. The first three fragments go to vpStockList with tabLayout
 * and the rest go to vpStockList1 with tabLayout1, and both pagers use the same titles. A subtitle
 * tap only swaps which container is visible and restyles the two labels; it never rebuilds a
 * pager.
 */
package com.pelralix.stock.explore

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.view.SimpleFragmentAdapter
import kotlinx.android.synthetic.main.activity_explore_half_year_rank_stock_list.*

abstract class ExploreHalfYearRankBaseVpListActivity(var isUserCloudUI: Boolean? = false) : BaseActivity() {
    // Each initViewPager call reassigns this, so after onCreate it holds the second pager's
    // fragments, not the first pager's.
    lateinit var fragmentList: List<BaseFragment>

    lateinit var titles: List<String>

    // The subtitle listeners set this to 1 or 0. initViewPager has a parameter with the same name
    // that shadows it, so the field is not read there.
    var currentSortType =1
    private var currentItem: Int = 0

    // Must return at least three fragments: indices 0 to 2 feed the first pager and index 3 onward
    // feeds the second, so a list of six gives each pager three tabs.
    abstract fun initFragmentList(): List<BaseFragment>

    open fun initView() {}

    abstract fun initTabTitles(): List<String>

    abstract fun initTitle(): String?


    // Sort type 1 fills the first pager with the first three fragments, otherwise the second pager gets the rest
    protected fun initViewPager(currentSortType:Int) {
        titles = initTabTitles()
        if (currentSortType == 1){
            // subList throws IndexOutOfBoundsException when fewer than three fragments are
            // returned.
            fragmentList = initFragmentList().subList(0,3)
            LogUtil.info("dev","initViewPager fragmentList:${fragmentList.size}")
            if (CoreConstants.useBABIModel || isUserCloudUI == true) {

                // The cast assumes the tab strip's parent is a FrameLayout; any other parent type
                // throws ClassCastException.
                val layout = tabLayout.layoutParams as FrameLayout.LayoutParams
                layout.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            }
            // A limit equal to the page count keeps every fragment of this pager alive instead of
            // recreating the neighbouring pages on swipe.
            vpStockList?.offscreenPageLimit = fragmentList.size
            vpStockList?.adapter = SimpleFragmentAdapter(supportFragmentManager, fragmentList)
            tabLayout?.setViewPager(vpStockList, titles.toTypedArray())
            vpStockList?.currentItem = currentItem
            // Sends the selected index to the tab strip again 50 ms later, after the currentItem
            // set just above.
            vpStockList.postDelayed(
                    {
                        tabLayout?.onPageSelected(vpStockList.currentItem)
                    }, 50)
        }else{
            // initFragmentList runs twice on this line, and the sublist is taken from the second
            // call's list. With six entries this takes indices 3 to 5.
            fragmentList = initFragmentList().subList(3,initFragmentList().size)
            LogUtil.info("dev","initViewPager fragmentList1:${fragmentList.size}")
            if (CoreConstants.useBABIModel || isUserCloudUI == true) {

                val layout = tabLayout1.layoutParams as FrameLayout.LayoutParams
                layout.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            }
            vpStockList1?.offscreenPageLimit = fragmentList.size
            vpStockList1?.adapter = SimpleFragmentAdapter(supportFragmentManager, fragmentList)
            tabLayout1?.setViewPager(vpStockList1, titles.toTypedArray())
            vpStockList1?.currentItem = currentItem
            vpStockList1.postDelayed(
                    {
                        tabLayout1?.onPageSelected(vpStockList1.currentItem)
                    }, 50)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_explore_half_year_rank_stock_list)

        // Runs before the title and pagers are built, so subclasses can read extras here that
        // initTitle and initFragmentList rely on.
        intent?.let {
            initIntent(it)
        }
        if (CoreConstants.useBABIModel) {
            (headerBar.tvTitle.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1)
            (headerBar.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = UIHelper.dp2px(40f)
            headerBar.ivBack.setPadding(UIHelper.dp2px(12f), headerBar.ivBack.paddingTop, headerBar.ivBack.paddingRight, headerBar.ivBack.paddingBottom)
        }
        headerBar.setTitle(initTitle())
        tvSubTitle1.setOnClickListener {
            currentSortType = 1
            llRise.visibility = View.VISIBLE
            llRall.visibility = View.GONE
            tvSubTitle1.setTextColor(ColorHelper.getColor(R.color.fit_white2))
            tvSubTitle1.setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)
            tvSubTitle2.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvSubTitle2.setBackgroundResource(R.color.transparent)
        }
        tvSubTitle2.setOnClickListener {
            currentSortType = 0
            llRall.visibility = View.VISIBLE
            llRise.visibility = View.GONE
            tvSubTitle2.setTextColor(ColorHelper.getColor(R.color.fit_white2))
            tvSubTitle2.setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)
            tvSubTitle1.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvSubTitle1.setBackgroundResource(R.color.transparent)
        }
        initView()
        // Both pagers are built only here, the sort type 1 pager first.
        initViewPager(1)
        initViewPager(0)
    }

    open fun initIntent(intent: Intent) {
        // The same starting page is applied to both pagers, so it must be a valid index in each.
        currentItem = intent.getIntExtra("CURRENT_ITEM", 0)
    }
}
