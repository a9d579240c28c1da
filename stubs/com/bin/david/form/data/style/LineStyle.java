// Stand-in for SmartTable (not served by Maven Central): grid line width and colour applied to a Paint.
package com.bin.david.form.data.style;

import android.graphics.Color;
import android.graphics.Paint;

public class LineStyle {
    private static int sDefaultLineColor = Color.parseColor("#dddddd");
    private static float sDefaultLineWidth = 2f;

    private float width;
    private int color;

    public static void setDefaultLineColor(int color) {
        sDefaultLineColor = color;
    }

    public static void setDefaultLineWidth(float width) {
        sDefaultLineWidth = width;
    }

    public LineStyle() {
        this(sDefaultLineWidth, sDefaultLineColor);
    }

    public LineStyle(float width, int color) {
        this.width = width;
        this.color = color;
    }

    public float getWidth() {
        return width;
    }

    public LineStyle setWidth(float width) {
        this.width = width;
        return this;
    }

    public int getColor() {
        return color;
    }

    public LineStyle setColor(int color) {
        this.color = color;
        return this;
    }

    public void fillPaint(Paint paint) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
    }
}
