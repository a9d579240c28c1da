/*
 * Routes push messages received through MobPush to native screens, RN, Flutter or web pages,
 * dialogs, system notifications, or events for RN, Flutter and EventBus. Messages that cannot be
 * shown yet are kept as a JSON list under the shared-preference key PUSH_MESSAGE. performBean is
 * the entry point: it checks version, time, device, user and channel gates, then stores the entry
 * for later, removes it and dispatches it by showType, or drops it, and performResume replays
 * stored entries for the page that has just become visible. Navigation runs from performActionOnly
 * to openWithPageKey, openWithH5, openWithRn or openWithFlutter, which resolve targets through
 * mapPair and let the two interceptors rewrite or cancel them. initMob must run first: it
 * subscribes this object to LoginEvent, installs the push receiver and registers the device token,
 * and later login events upload the token again and replay stored entries.
 */
package com.pelralix.stock.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSON
import com.google.gson.GsonBuilder
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.mob.MobSDK
import com.mob.pushsdk.MobPush
import com.pelralix.core.common.RnPageConstans
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.PreferenceKey
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.Config
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.helper.DialogUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.AppUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.NotificationHelp
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.common.utils.safeIsEmpty
import com.pelralix.stock.im.chart.IMChatActivity
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.activity.AdvancedWebActivity
import com.pelralix.stock.main.activity.DialogActivity
import com.pelralix.stock.main.activity.DialogLuckActivity
import com.pelralix.stock.main.activity.MainActivity
import com.pelralix.stock.main.activity.PdfActivity
import com.pelralix.stock.main.bean.OptionsAck
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.msgcenter.net.MsgRetrofit
import com.pelralix.stock.option.OptionActivity
import com.pelralix.stock.quotation.activity.FinanceActivity
import com.pelralix.stock.quotation.activity.HotStockActivity
import com.pelralix.stock.quotation.activity.InternalEditSelfStockActivity
import com.pelralix.stock.quotation.activity.InternalIndividualOptionActivity
import com.pelralix.stock.quotation.activity.InternalIndustryActivity
import com.pelralix.stock.quotation.activity.InternalOptionActivity
import com.pelralix.stock.quotation.activity.SearchActivity
import com.pelralix.stock.quotation.activity.StockSectorActivity
import com.pelralix.stock.quotation.constant.FlutterRouter
import com.pelralix.stock.quotation.helper.FlutterBoostHelp
import com.pelralix.stock.rn.BaseReactActivity
import com.pelralix.stock.rn.RnEventConstants
import com.pelralix.stock.rn.module.AppGlobal
import com.pelralix.stock.rn.module.EventModule
import com.pelralix.stock.rn.module.NavigatorModule
import com.pelralix.stock.trade.activity.InternalTradeActivity
import com.pelralix.stock.trade.activity.MoreMarketTradeActivity
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mob 推送，跳转页面配置
 */
object PushHelp {

    /**
     * Used as the tag for the warning logs of the open methods; the push flow itself logs under
     * "MobPush".
     */
    const val TAG = "PushHelp"

    /**
     * The page keys below are the values a push entry carries in page or location. A key used for
     * navigation has to be a key of mapPair, and some keys also appear in the gate lists
     * needLogin, needOpend or needAex.
     */
    const val PK_PAGE_OPEN_PDF = "PAGE_OPEN_PDF"
    const val TAB_MAIN_ASSET = "TAB_MAIN_ASSET"
    const val TAB_AEX_MAIN_ASSET = "TAB_AEX_MAIN_ASSET"
    //理財
    const val PK_TAB_MONEY = "TAB_MONEY"
    //資產
    const val PK_TAB_ASSET = "TAB_ASSET"
    const val PK_TAB_AEX = "TAB_AEX"
    //市場
    const val PK_TAB_MARKET = "TAB_MARKET"
    //個人中心
    const val PK_USER = "USER"
    /**
     * In performBean, a dialog entry whose page is one of these two lottery keys skips the shared
     * dialog slot and goes straight to performActionOnly. Both keys map to DialogLuckActivity.
     */
    const val LOTTERY_PUSH_PAGE = "LOTTERY_PUSH_PAGE"
    const val LOTTERY_ADVISOR_CHANCE_PUSH = "LOTTERY_ADVISOR_CHANCE_PUSH"
    //个股行情
    const val OPTION_SINGLE_DETAIL = "OPTION_SINGLE_DETAIL"
    const val OPTION_SINGLE_DETAIL_US = "OPTION_SINGLE_DETAIL_US"
    //行业 概念行情
    const val PK_INDUSTRY_CONCEPT_DETAIL = "INDUSTRY_CONCEPT_DETAIL"
    const val PK_SECURITY_ASSET = "SECURITY_ASSET"
    //新股
    const val PK_NS_NEW_STOCK = "NS_NEW_STOCK"
    const val PK_NS_SUBSCRIBE = "NS_SUBSCRIBE"
    const val PK_NS_FINANCING_DETAIL = "NS_FINANCING_DETAIL"
    const val PK_NS_RECHARGE_STEPA = "NS_RECHARGE_STEPA"
    const val PK_ASSET_CHARGE_RECORD = "ASSET_CHARGE_RECORD"
    const val PK_ASSET_RECHARGE_USDT = "ASSET_RECHARGE_USDT"
    /**
     * The USD and HK recharge keys both map to the same RN page name "RechargeOther", so the
     * pushed key, not the page name, is what tells them apart.
     */
    const val PK_ASSET_RECHARGE_USD = "ASSET_RECHARGE_USD"
    const val PK_ASSET_RECHARGE_HK = "ASSET_RECHARGE_HK"
    const val PK_ASSET_WITHDRAW = "ASSET_WITHDRAW"
    const val PK_ASSET_EXCHANGE = "ASSET_EXCHANGE"
    /**
     * This key shares the RN page name "AssetRecord" with ASSET_CHARGE_RECORD, so
     * findRnPageKey("AssetRecord") returns ASSET_CHARGE_RECORD, the key inserted first.
     */
    const val PK_ASSET_WITHDRAW_RECORD = "ASSET_WITHDRAW_RECORD"
    const val PK_ASSET_CAPITALFLOW = "ASSET_CAPITALFLOW"
    const val PK_ASSET_INDEX = "ASSET_INDEX"
    //证券-骑士
    const val PK_USER_KNIGHT = "USER_KNIGHT"
    const val PK_USER_KNIGHT_SHARE_IMAGE = "USER_KNIGHT_SHARE_IMAGE"
    const val PK_USER_INVITE_FRIENDS = "USER_INVITE_FRIENDS"
    const val PK_USER_TORCHBEARER = "USER_TORCHBEARER"
    const val PK_USER_SHARE = "USER_SHARE"
    const val PK_USER_PASSWORD_FORGET = "USER_PASSWORD_FORGET"
    const val PK_USER_CONTACT_SERVICE = "USER_CONTACT_SERVICE"
    const val PK_USER_HELPCENTER = "USER_HELPCENTER"
    const val PK_USER_INFO = "USER_INFO"
    // 证券-设置
    const val PK_SETTING_SYSTEM = "SETTING_SYSTEM"
    // 证券-安全设置
    const val PK_SETTING_SECURITY = "SETTING_SECURITY"
    // 证券-通用设置
    const val PK_SETTING_GENERAL = "SETTING_GENERAL"
    // 证券-会员中心
    const val PK_USER_MEMBER = "USER_MEMBER"
    // 证券-指导手册
    const val PK_USER_TEACH = "USER_TEACH"
    // 证券-消息中心
    const val PK_MSG_CENTER = "MSG_CENTER"
    // 证券-委托历史
    const val PK_ASSET_HISRECORD = "ASSET_HISRECORD"
    // 证券-期权
    const val PK_OPTION_LIST = "PK_OPTION_LIST"
    // 证券-海外期权历史
    const val OPTIONS_HISTORY = "OPTIONS_HISTORY"
    // 证券-行情
    const val PK_SECURITY_HOME = "SECURITY_MARKET"
    // 全局搜索
    const val PK_SEARCH_HOME = "SEARCH_HOME"
    // 意见反馈
    const val PK_FEE_BACK = "PK_FEE_BACK"
    // 联系我们
    const val PK_CONTACT = "PK_CONTACT"
    // 港美股证券市场-提现
    const val PK_WITHDRAW= "PK_WITHDRAW"
    // 港美股证券市场-资金流水
    const val ASSET_CAPITALFLOW_FINANCIAL= "ASSET_CAPITALFLOW_FINANCIAL"
    // 港美股证券市场-转账
    const val PK_TRANSFER= "PK_TRANSFER"
    // 港美股证券市场-转账记录
    const val PK_TRANSFER_RECORD= "PK_TRANSFER_RECORD"
    // 港美股证券市场-兑换
    const val ASSET_EXCHANGE_FINANCIAL= "ASSET_EXCHANGE_FINANCIAL"
    // 港股轻松借
    const val EASY_LENDING= "EASY_LENDING"
    // 股票托管
    const val DEPOSITORY_STOCK_LIST= "DEPOSITORY_STOCK_LIST"
    // AEX交易
    const val PK_AEX_TRADE = "AEX_TRADE"
    // AEX资产
    const val PK_AEX_ASSET = "AEX_ASSET"
    // 员工激励计划界面
    const val PK_ASSET_ESOP= "PK_ASSET_ESOP"
    // AEX 转账
    const val PK_AEX_TRANSFER = "AEX_TRANSFER"
    // AEX 转账历史
    const val PK_AEX_TRANSFER_RECORD = "AEX_TRANSFER_RECORD"

