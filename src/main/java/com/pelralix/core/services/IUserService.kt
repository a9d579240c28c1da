package com.pelralix.core.services

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.pelralix.core.model.IMUserInfo

/**
 * 用户信息服务接口
 * 提供用户信息相关服务
 */
interface IUserService : IProvider {

    /**
     * 获取当前用户ID
     * @return 用户ID,未登录返回null
     */
    fun getUserId(): String?

    /**
     * 获取国际化IM 服务器地址
     * @return IM 服务器地址,未配置返回 null
     */
    fun getIMHost(): String?

    /**
     * 获取当前语言
     * @return 语言
     */
    fun getLocalLanguage(): String

    /**
     * 检查用户是否已登录
     * @return true表示已登录,false表示未登录
     */
    fun isLogin(): Boolean

    fun getContactFragment(): Fragment
    fun toLogin(addAccount: Boolean)
    fun isRu(): Boolean
    fun isEnEnv(): Boolean

    fun isZhhkEnv(): Boolean
    fun isTRSAccount(): Boolean
    fun gotoOnlineHelp()
    fun gotoRnOpenIMJoinGroup()
    /**
     * The default returns null, so IM info comes only from implementers that override this.
     */
    fun getIMInfo(forceUpdate: Boolean): IMUserInfo? = null
}
