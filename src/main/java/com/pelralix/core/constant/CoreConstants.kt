/*
 * Holds process-wide app configuration and the feature switches derived from it in one singleton.
 * Most flags read the nullable bsConfig, set elsewhere, and fall back to a fixed default when it
 * or a nested setting is null. Many also branch on appType, which is itself read from bsConfig, so
 * each getter recomputes on every read and follows any replacement of bsConfig. Several getters
 * ask the user service, found through ARouter, about login, English or TRS-account state. APP must
 * be assigned before imageLoader or getFirstContext is used.
 */
package com.pelralix.core.constant

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils

import androidx.compose.ui.graphics.Color

import coil.ImageLoader

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonElement
import com.pelralix.core.help.PreferenceKey
import com.pelralix.core.help.SpHelper
import com.pelralix.core.services.IUserService
import com.pelralix.core.utils.JsonUtils

import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow

import skin.support.utils.SkinPreference

/**
 * The object keeps a Context and an Activity in fields, which lint reports as a leak; this
 * suppression covers both.
 */
@SuppressLint("StaticFieldLeak")
object CoreConstants {

    const val BS_CONFIG_FILENAME = "config.json"
    const val BS_CONFIG_PURPLE_FILENAME = "config_purple.json"

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and both
     * imageLoader and getFirstContext read it.
     */
    lateinit var APP: Context

    //app类型
    const val APP_TYPE_INFAST = "INFAST"

    const val APP_TYPE_WBX = "XBROKER"

    //cloudApp 统称为CTFEX
    const val APP_TYPE_CLOUD = "CTFEX"

    /**
     * This is the same string as APP_TYPE_CLOUD, so isWB() and the CLOUD comparisons match the
     * same appType values.
     */
    const val APP_TYPE_WB = APP_TYPE_CLOUD

    const val FLAG_NEED_LOGIN = 100

    var navigationBarHeight = 0

    const val CHANNEL_HT = "HT"

    /** 价格输入框允许的小数位数 */
    const val decimal_price_precision = 3

    /** InputFilter 拒绝本次输入时返回的值 */
    const val sWrong = ""

    var bsConfigSrc: JsonElement? = null

    /**
     * The theme constants are declared further down, so the map is built on first read, when
     * they are set.
     */
    val mapSkins: Map<String, String> by lazy { mapOf(
        THEME_1_KEY to THEME_1,
        THEME_2_KEY to THEME_2,
        THEME_3_KEY to THEME_3
    ) }

    /**
     * While this is null, every flag below returns its fallback; for example, needShowCrypto gives
     * true and needShowCFD gives false.
     */
    var bsConfig: BSConfig? = null

    /**
     * Built from APP on first access and reused afterwards, so APP must already be set at that
     * point.
     */
    val imageLoader: ImageLoader by lazy {
        ImageLoader.Builder(APP).build()
    }

    var languageConfig: SimpleConfig? = null

    var currentAc: Activity? = null

    val userHeader = MutableStateFlow<String?>("")
    val userId = MutableStateFlow("")
    val showCrypto = MutableStateFlow<Boolean?>(null)


    const val LOGAN_ENTRY_KEY =  "0123456789012345"
    const val LOGAN_ENTRY_KEY_IV = "0123456789012345"
    const val LOGAN_TYPE_NET = 0x04

    const val LOGAN_UPDATE_URL = "https://logs.example/logan-web/logan/upload.json"

    /**
     * Read from preferences on each access with no caching, and false when the key is absent.
     */
    val useCloudConfig: Boolean
        get() =
            SpHelper.getCommonBoolean(PreferenceKey.USE_CLOUD_CONFIG, false)

    val useOffline: Boolean
        get() =
            SpHelper.getCommonBoolean("USE_WEB_OFFLINE", false)

    /**
     * Both sides are lowercased and stripped of '-' and '_' before comparing, so "en_US" matches a
     * configured "en-US" as "enus". The result is false when languageConfig, its types or the
     * argument is null.
     */
    fun supportLanguage(language: String?): Boolean {
        val temp =
            language?.lowercase(Locale.ROOT)?.replace("-", "")?.replace("_", "")
        return !TextUtils.isEmpty(languageConfig?.types?.firstOrNull {
            it.lowercase(Locale.ROOT).replace("-", "").replace("_", "").equals(temp, ignoreCase = true)
        })
    }

    const val THEME_1 = "theme01.skin"
    const val THEME_2 = "theme02.skin"
    const val THEME_3 = "theme03.skin"

    const val THEME_1_KEY = "THEME_01"
    const val THEME_2_KEY = "THEME_02"
    const val THEME_3_KEY = "THEME_03"

