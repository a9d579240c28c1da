/*
 * Implements IUserService and is registered under an ARouter path. Most calls forward to
 * UserHelper, Config, IMHelp or MainRouter. The one piece of state is the contact fragment:
 * getContactFragment creates it on first use, and getCacheFragment and setCacheFragment read or
 * replace that same cached instance.
 */
package com.pelralix.stock.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelralix.core.model.IMUserInfo
import com.pelralix.core.services.IUserService
import com.pelralix.stock.common.constant.Config
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.im.fragment.OpenIMContactFragment
import com.pelralix.stock.im.helper.IMHelp
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.router.MainRouter

@Route(path = "/user/service/user")
class UserService : IUserService {

    override fun init(context: Context?) {

    }
    /**
     * Shared by getContactFragment and the cache getter and setter. After setting it to null, the
     * next getContactFragment call builds a fresh OpenIMContactFragment.
     */
    private var contactFragment: Fragment? = null
    override fun toLogin(addAccount: Boolean) {
        MainRouter.gotoLogin(addAccount)
    }

    override fun isLogin(): Boolean {
        return UserHelper.isLogin()
    }

    override fun isEnEnv(): Boolean {
        return UserHelper.isEnEnv()
    }

    override fun isZhhkEnv(): Boolean {
        return UserHelper.isZhhkEnv()
    }

    override fun isRu(): Boolean {
        return UserHelper.isRu()
    }

    override fun isTRSAccount(): Boolean {
        return UserHelper.isTRSAccount()
    }

    override fun getUserId(): String {
        return UserHelper.getUserId()
    }

    override fun getLocalLanguage(): String {
        return UserHelper.getLocalLanguage()
    }

    /**
     * A forced update only starts IMHelp.reloadConfig and returns null without reading any info.
     * Callers must call again with false to read UserHelper's stored IM info.
     */
    override fun getIMInfo(forceUpdate: Boolean): IMUserInfo? {
        if (forceUpdate) {
            IMHelp.reloadConfig()
            return null
        }
        return UserHelper.getUserIMInfo()
    }

    override fun getIMHost(): String {
        return Config.getIMHost()
    }

    override fun getContactFragment(): Fragment {
        if (contactFragment == null) {
            contactFragment = OpenIMContactFragment()
        }
        // The non-null assertion holds because the branch above assigns the field whenever it was
        // null.
        return contactFragment!!
    }

    fun getCacheFragment(): Fragment? {
        return contactFragment
    }

    fun setCacheFragment(fragment: Fragment?) {
        contactFragment = fragment
    }

    override fun gotoRnOpenIMJoinGroup() {
        LogUtil.error("dev gotoRnOpenIMJoinGroup")
        MainRouter.jumpPage("OpenIMJoinGroup")
    }

    override fun gotoOnlineHelp() {
        MainRouter.gotoInLineHelp(BaseApp.currentActivity)
    }
}
