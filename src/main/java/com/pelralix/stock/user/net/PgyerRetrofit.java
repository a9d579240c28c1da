/*
 * Wraps a Retrofit client for the host in Config.PGYER_HOST as an eagerly created singleton whose
 * one method checks for an app update.
 */
package com.pelralix.stock.user.net;

import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.main.net.BaseRetrofit;
import com.pelralix.stock.main.net.PublicParamsInterceptor;
import com.pelralix.stock.user.bean.PgyerBean;
import com.pelralix.stock.user.bean.PgyerHttpResponse;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class PgyerRetrofit extends BaseRetrofit {

    private static PgyerRetrofit instance = new PgyerRetrofit();

    private PgyerRetrofit() {
    }

    private final PgyerService mService;

    {
        // The instance initializer runs as part of the private constructor, so mService is ready
        // once the static instance exists.
        PublicParamsInterceptor interceptor = new PublicParamsInterceptor();
        mService = getBaseRetrofit(interceptor, Config.PGYER_HOST, true).create(PgyerService.class);
    }

    public static PgyerRetrofit getInstance() {
        return instance;
    }

    public Single<PgyerHttpResponse<PgyerBean>> checkPgyerUpdate(String apiKey, String appKey) {
        // Subscription and disposal run on the io scheduler; no observeOn is set, so callers
        // choose the thread that receives the result.
        return mService.checkUpdate(apiKey, appKey)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }
}
