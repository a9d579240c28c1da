package com.pelralix.core.constant

import androidx.annotation.Keep

/***
 * 本地配置
 */
@Keep
data class LocalSetting(
    val localCFD: String?,
    val localCFDTest: String?,

    val localHost: String?,
    val localHostTest: String?,
    val localHostDev: String?,
    val localIMHost: String?,
    val localIMHostTest: String?,

    val localWeb: String?,
    val localWebTest: String?,
    val localWebDev: String?,


    val localM2Web: String?,
    val localM2WebTest: String?,
    val localM2WebDev: String?,

    val localM3Web: String?,
    val localM3WebTest: String?,
    val localM3WebDev: String?,


    val localCrypto: String?,
    val localWebnews: String?,
    val localAuxiliary: String?,

    val remoteHostConfig: String?,
    val remoteHostConfig2: String?,
    val remoteHostConfig3: String?,
    var appType: String?,
    var subBrand: String?,
    var channelType: String?,
    var channelVersion: String?,
    //face sdk ClientID
    val faceClientID: String?,
    //face sdk LicenseID
    val faceLicenseID: String?,
    //face sdk Secret
    val faceClientSecret: String?,
    //mob 推送
    val mobPushAppKey: String?,
    //mob 推送
    val mobPushAppSecret: String?,
    val pricvacyCNUrl: String?,
    val pricvacyCNHKUrl: String?,
    val pricvacyENUrl: String?,
    val serviceCNUrl: String?,
    val serviceCNHKUrl: String?,
    val serviceENUrl: String?,

    val optionCNUrl: String?,
    val optionCNHKUrl: String?,
    val optionENUrl: String?,
    val riskCNUrl: String?,
    val riskCNHKUrl: String?,
    val riskENUrl: String?,



    //语言
    val language: SimpleConfig?,
    //主题
    val theme: SimpleConfig?,
    //行情主题
    val quoTheme: SimpleConfig?,
    //货币
    val currency: SimpleConfig?,
    //appName
    val appName: Map<String, Any>?,
    //默认区域码
    val defaultAreaCode: String?,
    val downLoadUrl: String?,
    val accountTypes: List<String>?
)