    // 智投界面
    const val PK_PI = "PAGE_PI"
    /**
     * Several tab keys map to MainActivity, so the class alone does not tell them apart; only the
     * params bundle and the key passed to jumpInterceptor differ.
     */
    const val PK_TAB_SEARCH = "TAB_SEARCH"
    // 交易
    const val PK_TRADE = "TRADE"
    // 热门股票
    const val PK_HOTSTOCKS_PAGE = "HOTSTOCKS_PAGE"
    // 探索 tab
    const val TAB_EXPLORE_PAGE = "EXPLORE_PAGE"
    // 虚拟货币
    const val PK_CRYPTO_PAGE = "CRYPTO_PAGE"
    // 差价合约
    const val PK_CFD_PAGE = "CFD_PAGE"
    // im 首页
    const val PK_IM_HOME = "PK_IM_HOME"
    // im 聊天界面
    const val PK_IM_CHAT = "PK_IM_CHAT"
    // 差价合约 资产界面
    const val PK_CFD_ASSET = "CFD_ASSET"
    // 开户
    const val PK_OPEN_ACCOUNT = "OPEN_ACCOUNT"
    // 理财tab
    const val FINANCIAL_ASSET = "FINANCIAL_ASSET"
    /**
     * FINANCIAL_MARKET and FINANCIAL_ASSET both open FinanceActivity, but only FINANCIAL_ASSET is
     * listed in needOpend.
     */
    const val FINANCIAL_MARKET = "FINANCIAL_MARKET"
    /**
     * The string value keeps the PK_ prefix, unlike most keys here, so a push has to send
     * "PK_MORE_MARKET_TRADE" exactly as written.
     */
    const val PK_MORE_MARKET_TRADE = "PK_MORE_MARKET_TRADE"
    // 自选股
    const val PK_TAB_OPTIONAL = "TAB_OPTIONAL"
    /**
     * MSG_SYS and MSG_NOTIFY map to Flutter routes, so they open through FlutterBoost rather than
     * as native activities.
     */
    const val MSG_SYS = "MSG_SYS"
    const val MSG_NOTIFY = "MSG_NOTIFY"
    const val OPTION_BUY = "OPTION_BUY"
    const val OPTION_ASK = "OPTION_ASK"
    /**
     * OPTION_ASK_HISTORY is also the fixed target of the EXD click route for OPTION_QUOTE_UPDATE
     * and OPTION_QUOTE_ONE_DRAFT in performBean.
     */
    const val OPTION_ASK_HISTORY = "OPTION_ASK_HISTORY"
    const val OPTION_OUT_SIDE_LIST = "OPTION_OUT_SIDE_LIST"
    //在线客服
    const val SERVICE_ON_LINE = "SERVICE_ON_LINE"

