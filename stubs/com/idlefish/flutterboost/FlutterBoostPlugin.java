// Stand-in for FlutterBoost (not served by Maven Central): keeps the app's listeners for events from Flutter pages.
package com.idlefish.flutterboost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FlutterBoost's engine-side plugin: the listeners registered per event key. Events come from Dart
 * pages, which do not run here, so the listeners are kept but not called.
 */
public class FlutterBoostPlugin {
    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    synchronized void addEventListener(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }
}
