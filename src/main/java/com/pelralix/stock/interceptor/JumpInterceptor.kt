/*
 * Routes selected ARouter navigations: every navigation runs through process, which matches the
 * postcard path and either handles it here and interrupts ARouter or lets it continue.
 * Personal-card and group-member paths act only for office users and are interrupted either way.
 * The generic "/main/common/jup" path is forwarded to MainRouter using its "page" extra. Any other
 * path continues unchanged.
 */
package com.pelralix.stock.interceptor

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.pelralix.stock.common.helper.DialogUtils
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.router.MainRouter

/**
 * 拦截控制跳转，包括跳转参数提取。<br></br>
 */
@Interceptor(name = "通用跳转拦截器", priority = 99)
class JumpInterceptor : IInterceptor {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // The card path is interrupted even after the dialog is shown, so that activity itself
        // never opens.
        if (TextUtils.equals(postcard!!.path, "/openimmain/PersonDetailActivity")) { //拦截跳转 通讯录个人名片
            if (UserHelper.selfIsOfficeUser()) { //只有企业帐号能跳转名片
                val bundle = postcard.extras
                val id = bundle.getString("Id")
                // True when the extras have no "group_id" or an empty one.
                val unTouch = TextUtils.isEmpty(bundle.getString("group_id"))
                DialogUtils.showIMUserDetailDialog(id, unTouch)
            }
            callback!!.onInterrupt(RuntimeException("无权限"))
        } else if (TextUtils.equals(postcard.path, "/group/GroupMaterialActivity")) { //拦截跳转 群成员
            if (UserHelper.selfIsOfficeUser()) { //只有企业帐号能跳转群管理
                MainRouter.jumpPage("OpenIMGroupManage", mapOf("groupID" to postcard.extras.getString("group_id"))) //拦截跳转 群管理
                callback!!.onInterrupt(RuntimeException("custom")) //群成员目前的所有跳转都被处理了 所以这里阻止ARouter继续处理
            } else callback!!.onInterrupt(RuntimeException("无权限"))
        } else if (postcard.path == "/main/common/jup") {
            // A missing "page" key gives the string "null". The full extras bundle, "page"
            // included, becomes the parameter map.
            MainRouter.jumpPage(postcard.extras["page"].toString(), JsonUtils.bundle2Map(postcard.extras))
            if (callback != null) {
                callback.onInterrupt(RuntimeException())
                return
            }
        } else callback?.onContinue(postcard)
    }

    /**
     * No setup is needed, because process reads everything from the postcard.
     */
    override fun init(context: Context?) {
    }
}