    /**
     * pageKey 到原生页面 Class，或到 RN/Flutter/H5 页面名与其容器的映射
     */
    val mapPair: MutableMap<String, Any> by lazy { mutableMapOf(
        "MAIN_PAGE" to MainActivity::class.java,
        PK_PAGE_OPEN_PDF to PdfActivity::class.java,
        PK_MORE_MARKET_TRADE to MoreMarketTradeActivity::class.java,
        TAB_MAIN_ASSET to MainActivity::class.java,
        TAB_AEX_MAIN_ASSET to MainActivity::class.java,
        PK_TAB_OPTIONAL to MainActivity::class.java,
        PK_TAB_SEARCH to MainActivity::class.java,
        PK_TAB_MONEY to MainActivity::class.java,
        PK_TAB_ASSET to MainActivity::class.java,
        PK_TAB_AEX to MainActivity::class.java,
        PK_TAB_MARKET to MainActivity::class.java,
        FixedStr.PAGEKEY_EDIT_SELF_STOCK to InternalEditSelfStockActivity::class.java,
        PK_OPEN_ACCOUNT to AdvancedWebActivity::class.java,
        PK_USER to MainActivity::class.java,
        LOTTERY_PUSH_PAGE to DialogLuckActivity::class.java,
        LOTTERY_ADVISOR_CHANCE_PUSH to DialogLuckActivity::class.java,
        OPTION_SINGLE_DETAIL to  InternalIndividualOptionActivity::class.java,
        OPTION_SINGLE_DETAIL_US to  InternalOptionActivity::class.java,
        PK_INDUSTRY_CONCEPT_DETAIL to  InternalIndustryActivity::class.java,
        PK_SECURITY_ASSET to StockSectorActivity::class.java,
        PK_NS_NEW_STOCK to mutableMapOf(
            RnPageConstans.NewStockPage to BaseReactActivity()
        ),
        "NS_NEW_STOCK_DETAIL" to mutableMapOf(
            "ShareDetail" to BaseReactActivity()
        ),
        PK_NS_SUBSCRIBE to mutableMapOf(
            "Subscribe" to BaseReactActivity()
        ),
        PK_NS_FINANCING_DETAIL to mutableMapOf(
            "FinancingDetail" to BaseReactActivity()
        ),
        PK_NS_RECHARGE_STEPA to mutableMapOf(
            "RechargeStepA" to BaseReactActivity()
        ),
        PK_ASSET_CHARGE_RECORD to mutableMapOf(
            "AssetRecord" to BaseReactActivity()
        ),
        PK_ASSET_RECHARGE_USDT to mutableMapOf(
            "RechargeUSDT" to BaseReactActivity()
        ),
        PK_ASSET_RECHARGE_USD to mutableMapOf(
            "RechargeOther" to BaseReactActivity()
        ),
        PK_ASSET_RECHARGE_HK to mutableMapOf(
            "RechargeOther" to BaseReactActivity()
        ),
        PK_ASSET_WITHDRAW to mutableMapOf(
            "Withdraw" to BaseReactActivity()
        ),
        PK_ASSET_EXCHANGE to mutableMapOf(
            "Exchange" to BaseReactActivity()
        ),
        PK_ASSET_WITHDRAW_RECORD to mutableMapOf(
            "AssetRecord" to BaseReactActivity()
        ),
        PK_ASSET_CAPITALFLOW to mutableMapOf(
            "CapitalFlow" to BaseReactActivity()
        ),
        PK_ASSET_INDEX to mutableMapOf(
            "AssetIndex" to BaseReactActivity()
        ),
        PK_USER_KNIGHT to mutableMapOf(
            "Knight" to BaseReactActivity()
        ),
        PK_USER_KNIGHT_SHARE_IMAGE to mutableMapOf(
            "KnightShareImage" to BaseReactActivity()
        ),
        PK_USER_INVITE_FRIENDS to mutableMapOf(
            "InviteFriends" to BaseReactActivity()
        ),
        PK_USER_TORCHBEARER to mutableMapOf(
            "Torchbearer" to BaseReactActivity()
        ),
        PK_USER_SHARE to mutableMapOf(
            "ShareImage" to BaseReactActivity()
        ),
        PK_USER_PASSWORD_FORGET to mutableMapOf(
            "Forget" to BaseReactActivity()
        ),
        PK_USER_CONTACT_SERVICE to mutableMapOf(
            "Contact" to BaseReactActivity()
        ),
        PK_USER_HELPCENTER to mutableMapOf(
            "HelpCenter" to BaseReactActivity()
        ),
        PK_USER_INFO to mutableMapOf(
            "UserInfo" to BaseReactActivity()
        ),
        PK_SETTING_SYSTEM to mutableMapOf(
            "SystemSetting" to BaseReactActivity()
        ),
        PK_SETTING_SECURITY to mutableMapOf(
            RnPageConstans.SECURITY_SETTING to BaseReactActivity()
        ),
        PK_SETTING_GENERAL to mutableMapOf(
            "GeneralSettings" to BaseReactActivity()
        ),
        PK_USER_MEMBER to mutableMapOf(
            "Member" to BaseReactActivity()
        ),
        PK_USER_TEACH to mutableMapOf(
            "Teach" to BaseReactActivity()
        ),
        OPTIONS_HISTORY to mutableMapOf(
            "OptionsHistory" to BaseReactActivity()
        ),
        EASY_LENDING to mutableMapOf(
            "EasyLending" to BaseReactActivity()
        ),
        DEPOSITORY_STOCK_LIST to mutableMapOf(
            "DepositoryStockList" to BaseReactActivity()
        ),
        PK_FEE_BACK to mutableMapOf(
            RnPageConstans.FEED_BACK to BaseReactActivity()
        ),
        PK_CONTACT to mutableMapOf(
            RnPageConstans.CONTACT to BaseReactActivity()
        ),
        // 港美股证券市场-提现
        PK_WITHDRAW to mutableMapOf(
            "Withdraw" to BaseReactActivity()
        ),
        // 港美股证券市场-资金流水
        ASSET_CAPITALFLOW_FINANCIAL to mutableMapOf(
            RnPageConstans.CAPITALFLOW to BaseReactActivity()
        ),
        // 港美股证券市场-转账
        PK_TRANSFER to mutableMapOf(
            RnPageConstans.TRANSFER_PAGE to BaseReactActivity()
        ),
        // 港美股证券市场-转账记录
        PK_TRANSFER_RECORD to mutableMapOf(
            RnPageConstans.TRANSFER_RECORD_PAGE to BaseReactActivity()
        ),
        // 港美股证券市场-兑换
        ASSET_EXCHANGE_FINANCIAL to mutableMapOf(
            "WealthManagementExchange" to BaseReactActivity()
        ),
        PK_AEX_TRADE to mutableMapOf(
            FlutterRouter.tradePage to FlutterBoostActivity()
        ),
        PK_AEX_ASSET to mutableMapOf(
            FlutterRouter.assetPage to FlutterBoostActivity()
        ),
        PK_ASSET_ESOP to mutableMapOf(
            FlutterRouter.esopPage to FlutterBoostActivity()
        ),
        PK_AEX_TRANSFER_RECORD to mutableMapOf(
            FlutterRouter.transferLogPage to FlutterBoostActivity()
        ),
        PK_AEX_TRANSFER to mutableMapOf(
            FlutterRouter.transferPage to FlutterBoostActivity()
        ),
        PK_MSG_CENTER to mutableMapOf(
            FlutterRouter.msgCenter to FlutterBoostActivity()
        ),
        PK_ASSET_HISRECORD to mutableMapOf(
            FlutterRouter.orderHistory to FlutterBoostActivity()
        ),
        OPTION_ASK_HISTORY to mutableMapOf(
            FlutterRouter.optionAskHistory to FlutterBoostActivity()
        ),
        OPTION_OUT_SIDE_LIST to mutableMapOf(
            FlutterRouter.optionList to FlutterBoostActivity()
        ),
        OPTION_BUY to mutableMapOf(
            FlutterRouter.optionBuy to FlutterBoostActivity()
        ),
        OPTION_ASK to mutableMapOf(
            FlutterRouter.optionAskDetail to FlutterBoostActivity()
        ),
        MSG_SYS to mutableMapOf(
            FlutterRouter.msgSys to FlutterBoostActivity()
        ),
        MSG_NOTIFY to mutableMapOf(
            FlutterRouter.msgNotice to FlutterBoostActivity()
        ),
        SERVICE_ON_LINE to mutableMapOf(
            MainRouter.getOnLineKf() to AdvancedWebActivity()
        ),


        PK_PI to mutableMapOf(
            Config.getH5Host()+"pi/introduction" to AdvancedWebActivity()
        ),
        PK_TRADE to InternalTradeActivity::class.java,
        PK_SECURITY_HOME to StockSectorActivity::class.java,
        PK_SEARCH_HOME to SearchActivity::class.java,
        TAB_EXPLORE_PAGE to MainActivity::class.java,
        PK_CRYPTO_PAGE to AdvancedWebActivity::class.java,
        PK_CFD_PAGE to AdvancedWebActivity::class.java,
        PK_CFD_ASSET to AdvancedWebActivity::class.java,
        PK_HOTSTOCKS_PAGE to HotStockActivity::class.java,
        PK_IM_CHAT to IMChatActivity::class.java,
        PK_IM_HOME to IMChatActivity::class.java,
        FINANCIAL_ASSET to FinanceActivity::class.java,
        FINANCIAL_MARKET to FinanceActivity::class.java,
        PK_OPTION_LIST to OptionActivity::class.java
    ) }

