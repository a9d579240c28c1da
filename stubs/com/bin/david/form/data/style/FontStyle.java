// Stand-in for SmartTable (not served by Maven Central): text size and colour applied to a Paint.
package com.bin.david.form.data.style;

import android.graphics.Color;
import android.graphics.Paint;

public class FontStyle {
    private static int sDefaultTextColor = Color.parseColor("#636363");
    private static int sDefaultTextSize = 36;

    private int textSize;
    private int textColor;
    private Paint.Align align = Paint.Align.CENTER;

    public static void setDefaultTextColor(int color) {
        sDefaultTextColor = color;
    }

    /** Pixels. */
    public static void setDefaultTextSize(int size) {
        sDefaultTextSize = size;
    }

    public FontStyle() {
        this(sDefaultTextSize, sDefaultTextColor);
    }

    public FontStyle(int textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public FontStyle setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public FontStyle setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public Paint.Align getAlign() {
        return align;
    }

    public FontStyle setAlign(Paint.Align align) {
        this.align = align;
        return this;
    }

    public void fillPaint(Paint paint) {
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(align);
        paint.setStyle(Paint.Style.FILL);
    }
}
