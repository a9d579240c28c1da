// Stand-in for the MPAndroidChart library class used by the project's chart code (customised fork formatter).
package com.github.mikephil.charting.formatter;

import android.content.Context;

import com.github.mikephil.charting.utils.NumberUtils;

/** Volume axis formatter: values are shown with 万/亿 units through NumberUtils.formatVol. */
public class VolFormatter extends ValueFormatter {
    private final Context mContext;
    private final String mAssetId;

    public VolFormatter(Context context, String assetId) {
        mContext = context;
        mAssetId = assetId;
    }

    @Override
    public String getFormattedValue(float value) {
        return NumberUtils.formatVol(mContext, mAssetId, (long) value);
    }
}
