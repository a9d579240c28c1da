/*
 * A click handler that opens the page named "AwardCenter" through MainRouter.
 */
package com.pelralix.stock.compose.ui

import com.pelralix.stock.main.router.MainRouter

// 奖励中心点击
internal object OpenAwardCenterAction : () -> Unit {
    override fun invoke() {
        MainRouter.jumpPage("AwardCenter")
    }
}
