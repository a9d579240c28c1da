/*
 * Scales ViewPager pages by their distance from the centre. A centred page (position 0) draws at
 * full size, and the scale falls linearly to 0.8 at one page away. Any page at or beyond one page
 * away, or exactly at ±1, stays at 0.8.
 */
package com.pelralix.stock.explore;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.80f;
    private static final float MAX_SCALE = 1.00f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position > -1 && position < 1) {
            // Maps distance to scale. Position ±0.5 gives instance 0.5, so the scale is 0.5 × 0.2
            // + 0.8 = 0.9. Position 0 gives 1.0.
            float instance = MAX_SCALE - Math.abs(position);
            float v = instance * (MAX_SCALE - MIN_SCALE) + MIN_SCALE;
            page.setScaleX(v);
            page.setScaleY(v);
        } else {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
