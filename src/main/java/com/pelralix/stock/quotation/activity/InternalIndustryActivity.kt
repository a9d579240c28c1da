/*
 * Opens a single-page constituent list for one asset. startActivity puts the asset id, display
 * name, market type and asset type into the intent, and initIntent reads them back into the
 * fields. The base list activity then gets one ConstituentMoreFragment from initFragmentList, its
 * tab label from initTabTitles and the stock name as the title from initTitle. If no market type
 * was passed, it is derived from the asset id.
 */
package com.pelralix.stock.quotation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.quotation.fragment.ConstituentMoreFragment

/**
 *  Description : 沪深板块更多中的行业（A50股成分股or行业成分股or沪深概念成分股）
 */
class InternalIndustryActivity : InternalBaseVpListActivity(){

    companion object {
        fun startActivity(
            context: Context?,
            assetId: String?,
            stockName: String?,
            marketType: MarketType?,
            assetType: Int
        ) {
            // With a null context the call does nothing and no screen is launched.
            if (context != null) {
                val bundle = Bundle()
                val intent1 = Intent(context, InternalIndustryActivity::class.java)
                bundle.putString("ASSET_ID", assetId)
                bundle.putString("STOCK_NAME", stockName)
                bundle.putSerializable("MARKET_TYPE", marketType)
                bundle.putSerializable(BundleKey.KEY_ASSET_TYPE, marketType)
                bundle.putInt(BundleKey.KEY_ASSET_TYPE, assetType)
                intent1.putExtras(bundle)
                context.startActivity(intent1)
            }
        }
    }

    var stockName: String? = null
    var mAssetId: String? = null
    var marketType: MarketType? = null
    /**
     * Stays 0 if no asset type was passed, because getInt also returns 0 for an absent key.
     */
    var mAssetType = 0

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        val extras = intent.extras
        if (extras != null) {
            stockName = extras.getString("STOCK_NAME")
            mAssetId = extras.getString("ASSET_ID")
            // Read from the intent rather than from extras, but both come from the same bundle
            // that startActivity attached.
            marketType = intent.getSerializableExtra("MARKET_TYPE") as MarketType?
            mAssetType = extras.getInt(BundleKey.KEY_ASSET_TYPE)
            // If the launcher passed no market type, MarketType.getMarketType is called with the
            // asset id so the fragment still gets a market.
            if (marketType == null) {
                marketType = MarketType.getMarketType(mAssetId)
            }
        }
    }

    override fun initFragmentList(): List<BaseFragment> {
        // Built from the fields that initIntent fills, so initIntent must run first; otherwise the
        // fragment gets null values and an asset type of 0.
        return listOf(ConstituentMoreFragment.newInstance(marketType, mAssetType, mAssetId))
    }

    override fun initTabTitles(): List<String> {
        return listOf(resources.getString(R.string.constituent_stock))
    }

    override fun initTitle(): String? {
        return stockName
    }

    override fun initView() {
        // 只有一页不需要显示tabLayout
        findViewById<FrameLayout>(R.id.flTab).setVisibility(View.GONE)
    }
}
