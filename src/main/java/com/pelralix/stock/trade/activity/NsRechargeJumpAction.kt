/*
 * Routes the user to the page registered under the NS_RECHARGE_STEPA key when invoked.
 */
package com.pelralix.stock.trade.activity

import com.pelralix.stock.main.router.MainRouter

/** 跳转充值页面回调 */
private class NsRechargeJumpAction : () -> Unit {
    override fun invoke() {
        MainRouter.jumpPage("NS_RECHARGE_STEPA")
    }
}
