/*
 * Declares what a login screen supplies (user name, password, captcha, area code) and the
 * callbacks it receives for field errors, login failures, captcha reset and countdown start.
 */
package com.pelralix.stock.user.view;

import com.pelralix.stock.common.baseclass.BaseView;

public interface ILoginView extends BaseView {
    String getUserName();

    String getPassword();

    void showLoginFailedError(int resCode, String message);

    void setAccountError(String message);

    void setPasswordError(String message);

    void resetCaptcha();

    String getCaptcha();

    String getAreaCode();

    void finishActivity();

    void startCountdown();
}
