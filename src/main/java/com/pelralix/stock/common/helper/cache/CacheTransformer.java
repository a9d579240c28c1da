/*
 * Wraps a Single so each successful result is written to the cache under one key, and an upstream
 * failure is answered from that cache instead. apply first attaches a write step that runs after
 * the value has reached the subscriber, then an error handler that builds a Single reading the
 * same key. A TimeSharingApiBean is stored as its JSON source form and rebuilt on read through
 * SrcData.cover(). Failures while writing are printed and swallowed, so they never change what the
 * subscriber receives.
 */
package com.pelralix.stock.common.helper.cache;

import com.google.gson.reflect.TypeToken;
import com.pelralix.core.help.CacheHelp;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.bean.TimeSharingApiBean;
import com.pelralix.stock.main.net.PageResult;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Consumer;

public class CacheTransformer<T> implements SingleTransformer<T, T> {
    private String cacheKey;
    private final TypeToken<T> typeToken;
    private long cacheTime;
    private boolean showErrorToast;

    public CacheTransformer(String cacheKey, TypeToken<T> typeToken) {
        // Defaults cacheTime to -1 and turns the error toast off; CacheHelp decides what -1 means.
        this(cacheKey, typeToken, -1);
    }

    public CacheTransformer(String cacheKey, TypeToken<T> typeToken, int cacheTime) {
        this(cacheKey, typeToken, cacheTime, false);
    }

    public CacheTransformer(String cacheKey, TypeToken<T> typeToken, int cacheTime, boolean showErrorToast) {
        this.cacheKey = cacheKey;
        this.typeToken = typeToken;
        this.cacheTime = cacheTime;
        this.showErrorToast = showErrorToast;
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream
                .doAfterSuccess(new Consumer<T>() {
                    @Override
                    public void accept(T value) {
                        try {
                            // A TimeSharingApiBean or PageResult is cached only when its data list
                            // passes ValidateUtil.validList. Any other value is cached as it is.
                            if (value instanceof TimeSharingApiBean) {
                                if (ValidateUtil.validList(((TimeSharingApiBean) value).getData())) {
                                    // The stored form must match the read path, which loads this
                                    // key as SrcData.
                                    CacheHelp.INSTANCE.putCache(cacheKey, ((TimeSharingApiBean) value).toJsonSrcElement(true), cacheTime);
                                }
                            } else if (value instanceof PageResult) {
                                if (ValidateUtil.validList(((PageResult) value).getData())) {
                                    CacheHelp.INSTANCE.putCache(cacheKey, value, cacheTime);
                                }
                            } else {
                                CacheHelp.INSTANCE.putCache(cacheKey, value, cacheTime);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .onErrorResumeNext(this::handleError);
    }

    /**
     * Falls back to the cached value when the upstream fails; emits the original error
     * if reading the cache fails.
     */
    @SuppressWarnings("unchecked")
    private SingleSource handleError(Throwable throwable) throws Exception {
        // The toast shows whenever the request fails, even if the cache then supplies a value.
        if (showErrorToast) {
            ToastHelper.INSTANCE.showNetExpToast(throwable, null, null);
        }
        // The cache is read only when this Single is subscribed, not when the error arrives.
        return new Single<T>() {
            @Override
            protected void subscribeActual(SingleObserver observer) {
                try {
                    Object o;
                    // This is an exact class comparison, so a subclass type or a generic type goes
                    // to the plain branch.
                    if (typeToken.getType() == TimeSharingApiBean.class) {
                        TimeSharingApiBean.SrcData srcData = CacheHelp.INSTANCE.getCache(cacheKey, TypeToken.get(TimeSharingApiBean.SrcData.class));
                        o = srcData == null ? null : srcData.cover();
                    } else {
                        o = CacheHelp.INSTANCE.getCache(cacheKey, typeToken);
                    }
                    if (observer == null) return;
                    if (o != null) {
                        observer.onSuccess(o);
                    } else {
                        // An empty cache ends in this error rather than the original upstream
                        // error.
                        observer.onError(new NullPointerException("Object can not be null"));
                    }
                } catch (Exception e) {
                    // If reading the cache throws, the subscriber gets the upstream failure, not
                    // the cache exception.
                    observer.onError(throwable);
                }
            }
        };
    }
}
