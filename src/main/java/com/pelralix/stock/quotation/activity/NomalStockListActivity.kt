/*
 * Shows one market's stock lists as swipeable tabs. startActivity either passes the request to
 * InternalStockListActivity when UserHelper.isInternalApp() is true, or puts the start tab, the
 * market and a tab-name-to-id map (as JSON) into an Intent. initIntent reads these back into
 * currentMarketType and kindsData. initTabTitles and initFragmentList then build the titles and
 * one StockListFragment per tab from the same source: the map if it was supplied, or else a
 * built-in set for each market. Both must run after initIntent, and both must keep the same order
 * so that each title matches its page.
 */
package com.pelralix.stock.quotation.activity

import android.content.Context
import android.content.Intent
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.quotation.fragment.StockListFragment

class NomalStockListActivity : NomalBaseVpListActivity() {

    /**
     * When this is non-null it replaces the built-in tab sets. Its keys become tab titles and its
     * values become list ids, in the map's own iteration order.
     */
    private var kindsData: Map<String, Double>? = null

    companion object {

        /**
         * On the non-internal path a null context does nothing. The internal path gets currentItem
         * as its last argument, not its second.
         */
        fun startActivity(
                context: Context?,
                currentItem: Int,
                marketType: MarketType,
                datas: HashMap<String, Int>
        ) {
            if (UserHelper.isInternalApp()) {
                InternalStockListActivity.startActivity(context, marketType, datas, currentItem)
            } else if (context != null) {
                val intent = Intent(context, NomalStockListActivity::class.java)
                intent.putExtra("CURRENT_ITEM", currentItem)
                intent.putExtra("MARKET_TYPE", marketType)
                // The map travels as a JSON string. initIntent reads it back as Map<String,
                // Double>, so each id returns as a double, and initFragmentList converts it with
                // toInt, for example 302 to 302.0 and back to 302.
                intent.putExtra("KEY_MARKET_KINDS_DATA", JsonUtils.object2Json(datas))
                context?.startActivity(intent)
            }
        }
    }

    var currentMarketType: MarketType? = null

    override fun initTitle(): String? {
        // SH and SZ share one title. Any other market, or none, gives an empty title.
        return when (currentMarketType) {
            MarketType.US -> {
                resources.getString(R.string.internal_mggs)
            }
            MarketType.HK -> {
                resources.getString(R.string.internal_xggs)
            }
            MarketType.SH, MarketType.SZ -> {
                resources.getString(R.string.internal_zggs)
            }
            else -> ""
        }
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // A missing extra leaves this null. Every when in this class then takes its else branch,
        // so the screen has no title, tabs or pages.
        currentMarketType = intent.getSerializableExtra("MARKET_TYPE") as MarketType?
        kindsData = JsonUtils.json2Map(intent.getStringExtra("KEY_MARKET_KINDS_DATA"))
    }

    override fun initTabTitles(): List<String> {

        var titles = mutableListOf<String>()
        // A supplied map wins even when it is empty. An empty map gives zero tabs rather than the
        // built-in set.
        if (kindsData != null) {
            kindsData?.let {
                titles.addAll(it.keys.toList())
            }
        } else {
            // Each built-in title list must match the fragment list below in count and order: four
            // for HK, three for SH/SZ and four for US.
            when (currentMarketType) {
                MarketType.HK -> {
                    titles =
                        mutableListOf(
                            ResourceHelper.getString(R.string.eth_list),
                            ResourceHelper.getString(R.string.dragon),
                            ResourceHelper.getString(R.string.main_board),
                            ResourceHelper.getString(R.string.gem),
                        )
                }
                MarketType.SH, MarketType.SZ -> {
                    titles =
                        mutableListOf(
                            ResourceHelper.getString(R.string.a_shock_index),
                            ResourceHelper.getString(R.string.sh_stock),
                            ResourceHelper.getString(R.string.sz_stock),
                        )
                }
                MarketType.US -> {
                    titles =
                        mutableListOf(
                            ResourceHelper.getString(R.string.star_stock),
                            ResourceHelper.getString(R.string.dragon),
                            ResourceHelper.getString(R.string.chinese_concept_stock),
                            ResourceHelper.getString(R.string.tech_stock),
                        )
                }
                else -> {}
            }
        }

        return titles
    }


    override fun initFragmentList(): List<BaseFragment> {
        var datas = emptyList<BaseFragment>()
        if (kindsData != null) {
            // Iterating values in the same map order as keys is what pairs each fragment with its
            // title.
            datas = kindsData?.values?.map {
                StockListFragment.newInstance(currentMarketType, it.toInt())
            } ?: run {
                ArrayList<BaseFragment>()
            }
        } else {
            when (currentMarketType) {
                MarketType.HK -> {
                    datas = listOf(
                        StockListFragment.newInstance(
                            MarketType.HK,
                            302
                        ),
                        StockListFragment.newInstance(
                            MarketType.HK,
                            106
                        ),
                        StockListFragment.newInstance(
                            MarketType.HK,
                            101 // 港股主板
                        ),
                        StockListFragment.newInstance(
                            MarketType.HK,
                            102 // 港股创业板
                        )
                    )
                }
                // SH and SZ get the same three pages. The market given to each page is fixed here
                // (SH, SH, SZ), whichever of the two was passed in.
                MarketType.SH, MarketType.SZ -> {
                    datas = listOf(
                        StockListFragment.newInstance(
                            MarketType.SH,
                            550 // A股核心指数
                        ),
                        StockListFragment.newInstance(
                            MarketType.SH,
                            110 // A股
                        ),
                        StockListFragment.newInstance(
                            MarketType.SZ,
                            111 // 深A
                        )
                    )
                }
                MarketType.US -> {
                    datas = listOf(
                        StockListFragment.newInstance(
                            MarketType.US,
                            155 // 美股明星
                        ),
                        StockListFragment.newInstance(
                            MarketType.US,
                            157 // 美股龙头
                        ),
                        StockListFragment.newInstance(
                            MarketType.US,
                            154 // 中概股
                        ),
                        StockListFragment.newInstance(
                            MarketType.US,
                            156 // 科技股
                        )
                    )
                }
                else -> {}
            }
        }
        // An unhandled or null market returns the initial empty list.
        return datas
    }
}
