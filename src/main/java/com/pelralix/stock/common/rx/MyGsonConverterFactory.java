/*
 * A Retrofit converter factory that uses one Gson instance in both directions. Responses are
 * parsed by MyGsonResponseBodyConverter, which also receives the host of the Retrofit base URL for
 * verification. @Body values are written as UTF-8 JSON. The no-argument create() uses
 * MyTypeAdapterFactory.defaultGson.
 */
package com.pelralix.stock.common.rx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.pelralix.stock.common.simple.MyTypeAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class MyGsonConverterFactory extends Converter.Factory {
    public static MyGsonConverterFactory create() {
        return create(MyTypeAdapterFactory.defaultGson);
    }

    public static MyGsonConverterFactory create(Gson gson) {
        return new MyGsonConverterFactory(gson);
    }

    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        // A null Gson fails here, when the factory is built, rather than later on the first
        // request.
        Objects.requireNonNull(gson, "gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The adapter is looked up for each declared response type; Gson caches adapters, so
        // repeated lookups are cheap.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        URL baseUrl = retrofit.baseUrl().url();
        // If the base URL yields no URL, an empty host is passed on.
        String host = baseUrl == null ? "" : baseUrl.getHost();
        return new MyGsonResponseBodyConverter<>(gson, adapter, host);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] parameterAnnotations, Retrofit retrofit) {
        // The adapter is raw so it can take the untyped value that Retrofit passes to the lambda.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        // A @Body is written as JSON (a response converter here could not take the body's type).
        return value -> RequestBody.create(MediaType.get("application/json; charset=UTF-8"), adapter.toJson(value));
    }
}
