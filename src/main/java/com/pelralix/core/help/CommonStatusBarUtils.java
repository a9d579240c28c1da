/*
 * Helpers that set the status bar and navigation bar look on a window. The Activity overloads of
 * setupSysBar and setAndroidNativeLightStatusBar pass the activity's window to the Window
 * versions. setupSysBar clears the translucent flags, makes the status bar transparent, sets the
 * icon style and paints the navigation bar black. The colour setters catch any exception and print
 * its stack trace.
 */
package com.pelralix.core.help;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.lib_core.R;

public class CommonStatusBarUtils {

    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        setAndroidNativeLightStatusBar(window, dark);
    }

    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        try {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorResId));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setupSysBar(Activity activity, boolean isDarkMode) {
        setupSysBar(activity.getWindow(), isDarkMode);
    }

    public static void setAndroidNativeLightStatusBar(Window window, boolean dark) {
        View decor = window.getDecorView();
        if (dark) {
            // Despite the parameter name, dark=true adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which
            // draws dark icons for a light bar. Both branches replace all visibility flags and
            // keep layout fullscreen, so content draws under the status bar.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static void setupSysBar(Window window, boolean isDarkMode) {
        // The translucent flags must be cleared, or the status and navigation bar colours set
        // below have no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setWindowStatusBarColor(window, R.color.transparent);
        setAndroidNativeLightStatusBar(window, isDarkMode);
        window.setNavigationBarColor(Color.BLACK);
    }

    public static void setWindowStatusBarColor(Window window, int colorResId) {
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The colour is resolved through CoreConstants.INSTANCE.getFirstContext(), not through
            // the window's own context.
            window.setStatusBarColor(ContextCompat.getColor(CoreConstants.INSTANCE.getFirstContext(), colorResId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
