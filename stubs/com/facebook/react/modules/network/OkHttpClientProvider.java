// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): holds the factory of the network module's OkHttp client.
package com.facebook.react.modules.network;

import androidx.annotation.Nullable;

import okhttp3.OkHttpClient;

/** The network module's client, made by the factory set here, or a plain one. */
public final class OkHttpClientProvider {
    private static @Nullable OkHttpClientFactory factory;

    private OkHttpClientProvider() {
    }

    public static void setOkHttpClientFactory(OkHttpClientFactory okHttpClientFactory) {
        factory = okHttpClientFactory;
    }

    public static OkHttpClient createClient() {
        return factory != null ? factory.createNewNetworkModuleClient() : new OkHttpClient();
    }
}
