/*
 * Declares a streamed GET to any full URL, returning the raw body for DownloadRetrofit to write.
 */
package com.pelralix.stock.main.net.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

interface DownloadService {
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
