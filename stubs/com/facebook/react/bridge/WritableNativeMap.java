// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): the map passed to JavaScript, here backed by a plain HashMap (the native one needs the JS engine's library).
package com.facebook.react.bridge;

import java.util.HashMap;

/** A map for JavaScript, held in a HashMap. */
public class WritableNativeMap implements WritableMap {
    private final HashMap<String, Object> map = new HashMap<>();

    @Override
    public void putString(String key, String value) {
        map.put(key, value);
    }

    @Override
    public String getString(String name) {
        return (String) map.get(name);
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(map);
    }
}
