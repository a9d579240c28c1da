/*
 * Turns a Retrofit response body into T. It reads the whole body as one string, passes that string
 * with the host and Gson to ResponseVerifier, and then parses the same string with the type's
 * adapter.
 */
package com.pelralix.stock.common.rx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.net.ResponseVerifier;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private String host;

    MyGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, String host) {
        this.gson = gson;
        this.adapter = adapter;
        this.host = host;
        LogUtil.debug("MyGsonResponseBodyConverter---> " + this.host);
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body stream can be read only once. Holding it as a string lets both verification and
        // parsing use it.
        String response = value.string();
        try {
            // Verification runs before parsing, so anything it throws stops the parse and
            // propagates to the caller.
            ResponseVerifier.INSTANCE.verifyJson(response, host, gson);
            return adapter.read(gson.newJsonReader(new StringReader(response)));
        } finally {
            // The body is closed on both the success and the exception path.
            value.close();
        }
    }
}
