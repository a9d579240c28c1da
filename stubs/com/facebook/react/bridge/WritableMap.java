// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): a map passed to JavaScript.
package com.facebook.react.bridge;

/** A string-keyed map for JavaScript. */
public interface WritableMap extends ReadableMap {
    void putString(String key, String value);
}
