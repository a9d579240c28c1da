/*
 * Shows a two-tab screen of hot US stock options. Both tabs list the same market index data: one
 * has a turnover column header and the other an implied volatility header. onCreate first gives
 * each adapter an empty view, then builds the two list fragments and places them in a tabbed pager
 * fragment. It then collects the view model's US market stream and pushes each value into both
 * adapters. Pull-to-refresh in either tab asks the view model to fetch the US index again, and
 * fresh data comes back through that same stream.
 */
package com.pelralix.stock.quotation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.SceneKey
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.main.bean.HotStockOption
import com.pelralix.stock.main.bean.MarketIndexBean
import com.pelralix.stock.main.fragment.BaseListFragment2
import com.pelralix.stock.main.widget.InternalQuotationTitleView
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.quotation.adapter.PlateOptionsListAdapter
import com.pelralix.stock.quotation.fragment.SimpleDataVpFragment
import com.pelralix.stock.quotation.presenter.StockSectorViewModel
import kotlinx.coroutines.flow.collectLatest

class HotStockActivity : BaseActivity() {
    val viewModule: StockSectorViewModel by viewModels()
    lateinit var fragment1: BaseListFragment2<HotStockOption>
    lateinit var fragment2: BaseListFragment2<HotStockOption>
    /**
     * There is one adapter per tab, built with different arguments. The activity keeps these
     * instances and onStart writes them back into the fragments.
     */
    var mAdapter1 = PlateOptionsListAdapter(1)
    var mAdapter2 = PlateOptionsListAdapter(2)

    private fun initFragment() {
        fragment1 = BaseListFragment2<HotStockOption>().apply {
            disableLoadMore()
            mAdapter = mAdapter1
            titleView = InternalQuotationTitleView(
                this@HotStockActivity,
                null,
                false,
                SceneKey.KEY_HOT_STOCK
            ).also { v ->
                v.hasNoOrderStatus = true
                v.subVolume?.text = ResourceHelper.getString(R.string.turnover)
                // Re-sorts this tab's adapter with the header's current sort parameters whenever
                // the user changes the ordering.
                v.setOnOrderChangeListener {
                    (mAdapter as PlateOptionsListAdapter).orderBy(v.currentParams)
                }
            }
            // The completion lambda only stops the refresh indicator. The new data reaches the
            // list through the marketBeans stream collected in onCreate, not through this
            // callback.
            refreshCb = { fm ->
                viewModule.fetchMarketIndex(MarketType.US) {
                    fm.stopRefresh()
                }
            }
        }

        // Set up the same way as fragment1, except for its adapter and its column title.
        fragment2 = BaseListFragment2<HotStockOption>().apply {
            disableLoadMore()
            mAdapter = mAdapter2
            titleView = InternalQuotationTitleView(
                this@HotStockActivity,
                null,
                false,
                SceneKey.KEY_HOT_STOCK
            ).also { v ->
                v.hasNoOrderStatus = true
                v.subVolume?.text = ResourceHelper.getString(R.string.implied_volatility)
                v.setOnOrderChangeListener {
                    (mAdapter as PlateOptionsListAdapter).orderBy(v.currentParams)
                }
            }
            refreshCb = { fm ->
                viewModule.fetchMarketIndex(MarketType.US) {
                    fm.stopRefresh()
                }
            }
        }
    }

    /**
     * Both tabs get the same hotStockOption list. When the bean is null, null is passed to
     * setData.
     */
    private fun refreshUI(it: MarketIndexBean?) {
        fragment1.mAdapter?.setData(it?.hotStockOption)
        fragment2.mAdapter?.setData(it?.hotStockOption)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hot_stock)
        mAdapter1.setEmptyView(SimpleEmptyView(this).also {
            it.setMessage(ResourceHelper.getString(R.string.quo_no_data))
            it.setMarginTop(UIHelper.dp2px(130f))
        })
        mAdapter2.setEmptyView(SimpleEmptyView(this).also {
            it.setMessage(ResourceHelper.getString(R.string.quo_no_data))
            it.setMarginTop(UIHelper.dp2px(130f))
        })
        // This must run before onStart, which writes to the lateinit fragments, and before
        // setupDatas receives them.
        initFragment()
        findViewById<TitleBarLayout>(R.id.titleBar).setTitle(
            ResourceHelper.getString(R.string.hot_stock),
            ITitleBarLayout.Position.MIDDLE
        )
        findViewById<TitleBarLayout>(R.id.titleBar).setOnLeftClickListener {
            finishAfterTransition()
        }
        findViewById<TitleBarLayout>(R.id.titleBar).rightGroup.visibility = View.GONE
        val vpFragment = SimpleDataVpFragment.newInstance(R.style.SquareTabTheme)
        vpFragment.tabAutoScale = false
        vpFragment.tabAutoBold = false
        vpFragment.tabGravityInt = 8388611
        vpFragment.topRowPaddingStart =
            ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left)
        vpFragment.tabIndicatorColor = ColorHelper.getColor(R.color.theme)
        vpFragment.setupDatas(
            listOf(
                ResourceHelper.getString(R.string.option_turnover),
                ResourceHelper.getString(R.string.option_implied_volatility)
            ), listOf(fragment1, fragment2)
        )
        replaceFragment(R.id.flContent, vpFragment)
        // Collection runs only while the activity is resumed and is suspended otherwise. If
        // marketBeans has no US entry, nothing is collected and the lists stay on their empty
        // views.
        lifecycleScope.launchWhenResumed {
            viewModule.marketBeans[MarketType.US]?.collectLatest {
                refreshUI(it)
            }
        }
    }

    override fun onStart() {
        // Puts the activity's own adapters back into the fragments on every start, before
        // super.onStart starts the fragments.
        fragment1.mAdapter = mAdapter1
        fragment2.mAdapter = mAdapter2
        super.onStart()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HotStockActivity::class.java))
        }
    }
}