    /**
     * Looks up IUserService through ARouter on every read, and gives a single space only in an
     * English environment.
     */
    val space: String
        //交易界面内元素添加间隔 英文环境则添加空格
        get() = if (ARouter.getInstance().navigation(IUserService::class.java)
                .isEnEnv()
        ) " " else ""

    /**当前支持的市场 */
    val getSupportMarkets : List<String>
        get() {
            // Only "EXF" gets the reduced US and HK list; every other appType, including null,
            // gets HK, US and SH.
            val markets =  if(appType == "EXF"){
                //EXF 只打开US、HK市场
                listOf("US","HK")
            }else{
                listOf("HK","US","SH")
            }
            return markets

        }


    /**
     * Reverse lookup of mapSkins by skin file name, ignoring case: "THEME02.SKIN" gives
     * "THEME_02", and any unmatched name falls back to THEME_1_KEY.
     */
    fun getCurrentSkinKey(): String {
        val skinName = SkinPreference.getInstance().skinName
        return mapSkins.entries.firstOrNull {
            it.value.equals(
                skinName,
                ignoreCase = true
            )
        }?.key
            ?: THEME_1_KEY
    }

    var DEBUG = false


    /**
     * Stores the current bsConfig as JSON under CUSTOM_CONFIG. When bsConfig is null it writes
     * nothing, so any earlier stored value stays.
     */
    fun refreshConfig(){
        bsConfig?.let {
            SpHelper.putCommonString(
                PreferenceKey.CUSTOM_CONFIG,
                JsonUtils.object2Json(it)
            )
        }
    }




    val subBrand : String?
        get() =   bsConfig?.localSetting?.subBrand

    //应用版本名
    var VERSION_NAME    = ""
    //应用版本号
    var VERSION_CODE    = -1
    /**默认语言类型 */
    var defaultLanguage = "en"
    /**定制主题 */
    var defaultTheme = "WHITE"
    /**是否支持行情配置 */
    val supportAdvanceQuo : Boolean
        get() =
            (bsConfig?.functionSetting?.supportAdvanceQuo ?: false) || appType == APP_TYPE_INFAST
    //是否显示行情弹框
    val supportAdvanceQuoPoint : Boolean
        get() =
            bsConfig?.functionSetting?.showAdvanceQuoPoint ?: supportAdvanceQuo

    /**是否需要即时出金  */
    val supportSettlementStatus : Boolean
        get() =
            bsConfig?.functionSetting?.supportSettlementStatus ?:(appType == "Wealth")

    val licenseFileName : String
        get() = "idl-license.face-android"

    /**
     * Case-insensitive match on INFAST or GXJ; a null appType gives false.
     */
    fun isSquareOnlineDismiss(): Boolean =
        APP_TYPE_INFAST.equals(appType, ignoreCase = true) || "GXJ".equals(appType, ignoreCase = true)

    /** 是否是wb   */
    fun isWB(): Boolean = APP_TYPE_WB.equals(appType, ignoreCase = true)

    /** 是否是wbx   */
    fun isWBX(): Boolean = APP_TYPE_WBX.equals(appType, ignoreCase = true)

    /**
     * The inverse of userWBModel. A null appType is in neither list, so this gives true.
     */
    val useBABIModel
        get() = (!userWBModel)




    /**
     * This and the localH5 helpers below return the override from localSetting. They return the
     * caller's default when bsConfig, localSetting or the field is null.
     */
    fun localHostDev (defaultStr:String)  :String {
        return bsConfig?.localSetting?.localHostDev?:defaultStr
    }


    fun localHostTest (defaultStr:String) : String {
        return bsConfig?.localSetting?.localHostTest?:defaultStr
    }

    fun localH5HostDev(defaultStr : String) : String {
        return  bsConfig?.localSetting?.localWebDev ?: defaultStr
    }

    fun localH5HostTest(defaultStr : String) :String {
        return  bsConfig?.localSetting?.localWebTest ?: defaultStr
    }

    fun localH5M2Dev(defaultStr : String) :String {
        return  bsConfig?.localSetting?.localM2WebDev ?: defaultStr
    }

    fun localH5M2Test(defaultStr : String) :String {
        return  bsConfig?.localSetting?.localM2WebTest ?: defaultStr
    }

    fun localH5M3(defaultStr : String) : String {
        return bsConfig?.localSetting?.localM3Web ?: defaultStr
    }

    fun localH5M3Test(defaultStr : String) : String {
        return bsConfig?.localSetting?.localM3WebTest ?: defaultStr
    }
    fun localH5M3Dev(defaultStr : String) : String {
        return bsConfig?.localSetting?.localM3WebDev ?: defaultStr
    }



