// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): a map passed from JavaScript.
package com.facebook.react.bridge;

import java.util.HashMap;

/** A string-keyed map from JavaScript. */
public interface ReadableMap {
    String getString(String name);

    HashMap<String, Object> toHashMap();
}
