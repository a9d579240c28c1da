package com.pelralix.core.utils

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.model.EventType
import com.pelralix.core.model.TrackingEvent
import com.pelralix.core.services.ITrackingService

/**
 * 埋点工具类
 * 提供便捷的埋点API,简化业务SDK的使用
 *
 * 使用方式:
 * ```kotlin
 * // 记录事件
 * TrackingHelper.track("stock_add_success", mapOf("symbol" to "AAPL"))
 *
 * // 记录点击
 * TrackingHelper.trackClick("buy_button", mapOf("page" to "trading"))
 *
 * // 记录页面浏览
 * TrackingHelper.trackPageView("StockDetailActivity")
 * ```
 */
object TrackingHelper {

    /**
     * Resolved once, on first use. If the route yields nothing or an object that is not an
     * ITrackingService, this stays null for the process and every call below does nothing.
     */
    private val trackingService: ITrackingService? by lazy {
        ARouter.getInstance()
            .build("/tracking/service/tracking")
            .navigation() as? ITrackingService
    }

    /**
     * 记录自定义事件
     *
     * @param eventName 事件名称
     * @param params 事件参数 (可选)
     * @param isGreenChannel 是否为绿色通道事件(默认false)
     *
     * 使用示例:
     * ```kotlin
     * // 使用参数模板
     * TrackingHelper.track(
     *     "trade_buy",
     *     TrackingConstants.ParamTemplates.tradeParams("ORDER_123", "AAPL", "buy", 100, 150.5, 15050.0)
     * )
     *
     * // 使用绿色通道
     * TrackingHelper.track(
     *     "trade_buy",
     *     params = mapOf("symbol" to "AAPL"),
     *     isGreenChanel = true
     * )
     *
     * // 直接使用字符串
     * TrackingHelper.track("stock_add_success", mapOf("symbol" to "AAPL", "price" to 150.5))
     * ```
     */
    @JvmStatic
    @JvmOverloads
    fun track(
        eventName: String,
        params: Map<String, Any?>? = null,
        isGreenChanel: Boolean = false
    ) {
        // Any exception, including one from the service, is caught and printed, so tracking does
        // not break the caller.
        try {
            if(CoreConstants.DEBUG){
                // Params are serialised only when CoreConstants.DEBUG is set, so the cost is
                // skipped otherwise.
                Log.d("TrackingHelper", "track: eventName=${eventName}, params=${JsonUtils.object2Json(params)}")
            }

            val type = EventType.CUSTOM
            // Params are copied so the caller's map is not modified, and null becomes an empty
            // map.
            val mutableParams = params?.toMutableMap() ?: mutableMapOf()
            // 创建事件对象
            val event = TrackingEvent(
                eventName = eventName,
                eventType = type,
                params = mutableParams,
                isGreenChannel = isGreenChanel
            )

            getTrackingService()?.trackEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 记录点击事件
     *
     * @param elementName 元素名称 (如按钮名称)
     * @param params 额外参数 (可选)
     *
     * 使用示例:
     * ```kotlin
     * TrackingHelper.trackClick("buy_button", mapOf(
     *     "page_name" to "trading",
     *     "position" to "bottom"
     * ))
     * ```
     */
    @JvmStatic
    @JvmOverloads
    fun trackClick(
        elementName: String,
        params: Map<String, Any?>? = null
    ) {
        // Unlike track, this has no try/catch, so exceptions from the service reach the caller.
        val type = EventType.CLICK
        val mutableParams = params?.toMutableMap() ?: mutableMapOf()
        val event = TrackingEvent(
            eventName = elementName,
            eventType = type,
            params = mutableParams
        )


        getTrackingService()?.trackEvent(event)
    }

    /**
     * 记录曝光事件
     *
     * @param elementName 元素名称
     * @param params 额外参数 (可选)
     *
     * 使用示例:
     * ```kotlin
     * TrackingHelper.trackExposure("banner_ad", mapOf("ad_id" to "AD123"))
     * ```
     */
    @JvmStatic
    @JvmOverloads
    fun trackExposure(
        elementName: String,
        params: Map<String, Any?>? = null
    ) {
        // The event name gets a prefix, so "banner_ad" becomes "exposure_banner_ad".
        val expo = "exposure_$elementName"
        val type = EventType.EXPOSURE
        val mutableParams = params?.toMutableMap() ?: mutableMapOf()
        val event = TrackingEvent(
            eventName = expo,
            eventType = type,
            params = mutableParams
        )

        // Unlike track, this has no try/catch, so exceptions from the service reach the caller.
        getTrackingService()?.trackEvent(event)
    }

    /**
     * 获取埋点服务实例
     */
    @JvmName("trackingServiceInstance")
    private fun getTrackingService(): ITrackingService? {
        return trackingService
    }

    /**
     * 启用/禁用埋点
     * @param enabled true启用,false禁用
     */
    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        getTrackingService()?.setEnabled(enabled)
    }

    /**
     * 设置用户ID
     * @param userId 用户ID
     */
    @JvmStatic
    fun setUserId(userId: String?) {
        getTrackingService()?.setUserId(userId)
    }

    /**
     * 设置用户属性
     * @param properties 用户属性
     */
    @JvmStatic
    fun setUserProperties(properties: Map<String, Any?>) {
        getTrackingService()?.setUserProperties(properties)
    }

    /**
     * 记录页面浏览
     * @param pageName 页面名称
     * @param params 额外参数
     */
    @JvmStatic
    @JvmOverloads
    fun trackPageView(
        pageName: String,
        params: Map<String, Any?>? = null
    ) {
        // params are passed on as given, without a copy and with null left as null.
        getTrackingService()?.trackPageView(pageName, params)
    }
}
