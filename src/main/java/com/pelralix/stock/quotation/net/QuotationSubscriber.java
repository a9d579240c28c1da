/*
 * Base RxJava single observer for quotation requests that screens errors before passing them to
 * the subclass's handleError. A CancellationException is dropped with no callback and no log. Any
 * other error goes to handleError first, and is then printed and logged. Subclasses still supply
 * onSuccess.
 */
package com.pelralix.stock.quotation.net;

import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.net.ApiException;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.concurrent.CancellationException;

/**
 * @Description: 行情模块网络回调
 */
public abstract class QuotationSubscriber<T> extends DisposableSingleObserver<T> {

    @Override
    public void onError(Throwable e) {
        //忽略异步任务取消的error导致的崩溃
        if (e instanceof CancellationException) {
            return;
        }
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            int errorCode = apiException.getErrorCode();
        }

        handleError(e);

        e.printStackTrace();
        LogUtil.error(e, e.getMessage());
    }

    public abstract void handleError(Throwable e);
}
