/*
 * Routes the app's navigation requests to their destinations: H5 pages in AdvancedWebActivity,
 * PDFs, React Native pages, Flutter pages through FlutterBoost, native activities, or the
 * push-action handler. jumpPage is the string-keyed entry point. It first runs checkJump, which
 * tests the page name against the gate lists built when MainRouter initialises, and then hands
 * over to jumpToPage. Many direct goto methods instead build an H5 URL from Config's hosts plus
 * UrlHelper parameters. Shared mutable state is kept in the object: the gate lists, the
 * online-support URL cache and the crypto refresh flag.
 */
package com.pelralix.stock.main.router

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.baidu.idl.face.example.HomeActivity
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.pelralix.core.common.RnPageConstans
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.PreferenceKey
import com.pelralix.core.help.SpHelper
import com.pelralix.core.pop.GLPopup
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.Config
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.URLConstants
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.DialogUtils
import com.pelralix.stock.common.helper.LoginStatusManager
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UrlHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.common.utils.AppUtils
import com.pelralix.stock.common.utils.IntentUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.compose.constants.ComposeRouter
import com.pelralix.stock.h5.WebViewPool
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.activity.AdvancedWebActivity
import com.pelralix.stock.main.activity.MainActivity
import com.pelralix.stock.main.activity.PdfActivity
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.push.PushEntry
import com.pelralix.stock.push.PushHelp
import com.pelralix.stock.quotation.activity.InternalOptionActivity
import com.pelralix.stock.quotation.activity.InternalSearchActivity
import com.pelralix.stock.quotation.constant.FlutterRouter
import com.pelralix.stock.rn.module.NavigatorModule
import com.pelralix.stock.trade.activity.TradeActivity
import com.pelralix.stock.user.activity.BonusCenterActivity
import com.pelralix.stock.user.activity.InternalCheckAccountListActivity
import com.pelralix.stock.user.activity.InternalLoginRegisterCloudActivity
import com.pelralix.stock.user.activity.InternalLoginSelectActivity
import com.pelralix.stock.user.net.UserRetrofit

/**
 * Singleton router. Because its fields initialise in declaration order, needLogin already exists
 * when the later list initialisers append to it.
 */
object MainRouter {

    // 这些页面需要登录后才能跳转
    val needLogin = mutableListOf<String>().apply {
        // needLogin ends up as a superset: every page in needOpenAccount, needTradeLogin and
        // needPIPages is appended to it too. So for any gated page, checkJump shows the login step
        // first to a logged-out user.
        add(FixedStr.PAGEKEY_EDIT_SELF_STOCK)
        addAll(RnPageConstans.needLogin)
        addAll(FlutterRouter.needLogin)
        addAll(PushHelp.needLogin)
    }

    // 这些页面需要开户后才能跳转
    val needOpenAccount = mutableListOf<String>().apply {
        // Each source is added here and mirrored into needLogin, because an account can only be
        // opened by a logged-in user.
        addAll(RnPageConstans.needOpenAccount)
        needLogin.addAll(RnPageConstans.needOpenAccount)
        addAll(FlutterRouter.needOpenAccount)
        needLogin.addAll(FlutterRouter.needOpenAccount)
        addAll(PushHelp.needOpend)
        needLogin.addAll(PushHelp.needOpend)
    }

    // 这些页面需要再登录交易帐号后才能跳转
    val needTradeLogin = mutableListOf<String>().apply {
        // Trade-login pages are mirrored into needLogin, so the trade-account login is only
        // offered after the app-level login.
        addAll(RnPageConstans.needTradeLogin)
        needLogin.addAll(RnPageConstans.needTradeLogin)
        addAll(FlutterRouter.needTradeLogin)
        needLogin.addAll(FlutterRouter.needTradeLogin)
    }

    // 这些页面需要PI审核通过后才能跳转
    val needPIPages = mutableListOf<String>().apply {
        // The PI lists are mirrored into needLogin as well. checkJump consults needPIPages twice:
        // once for the under-review state and once for the not-passed state.
        addAll(RnPageConstans.needPIPass)
        needLogin.addAll(RnPageConstans.needPIPass)
        addAll(FlutterRouter.needPIPass)
        needLogin.addAll(FlutterRouter.needPIPass)
        addAll(PushHelp.needPIPass)
        needLogin.addAll(PushHelp.needPIPass)
    }

    /**
     * Mutable map filled with the entries of RnPageConstans.needInFastPath at initialisation.
     * Entries added here later are not written back to that source.
     */
    val needInFastPath: MutableMap<String, String> = mutableMapOf<String, String>().apply {
        putAll(RnPageConstans.needInFastPath)
    }

    /**
     * Set while UserHelper.updateAccountInfo is in flight from gotoCrypto. Repeated taps during
     * that refresh return early instead of starting more refreshes.
     */
    var isLoading2Crypto = false


    @JvmStatic
    fun gotoAddAccount(context: Context?) {
        // Empty title and a plain H5 host path. No token or other parameters are appended.
        AdvancedWebActivity.startActivity(
            context,
            "",
            Config.getH5Host() + "user/addAccount",
            false
        )
    }

    @JvmStatic
    fun gotoAddressSetting(context: Context?) {
        // UrlHelper.addToken appends the session token so the H5 page can identify the user.
        var url = Config.getH5Host() + "address_setting"
        AdvancedWebActivity.startActivity(
            context,
            ResourceHelper.getString(R.string.address_settings),
            UrlHelper.addToken(url),
            false
        )
    }

    @JvmStatic
    fun gotoAssetIntroduction(context: Context?, index: Int) {
        // The index becomes the fragment. For example, index 2 gives
        // "...app/asset-that.html#asset2", so the page can scroll to that section.
        var url = Config.getH5Host() + "app/asset-that.html#asset${index}"
        AdvancedWebActivity.startActivity(
            context,
            ResourceHelper.getString(R.string.asset_introduction),
            url,
            false
        )
    }

    // 账户信息
    @JvmStatic
    fun gotoAssetRecordOfAccount(context: Context?) {
        // Internal builds show the React Native asset record. Other builds use the H5 statement
        // page with the token appended.
        if (UserHelper.isInternalApp()) {
            NavigatorModule.startReactPage(context, RnPageConstans.RN_PAGE_ASSET_RECORD)
        } else {
            var url = UrlHelper.addToken(Config.getH5Host() + "asset/record")
            AdvancedWebActivity.startActivity(
                context,
                ResourceHelper.getString(R.string.my_statement_of_account),
                url,
                false
            )
        }
    }

