/*
 * Base for activities that show fragments in a ViewPager with a sliding tab strip. onCreate reads
 * the intent, sets the header title, and calls initView. It then calls initViewPager, which asks
 * the subclass for its fragments and tab titles and wires them to the pager and tabs.
 */
package com.pelralix.stock.quotation.activity

import android.content.Intent
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.view.SimpleFragmentAdapter
import com.pelralix.stock.main.widget.HeaderBar

abstract class NomalBaseVpListActivity : BaseActivity() {

    /**
     * The page to open first, read from CURRENT_ITEM; it defaults to 0 when absent.
     */
    private var currentItem = 0


    /**
     * Both lists are set only in initViewPager, so reading them in initIntent or initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titles: List<String>
    lateinit var fragmentList: List<BaseFragment>

    /**
     * Subclasses that override this must call super, or CURRENT_ITEM is never read.
     */
    open fun initIntent(intent: Intent) {
        currentItem = intent.getIntExtra("CURRENT_ITEM", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hk_stock_list)
        intent?.let {
            initIntent(it)
        }

        findViewById<HeaderBar>(R.id.headerBar).setTitle(initTitle())

        initView()
        initViewPager()
    }

    open fun initView() {
    }

    /**
     * 指定当前标题
     */
    abstract fun initTitle(): String?

    abstract fun initFragmentList(): List<BaseFragment>

    abstract fun initTabTitles(): List<String>

    protected fun initViewPager() {
        fragmentList = initFragmentList()
        titles = initTabTitles()

        // Setting the limit to the page count keeps every fragment alive while the user switches
        // tabs.
        findViewById<ViewPager>(R.id.vpStockList)?.offscreenPageLimit = fragmentList.size
        findViewById<ViewPager>(R.id.vpStockList)?.adapter = SimpleFragmentAdapter(supportFragmentManager, fragmentList)
        // Tab titles are matched to fragments by position.
        findViewById<SlidingTabLayout>(R.id.tabLayout)?.setViewPager(findViewById<ViewPager>(R.id.vpStockList), titles.toTypedArray())
        findViewById<ViewPager>(R.id.vpStockList)?.let {
            it.currentItem = currentItem
        }

        // Re-select the current tab once the pager has laid out
        findViewById<ViewPager>(R.id.vpStockList).postDelayed({
                    findViewById<SlidingTabLayout>(R.id.tabLayout)?.onPageSelected(findViewById<ViewPager>(R.id.vpStockList).currentItem)
                },50)
    }

}
