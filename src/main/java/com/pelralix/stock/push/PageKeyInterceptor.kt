/*
 * Decides, for one tapped push entry, whether the app acts on it here or passes it on. The single
 * invoke method first runs gate checks (login, account review, crypto support) that can stop the
 * push with a toast or a login jump. It then matches the page key in one long if/else chain. A
 * matched key either launches a screen and returns null, or rewrites the entry's JSON params
 * string and returns the entry so later handling opens the page; unknown keys fall through
 * unchanged.
 */
package com.pelralix.stock.push

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.pelralix.core.common.RnPageConstans
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.bean.MainTabKey
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.common.utils.AppUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.compose.constants.ComposeRouter
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.activity.DialogLuckActivity
import com.pelralix.stock.main.activity.MainActivity
import com.pelralix.stock.main.activity.PdfActivity
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.activity.InternalIndustryActivity
import com.pelralix.stock.rn.module.NavigatorModule
import com.pelralix.stock.trade.activity.TradeActivity
import org.greenrobot.eventbus.EventBus

/**
 * 推送页面键值映射
 */
internal object PageKeyInterceptor : (PushEntry) -> PushEntry? {
    /**
     * Null means the push was consumed here: a screen opened, a toast showed, or nothing was done.
     * A non-null return is the same entry object, possibly with new params, and means routing
     * should continue. Branches that navigate fall through to the final return null.
     */
    override fun invoke(pushEntry: PushEntry): PushEntry? {
        val page = pushEntry.page
        // Matched case-insensitively, unlike the exact matches below. Any parse failure is caught
        // and the push is still consumed, so a bad payload does nothing.
        if ("PAGE_OPEN_PDF".equals(page, true)) {//打开pdf
            try {
                // A null params string is treated as an empty object, so a missing payload ends in
                // the missing-pdfUrl toast rather than an exception.
                val map = JsonUtils.json2Map<String, Any>(
                    pushEntry.params ?: "{}"
                )
                if (map.containsKey("pdfUrl")) {
                    PdfActivity.startActivity(
                        ActivityStackManager.getInstance().topActivity, map["title"]?.toString(), map["pdfUrl"]?.toString()
                    )
                } else {
                    ToastHelper.show("缺少pdfUrl")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
        // Stops the push only for accounts already open or under review. Otherwise control passes
        // to the later gates and then to the OPEN_ACCOUNT branch near the end, which starts the
        // account flow.
        if ("OPEN_ACCOUNT".equals(pushEntry.page, true)) {
            if (UserHelper.isOpenAccount()) {
                ToastHelper.show(R.string.account_opened)
                return null
            }
            if (UserHelper.isOpenWait()) {
                ToastHelper.show(R.string.internal_khshz)
                return null
            }
        }
        //需要登录的消息点击
        if (!UserHelper.isLogin() && pushEntry.checkStatus && PushHelp.needOpend.contains(pushEntry.page)) {
            MainRouter.gotoLogin()
            return null
        }

        //需要开户的消息点击
        if (UserHelper.isOpenWait() && pushEntry.checkStatus && PushHelp.needOpend.contains(pushEntry.page)) {
            ToastHelper.show(R.string.internal_khshz)
            return null
        }

        //需要AEX开户
        if (!UserHelper.showCrypto() && PushHelp.needAex.contains(pushEntry.page) && PushHelp.needOpend.contains(
                pushEntry.page
            )
        ) {
            ToastHelper.show(R.string.internal_tip_dqbzc)
            return null
        }

        // The params-rewrite branches share one pattern: set keys on the parsed map, write the
        // JSON back onto the entry, and return it so the next handler opens the page. If parsing
        // yields null, the entry passes on unchanged. Here areaType is forced to "1".
        if ("ASSET_CAPITALFLOW_FINANCIAL" == page) { //财务资金
            val map = JsonUtils.json2Map<String, Any>(pushEntry.params ?: "{}")
            map?.let {
                it["areaType"] = "1"
                pushEntry.params = JsonUtils.object2Json(it)
            }
            return pushEntry
        } else if ("OPTIONS_HISTORY" == page) {
            // For any app type other than EXD, these option pages are not handled here and the
            // entry passes on untouched.
            if (CoreConstants.appType != "EXD") return pushEntry
            MainRouter.jumpPage("StockOptionsRecord")
        } else if ("OPTION_OUT_SIDE_LIST" == page) {//场外期权
            if (CoreConstants.appType != "EXD") return pushEntry
            MainRouter.jumpPage("PK_OPTION_LIST")
        } else if ("PK_IM_HOME" == page || "PK_IM_CHAT" == page) {
            // Logged-in users go to the IM login route; everyone else gets online customer service
            // instead.
            if (UserHelper.isLogin()) {
                ARouter.getInstance().build("/openimmain/LoginActivity").navigation()
            } else {
                MainRouter.jumpPage("SERVICE_ON_LINE")
            }
        } else if ("TRADE" == page) {//交易
            // Unlike most branches, params are not defaulted to "{}" here. The map is copied into
            // a Bundle so typed getters with defaults apply: subType 101, entrustType 1 and
            // entrustCount -1 when missing, and empty strings otherwise.
            val paramsMap = JsonUtils.json2Map<String, Any>(pushEntry.params)
            val bundle = Bundle()
            AppUtils.map2Bundle(paramsMap, bundle)
            TradeActivity.startActivity(
                BaseApp.currentActivity,
                bundle.getString("assetId") ?: "",
                bundle.getString("stockName") ?: "",
                bundle.getInt("subType", 101),
                EntrustType.getEnumBy(bundle.getInt("entrustType", 1)),
                bundle.getString("market", ""),
                bundle.getString("symbol", ""),
                bundle.getString("id", ""),
                bundle.getInt("entrustCount", -1)
            )
        } else if ("NS_NEW_STOCK_DETAIL" == page) {//新股新债详情
            // A plain substring check on the raw JSON, not a key lookup. When it fails, the push
            // is consumed with no navigation.
            if (pushEntry.params != null && pushEntry.params!!.contains("id")) {
                return pushEntry
            }
        } else if ("NS_SUBSCRIBE" == page) {//打新认购
            if (pushEntry.params != null && pushEntry.params!!.contains("stockId")) {
                return pushEntry
            }
        } else if ("LOTTERY_ADVISOR_CHANCE_PUSH" == page) {
            //开奖界面
            val map = JsonUtils.json2Map<String, Any>(
                pushEntry.params ?: "{}"
            )
            map?.let {
                // Adds a drawable resource id under the dialog's theme key, so the opened
                // lucky-draw dialog uses that background.
                it[DialogLuckActivity.THEME_KINDS] = R.drawable.lucky_dialog_bg_2

                pushEntry.params = JsonUtils.object2Json(it)
            }
            return pushEntry
        } else if ("ASSET_CHARGE_RECORD" == page) {//充值记录
            val map = JsonUtils.json2Map<String, Any>(pushEntry.params ?: "{}")
            map?.let {
                // Only fills defaults, so an action or tabIndex already in the payload is kept.
                // For "{}" the result is action 1 and tabIndex 1.
                it["action"] = map["action"] ?: 1

                it["tabIndex"] = map["tabIndex"] ?: 1

                pushEntry.params = JsonUtils.object2Json(it)
            }
            return pushEntry
        } else if ("ASSET_WITHDRAW_RECORD" == page) {
            //提现记录
            val map = JsonUtils.json2Map<String, Any>(pushEntry.params ?: "{}")
            map?.let {
                // Same defaults as the charge record except tabIndex falls back to 2. For example,
                // {"action":3} becomes action 3, tabIndex 2.
                it["action"] = map["action"] ?: 1

                it["tabIndex"] = map["tabIndex"] ?: 2

                pushEntry.params = JsonUtils.object2Json(it)
            }
            return pushEntry
        } else if ("TAB_OPTIONAL" == page || "TAB_SEARCH" == page || "TAB_MONEY" == page
            || "TAB_ASSET" == page
            || "TAB_MARKET" == page
        ) {//底部导航
            // Bottom-navigation keys become either a MAIN_TAB_KEY enum name or a numeric
            // CURRENT_TAB, depending on the page. The receiving screen must therefore read both
            // keys.
            val map = JsonUtils.json2Map<String, Any>(pushEntry.params ?: "{}")
            map?.let {
                if ("TAB_OPTIONAL" == page) {
                    it["MAIN_TAB_KEY"] = MainTabKey.SELF.name
                } else if ("TAB_SEARCH" == page) {
                    it["CURRENT_TAB"] = 2
                } else if ("TAB_MONEY" == page) {
                    it["CURRENT_TAB"] = 1
                } else if ("TAB_ASSET" == page) {
                    it["MAIN_TAB_KEY"] = MainTabKey.ASSET.name
                } else if ("TAB_MARKET" == page) {
                    it["MAIN_TAB_KEY"] = MainTabKey.MARKET.name
                }

                pushEntry.params = JsonUtils.object2Json(it)
            }
            return pushEntry
        } else if ("USER" == page) {//我的账号
            // There are three paths. WB builds open the main screen on the Mine tab directly. Apps
            // that are not self apps and not GXJ get the Mine tab key added to params and pass the
            // entry on. The rest open the compose user center for the current user id.
            if (CoreConstants.isWB()) {
                val bundle = Bundle()
                bundle.putString("MAIN_TAB_KEY", MainTabKey.MINE.name)
                MainActivity.start(CoreConstants.getFirstContext(), bundle)
            } else {
                if (!CoreConstants.isSelfApp && CoreConstants.appType != "GXJ") {
                    val map = JsonUtils.json2Map<String, Any>(pushEntry.params ?: "{}")
                    map?.let {
                        it["MAIN_TAB_KEY"] = MainTabKey.MINE.name
                        pushEntry.params = JsonUtils.object2Json(it)
                    }
                    return pushEntry
                }
                ARouter.getInstance().build("/compose/activity/base").withString(
                    "URL",
                    "userCenter/" + UserHelper.getUserId() + "?userChannel=HT"
                ).navigation()
            }
        } else if (ComposeRouter.allPages.contains(page)) {
            ARouter.getInstance().build("/compose/activity/base").withString("URL", pushEntry.page)
                .navigation()
        } else if ("AEX_ASSET" == page
            || "AEX_TRADE" == page
        ) {// AEX资产详情 AEX交易详情 缺少coin字段
            // Pushes with empty params or without a coin field are consumed with no navigation.
            if (!pushEntry.params.isNullOrEmpty()) {
                val map = JsonUtils.json2Map<String, Any>(pushEntry.params)
                if (map.containsKey("coin")) {
                    return pushEntry
                }
            }
        } else if ("OPEN_ACCOUNT" == page) {//开户
            MainRouter.openAccount(BaseApp.currentActivity)
        } else if ("USER_PASSWORD_FORGET" == page) {//忘记密码
            NavigatorModule.startReactPage(
                BaseApp.currentActivity,
                RnPageConstans.RN_PAGE_FORGET,
                Bundle().apply {
                    putString("channel", UserHelper.getUserChannel())
                }
            )
        } else if ("SERVICE_ON_LINE" == page) {//在线客服
            MainRouter.gotoInLineHelp(BaseApp.currentActivity)
        } else if ("TAB_AEX_MAIN_ASSET" == page) {//AEX首页面资产
            // Leaves the current screen only when it is not already MainActivity. The event is
            // posted sticky either way, so MainActivity can receive it even if it starts after the
            // post. The value "1" here, versus "0" in the next branch, tells the receiver which
            // asset view to show.
            if (BaseApp.currentActivity !is MainActivity) {
                MainRouter.gotoHome()
            }
            EventBus.getDefault().postSticky(PushEvent(514, "1"))
        } else if ("TAB_MAIN_ASSET" == page) {//主页面资产
            if (BaseApp.currentActivity !is MainActivity) {
                MainRouter.gotoHome()
            }
            EventBus.getDefault().postSticky(PushEvent(514, "0"))
        } else if ("OPTION_SINGLE_DETAIL" == page) {//期权交易详情
            val map = JsonUtils.json2Map<String, Any>(pushEntry.params ?: "{}")
            map?.let {
                // stockCode is the only key checked, and stockName defaults to an empty string.
                if (map["stockCode"] != null)
                    // Opens stock detail with a fixed subType of 101 and the 期权 label. If
                    // stockCode is missing, nothing opens and the push is still consumed.
                    MainRouter.gotoStockDetail(
                        BaseApp.currentActivity,
                        map["stockCode"] as String,
                        if (map["stockName"] != null) map["stockName"] as String else "", 101, "期权"
                    )
            }
        } else if ("OPTION_SINGLE_DETAIL_US" == page) {//美股期权详情
            val map = JsonUtils.json2Map<String, Any>(pushEntry.params ?: "{}")
            map?.let {
                // Requires stockCode, subType and symbol. subType goes through AppUtils.fd2Int
                // with 101 as the fallback; if any required value is missing, the push is consumed
                // without navigation.
                val subTypeStr = map["subType"]
                if (map["stockCode"] != null && subTypeStr != null && map["symbol"] != null) {
                    MainRouter.gotoOptUsDetail(
                        map["stockCode"] as String,
                        if (map["stockName"] != null) map["stockName"] as String else "",
                        AppUtils.fd2Int(subTypeStr, 101),
                        map["symbol"] as String
                    )
                }
            }
        } else if ("OPTION_ASK_HISTORY" == page) {//期权询价记录
            if (CoreConstants.appType != "EXD") return pushEntry
            MainRouter.jumpPage("StockOptionsInquiryRecord")
        } else if ("INDUSTRY_CONCEPT_DETAIL" == page) {//行业梗概详情
            // Requires assetId, stockName and a numeric assetType, and derives the market from
            // assetId. A missing value only logs a warning, and the push is still consumed. Null
            // params skip the block entirely.
            pushEntry.params?.let {
                val map = JsonUtils.json2Map<String, Any>(it)
                val assetId = map["assetId"]?.toString()
                val stockName = map["stockName"]?.toString()
                val assetType = NumberHelper.getIntByString(map["assetType"]?.toString())
                if (assetId != null && stockName != null && assetType != null) {
                    InternalIndustryActivity.startActivity(
                        BaseApp.currentActivity,
                        assetId,
                        stockName,
                        MarketType.getMarketType(assetId),
                        assetType
                    )
                } else {
                    LogUtil.warn("PushHelp", "check args filed assetId $assetId stockName $stockName assetType $assetType")
                }
            }
        } else if ("ASSET_HISRECORD" == page) {//历史记录
            NavigatorModule.startReactPage(BaseApp.currentActivity, RnPageConstans.HISRECORD)
        } else if ("SEARCH_HOME" == page) {//搜索
            // In the BABI model, search and the message center are left to later handling instead
            // of the native routes below.
            if (CoreConstants.useBABIModel){
                return pushEntry
            }
            ARouter.getInstance().build("/search/activity/search").navigation()
        } else if ("PAGE_PI" == page) {//PI
            MainRouter.openPi()
        } else if ("SECURITY_ASSET" == page) {//我的资产
            ARouter.getInstance().build("/stock/activity/main").withString(
                "CURRENT_TAB", FixedStr.TAB_ASSET
            ).navigation()
        } else if ("MSG_CENTER" == page) {//消息中心
            if (CoreConstants.useBABIModel){
                return pushEntry
            }
            NavigatorModule.startReactPage(
                CoreConstants.getFirstContext(),
                RnPageConstans.MSG_CENTER
            )
        } else if ("EXPLORE_PAGE" == page) {//探索
            val map = JsonUtils.json2Map<String, Any>(pushEntry.params ?: "{}")
            map?.let {
                it["MAIN_TAB_KEY"] = MainTabKey.EXPLORE.name
                pushEntry.params = JsonUtils.object2Json(it)
            }
            return pushEntry
        } else if ("CRYPTO_PAGE" == page) {//加密货币
            MainRouter.gotoCrypto(BaseApp.currentActivity)
        } else if ("CFD_PAGE" == page) {//差价合约
            MainRouter.gotoCFD()
        } else if ("CFD_ASSET" == page) {//差价合约 - 我的资产
            MainRouter.gotoCFD(1)

        } else if ("SECURITY_MARKET" == page) {//首页行情
            // Only INFAST apps or TRS accounts open the market tab here; all others pass the entry
            // on. An optional MARKET_TYPE from params is forwarded as a string.
            if (!("INFAST".equals(
                    CoreConstants.appType,
                    true
                ) || UserHelper.isTRSAccount())
            ) return pushEntry
            val bundle = Bundle()
            bundle.putString("MAIN_TAB_KEY", MainTabKey.MARKET.name)
            val map = JsonUtils.json2Map<String, Any>(pushEntry.params ?: "{}")
            map?.let {
                val marketType = map["MARKET_TYPE"]
                if (marketType != null) {
                    bundle.putString("MARKET_TYPE", marketType.toString())
                }
            }
            MainActivity.start(CoreConstants.getFirstContext(), bundle)

        } else if ("FINANCIAL_ASSET" == page) {//资金理财
            // Opens the finance screen on the tab named by the localized asset string.
            // FINANCIAL_MARKET below opens the same route with no tab given.
            ARouter.getInstance().build("/stock/quotation/activity/finance").withString(
                "CURRENT_TAB", ResourceHelper.getString(R.string.asset)
            ).navigation()

        } else if ("FINANCIAL_MARKET" == page) {//资金理财概览
            ARouter.getInstance().build("/stock/quotation/activity/finance").navigation()
        } else {
            // Unrecognised keys pass through with their params unchanged.
            return pushEntry
        }
        // Every branch that did not return early has already navigated or deliberately done
        // nothing, so the push is consumed.
        return null
    }
}
