/*
 * Holds React Native page names, plus lists that group them by what must hold before opening. The
 * groups are login, an opened account, trade login, password check and single instance. A name can
 * sit in several lists; `SECURITY_SETTING`, for example, is both single-task and needs login.
 * `needPIPass` and `needInFastPath` start empty and mutable, so anything in them has to be added
 * at runtime.
 */
package com.pelralix.core.common

/**
 * RN 页面名称（React Native 注册的 component 名）
 */
object RnPageConstans {

    const val RN_PAGE_FORGET = "Forget"  //忘记密码
    const val RN_PAGE_HELPCENTER = "HelpCenter"  //帮助中心
    const val RN_PAGE_TEACH = "Teach"  //指导手册
    /**
     * Lookups go by value, and the value "RechargeStepA" differs from the constant's name.
     */
    const val RN_PAGE_DEPOSIT = "RechargeStepA"  //入金
    const val RN_PAGE_ASSET_RECORD = "AssetRecord"  //资金记录
    const val RN_PAGE_NEW_SHARE = "ShareDetail"  //新股详情
    const val NewStockPage = "NewStockPage"  //新股
    const val FIN_HOME = "FinHome"  //理财首页
    const val ABOUTUS = "AboutUs"
    const val CONTACT = "Contact"  //联系客服
    const val OnlineService = "OnlineService"  //在线客服
    const val FEED_BACK = "FeedBack"
    const val USERINFO = "UserInfo"
    const val INVITE_INFO = "InviteFriends"
    const val SYSTEMSETTING = "SystemSetting"
    const val SETTINGINDEX = "SettingIndex"
    const val SECURITY_SETTING = "SecuritySetting"
    const val CHECKDEVICE = "CheckDevice"  //设备校验
    const val CAPITALFLOW = "CapitalFlow"  //资金流水
    /**
     * Appears in `pagenames`, `singleTaskPages` and `needOpenAccount` at once, so it passes all
     * three checks.
     */
    const val TRANSFER_PAGE = "Transfer"  //转账
    const val TRANSFER_RECORD_PAGE = "TransferRecord"  //转账记录
    const val HISRECORD = "HisRecord"  //委托历史
    const val MSG_CENTER = "MsgCenter"  //消息中心
    const val DEPOSITORY_STOCK_DETAIL = "DepositoryStockDetail"  //存股详情
    /**
     * `DESOULSQUARE` and `DESOULS_SQUARE` differ only by an underscore but name different pages:
     * the square and its search.
     */
    const val DESOULSQUARE = "DesoulsSquare"  //广场
    const val DESOULS_SQUARE = "DesoulsSquareSearch"  //广场搜索
    const val ADVANCE_QUOTATION = "AdvanceQuotation"  //高级行情
    const val AWARD_CENTER = "AwardCenter"  //奖励中心
    const val WITHDRAW_SETTING = "WithdrawSetting"  //出金地址
    /**
     * The stock-tab page names belong to none of the lists below, so the login, account and
     * single-instance checks never match them.
     */
    const val STOCK_TAB_StockTabOptionPage = "StockTabOptionPage"
    const val STOCK_TAB_StockTabWarrantPage = "StockTabWarrantPage"
    const val STOCK_TAB_StockTabProfilePage = "StockTabProfilePage"
    const val STOCK_TAB_StockTabNewsPage = "StockTabNewsPage"
    const val STOCK_TAB_StockTabNoticePage = "StockTabNoticePage"
    const val STOCK_TAB_StockTabFinancePage = "StockTabFinancePage"

    // MainRouter.jumpPage 通过 RN 打开的页面
    @JvmField
    val pagenames = arrayListOf(
        RN_PAGE_FORGET, RN_PAGE_HELPCENTER, RN_PAGE_TEACH, RN_PAGE_DEPOSIT, RN_PAGE_ASSET_RECORD,
        RN_PAGE_NEW_SHARE, NewStockPage, FIN_HOME, ABOUTUS, CONTACT, OnlineService, FEED_BACK,
        USERINFO, INVITE_INFO, SYSTEMSETTING, SETTINGINDEX, SECURITY_SETTING, CHECKDEVICE,
        CAPITALFLOW, TRANSFER_PAGE, TRANSFER_RECORD_PAGE, HISRECORD, MSG_CENTER,
        DEPOSITORY_STOCK_DETAIL, DESOULSQUARE, DESOULS_SQUARE, ADVANCE_QUOTATION, AWARD_CENTER,
        WITHDRAW_SETTING
    )

    // 只保留一个实例的页面
    @JvmField
    val singleTaskPages = arrayListOf(TRANSFER_PAGE, SECURITY_SETTING, SYSTEMSETTING)

    //需要登录才能执行下一步
    val needLogin = arrayListOf(
        USERINFO, INVITE_INFO, SECURITY_SETTING, FEED_BACK, CHECKDEVICE, RN_PAGE_ASSET_RECORD, HISRECORD, MSG_CENTER
    )

    //需要开户才能执行下一步
    val needOpenAccount = arrayListOf(RN_PAGE_DEPOSIT, TRANSFER_PAGE, TRANSFER_RECORD_PAGE, CAPITALFLOW)

    //需要交易登录才能执行下一步
    val needTradeLogin = arrayListOf(DEPOSITORY_STOCK_DETAIL)

    //需要密码验证才能执行下一步
    val needPIPass = ArrayList<String>()

    // 页面名 -> 快捷入口路径
    val needInFastPath = mutableMapOf<String, String>()
}
