/*
 * Declares what a registration screen supplies (credentials, captcha, area code, an optional
 * invite code) and the callbacks for field checks, success, errors, countdown and the slide
 * captcha.
 */
package com.pelralix.stock.user.view;

import com.pelralix.stock.common.baseclass.BaseView;

import javax.annotation.Nullable;

public interface IRegisterView extends BaseView {
    /**
     * Check outcome codes with the distinct values 0, 1 and -1.
     */
    int CHECK_OK = 0;
    int CHECK_FAILED = 1;
    int CHECK_UN_KNOW = -1;

    String getUserName();

    String getPassword();

    void onCheckResult(String msg, int isOK);

    void onRegisterSuccess();

    void onRegisterError(int resCode, String message);

    void resetCaptcha();

    String getCaptcha();

    String getAreaCode();

    /**
     * The default returns an empty string, so implementers need not override it.
     */
    default String getAreaCountry() {
        return "";
    }

    void startCountdown();

    /**
     * Marked nullable, so callers must handle a missing invite code.
     */
    @Nullable
    String getInviteCode();

    void gotoSlideCaptcha();

}
