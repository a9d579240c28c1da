/*
 * Describes one marker for an intraday chart: the time and price it points at, which way its image
 * faces, and the Drawable to show.
 */
package com.pelralix.stock.main.chart.element;

import android.graphics.drawable.Drawable;

public class TagPoint {
    public static final int ORIENTATION_UP = 1;
    public static final int ORIENTATION_DOWN = 2;

    private long timeMillis;
    private float price;
    /**
     * 标签图片朝向，{@link #ORIENTATION_UP} 或 {@link #ORIENTATION_DOWN}
     */
    private int orientation;
    private Drawable tagDrawable;

    /**
     * TagPointsView treats any value other than ORIENTATION_UP as facing down.
     */
    @TagOrientation
    public int getOrientation() {
        return orientation;
    }

    public float getPrice() {
        return price;
    }

    public Drawable getTagDrawable() {
        return tagDrawable;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setOrientation(@TagOrientation final int orientation) {
        this.orientation = orientation;
    }

    public void setPrice(final float price) {
        this.price = price;
    }

    /**
     * Must be non-null when drawn, since TagPointsView reads its intrinsic size and sets its
     * bounds without a null check.
     */
    public void setTagDrawable(final Drawable tagDrawable) {
        this.tagDrawable = tagDrawable;
    }

    public void setTimeMillis(final long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public @interface TagOrientation {

    }
}
