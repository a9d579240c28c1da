package com.pelralix.stock.common.rx;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.ResourceObserver;

/**
 * Disposable observer whose callbacks do nothing; subclasses override only the ones they need,
 * and errors are ignored unless onError is overridden.
 */
public class ResourceObserverAdapter<T> extends ResourceObserver<T> {
    @Override
    public void onNext(@NonNull T t) {
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
