/*
 * Contract for a tracking backend located through ARouter. It is set up from a TrackingConfig and
 * then receives events, page views and user identity. It also translates business event names and
 * parameter keys into one platform's own names. A null result from mapEventName means that
 * platform skips the event.
 */
package com.pelralix.core.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.pelralix.core.model.TrackingConfig
import com.pelralix.core.model.TrackingEvent

/**
 * 埋点服务接口
 * 用于统一埋点功能，支持多个分析平台
 */
interface ITrackingService : IProvider {

    /**
     * 初始化埋点服务
     */
    fun initialize(config: TrackingConfig)

    /**
     * 记录事件
     */
    fun trackEvent(event: TrackingEvent)

    /**
     * 记录页面浏览
     */
    fun trackPageView(pageName: String, params: Map<String, Any?>? = null)

    /**
     * 设置用户ID
     */
    fun setUserId(userId: String?)

    /**
     * 设置用户属性
     */
    fun setUserProperties(properties: Map<String, Any?>)

    /**
     * 设置全局开关
     */
    fun setEnabled(enabled: Boolean)

    /**
     * 映射业务SDK事件名到平台事件名（返回null表示不触发该平台事件）
     */
    fun mapEventName(businessEventName: String): String?

    /**
     * 映射业务SDK参数key到平台参数key
     */
    fun mapParamKey(businessEventName: String, paramKey: String): String {
        // By default keys pass through unchanged: mapParamKey("login", "user_id") returns
        // "user_id".
        return paramKey
    }

    /**
     * 获取某事件所需的附加公参，默认为空
     */
    fun getEventExtraParams(businessEventName: String): Map<String, Any> {
        // By default no event gets extra common parameters.
        return emptyMap()
    }
}
