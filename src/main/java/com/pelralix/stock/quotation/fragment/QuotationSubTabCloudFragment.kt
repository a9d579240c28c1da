/*
 * Shows a fixed three-tab pager of InternalQuotationFragment pages for HK, US and SH, styled with
 * the tab theme from CloudUIHelp and scrolling smoothly between pages. Titles follow the same
 * fixed order as the pages added in onCreate.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseTabWithViewPageFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.ResourceHelper

/**
 * desc：行情市场列表
 */
class QuotationSubTabCloudFragment : BaseTabWithViewPageFragment() {
    init {
        temThemeId = CloudUIHelp.getSelfTabStyleRes()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSubFragments.apply {
            add(InternalQuotationFragment.newInstance(MarketType.HK))
            add(InternalQuotationFragment.newInstance(MarketType.US))
            add(InternalQuotationFragment.newInstance(MarketType.SH))
        }
    }

    override val isSmoothScroll get() = true

    override val tabConfigurationStrategy
            : TabLayoutMediator.TabConfigurationStrategy get() {
        return TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            val title = when (position) {
                0 -> ResourceHelper.getString(R.string.market_hk)
                1 -> ResourceHelper.getString(R.string.market_us)
                else -> ResourceHelper.getString(R.string.market_cn)
            }
            tab.text = title
        }
    }
}
