/*
 * Shows the ranked lists for one explore block as a paged, tabbed screen, with one
 * ExploreCoinSortRankMoreFragment per page. startActivity packs the block name, title and market
 * type into an Intent, and initIntent reads them back into fields. initFragmentList, initTabTitles
 * and initTitle read blockName and blockTitle, which only initIntent sets, so it must run before
 * them. The fragment list and the tab title list branch on the same blockName cases and must keep
 * the same length and order so each tab label sits over its page. isShowCrypto adds a crypto page
 * and tab to some blocks.
 */
package com.pelralix.stock.explore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.component.InternalSlidingTabLayout
import com.pelralix.stock.explore.more.ExploreCoinSortRankMoreFragment
import com.pelralix.stock.quotation.activity.InternalBaseVpListActivity
import java.io.Serializable


class ExploreInternalStockListActivity: InternalBaseVpListActivity(true){

    companion object {
        /**
         * startActivity
         */
        fun startActivity(
                context: Context?,
                blockName: String? = null,
                title: String? = null,
                marketType: MarketType,
                currentItem: Int,
                isHasSubTitle: Boolean? = false)
        {
            // With a null context nothing is started and no error is raised.
            context?.let {
                val intent = Intent(context, ExploreInternalStockListActivity::class.java)
                intent.putExtra("CURRENT_ITEM", currentItem)
                // The cast selects the Serializable overload of putExtra, so initIntent can
                // recover the value with getSerializableExtra.
                intent.putExtra("MARKET_TYPE", marketType as Serializable)
                // The "block_name" and "block_title" keys must match the ones initIntent reads
                // back.
                intent.putExtra("block_name", blockName)
                intent.putExtra("block_title", title)
                intent.putExtra("isHasSubTitle", isHasSubTitle)
                context.startActivity(intent)
            }
        }
    }

    /**
     * These stay null until initIntent runs, and they remain null when the Intent lacks the extra.
     */
    var currentMarketType: MarketType? = null
    var blockName: String? = null
    var blockTitle: String? = null

    /**
     *  需要显示tab布局的blockName
     */
    var blockNameWithTabSet: Set<String> = mutableSetOf(
            ExploreIndustryEnum.DAY_HOT.name,
            ExploreIndustryEnum.HALF_YEAR_INCREASE_RANK.name,
            ExploreIndustryEnum.NEW_STOCK_COIN_SHOW.name,
            ExploreIndustryEnum.SHORT_TERM_ACTIVITY.name,
            ExploreIndustryEnum.INDUSTRY_CONCEPT.name,
            ExploreIndustryEnum.STOCK_HOT.name,
            ExploreIndustryEnum.SH_SZ_RANK.name
           )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Each branch lists market codes in the same order as the matching branch of initTabTitles.
     * For example, DAY_HOT with crypto shown yields HK, US and COIN pages, each built with 30,
     * under the market_hk, market_us and explore_market_crypto tabs.
     */
    override fun initFragmentList(): List<BaseFragment> {
        // The empty starting value is always replaced, because the when below has an else branch
        // and so yields a list for every blockName, null included.
        var list: List<BaseFragment> = listOf()
        list = when (blockName) {
            ExploreIndustryEnum.SHORT_TERM_ACTIVITY.name, ExploreIndustryEnum.NEW_STOCK_COIN_SHOW.name -> {
                // SHORT_TERM_ACTIVITY and NEW_STOCK_COIN_SHOW share one branch, and the COIN page
                // is appended last only when isShowCrypto is true.
                if (!isShowCrypto()) {
                    listOf(
                            ExploreCoinSortRankMoreFragment(blockName, "HK", 10),
                            ExploreCoinSortRankMoreFragment(blockName, "US", 10),
                            ExploreCoinSortRankMoreFragment(blockName, "SH", 10),
                    )
                } else {
                    listOf(
                            ExploreCoinSortRankMoreFragment(blockName, "HK", 10),
                            ExploreCoinSortRankMoreFragment(blockName, "US", 10),
                            ExploreCoinSortRankMoreFragment(blockName, "SH", 10),
                            ExploreCoinSortRankMoreFragment(blockName, "COIN", 10),
                    )
                }
            }
            ExploreIndustryEnum.DAY_HOT.name -> {
                if (!isShowCrypto()) {
                    listOf(ExploreCoinSortRankMoreFragment(blockName, "HK", 30),
                            ExploreCoinSortRankMoreFragment(blockName, "US", 30))
                } else {
                    listOf(ExploreCoinSortRankMoreFragment(blockName, "HK", 30),
                            ExploreCoinSortRankMoreFragment(blockName, "US", 30),
                            ExploreCoinSortRankMoreFragment(blockName, "COIN", 30))
                }

            }
            ExploreIndustryEnum.HALF_YEAR_INCREASE_RANK.name -> {
                if (!isShowCrypto()) {
                    listOf(ExploreCoinSortRankMoreFragment(blockName, "HK", 30),
                            ExploreCoinSortRankMoreFragment(blockName, "US", 30),
                            ExploreCoinSortRankMoreFragment(blockName, "SH", 30),
                    )
                } else {
                    listOf(ExploreCoinSortRankMoreFragment(blockName, "HK", 30),
                            ExploreCoinSortRankMoreFragment(blockName, "US", 30),
                            ExploreCoinSortRankMoreFragment(blockName, "SH", 30),
                            ExploreCoinSortRankMoreFragment(blockName, "COIN", 30)
                    )
                }
            }
            // Both pages use "HK" and differ only in the fourth argument: false for the first tab,
            // titled industry, and true for the second, titled concept.
            ExploreIndustryEnum.INDUSTRY_CONCEPT.name -> {
                listOf(
                        ExploreCoinSortRankMoreFragment(blockName, "HK", 20, false),
                        ExploreCoinSortRankMoreFragment(blockName, "HK", 20, true)
                )
            }
            // These pages and the ones under SH_SZ_RANK rely on the fragment's defaults for the
            // omitted arguments.
            ExploreIndustryEnum.STOCK_HOT.name -> {
                listOf(
                        ExploreCoinSortRankMoreFragment(blockName, "HK"),
                        ExploreCoinSortRankMoreFragment(blockName, "US"),
                )
            }
            ExploreIndustryEnum.SH_SZ_RANK.name -> {
                listOf(
                        ExploreCoinSortRankMoreFragment(blockName, "SH"),
                        ExploreCoinSortRankMoreFragment(blockName, "SZ")
                )
            }
            // COIN_SHOW is not in blockNameWithTabSet, so its single page is shown with the tab
            // strip hidden.
            ExploreIndustryEnum.COIN_SHOW.name -> {
                listOf(ExploreCoinSortRankMoreFragment(blockName, "US", 50))
            }
            else ->
                listOf(ExploreCoinSortRankMoreFragment(blockName, "US"))

        }
        return list
    }



