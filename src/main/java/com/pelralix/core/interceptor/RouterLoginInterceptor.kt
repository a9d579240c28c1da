/*
 * ARouter interceptor that guards routes needing login. When a postcard's extra is 100 and the
 * user is not logged in, it stops the chain and opens login through IUserService; otherwise it
 * lets navigation continue.
 */
package com.pelralix.core.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.services.IUserService

/**
 * @description: 是否需要登录
 */
@Interceptor(name = "登录拦截器", priority = 8)
class RouterLoginInterceptor : IInterceptor {
    override fun init(context: Context?) = Unit
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // extra 100 marks routes that require login
        if (postcard?.extra == 100 && !CoreConstants.isLogin()) {
            // Interrupting before opening login drops the original route. The null means no cause
            // is attached.
            callback?.onInterrupt(null)
            ARouter.getInstance().navigation(IUserService::class.java).toLogin(false)
        } else {
            // A null postcard also ends up here, because null?.extra is never 100.
            callback?.onContinue(postcard)
        }
    }
}
