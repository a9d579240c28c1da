package com.pelralix.stock.main.net;

import com.pelralix.stock.common.rx.MyGsonConverterFactory;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.BaseApp;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit clients of the service classes. Each request passes the given interceptor
 * (public params or trade token), is signed, may be answered from the cache and is logged. A
 * request that fails to reach its host counts that host as failed in NetWorkManager, which
 * switches hosts after repeated failures; subclasses rebuild their services in updateHost.
 */
public class BaseRetrofit {
    private static final String TAG = "BaseRetrofit";
    private static final long TIMEOUT_SECONDS = 15;
    private static final long UPLOAD_TIMEOUT_SECONDS = 60;
    /** Shared by every client, so a host change can drop the connections to the old hosts. */
    private static final ConnectionPool CONNECTION_POOL = new ConnectionPool();

    /**
     * Closes the idle connections, so that the services rebuilt by a subclass connect to the
     * current hosts.
     */
    public void updateHost() {
        CONNECTION_POOL.evictAll();
    }

    public static OkHttpClient.Builder getOkHttpClientBuilder(Interceptor interceptor, String host) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectionPool(CONNECTION_POOL)
                .sslSocketFactory(HttpUtils.getSSLSocketFactory(BaseApp.getApp(), ""),
                        HttpUtils.getTrustManager(BaseApp.getApp(), ""))
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    try {
                        return chain.proceed(chain.request());
                    } catch (IOException e) {
                        if (!chain.call().isCanceled()) {
                            NetWorkManager.addFailed(host);
                        }
                        throw e;
                    }
                });
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        return builder.addInterceptor(new SignParamsInterceptor())
                .addInterceptor(new WBCacheInterceptor())
                .addInterceptor(new NetLogInterceptor(message -> LogUtil.info(TAG, JsonUtils.object2Json(message))));
    }

    /**
     * @param rxAdapter true for services whose calls return Single/Observable, false for ones of
     *                  suspend functions
     */
    public static Retrofit getBaseRetrofit(Interceptor interceptor, String baseUrl, boolean rxAdapter) {
        return getBaseRetrofit(getOkHttpClientBuilder(interceptor, baseUrl).build(), baseUrl, rxAdapter);
    }

    public static Retrofit getBaseRetrofit(OkHttpClient client, String baseUrl, boolean rxAdapter) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(MyGsonConverterFactory.create());
        if (rxAdapter) {
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        return builder.build();
    }

    /** Like getBaseRetrofit, with longer read and write timeouts for file uploads. */
    public static Retrofit getUploadRetrofit(Interceptor interceptor, String baseUrl, boolean rxAdapter) {
        OkHttpClient client = getOkHttpClientBuilder(interceptor, baseUrl)
                .readTimeout(UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        return getBaseRetrofit(client, baseUrl, rxAdapter);
    }

    /**
     * Joins the items with commas for a list-valued request parameter. A null array gives null,
     * so Retrofit leaves the parameter out.
     */
    protected static String joinByComma(Object[] items) {
        return items == null ? null : TextUtils.join(",", items);
    }

    protected static String joinByComma(int[] items) {
        if (items == null) {
            return null;
        }
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            joined.append(i == 0 ? "" : ",").append(items[i]);
        }
        return joined.toString();
    }
}

