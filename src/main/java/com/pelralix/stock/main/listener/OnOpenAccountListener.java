package com.pelralix.stock.main.listener;

import com.pelralix.stock.common.utils.LogUtil;

/**
 * Result of LoginStatusManager.checkOpenAccount: one callback per account state.
 */
public interface OnOpenAccountListener {

    void onAccountOpened();

    void onAccountOpening();

    void onAccountFrozen();

    void onAccountNotActivate();

    /** @param status the user's open status from the account info */
    void onAccountNotOpen(int status);

    /** The account info request failed; logged unless a caller handles it. */
    default void onError(Throwable e) {
        LogUtil.error(e, "check open account failed");
    }
}
