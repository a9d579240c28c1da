// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): the application that owns the React Native host.
package com.facebook.react;

/** An application holding one React Native host. */
public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