    @JvmStatic
    fun assetExchange(context: Context?) {
        // Opens without a title and without a token.
        var url = Config.getH5Host() + "asset/exchange"
        AdvancedWebActivity.startActivity(context, "", url, false)
    }

    @JvmStatic
    fun gotoBtcPrompt(context: Context?) {
        // Static help page, so no user parameters are appended.
        var url = Config.getH5Host() + "app/bitcoin.html"
        AdvancedWebActivity.startActivity(
            context,
            ResourceHelper.getString(R.string.btc_future_help),
            url,
            false
        )
    }

    @JvmStatic
    fun gotoChooseGift(context: Context?, giftId: Int) {
        // Token first, then the prize id. Both are appended through UrlHelper, so the page can
        // show the gifts for giftId.
        var url = Config.getH5Host() + "app/rewards-select.html"
        url = UrlHelper.addToken(url)
        url = UrlHelper.addPrizeId(url, giftId)
        AdvancedWebActivity.startActivity(
            context,
            ResourceHelper.getString(R.string.choose_gift),
            url,
            false
        )
    }

    /**
     * Opens the crypto H5 page. When isCheck is false, only the URL must be non-empty. When
     * isCheck is true, the chain runs in order: login, then account opening (pending and
     * not-opened are reported separately), then crypto opening. If crypto is not yet opened, the
     * account info is refreshed once and the crypto state is re-read before deciding.
     */
    @JvmStatic
    fun gotoCrypto(
        context: Context?,
        url: String? = UserHelper.getCryptoUrl(),
        isCheck: Boolean = true
    ) {
        // The unchecked path skips every account gate. openCyptoDetail passes true, so its detail
        // URLs always go through the gates.
        if (!isCheck) {
            if (!TextUtils.isEmpty(url)) {
                AdvancedWebActivity.startActivity(
                    context,
                    "",
                    url,
                    "",
                    "",
                    false,
                    false,
                    true
                )
            } else {
                ToastHelper.show("not support")
            }
            return
        }

        // Same order as checkJump: login first, so the account-state calls below are only reached
        // for a logged-in user.
        if (!UserHelper.isLogin()) {
            gotoLogin()
            return
        }

        if (UserHelper.isOpenWait()) {
            ToastHelper.show(R.string.internal_khshz)
            return
        }

        if (!UserHelper.isOpenAccount()) {
            ToastHelper.show(R.string.open_account_tip1)
            return
        }

        // The cached state already says crypto is open, so the page opens without a network
        // refresh.
        if (UserHelper.isOpenCrypto()) {
            if (!TextUtils.isEmpty(url)) {
                AdvancedWebActivity.startActivity(
                    context,
                    "",
                    url,
                    "",
                    "",
                    false,
                    false,
                    true
                )
            } else {
                ToastHelper.show("cryptoUrl is empty")
            }
        } else {
            // A refresh is already running. Return, leaving that refresh's callback to decide the
            // navigation.
            if (isLoading2Crypto) {
                return
            }
            isLoading2Crypto = true
            // The flag is cleared at the start of the callback, whatever the success value, so a
            // later tap can retry. The crypto state is then read again from the refreshed account
            // info.
            UserHelper.updateAccountInfo { success ->
                isLoading2Crypto = false
                if (UserHelper.isOpenCryptoWait()) {
                    ToastHelper.show(R.string.internal_khshz)
                } else if (UserHelper.isOpenCrypto()) {
                    if (!TextUtils.isEmpty(url)) {
                        AdvancedWebActivity.startActivity(
                            context,
                            "",
                            url,
                            "",
                            "",
                            false,
                            false,
                            true
                        )
                    } else {
                        ToastHelper.show("cryptoUrl is empty")
                    }
                } else {
                    // Crypto is still not opened after the refresh. A two-button popup on
                    // CoreConstants.firstContext offers to start the supplementary "CRYPTO"
                    // account flow through openThirdAccount.
                    GLPopup.Builder(CoreConstants.firstContext)
                        .setContent(ResourceHelper.getString(R.string.open_crypto_tip))
                        .setContentColor(ColorHelper.getColor(R.color.text_h1))
                        .isSingleButton(false)
                        .setDbBtnLeftContent(ResourceHelper.getString(R.string.cancel))
                        .setDbBtnRightContent(ResourceHelper.getString(R.string.open_on_touch))
                        .setDbBtnRightClickListener(object : GLPopup.OnDbBtnRightClickListener {
                            override fun onDbBtnRightClick() {
                                openThirdAccount("CRYPTO")
                            }
                        })
                        .setDbBtnRightBg(R.drawable.bg_theme_bg_r100_stroke)
                        .isAutoDismiss(true)
                        .asCenterPop()
                        .show()
                }
            }

        }
    }

    @JvmStatic
    fun gotoEasyBorrow(context: Context?) {
        // Opens the borrowing page on the H5 host with its titled header text.
        var url = Config.getH5Host() + "easyBorrow"
        AdvancedWebActivity.startActivity(
            context,
            ResourceHelper.getString(R.string.easy_borrow),
            url,
            false
        )
    }

    @JvmStatic
    fun gotoForgetPassword(context: Context?) {
        // The reset flow is reached through the H5 "user/login" path.
        var uri = Config.getH5Host() + "user/login";
        AdvancedWebActivity.startActivity(
            context,
            "",
            uri,
            false
        )
    }

    @JvmStatic
    fun gotoInLineHelp(context: Context?) {
        // 传入的 context 未使用，统一使用 CoreConstants.firstContext

        if (CoreConstants.isCloudApp2() || CoreConstants.appType == "GXJ") {
            // 新版RN
            NavigatorModule.startReactPage(CoreConstants.firstContext, RnPageConstans.OnlineService)
        } else {
            //老版Web
            AdvancedWebActivity.startActivityByLink(
                CoreConstants.firstContext,
                ResourceHelper.getString(R.string.internal_zxkf),
                getOnLineKf(),
                true
            )
        }
    }

