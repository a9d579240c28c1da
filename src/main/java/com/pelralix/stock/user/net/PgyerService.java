/*
 * Declares the Retrofit GET call to app/check, which sends the api key and app key as the _api_key
 * and appKey query parameters.
 */
package com.pelralix.stock.user.net;

import com.pelralix.stock.user.bean.PgyerBean;
import com.pelralix.stock.user.bean.PgyerHttpResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

interface PgyerService {

    @GET("app/check")
    Single<PgyerHttpResponse<PgyerBean>> checkUpdate(@Query("_api_key") String apiKey,
                                                     @Query("appKey") String appKey);
}
