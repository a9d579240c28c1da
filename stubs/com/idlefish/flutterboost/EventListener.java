// Stand-in for FlutterBoost (not served by Maven Central): listener for events sent from Flutter pages.
package com.idlefish.flutterboost;

import java.util.Map;

/** Receives an event key and its arguments sent from the Flutter side. */
public interface EventListener {
    void onEvent(String key, Map<String, Object> args);
}
