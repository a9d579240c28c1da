/*
 * Keeps the app Context set by `init`, hashes text to hex MD5, and picks a string for the user's
 * language from `IUserService`.
 */
package com.pelralix.core.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.pelralix.core.services.IUserService
import java.security.MessageDigest

object Utils {

    lateinit var context: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        // Stores the application context when one exists. `init` must run before `context` is
        // read, or the lateinit property throws.
        this.context = context.applicationContext ?: context
    }

    /** 32 位小写 md5 */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }

    /**
     * 按当前语言取文案（en, zh, zh-HK, ru）；当前语言的文案为空时取第一个非空的
     */
    @JvmStatic
    fun getFirstLocalStr(en: String?, cn: String?, cnHK: String?, ru: String?): String {
        // If the user service is missing or returns no language, "en" is used.
        val lang = ARouter.getInstance().navigation(IUserService::class.java)?.getLocalLanguage() ?: "en"
        val local = when {
            // zh-HK is tested before the broader "zh" prefix, which would otherwise send Hong Kong
            // to `cn`. For example, "zh-CN" picks `cn`; if that is empty, the first non-empty of
            // en, cn, cnHK, ru is used.
            lang.equals("zh-HK", true) || lang.equals("zh_HK", true) -> cnHK
            lang.startsWith("zh", true) -> cn
            lang.startsWith("ru", true) -> ru
            else -> en
        }
        return local?.takeIf { it.isNotEmpty() }
            ?: listOf(en, cn, cnHK, ru).firstOrNull { !it.isNullOrEmpty() } ?: ""
    }
}