    @JvmStatic
    fun gotoLottery(context: Context?, giftId: Int) {
        // Same parameter order as gotoChooseGift: token, then prize id.
        var url = Config.getH5Host() + "app/rewards-lottery.html"
        url = UrlHelper.addToken(url)
        url = UrlHelper.addPrizeId(url, giftId)
        AdvancedWebActivity.startActivity(
            context,
            ResourceHelper.getString(R.string.lottery),
            url,
            false
        )
    }

    @JvmStatic
    fun gotoMarginInfo(context: Context?) {
        // Token, then customer number, both appended by UrlHelper.
        var url = Config.getH5Host() + "asset/FinancingDetail"
        url = UrlHelper.addToken(url)
        url = UrlHelper.addCustNo(url)
        AdvancedWebActivity.startActivity(context, "", url, false)
    }

    @JvmStatic
    fun gotoRelateUrl(
        context: Context?,
        url: String,
        query: Map<String, String>?
    ) {
        // The relative url is appended directly to the H5 host. This three-argument overload opens
        // with an empty title. The four-argument overload further down is the one that passes a
        // title.
        var uri = Config.getH5Host() + url;
        AdvancedWebActivity.startActivity(
            context,
            "",
            uri,
            false
        )
    }

    @JvmStatic
    fun gotoRiskWaring(context: Context) {
        val url = Config.WEB_VIEW_NEWS_HOST
        // GAT environment means the stored HT_CHANNEL value for "CURRENT_APP" equals "INFAST",
        // compared without regard to case.
        val isGATEnv = "INFAST".equals(
            SpHelper.getCommonString(
                "CURRENT_APP",
                PreferenceKey.HT_CHANNEL
            ), true
        )
        val isChinease = UserHelper.getLocalLanguage().contains("zh")
        // In the GAT environment the document is always shown in PdfActivity, in Chinese or
        // English.
        if (isGATEnv) {
            val uri = if (isChinease) URLConstants.GAT_RISKWARNING_CN else URLConstants.GAT_RISKWARNING_EN;
            PdfActivity.startActivity(
                ActivityStackManager.getInstance().topActivity,
                context.resources.getString(R.string.internal_fxts), uri
            )
        } else {
            // The Chinese check comes first, so a language containing "zh" picks the CN document
            // before the zh-HK environment is tested. The viewer is then chosen by the file
            // suffix: ".pdf" goes to PdfActivity, anything else to the web activity with a visible
            // title.
            val uri = if (isChinease) URLConstants.GAT_RISKWARNING_CN
            else if (UserHelper.isZhhkEnv()) URLConstants.GAT_RISKWARNING_ZHHK
            else URLConstants.GAT_RISKWARNING_EN
            if (uri.endsWith(".pdf")) PdfActivity.startActivity(
                ActivityStackManager.getInstance().topActivity,
                context.resources.getString(R.string.internal_fxts), uri
            )
            else AdvancedWebActivity.startActivity(
                context,
                context.resources.getString(R.string.internal_fxts), uri, true
            )
        }
    }

    @JvmStatic
    fun gotoSlideCaptcha(context: Context?) {
        // Slider verification page, loaded without a token.
        var url = Config.getH5Host() + "slide_captcha/index.html";
        AdvancedWebActivity.startActivity(
            context,
            ResourceHelper.getString(R.string.slide_captcha),
            url,
            false
        )
    }

    @JvmStatic
    fun gotoStatementOfAccount(context: Context?) {
        // Token appended so the H5 page can load this user's fund history.
        var url = Config.getH5Host() + "inout_history";
        url = UrlHelper.addToken(url)
        AdvancedWebActivity.startActivity(
            context,
            ResourceHelper.getString(R.string.my_statement_of_account),
            url,
            false
        )
    }

    @JvmStatic
    fun gotoTicketUseRules(context: Context?) {
        // Static rules page, no user parameters.
        var url = Config.getH5Host() + "app/rewards-description.html";
        AdvancedWebActivity.startActivity(
            context,
            ResourceHelper.getString(R.string.ticket_use_rules),
            url,
            false
        )
    }

    @JvmStatic
    fun gotoUserAgreement(context: Context) {
        // zh-HK is tested before the generic Chinese environment, so it wins whenever both hold.
        // English is the fallback.
        val uri = if (UserHelper.isZhhkEnv()) URLConstants.WBK_USER_AGREEMENT_ZHHK
        else if (UserHelper.isZhEnv()) URLConstants.WBK_USER_AGREEMENT_CN
        else URLConstants.WBK_USER_AGREEMENT_EN
        // PDF links open in PdfActivity on the top activity. Anything else opens as a web page
        // with the title hidden.
        if (uri.endsWith(".pdf")) PdfActivity.startActivity(
            ActivityStackManager.getInstance().topActivity,
            context.resources.getString(R.string.internal_fwxy), uri
        )
        else AdvancedWebActivity.startActivity(
            context,
            context.resources.getString(R.string.internal_fwxy), uri, false
        )
    }

    @JvmStatic
    fun gotoUserPrivacy(context: Context) {
        // Same language order as gotoUserAgreement. Here the non-PDF page is shown with its title
        // visible.
        val uri = if (UserHelper.isZhhkEnv()) URLConstants.WBK_USER_PRIVACY_ZHHK
        else if (UserHelper.isZhEnv()) URLConstants.WBK_USER_PRIVACY_CN
        else URLConstants.WBK_USER_PRIVACY_EN
        if (uri.endsWith(".pdf")) PdfActivity.startActivity(
            ActivityStackManager.getInstance().topActivity,
            context.resources.getString(R.string.internal_yszc), uri
        )
        else AdvancedWebActivity.startActivity(
            context,
            context.resources.getString(R.string.internal_yszc), uri, true
        )
    }

    @JvmStatic
    fun gotoWithdraw(context: Context?) {
        // Appends token, customer number and trade token, in that order. The withdrawal page
        // therefore needs both the app login and the trade login state.
        var url = Config.getH5Host() + "withdraw";
        url = UrlHelper.addToken(url)
        url = UrlHelper.addCustNo(url)
        url = UrlHelper.addTradeToken(url)
        AdvancedWebActivity.startActivity(context, ResourceHelper.getString(R.string.withdraw), url, false)
    }

