/*
 * Opens the login screen by ARouter path; no activity or context is passed in.
 */
package com.pelralix.stock.dev

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object LoginClick : (View) -> Unit {
    override fun invoke(it: View) {
        //登录界面
        ARouter.getInstance()
            .build("/openimmain/LoginActivity").navigation()
    }
}