    //=============================html跳转规则 start=========================================

    val performPageKeyInterceptor : (PushEntry) -> PushEntry? = PageKeyInterceptor

    /**
     * Each open method calls this with the page, a kind number and the params: 0 from
     * openWithPageKey for class targets, 1 from openWithRn, 2 from openWithFlutter and 3 from
     * openWithH5. Every caller opens whatever string comes back and opens nothing on null.
     * performPageKeyInterceptor, above, plays the same role for whole entries in
     * performActionOnly.
     */
    val jumpInterceptor: (pageKey: String?, pageType: Int, params: Map<String, Any?>?) -> String? = JumpInterceptor

    //=============================html跳转规则  end=========================================

    /**
     *  未登录需要登录
     */
    var needLogin: MutableList<String> = mutableListOf(
        PK_USER_INFO
    )
    /**
     * 未开户需要开户
     */
    var needOpend: MutableList<String> = mutableListOf(
        PK_NS_SUBSCRIBE,
        PK_NS_FINANCING_DETAIL,
        PK_NS_RECHARGE_STEPA,
        PK_ASSET_RECHARGE_USD,
        PK_ASSET_WITHDRAW,
        PK_ASSET_EXCHANGE,
        PK_ASSET_CHARGE_RECORD,
        PK_ASSET_WITHDRAW_RECORD,
        PK_ASSET_CAPITALFLOW,
        PK_ASSET_HISRECORD,
        PK_USER_KNIGHT,
        PK_AEX_TRANSFER,
        PK_AEX_TRANSFER_RECORD,
        PK_OPEN_ACCOUNT,
        PK_PI,
        PK_SECURITY_ASSET,
        PK_TRADE,
        TAB_EXPLORE_PAGE,
        PK_CRYPTO_PAGE,
        PK_CFD_PAGE,
        PK_OPTION_LIST,
        PK_CFD_ASSET,
        PK_MORE_MARKET_TRADE,
        PK_ASSET_ESOP,
        FINANCIAL_ASSET
    )
    /**
     *  需要智投通过
     */
    var needPIPass: MutableList<String> = mutableListOf<String>(

    )
    /**
     *  需要 AEX 的页面
     */
    var needAex: MutableList<String> = mutableListOf(
        PK_AEX_TRANSFER,
        PK_AEX_TRANSFER_RECORD
    )

    /**
     * 根据 RN 页面名查找对应的 pageKey
     */
    fun findRnPageKey(key :String): String? {
        // Keeps only the entries whose value is a one-entry map from a page name to a container
        // marker; native entries, whose value is a Class, are skipped.
        val rnMap=mapPair.filter{
            (it.value is Map<*, *>)
        }
        // mutableMapOf keeps insertion order, so when two keys share a page name the earlier key
        // wins. For example, "withdraw" matches ASSET_WITHDRAW before PK_WITHDRAW, since both map
        // to "Withdraw".
        rnMap.forEach {
            val mapEntry=it.value as Map<*, *>
            // Only the first key of each inner map is compared, ignoring case. The container type
            // is not checked, so a Flutter route name or an H5 URL can match as well.
            val pageItemValue= mapEntry.keys.first()
            if(key.equals(pageItemValue.toString(), true)){
                return it.key
            }
        }
        // Returns null when no map-valued entry has a matching page name.
        return null
    }

    /**
     * Builds a fresh Bundle for native activity extras, filled from the push params by
     * AppUtils.map2Bundle.
     */
    private fun paramsToBundle(params: Map<String, Any?>?): Bundle {
        val bundle = Bundle()
        AppUtils.map2Bundle(params, bundle)
        return bundle
    }

    /**
     * Returns the stored entries meant for pageKey: those whose location equals it, ignoring case,
     * or those with a null or empty location when pageKey is null or empty. Returns null when
     * nothing is stored. Example: with A stored under location MSG_CENTER and B with no location,
     * "msg_center" returns [A] and null returns [B].
     */
    private fun loadPushEntries(pageKey: String?, autoDelete: Boolean): List<PushEntry>? {
        val pushMessage = SpHelper.getCommonString("PUSH_MESSAGE")
        if (pushMessage.isNullOrEmpty()) {
            return null
        }
        val messages: List<PushEntry> = JsonUtils.json2List(pushMessage, PushEntry::class.java)
        // With autoDelete, storage is rewritten without the matched entries, but the result is
        // built from the copy already read, so the caller still receives them. For a null pageKey
        // the keep test compares null with each location, so it removes entries whose location is
        // null and keeps those whose location is an empty string.
        if (autoDelete) {
            val messagesKeep: MutableList<PushEntry> = mutableListOf()
            messages.forEach {
                if (!pageKey.equals(it.location, true)) {
                    messagesKeep.add(it)
                }
            }
            SpHelper.putCommonString("PUSH_MESSAGE", JsonUtils.object2Json(messagesKeep))
        }
        val messageForPage: MutableList<PushEntry> = mutableListOf()
        messages.forEach {
            // An empty pageKey behaves like null in this test and selects entries whose location
            // is null or empty, which is a wider test than the removal above.
            val matched = if (!pageKey.isNullOrEmpty()) {
                pageKey.equals(it.location, true)
            } else {
                it.location.isNullOrEmpty()
            }
            if (matched) {
                messageForPage.add(it)
            }
        }

        return messageForPage
    }

    /**
     * Tells RN, Flutter and native EventBus subscribers that a location-bound message was stored.
     * The payload is the entry's toString under "msg", and the EventBus event carries code 519
     * with an empty string.
     */
    private fun sendPushEvent(pushEntry: PushEntry) {
        val jsonObject: MutableMap<String, String> = mutableMapOf()
        jsonObject["msg"] = pushEntry.toString()

        EventModule.sendEventToRn(RnEventConstants.EVENT_PUSH_MSG, jsonObject)
        FlutterBoostHelp.sendEventToFlutter("EVENT_PUSH_MSG", jsonObject)
        EventBus.getDefault().post(PushEvent(519, ""))
    }

    /**
     * 本地保存的推送消息：isDelete 为 true 时按 msgId 删除，否则不存在时追加
     */
    private fun saveOrRemoveMessage(data: PushEntry, isDelete: Boolean = false) {
        // Missing or empty storage is read as an empty JSON array, so the first message can be
        // appended to an empty list.
        val pushMessage = SpHelper.getCommonString("PUSH_MESSAGE")
        var messages: MutableList<PushEntry> =
            JsonUtils.json2List(if (TextUtils.isEmpty(pushMessage)) "[]" else pushMessage, PushEntry::class.java)
        // The duplicate check compares msgId ignoring case. An entry that is already stored is
        // kept as it is and is not replaced by the newer copy.
        val exists = messages.any { data.msgId.equals(it.msgId, true) }
        // Storage is written only when a new entry is appended or a delete is asked for. A
        // duplicate save leaves it untouched.
        if (!exists || isDelete) {
            if (isDelete) {
                // The delete keeps every entry whose msgId differs under a case-sensitive
                // comparison. Deleting an id that is not stored still writes back the same list.
                messages = messages.filterTo(ArrayList()) { !data.msgId.equals(it.msgId, false) }
            } else {
                messages.add(data)
            }
            SpHelper.putCommonString("PUSH_MESSAGE", JsonUtils.object2Json(messages))
        }
    }



