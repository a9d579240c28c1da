// Stand-in for the Flutter engine (not served by Maven Central): loader setup for Flutter assets; no native engine is loaded here.
package io.flutter.view;

import android.content.Context;
import android.util.Log;

/** Flutter loader entry points. */
public final class FlutterMain {
    private static final String TAG = "FlutterMain";
    /** Name of the asset folder holding the Flutter app bundle. */
    private static final String ASSET_BUNDLE_DIR = "flutter_assets";

    private FlutterMain() {
    }

    /** Nothing to load: the native Flutter engine is not part of this build. */
    public static void ensureInitializationComplete(Context context, String[] args) {
        Log.w(TAG, "ensureInitializationComplete: the Flutter engine is not available here");
    }

    /** Asset path of the Flutter app bundle. */
    public static String findAppBundlePath() {
        return ASSET_BUNDLE_DIR;
    }
}
