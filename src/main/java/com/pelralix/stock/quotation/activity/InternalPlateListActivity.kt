/*
 * Shows a two-tab pager of mainland sector indices for one market, with industry indices on the
 * first tab and concept indices on the second. startActivity passes the starting tab and the
 * market type. initIntent stores the market, which then sets the market of both fragments and
 * chooses the title. The tab labels and the title each switch between two string sets depending on
 * CoreConstants.useBABIModel.
 */
package com.pelralix.stock.quotation.activity

import android.content.Context
import android.content.Intent

import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.component.InternalSlidingTabLayout
import com.pelralix.stock.quotation.fragment.ConceptListFragment
import com.pelralix.stock.quotation.fragment.IndustryListFragment

/**
 *  @Description: 内地板块指数列表
 */
class InternalPlateListActivity : InternalBaseVpListActivity() {

    /**
     * Null until initIntent assigns it, so fragments or a title built before that would see a null
     * market.
     */
    private var currentMarketType: MarketType? = null

    companion object {
        /**
         * CURRENT_ITEM is not read in this class.
         */
        fun startActivity(context: Context?, currentItem: Int, marketType: MarketType?) {
            if (context != null) {
                val intent = Intent(context, InternalPlateListActivity::class.java)
                intent.putExtra("CURRENT_ITEM", currentItem)
                intent.putExtra("MARKET_TYPE", marketType)
                context.startActivity(intent)
            }
        }
    }

    /**
     * This order must match initTabTitles: index 0 is industry and index 1 is concept.
     */
    override fun initFragmentList(): List<BaseFragment> {
        return listOf(
            IndustryListFragment.newInstance(currentMarketType),
            ConceptListFragment.newInstance(currentMarketType)
        )
    }

    override fun initIntent(intent: Intent) {
        // Assigned before the base initIntent runs.
        isUserCloudUI = false
        super.initIntent(intent)
        currentMarketType = intent.getSerializableExtra("MARKET_TYPE") as MarketType?
    }

    override fun initTabTitles(): List<String> {
        return listOf(
            ResourceHelper.getString(
                if (CoreConstants.useBABIModel) R.string.internal_industry_index_cloud else R.string.internal_industry_index
            ),
            ResourceHelper.getString(
                if (CoreConstants.useBABIModel) R.string.internal_concept_index_cloud else R.string.internal_concept_index
            )
        )
    }

    override fun initView() {
        super.initView()
        findViewById<InternalSlidingTabLayout>(R.id.tabLayout).setHasBg(false)
    }

    /**
     * Example: with useBABIModel true and market SZ, the title is cn_market. A null or HK market
     * falls to the else branch and gets the hk string.
     */
    override fun initTitle(): String? {
        return getString(
            if (CoreConstants.useBABIModel) {
                when (currentMarketType) { MarketType.US -> R.string.us_market; MarketType.SH, MarketType.SZ -> R.string.cn_market; else -> R.string.hk_market }
            } else {
                when (currentMarketType) { MarketType.US -> R.string.us_index; MarketType.SH, MarketType.SZ -> R.string.a_shock_index; else -> R.string.hk_index }
            }
        )
    }

}
