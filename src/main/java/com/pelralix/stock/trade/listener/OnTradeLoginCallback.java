/*
 * Declares a single callback to run when a trade login succeeds.
 */
package com.pelralix.stock.trade.listener;

public interface OnTradeLoginCallback {
    void onLoginSuccess();
}
