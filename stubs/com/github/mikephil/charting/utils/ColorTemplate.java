// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

public class ColorTemplate {
    /** Boxes an int colour array into a list, keeping the order. */
    public static List<Integer> createColors(int[] colors) {
        List<Integer> result = new ArrayList<>();
        if (colors != null) {
            for (int c : colors) result.add(c);
        }
        return result;
    }
}
