// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): a JavaScript function a module may call back once.
package com.facebook.react.bridge;

/** A JavaScript callback. */
public interface Callback {
    void invoke(Object... args);
}
