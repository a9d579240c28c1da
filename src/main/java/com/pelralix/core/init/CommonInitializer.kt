/*
 * Runs the one-time app-wide setup when this startup component is created. It stores the context,
 * starts routing and skin support, tracks the foreground activity, reads the bundled config.json
 * into CoreConstants, picks a default language, configures screen adaptation and starts Logan
 * logging. Language selection must come after the config read, because it depends on
 * CoreConstants.languageConfig, which that read fills. The activity callback keeps
 * CoreConstants.currentAc on the most recently pre-created or resumed activity and clears it when
 * that activity is destroyed. It returns a new CommonModule, which callers obtain through
 * CommonModule.of.
 */
package com.pelralix.core.init

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.core.AutowiredLifecycleCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.dianping.logan.Logan
import com.dianping.logan.LoganConfig
import com.google.gson.JsonElement
import com.pelralix.core.base.BaseInitializer
import com.pelralix.core.constant.BSConfig
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.utils.FileUtils
import com.pelralix.core.utils.JsonUtils
import com.pelralix.core.utils.Utils
import java.io.File
import java.util.Locale
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils
import skin.support.SkinCompatManager

class CommonInitializer : BaseInitializer<CommonModule>() {

    override fun create(context: Context): CommonModule {
        CoreConstants.APP = context
        Log.d("testInitApp", "CommonInitializer create")

        // This line and the next cast the context to Application, so create throws a
        // ClassCastException if it is given any other Context.
        ARouter.init(context.applicationContext as Application)
        (context as Application).registerActivityLifecycleCallbacks(AutowiredLifecycleCallback())
        Utils.init(context)
        SkinCompatManager.withoutActivity(context)
        (context.applicationContext as Application?)?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                // Each resume makes that activity current, so returning to an earlier activity
                // points currentAc back at it.
                CoreConstants.currentAc = activity
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                // The reference is cleared only when the destroyed activity is still current, so
                // destroying a background activity leaves the foreground reference in place.
                if (activity == CoreConstants.currentAc) {
                    CoreConstants.currentAc = null
                }
            }

            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                super.onActivityPreCreated(activity, savedInstanceState)
                // Pre-created fires before onCreate, so currentAc is already set during an
                // activity's own onCreate; the platform dispatches this callback only on API 29
                // and above.
                CoreConstants.currentAc = activity
            }
        })

        try {
            // Any failure opening or parsing config.json is caught, and the language and theme
            // fields keep the values they already had.
            var fileContent = FileUtils.readFileToString((context as Application).assets.open("config.json"))
            if (fileContent != null && !TextUtils.isEmpty(fileContent)) {
                val result = JsonUtils.json2Object(fileContent, BSConfig::class.java)
                val localSetting = result?.localSetting
                CoreConstants.languageConfig = localSetting?.language
                val defaultTheme = localSetting?.theme?.defaultValue
                // If the config has no theme default, CoreConstants keeps the defaultTheme it
                // already holds.
                if (defaultTheme != null) {
                    CoreConstants.defaultTheme = defaultTheme
                }
                // The same text is also kept as a raw JsonElement tree alongside the typed fields.
                CoreConstants.bsConfigSrc = JsonUtils.json2Object(fileContent, JsonElement::class.java)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // When the configured language list has exactly one entry, that entry becomes the default;
        // otherwise the device locale decides. For example, types ["ru"] gives defaultLanguage
        // "ru" whatever the locale is.
        val isMultiLang = (CoreConstants.languageConfig?.types != null && CoreConstants.languageConfig?.types?.size == 1)
        if (isMultiLang) {
            CoreConstants.defaultLanguage = CoreConstants.languageConfig!!.types.get(0)
        } else {
            // Locale text such as zh_TW is lowercased and matched by substring. The hk/tw check
            // runs before plain zh, so zh_tw maps to zh-HK, and any unmatched or unsupported
            // locale stays at en.
            val currentLang = Locale.getDefault().toString().lowercase()
            CoreConstants.defaultLanguage = "en"
            if ((currentLang.contains("hk", true) || currentLang.contains("tw", true))
                && CoreConstants.supportLanguage("zh-HK")
            ) {
                CoreConstants.defaultLanguage = "zh-HK"
            } else if (currentLang.contains("zh", true) && CoreConstants.supportLanguage("zh")) {
                CoreConstants.defaultLanguage = "zh"
            } else if (currentLang.contains("ru", true) && CoreConstants.supportLanguage("ru")) {
                CoreConstants.defaultLanguage = "ru"
            }
        }

        /* 融合屏幕适配 */
        AutoSizeConfig.getInstance().isUseDeviceSize = true
        // Sizes are adapted in dp and screen-size dp but not in sp, and the system font scale is
        // ignored.
        AutoSizeConfig.getInstance().unitsManager.isSupportSP = false
        AutoSizeConfig.getInstance().unitsManager.isSupportDP = true
        AutoSizeConfig.getInstance().unitsManager.isSupportScreenSizeDP = true
        AutoSizeConfig.getInstance().isExcludeFontScale = true
        AutoSizeConfig.getInstance().setOnAdaptListener(object : onAdaptListener {
            override fun onAdaptBefore(target: Any?, activity: Activity) {
                val screenWidth = ScreenUtils.getScreenSize(activity.applicationContext)[0]
                val screenHeight = ScreenUtils.getRawScreenSize(activity.applicationContext)[1]
                // In landscape the measured height minus the navigation bar is used as the width
                // and the measured width as the height, with an 812x375 design. Portrait keeps the
                // axes as measured, subtracts the bar from the height and uses 375x812.
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    AutoSizeConfig.getInstance()
                        .setScreenWidth(screenHeight - CoreConstants.navigationBarHeight)
                    AutoSizeConfig.getInstance().setScreenHeight(screenWidth)
                    AutoSizeConfig.getInstance().setDesignWidthInDp(812).designHeightInDp = 375
                } else {
                    AutoSizeConfig.getInstance().setScreenWidth(screenWidth)
                    AutoSizeConfig.getInstance()
                        .setScreenHeight(screenHeight - CoreConstants.navigationBarHeight)
                    AutoSizeConfig.getInstance().setDesignWidthInDp(375).designHeightInDp = 812
                }
            }

            override fun onAdaptAfter(target: Any?, activity: Activity?) {

            }
        })

        try {
            // Logs are cached under the internal files directory and written to logan_v1 in the
            // app's external files directory. Any failure while building the config or in init is
            // caught, so startup continues without Logan.
            val config =
                LoganConfig.Builder().setCachePath(context.filesDir.absolutePath).setPath(
                    "${context.getExternalFilesDir(null)?.absolutePath}${File.separator}logan_v1"
                ).setEncryptKey16("0123456789012345".toByteArray()).setEncryptIV16("0123456789012345".toByteArray()).build()
            Logan.init(config)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return CommonModule()
    }
}
