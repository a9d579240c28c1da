// Stand-in for Baidu OCR SDK UI (not served by Maven Central): dp to pixel conversion.
package com.baidu.ocr.ui.util;

import android.content.res.Resources;

public final class DimensionUtil {
    private DimensionUtil() {
    }

    /** dp to pixels with the device's display density, rounded. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
