/*
 * Declares top-level compile-time String constants whose values are slash-separated paths, most in
 * a /group/kind/name shape such as /login/activity/register. Because each is a const val, its
 * string is inlined wherever it is used, so a changed value only reaches code that is recompiled
 * against it.
 */
package com.pelralix.core.constant

/**
 * 路由路径
 */
const val MAIN_ACTIVITY_HOME = "/main/activity/home"
const val MAIN_SELF_FRAGMENT = "/main/fragment/self"
/**
 * This and the next two extend the MAIN_SELF_FRAGMENT string with one more segment, but each is
 * still a separate, complete value.
 */
const val MAIN_SELF_FRAGMENT_3 = "/main/fragment/self/3"
const val MAIN_SELF_FRAGMENT_EXF = "/main/fragment/self/exf"
const val MAIN_SELF_FRAGMENT_EXD = "/main/fragment/self/exd"
const val MAIN_SERVICE_HOME = "/main/service/home"
const val MAIN__MARKET_FRAGMENT_2 = "/main/fragment/market/2"
const val COMPOSE_USER_CENTER = "/compose/activity/base"
const val USER_CENTER = "/user/activity/center"
const val USER_SERVICE_USER = "/user/service/user"
const val IM_SERVICE_IM = "/im/service/im"
/**
 * IM_HOME and IM_CHAT do not follow the lowercase /group/kind/name shape. They have two segments
 * with mixed-case names.
 */
const val IM_HOME = "/openimmain/LoginActivity"
const val IM_CHAT = "/conversation/ChatActivity"
const val LOGIN_ACTIVITY_LOGIN_CLOUD = "/login/activity/login/cloud"
const val LOGIN_ACTIVITY_LOGIN_TEST = "/login/activity/login_test"
const val LOGIN_ACTIVITY_SELECT = "/login/activity/login_select"
const val LOGIN_ACTIVITY_LOGIN = "/login/activity/login"
const val LOGIN_ACTIVITY_REGISTER = "/login/activity/register"
const val LOGIN_SERVICE_LOGIN = "/login/service/login"
const val BUSINESS_SERVICE_HOOK = "/app/service/hook"

const val FRAGMENT_OPEN_IM_CONTACT = "/im/openimcontact"

const val SEARCH_SERVICE_SEARCH = "/search/service/search"

const val TRACKING_SERVICE_TRACKING = "/tracking/service/tracking"

const val SEARCH_ACTIVITY_SEARCH = "/search/activity/search"

//详情
const val STOCK_ACTIVITY_DETAIL = "/stock/activity/detail"

//板块
const val STOCK_SECTOR = "/stock/activity/main"

//市场
const val MAIN_MARKET_FRAGMENT = "/main/fragment/market"
/**
 * Like the self variants, this value extends MAIN_MARKET_FRAGMENT's string by one segment.
 * MAIN__MARKET_FRAGMENT_2 above does the same with /2.
 */
const val MAIN__MARKET_FRAGMENT_EXD = "/main/fragment/market/exd"
const val FINANCE = "/stock/quotation/activity/finance"
const val MAIN_SELF_CLOUD_FRAGMENT = "/main/fragment/self/cloud"

const val DEV_ACTIVITY_MAIN = "/dev/activity/main"

const val DEMO_ACTIVITY_VIEWMODEL = "/demo/activity/viewmodel"

const val DEMO_ACTIVITY_LIVEDATA = "/demo/activity/livedata"

const val DEMO_ACTIVITY_LIFECYCLE = "/demo/activity/lifecycle"

const val DEMO_ACTIVITY_NAVIGATION = "/demo/activity/navigation"

// CommonJUP Activity路由
const val COMMON_JUP = "/main/common/jup"