    // 跳转校验，是否需要登录、开户、二次登录等等
    // 返回值为true，表明可以跳转，不拦截; 返回false时，表示被拦截，以及其他未处理的情况
    @JvmStatic
    fun checkJump(
        pageName: String?,
        checkTradeCallBack: ((Boolean) -> Unit)? = null
    ): Boolean {
        // The gates are evaluated in a fixed order, and the first one that fails performs its
        // action and stops the jump. A null page name is in none of the lists, so it passes every
        // gate.
        if (!UserHelper.isLogin() && needLogin.contains(pageName)) {
            gotoLogin()
            return false
        }
        // Not opened: an application that exists and is not rejected gets a toast (in review, or
        // open_account_tip1). With no application, or a rejected one, the account-opening flow
        // starts.
        if (!UserHelper.isOpenAccount() && needOpenAccount.contains(pageName)) {
            if (UserHelper.isOpened() && !UserHelper.isOpenReject()) {
                if (UserHelper.isOpenWait()) {
                    ToastHelper.show(R.string.internal_khshz)
                } else {
                    ToastHelper.show(R.string.open_account_tip1)
                }
            } else {
                openAccount()
            }
            return false
        }
        if (!UserHelper.isTradeLogin() && needTradeLogin.contains(pageName)) {
            // Trade login runs on the current activity, falling back to the top of the stack. The
            // jump itself is not resumed here. The caller learns the outcome through
            // checkTradeCallBack.
            LoginStatusManager.newInstance(BaseApp.currentActivity ?: ActivityStackManager.getInstance().topActivity)
                .performTradeLogin(true, checkTradeCallBack)
            return false
        }
        // Under review is tested before not passed, so a user in review sees only the toast, not
        // the PI dialog.
        if (UserHelper.isPiReviewIng() && needPIPages.contains(pageName)) {
            ToastHelper.show(ResourceHelper.getString(R.string.pi_reviewing))
            return false
        }
        if (!UserHelper.isPiPass() && needPIPages.contains(pageName)) {
            // The dialog's confirm button opens the PI introduction through onPiTipConfirm.
            DialogUtils.showSimpleOneBtnAlertDialog(
                CoreConstants.firstContext,
                ResourceHelper.getString(R.string.internal_tip2pi),
                ResourceHelper.getString(R.string.internal_2pi)
            ) { dialog, which -> onPiTipConfirm(dialog, which) }
            return false
        }
        return true
    }

    @JvmStatic
    fun goToAdminImportantNewsDetail(context: Context?, newsId: String?) {
        // Uses the M2 host with a hash route. The id is added after the route, e.g. id 42 gives
        // "...#/exclusiveNewsDetails?id=42". A null id is rendered as the text "null" by the
        // string template.
        var url = Config.getH5M2Host() + "#/exclusiveNewsDetails"
        val sb = StringBuffer()
        sb.append("$url?id=$newsId")
        url = sb.toString()
        AdvancedWebActivity.startActivity(context, "", url, false)
    }

    @JvmStatic
    fun goToEducationDetail(context: Context?, newsId: String) {
        // The news host plus the id as the last path segment.
        val url = Config.WEB_VIEW_NEWS_HOST + "edu/detail/"
        AdvancedWebActivity.startActivity(context, "", "$url$newsId", false)
    }

    @JvmStatic
    fun goToHelpDetail(context: Context?, newsId: String) {
        // The H5 host plus the id as a path segment.
        val url = Config.getH5Host() + "help/detail/"
        AdvancedWebActivity.startActivity(context, "", "$url$newsId", false)
    }

    @JvmStatic
    fun goToImportantNewsDetail(context: Context?, newsId: String?, stockCode: String?) {
        // Also sends the stock code and the user's channel version. Null arguments are rendered as
        // "null" by the template.
        var url = Config.getH5Host() + "news/detail"
        val sb = StringBuffer()
        sb.append("$url?module=important&id=$newsId&stockCode=$stockCode&channelVersion=${UserHelper.getUserChannel()}")
        url = sb.toString()
        AdvancedWebActivity.startActivity(context, "", url, false)
    }

    @JvmStatic
    fun goToNewsDetail(
        context: Context?,
        module: String,
        newsId: String,
        params: Map<String, String>?
    ) {
        // Fixed query keys come first. Each extra param is then appended verbatim as "&key=value".
        // For example, {tab=2} gives "...?module=m&id=7&channel=HT&tab=2". A null or empty map
        // adds nothing.
        val url = Config.WEB_VIEW_NEWS_HOST + "news/detail"
        val sb = StringBuffer()
        sb.append("$url?module=$module&id=$newsId&channel=HT")
        if (params != null && params.keys.size > 0) {
            for (key in params.keys) {
                val value = params[key]
                sb.append("&$key=$value")
            }
        }
        AdvancedWebActivity.startActivity(context, "", sb.toString(), false)
    }

    @JvmStatic
    fun goToReportDetail(context: Context?, newsId: String) {
        val url = Config.getH5Host() + "report/detail/"
        AdvancedWebActivity.startActivity(context, "", "$url$newsId", false)
    }

    /**
     * In-memory online-support URL. It is filled by updateOnlineKF or lazily from preferences in
     * getOnLineKf.
     */
    @JvmField
    var dynimicOnLineKf: String? = ""
    /**
     * Lookup order: memory cache, then the "ONLINE_KF" user preference (copied into memory when
     * found), then a fixed URL chosen by app type. The fallback is not cached. For a logged-in
     * user it gets "auth=commonAuth&code=<userId>", joined with "&" when the URL already has a
     * query and "?" otherwise.
     */
    fun getOnLineKf(): String {
        if (!TextUtils.isEmpty(dynimicOnLineKf)) {
            return dynimicOnLineKf!!
        }
        if (!TextUtils.isEmpty(SpHelper.getUserString("ONLINE_KF", ""))) {
            dynimicOnLineKf = SpHelper.getUserString("ONLINE_KF", "")
            return dynimicOnLineKf!!
        } else {
            val url = if(CoreConstants.appType == "INFAST")"https://aics.support.example" else "https://wpa1.qq.com/YOUR_WPA_ID?_type=wpa&qidian=true&hide_titlebar=1"
            return if (UserHelper.isLogin()) url + (
                    if (url.contains("?")) "&" else "?"
                    ) + "auth=commonAuth&code=${UserHelper.getUserId()}"
            else url
        }
    }

