// Stand-in for Spannable's MarginSpan (com.github.liangjingkanji:spannable; not served by Maven Central): the text it covers is
// drawn as a blank of WIDTH pixels filled with COLOR, as spannablex's margin() uses it.
package com.drake.spannable.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class MarginSpan extends ReplacementSpan {
    private final int width;
    private final int color;

    public MarginSpan(int width, int color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int old = paint.getColor();
        Paint.Style style = paint.getStyle();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x, top, x + width, bottom, paint);
        paint.setColor(old);
        paint.setStyle(style);
    }
}
