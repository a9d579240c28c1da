package com.pelralix.stock.common.helper

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import com.pelralix.stock.common.utils.AppUtils
import java.util.Locale

/**
 * The in-app language, applied to a context whatever the system language is.
 */
object LocaleHelper {

    /** "zh" simplified Chinese, "zh-HK"/"tw" traditional, "en", "ko", "ru"; others keep the system's. */
    fun toLocale(language: String?): Locale {
        val lang = language?.lowercase(Locale.ROOT) ?: return Locale.getDefault()
        return when {
            lang.contains("hk") || lang.contains("tw") -> Locale("zh", "HK")
            lang == "zh" -> Locale.SIMPLIFIED_CHINESE
            lang == "en" -> Locale.ENGLISH
            lang.contains("ko") -> Locale.KOREA
            lang.contains("ru") -> Locale("ru")
            else -> Locale.getDefault()
        }
    }

    /** A context whose resources use the language. */
    fun wrap(context: Context, language: String?): Context {
        val locale = toLocale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLocales(LocaleList(locale))
        return context.createConfigurationContext(config)
    }

    /** Creating a WebView resets the resources to the system language; this sets the app's again. */
    fun fixWebViewLocaleBug(activity: Activity) {
        AppUtils.setupLocal(activity.resources)
        AppUtils.setupLocal(activity.applicationContext.resources)
    }
}
