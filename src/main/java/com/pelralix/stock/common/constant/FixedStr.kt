/*
 * Collects fixed strings: tab titles, page keys named after activities, one engine ID and scene
 * keys for splash and asset flows.
 */
package com.pelralix.stock.common.constant

/**
 * 制定一些固定的字眼
 */
object FixedStr {
    val TAB_MARKET = "市场"
    val TAB_TRADE = "交易"
    val TAB_ASSET = "资产"

    //////////////////////////页面路由
    val PAGEKEY_WEB = "WebViewActivity"
    val PAGEKEY_PDF = "PdfActivity"
    val PAGEKEY_IMCHART = "IMChartActivity"
    val PAGEKEY_LOGIN = "LoginSelectActivity"//登录页面

    val PAGEKEY_STOCK_DETAIL = "StockDetailActivity"//股票详情
    val PAGEKEY_TRADE = "TradeActivity"
    val PAGEKEY_SEARCH = "SearchActivity"
    val PAGEKEY_SUB_LOGIN = "SubAccountLoginActivity"
    val PAGEKEY_EDIT_SELF_STOCK = "InternalEditSelfStockActivity"

    object EngineId {
        val MAIN_BOTTOM_NAVIGATION = "main_bottom_navigation"
    }

    /**
     * Each scene value is the same text as its own name.
     */
    object Scene {
        //splash初始化
        val SPLASH_INIT = "SPLASH_INIT"

        //创建完成后 再跳转某一个界面
        val SPLASH_INIT_BEFORE_JUMP = "SPLASH_INIT_BEFORE_JUMP"

        //资产页面
        val TAB_ASSET = "TAB_ASSET"

        val FIX_RELOAD = "FIX_RELOAD"
    }

}
