/*
 * Tabbed view-pager screen built on BaseTabWithViewPageFragment, overriding only the strategy that
 * configures its tabs.
 */
package com.pelralix.stock.quotation.fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.pelralix.stock.common.baseclass.BaseTabWithViewPageFragment

class MarketChangeVpFragment : BaseTabWithViewPageFragment() {
    override val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy? get() {
        TODO("Not yet implemented")
    }

}
