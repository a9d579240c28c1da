/*
 * Invoking it does nothing, for slots that require a click handler.
 */
package com.pelralix.stock.trade.activity

/** 信息文本空操作回调 */
private class InfoTextNoOpAction : () -> Unit {
    override fun invoke() {}
}
