// Stand-in for AndroidAutoSize (not served by Maven Central): screen sizes in pixels from the WindowManager.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** {width, height} of the area available to apps (without system decorations). */
    public static int[] getScreenSize(Context context) {
        Point p = new Point();
        Display display = display(context);
        if (display == null) {
            return new int[]{context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels};
        }
        display.getSize(p);
        return new int[]{p.x, p.y};
    }

    /** {width, height} of the whole display, system bars included. */
    public static int[] getRawScreenSize(Context context) {
        Point p = new Point();
        Display display = display(context);
        if (display == null) {
            return getScreenSize(context);
        }
        display.getRealSize(p);
        return new int[]{p.x, p.y};
    }

    @SuppressWarnings("deprecation")
    private static Display display(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm == null ? null : wm.getDefaultDisplay();
    }
}
