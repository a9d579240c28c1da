package com.pelralix.stock.main.net;

import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.LogUtil;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request. A failure is logged, shown as a network-error toast unless the
 * observer was made with showToast false, and then handed to handleError.
 */
public abstract class BaseSingleObserver<T> implements SingleObserver<T> {
    private final boolean showToast;
    protected Disposable disposable;

    public BaseSingleObserver() {
        this(true);
    }

    public BaseSingleObserver(boolean showToast) {
        this.showToast = showToast;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        LogUtil.error(e, e.getMessage());
        if (showToast) {
            ToastHelper.INSTANCE.showNetExpToast(e);
        }
        handleError(e);
    }

    public abstract void handleError(Throwable e);
}
