/*
 * Login status listener that completes a trade token effect's deferred with true when the password
 * check passes and with false when it fails.
 */
package com.pelralix.stock.trade.activity

import com.pelralix.stock.main.listener.OnLoginStatusListener
import com.pelralix.stock.trade.bean.TradeSideEffect

/** 验证交易令牌的登录状态监听器 */
internal class VerifyTokenLoginListener(
    private val effect: TradeSideEffect.VerifyTradeToken,
) : OnLoginStatusListener() {
    override fun onCheckFailed(code: Int) {
        super.onCheckFailed(code)
        effect.deferred.complete(false)
    }

    override fun onCheckOk() {
        effect.deferred.complete(true)
    }
}
