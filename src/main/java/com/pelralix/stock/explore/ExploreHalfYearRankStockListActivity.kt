/*
 * Gives the rank list screen its content: it reads the block name and title from the intent and
 * builds six ExploreCoinSortRankMoreFragment pages for HK, US and SZ. The first three pages take a
 * final argument of 1 and the last three take 0. The base activity puts the first three into the
 * sort type 1 pager and the rest into the other pager, and labels both pagers with the same three
 * market titles. The companion startActivity writes the extras that initIntent later reads.
 */
package com.pelralix.stock.explore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.explore.more.ExploreCoinSortRankMoreFragment
import kotlinx.android.synthetic.main.activity_explore_half_year_rank_stock_list.*

class ExploreHalfYearRankStockListActivity : ExploreHalfYearRankBaseVpListActivity(true) {

    var currentMarketType: MarketType? = null

    var blockName: String? = null
    var blockTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initFragmentList(): List<BaseFragment> {
        // Order matters: positions 0 to 2 go to the first pager and positions 3 to 5 repeat the
        // same markets for the second, each matched by position to the titles from initTabTitles,
        // so SZ gets the market_cn label. blockName is already set here because the base onCreate
        // calls initIntent before this method runs.
        return listOf(
                ExploreCoinSortRankMoreFragment(blockName, "HK",30,false,1),
                ExploreCoinSortRankMoreFragment(blockName, "US",30,false,1),
                ExploreCoinSortRankMoreFragment(blockName, "SZ",30,false,1),
                ExploreCoinSortRankMoreFragment(blockName, "HK",30,false,0),
                ExploreCoinSortRankMoreFragment(blockName, "US",30,false,0),
                ExploreCoinSortRankMoreFragment(blockName, "SZ",30,false,0)
        )
    }

    override fun initTabTitles(): List<String> {
        // This method runs once per pager build, so these visibility and background settings are
        // applied twice per onCreate.
        tabLayout.visibility = View.VISIBLE
        tabLayout1.visibility = View.VISIBLE
        val list = mutableListOf(
            ResourceHelper.getString(R.string.market_hk),
            ResourceHelper.getString(R.string.market_us),
            ResourceHelper.getString(R.string.market_cn)
        )
        tabLayout.setHasBg(false)
        tabLayout1.setHasBg(false)
        return list
    }

    override fun initTitle(): String? = blockTitle

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // The cast is to a nullable type, so a missing extra gives null rather than throwing.
        currentMarketType = intent.getSerializableExtra("MARKET_TYPE") as MarketType?
        blockName = intent.getStringExtra("block_name")
        blockTitle = intent.getStringExtra("block_title")
    }

    companion object {

        fun startActivity(context: Context?, blockName: String? = null, blockTitle: String? = null, marketType: MarketType, currentItem: Int, isHasSubTitle: Boolean? = false) {
            // Does nothing when context is null. The extra keys must match the ones that
            // initIntent and the base class read.
            context?.let {
                val intent = Intent(it, ExploreHalfYearRankStockListActivity::class.java)
                intent.putExtra("CURRENT_ITEM", currentItem)
                intent.putExtra("MARKET_TYPE", marketType)
                intent.putExtra("block_name", blockName)
                intent.putExtra("block_title", blockTitle)
                intent.putExtra("isHasSubTitle", isHasSubTitle)
                it.startActivity(intent)
            }
        }
    }
}
