/*
 * An Activity that shows how business code calls TrackingHelper. onCreate records a page view and
 * then runs the login, click, search and watchlist examples in that order. onPause and onDestroy
 * record exit events. Each call reaches the tracking service resolved lazily through ARouter, and
 * does nothing if no service is found.
 */
package com.pelralix.core.utils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelralix.core.constant.TrackingConstants

/**
 * 埋点使用示例
 *
 * 本文件展示在业务SDK中如何使用埋点功能
 * 注意:示例仅供参考,实际业务代码请根据需求调整
 */

// ========== 示例1: 在Activity中记录页面浏览 ==========
 class TrackingUsageExample : AppCompatActivity() {

    /**
     * The login example runs before the click, search and watchlist examples, so setUserId has
     * reached the service before those events are sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 使用便捷方法记录页面浏览
        TrackingHelper.trackPageView("TradingActivity", mapOf(
            "source" to "home_tab",
            "user_level" to "vip"
        ))

        // 设置用户信息
        onUserLogin("12345", "password")

        // 记录按钮点击
        onButtonClick()

        // 记录搜索事件
        onSearch("AAPL")

        // 记录添加自选股
        onAddToWatchlist("AAPL", "US Stock")
    }

    // ========== 示例2: 记录用户登录事件 ==========
    private fun onUserLogin(userId: String, loginType: String) {
        // 记录登录事件
        TrackingHelper.track("user_login", mapOf(
            "user_id" to userId,
            "login_type" to loginType,
            "device_model" to android.os.Build.MODEL,
            "os_version" to android.os.Build.VERSION.SDK_INT.toString()
        ))

        // 设置用户ID
        TrackingHelper.setUserId(userId)

        // 设置用户属性
        TrackingHelper.setUserProperties(mapOf(
            "user_type" to "premium",
            "registration_date" to "2024-01-01",
            "vip_level" to 3
        ))
    }

    // ========== 示例3: 记录按钮点击 ==========
    private fun onButtonClick() {
        // 方式1: 使用trackClick
        TrackingHelper.trackClick("submit_order_button", mapOf(
            "page_name" to "trading",
            "position" to "bottom",
            "button_text" to "Submit Order"
        ))

        // 方式2: 使用track
        TrackingHelper.track("button_click", mapOf(
            "button_name" to "cancel_order",
            "page_name" to "order_detail"
        ))
    }

    // ========== 示例4: 记录搜索事件 ==========
    private fun onSearch(keyword: String) {
        // result_count stays an Int. track copies the map into a mutable map and sends it as a
        // CUSTOM event. Any exception inside track is caught and printed.
        TrackingHelper.track("search", mapOf(
            "keyword" to keyword,
            "search_type" to "stock",
            "result_count" to 10
        ))
    }

    // ========== 示例5: 记录添加自选股 ==========
    private fun onAddToWatchlist(stockCode: String, stockName: String) {
        // Sent as a CUSTOM event named "add_watchlist" with four string parameters.
        TrackingHelper.track("add_watchlist", mapOf(
            "symbol" to stockCode,
            "stock_name" to stockName,
            "market" to "US",
            "source" to "stock_detail"
        ))
    }

    // ========== 示例6: 记录曝光事件 ==========
    private fun onItemExposure() {
        // 广告曝光
        TrackingHelper.trackExposure("banner_ad", mapOf(
            "ad_id" to "BANNER_001",
            "position" to 1,
            "duration" to 3000
        ))
    }

    // ========== 示例7: 记录用户登出 ==========
    private fun onUserLogout() {
        // The logout event is sent before the user id is cleared, so it is recorded while the id
        // set at login is still in effect.
        TrackingHelper.track("user_logout", mapOf(
            "logout_reason" to "user_action"
        ))

        // 清除用户ID
        TrackingHelper.setUserId(null)
    }

    // ========== 示例8: 使用参数模板 ==========
    private fun usingParamTemplates() {
        // 使用页面参数模板
        val pageParams = TrackingConstants.ParamTemplates.pageParams(
            pageName = "StockDetailActivity",
            source = "market_list"
        )
        // trackPageView hands the template map to the service as is, while track copies it first.
        TrackingHelper.trackPageView("StockDetailActivity", pageParams)

        // 使用交易参数模板
        val tradeParams = TrackingConstants.ParamTemplates.tradeParams(
            orderId = "ORDER_123",
            stockCode = "AAPL",
            tradeType = "buy",
            quantity = 100,
            price = 150.50,
            amount = 15050.00
        )
        // The template map is copied into a mutable map and sent with isGreenChanel left false.
        TrackingHelper.track("trade_buy", tradeParams)

        // 使用搜索参数模板
        val searchParams = TrackingConstants.ParamTemplates.searchParams(
            keyword = "Apple",
            searchType = "stock",
            resultCount = 25
        )
        // Same event name as onSearch, but with the parameters built by the search template.
        TrackingHelper.track("search", searchParams)

        // 使用按钮点击参数模板
        val clickParams = TrackingConstants.ParamTemplates.buttonClickParams(
            buttonName = "buy_button",
            pageName = "StockDetailActivity",
            position = "bottom"
        )
        // The element name becomes the event name. Unlike track, trackClick catches no exceptions,
        // so a failing service call propagates here.
        TrackingHelper.trackClick("buy_button", clickParams)

        // 使用列表项参数模板
        val listItemParams = TrackingConstants.ParamTemplates.listItemParams(
            listType = "hot_stocks",
            itemId = "AAPL",
            position = 1
        )
        // trackExposure prefixes the name, so the recorded event is "exposure_stock_item".
        TrackingHelper.trackExposure("stock_item", listItemParams)
    }

    // ========== 示例中的生命周期 ==========
    override fun onPause() {
        super.onPause()
        // isFinishing is true only when the Activity is being closed, not when it merely goes to
        // the background or is rotated. So app_background is logged only on the exit path.
        if (isFinishing()) {
            // 页面退出时记录
            TrackingHelper.track("app_background", mapOf(
                "last_page" to this::class.java.simpleName
            ))
        }
    }

    private fun toggleTracking(enabled: Boolean) {
        // Forwards the flag to the service, and does nothing when no service was found.
        TrackingHelper.setEnabled(enabled)
    }

    override fun onDestroy() {
        // onDestroy also runs when a configuration change recreates the Activity, so page_exit is
        // recorded then too. The duration is the fixed literal 60000, not a measured value.
        super.onDestroy()
        // 记录页面停留时长
        TrackingHelper.track("page_exit", mapOf(
            "page_name" to "TradingActivity",
            "duration" to 60000  // 停留时长(毫秒)
        ))
    }
}