    /**
     * Carries out an entry's action. Unlike performBean, it applies no show-type, time, device,
     * user or channel gate; it checks only the version bounds against the fixed app version
     * "3.1.9". Example: a minVersion of "3.0.0" with no maxVersion passes when compareVersion
     * ranks 3.1.9 at or above 3.0.0, while a targetVersion of "3.2.0" fails and only shows a
     * toast.
     */
    fun performActionOnly(data: PushEntry) {
        if ((data.targetVersion.safeIsEmpty || "3.1.9" == data.targetVersion)//版本约束
            && (data.minVersion.safeIsEmpty || StringUtils.compareVersion("3.1.9", data.minVersion.toString()) >= 0)
            && (data.maxVersion.safeIsEmpty || StringUtils.compareVersion("3.1.9", data.maxVersion.toString()) <= 0)) {
            // The page-key interceptor may return a rewritten entry or null. On null nothing
            // happens, and from here on only the returned entry's action, page and params are
            // used.
            val intercepted = performPageKeyInterceptor.invoke(data)
            intercepted?.let { entry ->
                if (entry.action == PushEntry.ACTION_NONE) {
                    //do nothing
                } else if (entry.action == PushEntry.ACTION_SHOW_DIALOG) {
                    // Shows the entry's contentCurrent() text in a single-button global dialog
                    // with the internal_ylj label; no navigation follows.
                    val intent = Bundle().apply {
                        putString(DialogActivity.KEY_TITLE, entry.contentCurrent())
                        putBoolean(DialogActivity.KEY_SINGLE_BTN, true)
                        putString(DialogActivity.KEY_RIGHT_BTN_STR, ResourceHelper.getString(R.string.internal_ylj))
                    }
                    val activityCurrent = BaseApp.currentActivity
                    DialogUtils.showGlobalDialog(activityCurrent, intent)
                } else  if (entry.action == PushEntry.ACTION_OPEN_PAGE ) {
                    // params is a JSON string turned into a map only when present; an empty value
                    // passes null, so no extras are added. Each action sends page to the opener
                    // for its container type.
                    openWithPageKey(entry.pageType, entry.page, if(entry.params.safeIsEmpty) null else JsonUtils.json2Map(entry.params))
                } else  if (entry.action == PushEntry.ACTION_OPEN_PAGE_WITH_H5 ) {
                    openWithH5(entry.pageType, entry.page, if(entry.params.safeIsEmpty) null else JsonUtils.json2Map(entry.params))
                }  else  if (entry.action == PushEntry.ACTION_OPEN_PAGE_WITH_RN ) {
                    openWithRn(entry.pageType, entry.page, if(entry.params.safeIsEmpty) null else JsonUtils.json2Map(entry.params))
                } else  if (entry.action == PushEntry.ACTION_OPEN_PAGE_WITH_FLUUTER) {
                    openWithFlutter(entry.pageType, entry.page,  if(entry.params.safeIsEmpty) null else JsonUtils.json2Map(entry.params))
                }
            }
        } else {
            //版本约束不符合就当垃圾消息
            ToastHelper.show("version download")
            // A version mismatch here leaves stored copies alone, whereas performBean deletes
            // them.
            return
        }
    }



    /**
     * Opens a key from mapPair. pageTypeType must equal PAGE_TYPE_PAGE_KEY ignoring case and page
     * must be a known key; otherwise only a warning is logged. A map value sends its page name to
     * the matching container: RN and Flutter names go as relative URLs and AdvancedWebActivity
     * values as full URLs. Example: "NS_SUBSCRIBE" maps to {"Subscribe": BaseReactActivity}, which
     * gives openWithRn(PAGE_TYPE_RELATE_URL, "Subscribe", params).
     */
    fun openWithPageKey(pageTypeType: String?, page: String?, params: Map<String, Any?>?)  {

        GsonBuilder().setLenient().create()
        // The key lookup in mapPair is case-sensitive, unlike the pageType test beside it.
        if(PushEntry.PAGE_TYPE_PAGE_KEY.equals(pageTypeType, true) && mapPair.keys.contains(page)){
            if( mapPair[page] is Map<*,*>){
                val mapEntry= mapPair[page] as Map<*,*>
                val pageItemValue= mapEntry.values.first()
                val pageTypeValue= mapEntry.keys.first()
                //------------RN---------------------
                if(pageItemValue is BaseReactActivity){
                    openWithRn(PushEntry.PAGE_TYPE_RELATE_URL,pageTypeValue.toString(), params )
                } else if(pageItemValue is FlutterBoostActivity){
                    openWithFlutter(PushEntry.PAGE_TYPE_RELATE_URL,pageTypeValue.toString(), params )
                } else if(pageItemValue is AdvancedWebActivity){
                    openWithH5(PushEntry.PAGE_TYPE_FULL_URL,pageTypeValue.toString(), params )
                }
            } else if( mapPair[page] is Class<*>){
                // A Class value passes through jumpInterceptor with kind 0. Its result is looked
                // up in mapPair again and cast to Class, so a returned key that maps to a map, or
                // is unknown, fails the cast, and a null result launches nothing.
                val jumpKey=jumpInterceptor(page, 0, params)
                jumpKey?.let {
                    val pageActivity = mapPair[jumpKey] as Class<*>
                    // Launches from BaseApp.currentActivity with the params as extras.
                    val intent = Intent(BaseApp.currentActivity, pageActivity)
                    intent.putExtras(paramsToBundle(params))
                    BaseApp.currentActivity.startActivity(intent)
                }

            }else {
                // Reached only when a known key maps to something other than a map or a class.
                ToastHelper.show("暂不支持的页面")
                return
            }
        } else {
            Log.w(TAG, "wrong pageType " + pageTypeType + "  or  error page " + page)
        }
    }



    /**
     * Opens web pages in AdvancedWebActivity with an empty title. A relative URL goes through
     * jumpInterceptor with kind 3 and is appended to Config.mobile. A full URL goes through the
     * interceptor and is used as it is. Any other type is only logged.
     */
    fun openWithH5(pageTypeType: String?, page: String?, params: Map<String, Any?>?)  {
       if(PushEntry.PAGE_TYPE_RELATE_URL.equals(pageTypeType, true)){
            // Drops one leading slash so the page joins Config.mobile cleanly: "/pi/intro" becomes
            // "pi/intro" and opens Config.mobile + "pi/intro".
            val uri = if (page != null && page.startsWith("/")) page.substring(1) else page
            val jumpLink=jumpInterceptor(uri, 3, params)
            jumpLink?.let {
                AdvancedWebActivity.startActivity(BaseApp.currentActivity, "", Config.mobile + jumpLink, false)
            }

       } else if(PushEntry.PAGE_TYPE_FULL_URL.equals(pageTypeType, true)) {
           val jumpLink=jumpInterceptor(page, 3, params)
           jumpLink?.let {
               AdvancedWebActivity.startActivity(BaseApp.currentActivity, "", jumpLink, false)
           }
       } else {
            Log.w(TAG, "wrong pageType with H5 " + pageTypeType)
        }
    }



