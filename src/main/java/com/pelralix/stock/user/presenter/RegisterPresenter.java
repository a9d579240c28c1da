/*
 * Drives a registration screen: it validates the view's input, requests a verification code for a
 * phone or email account, checks the invite code and the entered code, and then registers, either
 * directly or linked to a third-party account. State is shared across calls. accountType (1 phone,
 * 2 email) selects the path. validateAccount stores the cleaned phoneNumber or email that the
 * send-code requests read. A successful send fills chartPair, which checkYZM and register look up
 * by account. The order is therefore validate, send a code, check, register. Network results are
 * observed on the main thread through the lifecycle transformer, and checks report back through
 * onCheckResult with 0, 1 or -1.
 */
package com.pelralix.stock.user.presenter;

import android.text.TextUtils;

import com.pelralix.core.constant.TrackingConstants;
import com.pelralix.core.help.SpHelper;
import com.pelralix.core.utils.TrackingHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.AccountType;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.LoginHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.AppUtils;
import com.pelralix.stock.common.utils.CaptureUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.bean.SlideCaptchaBean;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.user.bean.InvitaCodeBean;
import com.pelralix.stock.user.net.UserRetrofit;
import com.pelralix.stock.user.view.IRegisterView;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

public class RegisterPresenter extends BasePresenter<IRegisterView> {
    /**
     * Action tags passed to onCheckResult so the view can tell which check a result belongs to.
     */
    public static final String ACTION_CHECK_INVITA = "ACTION_CHECK_INVITA";
    public static final String ACTION_CHECK_CHART = "ACTION_CHECK_CHART";

    /**
     * Maps an account key (area code + mobile for phone, mail address for email) to the key
     * returned with a sent code. It is filled only on a successful send and read by checkYZM and
     * register, and a resend for the same account overwrites the entry.
     */
    public Map<String, String> chartPair;
    /**
     * Set by validateAccount with spaces removed; the doSendCaptcha variants read these, so
     * validation must succeed first.
     */
    private String phoneNumber = "";
    private String email = "";
    /**
     * 1 = phone, 2 = email, default phone; changed only through changeAccountType, and any other
     * value makes validateAccount fail.
     */
    private int accountType = 1;
    /**
     * Ticket from the latest send-code response; sendCaptcha passes it on to the two-argument
     * doSendCaptcha.
     */
    private String ticket;

    public RegisterPresenter(IRegisterView view) {
        super(view);
        chartPair = new HashMap<>();
    }

    //验证账号的合法性 1：手机  2：邮箱
    private boolean validateAccount(String account, String areaCode) {
        // Strips every space before storing and validating; for example "138 0000 0000" becomes
        // "13800000000".
        if (accountType == 1) {
            phoneNumber = account.replace(" ", "");
            return ValidateUtil.validPhoneNumberInternal(phoneNumber);
        } else if (accountType == 2) {
            email = account.replace(" ", "");
            return ValidateUtil.validEmail(email);
        }
        // Reached only for a type other than 1 or 2.
        ToastHelper.INSTANCE.show(R.string.your_account_type_is_illegal);
        return false;
    }

