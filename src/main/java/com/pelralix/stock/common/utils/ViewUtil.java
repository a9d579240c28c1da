package com.pelralix.stock.common.utils;

import android.view.View;

/**
 * Sizes of views that may not be laid out yet.
 */
public class ViewUtil {

    /** The width the view wants with no limit; null gives 0. */
    public static int getViewWidth(View view) {
        if (view == null) {
            return 0;
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }
}