    /**
     * Accepts only relative-URL page names. The name goes through jumpInterceptor with kind 1, and
     * the result is started by NavigatorModule.startReactPage from the current activity, with the
     * params converted to a Bundle.
     */
    fun openWithRn(pageTypeType: String?, page: String?, params: Map<String, Any?>?)  {
        if(PushEntry.PAGE_TYPE_RELATE_URL.equals(pageTypeType, true) ){
            val jumpKey=jumpInterceptor(page, 1, params)

            jumpKey?.let {
                val bundle=paramsToBundle(params)
                NavigatorModule.startReactPage(BaseApp.currentActivity, jumpKey, bundle)
            }

        } else {
            Log.w(TAG, "wrong pageType with H5 " + pageTypeType)
        }
    }

    /**
     * Uses the same relative-URL check with kind 2, then opens the interceptor's result as a
     * FlutterBoost page name. The params are passed as the raw map, not as a Bundle.
     */
    fun openWithFlutter(pageTypeType: String?, page: String?, params: Map<String, Any?>?)  {
        if(PushEntry.PAGE_TYPE_RELATE_URL.equals(pageTypeType, true) ){
            val jumpKey=jumpInterceptor(page, 2, params)
            jumpKey?.let {
                FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder().pageName(jumpKey).arguments(params).build())
            }

        } else {
            Log.w(TAG, "wrong pageType with H5 " + pageTypeType)
        }
    }






    /**
     * Main handler for a push entry. currentPageKey is the page now visible, and mContent is the
     * fallback dialog text. Failing the version, end-time, min/max-version or device gate deletes
     * any stored copy. An unmet start time, another user's uid or another channel keeps the entry
     * stored for a later performResume.
     */
    fun performBean(data: PushEntry, currentPageKey: String? = "", mContent: String? = "") {
        Log.d("MobPush", "performBean data:" + data)
        Log.d("MobPush", "performBean currentPageKey:" + currentPageKey)
        Log.d("MobPush", "performBean mContent:" + mContent)
        // An empty or 0 endTime means no expiry; otherwise Constants.sysTime must be before it.
        // device must be empty or "android", ignoring case. Example: endTime 1000 with sysTime
        // 1200 fails, and the entry is deleted.
        if ((data.targetVersion.safeIsEmpty || "3.1.9" == data.targetVersion)//版本约束
            && (data.endTime.safeIsEmpty || data.endTime == 0L || Constants.sysTime < data.endTime)//时间约束
            && (data.minVersion.safeIsEmpty || StringUtils.compareVersion("3.1.9", data.minVersion.toString()) >= 0)
            && (data.maxVersion.safeIsEmpty || StringUtils.compareVersion("3.1.9", data.maxVersion.toString()) <= 0)
            && (data.device.isNullOrEmpty() || "android".equals(data.device, true))
        ) {
            // 尚未到开始时间，消息留存
            if (!(data.startTime.safeIsEmpty || data.startTime <= Constants.sysTime)) {
                // The start time has not arrived yet: the entry is stored and tried again when
                // performResume runs for its location.
                saveOrRemoveMessage(data, false)
                return
            }
            //版本约束符合，但是不跳转，消息留存到别的界面跳转 || version match
            if (!data.uid.isNullOrEmpty() && !data.uid.equals(UserHelper.getUserId(), true)) {
                // The entry names a uid that differs from the logged-in user's id, so it is kept
                // rather than shown.
                saveOrRemoveMessage(data, false)
                return
            }
            // The user's channel falls back to PreferenceKey.HT_CHANNEL when empty. A
            // channelVersion that differs from it, ignoring case, keeps the entry stored.
            if(!data.channelVersion.isNullOrEmpty()
                && !(data.channelVersion?.equals(
                    if (UserHelper.getUserChannel().isNullOrEmpty()) PreferenceKey.HT_CHANNEL else UserHelper.getUserChannel(),
                    true) ?: false) ) {
                saveOrRemoveMessage(data, false)
                return
            }

            val showTypeStr = data.showType
            // A dialog or notice bound to another page is stored and broadcast. Example: location
            // "MSG_CENTER" while the current page is "MAIN_PAGE" is stored, and replaying it with
            // currentPageKey "MSG_CENTER" takes the else branch.
            if (showTypeStr != null
                && (showTypeStr.equals(PushEntry.SHOW_TYPE_DIALOG, true) || showTypeStr.equals(PushEntry.SHOW_TYPE_NOTICE, true))
                && (!data.location.safeIsEmpty && !data.location.equals(currentPageKey, true))) {
                // 不在指定页面，留存消息并通知页面
                saveOrRemoveMessage(data, false)
                sendPushEvent(data)
            } else {
                //不是需要等页面回来展示的消息,能走到这边的都需要跳转
                saveOrRemoveMessage(data, true)

                // The stored copy has just been removed, so each branch below consumes the entry;
                // only the busy-dialog case stores it again. showType is compared here with ==, so
                // its case must match exactly, unlike the test above.
                val showType = data.showType
                if (showType == PushEntry.SHOW_TYPE_DIALOG) {
                    // The lottery pages bypass the dialog slot and START_COUNT.
                    if (LOTTERY_PUSH_PAGE.equals(data.page, true)
                        || LOTTERY_ADVISOR_CHANCE_PUSH.equals(data.page, true)
                    ){
                        performActionOnly(data)
                    } else {
                        // dialogActivity作为唯一启动的dialog一直被占用
                        val activity = BaseApp.currentActivity
                        // Allows one push dialog at a time. Nothing starts when the current
                        // activity is a DialogActivity or START_COUNT is above zero, and
                        // START_COUNT is raised before any dialog is requested.
                        if (activity !is DialogActivity && DialogActivity.START_COUNT <= 0) {
                            DialogActivity.START_COUNT++
                            if(data.hasAction()){
                                // These option quote events, with OPTION_QUOTE_ONE_DRAFT only
                                // outside EXD, first request the server time. PerformBeanObserver
                                // receives the entry on the main thread, and no dialog is built
                                // here.
                                if( "OPTION_QUOTE_ONE_HIGHER".equals(data.pushEvent,false)
                                    || "OPTION_QUOTE_N_RECOMMENDED".equals(data.pushEvent,false)
                                    || ("OPTION_QUOTE_ONE_DRAFT".equals(data.pushEvent,false)
                                            && !CoreConstants.appType.equals("EXD",false))
                                    || "OPTION_QUOTE_N_RECOMMENDED_DRAFT".equals(data.pushEvent,false)){
                                    UserRetrofit.getInstance().sysServerTime()
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(PerformBeanObserver(data));
                                }else{
                                    val intent = Bundle().apply {
                                        // The title prefers contentCurrent() and falls back to
                                        // mContent when that text is null or empty.
                                        putString(DialogActivity.KEY_TITLE,
                                            if (data.contentCurrent() != null && !data.contentCurrent().equals("", false)) {
                                                data.contentCurrent()
                                            } else {
                                                mContent
                                            })
                                        // In this branch hasAction() has already returned true, so
                                        // the dialog gets two buttons and the internal_djqw label,
                                        // unless the EXD OPTION_DRAFT_REJECT case swaps the label
                                        // to exd_option_cxxj.
                                        putBoolean(DialogActivity.KEY_SINGLE_BTN, !data.hasAction())
                                        var btnContentStrId = if(data.hasAction()) R.string.internal_djqw else R.string.internal_ylj
                                        if(CoreConstants.appType.equals("EXD",false)&&"OPTION_DRAFT_REJECT".equals(data.pushEvent,false)){
                                            btnContentStrId=R.string.exd_option_cxxj
                                        }
                                        putString(DialogActivity.KEY_RIGHT_BTN_STR,  ResourceHelper.getString(btnContentStrId))
                                    }
                                    // The lambda passed to showGlobalDialog chooses the click
                                    // route from pushEvent and the app type.
                                    DialogUtils.showGlobalDialog(BaseApp.currentActivity,  intent) {
                                        LogUtil.info("MobPush", "click..")
                                        // EXD OPTIONS_SELL_DEAL, plus OPTION_QUOTE_ONE_DRAFT,
                                        // OPTION_QUOTE_UPDATE and OPTION_DRAFT_REJECT in any app
                                        // type, take custom routes; every other event performs the
                                        // entry's own action.
                                        if((CoreConstants.appType.equals("EXD",false)
                                                    &&("OPTIONS_SELL_DEAL".equals(data.pushEvent,false)))
                                            || "OPTION_QUOTE_ONE_DRAFT".equals(data.pushEvent,false)
                                            || "OPTION_QUOTE_UPDATE".equals(data.pushEvent,false)
                                            || "OPTION_DRAFT_REJECT".equals(data.pushEvent,false)){
                                            // Parsing or routing failures are printed and
                                            // swallowed, so bad jsonDataStr only loses the click.
                                            try {
                                                if("OPTION_DRAFT_REJECT".equals(data.pushEvent,false)){
                                                    // OPTION_DRAFT_REJECT carries an OptionsAck in
                                                    // jsonDataStr. Its rfqHistoryItem product part
                                                    // supplies the code, name and direction for the
                                                    // StockOptions page, and nothing opens when
                                                    // rfqHistoryItem is null.
                                                    val ack= JSON.parseObject(data.jsonDataStr, OptionsAck::class.java)
                                                    ack.rfqHistoryItem?.let{
                                                        var lang=UserHelper.getLocalLanguage()
                                                        // Any local language containing "en" uses
                                                        // underlyingNameEn; all others use underlyingName.
                                                        // For example, "en_US" picks the English name.
                                                        if (lang.contains("en", false)) {
                                                            MainRouter.jumpPage(
                                                                "StockOptions",
                                                                mutableMapOf(
                                                                    "code" to ack.rfqHistoryItem.productPart.underlyingCode,
                                                                    "name" to ack.rfqHistoryItem.productPart.underlyingNameEn,
                                                                    "direction" to ack.rfqHistoryItem.productPart.direction
                                                                )
                                                            )
                                                        } else {
                                                            MainRouter.jumpPage(
                                                                "StockOptions",
                                                                mutableMapOf(
                                                                    "code" to ack.rfqHistoryItem.productPart.underlyingCode,
                                                                    "name" to ack.rfqHistoryItem.productPart.underlyingName,
                                                                    "direction" to ack.rfqHistoryItem.productPart.direction
                                                                )
                                                            )
                                                        }
                                                    }
                                                }else if(CoreConstants.appType.equals("EXD",false)
                                                    &&("OPTION_QUOTE_UPDATE".equals(data.pushEvent,false) || "OPTION_QUOTE_ONE_DRAFT".equals(data.pushEvent,false))){
                                                    // EXD update and draft events open the option ask
                                                    // history page instead of data.page. Outside EXD,
                                                    // those events fall through to jumpPage(data.page).
                                                    MainRouter.jumpPage(OPTION_ASK_HISTORY)
                                                }else{
                                                    MainRouter.jumpPage(data.page)
                                                }
                                            } catch (e:Exception) {
                                                e.printStackTrace();
                                            }
                                        }else{
                                            performActionOnly(data)
                                        }



                                    }
                                }
                            }else if(CoreConstants.appType.equals("EXD",false)){
                                // Dialog without an action: EXD shows contentCurrent() with the
                                // internal_ylj label, and other app types show the raw content
                                // with the confirm label. Both are single-button and start only
                                // after START_COUNT was raised.
                                val intent = Bundle().apply {
                                    putString(DialogActivity.KEY_TITLE, data.contentCurrent())
                                    putBoolean(DialogActivity.KEY_SINGLE_BTN, true)
                                    putString(DialogActivity.KEY_RIGHT_BTN_STR, ResourceHelper.getString(R.string.internal_ylj))
                                }
                                DialogActivity.start(BaseApp.currentActivity, intent)
                            }else{
                                val intent = Bundle().apply {
                                    putString(DialogActivity.KEY_TITLE, data.content)
                                    putBoolean(DialogActivity.KEY_SINGLE_BTN, true)
                                    putString(DialogActivity.KEY_RIGHT_BTN_STR, ResourceHelper.getString(R.string.confirm))
                                }
                                DialogActivity.start(BaseApp.currentActivity, intent)
                            }
                        } else {
                            // The dialog slot is busy, so the entry is stored again for a later
                            // performResume.
                            saveOrRemoveMessage(data, false)
                        }
                    }
                } else if (showType == PushEntry.SHOW_TYPE_NOTIFICATION) {
                    // The notification's click target depends on the action. ACTION_NONE posts the
                    // text only, and null content becomes an empty string.
                    if(data.action == PushEntry.ACTION_NONE){
                        NotificationHelp.notifacationMsg(data.contentCurrent() ?: "")
                    } else if(data.action == PushEntry.ACTION_SHOW_DIALOG ) {

                        // For ACTION_SHOW_DIALOG, the notification opens DialogActivity showing
                        // the same text with a single internal_ylj button.
                        NotificationHelp.notifacationMsg(data.contentCurrent() ?: "",
                            Intent(BaseApp.currentActivity, DialogActivity::class.java).apply {
                                putExtra(DialogActivity.KEY_SINGLE_BTN, true)
                                putExtra(DialogActivity.KEY_RIGHT_BTN_STR, ResourceHelper.getString(R.string.internal_ylj))
                                putExtra(DialogActivity.KEY_TITLE, data.contentCurrent())
                            }
                        )
                    } else {
                        // For any other action, the notification opens DialogActivity in loading
                        // state, with a click listener stored in the static
                        // DialogActivity.clickListener map under a random UUID key that travels in
                        // the extras.
                        NotificationHelp.notifacationMsg(data.contentCurrent() ?: "",
                            Intent(BaseApp.currentActivity, DialogActivity::class.java).apply {
                                putExtras(Bundle().apply {
                                    // The listener finishes the dialog's activity and then posts
                                    // performActionOnly with a delay of 50, so the action runs
                                    // after the finish call.
                                    val curActionClickListener = View.OnClickListener { v ->
                                        (v?.context as Activity).finish()
                                        BaseApp.postDelay({
                                            performActionOnly(data)
                                        }, 50)
                                    }
                                    var uuid = UUID.randomUUID().toString()
                                    DialogActivity.clickListener[uuid] = curActionClickListener
                                    putString(DialogActivity.KEY_CLICK_LISTENER_KEY, uuid)
                                    putBoolean(DialogActivity.KEY_STATUS_LOADING, true)
                                })
                            }
                        )
                    }

                } else if (showType == PushEntry.SHOW_TYPE_NOTICE) {
//通知
                    val jsonObject: MutableMap<String, String> = mutableMapOf()
                    // An immediate notice is broadcast under EVENT_PUSH_MSG_NOTICE, with EventBus
                    // code 520 carrying the message text. Stored notices instead use
                    // EVENT_PUSH_MSG and code 519.
                    jsonObject["msg"] = data.toString()
                    EventModule.sendEventToRn(RnEventConstants.EVENT_PUSH_MSG_NOTICE, jsonObject)
                    FlutterBoostHelp.sendEventToFlutter("EVENT_PUSH_MSG_NOTICE", jsonObject)
                    EventBus.getDefault().post(PushEvent(520, jsonObject["msg"]))
                } else if (showType == PushEntry.SHOW_TYPE_MESSAGE) {
//消息
                    //do nothing
                } else if (showType == PushEntry.SHOW_TYPE_NONE) {
//不展示
                    performActionOnly(data)
                }
}






        } else {
//版本约束不符合，消息直接丢弃
            // version not matched
            saveOrRemoveMessage(data, true)
            return
        }
    }

    /**
     * 处理当前页面待展示的推送消息
     */
    fun performResume(currentPageKey: String?) {
        // Replays stored entries for currentPageKey, or those with no location when it is null,
        // through performBean with that page as current. Storage is not cleared here; performBean
        // removes or stores again each entry.
        loadPushEntries(currentPageKey, false)?.forEach {
            performBean(it, currentPageKey)
        }
    }

    /**
     * Without a PUSH_ID, asks MobPush for the registration id asynchronously and continues in
     * onRegistrationId. With one, schedules the token upload and the policy grant, each delayed by
     * 2000 when AppGlobal.RN_VERSION is "-1" and 100 otherwise.
     */
    fun registerService() {
        LogUtil.info("MobPush", "registerService")
        if (TextUtils.isEmpty(Constants.PUSH_ID)) {
            MobPush.getRegistrationId { s -> onRegistrationId(s) }
        } else {
            LogUtil.info("MobPush", "addDeviceToken....")
            // RN_VERSION 为 -1 时延迟 2s 执行
            BaseApp.postDelay({
                uploadDeviceTokenIfNeeded()
            }, if ("-1" == AppGlobal.RN_VERSION) 2000 else 100)

            BaseApp.postDelay({
                grantPolicyOnDelay()
            }, if ("-1" == AppGlobal.RN_VERSION) 2000 else 100)
        }

    }

    /**
     * Runs from the existing-id path of registerService; grantPolicyOnStart makes the same call
     * from onRegistrationId.
     */
    private fun grantPolicyOnDelay() {
        MobSDK.submitPolicyGrantResult(true)
    }


    private fun grantPolicyOnStart() {
        MobSDK.submitPolicyGrantResult(true)
    }

    /**
     * Uploads Constants.PUSH_ID every time it runs: logged-in users go through
     * addDeviceToken2Login and others through addDeviceToken. Errors are only printed.
     */
    private fun uploadDeviceTokenIfNeeded() {
        if (UserHelper.isLogin()) {
            LogUtil.info("MobPush", "addDeviceToken2Login")
            // A null observable sends nothing. The non-null assertion relies on registerService
            // calling this only after TextUtils.isEmpty found PUSH_ID set.
            MsgRetrofit.addDeviceToken2Login(Constants.PUSH_ID!!)
                ?.subscribe(object : BaseSingleObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        LogUtil.info("MobPush", "addDeviceToken2Login success0")
                    }

                    override fun handleError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        } else {
            LogUtil.info("MobPush", "addDeviceToken")
            MsgRetrofit.addDeviceToken(Constants.PUSH_ID!!)
                ?.subscribe(object : BaseSingleObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        LogUtil.info("MobPush", "addDeviceToken2Login success1")

                    }

                    override fun handleError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        }
    }

    /**
     * Picks the same endpoint by login state, for the id handed over by onRegistrationId; success
     * is ignored.
     */
    private fun uploadDeviceToken(id: String) {
        val observable =
            if (UserHelper.isLogin()) {
                MsgRetrofit.addDeviceToken2Login(id)
            } else {
                MsgRetrofit.addDeviceToken(id)
            }
        observable
            ?.subscribe(object : BaseSingleObserver<Any>() {
                override fun onSuccess(t: Any) {
                }

                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    /**
     * The EventBus registration acts as a guard: once this object is registered, later calls
     * return at once, so receiver setup and registration run only once. The policy grant is
     * submitted before the receiver is added and before registerService runs.
     */
    fun initMob(app: Context) {
        LogUtil.info("MobPush", "initMob")
        if(EventBus.getDefault().isRegistered(this)){
            return
        }
        EventBus.getDefault().register(this)

        MobSDK.submitPolicyGrantResult(true)
        MobPush.setNotifyIcon(R.drawable.icon_logo)
        // 统一在主线程接收推送
        MobPush.addPushReceiverInMain(app, MobPushReceiverImpl())
        registerService()
    }

    /**
     * A null id does nothing. Otherwise the id is saved in Constants.PUSH_ID, so the next
     * registerService takes the upload path, and the upload and policy grant are scheduled with
     * the same 2000 or 100 delay.
     */
    private fun onRegistrationId(id: String?) {
        LogUtil.info("MobPush", "getRegistrationId : $id")
        if (id != null) {
            LogUtil.info("MobPush", "id:$id")
            Constants.PUSH_ID = id
            // RN_VERSION 为 -1 时延迟 2s 执行
            BaseApp.postDelay({
                uploadDeviceToken(id)
            }, if ("-1" == AppGlobal.RN_VERSION) 2000 else 100)

            BaseApp.postDelay({
                grantPolicyOnStart()
            }, if ("-1" == AppGlobal.RN_VERSION) 2000 else 100)
        }

    }

    /**
     * Runs on the main thread for LoginEvent. Ids 101 and 102 both run registerService again,
     * which uploads the token for the current login state, and then replay stored entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        LogUtil.info("LoginEventevent " + event.eventId)
        when (event.eventId) {
            101 -> {
                registerService()
                // A null page key selects only entries whose location is null or empty; entries
                // bound to a page wait for that page's performResume.
                performResume(null)
            }
            102 -> {
                registerService()
                performResume(null)
            }
        }
    }

}
