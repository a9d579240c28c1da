package com.pelralix.stock.main.listener;

import com.pelralix.stock.common.utils.LogUtil;

/**
 * Result of the LoginStatusManager checks: onCheckOk once logged in (and trade-logged in where
 * asked), onCheckFailed with the error code otherwise (-2 when the password input was cancelled).
 */
public abstract class OnLoginStatusListener {

    public abstract void onCheckOk();

    public void onCheckFailed(int code) {
        LogUtil.info("tag_trade_login : check failed, code " + code);
    }
}
