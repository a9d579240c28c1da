// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/** Measurement and drawing helpers shared by the charts and renderers. */
public final class Utils {
    private static DisplayMetrics sMetrics;
    private static final Rect sBounds = new Rect();

    private Utils() {
    }

    public static void init(Context context) {
        if (context != null) sMetrics = context.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics metrics() {
        return sMetrics != null ? sMetrics : Resources.getSystem().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        return dp * metrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return text == null ? 0 : (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        if (text == null || text.isEmpty()) return 0;
        synchronized (sBounds) {
            sBounds.set(0, 0, 0, 0);
            paint.getTextBounds(text, 0, text.length(), sBounds);
            return sBounds.height();
        }
    }

    /** Height of one text line of the paint (ascent to descent). */
    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** Draws the drawable with its centre at (x, y). */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        if (canvas == null || drawable == null) return;
        int left = x - width / 2;
        int top = y - height / 2;
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(canvas);
    }

    /**
     * Draws text so that the anchor point (fractions of its width and height, 0..1) lands on
     * (x, y), optionally rotated by angleDegrees around that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        if (text == null) return;
        Paint.Align saved = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float width = paint.measureText(text);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float height = fm.descent - fm.ascent;
        float ax = anchor == null ? 0f : anchor.x;
        float ay = anchor == null ? 0f : anchor.y;
        float drawX = -width * ax;
        float drawY = -height * ay - fm.ascent;
        if (angleDegrees != 0f) {
            c.save();
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, drawX, drawY, paint);
            c.restore();
        } else {
            c.drawText(text, x + drawX, y + drawY, paint);
        }
        paint.setTextAlign(saved);
    }

    /** Rounds to one significant digit: 0.0347 gives 0.03, 870 gives 900. */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) return 0f;
        int pw = 1 - (int) Math.ceil(Math.log10(number < 0 ? -number : number));
        double magnitude = Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return (float) (shifted / magnitude);
    }

    /** Decimal places needed to show steps of the given size: 0.05 needs 2, 5 needs 0. */
    public static int getDecimals(float number) {
        float i = roundToNextSignificant(number);
        if (Float.isInfinite(i) || i == 0f) return 0;
        return Math.max(0, (int) Math.ceil(-Math.log10(Math.abs(i))));
    }
}
