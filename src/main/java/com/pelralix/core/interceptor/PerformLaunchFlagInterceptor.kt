/*
 * ARouter interceptor that adds Intent launch flags to two known routes before the navigation goes
 * on. Paths are matched without regard to case. Every postcard, changed or not, is passed to the
 * next step.
 */
package com.pelralix.core.interceptor

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

/**
 * @description: 拦截后对指定页面设置启动标志
 */
@Interceptor(name = "启动标志拦截器", priority = 9)
class PerformLaunchFlagInterceptor : IInterceptor {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        when {
            // String?.equals with ignoreCase, so a null path never matches and
            // "/Compose/Activity/Base" does.
            postcard?.path.equals("/compose/activity/base", true) -> {
                val route = postcard?.extras?.getString("URL")
                // The prefix check is case-sensitive, so "userCenter/profile" gets the flags but
                // "usercenter/profile" does not.
                if (postcard != null && route != null && route.startsWith("userCenter/")) {
                    // CLEAR_TOP plus SINGLE_TOP reuses an existing instance and closes the screens
                    // above it.
                    postcard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            }

            postcard?.path.equals("/stock/activity/main", true) -> {
                postcard?.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }

            else -> {
                // do nothing
            }
        }
        // Reached on every branch, so this interceptor never blocks a route.
        callback?.onContinue(postcard)
    }

    override fun init(context: Context?) = Unit
}
