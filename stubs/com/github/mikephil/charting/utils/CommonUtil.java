// Stand-in for the MPAndroidChart library class used by the project's chart code (customised fork helper).
package com.github.mikephil.charting.utils;

import android.content.Context;

public class CommonUtil {
    /** dp to whole pixels, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
