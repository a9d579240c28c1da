// Stand-in for the MPAndroidChart library class used by the project's chart code (customised fork helper).
package com.github.mikephil.charting.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {
    private static final long WAN = 10_000L;
    private static final long YI = 100_000_000L;

    /**
     * Formats a volume with Chinese magnitude units: below 10 000 the plain number, below 10^8
     * in 万 and above in 亿, with two decimals (trailing zeros dropped). 123456 gives "12.35万".
     * The context and asset id are accepted for callers that format per market; the units are
     * the same for every asset.
     */
    public static String formatVol(Context context, String assetId, long vol) {
        long abs = Math.abs(vol);
        String sign = vol < 0 ? "-" : "";
        if (abs < WAN) return String.valueOf(vol);
        long unit = abs < YI ? WAN : YI;
        String suffix = abs < YI ? "万" : "亿";
        BigDecimal v = BigDecimal.valueOf(abs).divide(BigDecimal.valueOf(unit), 2, RoundingMode.HALF_UP);
        return sign + v.stripTrailingZeros().toPlainString() + suffix;
    }
}
