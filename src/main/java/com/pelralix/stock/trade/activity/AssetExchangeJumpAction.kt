/*
 * Routes the user to the page registered under the ASSET_EXCHANGE key when invoked.
 */
package com.pelralix.stock.trade.activity

import com.pelralix.stock.main.router.MainRouter

/** 跳转资产兑换页面回调 */
private class AssetExchangeJumpAction : () -> Unit {
    override fun invoke() {
        MainRouter.jumpPage("ASSET_EXCHANGE")
    }
}
