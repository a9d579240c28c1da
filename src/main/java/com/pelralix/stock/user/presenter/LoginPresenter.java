/*
 * Drives the login screen: it reads the account, password, area code and captcha from the view,
 * checks them, calls the user API through UserRetrofit, and sends the outcome to the view, to
 * LoginHelper or to another activity. Password login, third-party login, third-party binding and
 * hsLogin all hand a successful LoginBean to finishLogin or LoginHelper.onLogin. On failure they
 * turn ApiException codes into toasts or a view error. Sending a captcha stores per-account keys
 * in chartPair, which a later login with checkCode reads through getSmsKey; if no captcha was sent
 * for that account in this presenter, the key sent is null. Every response is observed on the
 * Android main thread and bound to the lifecycle transformer from BasePresenter.
 */
package com.pelralix.stock.user.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pelralix.core.constant.TrackingConstants;
import com.pelralix.core.help.SpHelper;
import com.pelralix.core.utils.TrackingHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.AccountType;
import com.pelralix.stock.common.helper.LoginHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ThirdPartyLoginManager;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.CaptureUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.bean.HSLoginBean;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.bean.SlideCaptchaBean;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.user.activity.LoginActivity;
import com.pelralix.stock.user.activity.LoginSafeCheckActivity;
import com.pelralix.stock.user.net.UserRetrofit;
import com.pelralix.stock.user.view.ILoginView;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

public class LoginPresenter extends BasePresenter<ILoginView> {

    public LoginPresenter(ILoginView view) {
        super(view);
    }

    /**
     * Checks the typed credentials in a fixed order and stops at the first failure, so at most one
     * error is set: empty account, then empty password, then a password under 8 characters. For
     * example, "abc1234" (7 characters) fails and "abc12345" passes. It returns true only when all
     * three checks pass and does not start a login itself.
     */
    public boolean validData() {
        String phoneOrEmail = mView.getUserName();
        String password = mView.getPassword();
        if (TextUtils.isEmpty(phoneOrEmail)) {
            mView.setAccountError(ResourceHelper.getString(R.string.account_can_not_be_null));
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            mView.setPasswordError(ResourceHelper.getString(R.string.password_can_not_be_null));
            return false;
        }
        if (password.length() < 8) {
            mView.setPasswordError(ResourceHelper.getString(R.string.password_must_longer_than_six));
            return false;
        }
        return true;
    }

    /**
     * 保存登录账号
     *
     * @param bean 登录返回的数据
     */
    private void saveLoginAccount(LoginBean bean, String loginName) {
        // Used only on the add-account path. The bean goes to LoginHelper.addLoginAccount instead
        // of LoginHelper.onLogin, so the login is stored in the account list.
        mView.hideLoading();
        // 切换账号后保存该登录账号到账号管理界面
        bean.setLoginName(loginName);
        // The login name is set on the bean first because addLoginAccount receives only the bean.
        LoginHelper.addLoginAccount(bean);
    }

    /**
     * 完成登录
     *
     * @param bean 登录返回的数据
     */
    private void finishLogin(LoginBean bean, String loginName) {
        // Shared end point for a normal password login, a successful third-party login and a
        // successful hsLogin. Loading is hidden before LoginHelper takes over.
        mView.hideLoading();
        LoginHelper.onLogin(bean, loginName);
    }

    /**
     * 登录
     *
     * @param accountType 账号类型
     */
    public void login(int accountType) {
        // Uses checkCode false and isForAdd false, so no captcha hash or key is sent. A code-30
        // reply therefore opens the safety-check screen.
        login(accountType, false, false);
    }

    /**
     * Set by each successful captcha send and passed back into the next doSendCaptcha from
     * sendCaptcha. It stays null until the first success.
     */
    private String captchaTicket;
    /**
     * Maps an account string to the key returned by the captcha endpoint: phone entries use
     * shortPhone plus mobile, and mail entries use the mail address. getSmsKey looks up areaCode
     * plus userName, so area code "44" and user "7000" are found only under "447000". Entries are
     * never removed; a second send for the same account overwrites the first.
     */
    public Map<String, String> chartPair = new HashMap<>();

