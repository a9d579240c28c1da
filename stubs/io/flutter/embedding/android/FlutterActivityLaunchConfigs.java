// Stand-in for the Flutter engine (not served by Maven Central): launch options of Flutter activities.
package io.flutter.embedding.android;

public final class FlutterActivityLaunchConfigs {
    private FlutterActivityLaunchConfigs() {
    }

    /** Window background of a Flutter activity. */
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
