/*
 * Shows a tabbed list of stock index categories for the US, Hong Kong or mainland markets.
 * startActivity turns a map from tab title to category number into JSON and puts it in the intent.
 * initIntent parses that JSON back into kindsData and reads the market type. When kindsData is
 * present, its keys become the tab titles and its values set the category of each
 * InternalStockListFragment; when it is absent, a fixed list for each market is used. The title
 * and the placeholder image depend on the market and on CoreConstants.useBABIModel.
 */
package com.pelralix.stock.quotation.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.quotation.fragment.InternalStockListFragment

/**
 *  @Description: 美股或港股或沪深股指数列表
 */
class InternalStockListActivity : InternalBaseVpListActivity() {

    var currentMarketType: MarketType? = null
    /**
     * Declared with Double values, so each category is converted with toInt before a fragment is
     * created.
     */
    private var kindsData: Map<String, Double>? = null

    companion object {
        fun startActivity(
            context: Context?,
            marketType: MarketType,
            datas: HashMap<String, Int>,
            currentItem: Int
        ) {
            if (context != null) {
                val intent = Intent(context, InternalStockListActivity::class.java)
                intent.putExtra("CURRENT_ITEM", currentItem)
                intent.putExtra("MARKET_TYPE", marketType)
                // The map is sent as a JSON string, not as a serializable extra, and initIntent
                // parses it with JsonUtils.json2Map.
                intent.putExtra("KEY_MARKET_KINDS_DATA", JsonUtils.object2Json(datas))
                context.startActivity(intent)
            }
        }
    }

    override fun initFragmentList(): List<BaseFragment> {
        // Fragments follow kindsData.values and titles follow kindsData.keys of the same map, so
        // tab i pairs with entry i. Example: an entry "X" with value 155.0 gives one tab titled
        // "X" whose fragment uses category 155.
        return kindsData?.let {
            mutableListOf<BaseFragment>().apply {
                it.values.forEach { category ->
                    add(
                        InternalStockListFragment.newInstance(
                            currentMarketType,
                            category.toInt()
                        )
                    )
                }
            }
        }
            ?: kotlin.run {
                // Used only when kindsData is null. The length of each branch must match
                // initTabTitles: four pages for US and HK, and three for SH and SZ.
                when (currentMarketType) {
                    MarketType.US -> {
                        listOf(
                            InternalStockListFragment.newInstance(MarketType.US, 155),
                            InternalStockListFragment.newInstance(MarketType.US, 157),
                            InternalStockListFragment.newInstance(MarketType.US, 154),
                            InternalStockListFragment.newInstance(MarketType.US, 156)
                        )
                    }

                    MarketType.HK -> {
                        listOf(
                            InternalStockListFragment.newInstance(MarketType.HK, 302),
                            InternalStockListFragment.newInstance(MarketType.HK, 106),
                            InternalStockListFragment.newInstance(MarketType.HK, 101),
                            InternalStockListFragment.newInstance(MarketType.HK, 102)
                        )
                    }

                    // SZ uses the same list as SH: the first two fragments are built with SH and
                    // the third with SZ, whichever of the two markets was passed in.
                    MarketType.SH, MarketType.SZ -> {
                        listOf(
                            InternalStockListFragment.newInstance(MarketType.SH, 550),
                            InternalStockListFragment.newInstance(MarketType.SH, 110),
                            InternalStockListFragment.newInstance(
                                MarketType.SZ,
                                111
                            )
                        )
                    }

                    else -> {
                        // A null or unknown market gives no pages, which matches the empty title
                        // list in initTabTitles.
                        emptyList()
                    }
                }
            }

    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // The market type must be set here before the fragment, title and view methods read it.
        currentMarketType = intent.getSerializableExtra("MARKET_TYPE") as MarketType?
        kindsData = JsonUtils.json2Map(intent.getStringExtra("KEY_MARKET_KINDS_DATA"))
    }

    override fun initTabTitles(): List<String> {
        // Uses the same null check as initFragmentList, so titles and fragments come from the same
        // source.
        return kindsData?.let { data ->
            data.keys.toList()
        } ?: kotlin.run {
            when (currentMarketType) {
                MarketType.US -> {
                    mutableListOf<String>().apply {
                        add(ResourceHelper.getString(R.string.star_stock))
                        add(ResourceHelper.getString(R.string.dragon))
                        add(ResourceHelper.getString(R.string.chinese_concept_stock))
                        add(ResourceHelper.getString(R.string.tech_stock))
                    }
                }

                MarketType.HK -> {
                    mutableListOf<String>().apply {
                        add(ResourceHelper.getString(R.string.eth_list))
                        add(ResourceHelper.getString(R.string.dragon))
                        add(ResourceHelper.getString(R.string.main_board))
                        add(ResourceHelper.getString(R.string.gem))
                    }
                }

                MarketType.SH, MarketType.SZ -> {
                    mutableListOf<String>().apply {
                        add(ResourceHelper.getString(R.string.a_shock_index))
                        add(ResourceHelper.getString(R.string.sh_stock))
                        add(ResourceHelper.getString(R.string.sz_stock))

                    }
                }

                else -> {
                    mutableListOf()
                }
            }
        }

    }

    /**
     * Example: HK with useBABIModel false gives internal_xggs, while a null or other market gives
     * an empty title.
     */
    override fun initTitle(): String? {
        return when (currentMarketType) {
            MarketType.US -> {
                resources.getString(if (CoreConstants.useBABIModel) R.string.us_market else R.string.internal_mggs)
            }

            MarketType.HK -> {
                resources.getString(if (CoreConstants.useBABIModel) R.string.hk_market else R.string.internal_xggs)
            }

            MarketType.SH, MarketType.SZ -> {
                resources.getString(if (CoreConstants.useBABIModel) R.string.cn_market else R.string.internal_zggs)
            }

            else -> ""
        }
    }

    override fun initView() {
        super.initView()

        // The placeholder image is shown only when useBABIModel is false; if the view is not
        // found, the ?. call skips the block.
        if (!CoreConstants.useBABIModel) {
            findViewById<ImageView>(R.id.ivPlaceHolder)?.apply {
                visibility = View.VISIBLE
                setImageResource(
                    when (currentMarketType) {
                        // SH, SZ and a null market all use the top_rank_sh image.
                        MarketType.US -> R.drawable.top_rank_us
                        MarketType.HK -> R.drawable.top_rank_hk
                        else -> R.drawable.top_rank_sh
                    }
                )
            }
        }
    }

}
