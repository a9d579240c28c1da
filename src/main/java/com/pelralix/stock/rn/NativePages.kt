package com.pelralix.stock.rn

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.pelralix.stock.login.RegisterActivity
import com.pelralix.stock.login.WealthLoginActivity
import com.pelralix.stock.push.PushHelp
import com.pelralix.stock.rn.module.NavigatorModule
import com.pelralix.stock.user.activity.CheckAccountListActivity
import com.pelralix.stock.user.activity.InternalCheckAccountListActivity
import com.pelralix.stock.user.activity.InternalLoginRegisterActivity

/**
 * The native pages that a React Native page may open by page key. A key with no native page opens
 * as a React Native screen of that name.
 */
object NativePages {
    private lateinit var app: Application
    private val pages = HashMap<String, Class<out Activity>>()

    @JvmStatic
    fun initAllowJumpPages(app: Application) {
        this.app = app
        // Every page key that push messages open natively may be opened from RN too.
        for ((key, value) in PushHelp.mapPair) {
            if (value is Class<*> && Activity::class.java.isAssignableFrom(value)) {
                @Suppress("UNCHECKED_CAST")
                pages[key.uppercase()] = value as Class<out Activity>
            }
        }
        pages["PAGE_LOGIN"] = WealthLoginActivity::class.java
        pages["PAGE_REGISTER"] = RegisterActivity::class.java
        pages["PAGE_LOGIN_GLOBAL"] = InternalLoginRegisterActivity::class.java
        pages["PAGE_REGISTER_GLOBAL"] = InternalLoginRegisterActivity::class.java
        pages["PAGE_ACCOUNT_LIST"] = CheckAccountListActivity::class.java
        pages["PAGE_ACCOUNT_LIST_GLOBAL"] = InternalCheckAccountListActivity::class.java
    }

    /** Page keys match without regard to case. */
    @JvmStatic
    fun buildIntent(pageKey: String): Intent {
        val page = pages[pageKey.uppercase()]
        return if (page != null) {
            Intent(app, page)
        } else {
            Intent(app, BaseReactActivity::class.java).putExtra(NavigatorModule.REACT_SCREEN, pageKey)
        }
    }
}
