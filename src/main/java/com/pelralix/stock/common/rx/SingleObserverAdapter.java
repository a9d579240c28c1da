/*
 * A SingleObserver whose three callbacks do nothing, so subclasses override only the ones they
 * need. Errors are ignored unless onError is overridden.
 */
package com.pelralix.stock.common.rx;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class SingleObserverAdapter<T> implements SingleObserver<T> {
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
