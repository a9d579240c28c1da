// Stand-in for the MPAndroidChart library class used by the project's chart code (customised fork: shared rise/fall colours).
package com.github.mikephil.charting;

import android.graphics.Color;

public final class GlobalConfig {
    public static int UP_COLOR = Color.rgb(0xF2, 0x3B, 0x3B);
    public static int DOWN_COLOR = Color.rgb(0x1B, 0xAE, 0x6B);
    public static int EQ_COLOR = Color.rgb(0x99, 0x99, 0x99);
    public static int VALUE_COLOR = Color.BLACK;
    /** Drawable resource ids for the gradient backgrounds; 0 means none. */
    public static int UP_BG_GRADIENT = 0;
    public static int DOWN_BG_GRADIENT = 0;
    public static int EQ_BG_GRADIENT = 0;

    private GlobalConfig() {
    }

    /** Rise colour for a positive difference, fall colour for a negative one, equal colour for zero. */
    public static int getColorByCompare(double diff) {
        if (diff > 0) return UP_COLOR;
        if (diff < 0) return DOWN_COLOR;
        return EQ_COLOR;
    }
}
