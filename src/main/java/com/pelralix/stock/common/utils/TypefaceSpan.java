package com.pelralix.stock.common.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Sets the typeface in both the draw and the measure state, so the measured width matches the
 * drawn text. The subpixel flag is added on top of the paint's existing flags.
 */
public class TypefaceSpan extends MetricAffectingSpan {

    /**
     * An <code>&lt;Span&gt;</code> which changes the typeface of the
     * text to which the Span is attached.<br>
     *
     */
    private Typeface typeface;

    /**
     *
     * @param typeface the typeface of the text.
     */
    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(typeface);
        ds.setFlags(ds.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);

        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