   /**
    * This is null when the launching Intent carried no "block_title".
    */
   override fun initTitle(): String? = blockTitle

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // The nullable cast yields null when the extra is absent.
        currentMarketType = intent.getSerializableExtra("MARKET_TYPE") as MarketType?
        blockName = intent.getStringExtra("block_name")
        blockTitle = intent.getStringExtra("block_title")
    }

    /**
     * The tab strip is made visible only for names in blockNameWithTabSet. Every other case,
     * including a null blockName, returns the single eth_list title and hides the strip.
     */
    override fun initTabTitles(): List<String> {
        var list: List<String> = arrayListOf()
        blockName?.let {
            // All seven names in the set have a branch below, so the inner else is reached only if
            // a name is added to the set without a branch here.
            if (it in  blockNameWithTabSet) {
                findViewById<InternalSlidingTabLayout>(R.id.tabLayout).visibility = View.VISIBLE
                when (blockName) {
                    ExploreIndustryEnum.NEW_STOCK_COIN_SHOW.name,
                    ExploreIndustryEnum.SHORT_TERM_ACTIVITY.name,
                    ExploreIndustryEnum.HALF_YEAR_INCREASE_RANK.name -> {
                        // The third title, market_cn, labels the "SH" page that initFragmentList
                        // places third for these blocks.
                        list = if (!isShowCrypto()) {
                            mutableListOf(
                                    ResourceHelper.getString(R.string.market_hk),
                                    ResourceHelper.getString(R.string.market_us),
                                    ResourceHelper.getString(R.string.market_cn)
                            )
                        } else {
                            mutableListOf(
                                    ResourceHelper.getString(R.string.market_hk),
                                    ResourceHelper.getString(R.string.market_us),
                                    ResourceHelper.getString(R.string.market_cn),
                                    ResourceHelper.getString(R.string.explore_market_crypto)
                            )
                        }
                    }
                    ExploreIndustryEnum.DAY_HOT.name -> {
                        list = if (!isShowCrypto()) {
                            mutableListOf(
                                    ResourceHelper.getString(R.string.market_hk),
                                    ResourceHelper.getString(R.string.market_us))
                        } else {
                            mutableListOf(
                                    ResourceHelper.getString(R.string.market_hk),
                                    ResourceHelper.getString(R.string.market_us),
                                    ResourceHelper.getString(R.string.explore_market_crypto))
                        }
                    }
                    // The industry and concept titles pair with the false and true fragments, in
                    // that order.
                    ExploreIndustryEnum.INDUSTRY_CONCEPT.name -> {
                        list = mutableListOf(
                                ResourceHelper.getString(R.string.explore_market_industry),
                                ResourceHelper.getString(R.string.explore_market_concept),
                        )
                    }
                    ExploreIndustryEnum.STOCK_HOT.name -> {
                        list = mutableListOf(
                                ResourceHelper.getString(R.string.market_hk),
                                ResourceHelper.getString(R.string.market_us)
                        )
                    }
                    // The trade_hgt and trade_sgt titles pair with the "SH" and "SZ" pages
                    // respectively.
                    ExploreIndustryEnum.SH_SZ_RANK.name -> {
                        list = mutableListOf(
                                ResourceHelper.getString(R.string.trade_hgt),
                                ResourceHelper.getString(R.string.trade_sgt))
                    }
                    else -> list = mutableListOf(
                            ResourceHelper.getString(R.string.eth_list))
                }
            } else {
                // A block outside the set, such as COIN_SHOW, gets one title to match its one
                // page.
                list = mutableListOf(ResourceHelper.getString(R.string.eth_list))
                findViewById<InternalSlidingTabLayout>(R.id.tabLayout).visibility = View.GONE
            }
        }?: kotlin.run {
            list = mutableListOf(ResourceHelper.getString(R.string.eth_list))
            findViewById<InternalSlidingTabLayout>(R.id.tabLayout).visibility = View.GONE
        }
        // Every path reaches this line, so the background is turned off whether or not the strip
        // is visible.
        findViewById<InternalSlidingTabLayout>(R.id.tabLayout).setHasBg(false)
        return list
    }

    /**
     * Crypto tabs appear only when both flags are false. For example, when
     * CoreConstants.onlyInfastAtts is true, DAY_HOT drops to two pages and two tabs.
     */
    fun isShowCrypto() = !CoreConstants.onlyInfastAtts && !UserHelper.isTRSAccount()

}
