/*
 * Presenter base that holds its view and hands out the view's lifecycle-bound AutoDispose
 * converter for subscriptions.
 */
package com.pelralix.stock.common.baseclass;

import androidx.annotation.NonNull;

import com.uber.autodispose.AutoDisposeConverter;

public abstract class BasePresenter<T extends BaseView> {
    public T mView;

    public BasePresenter(@NonNull T view) {
        mView = view;
    }

    public <R> AutoDisposeConverter<R> getLifecycleTransformer() {
        return mView.getLifecycleTransformer();
    }
}