    //是否需要新股入口
    val supportIPO: Boolean
        get() {
            // Config decides only when the app is outside the CLOUD/WBX/INFAST/GXJ group, or the
            // user is a TRS account, and appType is not EXC, EXE or GXJ. Then only an explicit
            // true enables IPO, so null counts as false. Otherwise the result is true; for
            // example, "EXC" is always true. The ARouter lookup is skipped when isCloudApp2() is
            // true.
            return if ((isCloudApp2() || ARouter.getInstance().navigation(IUserService::class.java).isTRSAccount())
                && appType != "EXC" && appType != "EXE" && appType != "GXJ")
                bsConfig?.functionSetting?.supportIPO == true
            else
                true
        }

    /**
     * Case-sensitive, unlike isWB(); a null appType gives false.
     */
    val isSelfApp: Boolean
        get() {
            return selfApps.contains(appType)
        }

    val needShowTrsChildLogin: Boolean
        get() = bsConfig?.functionSetting?.needShowTrsChildLogin ?: false

    fun isLogin(): Boolean =
         ARouter.getInstance().navigation(IUserService::class.java)
            .isLogin()


//是否需要金融支持
    val hasFinance : Boolean
        get() = bsConfig?.functionSetting?.needShowFinance ?: true

    /**
     * Every appType test reads through here, so while bsConfig is unset, == comparisons are false
     * and != comparisons are true.
     */
    val appType: String?
        get() = bsConfig?.localSetting?.appType

//    支持a股交易功能
    val needATrade: Boolean
        get() = bsConfig?.functionSetting?.needATrade ?: true

    val needShowCFD : Boolean
        get() = bsConfig?.functionSetting?.needShowCFD ?: false


    //是否需要签到功能
    val needShowSignIn : Boolean
        get() = bsConfig?.functionSetting?.needShowSignIn ?: true

    //配置首页tab
    val mainNavBars : List<BarEntry>
        get() = bsConfig?.uiSetting?.tabBars ?: emptyList()

    val needButtonGradient : Boolean
        get() = bsConfig?.uiSetting?.needButtonGradient ?: false

    //是否需要A期权
    val needShowAOption : Boolean
        get() = if (ARouter.getInstance().navigation(IUserService::class.java)
                .isTRSAccount()) {
            // A TRS account hides A options whatever the config says; otherwise the CLOUD app type
            // turns them on.
            false
        }else {
            (bsConfig?.functionSetting?.needShowAOption ?: false) || appType == APP_TYPE_CLOUD
        }

    //是否需要CRYPTO交易功能
    val needShowCrypto : Boolean
        get() = bsConfig?.functionSetting?.needShowCrypto ?: true

    //是否需要港美股期权
    val needShowUSOption : Boolean
        get() = if (ARouter.getInstance().navigation(IUserService::class.java)
                .isTRSAccount()) {
            // Same rule as needShowAOption: off for TRS accounts, and forced on for the CLOUD app
            // type.
            false
        }else {
            (bsConfig?.functionSetting?.needShowUSOption ?: false) || appType == APP_TYPE_CLOUD
        }

    //是否支持美股期权行权
    val supportUSOptExec : Boolean
        get() = bsConfig?.functionSetting?.supportUSOptExec ?: true


    //是否需要分享
    val needShowShare : Boolean
        get() = bsConfig?.functionSetting?.needShowShare ?: false


    //是否需要利息理财展示
    val needShowInterestDeposit: Boolean
        get() = bsConfig?.functionSetting?.needShowInterestDeposit ?: false

    //是否需要MECX展示
    val needShowMECX: Boolean
        get() = bsConfig?.functionSetting?.needShowMECX ?: true

    private val onlyInfastAppTypes = listOf(APP_TYPE_INFAST, "GXJ", "EXF")

    /**
     * A null appType becomes "", which is not in the list, so the result is false.
     */
    val onlyInfastAtts: Boolean
        get() = onlyInfastAppTypes.contains(appType ?: "")

    /**
     * Checked in order: EXD, then EXF, then the WB model. "CTFEX" is in userWBTheme and isWB, so
     * it gives "/main/fragment/self/3". "XBROKER" gives "/main/fragment/self", and null gives the
     * cloud route.
     */
    fun getOptFragments() : String {
        return if (appType == "EXD") {
            "/main/fragment/self/exd"
        } else if (appType == "EXF") {
            "/main/fragment/self/exf"
        } else {
            if (!userWBModel) "/main/fragment/self/cloud" else if (CoreConstants.isWB()) "/main/fragment/self/3" else "/main/fragment/self"
        }
    }


