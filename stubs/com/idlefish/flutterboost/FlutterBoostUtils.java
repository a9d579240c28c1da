// Stand-in for FlutterBoost (not served by Maven Central): debug logging switch.
package com.idlefish.flutterboost;

import android.util.Log;

public final class FlutterBoostUtils {
    private static volatile boolean debugLogging;

    private FlutterBoostUtils() {
    }

    /** Turns FlutterBoost's debug log lines on or off. */
    public static void setDebugLoggingEnabled(boolean enabled) {
        debugLogging = enabled;
    }

    static void debug(String message) {
        if (debugLogging) {
            Log.d("FlutterBoost", message);
        }
    }
}