    // 拉取在线客服地址并缓存
    @JvmStatic
    fun updateOnlineKF() {
        // On success the URL is stored both in memory and in user preferences, so getOnLineKf
        // serves it after a restart. Errors are only printed and the previous cache is kept.
        UserRetrofit.getInstance().onlineKF().subscribe(object : BaseSingleObserver<String>() {
            override fun onSuccess(t: String) {
                dynimicOnLineKf = t
                SpHelper.putUserString("ONLINE_KF", t)
            }

            override fun handleError(e: Throwable) {
                e.printStackTrace()
            }

        })
    }

    @JvmStatic
    fun showOpenCountPw() {
        // The show-prompt flag is cleared before the popup appears, so later checks of that flag
        // see false even if the popup is dismissed.
        UserHelper.setShowOpenAccountPrompt(false)
        GLPopup.Builder(CoreConstants.firstContext)
            .isHasTitle(false)
            .setTitleColor(ColorHelper.getColor(R.color.black1))
            .setContent(ResourceHelper.getString(R.string.open_accpunt_tip))
            .setContentColor(ColorHelper.getColor(R.color.theme_red))
            .isSingleButton(true)
            .setSingleBtnSize(14.0f)
            .setSingleBtnContent(ResourceHelper.getString(R.string.go_to_open_account))
            .setSingleBtnColor(ColorHelper.getColor(R.color.fit_white))
            .setSingleBtnBg(R.drawable.bg_theme_bg_r100_stroke)
            .setSingleBtnClickListener(object : GLPopup.OnSingleBtnClickListener {
                override fun onSingleBtnClick() {
                    // The button opens account opening on the top activity, not on firstContext.
                    openAccount(ActivityStackManager.getInstance().topActivity)
                }
            })
            .isAutoDismiss(true)
            .asCenterPop()
            .show()
    }

    /**
     * The dialog and button index are ignored; confirming always opens the PI introduction. The
     * three handlers below do the same for their own dialogs.
     */
    private fun onPiTipConfirm(dialog: DialogInterface, which: Int) {
        openPi()
    }

    private fun onOptionListPiConfirm(dialog: DialogInterface, which: Int) {
        openPi()
    }

    private fun onOptionXjPiConfirm(dialog: DialogInterface, which: Int) {
        openPi()
    }

    private fun onOptionDetailPiConfirm(dialog: DialogInterface, which: Int) {
        openPi()
    }

    /**
     * Same gate order as checkJump's PI gates, but a logged-out user goes straight to the login
     * selector regardless of the BABI model.
     */
    fun goOptionList() {
        if (!UserHelper.isLogin()) {
            InternalLoginSelectActivity.startActivity(CoreConstants.firstContext)
        } else if (!UserHelper.isOpenAccount()) {
            ToastHelper.show(R.string.open_account_tip1)
        } else if (UserHelper.isPiReviewIng()) {
            ToastHelper.show(ResourceHelper.getString(R.string.pi_reviewing))
        } else if (!UserHelper.isPiPass()) {
            DialogUtils.showSimpleOneBtnAlertDialog(
                CoreConstants.firstContext,
                ResourceHelper.getString(R.string.internal_tip2pi),
                ResourceHelper.getString(R.string.internal_2pi)
            ) { dialog, which -> onOptionListPiConfirm(dialog, which) }
        } else {
            openFlutterPage(FlutterRouter.optionList, null)
        }
    }

    /**
     * Same gate chain as goOptionList. The args are forwarded to the Flutter ask-detail page.
     */
    fun goOptionXj(args: Map<String, Any?>?) {
        if (!UserHelper.isLogin()) {
            InternalLoginSelectActivity.startActivity(CoreConstants.firstContext)
        } else if (!UserHelper.isOpenAccount()) {
            ToastHelper.show(R.string.open_account_tip1)
        } else if (UserHelper.isPiReviewIng()) {
            ToastHelper.show(ResourceHelper.getString(R.string.pi_reviewing))
        } else if (!UserHelper.isPiPass()) {
            DialogUtils.showSimpleOneBtnAlertDialog(
                CoreConstants.firstContext,
                ResourceHelper.getString(R.string.internal_tip2pi),
                ResourceHelper.getString(R.string.internal_2pi)
            ) { dialog, which -> onOptionXjPiConfirm(dialog, which) }
        } else {
            openFlutterPage(FlutterRouter.optionAskDetail, args)
        }
    }

    // 开户
    @JvmStatic
    @JvmOverloads
    fun openAccount(context: Context? = CoreConstants.firstContext, type: String? = null) {
        // Login is required first. BABI builds open the H5 host path. Otherwise the M2 host's hash
        // route is used with an optional source, e.g. type "CRYPTO" gives
        // "#/bindInfo?from=CRYPTO".
        if (!UserHelper.isLogin()) {
            gotoLogin()
            return
        }
        val url: String =
            if (CoreConstants.useBABIModel) Config.getH5Host() + "openAccount/bindInfo"
            else Config.getH5M2Host() + "#/bindInfo" + (if (type != null) "?from=$type" else "")
        val title = ResourceHelper.getString(R.string.open_account)
        AdvancedWebActivity.startActivity(context, "", url, false)
    }

    fun openBrowser(urlStr: String) {
        IntentUtils.openBrowser(CoreConstants.firstContext, urlStr)
    }

