/*
 * Connects the native app with a FlutterBoost-hosted Flutter engine in both directions. init
 * registers the object with EventBus, starts a sampler over tracked asset prices and sets the
 * engine up when none exists. Once the engine is ready, onEngineInitialized binds the method
 * channels and routes a list of event keys to one listener. Each Flutter event goes through
 * handleFlutterEvent, which calls native helpers or network requests and often replies with an
 * event under the same key. EventBus login, push and quote events flow the other way, pushing
 * session data, order changes and sampled prices to Flutter; shared state is assetPrices,
 * FLUTTER_VERSION and the rate list cached under "QUO_RATES".
 */
package com.pelralix.stock.quotation.helper

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.dianping.logan.Logan
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.idlefish.flutterboost.EventListener
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.FlutterBoostSetupOptions
import com.idlefish.flutterboost.FlutterBoostUtils
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.SpHelper
import com.pelralix.core.utils.TrackingHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.Config
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.LoginStatusManager
import com.pelralix.stock.common.helper.LogoutHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.common.utils.AppUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.view.FlutterBoostTransparentActivity
import com.pelralix.stock.im.helper.IMHelp
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.net.NetWorkManager
import com.pelralix.stock.main.net.PublicParamsInterceptor
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.dialog.OrderMoneyDetailDialog
import com.pelralix.stock.push.PushEntry
import com.pelralix.stock.push.PushHelp
import com.pelralix.stock.quotation.bean.QuotationRateBean
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.quotation.service.FlutterService
import com.pelralix.stock.trade.bean.MergeOrderBean
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean
import com.pelralix.stock.trade.bean.OrderFYMXBean
import com.pelralix.stock.trade.constant.OrderCategory
import com.pelralix.stock.trade.presenter.MergeOrderPresenter
import com.pelralix.stock.trade.view.SimpleIOpenOrderView
import com.pelralix.stock.user.net.UserRetrofit
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmOverloads

object FlutterBoostHelp {
    /**
     * Maps asset id to the last known price, which is null when a price string could not be
     * parsed. The method_sync_asset_price handler replaces it wholesale, quote pushes patch single
     * entries, and the sampler started in init observes it. As a StateFlow, assigning a map equal
     * to the current one emits nothing.
     */
    private val assetPrices by lazy { MutableStateFlow(emptyMap<String, Double?>()) }
    var isDonging = false
    var i = 0

    /**
     * Event keys shared with the Flutter side; the same string names both the event Flutter sends
     * and the event the reply goes back on.
     */
    const val method_token = "method_app_token"
    const val method_update_config = "method_update_config"
    const val method_update_host = "method_update_host"
    const val method_order_change = "method_order_change"
    const val method_un_sub = "method_un_sub"
    const val method_sub = "method_sub"
    const val method_tracking_event = "method_tracking_event"
    const val method_toast = "method_toast"
    const val method_sync_asset_price = "method_sync_asset_price"
    const val method_log = "method_log"
    const val method_show_order = "method_show_order"
    const val method_get_money_type = "method_get_money_type"
    const val method_change_money_type = "method_change_money_type"

    const val EVENT_PUSH_MSG = "EVENT_PUSH_MSG"
    const val EVENT_PUSH_MSG_NOTICE = "EVENT_PUSH_MSG_NOTICE"

    /**
     * Stays "-1" until a pelralix.config "get" call passes a version.
     */
    var FLUTTER_VERSION = "-1"

    /**
     * One listener shared by every key registered in setMethodCallBack; it hands the key and
     * arguments to handleFlutterEvent. The EventBus handlers also call it directly with an empty
     * map, which makes handleFlutterEvent push fresh data to Flutter without a Flutter request.
     */
    var globalEventListener =
        EventListener { key, args ->
            handleFlutterEvent(key, args)
        }

    /**
     * Maps the language settings to the numeric code sent as "lang". The checks run in order, so
     * an English environment returns 2 before the language string is read. Otherwise a local
     * language containing "ko" gives 3, then the zh-HK check gives 4 and the Russian check gives
     * 5, and anything else gives 1. For example, "ko-KR" outside the English environment yields 3
     * even if the zh-HK check would also pass.
     */
    private fun getLanguageCode(): Int {
        if (UserHelper.isEnEnv()) {
            return 2
        } else {
            val lang = UserHelper.getLocalLanguage()
            return when {
                lang.contains("ko") -> 3
                UserHelper.isZhhkEnv() -> 4
                UserHelper.isRu() -> 5
                else -> 1
            }
        }
    }

    /**
     * Returns 2 for the night theme and 1 otherwise; the value is sent both in the token reply and
     * in the pelralix.config reply.
     */
    private fun getThemeMode(): Int {
        return if (UserHelper.isNightApp()) 2 else 1
    }

