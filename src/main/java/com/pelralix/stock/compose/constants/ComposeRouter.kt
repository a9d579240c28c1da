/*
 * Holds navigation route strings.
 */
package com.pelralix.stock.compose.constants

/**
 * 路由常量
 */
object ComposeRouter {
    const val AI_LIST = "ai_list" //AI列表

    const val AI_AUTH = "ai_auth" //AI授权

    const val ROUTER_INIT = "init"
    /**
     * Path prefix of ROUTER_USER_CENTER, without its arguments.
     */
    const val ROUTER_USER_CENTER_BASE = "userCenter"
    /**
     * Takes a userId path argument and an optional userChannel query argument.
     */
    const val ROUTER_USER_CENTER = "userCenter/{userId}?userChannel={userChannel}"
    // 获取所有路由页面列表
    val allPages = listOf(
        ROUTER_USER_CENTER,
        AI_AUTH,
        AI_LIST
    )
}
