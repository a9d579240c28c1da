/*
 * A clickable span that paints its text in the given colour and forwards clicks to an optional
 * listener.
 */
package com.pelralix.stock.main.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The clickable "show all" tip that ShowAllTextView appends to a cut text.
 */
public class ShowAllSpan extends ClickableSpan {

    private final int color;
    private final OnAllSpanClickListener clickListener;

    public ShowAllSpan(int color, OnAllSpanClickListener clickListener) {
        this.color = color;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View widget) {
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // By default ClickableSpan draws the link colour and an underline; this replaces both, so
        // the tip reads as coloured plain text.
        ds.setColor(color);
        ds.setUnderlineText(false);
    }

    public interface OnAllSpanClickListener {
        void onClick(View widget);
    }
}
