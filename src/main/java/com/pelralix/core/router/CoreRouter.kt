/*
 * Opens flutter pages through FlutterBoost and native pages through ARouter.
 * `openNativeOrFlutterPage` first checks login, then chooses by a leading slash. Both flutter
 * paths pass their parameters through `nonNullArgs`.
 */
package com.pelralix.core.router

import com.alibaba.android.arouter.launcher.ARouter
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.services.IUserService

/**
 * 基础路由：打开 flutter 页面或 ARouter 原生页面
 */
object CoreRouter {

    @JvmStatic
    fun startFlutterActivity(pageName: String, params: Map<String, Any?>? = null) {
        FlutterBoost.instance().open(pageName, nonNullArgs(params))
    }

    /**
     * route 以 "/" 开头时按 ARouter 路径打开原生页面（参数以字符串传入），否则打开 flutter 页面，
     * transparent 为 true 时 flutter 页面背景透明。needLogin 为 true 且未登录时只跳登录页
     */
    @JvmStatic
    fun openNativeOrFlutterPage(route: String, params: Map<String, Any?>?, needLogin: Boolean, transparent: Boolean) {
        // When not logged in, only the login page opens and the requested route is dropped, so it
        // has to be opened again afterwards.
        if (needLogin && !CoreConstants.isLogin()) {
            ARouter.getInstance().navigation(IUserService::class.java).toLogin(false)
            return
        }
        if (route.startsWith("/")) {
            val postcard = ARouter.getInstance().build(route)
            // Each value is passed as its `toString`; a null value is passed as a null string
            // under its key.
            params?.forEach { (key, value) -> postcard.withString(key, value?.toString()) }
            postcard.navigation()
        } else {
            // `opaque(!transparent)` makes a transparent request open a non-opaque flutter page.
            FlutterBoost.instance().open(
                FlutterBoostRouteOptions.Builder()
                    .pageName(route)
                    .arguments(nonNullArgs(params))
                    .opaque(!transparent)
                    .build()
            )
        }
    }

    private fun nonNullArgs(params: Map<String, Any?>?): Map<String, Any> {
        val args = HashMap<String, Any>()
        // Null values are dropped and null `params` give an empty map. For example, {a=1, b=null}
        // becomes {a=1}.
        params?.forEach { (key, value) -> if (value != null) args[key] = value }
        return args
    }
}
