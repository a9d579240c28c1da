/*
 * Holds the route strings and parameter keys used to open Flutter pages, plus lists that group
 * routes by the check needed before opening them: login, an opened account, trade login or
 * password verification. The collections are built from the route fields when the object
 * initializes, in declaration order, so the route fields must stay declared above them.
 */
package com.pelralix.stock.quotation.constant

/**
 * flutter 请求路由 :存储页面地址  请求参数key
 */
object FlutterRouter {

    var PARAMS_ID = "id"
    var PARAMS_TAB1 = "tab1"
    var PARAMS_TAB2 = "tab2"
    var PARAMS_CB_ID = "cb_id"


    /**
     * Each route is a var, but the array and lists below take its value at initialization, so
     * reassigning a route later leaves those collections holding the old string.
     */
    var tradePage = "AppRoute://trade/tradePage"  //交易界面
    var assetPage = "AppRoute://asset/assetPage"  //资产总览
    var tabMainBase = "AppRoute://tabmain/tabBase"  //底部tab main
    var tabMainDraw = "AppRoute://tabmain/draw"  //提币
    var esopPage = "AppRoute://asset/esopPage"  //股票
    var operateLogPage = "AppRoute://asset/operateLogPage"  //操作记录
    var transferLogPage = "AppRoute://asset/transferLogPage"  //划转的记录
    var transferPage = "AppRoute://asset/transferPage"  //划转界面
    var profitPage = "AppRoute://asset/profitPage"  //盈亏明细
    var mainTabPage = "AppRoute://tab_main"
    var settingImMsgBox = "AppRoute://im/settingMsgBox"  //推送开关
    var settingImHeaderBox = "AppRoute://im/settingHeaderBox"  //推送开关的头
    var defiPage = "AppRoute://finance/defiPage"
    var msgCenter = "AppRoute://msgCenter" //消息列表
    var msgNotice = "AppRoute://img/msgNotice" //消息列表
    var msgSys = "AppRoute://img/msgSystem" //消息列表
    var cryptoList = "AppRoute://crypto/list"
    var orderHistory = "AppRoute://user/orderHistory"  //用户订单
    var luckIndex = "AppRoute://lucky/index"  //抽奖首页
    var luckIndexPush = "AppRoute://lucky/index/push"
    var optionAskDetail = "AppRoute://option/askDetail"
    var optionBuy = "AppRoute://option/optionBuy"
    var optionSell = "AppRoute://option/optionSell"
    var optionAskHistory = "AppRoute://option/optionRecord"
    var optionList = "AppRoute://option/outsideList"
    var bottomMainNavBar = "AppRoute://main/bottomNavBar"
    var commonNativeBottomDialog = "AppRoute://option/commonNativeBottomDialog"
    var orderDetail = "AppRoute://order/detail"
    val userOrders = "AppRoute://user/orders"
    val search = "AppRoute://search/search_page"


    /**
     * Of the routes declared above, tabMainBase and esopPage are not included in this array.
     */
    var pageNames = arrayOf(
        tradePage
        , assetPage
        , operateLogPage
        , transferLogPage
        , transferPage
        , profitPage
        , mainTabPage
        , settingImMsgBox
        , settingImHeaderBox
        , defiPage
        , msgCenter
        , cryptoList
        , orderHistory
        , luckIndexPush
        , luckIndex
        , optionAskDetail
        , optionAskHistory
        , optionList
        , optionBuy
        , commonNativeBottomDialog
        , msgNotice
        , msgSys
        , orderDetail
        , tabMainDraw
        , optionSell
        , bottomMainNavBar
        , userOrders
        , search
    )

    //需要登录才能执行下一步
    var needLogin = ArrayList<String>().apply {
        // Login is required for the two transfer routes and for the option ask detail, buy,
        // outside list and record routes, but not for optionSell.
        add(transferPage)
        add(transferLogPage)
        add(optionBuy)
        add(optionList)
        add(optionAskHistory)
        add(optionAskDetail)
    }

    //需要开户才能执行下一步
    var needOpenAccount = ArrayList<String>().apply {
        // Account opening is required only for option routes: the same ones listed for login,
        // without the transfer pages.
        add(optionList)
        add(optionBuy)
        add(optionList)
        add(optionAskHistory)
        add(optionAskDetail)
    }

    //需要交易登录才能执行下一步
    var needTradeLogin = ArrayList<String>()

    //需要密码验证才能执行下一步
    var needPIPass = ArrayList<String>().apply {
        // Password verification covers the same option routes as needOpenAccount; needTradeLogin
        // above starts empty, so it holds no route unless other code adds one.
        add(optionBuy)
        add(optionList)
        add(optionAskHistory)
        add(optionAskDetail)
    }
}