    /**
     * Server errors go to the view with their code and message; anything else gets a generic
     * toast. Both kinds are logged.
     */
    private void handleRegisterError(Throwable e) {
        mView.hideLoading();
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            mView.onRegisterError(exception.getErrorCode(), exception.getMessage());
        } else {
            ToastHelper.INSTANCE.show(R.string.register_failed);
        }
        LogUtil.error(e, e.getMessage());
    }

    /**
     * The username passed on is the account as typed, with spaces kept.
     */
    private void handleRegisterSuccess(LoginBean response, String username) {
        mView.onRegisterSuccess();
        mView.hideLoading();
        LoginHelper.onLoginByRegister(response, username);
    }

    /**
     * Checks run in order and stop at the first failure with a toast. The password length must be
     * 8 to 12 inclusive, so 7 or 13 characters fail. The account format is not checked here.
     */
    public boolean validData() {
        if (TextUtils.isEmpty(mView.getUserName())) {
            ToastHelper.INSTANCE.show(R.string.account_can_not_be_null);
            return false;
        }
        if (TextUtils.isEmpty(mView.getPassword())) {
            ToastHelper.INSTANCE.show(R.string.password_can_not_be_null);
            return false;
        }
        if (mView.getPassword().length() < 8) {
            ToastHelper.INSTANCE.show(R.string.password_is_too_short);
            return false;
        }
        if (mView.getPassword().length() > 12) {
            ToastHelper.INSTANCE.show(R.string.password_is_too_long);
            return false;
        }
        if (TextUtils.isEmpty(mView.getCaptcha())) {
            ToastHelper.INSTANCE.show(R.string.captcha_can_not_be_null);
            return false;
        }
        return true;
    }

    /**
     * Reports 0 when the server returns a non-empty invite code equal to the one currently in the
     * view, and 1 otherwise.
     */
    public void checkYQM() {
        mView.showLoading(ResourceHelper.getString(R.string.logining));
        UserRetrofit.getInstance().checkInvideCode(mView.getInviteCode())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new SingleObserver<InvitaCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull InvitaCodeBean invitaCodeBean) {
                        mView.hideLoading();
                        if (invitaCodeBean != null) {
                            mView.onCheckResult(ACTION_CHECK_INVITA, !TextUtils.isEmpty(invitaCodeBean.getInviteCode()) && invitaCodeBean.getInviteCode().equals(mView.getInviteCode()) ? 0 : 1);
                        } else {
                            mView.onCheckResult(ACTION_CHECK_INVITA, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        e.printStackTrace();
                        // Cancellation is dropped silently once loading is hidden.
                        if (e instanceof CancellationException) {
                            return;
                        }
                        // Server errors and null results count as an invalid code (1); any other
                        // failure reports -1 with a server-error toast.
                        if (e instanceof ApiException || e instanceof NullPointerException)
                            mView.onCheckResult(ACTION_CHECK_INVITA, 1);
                        else {
                            mView.onCheckResult(ACTION_CHECK_INVITA, -1);
                            ToastHelper.INSTANCE.show(ResourceHelper.getString(R.string.server_error));
                        }
                    }
                });
    }

    public void checkYZM() {
        // Builds the key the same way chartPair is filled. If no code was sent for this account,
        // it reports 1 without a network call.
        String accountNumber = accountType == 1 ? mView.getAreaCode() + mView.getUserName() : mView.getUserName();
        if (!this.chartPair.containsKey(accountNumber)) {
            mView.onCheckResult(ACTION_CHECK_CHART, 1);
            return;
        }
        mView.showLoading(ResourceHelper.getString(R.string.logining));
        // The typed code is MD5-hashed and upper-cased; the boolean tells the server this is an
        // email account.
        UserRetrofit.getInstance().checkChartCode(this.chartPair.get(accountNumber), CaptureUtils.md5(mView.getCaptcha()).toUpperCase(), accountType == 2)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<Integer>getLifecycleTransformer())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Integer o) {
                        mView.hideLoading();
                        // The server answers 1 for a match, which is reported as 0; any other
                        // value reports 1, and a failure reports -1.
                        if (o == 1) {
                            mView.onCheckResult(ACTION_CHECK_CHART, 0);
                        } else {
                            mView.onCheckResult(ACTION_CHECK_CHART, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.onCheckResult(ACTION_CHECK_CHART, -1);
                    }
                });
    }

    /**
     * The local accountType string shadows the field, so the numeric type is always read as
     * this.accountType.
     */
    public void register() {
        String account = mView.getUserName();
        String password = mView.getPassword();
        String chart = CaptureUtils.md5(mView.getCaptcha());
        String accountAreaCode = mView.getAreaCode();
        String yqm = mView.getInviteCode();
        String accountType = Constants.ACCOUNT_TYPE_MOBILE;
        // For phone the key is area code + account without spaces, e.g. "44" + "7700 900" gives
        // "447700900". For email the key is the raw account. A missing entry yields null.
        String chartCode = accountAreaCode + account.replace(" ", "");
        if (this.accountType == 1) {
            chartCode = chartPair.get(chartCode);
        } else {
            chartCode = chartPair.get(account);
        }
        if (this.accountType == 2) {
            accountType = Constants.ACCOUNT_TYPE_EMAIL;
        }
        // One millisecond timestamp is shared by both encoders and the request itself.
        String timestamp = String.valueOf(new Date().getTime());
        String loginName = AppUtils.encodeAccount(this.accountType, account, accountType, timestamp, false);
        String pwd = AppUtils.encodePassWord(this.accountType, account, password, accountType, timestamp, false);
        // Runs after encoding but before any network call, and also refreshes phoneNumber/email.
        if (!validateAccount(account, accountAreaCode)) {
            return;
        }
        mView.showLoading(ResourceHelper.getString(R.string.registering));
        // The encoded login name fills two request arguments.
        UserRetrofit.getInstance().register(this.accountType, accountAreaCode, loginName, loginName, pwd, chart, yqm, chartCode, timestamp)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<LoginBean>getLifecycleTransformer())
                .subscribe(new SingleObserver<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull LoginBean loginBean) {
                        // Reads the account type at response time: email is tracked with no
                        // country, and phone with the view's area country.
                        String attribute = getAccountType() == 2 ?
                                "email" : "phone";
                        String areaCountry = getAccountType() == 2 ? null :
                                mView.getAreaCountry();
                        TrackingHelper.track("user_register",
                                TrackingConstants.ParamTemplates.INSTANCE.registerParams(attribute,
                                        areaCountry));
                        handleRegisterSuccess(loginBean, account);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On cancellation loading is left as is.
                        if (e instanceof CancellationException) {
                            return;
                        }
                        handleRegisterError(e);
                    }
                });
    }

    /**
     * The account type comes from AccountType.getAccountType on the typed account, not from the
     * field, and the code is sent as typed instead of hashed.
     */
    public void thirdBindRegister(final int thirdType, String thirdPlatformUserId, String accessToken) {
        mView.showLoading(ResourceHelper.getString(R.string.registering));

        String account = mView.getUserName();
        String password = mView.getPassword();
        String chart = mView.getCaptcha();
        String accountAreaCode = mView.getAreaCode();

        String phone = "";
        String email = "";
        int accountType = AccountType.getAccountType(account, accountAreaCode);

        if (accountType == 1) {
            phone = account;
        } else if (accountType == 2) {
            email = account;
        } else {
            // Loading is already shown, so it is hidden before bailing out.
            mView.hideLoading();
            ToastHelper.INSTANCE.show(R.string.your_account_type_is_illegal);
            return;
        }

        UserRetrofit.getInstance().thirdBindRegister(accountType, accountAreaCode, phone, email, password,
                chart, thirdType, thirdPlatformUserId, accessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<LoginBean>getLifecycleTransformer())
                .subscribe(new SingleObserver<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull LoginBean loginBean) {
                        handleRegisterSuccess(loginBean, account);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof CancellationException) {
                            return;
                        }
                        handleRegisterError(e);
                    }
                });
    }

    /**
     * An empty account gets a prompt that matches the current type. Otherwise validation stores
     * the cleaned account before the code request.
     */
    public void sendCaptchaByRegister() {
        String account = mView.getUserName();
        String accountAreaCode = mView.getAreaCode();
        if (TextUtils.isEmpty(account)) {
            ToastHelper.INSTANCE.show(accountType == 1 ? R.string.please_enter_telephone : R.string.please_enter_email);
            return;
        }
        if (validateAccount(account, accountAreaCode)) {
            doSendCaptcha();
        }
    }

    /**
     * Same checks as sendCaptchaByRegister, but it uses the variant that toasts and starts the
     * countdown.
     */
    public void sendCaptcha() {
        String account = mView.getUserName();
        String accountAreaCode = mView.getAreaCode();
        if (TextUtils.isEmpty(account)) {
            ToastHelper.INSTANCE.show(accountType == 1 ? R.string.please_enter_telephone : R.string.please_enter_email);
            return;
        }
        if (validateAccount(account, accountAreaCode)) {
            doSendCaptcha(ticket, null);
        }
    }

    /**
     * Any type other than 1 takes the email request. Success stores the ticket and key and reports
     * ACTION_CHECK_CHART 0, with no toast or countdown.
     */
    public void doSendCaptcha() {
        String accountAreaCode = mView.getAreaCode();
        Single<SlideCaptchaBean> tSingle;
        if (accountType == 1) {
            tSingle = UserRetrofit.getInstance().getChartCode(accountAreaCode, phoneNumber, "PHONE_TYPE_REGIST", SpHelper.getSelectChannel());
        } else {
            tSingle = UserRetrofit.getInstance().getChartCodeByEmail(email, "MAIL_TYPE_REGIST", SpHelper.getSelectChannel());
        }
        tSingle.observeOn(AndroidSchedulers.mainThread())
                .as(this.<SlideCaptchaBean>getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<SlideCaptchaBean>() {

                    @Override
                    public void handleError(Throwable e) {
                        // Cancellation is ignored. Other errors reset the code widget and show the
                        // server message, or a generic one when it is empty.
                        if (e instanceof CancellationException) {
                            return;
                        }
                        if (e instanceof ApiException) {
                            ApiException mException = (ApiException) e;
                        }
                        mView.resetCaptcha();
                        ToastHelper.INSTANCE.show(TextUtils.isEmpty(e.getMessage()) ? ResourceHelper.getString(R.string.server_error) : e.getMessage());
                    }

                    @Override
                    public void onSuccess(@NonNull SlideCaptchaBean captchaBean) {
                        ticket = captchaBean.getTicket();
                        // A response may carry both a phone and a mail key, and each non-empty one
                        // is stored.
                        if (!TextUtils.isEmpty(captchaBean.getShortPhone())) {
                            chartPair.put(captchaBean.getShortPhone() + captchaBean.getMobile(), captchaBean.getSmsKey());
                        }
                        if (!TextUtils.isEmpty(captchaBean.getMail())) {
                            chartPair.put(captchaBean.getMail(), captchaBean.getMailKey());
                        }
                        mView.onCheckResult(ACTION_CHECK_CHART, 0);
                    }
                });
    }


    /**
     * Existing phoneNumber, email and chartPair entries stay as they are.
     */
    public void changeAccountType(int accountType) {
        this.accountType = accountType;
    }

    /**
     * On success it toasts, starts the view's countdown and stores the ticket and keys, but never
     * calls onCheckResult.
     */
    public void doSendCaptcha(String ticket, SlideCaptchaBean slideCaptchaBean) {
        String accountAreaCode = mView.getAreaCode();
        Single<SlideCaptchaBean> tSingle;
        if (accountType == 1) {
            tSingle = UserRetrofit.getInstance().getChartCode(accountAreaCode, phoneNumber, "PHONE_TYPE_REGIST", SpHelper.getSelectChannel());
        } else {
            tSingle = UserRetrofit.getInstance().getChartCodeByEmail(email, "MAIL_TYPE_REGIST", SpHelper.getSelectChannel());
        }
        tSingle.observeOn(AndroidSchedulers.mainThread())
                .as(this.<SlideCaptchaBean>getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<SlideCaptchaBean>() {

                    @Override
                    public void handleError(Throwable e) {
                        if (e instanceof CancellationException) {
                            return;
                        }
                        if (e instanceof ApiException) {
                            ApiException mException = (ApiException) e;
                        }
                        mView.resetCaptcha();
                        ToastHelper.INSTANCE.show(TextUtils.isEmpty(e.getMessage()) ? ResourceHelper.getString(R.string.server_error) : e.getMessage());
                    }

                    @Override
                    public void onSuccess(@NonNull SlideCaptchaBean captchaBean) {
                        // Qualified because the ticket parameter shadows the field inside this
                        // method.
                        RegisterPresenter.this.ticket = captchaBean.getTicket();
                        ToastHelper.INSTANCE.show(R.string.captcha_send_success);
                        mView.startCountdown();
                        if (!TextUtils.isEmpty(captchaBean.getShortPhone())) {
                            chartPair.put(captchaBean.getShortPhone() + captchaBean.getMobile(), captchaBean.getSmsKey());
                        }
                        if (!TextUtils.isEmpty(captchaBean.getMail())) {
                            chartPair.put(captchaBean.getMail(), captchaBean.getMailKey());
                        }
                    }
                });
    }

    public int getAccountType() {
        return accountType;
    }
}
