/*
 * Downloads a file over HTTP into a local path and emits the written File through RxJava. The
 * constructor builds one OkHttp client whose progress interceptor holds the caller's
 * ProgressListener. It hands that client to the base Retrofit builder and creates the
 * DownloadService proxy. download then streams the response body to disk on io threads. Each
 * instance is bound to the single listener given to newInstance, so downloads that need their own
 * progress reporting need their own instances.
 */
package com.pelralix.stock.main.net.download;

import android.util.Log;

import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.utils.FileUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.net.BaseRetrofit;
import com.pelralix.stock.main.net.HttpUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public class DownloadRetrofit extends BaseRetrofit {
    public static final String TAG = "DownloadRetrofit";
    private final DownloadService mService;

    private DownloadRetrofit(ProgressListener progressListener) {
        // Each timeout is Integer.MAX_VALUE milliseconds, about 24.8 days, so the client in effect
        // never cuts off a large or slow download. The SSL socket factory and trust manager come
        // from HttpUtils with the app context.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .sslSocketFactory(HttpUtils.getSSLSocketFactory(BaseApp.getApp(), "", true),
                        HttpUtils.getTrustManager(BaseApp.getApp(), "", true))
                .connectTimeout(Integer.MAX_VALUE, TimeUnit.MILLISECONDS)
                .callTimeout(Integer.MAX_VALUE, TimeUnit.MILLISECONDS)
                .readTimeout(Integer.MAX_VALUE, TimeUnit.MILLISECONDS)
                .writeTimeout(Integer.MAX_VALUE, TimeUnit.MILLISECONDS);
        // The interceptor is added before build, so every request from this service passes through
        // it along with the listener. Config.USER_HOST is the base URL, and an absolute @Url
        // passed to download replaces it.
        mService = getBaseRetrofit(okHttpBuilder
                        .addInterceptor(new DownloadProgressInterceptor(progressListener))
                        .retryOnConnectionFailure(true)
                        .build(),
                Config.USER_HOST,
                true
        ).create(DownloadService.class);
    }

    /**
     * Returns a cold Observable: nothing is requested until it is subscribed to. After that, the
     * request, the file write and the delivery of the File all run on io threads, so a subscriber
     * that touches the UI must switch threads itself.
     */
    public Observable<File> download(String url, String filePath) {
        Log.d(TAG, "startDownload url->" + url + " filePath->" + filePath);
        return mService
                .download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(@NonNull ResponseBody response) {
                        Log.d(TAG, "apply");
                        try {
                            // Because the service method is @Streaming, the body is read as a
                            // stream, and bytes go to filePath without the whole body being
                            // buffered first.
                            FileUtils.stream2File(response.byteStream(), filePath);
                            Log.d(TAG, "apply success");
                            return new File(filePath);
                        } catch (Exception e) {
                            Log.d(TAG, e.getMessage());
                            LogUtil.error(e, e.getMessage());
                            e.printStackTrace();
                            // Exceptions.propagate wraps checked exceptions in a RuntimeException.
                            // The failure then reaches the subscriber's onError, and no File is
                            // emitted.
                            throw Exceptions.propagate(e);
                        }
                    }
                });
    }

    /**
     * Each call builds a fresh client and service, so nothing is cached or shared between
     * instances.
     */
    public static DownloadRetrofit newInstance(ProgressListener progressListener) {
        return new DownloadRetrofit(progressListener);
    }

}
