/*
 * A SingleObserver whose three callbacks all do nothing, for subscribing when both the result and
 * any error are ignored.
 */
package com.pelralix.stock.trade.net;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class TradeNoActionSubscriber<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onSuccess(@NonNull T t) {

    }

    @Override
    public void onError(@NonNull Throwable e) {

    }
}
