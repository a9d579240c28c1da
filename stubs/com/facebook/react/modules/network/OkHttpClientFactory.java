// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): makes the OkHttp client that React Native's network module uses.
package com.facebook.react.modules.network;

import okhttp3.OkHttpClient;

/** A new client for the network module. */
public interface OkHttpClientFactory {
    OkHttpClient createNewNetworkModuleClient();
}
