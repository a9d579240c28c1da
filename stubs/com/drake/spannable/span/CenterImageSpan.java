// Stand-in for Spannable's CenterImageSpan (com.github.liangjingkanji:spannable; not served by Maven Central): an image span
// drawn centred on its line's text, at the drawable's own or a set size, with a margin either side; the members spannablex calls.
package com.drake.spannable.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {

    /** Where the image sits on its line (spannablex asks for CENTER only). */
    public enum Align {
        CENTER
    }

    private int drawableWidth = -1;
    private int drawableHeight = -1;
    private int marginLeft;
    private int marginRight;
    private Align align = Align.CENTER;

    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterImageSpan(Drawable drawable, String source) {
        super(drawable, source);
    }

    public CenterImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public CenterImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public CenterImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CenterImageSpan setAlign(Align align) {
        this.align = align;
        return this;
    }

    /** The drawn size in pixels; -1 keeps the drawable's own width or height. */
    public CenterImageSpan setDrawableSize(int width, int height) {
        drawableWidth = width;
        drawableHeight = height;
        return this;
    }

    public CenterImageSpan setMarginHorizontal(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = super.getDrawable();
        int width = drawableWidth == -1 ? drawable.getIntrinsicWidth() : drawableWidth;
        int height = drawableHeight == -1 ? drawable.getIntrinsicHeight() : drawableHeight;
        drawable.setBounds(0, 0, Math.max(0, width), Math.max(0, height));
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            // The line grows to the image when the image is taller than the text, centred on the text.
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            int textHeight = font.descent - font.ascent;
            int grow = Math.max(0, bounds.height() - textHeight) / 2;
            fm.ascent = font.ascent - grow;
            fm.descent = font.descent + grow;
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return marginLeft + bounds.width() + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt font = paint.getFontMetricsInt();
        // CENTER: the image's middle on the middle of the text around baseline y.
        int middle = y + (font.descent + font.ascent) / 2;
        canvas.save();
        canvas.translate(x + marginLeft, middle - drawable.getBounds().height() / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