    /**
     * Only EXD has its own market route.
     */
    fun getMarketFragments() : String {
        return if (appType == "EXD") {
            "/main/fragment/market/exd"
        } else {
            "/main/fragment/market"
        }
    }



    val needShowInfast : Boolean
        get() = bsConfig?.functionSetting?.needShowInfast ?: false

    val needShowInviteCode : Boolean
        get() = bsConfig?.functionSetting?.needShowInviteCode ?: false


//是否显示TabBar标题
val needShowTabBarTitle : Boolean
get() = bsConfig?.uiSetting?.needShowTabBarTitle ?: false

    //底部tab证券页面是否需要增加交易
    val tradeInBottomTabs: Boolean
    get() = bsConfig?.uiSetting?.securityBottomTabs?.contains("交易") ?: false

    val defaultMoneyType : String
    get()  = bsConfig?.localSetting?.currency?.defaultValue ?: "HKD"


    /**
     * This fallback list is used when accountTypes is null, and a new list is built on each read.
     */
    val avaliableAccountTypes : List<String>
    get()  = bsConfig?.localSetting?.accountTypes ?: listOf("STK", "CPT", "TT", "MCEX")

    val currentStockType :Int
    get()  = bsConfig?.uiSetting?.styleType ?: 1

    val defaultQuoTheme : String
    get()  = bsConfig?.localSetting?.quoTheme?.defaultValue ?: "UP_RED_DOWN_BLUE"

    /**
     * A null appType is not in the list, so it gets the bottom tab.
     */
    val defaultSecurityPageHasBottomTab : Boolean
    get() = appType !in listOf("EXD", "INFAST", "GXJ", "EXF", "EXG")

    val hasAssetUserHeader : Boolean
        get() = appType != "EXF" && appType != "EXG"

/**
 * Copied to a local so the null check and the return see one value; a mutable property cannot be
 * smart cast. The current activity is preferred over APP.
 */
fun getFirstContext(): Context {
    val currentAc = currentAc
    return currentAc ?: APP
}

    /** Same as getFirstContext(), read as a property. */
    val firstContext: Context
        /**
         * Needed because the property's default JVM getter name would clash with
         * getFirstContext().
         */
        @JvmName("firstContextValue") get() = getFirstContext()

    /**
     * One gradient pair per appType, with the last pair used for any other value, including null;
     * each colour is ARGB with full alpha.
     */
    fun getAssetTopGradientList(): List<Color> {
        return when (CoreConstants.appType) {
            "EXD" -> listOf(Color(0xFFDFFFFE), Color(0xFFE5F5AB))
            "EXF" -> listOf(Color(0xFF9BF7F6), Color(0xFF77F3F7))
            "EXG" -> listOf(Color(0xFF118690), Color(0xFF024964))
            else -> listOf(Color(0xFF98F7F6), Color(0xFFB4A8FE))
        }
    }

    val selfApps: List<String> = listOf(APP_TYPE_INFAST, APP_TYPE_CLOUD, APP_TYPE_WBX, "GXJ")
    /**
     * Holds every selfApps entry plus four more types, so each self app also uses the WB theme.
     */
    val userWBTheme: List<String> = (selfApps + "EXD" + "EXF" + "EXG" + "EXI").toList()
    val userWBNewTheme = listOf(APP_TYPE_CLOUD, "EXI")
    val hasAssetTopCard: Boolean
    get() = appType != "EXF" && appType != "EXG"

    /**
     * Case-sensitive membership; null gives false.
     */
    val userWBNewModel: Boolean
    get() = userWBNewTheme.contains(appType)

    /**
     * Decides useBABIModel and the route in getOptFragments; null gives false.
     */
    val userWBModel : Boolean
    get() = userWBTheme.contains(appType)

    /**
     * True only for the exact string "BABI".
     */
    val userSkin: Boolean
    get() = appType == "BABI"

    /**
     * True when appType is none of CLOUD, WBX, INFAST or GXJ (ignoring case), including when it is
     * null. For example, "EXD" gives true and "ctfex" gives false.
     */
    fun isCloudApp2(): Boolean {
        return !(APP_TYPE_CLOUD.equals(bsConfig?.localSetting?.appType, ignoreCase = true)
                || APP_TYPE_WBX.equals(bsConfig?.localSetting?.appType, ignoreCase = true)
                || APP_TYPE_INFAST.equals(bsConfig?.localSetting?.appType, ignoreCase = true)
                || "GXJ".equals(bsConfig?.localSetting?.appType, ignoreCase = true))
    }
}
