/*
 * Base observer for trade requests that gives the user feedback on a failure before passing it to
 * the subclass's handleError. onError ignores cancellations and turns unknown-host failures into a
 * network-error ApiException. For trade-token error codes it clears the stored token. When an
 * Activity was supplied, it then shows a password dialog whose outcome either triggers
 * OnRetryCallback or reports the failure and calls handleError. Other ApiExceptions are shown as a
 * toast, except code 10, before they reach handleError.
 */
package com.pelralix.stock.trade.net;

import android.app.Activity;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.LoginStatusManager;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.listener.OnLoginStatusListener;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.BaseSingleObserver;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

import org.greenrobot.eventbus.EventBus;

/**
 * 交易相关处理
 * 1.交易错误提示
 * 2.交易错误密码输入框
 * @param <T>
 */
public abstract class TradeObserver<T> extends BaseSingleObserver<T> {

    private Activity mContext;
    /**
     * Passed to LoginStatusManager each time the password dialog is shown; it defaults to true.
     */
    private boolean autoLoadAndTip = true;
    private OnRetryCallback mOnRetryCallback;
    private OnCheckFailedCallBack mOnCheckFailedCallback;

    /**
     * Leaves the context and both callbacks null, so token errors skip the dialog and go straight
     * to handleError.
     */
    protected TradeObserver(){

    }

    protected TradeObserver(Activity context, final OnRetryCallback onRetryCallback){
       this(context,onRetryCallback,null);
    }

    protected TradeObserver(Activity context, final OnRetryCallback onRetryCallback, OnCheckFailedCallBack onCheckFailedCallBack){
        mContext = context;
        mOnRetryCallback = onRetryCallback;
        mOnCheckFailedCallback = onCheckFailedCallBack;
    }

    /**
     * Codes 12, 18 and 220342 are the same set that onError treats as token errors; keep the two
     * lists in step.
     */
    public static boolean isTradeTokenInterceptor(Throwable throwable){
        if(throwable instanceof ApiException && (((ApiException)throwable).getErrorCode() == 12
                || ((ApiException) throwable).getErrorCode() == 220342
        || ((ApiException) throwable).getErrorCode() == 18)){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void onError(final Throwable e) {
        LogUtil.error(e,e.getMessage());

        // Cancelled requests stop here after logging and never reach handleError.
        if(e instanceof CancellationException){
            return;
        }else if(e instanceof UnknownHostException){//网络异常
            // Code 99999 with a localized message replaces the raw UnknownHostException, so
            // handleError sees an ApiException.
            handleError(new ApiException(99999, ResourceHelper.getString(R.string.net_work_error)));
            return;
        }else if(e instanceof ApiException){
            switch (((ApiException)e).getErrorCode()){
                case 12:
                case 18:
                case 220342:
                    // The token is cleared before the context check, whether or not a dialog can
                    // be shown.
                    UserHelper.clearTradeToken();
                    if(mContext != null){
                        LoginStatusManager.newInstance(mContext).setAutoLoadAndTip(autoLoadAndTip).showPasswordDialog(new OnLoginStatusListener(){
                            @Override
                            public void onCheckFailed(int errorCode) {
                                super.onCheckFailed(errorCode);
                                if(mOnCheckFailedCallback != null){
                                    mOnCheckFailedCallback.onCheckFailed(errorCode);
                                }

                                // On a failed check, the optional callback gets the code first,
                                // for example CODE_CANCEL (-2), and then the original error
                                // reaches handleError.
                                handleError(e);
                            }

                            @Override
                            public void onCheckOk() {
                                // A successful check only triggers the retry; handleError is not
                                // called for the original error.
                                if(mOnRetryCallback != null){
                                    mOnRetryCallback.onRetry();
                                }
                            }
                        });
                        // Skips handleError for now; it runs later only if the password check
                        // fails.
                        return;
                    }
                    handleError(e);
                    return;
                case 58854:
                    // Posts an order-update event tagged "cancelOrder" and then handles the error;
                    // no toast is shown for this code.
                    EventBus.getDefault().post(new PushEvent(PushEvent.EVENT_ID_UPDATE_ORDER,"cancelOrder"));
                    handleError(e);
                    return;
                default:
                    break;
            }
            //弹吐司
            if(((ApiException) e).getErrorCode() != 10 && ((ApiException) e).getErrorCode() != 12){
               ToastHelper.INSTANCE.show(((ApiException)e).getMessage());
            }
        }
        // Exceptions that are neither ApiException nor a cancellation or unknown-host failure also
        // arrive here, with no toast.
        handleError(e);
    }

    public void setAutoLoadAndTip(boolean autoLoadAndTip){
        this.autoLoadAndTip = autoLoadAndTip;
    }

    /**
     * The Disposable is not kept, so this observer has no handle for cancelling its own
     * subscription.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public abstract void handleError(Throwable throwable);

    public interface OnRetryCallback {
        void onRetry();
    }

    public interface OnCheckFailedCallBack {
        int CODE_CANCEL = -2;
        int CODE_OTHER = 0;
        void onCheckFailed(int errorCode);
    }
}
