/*
 * Gates actions in one Activity behind three checks: app login, account-opening status, and trade
 * login by password. checkAccountStatus chains the first two. performTradeLogin and
 * checkTradeLoginStatus lead to showPasswordDialog, and the password entered there goes to
 * requestTradeLogin. requestTradeLogin stores the returned trade tokens and calls onCheckOk; on
 * failure it re-prompts, shows a lock dialog or reports a failure code. The dialog field remembers
 * the last dialog shown, and isDialogShowing uses it so that every prompt method except
 * showOpenAccountDialog skips while a dialog is up.
 */
package com.pelralix.stock.common.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.AccountStatus;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.common.utils.InputUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.security.MD5UtilsAli;
import com.pelralix.stock.main.bean.AccountFullInfoBean;
import com.pelralix.stock.main.bean.TradeLoginBean;
import com.pelralix.stock.main.listener.OnLoginStatusListener;
import com.pelralix.stock.main.listener.OnOpenAccountListener;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.net.HttpCode;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog;
import com.pelralix.stock.main.widget.dialog.MyProgressDialog;
import com.pelralix.stock.main.widget.dialog.OpenAccountDialog;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.trade.net.TradeObserver;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LoginStatusManager {
    /**
     * Context for every dialog this instance shows; declared non-null in the constructor.
     */
    private final Activity activity;
    /**
     * Set by showLoading and cleared by dismissLoading; null when this instance has no loading
     * dialog.
     */
    private MyProgressDialog progressDialog;
    /**
     * The latest dialog shown, which isDialogShowing reads to avoid stacking prompts.
     */
    private Dialog dialog;

    private boolean autoLoadAndTip = true;

    private LoginStatusManager(@NonNull Activity activity) {
        this.activity = activity;
    }

    public static LoginStatusManager newInstance(Activity activity) {
        return new LoginStatusManager(activity);
    }

    /**
     * Returns this so it can be chained after newInstance. Setting it to false hides the loading
     * dialog and the error toasts during trade login.
     */
    public LoginStatusManager setAutoLoadAndTip(boolean autoLoadAndTip) {
        this.autoLoadAndTip = autoLoadAndTip;
        return this;
    }

    /**
     * 检测账号状态，包含登录、录是否激活、是否开户
     */
    public void checkAccountStatus(final OnLoginStatusListener onLoginStatusListener) {
        // When the user is not logged in, checkLoginStatus has already opened the login screen and
        // the listener gets no callback.
        if (checkLoginStatus()) {
            checkOpenAccount(new OnOpenAccountListener() {
                @Override
                public void onAccountOpened() {
                    if (onLoginStatusListener != null) {
                        onLoginStatusListener.onCheckOk();
                    }
                }

                @Override
                public void onAccountNotActivate() {
                    showNotActivatePrompt();
                }

                @Override
                public void onAccountOpening() {
                    // Shown on the top activity of the stack, which may differ from the activity
                    // this instance holds.
                    Toast.makeText(ActivityStackManager.getInstance().getTopActivity(), ResourceHelper.getString(R.string.open_account_verifing_toast), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onAccountFrozen() {

                }

                @Override
                public void onAccountNotOpen(int openStatus) {
                    // Every status not matched by an earlier branch reaches onAccountNotOpen and
                    // leads to the open-account dialog here.
                    showOpenAccountDialog();
                }
            });
        }
    }

    /**
     * 检测登陆状态，未登录则进入登录页面
     */
    public boolean checkLoginStatus() {
        // Opens the login screen as a side effect before returning false, so callers only need to
        // stop on false.
        if (!UserHelper.isLogin()) {
            MainRouter.INSTANCE.gotoLogin(false);
            return false;
        }
        return true;
    }

    /**
     * 检测开户状态
     *
     * @param onOpenAccountListener 是否开户状态检测监听对象
     */
    public void checkOpenAccount(@NonNull final OnOpenAccountListener onOpenAccountListener) {
        // A locally cached open state answers at once with no request; otherwise the latest status
        // is fetched and delivered on the main thread.
        if (UserHelper.isOpenAccount()) {
            onOpenAccountListener.onAccountOpened();
        } else {
            UserRetrofit.getInstance()
                    .getAccountInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSingleObserver<AccountFullInfoBean>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull AccountFullInfoBean accountFullInfoBean) {
                            // OPEN_SUCCESS, WAITING_AUDIT, ACCOUNT_FROZEN and NOT_ACTIVATE each
                            // map to their own callback; any other value goes to onAccountNotOpen
                            // with the raw status.
                            if (AccountStatus.OPEN_SUCCESS.getIndex() == accountFullInfoBean.getUser().getOpenStatus()) {
                                // 开户成功
                                UserHelper.updatePiStatus();
                                onOpenAccountListener.onAccountOpened();
                            } else if (AccountStatus.WAITING_AUDIT.getIndex() == accountFullInfoBean.getUser().getOpenStatus()) {
                                // 等待审核
                                onOpenAccountListener.onAccountOpening();
                            } else if (AccountStatus.ACCOUNT_FROZEN.getIndex() == accountFullInfoBean.getUser().getOpenStatus()) {
                                // 账号冻结
                                onOpenAccountListener.onAccountFrozen();
                            } else if (AccountStatus.NOT_ACTIVATE.getIndex() == accountFullInfoBean.getUser().getOpenStatus()) {
                                // 账号未激活
                                onOpenAccountListener.onAccountNotActivate();
                            } else {
                                onOpenAccountListener.onAccountNotOpen(accountFullInfoBean.getUser().getOpenStatus());
                            }
                        }

                        @Override
                        public void handleError(@io.reactivex.annotations.NonNull Throwable throwable) {
                            // A failed request reaches the listener's onError instead of any
                            // status callback.
                            onOpenAccountListener.onError(throwable);
                        }
                    });
        }
    }

    /**
     * 检测开户状态，请求成功即回调true，请求失败回调false
     */
    public void checkOpenAccount(final OnCheckListener listener) {
        // Unlike the other overload, this reports only whether the status could be read. Any
        // successful response gives true whatever the status, and a failed request gives false.
        if (UserHelper.isOpenAccount()) {
            listener.onCheckResult(true);
        } else {
            UserRetrofit.getInstance()
                    .getAccountInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSingleObserver<AccountFullInfoBean>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull AccountFullInfoBean accountFullInfoBean) {
                            // Only a successful opening changes local state, through
                            // updatePiStatus; the other statuses fall through to the same true
                            // result.
                            if (AccountStatus.OPEN_SUCCESS.getIndex() == accountFullInfoBean.getUser().getOpenStatus()) {
                                // 开户成功
                                UserHelper.updatePiStatus();
                            } else if (AccountStatus.WAITING_AUDIT.getIndex() == accountFullInfoBean.getUser().getOpenStatus()) {
                            } else if (AccountStatus.ACCOUNT_FROZEN.getIndex() == accountFullInfoBean.getUser().getOpenStatus()) {
                            } else if (AccountStatus.NOT_ACTIVATE.getIndex() == accountFullInfoBean.getUser().getOpenStatus()) {
                            }
                            listener.onCheckResult(true);
                        }

                        @Override
                        public void handleError(@io.reactivex.annotations.NonNull Throwable throwable) {
                            listener.onCheckResult(false);
                        }
                    });
        }
    }


    /**
     * 验证后台返回的TradeToken是否有效
     */
    private void verifyTradeToken(Function1<Boolean, Unit> cb) {
        // The observer is built with the first context cast to Activity, so that context must be
        // an Activity or the cast throws.
        UserRetrofit.getInstance()
                .checkTradeToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TradeObserver<Integer>((Activity) CoreConstants.INSTANCE.getFirstContext(), new TradeObserver.OnRetryCallback() {
                    @Override
                    public void onRetry() {
                        // A retry repeats the whole check with the same callback, so cb is called
                        // by the retried request's handlers.
                        verifyTradeToken(cb);
                    }
                }) {
                    @Override
                    public void handleError(@NonNull Throwable e) {
                        if (cb != null) cb.invoke(false);
                    }

                    @Override
                    public void onSuccess(@NonNull Integer integer) {
                        // Only a response of 1 counts as valid; any other value clears the stored
                        // trade token and reports false.
                        if (integer == 1) {
                            //验证成功
                            if (cb != null) cb.invoke(true);
                        } else {
                            //失败则清除TradeToken
                            UserHelper.clearTradeToken();
                            if (cb != null) cb.invoke(false);
                        }
                    }
                });
    }

    /**
     * 增加交易登陆状态检测，登录过一次交易接口后，从后台拿到的交易Token会存到本地。
     * 验证时，先判断本地是否有交易Token，有则再去后台请求一次验证Token是否有效，有效则不需要再弹框，无效则显示弹框提示输入密码
     */
    public void performTradeLogin(boolean needVerify, Function1<Boolean, Unit> cb) {
        // The stored token is checked with the server only when needVerify is true; otherwise the
        // password dialog appears even if a token exists. If another dialog is already showing, no
        // dialog opens and cb is never called.
        if (needVerify && UserHelper.isTradeLogin()) {
            //需要去后台验证交易token是否有效
            verifyTradeToken(cb);
        } else {
            //如果不需要验证，或者tradeToken为空，直接弹出输入密码框
            showPasswordDialog(new OnLoginStatusListener() {
                @Override
                public void onCheckFailed(int code) {
                    super.onCheckFailed(code);
                    if (cb != null) cb.invoke(false);
                }

                @Override
                public void onCheckOk() {
                    if (cb != null) cb.invoke(true);
                }
            });
        }
    }

    /**
     * 交易登录状态检测
     *
     * @param onLoginStatusListener 登录状态检测监听对象
     */
    public void checkTradeLoginStatus(OnLoginStatusListener onLoginStatusListener) {
        // Unlike performTradeLogin, this accepts a stored token without asking the server.
        if (!UserHelper.isTradeLogin()) {
            showPasswordDialog(onLoginStatusListener);
        } else {
            if (onLoginStatusListener != null) {
                onLoginStatusListener.onCheckOk();
            }
        }
    }

    public void showOpenAccountDialog() {
        // Shown without the isDialogShowing check, and it replaces the tracked dialog.
        AlertDialog dialog = new OpenAccountDialog(activity);
        dialog.show();
        this.dialog = dialog;
    }

    private void showNotActivatePrompt() {
        if (isDialogShowing()) {
            return;
        }
        SimpleAlertDialog dialog = new SimpleAlertDialog(activity);
        dialog.show();
        dialog.setSimpleMessage(R.string.not_activate_prompt);
        dialog.setSimplePositiveButton(R.string.i_kown, null);
        dialog.hideNegativeButton();
        this.dialog = dialog;
    }

    public Dialog showPasswordDialog(final OnLoginStatusListener onLoginStatusListener) {
        // Returns null without calling the listener when a dialog is up or the activity is
        // finishing, so callers must handle both cases.
        if (isDialogShowing()) {
            return null;
        }
        final BottomTradePasswordDialog dialog = new BottomTradePasswordDialog(activity);
        dialog.setOnPasswordInputCompleteLister(new BottomTradePasswordDialog.OnPasswordInputCompleteLister() {
            @Override
            public void onPasswordInputComplete(@Nullable String password) {
                // The dialog is dismissed before the request is sent, so a re-prompt from
                // showErrorAndPasswordDialog is not blocked by isDialogShowing.
                dialog.dismiss();
                InputUtils.hideSoftInput();
                // Only the first 20 characters of the MD5UtilsAli.toLong result are sent, so that
                // result must be at least 20 characters long or substring throws.
                String md5 = MD5UtilsAli.toLong(password);
                requestTradeLogin(md5.substring(0, 20), onLoginStatusListener);
            }

            @Override
            public void onPasswordInputCancel() {
                // Cancelling input and cancelling the dialog both report -2. The listener is
                // called here without a null check, so it must be non-null.
                onLoginStatusListener.onCheckFailed(-2);
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                onLoginStatusListener.onCheckFailed(-2);
            }
        });
        dialog.show();
        this.dialog = dialog;
        return dialog;
    }

    /**
     * 获取交易token，传递交易密码
     */
    private void requestTradeLogin(String password, final OnLoginStatusListener onLoginStatusListener) {
        LogUtil.info("tag_trade_login : send trade login request");
        if (autoLoadAndTip) {
            showLoading();
        }
        UserRetrofit.getInstance()
                .tradeLogin(password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<TradeLoginBean>() {

                    @Override
                    public void handleError(Throwable e) {
                        if (autoLoadAndTip) {
                            dismissLoading();
                        }
                        // Every ApiException clears the stored trade token before its code is
                        // examined.
                        if (e instanceof ApiException) {
                            UserHelper.clearTradeToken();
                            ApiException apiException = (ApiException) e;
                            int errorCode = apiException.getErrorCode();
                            switch (errorCode) {
                                // Codes 12, 13 and 16 show the message and open a fresh password
                                // dialog without failing the listener, so the flow continues
                                // through the new dialog.
                                case 12:
                                case 13:
                                case 16:
                                    LogUtil.error("tag_trade_login : response error, show errorDialog");
                                    showErrorAndPasswordDialog(onLoginStatusListener, apiException.getMessage());
                                    break;
                                // Code 17 shows the message in a confirm-only dialog and then
                                // fails the listener with 17.
                                case 17:
                                    LogUtil.error("tag_trade_login : response error, show lockDialog");
                                    showLockDialog(apiException.getMessage());
                                    onLoginStatusListener.onCheckFailed(errorCode);
                                    break;
                                // Any other API code is passed to onCheckFailed unchanged; whether
                                // a toast appears depends on autoLoadAndTip.
                                default:
                                    LogUtil.error(e, "tag_trade_login : response api_error-" + apiException.getMessage());
                                    if (autoLoadAndTip) {
                                        ToastHelper.INSTANCE.show(apiException.getMessage());
                                    }
                                    onLoginStatusListener.onCheckFailed(errorCode);
                            }
                        } else {
                            // An error that is not an ApiException leaves the stored token
                            // untouched and reports HttpCode.UNKNOWN_ERROR.
                            LogUtil.error(e, "tag_trade_login : response error-" + e.getMessage());
                            if (autoLoadAndTip) {
                                ToastHelper.INSTANCE.show(R.string.server_error);
                            }
                            onLoginStatusListener.onCheckFailed(HttpCode.UNKNOWN_ERROR);
                        }
                    }

                    @Override
                    public void onSuccess(TradeLoginBean tradeLoginBean) {
                        LogUtil.info("tag_trade_login : response success");
                        // Loading is dismissed here whatever autoLoadAndTip is; dismissLoading
                        // does nothing when no loading dialog is showing.
                        dismissLoading();
                        // A null body stores no tokens but still reports success.
                        if (tradeLoginBean != null) {
                            UserHelper.updateTradeToken(tradeLoginBean.getTradeToken(),
                                    tradeLoginBean.getAexTradeToken());
                        }
                        if (onLoginStatusListener != null) {
                            onLoginStatusListener.onCheckOk();
                        }
                    }
                });
    }

    /**
     * 登录接口失败，显示错误信息给用户，并重新弹出密码框
     */
    private void showErrorAndPasswordDialog(final OnLoginStatusListener onLoginStatusListener, String tip) {
        // If another dialog is up, neither the toast nor the new prompt appears, and the listener
        // gets no callback.
        if (isDialogShowing()) {
            return;
        }
        ToastHelper.INSTANCE.show(tip);
        showPasswordDialog(onLoginStatusListener);
    }

    private void showLockDialog(String message) {
        if (isDialogShowing()) {
            return;
        }
        SimpleAlertDialog dialog = new SimpleAlertDialog(activity);
        dialog.show();
        dialog.setSimpleMessage(message);
        dialog.hideNegativeButton();
        // The confirm handler only logs.
        dialog.setSimplePositiveButton(activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.info("tag_trade_login : lockDialog click confirm, dialog dismiss");
            }
        });
        this.dialog = dialog;
    }

    private boolean isDialogShowing() {
        // A finishing activity counts as showing, so no new dialog is opened on it. Because &&
        // binds tighter than ||, the dialog test is evaluated as one unit.
        if (activity.isFinishing() || dialog != null && dialog.isShowing()) {
            return true;
        }
        return false;
    }

    private void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Nulling the field lets showLoading create a fresh dialog next time.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void showLoading() {
        // Reuses a loading dialog that is still showing instead of opening a second one.
        if (progressDialog == null || !progressDialog.isShowing()) {
            LogUtil.info("tag_trade_login : show loading status");
            progressDialog = DialogUtils.showProgress(activity, R.string.quotation_loading);
            // The back key cancels the loading dialog but a touch outside does not. A cancelled
            // dialog is no longer showing, so the next showLoading creates a new one.
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Callback for the OnCheckListener overload of checkOpenAccount; isOK is true when the open
     * state was cached or the status request succeeded.
     */
    public interface OnCheckListener {
        void onCheckResult(boolean isOK);
    }
}
