/*
 * Holds one UI theme configuration. Colors are typed Any?, so each can hold any value its source
 * gives. Font sizes and corner radius are nullable Ints, and tab and option lists are string
 * lists. Login background sizing stays a raw Gson JsonElement. Every field except styleType is
 * nullable and has no default, so readers must handle null for each.
 */
package com.pelralix.core.constant

import androidx.annotation.Keep
import com.google.gson.JsonElement

@Keep
data class UISetting(
    var needShowTabBarTitle: Boolean?,
    var needButtonGradient: Boolean?,
    var tabBars: List<BarEntry>?,
    var assetOpts: List<String>?,//资产页可操作项
    var assetTabs: List<String>?,//资产页页签可用项
    var styleType: Int = 1,
    var alertColor: Any?,     //提示
    val brandColor: Any?,//品牌主色
    val subBrandColor: Any?,//品牌辅色
    val buttonColor: Any?,    //默认按钮背景色
    val buttonCornerRadius: Int?,
    val buttonEndColor: Any?,
    val buttonStartColor: Any?, //default_button_color，按钮背景色
    val cardBackgroud: Any?,//卡片背景色
    val changeEqualColor: Any?,//平
    val changeGreenColor: Any?,//跌绿
    val changeRedColor: Any?,//涨红
    val exceptionColor: Any?, //异常状态
    val fontA: Int?,//字体
    val fontB: Int?,//字体
    val fontC: Int?,//字体
    val fontD: Int?,
    val fontE: Int?,
    val fontF: Int?,
    val fontG: Int?,
    val fontH: Int?,
    val fontI: Int?,
    val fontJ: Int?,
    val fontK: Int?,
    val iconColor: Any?,
    val linkColor: Any?,      //链接
    val maskColor: Any?,//蒙层颜色
    val pageBackgroud: Any?,//页面背景色
    val separateColor: Any?,
    val tabBarTitleColor: Any?,
    val tabBarTitleColorDark: Any?,
    val tabBarTitleColorSelect: Any?,
    val tabBarTitleColorSelectDark: Any?,
    val textH1: Any?,
    val textH2: Any?,
    val textH3: Any?,
    val textH4: Any?,
    val warningColor: Any?,   //警告、提醒、错误
    val loginBackSize: JsonElement?,  //登录页背景图尺寸调整
    val securityBottomTabs: List<String>?,
)