    /**
     * Does nothing when the context is null or the URL is empty. NEW_TASK lets a non-activity
     * context such as firstContext start the external viewer.
     */
    fun openBrowser(context: Context?, url: String?) {
        if (context != null && !TextUtils.isEmpty(url)) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    // 开户状态，跳转H5页面
    @JvmStatic
    fun openStatus(context: Context?){

        // Only the cloud app 2 branch passes the titled header text. The test-environment branch
        // uses a fixed staging address instead of Config's host.
        if (CoreConstants.isCloudApp2()) {
            var url = Config.getH5Host() + "#/bindInfo"
            AdvancedWebActivity.startActivity(context, ResourceHelper.getString(R.string.open_account), url,false)
        } else {
            if (Config.IS_TEST_ENV){
                val title = ResourceHelper.getString(R.string.open_account)
                AdvancedWebActivity.startActivity(context, "","https://m2.staging.example/#/bindInfo",false)
            } else {
                var url = Config.getH5Host() + "#/bindInfo"
                val title =ResourceHelper.getString(R.string.open_account)
                AdvancedWebActivity.startActivity(context, "", url, false)
            }
        }
    }

    // 打开PI审核
    fun openPi() {
        // Unlike checkJump, this only requires login and does not look at account or PI state.
        if (!UserHelper.isLogin()) {
            gotoLogin()
            return
        }
        val url = Config.getH5Host() + "pi/introduction"
        AdvancedWebActivity.startActivity(
            CoreConstants.firstContext,
            "",
            url,
            false
        )
    }

    // 打开CA审核
    fun openCa() {
        // Same login-only gate as openPi, for the CA certification page.
        if (!UserHelper.isLogin()) {
            gotoLogin()
            return
        }
        val url = Config.getH5Host() + "ca/certification"
        AdvancedWebActivity.startActivity(
            CoreConstants.firstContext,
            "",
            url,
            false
        )
    }

    // 打开CFD
    fun gotoCFD(type: Int = 0) {
        // Type 0 tells the preloaded CFD web view, if one exists, to switch to its markets page,
        // then opens the base URL, which can reuse that view.
        if (type == 0) {
            val web = WebViewPool.getPreLoadWeb(Config.CFD_URL)
            web?.evaluateJavascript("switchToMarketsPage()", null)
            gotoUrl(CoreConstants.firstContext, "", Config.CFD_URL, mutableMapOf(), false)
        } else {
            val web = WebViewPool.getPreLoadWeb(Config.CFD_URL)
            web?.evaluateJavascript("switchToPositionPage()", null)
            // Without a preloaded view, the positions route is loaded directly. With one, the JS
            // call above has already switched it, so the base URL is opened.
            if (WebViewPool.getPreLoadWeb(Config.CFD_URL) == null) {
                gotoUrl(
                    CoreConstants.firstContext,
                    "",
                    Config.CFD_URL + "/pages/positions/index",
                    mutableMapOf(),
                    false
                )
            } else {
                gotoUrl(CoreConstants.firstContext, "", Config.CFD_URL, mutableMapOf(), false)
            }

        }
    }

    //打开个股详情
    fun gotoStockDetail(
        context: Context?,
        stockCode: String?,
        stockName: String?,
        subType: Int?,
        pageKey: String? = null
    ) {
        // A null subType becomes 0 before delegating to IndividualRouter.
        IndividualRouter.jumpToIndividual(context, stockCode, stockName, subType ?: 0, pageKey)
    }

    //打开icu个股
    fun gotoOptUsDetail(stockCode: String?, stockName: String = "", subType: Int, symbol: String?) {
        // Both values are checked before the !! operators below, so those operators cannot throw
        // here.
        if (TextUtils.isEmpty(stockCode)) {
            ToastHelper.show("StockCode must not be null")
            return
        }
        if (TextUtils.isEmpty(symbol)) {
            ToastHelper.show("Symbol must not be null")
            return
        }
        InternalOptionActivity.startActivity(
            CoreConstants.firstContext,
            stockCode!!,
            stockName,
            subType,
            symbol!!
        )
    }

    //打开期权详情
    fun gotoOptionDetail(
        assetId: String?,
        stockName: String?,
        subType: Int,
        marketType: MarketType?
    ) {
        // The gate order mirrors goOptionList. When every gate passes, the option opens as a stock
        // detail with an empty page key.
        if (!UserHelper.isLogin()) {
            gotoLogin()
            return
        }

        if (!UserHelper.isOpenAccount()) {
            ToastHelper.show(R.string.open_account_tip1)
            return
        }

        if (UserHelper.isPiReviewIng()) {
            ToastHelper.show(ResourceHelper.getString(R.string.pi_reviewing))
            return
        }

        if (!UserHelper.isPiPass()) {
            DialogUtils.showSimpleOneBtnAlertDialog(
                CoreConstants.firstContext,
                ResourceHelper.getString(R.string.internal_tip2pi),
                ResourceHelper.getString(R.string.internal_2pi)
            ) { dialog, which -> onOptionDetailPiConfirm(dialog, which) }
            return
        }

        gotoStockDetail(CoreConstants.firstContext, assetId, stockName, subType, "")
    }

    fun gotoSupportCall(context: Context?) {
        var url = Config.getH5Host() + "portal/faq_hotline.html"
        AdvancedWebActivity.startActivity(
            context,
            ResourceHelper.getString(R.string.call_phone_number),
            url,
            false
        )
    }

    fun gotoTrsHelp() {
        // Goes through jumpPage with checks enabled, so the contact page's gates apply.
        jumpPage(RnPageConstans.CONTACT, null, true)
    }

    fun gotoBaidu(reqCode: Int, uploadVide: Boolean = false) {
        // Starts on the current activity, or the top of the stack when none is recorded,
        // forwarding the request code and upload flag.
        HomeActivity.start(
            BaseApp.currentActivity ?: ActivityStackManager.getInstance().topActivity,
            reqCode, uploadVide
        )
    }

    @JvmStatic
    fun openCyptoDetail(symbol: String? = "") {
        // Slashes become dashes, e.g. "BTC/USDT" becomes "BTC-USDT". Null becomes an empty symbol,
        // giving "#/trend?symbol=".
        var symbol = symbol
        if (symbol != null) {
            if (symbol.contains("/")) {
                symbol = symbol.replace("/", "-")
            }
            LogUtil.info("devlog", "openCyptoDetail s：$symbol")
        } else {
            symbol = ""
        }
        val urlStr: String =
            UserHelper.getCryptoUrl() + "#/trend?symbol=" + symbol
        LogUtil.info("devlog", "openCyptoDetail urlStr：$urlStr")
        // isCheck is true, so the crypto gates in gotoCrypto still apply before the trend page
        // opens.
        gotoCrypto(CoreConstants.firstContext, urlStr, true)
    }

    fun gotoChangeAccount() {

        InternalCheckAccountListActivity.start(CoreConstants.firstContext)
    }

    fun gotoHome(){
        // Starts MainActivity from firstContext with no extra flags.
        val intent:Intent = Intent(CoreConstants.firstContext, MainActivity::class.java)
        CoreConstants.firstContext.startActivity(intent)
    }

    fun openThirdAccount(type : String){
        // Wraps the M2 route, with openType set to type, as a web page key, so jumpToPage's web
        // handling decides how it opens.
        jumpPage(FixedStr.PAGEKEY_WEB, mutableMapOf<String,Any>("url" to Config.getH5M2Host()+"?openType=${type}#/SupplementaryInformation"))
    }
    // 额外的跳转
    @JvmStatic
    fun jumpPage(
        pageName: String?,
        args: Map<String, Any?>? = mutableMapOf(),
        isCheck: Boolean = true
    ): Boolean {
        // Logs the request twice, through LogUtil and through Log.e.
        LogUtil.info("jumpPage pageName:" + pageName + " isCheck:" + isCheck + " args " + args)
        Log.e("MainRouter", "setupBannerD: jumpPage pageName:" + pageName + "  isCheck:" + isCheck)
        // 跳转前置检查
        if (isCheck) {
            // A page blocked by a gate returns true, reporting the request as handled because the
            // gate has already shown login, a toast or a dialog. False comes only from jumpToPage
            // for unknown pages.
            if (!checkJump(pageName)) return true;
        }

        return jumpToPage(pageName, args, isCheck)
    }

    private fun jumpToPage(
        pageName: String?,
        args: Map<String, Any?>?,
        isCheck: Boolean
    ): Boolean {
        // Dispatch order: React Native names, Flutter names, "PAGE_LOGIN", PDF, then the FixedStr
        // keys below, then push or Compose pages. Every branch returns true except an unknown
        // name.
        if (RnPageConstans.pagenames.contains(pageName)) {
            val bundle = Bundle()
            // Arguments are converted into a Bundle for the React Native page.
            AppUtils.map2Bundle(args, bundle)
            NavigatorModule.startReactPage(CoreConstants.firstContext, pageName, bundle)
        } else if (FlutterRouter.pageNames.contains(pageName)) {
            // When isCheck is false, openFlutterPage still applies the Flutter login gate.
            openFlutterPage(pageName, args)
        } else if ("PAGE_LOGIN" == pageName) {
            gotoLogin()
        } else if (FixedStr.PAGEKEY_PDF == pageName) {
            // A missing title becomes an empty string.
            PdfActivity.startActivity(
                ActivityStackManager.getInstance().topActivity,
                (args?.get("title") ?: "").toString(),
                args?.get("pdfUrl").toString()
            )
        } else {
            // The IM chart key is accepted and reported as handled without navigating.
            if (FixedStr.PAGEKEY_IMCHART == pageName) {
                // 不做处理
            } else if (FixedStr.PAGEKEY_LOGIN == pageName) {
                gotoLogin()
            } else if (FixedStr.PAGEKEY_WEB == pageName) {
                // Absolute http(s) URLs open in the system browser when isSystem is "true",
                // otherwise in AdvancedWebActivity, where the title is shown only when non-empty.
                // Other URLs are treated as paths relative to the H5 host.
                val url = (args?.get("url") ?: "").toString()
                val isSystem: String = (args?.get("isSystem") ?: "").toString()
                if (url.startsWith("http")) {
                    if ("true" == isSystem) {
                        openBrowser(CoreConstants.firstContext, url)
                    } else {
                        val title = (args?.get("title") ?: "").toString()
                        AdvancedWebActivity.startActivity(
                            CoreConstants.firstContext,
                            title,
                            url,
                            null,
                            null,
                            !TextUtils.isEmpty(title),
                            args?.get("isOnLineHelp") as Boolean? ?: false,
                            false,
                            args?.get("injectJS")?.toString()
                        )
                        return true
                    }
                } else {
                    // Four arguments, so this resolves to the titled gotoRelateUrl overload that
                    // prefixes the H5 host.
                    gotoRelateUrl(
                        CoreConstants.firstContext,
                        (args?.get("title") ?: "").toString(),
                        url,
                        null
                    )
                }
            } else if (FixedStr.PAGEKEY_STOCK_DETAIL == pageName) {
                // The full detail needs a code, a name and an Int subType. With only a code,
                // subType 0 and an empty name are used. With no code, nothing opens, yet true is
                // still returned.
                if (args?.get("stockCode") != null && args?.get("stockName") != null && args?.get("subType") != null) {
                    gotoStockDetail(
                        CoreConstants.firstContext,
                        args?.get("stockCode")?.toString(),
                        args?.get("stockName").toString(),
                        args?.get("subType") as Int?,
                        ""
                    )
                } else if (args?.get("stockCode") != null) {
                    IndividualRouter.jumpToIndividual(
                        CoreConstants.firstContext,
                        args?.get("stockCode").toString(),
                        "",
                        0
                    )
                }
            } else if (FixedStr.PAGEKEY_TRADE.equals(pageName, true)) {
                // 打开交易
                if (CoreConstants.appType == "EXD"
                    && !SpHelper.getCommonBoolean("SUPPORT_TRADE", true)) {
                    // For the "EXD" app type, trade opens only when the "SUPPORT_TRADE" preference
                    // is true. An unset preference counts as true.
                    ToastHelper.show(ResourceHelper.getString(R.string.un_trade_market))
                    return true
                }
                // Numeric args fall back when parsing yields null: subType 101, entrustType 1,
                // entrustCount 0. Missing text args become empty strings.
                TradeActivity.startActivity(
                    CoreConstants.firstContext,
                    (args?.get("assetId") ?: "").toString(), args?.get("stockName")?.toString(),
                    NumberHelper.getIntByString(args?.get("subType")?.toString())?.toInt() ?: 101,
                    EntrustType.getEnumBy(
                        NumberHelper.getIntByString(
                            args?.get("entrustType")?.toString()
                        )?.toInt()?: 1
                    ),
                    (args?.get("market") ?: "").toString(), (args?.get("symbol") ?: "").toString(), (args?.get("id") ?: "").toString(),
                    NumberHelper.getIntByString((args?.get("entrustCount") ?: "0").toString())?.toInt()
                        ?: 0
                )
            } else if (FixedStr.PAGEKEY_SEARCH == pageName) {
                InternalSearchActivity.startActivity(CoreConstants.firstContext)
            } else if (PushHelp.mapPair.keys.contains(pageName) || ComposeRouter.allPages.contains(
                    pageName
                )
            ) {
                // Push and Compose pages are delegated as an open-page push entry. The args are
                // serialised to JSON, and isCheck is carried as checkStatus so the handler knows
                // whether to re-check the gates.
                PushHelp.performActionOnly(
                    PushEntry().also {
                        it.page = pageName
                        it.action = PushEntry.ACTION_OPEN_PAGE
                        it.pageType = PushEntry.PAGE_TYPE_PAGE_KEY
                        it.params = JsonUtils.object2Json(args)
                        it.checkStatus = isCheck
                    }
                )
            } else {
                return false
            }
        }
        return true
    }

    private fun openFlutterPage(
        pageName: String?,
        args: Map<String, Any?>?
    ) {
        // This login check is repeated here because goOptionList, goOptionXj and unchecked jumps
        // reach this method without going through checkJump.
        if (!UserHelper.isLogin() && FlutterRouter.needLogin.contains(pageName)) {
            gotoLogin()
            return
        }
        // The nullable-valued map is cast for FlutterBoost's signature. The cast is unchecked, so
        // null values are still passed through.
        FlutterBoost.instance().open(pageName, args as Map<String, Any>?)
    }

    @JvmStatic
    fun gotoBonusCenter(context: Context?) {
        BonusCenterActivity.start(context)
    }

    fun gotoFlutterWithTransparent(
        pageName: String?, args: Map<String, Any?>?
    ) {
        if (!UserHelper.isLogin() && FlutterRouter.needLogin.contains(pageName)) {
            gotoLogin()
            return
        }
        // opaque(false) opens the Flutter route transparently, so the page underneath stays
        // visible. It has the same login gate as openFlutterPage.
        val options = FlutterBoostRouteOptions.Builder()
            .pageName(pageName)
            .arguments(args as Map<String, Any>?)
            .opaque(false)
            .build()
        FlutterBoost.instance().open(options)
    }

    @JvmStatic
    fun gotoUrl(
        context: Context?,
        title: String?,
        url: String?,
        query: Map<String, String>?,
        isShowTitle: Boolean
    ) {
        // Only context, title, url and the title flag are passed to AdvancedWebActivity.
        AdvancedWebActivity.startActivity(context, title, url, isShowTitle)
    }

    fun gotoChannelCooperation(context: Context?) {
        var url: String = Config.getH5Host() + "app/ditch/ditchDetail.html"
        AdvancedWebActivity.startActivity(
            context,
            ResourceHelper.getString(R.string.channel_cooperation),
            url,
            false
        )
    }

    fun gotoChooseAreaCode(context: Context?) {
        // The only H5 page in this group opened with its title bar flag set to true.
        var url: String = Config.getH5Host() + "open_account/area_list.html"
        AdvancedWebActivity.startActivity(
            context,
            ResourceHelper.getString(R.string.choose_area_code),
            url,
            true
        )
    }

    fun gotoDisclaimer(context: Context?) {
        var url: String = Config.getH5Host() + "open_account/protocols/disclaimer.html"
        AdvancedWebActivity.startActivity(
            context,
            ResourceHelper.getString(R.string.disclaimer),
            url,
            false
        )
    }

    fun gotoExchangePrompt(context: Context?) {
        var url: String = Config.getH5Host() + "app/exchange-description.html"
        AdvancedWebActivity.startActivity(
            context,
            ResourceHelper.getString(R.string.exchange_prompt),
            url,
            false
        )
    }

    fun gotoInviteFriends(context: Context?) {
        // Token appended so the invitation page can attribute invites to this user.
        var url: String = Config.getH5Host() + "invite"
        url = UrlHelper.addToken(url)
        AdvancedWebActivity.startActivity(
            context,
            ResourceHelper.getString(R.string.invite_friend),
            url,
            false
        )
    }

    /**
     * BABI builds forward to the two-argument overload with isLogin true. Other builds open the
     * login selector, passing addAccount.
     */
    fun gotoLogin(addAccount: Boolean = false) {
        if(CoreConstants.useBABIModel){
            gotoLogin(addAccount, true)
        } else {
            InternalLoginSelectActivity.startActivity(CoreConstants.firstContext,addAccount)
        }
    }

    /**
     * BABI builds open the cloud activity in login or register mode; addAccount is only passed on
     * the non-BABI path.
     */
    fun gotoLogin(addAccount: Boolean = false, isLogin: Boolean = true) {
        if(CoreConstants.useBABIModel){
            if(isLogin){
                InternalLoginRegisterCloudActivity.start(CoreConstants.firstContext, InternalLoginRegisterCloudActivity.ACTION_LOGIN)
            } else {
                InternalLoginRegisterCloudActivity.start(CoreConstants.firstContext, InternalLoginRegisterCloudActivity.ACTION_REGISTER)
            }
        } else {
            InternalLoginSelectActivity.startActivity(CoreConstants.firstContext,addAccount)
        }

    }

    fun gotoNewShare(context: Context?, tabIndex: Int) {
        // tabIndex picks the initially selected tab of the React Native new-share page.
        var bundle: Bundle = Bundle().apply {
            putInt("tabIndex", tabIndex)
        }
        NavigatorModule.startReactPage(context, RnPageConstans.RN_PAGE_NEW_SHARE, bundle)
    }

    @JvmStatic
    fun gotoBrowser(context: Context?, url: String?) {
        IntentUtils.openBrowser(context, url)
    }

    @JvmStatic
    fun gotoDeposit(context: Context?) {
        // Routed through jumpPage with checks, so deposit is subject to whatever gate lists
        // contain "NS_RECHARGE_STEPA".
        jumpPage("NS_RECHARGE_STEPA", null, true)
    }

    @JvmStatic
    fun gotoRelateUrl(context: Context?, title: String?, url: String, query: Map<String, String>?) {
        // The local url shadows the parameter and prefixes the H5 host, e.g. "help" becomes
        // "<h5Host>help".
        var url = Config.getH5Host() + url;
        AdvancedWebActivity.startActivity(
            context,
            title,
            url,
            false
        )
    }

    @JvmStatic
    fun gotoSecuritySetting(context: Context?) {
        // Opens "ChangeItem" with type "TX_PASSWORD_RESET" through the checked jumpPage path.
        jumpPage("ChangeItem", mutableMapOf("type" to "TX_PASSWORD_RESET"), true)
    }


}
