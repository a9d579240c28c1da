package com.pelralix.stock.quotation.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by its class name
class `StockSectorActivity$$ARouter$$Autowired` : ISyringe {

    /** Fills the @Autowired fields from the intent's extras; a field whose extra is missing keeps its value. */
    override fun inject(target: Any?) {
        val substitute = target as StockSectorActivity
        val extras = substitute.intent.extras ?: return
        substitute.pageKey = extras.getString("CURRENT_TAB", substitute.pageKey)
        substitute.market = extras.getString("MARKET_TYPE", substitute.market)
        if (extras.containsKey("HAS_BOTTOM_TAB")) {
            substitute.hasBottomTab = extras.getBoolean("HAS_BOTTOM_TAB")
        }
    }
}
