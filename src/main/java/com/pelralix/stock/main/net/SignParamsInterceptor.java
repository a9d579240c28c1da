/*
 * Appends a signature parameter computed by SignHelper.generateSignKey over the request's
 * parameters, sorted by name. For GET, the query parameters are signed and the signature is added
 * to the URL. For POST, only a FormBody is signed, with the signature appended as a form field.
 * Every other request passes through unchanged, and only parameters present when this interceptor
 * runs are covered.
 */
package com.pelralix.stock.main.net;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.helper.SignHelper;

import java.io.IOException;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignParamsInterceptor implements Interceptor {

    private static final String KEY_SIGNATURE = "signature";

    /**
     * For a name repeated in the query, queryParameter returns only its first value, so only that
     * value is signed. The TreeMap orders names ascending, so the signature does not depend on the
     * order of the query.
     */
    private Request signGetParams(Request request) {
        HttpUrl httpUrl = request.url();
        Set<String> paramNames = httpUrl.queryParameterNames();
        TreeMap<String, String> params = new TreeMap<>();
        for (String name : paramNames) {
            String value = httpUrl.queryParameter(name);
            params.put(name, value);
        }

        String signKey = SignHelper.generateSignKey(params);
        HttpUrl signUrl = httpUrl.newBuilder().addQueryParameter(KEY_SIGNATURE, signKey).build();
        Request.Builder requestBuilder = request.newBuilder().url(signUrl);
        return requestBuilder.build();
    }

    private Request signPostParams(Request request) {
        if (request.body() == null || !(request.body() instanceof FormBody)) {
            return request;
        }

        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        FormBody oldFormBody = (FormBody) request.body();

        // Every form field is copied to the new body, while the TreeMap keeps one value per name;
        // for a repeated name, the later value is the one signed.
        TreeMap<String, String> params = new TreeMap<>();
        int size = oldFormBody.size();
        for (int i = 0; i < size; i++) {
            String key = oldFormBody.name(i);
            String value = oldFormBody.value(i);
            formBodyBuilder.add(key, value);
            params.put(key, value);
        }

        String signKey = SignHelper.generateSignKey(params);
        formBodyBuilder.add(KEY_SIGNATURE, signKey);
        FormBody newFormBody = formBodyBuilder.build();

        Request.Builder requestBuilder = request.newBuilder().post(newFormBody);
        return requestBuilder.build();
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String method = request.method();
        if (TextUtils.equals(method, "GET")) {
            request = signGetParams(request);
        } else if (TextUtils.equals(method, "POST")) {
            request = signPostParams(request);
        }

        return chain.proceed(request);
    }
}
