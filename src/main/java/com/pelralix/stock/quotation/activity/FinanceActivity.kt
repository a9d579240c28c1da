package com.pelralix.stock.quotation.activity

import android.os.Bundle

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.rn.fragment.MoneyRnTabFragment

/**
 * 理财: the wealth-management page (page keys FINANCIAL_ASSET and FINANCIAL_MARKET) as a page of
 * its own, showing the same finance home as the asset tab.
 */
class FinanceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.quiui_activity_finance)
        if (savedInstanceState == null) {
            replaceFragment(R.id.flContent, MoneyRnTabFragment())
        }
    }
}
