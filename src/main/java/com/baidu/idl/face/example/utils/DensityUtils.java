/*
 * Converts dp to px, rounding to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
 */
package com.baidu.idl.face.example.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtils {
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