    /**
     * 登录
     *
     * @param accountType 账号类型
     * @param checkCode   是否校验验证码
     * @param isForAdd    是否为添加账号
     */
    public void login(final int accountType, final boolean checkCode, final boolean isForAdd) {
        // Loading is shown first, and each early return below hides it again before leaving.
        mView.showLoading(ResourceHelper.getString(R.string.logining));
        final HashMap<String, String> paraMap = new HashMap<>();
        final String userName = mView.getUserName();
        String password = mView.getPassword();
        String areaCode = mView.getAreaCode();
        String accountTypeName = AccountType.getTypeName(accountType);


        //根据不同类型的账号，判断用户是否正确输入了账号名
        if ((userName.contains("@") && accountType == 1) || (!userName.contains("@") && accountType == 2)) {
            ToastHelper.INSTANCE.show(R.string.login_account_format_err);
            mView.hideLoading();
            return;
        }

        // Only null is rejected here. An empty captcha string passes and is hashed.
        if (checkCode && mView.getCaptcha() == null) {
            ToastHelper.INSTANCE.show(R.string.internal_yzm_error_tip);
            mView.hideLoading();
            return;
        }

        String md5Captcha = null;
        String sendKey = null;
        // The captcha is sent as an MD5 hash. The key comes from chartPair, which doSendCaptcha
        // fills, and is null when no captcha was sent for this exact account and area code.
        if (checkCode) {
            md5Captcha = CaptureUtils.md5(mView.getCaptcha());
            sendKey = getSmsKey(accountType, userName, areaCode);
        }

        // paraMap is used only on the error path: a code-30 reply passes these fields, including
        // the password, to LoginSafeCheckActivity.
        paraMap.put("accountType", accountType + "");
        paraMap.put("userType", accountTypeName + "");
        paraMap.put("password", password);
        paraMap.put("userName", userName);
        paraMap.put("areaCode", areaCode);

        // The same key fills the phone slot for type 1 and the email slot for type 2, and the
        // other slot gets null. The captcha hash is sent only when checkCode is set.
        UserRetrofit.getInstance()
                .login(accountType, accountTypeName, userName, password, areaCode, accountType == 1 ? sendKey : null, accountType == 2 ? sendKey : null, checkCode ? md5Captcha : null)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new SingleObserver<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull LoginBean loginBean) {
                        // The login type is set before either branch so that both the stored
                        // account and the finished login carry it. Any type other than 1 is
                        // recorded as "email".
                        loginBean.setLoginType(accountType == 1 ? "mobile" : "email");
                        if (isForAdd) { //如果是添加账号
                            saveLoginAccount(loginBean, userName);
                            // On the add-account path the activity that BaseApp reports as current
                            // is finished, not the view. If none is set, nothing is closed.
                            Activity currentActivity = BaseApp.currentActivity;
                            if (currentActivity != null) currentActivity.finish();
                        } else { //登陆直接到首页
                            finishLogin(loginBean, userName);
                        }
                        // The tracking event fires after success handling. Only this overload
                        // sends it; the four-argument one does not.
                        TrackingHelper.track("user_login",
                                TrackingConstants.ParamTemplates.INSTANCE.login(accountType == 1 ? "phone" : "email"));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.hideLoading();
                        // Loading is hidden before the cancellation check, so a cancelled request
                        // also clears it but shows no message.
                        if (throwable instanceof CancellationException) return;
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            // Code 30 opens the safety check only when no captcha was sent. With
                            // checkCode true, code 30 falls through to showLoginFailedError.
                            if (exception.getErrorCode() == 30 && !checkCode) {  //第一次登陆
                                LoginSafeCheckActivity.start(BaseApp.currentActivity, paraMap);
                            } else if (exception.getErrorCode() == 20) { //参数错误
                                ToastHelper.INSTANCE.show(R.string.params_error);
                            } else if (exception.getErrorCode() == 21) {  //验证码错误
                                ToastHelper.INSTANCE.show(R.string.internal_yzm_error_tip);
                            } else if (exception.getErrorCode() == 9991) {  //账号不存在
                                ToastHelper.INSTANCE.show(R.string.error_account_unexistence);
                            } else {
                                mView.showLoginFailedError(exception.getErrorCode(), exception.getMessage());
                            }
                        } else {
                            // Any non-API failure, such as a network error, gets the generic
                            // login-error toast.
                            ToastHelper.INSTANCE.show(R.string.login_error);
                        }
                    }
                });
    }

    /**
     * 登录
     *
     * @param accountType 账号类型
     * @param checkCode   是否校验验证码
     * @param isForAdd    是否为添加账号
     */
    public void login(final int accountType, final boolean checkCode, final boolean isForAdd, boolean loading) {
        // Same flow as the three-argument login, except that loading is shown and hidden only when
        // loading is true, and no tracking event is sent.
        if (loading) {
            mView.showLoading(ResourceHelper.getString(R.string.logining));
        }
        final HashMap<String, String> paraMap = new HashMap<>();
        final String userName = mView.getUserName();
        String password = mView.getPassword();
        String areaCode = mView.getAreaCode();
        String accountTypeName = AccountType.getTypeName(accountType);


        //根据不同类型的账号，判断用户是否正确输入了账号名
        if ((userName.contains("@") && accountType == 1) || (!userName.contains("@") && accountType == 2)) {
            ToastHelper.INSTANCE.show(R.string.login_account_format_err);
            if (loading) {
                mView.hideLoading();
            }
            return;
        }

        if (checkCode && mView.getCaptcha() == null) {
            ToastHelper.INSTANCE.show(R.string.internal_yzm_error_tip);
            if (loading) {
                mView.hideLoading();
            }
            return;
        }

        String md5Captcha = null;
        String sendKey = null;
        if (checkCode) {
            md5Captcha = CaptureUtils.md5(mView.getCaptcha());
            sendKey = getSmsKey(accountType, userName, areaCode);
        }

        paraMap.put("accountType", accountType + "");
        paraMap.put("userType", accountTypeName + "");
        paraMap.put("password", password);
        paraMap.put("userName", userName);
        paraMap.put("areaCode", areaCode);

        UserRetrofit.getInstance()
                .login(accountType, accountTypeName, userName, password, areaCode, accountType == 1 ? sendKey : null, accountType == 2 ? sendKey : null, checkCode ? md5Captcha : null)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new SingleObserver<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull LoginBean loginBean) {
                        loginBean.setLoginType(accountType == 1 ? "mobile" : "email");
                        if (isForAdd) { //如果是添加账号
                            saveLoginAccount(loginBean, userName);
                            Activity currentActivity = BaseApp.currentActivity;
                            if (currentActivity != null) currentActivity.finish();
                        } else { //登陆直接到首页
                            finishLogin(loginBean, userName);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // With loading false, the error path never touches the indicator. On
                        // success, saveLoginAccount and finishLogin still call hideLoading
                        // whatever the flag is.
                        if (loading) {
                            mView.hideLoading();
                        }

                        if (throwable instanceof CancellationException) return;
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            if (exception.getErrorCode() == 30 && !checkCode) {  //第一次登陆
                                LoginSafeCheckActivity.start(BaseApp.currentActivity, paraMap);
                            } else if (exception.getErrorCode() == 20) { //参数错误
                                ToastHelper.INSTANCE.show(R.string.params_error);
                            } else if (exception.getErrorCode() == 21) {  //验证码错误
                                ToastHelper.INSTANCE.show(R.string.internal_yzm_error_tip);
                            } else if (exception.getErrorCode() == 9991) {  //账号不存在
                                ToastHelper.INSTANCE.show(R.string.error_account_unexistence);
                            } else {
                                mView.showLoginFailedError(exception.getErrorCode(), exception.getMessage());
                            }
                        } else {
                            ToastHelper.INSTANCE.show(R.string.login_error);
                        }
                    }
                });
    }


    /**
     * 第三方登录
     */
    public void thirdLogin(String platform, Context context) {
        // A new manager is created on each call. The listener is set before loginManager.login()
        // so it is in place when the platform returns its type, token and openId. The server
        // request runs only inside that callback.
        ThirdPartyLoginManager loginManager = new ThirdPartyLoginManager();
        loginManager.setPlatform(platform);
        loginManager.setOnLoginListener((thiredType, token, openId) -> {
            mView.showLoading(ResourceHelper.getString(R.string.logining));
            UserRetrofit.getInstance()
                    .thirdLogin(thiredType, token, openId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(getLifecycleTransformer())
                    .subscribe(new SingleObserver<LoginBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(@NonNull LoginBean loginBean) {
                            // A third-party login has no typed account, so an empty login name is
                            // passed on.
                            finishLogin(loginBean, "");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            mView.hideLoading();
                            if (throwable instanceof CancellationException) return;
                            if (throwable instanceof ApiException) {
                                ApiException exception = (ApiException) throwable;
                                // Code 7010 closes the current view and reopens LoginActivity with
                                // the third-party type, token and openId, so the binding screen
                                // can be shown.
                                if (exception.getErrorCode() == 7010) {  //第三方登录成功，首次弹出绑定界面
                                    mView.finishActivity();
                                    LoginActivity.startActivity(context, thiredType, token, openId);
                                } else {
                                    mView.showLoginFailedError(exception.getErrorCode(), exception.getMessage());
                                }
                            } else {
                                ToastHelper.INSTANCE.show(R.string.login_error);
                            }
                        }
                    });

        });
        loginManager.login();
    }

    /**
     * 第三方绑定
     */
    public void thirdBindLogin(int thirdType, String token, String openId) {
        // Sends the typed account and password together with the third-party identity. On success
        // it shows a toast and calls LoginHelper.onLogin directly with the typed user name.
        mView.showLoading(ResourceHelper.getString(R.string.logining));
        String userName = mView.getUserName();
        String password = mView.getPassword();
        String areaCode = mView.getAreaCode();
        UserRetrofit.getInstance()
                .thirdBindLogin(userName, password, areaCode, thirdType, token, openId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new SingleObserver<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull LoginBean loginBean) {
                        ToastHelper.INSTANCE.show(R.string.third_bind_success);
                        mView.hideLoading();
                        LoginHelper.onLogin(loginBean, userName);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.hideLoading();
                        if (throwable instanceof CancellationException) return;
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            mView.showLoginFailedError(exception.getErrorCode(), exception.getMessage());
                        } else {
                            ToastHelper.INSTANCE.show(R.string.third_bind_failed);
                        }
                        // Every failure that is not a cancellation is logged after the user is
                        // told.
                        LogUtil.error(throwable, throwable.getMessage());
                    }
                });
    }


    /**
     * Takes a LoginBean that has already been obtained and sends its user id (as a string) and
     * customer number. The HSLoginBean reply is ignored; success only completes the login with the
     * original bean and name. This method never shows loading, but it hides it on error.
     */
    public void hsLogin(LoginBean loginBean, String loginName) {
        UserRetrofit.getInstance()
                .hslogin(loginBean.getUser().getUserId() + "", loginBean.getUser().getCustomerNo())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new SingleObserver<HSLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull HSLoginBean bean) {
                        finishLogin(loginBean, loginName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        if (e instanceof CancellationException) return;
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            mView.showLoginFailedError(exception.getErrorCode(), exception.getMessage());
                        } else {
                            ToastHelper.INSTANCE.show(R.string.login_error);
                        }
                    }
                });
    }

    /**
     * 发送验证码
     *
     * @param accountType 账号类型
     */
    public void sendCaptcha(int accountType) {
        // Only an empty account is rejected, with a phone or email prompt chosen by type. The
        // format is not checked here.
        String account = mView.getUserName();
        mView.getAreaCode();
        if (TextUtils.isEmpty(account)) {
            ToastHelper.INSTANCE.show(accountType == 1 ? R.string.please_enter_telephone : R.string.please_enter_email);
            return;
        }
        // Passes the ticket kept from the previous successful send and no bean.
        doSendCaptcha(captchaTicket, null, accountType);
    }

    /**
     * 请求发送手机或邮箱验证码
     */
    public void doSendCaptcha(String ticket, SlideCaptchaBean bean, int accountType) {
        // The countdown starts before the request. handleError calls resetCaptcha to undo it when
        // the send fails.
        mView.startCountdown();
        String areaCode = mView.getAreaCode();
        // Type 1 uses the phone endpoint with the area code; any other type uses the email
        // endpoint. Both pass the channel selected in SpHelper.
        Single<SlideCaptchaBean> observable = accountType == 1 ? UserRetrofit.getInstance().getChartCode(areaCode, mView.getUserName(), "PHONE_TYPE_REGIST", SpHelper.getSelectChannel())
                : UserRetrofit.getInstance().getChartCodeByEmail(mView.getUserName(), "MAIL_TYPE_REGIST", SpHelper.getSelectChannel());
        observable
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<SlideCaptchaBean>() {
                    @Override
                    public void handleError(Throwable throwable) {
                        // Cancellation is silent. Any other failure shows the server's message, or
                        // a generic server error when the message is empty.
                        if (throwable instanceof CancellationException) return;
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                        }
                        mView.resetCaptcha();
                        ToastHelper.INSTANCE.show(TextUtils.isEmpty(throwable.getMessage()) ? ResourceHelper.getString(R.string.server_error) : throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(@NonNull SlideCaptchaBean bean) {
                        // The ticket is kept for the next send, and each key returned is stored
                        // under the account string that getSmsKey will build.
                        captchaTicket = bean.getTicket();
                        ToastHelper.INSTANCE.show(R.string.captcha_send_success);
                        if (!TextUtils.isEmpty(bean.getShortPhone())) {
                            chartPair.put(bean.getShortPhone() + bean.getMobile(), bean.getSmsKey());
                        }
                        if (!TextUtils.isEmpty(bean.getMail())) {
                            chartPair.put(bean.getMail(), bean.getMailKey());
                        }
                    }
                });
    }

    /**
     * Adds a leading "+" once: "86" becomes "+86", while "+86", null and "" are returned
     * unchanged.
     */
    public String addPlusSign(String areaCode) {
        if (!TextUtils.isEmpty(areaCode) && !areaCode.startsWith("+")) {
            return "+" + areaCode;
        } else return areaCode;
    }

    /**
     * Removes one leading "+": "+86" becomes "86", while "86", null and "" are returned unchanged.
     */
    public String removePlusSign(String areaCode) {
        if (!TextUtils.isEmpty(areaCode) && areaCode.startsWith("+")) {
            return areaCode.substring(1, areaCode.length());
        } else return areaCode;
    }

    /**
     * Type 1 builds its key from areaCode plus userName, so the area code must match the
     * shortPhone form stored by doSendCaptcha. Other types use userName alone. Returns null when
     * nothing is stored.
     */
    public String getSmsKey(int type, String userName, String areaCode) {
        if (type == 1) {
            return chartPair.get(areaCode + userName);
        } else {
            return chartPair.get(userName);
        }
    }
}
