/*
 * Adds another saved account by signing in with the user name, password and area code read from
 * the login view, and binds a third-party login to an email or phone account. Each request is
 * observed on the main thread and bound with getLifecycleTransformer. The view's loading state is
 * shown before a request and hidden again on every success, error and early-return path. A failed
 * add whose API error code is 30 is handed to LoginSafeCheckActivity with the full parameter map,
 * including isAdd. validData and the plus-sign helpers are plain checks and conversions the view
 * can call around these requests.
 */
package com.pelralix.stock.user.presenter;

import android.text.TextUtils;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.AccountType;
import com.pelralix.stock.common.helper.LoginHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.user.activity.LoginSafeCheckActivity;
import com.pelralix.stock.user.net.UserRetrofit;
import com.pelralix.stock.user.view.ILoginView;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.CancellationException;

public class AddAccountPresenter extends BasePresenter<ILoginView> {
    public AddAccountPresenter(ILoginView mView) {
        super(mView);
    }

    /**
     * Loading is shown before the format check, so the early return below must hide it again. The
     * map built here is not sent with the request; it is only passed on when the server answers
     * with error code 30.
     */
    public void login(int accountType) {
        mView.showLoading(ResourceHelper.getString(R.string.account_adding));
        String userName = mView.getUserName();
        String password = mView.getPassword();
        String areaCode = mView.getAreaCode();
        String userType = AccountType.getTypeName(accountType);
        HashMap<String, String> loginParams = new HashMap<String, String>();
        loginParams.put("accountType", accountType + "");
        loginParams.put("userType", userType + "");
        loginParams.put("password", password);
        loginParams.put("userName", userName);
        loginParams.put("areaCode", areaCode);
        loginParams.put("isAdd", "true");
        // 1: 手机号账号, 2: 邮箱账号
        if ((userName.contains("@") && accountType == 1) ||
                (!userName.contains("@") && accountType == 2)) {
            ToastHelper.INSTANCE.show(R.string.login_account_format_err);
            mView.hideLoading();
            return;
        }
        // Only accountType, userType, userName, password and areaCode go to the server; isAdd is
        // not part of this call.
        UserRetrofit.getInstance()
                .login(accountType, userType, userName, password, areaCode)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new SingleObserver<LoginBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull LoginBean loginBean) {
                        // Any type other than 1 is recorded as "email". Loading stays shown until
                        // saveLoginAccount hides it.
                        loginBean.setLoginType(accountType == 1 ? "mobile" : "email");
                        saveLoginAccount(loginBean, userName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden before the cancellation check so that a cancelled
                        // request still clears it. A CancellationException then ends silently with
                        // no message.
                        mView.hideLoading();
                        if (e instanceof CancellationException) return;
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // Error code 30 opens the safe-check screen from the current activity
                            // with the same parameters, instead of showing an error.
                            if (apiException.getErrorCode() == 30) {
                                LoginSafeCheckActivity.start(BaseApp.currentActivity, loginParams);
                            } else {
                                mView.showLoginFailedError(((ApiException) e).getErrorCode(), e.getMessage());
                            }
                        } else {
                            // Any failure that is not an ApiException gets one generic toast.
                            ToastHelper.INSTANCE.show(R.string.add_account_error);
                        }
                    }
                });
    }
    /**
     * 保存添加的账号
     */
    private void saveLoginAccount(LoginBean loginBean, String userName) {
        mView.hideLoading();
        // The typed user name, not any name from the server, is stored as the login name before
        // the account is handed to LoginHelper.
        loginBean.setLoginName(userName);
        LoginHelper.addLoginAccount(loginBean);
    }

    /**
     * Checks run in order and stop at the first failure, so at most one field error is set per
     * call. The result is true only when the name is non-empty and the password has at least 8
     * characters; for example, a 7-character password fails at the length check.
     */
    public boolean validData() {
        String userName = mView.getUserName();
        String password = mView.getPassword();
        if (TextUtils.isEmpty(userName)) {
            mView.setAccountError(ResourceHelper.getString(R.string.account_can_not_be_null));
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            mView.setPasswordError(ResourceHelper.getString(R.string.password_can_not_be_null));
            return false;
        }
        // 密码长度不能小于8位
        if (password.length() < 8) {
            mView.setPasswordError(ResourceHelper.getString(R.string.password_must_longer_than_six));
            return false;
        }
        return true;
    }

    /**
     * Prefixes one "+" when it is missing: "86" becomes "+86", "+86" is unchanged, and null or
     * empty is returned as given.
     */
    public String addPlusSign(String areaCode) {
        if (!TextUtils.isEmpty(areaCode) && !areaCode.startsWith("+")) {
            areaCode = "+" + areaCode;
        }
        return areaCode;
    }

    /**
     * Strips only the first leading "+": "+86" becomes "86", "++86" becomes "+86", and null or
     * empty is returned as given.
     */
    public String removePlusSign(String areaCode) {
        if (!TextUtils.isEmpty(areaCode) && areaCode.startsWith("+")) {
            areaCode = areaCode.substring(1, areaCode.length());
        }
        return areaCode;
    }

    /**
     * 第三方账号绑定邮箱/手机号
     * @param accountType
     * @param openId
     * @param thirdParty
     */
    public void thirdBindLogin(int accountType, String openId, String thirdParty) {
        // Unlike login, no account-format check runs here. The view's name, password and area code
        // go straight to the bind request together with the third-party openId.
        mView.showLoading(ResourceHelper.getString(R.string.logining));
        String userName = mView.getUserName();
        String password = mView.getPassword();
        String areaCode = mView.getAreaCode();
        UserRetrofit.getInstance()
                .thirdBindLogin(userName, password, areaCode, accountType, openId, thirdParty)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new SingleObserver<LoginBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull LoginBean loginBean) {
                        // On success the bound account goes to LoginHelper.onLogin with the typed
                        // user name, rather than to addLoginAccount as in login.
                        ToastHelper.INSTANCE.show(R.string.third_bind_success);
                        mView.hideLoading();
                        LoginHelper.onLogin(loginBean, userName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here every API error code, including 30, goes to the view. All errors
                        // other than cancellation are also logged.
                        mView.hideLoading();
                        if (e instanceof CancellationException) return;
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            mView.showLoginFailedError(apiException.getErrorCode(), apiException.getMessage());
                        } else {
                            ToastHelper.INSTANCE.show(R.string.third_bind_failed);
                        }
                        LogUtil.error(e, e.getMessage());
                    }
                });
    }
}
