/*
 * A click handler object that routes to login through MainRouter.
 */
package com.pelralix.stock.compose.ui

import com.pelralix.stock.main.router.MainRouter

// 去登录点击
internal object GoToLoginAction : () -> Unit {
    override fun invoke() {
        MainRouter.gotoLogin()
    }
}
