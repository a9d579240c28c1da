// Stand-in for FlutterBoost (not served by Maven Central): keeps the app's listeners for events from Flutter pages and calls them when a page (played by the caller, as no Dart runs here) sends one.
package com.idlefish.flutterboost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FlutterBoost's engine-side plugin: the listeners registered per event key, called with each
 * event a page sends to native.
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

    /** An event from a Flutter page: each listener of KEY gets it, on the caller's thread. */
    public void sendEventToNative(String key, Map<String, Object> args) {
        List<EventListener> list;
        synchronized (this) {
            list = listeners.get(key) == null ? new ArrayList<>() : new ArrayList<>(listeners.get(key));
        }
        for (EventListener listener : list) {
            listener.onEvent(key, args);
        }
    }
}
