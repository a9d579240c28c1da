/*
 * Invoking it does nothing, for screen slots that need a handler.
 */
package com.pelralix.stock.trade.activity

/** 界面空操作回调 */
private class ScreenNoOpAction : () -> Unit {
    override fun invoke() {}
}
