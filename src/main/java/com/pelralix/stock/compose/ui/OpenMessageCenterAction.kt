/*
 * A click handler that opens the page named "MSG_CENTER" through MainRouter.
 */
package com.pelralix.stock.compose.ui

import com.pelralix.stock.main.router.MainRouter

// 消息中心点击
internal object OpenMessageCenterAction : () -> Unit {
    override fun invoke() {
        MainRouter.jumpPage("MSG_CENTER")
    }
}
