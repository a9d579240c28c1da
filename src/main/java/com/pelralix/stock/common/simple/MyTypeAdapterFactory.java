/*
 * Builds a Gson factory that sends float, double and int values, boxed or primitive, to the
 * adapters from the net.adapter package and leaves every other type to Gson's own adapters. The
 * shared defaultGson instance has this factory registered.
 */
package com.pelralix.stock.common.simple;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.pelralix.stock.main.net.adapter.DoubleNullAdapter;
import com.pelralix.stock.main.net.adapter.FloatNullAdapter;
import com.pelralix.stock.main.net.adapter.IntNullAdapter;

public class MyTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // The raw type is compared, so the boxed and the primitive class of each number take the
        // same adapter.
        final Class<? super T> typeClass = typeToken.getRawType();
        if (typeClass == Float.class || typeClass == float.class) {
            return (TypeAdapter<T>) new FloatNullAdapter();
        }
        if (typeClass == Double.class || typeClass == double.class) {
            return (TypeAdapter<T>) new DoubleNullAdapter();
        }
        if (typeClass == Integer.class || typeClass == int.class) {
            return (TypeAdapter<T>) new IntNullAdapter();
        }
        // A null result tells Gson this factory does not handle the type, so it tries its other
        // factories.
        return null;
    }

    public static final Gson defaultGson = new GsonBuilder()
            .registerTypeAdapterFactory(new MyTypeAdapterFactory())
            .create();
}
