// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): keeps the display metrics that layout uses.
package com.facebook.react.uimanager;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

/** The window display metrics, taken once from a context. */
public final class DisplayMetricsHolder {
    private static @Nullable DisplayMetrics windowDisplayMetrics;

    private DisplayMetricsHolder() {
    }

    public static void initDisplayMetricsIfNotInitialized(Context context) {
        if (windowDisplayMetrics == null) {
            windowDisplayMetrics = new DisplayMetrics();
            windowDisplayMetrics.setTo(context.getResources().getDisplayMetrics());
        }
    }

    public static @Nullable DisplayMetrics getWindowDisplayMetrics() {
        return windowDisplayMetrics;
    }
}
