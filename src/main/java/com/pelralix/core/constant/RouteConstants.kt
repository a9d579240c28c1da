package com.pelralix.core.constant

/**
 * 由 CoreRouter 打开的页面路由：以 "/" 开头的是 ARouter 原生页面，其余是 flutter 页面
 */
object RouteConstants {
    const val OPTION_PI_AUTH = "AppRoute://option/piAuth"  //期权 PI 认证
}