    /**
     * Dispatches one Flutter event by its key. Replying branches send an event back under the same
     * key, either at once or from an asynchronous callback, so Flutter must listen on the key it
     * sent. Several branches only act natively and send nothing back, among them method_sub,
     * method_un_sub, method_sync_asset_price, method_log, method_toast and method_jump_page.
     */
    private fun handleFlutterEvent(key: String?, args: Map<String, Any?>) {
        LogUtil.info("FlutterBoostHelp","flutterListener---->key $key args $args")
        when (key) {
            "method_check_account" -> {//检查是否已开户
                // The reply carries whatever checkAndShow returns for the top activity, together
                // with code 200 and an empty message.
                FlutterBoost.instance().sendEventToFlutter(key, mapOf(
                    "res" to checkAndShow(ActivityStackManager.getInstance().getTopActivity()),
                    "code" to 200,
                    "msg" to ""
                ))
            }
            "method_check_account_status" -> {
                // Account info is refreshed first; the callback flag becomes code 1 when true and
                // -1 when false.
                UserHelper.updateAccountInfo {
                    FlutterBoost.instance().sendEventToFlutter(key, mapOf("code" to if (it) 1 else -1))
                }
            }
            "method_balance" -> {
                // Only these three currencies are accepted. The coin argument is upper-cased
                // first, so "usd" passes, while a missing coin becomes the empty string and is
                // rejected with code -1.
                val coins : MutableList<String> = mutableListOf("HKD","USD","CNY")
                val currentCoin = args["coin"]?.toString()?.uppercase(Locale.getDefault()) ?: ""
                if (coins.indexOf(currentCoin) < 0) {
                    FlutterBoost.instance().sendEventToFlutter(key, mapOf(
                        "balance" to "0.0",
                        "code" to -1,
                        "msg" to "当前币种不存在"
                    ))
                } else {
                    // The IPO list, the account overview for the coin and the exchange rates are
                    // requested together. Single.zip waits for all three and fails as a whole if
                    // any of them fails.
                    val quotationService = QuotationRetrofit.getInstance()
                    val h = quotationService.getHasIpo()
                    val o = quotationService.getHSOverview(currentCoin)
                    val p = quotationService.getRateAll()
                    Single.zip(h, o, p) { hasIpo, hsOverview, ratesBean->
                        return@zip computeBalance(currentCoin, hasIpo, hsOverview, ratesBean)
                    }.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseSingleObserver<Double>() {
                            // On the failure path of the zipped requests the reply is a balance of
                            // 0.0 with code -1 and a fixed message.
                            override fun handleError(e: Throwable) {
                                FlutterBoost.instance().sendEventToFlutter(key, mapOf(
                                    "balance" to 0.0,
                                    "code" to -1,
                                    "msg" to "查询余额失败" ) )
                            }

                            override fun onSuccess(t: Double) {
                                FlutterBoost.instance().sendEventToFlutter(key, mapOf(
                                    "balance" to t,
                                    "code" to 200,
                                    "msg" to ""
                                ))
                            }
                        })
                }
            }
            "method_ws" -> {
                // no reply is sent for this event
            }
            "method_update_config" -> {//更新配置
                // Sends the stored configuration JSON source, converted to a map.
                FlutterBoost.instance().sendEventToFlutter(key, JsonUtils.json2Map2(CoreConstants.bsConfigSrc))
            }
            "method_get_env_constants" -> {//获取環境
                FlutterBoost.instance().sendEventToFlutter(key, AppUtils.getEnvConfigMap().toMutableMap<String, Any>())
            }
            "method_show_order_cost" -> {// 显示订单费用
                // The argument map is round-tripped through JSON to build an OrderFYMXBean. The
                // cost dialog is then shown on the current activity, and nothing is sent back.
                val fymxBean = JsonUtils.json2Object(JsonUtils.object2Json(args), OrderFYMXBean::class.java)
                OrderMoneyDetailDialog(BaseApp.currentActivity, fymxBean).show()
            }
            "method_un_sub" -> {
                // Only a list value is accepted; any other type, or a missing key, skips the
                // unsubscribe. The optional Int "code" selects the subscription type and falls
                // back to 2102.
                val assetIds = if(args["assetIds"] is List<*>) { args["assetIds"] as List<String> } else null
                assetIds?.let {
                    val type = args["code"] as? Int
                    SubscribeManager.INSTANCE.unsubscribe(it, type ?: 2102)
                }
            }
            method_sync_asset_price -> {
                //同步资产数据
                val newPrices = mutableMapOf<String, Double?>()
                (args["entrys"] as? List<String>)?.forEach {
                    // Each entry has the form "assetId-price" and is split on the hyphen. The
                    // first part is the id and the second part is parsed as a double, so "A1-12.5"
                    // stores A1 -> 12.5 and "A1-abc" stores A1 -> null. If an id repeats, the last
                    // entry wins.
                    val array = it.split("-")

                    val assetId = array[0]
                    val assetPrice = array[1].toDoubleOrNull()
                    newPrices[assetId] = assetPrice
                }
                // The previously tracked ids are unsubscribed before the map is replaced, and then
                // the new ids are subscribed. The old keys are only reachable before the
                // reassignment, so this order keeps just the latest list subscribed.
                SubscribeManager.INSTANCE.unsubscribe(assetPrices.value.keys.toList(), 2102)
                assetPrices.value = newPrices
                SubscribeManager.INSTANCE.subscribe(assetPrices.value.keys.toList(), 2102)
            }
            "method_rate" -> {// 汇率转换
                // Rates are read from the "QUO_RATES" cache. When the cache is empty, the rate
                // list is fetched first and the answer is computed from a short delayed post. That
                // callback runs even if the fetch failed; getConfigRate then finds nothing and the
                // reply is "0.0". A non-empty sourcePercentage argument selects the source
                // percentage instead of the plain one.
                val list : MutableMap<String, Any?> = mutableMapOf()
                if (TextUtils.isEmpty(SpHelper.getCommonString("QUO_RATES"))) {
                    initRateConfig {
                        BaseApp.postDelay({
                            val toCode = args["toCode"]?.toString()
                            val fromCode = args["fromCode"]?.toString()
                            val sourcePercentage = args["sourcePercentage"]?.toString()
                            val rate = getConfigRate(toCode, fromCode, !TextUtils.isEmpty(sourcePercentage))
                            list["rate"] = rate.toString()
                            sendEventToFlutter(key, list)
                        }, 1)
                    }
                } else {
                    val toCode = args["toCode"]?.toString()
                    val fromCode = args["fromCode"]?.toString()
                    val sourcePercentage = args["sourcePercentage"]?.toString()
                    val rate = getConfigRate(toCode, fromCode, !TextUtils.isEmpty(sourcePercentage))
                    list["rate"] = rate.toString()
                    sendEventToFlutter(key, list)
                }
            }
            "method_get_money_type" -> { //获取当前货币选择
                // Replies under the same key with the saved money type.
                sendEventToFlutter(method_get_money_type, mapOf("moneyType" to UserHelper.getSaveMoneyType()))
            }
            "method_change_money_type" -> { // 通知货币同步选择
                // A missing moneyType does nothing. Otherwise the value is saved as a string and a
                // PushEvent with id 536 is posted on EventBus.
                args["moneyType"]?.let {
                    val moneyType = it.toString()
                    UserHelper.saveMoneyType(moneyType)
                    EventBus.getDefault().post(PushEvent(536, ""))
                }
            }
            method_log -> {
                // Writes the message to Logan with type 4; a missing msg is passed on as null.
                Logan.w(args["msg"]?.toString(), 4)
            }
            method_tracking_event -> {// 打点统计
                val eventName = args["eventName"]?.toString()
                // params is cast without a check. The event is tracked only when eventName is
                // non-empty.
                val params = args["params"] as Map<String, Any>?
                if (!TextUtils.isEmpty(eventName)) {
                    TrackingHelper.track(eventName!!, params, true)
                }
            }
            method_toast -> {// 统一处理toast
                val message = args["msg"]?.toString()
                message?.let{
                    ToastHelper.show(it)
                }
            }
            method_token -> {// 获取用户Token
                // Builds a snapshot of session, locale and account fields for Flutter. The public
                // headers and body parameters come from a new PublicParamsInterceptor and are sent
                // together as one JSON string. Account fields use null-safe calls, so they are
                // null before account info is loaded, and openType becomes "". quoTheme is 0 when
                // the stored quote theme equals "UP_RED_DOWN_BLUE" ignoring case, and 1 for any
                // other value.
                val helper = PublicParamsInterceptor()
                val params : MutableMap<String, Any?> = mutableMapOf()
                params["header"] = helper.getPublicHeaders()
                params["body"] = helper.getPublicParams()
                FlutterBoost.instance().sendEventToFlutter(method_token, mapOf(
                        "token" to UserHelper.getAEXToken(),
                        "moneyType" to UserHelper.getSaveMoneyType(),
                        "publicParams" to JsonUtils.object2Json(params),
                        "lang" to getLanguageCode(),
                        "theme" to getThemeMode(),
                        "userid" to UserHelper.getAEXUID(),
                        "nationalityCode" to UserHelper.getAccountInfoBean()?.getNationalityCode(),
                        "markets" to UserHelper.getAccountInfoBean()?.getMarkets(),
                        "htUserid" to UserHelper.getUserId(),
                        "openType" to (UserHelper.getAccountInfoBean()?.getOpenType() ?: ""),
                        "openAccountStatus" to UserHelper.getOpenStatus(),
                        "accountCategory" to UserHelper.getAccountInfoBean()?.getAccountCategory(),
                        "curAccountCategory" to UserHelper.getAccountInfoBean()?.getCurAccountCategory(),
                        "showCrypto" to UserHelper.showCrypto(),// 是否展示加密资产tab
                        "assetProp" to UserHelper.getAccountInfoBean()?.assetProp,
                        "quoTheme" to if (UserHelper.getQueTheme().equals("UP_RED_DOWN_BLUE", true)) 0 else 1
                    )
                )
            }
            "method_sub" -> {//订阅行情
                // Works like method_un_sub, except that empty ids are dropped before subscribing.
                // For example, ["A", "", "B"] subscribes A and B with the given code, or with 2102
                // when none is given.
                val assetIds = if(args["assetIds"] is List<*>) { args["assetIds"] as List<String> } else null
                assetIds?.let {
                    val list = mutableListOf<String>()
                    it.forEach { asset ->
                        if (!TextUtils.isEmpty(asset)) {
                            list.add(asset)
                        }
                    }
                    val type = args["code"] as? Int
                    SubscribeManager.INSTANCE.subscribe(list, type ?: 2102)
                }
            }
            "method_intercept_net_error" -> {// 拦截请求错误域名
                // Reports a failing host to NetWorkManager; a missing or empty host is ignored.
                val host = args["host"]?.toString()
                if (!TextUtils.isEmpty(host)) {
                    NetWorkManager.addFailed(host!!)
                }
            }
            "method_need_trade_login" -> { // 请求交易登录 isCheck 页面检查
                // isCheck counts only when it is the Boolean true. The reply code is 0 when the
                // login callback reports true, and 1 for false or null.
                LoginStatusManager.newInstance(BaseApp.currentActivity).performTradeLogin(args["isCheck"] == true) {
                    val resultArg : MutableMap<String, Any?> = mutableMapOf()
                    resultArg["code"] = if (it != true) 1 else 0
                    sendEventToFlutter(key, resultArg)
                }
            }
            "method_login_out" -> { // 退出登录
                // Logs out first and then acknowledges with an empty map.
                LogUtil.warn("logout by flutter")
                LogoutHelper.logout()

                FlutterBoost.instance().sendEventToFlutter(key, mutableMapOf())
            }
            "method_open_browser" -> { // 打开浏览器
                val activity = BaseApp.currentActivity
                MainRouter.gotoBrowser(activity, args["url"]?.toString())
            }
            "method_perform_msg_action" -> { // 处理消息跳转
                // Copies each known argument into a PushEntry as a string, leaving missing ones
                // null. The entry is handed to PushHelp, and no reply is sent.
                val pushEntry = PushEntry()
                pushEntry.minVersion = args["minVersion"]?.toString()
                pushEntry.maxVersion = args["maxVersion"]?.toString()
                pushEntry.targetVersion = args["targetVersion"]?.toString()
                pushEntry.action = args["action"]?.toString()
                pushEntry.pageType = args["pageType"]?.toString()
                pushEntry.page = args["page"]?.toString()
                pushEntry.params = args["params"]?.toString()
                pushEntry.channelVersion = args["channelVersion"]?.toString()
                pushEntry.content = args["content"]?.toString()
                PushHelp.performActionOnly(pushEntry)
            }
            "method_jump_page" -> {// 需要跳转页面,统一跳转接口
                val pageName = args["pageName"]?.toString()
                val params : MutableMap<String, Any> = mutableMapOf()
                args.forEach {
                    val key = it.key.toString()
                    // Every argument, pageName included, is copied into params; a null value
                    // is skipped.
                    it.value?.let { value -> params[key] = value }
                }
                // openPage copies the map again and reads isCheck from it, so pageName and isCheck
                // also travel inside the parameters.
                openPage(pageName, params)
            }
            "method_option_exec" -> {// 美股期权行权
                performOptionExec(args, key)
            }
            "method_update_order" -> {// 订单改单接口
                // The category is upper-cased and compared with the upper-cased OrderCategory
                // values. OPTUS orders go to the option modify path, and OPTUS_EXEC and OPTA only
                // show a toast with no reply. Every other category, including a missing one, is
                // parsed as a MergeOrderBean. On the presenter paths, success replies with code 0
                // and failure with -1.
                val res = args["orderCategory"]
                val orderCategory = res?.toString()?.uppercase(Locale.getDefault())
                if (orderCategory == OrderCategory.OPTUS.value.uppercase(Locale.getDefault())) {
                    // 美股期权
                    val orderInfo = JsonUtils.json2Object(args["orderInfo"].toString(), OptUSOrderPendingBean::class.java)
                    MergeOrderPresenter(SimpleIOpenOrderView()).performUSOptionGD(orderInfo) {
                        if(it) {
                            FlutterBoost.instance().sendEventToFlutter(key, mapOf("code" to 0))
                        } else {
                            FlutterBoost.instance().sendEventToFlutter(key, mapOf("code" to -1))
                        }
                    }
                } else if(orderCategory == OrderCategory.OPTUS_EXEC.value.uppercase(Locale.getDefault()) || orderCategory == OrderCategory.OPTA.value.uppercase(Locale.getDefault())) {
                    ToastHelper.show("Not Support")
                } else {
                    val orderInfo = JsonUtils.json2Object(args["orderInfo"].toString(), MergeOrderBean::class.java)
                    MergeOrderPresenter(SimpleIOpenOrderView()).performGD(orderInfo) {
                        if(it) {
                            FlutterBoost.instance().sendEventToFlutter(key, mapOf("code" to 0))
                        } else {
                            FlutterBoost.instance().sendEventToFlutter(key, mapOf("code" to -1))
                        }
                    }
                }
            }
            "method_del_order" -> {//订单撤单接口
                // Cancelling follows the same pattern, with two differences. OPTUS_EXEC orders are
                // cancelled through the option path, and only OPTA is rejected with a toast. The
                // merge-order cancel also reports through a listener instead of a boolean
                // callback.
                val orderCategory = args["orderCategory"]?.toString()?.uppercase(Locale.getDefault())
                if (orderCategory == OrderCategory.OPTUS.value.uppercase(Locale.getDefault()) || orderCategory == OrderCategory.OPTUS_EXEC.value.uppercase(Locale.getDefault())) {
                    // 美股期权
                    val orderInfo = JsonUtils.json2Object(args["orderInfo"].toString(), OptUSOrderPendingBean::class.java)
                    MergeOrderPresenter(SimpleIOpenOrderView()).performUSOptionCD(orderInfo) {
                        if(it) {
                            FlutterBoost.instance().sendEventToFlutter(key, mapOf("code" to 0))
                        } else {
                            FlutterBoost.instance().sendEventToFlutter(key, mapOf("code" to -1))
                        }
                    }
                } else if(orderCategory == OrderCategory.OPTA.value.uppercase(Locale.getDefault())){
                    ToastHelper.show("Not Support")
                } else {
                    val orderInfo = JsonUtils.json2Object(args["orderInfo"].toString(), MergeOrderBean::class.java)
                    MergeOrderPresenter(SimpleIOpenOrderView()).performCC(orderInfo, object:
                        MergeOrderPresenter.OnCancelOrderListener {
                        override fun onCancelSuccess() {
                            FlutterBoost.instance().sendEventToFlutter(key, mapOf("code" to 0))
                        }

                        override fun onCancelFail(error: Throwable?) {
                            FlutterBoost.instance().sendEventToFlutter(key, mapOf("code" to -1))
                        }

                    })
                }
            }
            method_show_order -> {// 显示改单弹窗
                // Echoes the arguments back unchanged under the same key.
                FlutterBoost.instance().sendEventToFlutter(key, args)
            }
            "method_load_stock" -> {
                // The market type is derived from the asset id, and the quotation is fetched with
                // the standard stock field set. On success the PanelBean is converted to a map
                // through JSON; on failure an empty map is sent.
                val assetID = args["assetID"]?.toString()
                QuotationRetrofit.getInstance().getQuotation(MarketType.getMarketType(assetID),assetID,QuotationFieldsHelper.getStockFields())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSingleObserver<PanelBean>(){

                            override fun onSuccess(t: PanelBean) {
                                val json = JsonUtils.object2Json(t)
                                FlutterBoost.instance().sendEventToFlutter(key, JsonUtils.json2Map(json))
                            }

                            override fun handleError(e: Throwable) {
                                FlutterBoost.instance().sendEventToFlutter(key, mapOf())
                            }
                        })
            }
            else -> {
                // Keys with no branch of their own get an empty map back. Examples are
                // method_transfer and method_init_im from setMethodCallBack, and
                // method_order_change sent by the PushEvent handler.
                FlutterBoost.instance().sendEventToFlutter(key, mapOf())
            }
        }
    }

    fun subQue() {
    }

    fun unSubQue() {
    }



    /**
     * Parses the order info as an OptUSOrderPositionBean and runs the option exercise. It then
     * replies under the caller's key with code 0 on success and -1 on failure.
     */
    private fun performOptionExec(args: Map<String, Any?>, key : String?) {
        val orderInfo = JsonUtils.json2Object(args["orderInfo"].toString(), OptUSOrderPositionBean::class.java)
        MergeOrderPresenter(SimpleIOpenOrderView()).performUSOptionExec(orderInfo) {
            if(it) {
                FlutterBoost.instance().sendEventToFlutter(key, mapOf("code" to 0))
            } else {
                FlutterBoost.instance().sendEventToFlutter(key, mapOf("code" to -1))
            }
        }
    }

    /**
     * Serves the "get" call on pelralix.config. A null argument becomes -1, which is not a map, so
     * FLUTTER_VERSION changes only when the argument is a map with a non-null version. The reply
     * lists the environment flag, hosts, theme mode and bottom bar height. The height is 0 when
     * CoreConstants.useBABIModel is set, and otherwise the bar dimension in dp.
     */
    private fun handleConfigMethod(methodCall: MethodCall, result: MethodChannel.Result) {
        if (methodCall.method.equals("get")) {
            var arg = methodCall.arguments
            if (arg == null) {
                arg = -1
            }
            if ((arg is Map<*, *>) && (arg as Map<String, Any>)["version"] != null) {
                FLUTTER_VERSION = (arg["version"]).toString()
            }
            result.success(mutableMapOf<String, Any?>(
                "isTestEnv" to Config.IS_TEST_ENV, //true 为测试环境
                "host" to Config.QUOTATION_HOST,
                "infastHost" to Config.INFAST_USER_HOST,
                "theme" to getThemeMode(),
                "bottomNavigationBarHeight" to if (CoreConstants.useBABIModel) 0 else ResourceHelper.getDimenInDp(R.dimen.height_bottom_bar_raw).toFloat()))
        }
    }

    /**
     * Handles IM_MANAGER calls. For updateHeaderURL with a headerUrl, the photo is set on the
     * remote IM config when that config exists, and it is uploaded through UserRetrofit without
     * handling the result. The result of the IM user-info refresh is then returned to Flutter. Any
     * other method returns error "404".
     */
    private fun handleImMethod(methodCall: MethodCall, result: MethodChannel.Result) {
        if (methodCall.method.equals("updateHeaderURL")) {
            methodCall.argument<String>("headerUrl")?.let {
                IMHelp.REMOTE_CONFIG?.setHeadPhoto(it)
                UserRetrofit.getInstance().updateHeadPhoto(it).subscribe()
                IMHelp.updateUserInfo(false) { success ->
                    result.success(success)
                }
            }
        } else {
            result.error("404", "not found", null)
        }
    }

    /**
     * Parses the cached rate list and returns the first entry whose codes match both arguments,
     * ignoring case. isSourcePresent picks getSourcePercentage over getPercentage. An empty cache,
     * no match or a null percentage all give 0.0. For example, toCode "usd" with fromCode "hkd"
     * matches an entry stored as USD/HKD.
     */
    fun getConfigRate(toCode: String?, fromCode: String?, isSourcePresent: Boolean = false): Double {
        val json = SpHelper.getCommonString("QUO_RATES")
        val ratesFilter = JsonUtils.json2List(json, QuotationRateBean::class.java)
        val bean = ratesFilter.find {
            it.getToCode().equals(toCode,true) && it.getFromCode().equals(fromCode, true)
        }
        val rate = if (isSourcePresent) bean?.getSourcePercentage() else bean?.getPercentage()
        return rate ?: 0.0
    }

    /**
     * Routes each listed key to globalEventListener. From Flutter, a key reaches
     * handleFlutterEvent only if it is registered here, while a key missing from the list can only
     * run when called directly. onEngineInitialized calls this once the engine exists.
     */
    fun setMethodCallBack() {
        FlutterBoost.instance().getPlugin()
        FlutterBoost.instance().run {
            addEventListener("method_transfer", globalEventListener)
            addEventListener("method_rate", globalEventListener)
            addEventListener(method_token, globalEventListener)
            addEventListener("method_check_account_status", globalEventListener)
            addEventListener("method_balance", globalEventListener)
            addEventListener("method_ws", globalEventListener)
            addEventListener("method_check_account", globalEventListener)
            addEventListener("method_jump_page", globalEventListener)
            addEventListener("method_init_im", globalEventListener)
            addEventListener("method_perform_msg_action", globalEventListener)
            addEventListener("method_get_env_constants", globalEventListener)
            addEventListener("method_del_order", globalEventListener)
            addEventListener("method_update_order", globalEventListener)
            addEventListener("method_show_order_cost", globalEventListener)
            addEventListener("method_need_trade_login", globalEventListener)
            addEventListener("method_login_out", globalEventListener)
            addEventListener("method_open_browser", globalEventListener)
            addEventListener("method_load_stock", globalEventListener)
            addEventListener("method_intercept_net_error", globalEventListener)
            addEventListener("method_option_exec", globalEventListener)
            addEventListener(method_update_config, globalEventListener)
            addEventListener(method_toast, globalEventListener)
            addEventListener(method_sub, globalEventListener)
            addEventListener(method_un_sub, globalEventListener)
            addEventListener(method_change_money_type, globalEventListener)
            addEventListener(method_get_money_type, globalEventListener)
            addEventListener(method_sync_asset_price, globalEventListener)
            addEventListener(method_log, globalEventListener)
            addEventListener(method_show_order, globalEventListener)
            addEventListener(method_tracking_event, globalEventListener)
        }
    }

    /**
     * Computes the withdrawable balance in currentCoin. It takes the smaller of
     * specialFetchBalance and gfFetchBalanceT1. When the IPO list is non-empty, it subtracts 5000
     * for HKD, or 5000 divided by cnyToHkd or usdToHkd for the other coins. Example: 12000 and
     * 9000 give 9000, and an IPO in USD with usdToHkd 7.8 subtracts about 641.03, leaving about
     * 8358.97. A negative result is clamped to 0.0.
     */
    private fun computeBalance(currentCoin: String, hasIpo: JsonArray, hsOverview: JsonObject, ratesBean: JsonObject): Double {
        val isIpo = hasIpo.size() > 0 // true 表示存在新股申购
        var balance = hsOverview["specialFetchBalance"].asDouble
        val c = hsOverview["gfFetchBalanceT1"].asDouble
        balance = if (balance > c) c else balance
        if (isIpo) {
            when (currentCoin) {
                "HKD" -> {
                    balance -= 5000
                }
                "CNY" -> {
                    val va = 5000 / ratesBean["cnyToHkd"].asDouble
                    balance -= va
                }
                "USD" -> {
                    val v = 5000 / ratesBean["usdToHkd"].asDouble
                    balance -= v
                }
            }
        }
        return if (balance >= 0) balance else 0.0
    }

    /**
     * Copies the arguments into a fresh mutable map, which is empty when args is null. It reads
     * isCheck, true only for a Boolean true, and hands both to MainRouter.jumpPage.
     * pushNativeRoute uses the same path.
     */
    private fun openPage(pageName: String?, args: Map<String, Any>?) {
        val params: MutableMap<String, Any> = mutableMapOf()
        args?.run {
            params.putAll(this)
        }

        val isCheck = params["isCheck"] == true
        MainRouter.jumpPage(pageName, params, isCheck)
    }



    /**
     * Runs once FlutterBoost has built its engine. It binds three method channels on the engine's
     * messenger and registers the event listeners, and only then invokes cb with true, so events
     * sent from the callback find their listeners. On "initOk", the argument, -1 when absent, is
     * passed to FlutterService as a long handler id before the call is answered.
     */
    private fun onEngineInitialized(cb: ((Boolean) -> Unit)?, context: Application, engine: FlutterEngine) {
        MethodChannel(engine.dartExecutor.binaryMessenger, "pelralix.flutter.init").setMethodCallHandler { call, result ->
            if (call.method.equals("initOk")) {
                var arg = call.arguments
                if (arg == null) {
                    arg = -1
                }
                println("initTest -->  initOk " + result + " " + arg)
                val intent = Intent(context, FlutterService::class.java)
                intent.putExtra(FlutterService.HANDLER_ID, (arg as Number).toLong())
                context.startService(intent)
                result.success(null)
            }
        }

        MethodChannel(engine.dartExecutor.binaryMessenger, "pelralix.config")
            .setMethodCallHandler { methodCall, result ->
                handleConfigMethod(methodCall, result)
            }
        setMethodCallBack()
        // 处理原生im方法
        MethodChannel(engine.dartExecutor.binaryMessenger, "IM_MANAGER")
            .setMethodCallHandler { methodCall, result ->
                handleImMethod(methodCall, result)
        }
        LogUtil.info("FlutterBoostHelp", "flutter----> initEngith ok")
        cb?.invoke(true)
    }

    /**
     * Starts FlutterBoost with a delegate that opens Flutter pages in a cached-engine activity and
     * native pages through openPage. cb is not called here; it is passed on, and
     * onEngineInitialized calls it.
     */
    fun setUp(context: Application, cb: ((Boolean) -> Unit)? = null) {
        LogUtil.info("text-->flutter", "setUp " + null)
        FlutterBoostUtils.setDebugLoggingEnabled(false)
        FlutterBoost.instance().setup(context, object : FlutterBoostDelegate {
            override fun pushFlutterRoute(options: FlutterBoostRouteOptions?) {
                // A route that is not opaque gets the transparent activity and a transparent
                // background. A null option or an opaque route uses the standard activity with an
                // opaque background.
                val clazz : Class<*> = if (options != null && !options.opaque()) { FlutterBoostTransparentActivity::class.java } else { FlutterBoostActivity::class.java }
                // The activity reuses the shared cached engine and keeps it alive when the page
                // closes. The intent is built from, and started on, FlutterBoost's current
                // activity, or the top of the activity stack when there is none.
                val intent1 = FlutterBoostActivity
                    .CachedEngineIntentBuilder(clazz)
                    .backgroundMode(if (options == null || options.opaque() != false) {
                        FlutterActivityLaunchConfigs.BackgroundMode.opaque
                    } else {
                        FlutterActivityLaunchConfigs.BackgroundMode.transparent
                    }
                    )
                    .destroyEngineWithActivity(false)
                    .uniqueId(options!!.uniqueId())
                    .url(options.pageName())
                    .urlParams(options.arguments() ?: mutableMapOf())
                    .build(FlutterBoost.instance().currentActivity() ?: ActivityStackManager.getInstance().getTopActivity())
                (FlutterBoost.instance().currentActivity() ?: ActivityStackManager.getInstance().getTopActivity()).startActivity(intent1)
            }

            override fun pushNativeRoute(options: FlutterBoostRouteOptions?) {
                // Native routes reuse the jump-page path, so the page name and arguments follow
                // the same isCheck rule.
                openPage (options?.pageName(), options?.arguments())
            }
        }, { engine ->
            onEngineInitialized(cb, context, engine)

        }, FlutterBoostSetupOptions.Builder()
            .shellArgs(null)
            .build())
    }

    /**
     * Login events 101 to 104 re-run the token branch, which pushes a fresh session snapshot to
     * Flutter; other ids are ignored. Events arrive only after init has registered this object
     * with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        when (event.eventId ) {
            101,
            102,
            103,
            104 -> {
                globalEventListener.onEvent(method_token, mapOf())
            }
            else -> {}
        }
    }


    fun checkAndShow(context: Context, sendToFlutter: Boolean = false) : Boolean {
        return false
    }

    /**
     * Sends directly when an engine exists. Otherwise it runs init with the application from
     * CoreConstants.APP and sends the event only if setup reports success.
     */
    fun sendEventToFlutter(event: String?, args: Map<String, Any?>? = mapOf()) {
        if (FlutterBoost.instance().getEngine() != null) {
            FlutterBoost.instance().sendEventToFlutter(event, args)
        } else {
            init(CoreConstants.APP as Application) {
                if (it) {
                    FlutterBoost.instance().sendEventToFlutter(event, args)
                }
            }
        }
    }

    /**
     * Fetches the exchange rate list and stores it as JSON under "QUO_RATES". An empty list leaves
     * the previous cache untouched but still reports true; only a request error reports false.
     */
    fun initRateConfig(cb: ((Boolean) -> Unit)? = null) {
        QuotationRetrofit.getInstance().getExchangePropertyList().subscribe(object : BaseSingleObserver<List<QuotationRateBean>>(){
            override fun onSuccess(t: List<QuotationRateBean>) {
                if (t.isNotEmpty()) {
                    SpHelper.putCommonString("QUO_RATES", Gson().toJson(t))
                }
                cb?.invoke(true)
            }

            override fun handleError(e: Throwable) {
                cb?.invoke(false)
            }
        })
    }

    /**
     * Push ids 506, 510 and 511 resend the token snapshot. Id 523 sends method_order_change, which
     * reaches the default branch of handleFlutterEvent and goes out with an empty map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PushEvent) {
        when(event.eventId) {
            506, 510, 511 -> {
                globalEventListener.onEvent(method_token, mutableMapOf())
            }
            403, 410, 413 -> {// quote push: update the tracked asset prices
                // Quotes are ignored until a price sync has set the tracked assets, and after that
                // only ids already in the map are updated. The map is replaced only when the price
                // changed, so an unchanged quote causes no emission.
                if (assetPrices.value.isEmpty()) {
                    return
                }

                val bean = JsonUtils.json2Object(event.content, PanelBean::class.java)
                if (bean != null) {
                    if(assetPrices.value.containsKey(bean.assetId)) {
                        if (assetPrices.value[bean.assetId] != bean.price) {
                            assetPrices.value = assetPrices.value.plus(bean.assetId to bean.price)
                        }
                    }
                }
            }
            523 -> {
                globalEventListener.onEvent(method_order_change, mutableMapOf())
            }
        }
    }

    /**
     * Registers this object with EventBus once, and on that first call starts a main-dispatcher
     * collector that samples asset prices. A later init skips both steps, so only one sampler
     * runs. Then it sets up FlutterBoost if no engine exists, in which case cb fires after engine
     * initialization; otherwise it calls cb with true at once.
     */
    @JvmOverloads
    fun init(app : Application, cb : ((Boolean) -> Unit)? = null) {
        LogUtil.info("init FlutterBoostHelp")

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)

            GlobalScope.launch(Dispatchers.Main) {
                // Each price map is reduced to its non-null prices and emitted only when something
                // remains. sample keeps the latest map per one-second window, so several quotes
                // within one second produce a single method_sync_asset_price event. Example:
                // {A:1.0, B:null} emits {A:1.0}, while {B:null} emits nothing.
                flow {
                    assetPrices.collect {
                        LogUtil.debug("testPush transform")
                        val newList : MutableMap<String, Double?> = mutableMapOf()
                        it.forEach { (assetId, price) ->
                            if (price != null) {
                                newList[assetId] = price
                            }
                        }
                        if (newList.isNotEmpty()) {
                            emit(newList)
                        }
                    }
                }
                    .sample(1.seconds)
                    .collect {
                        LogUtil.debug("testPush collect ${JsonUtils.object2Json(it)}")
                        sendEventToFlutter(method_sync_asset_price, it)
                    }
            }
        }

        if (FlutterBoost.instance().getEngine() == null) {
            setUp(app, cb)
        } else {
            if (cb != null) {
                cb(true)
            }
        }
    }

}
