// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): a Java module offered to JavaScript.
package com.facebook.react.bridge;

/** A native module, known to JavaScript by its name. */
public interface NativeModule {
    String getName();
}
