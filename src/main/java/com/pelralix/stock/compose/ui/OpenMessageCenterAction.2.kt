package com.pelralix.stock.compose.ui

import com.pelralix.stock.main.router.MainRouter

object OpenMessageCenterAction : () -> Unit {
    override fun invoke() {
        // Stateless singleton, so one instance serves every call site unchanged.
        MainRouter.jumpPage("MSG_CENTER")
    }
}
