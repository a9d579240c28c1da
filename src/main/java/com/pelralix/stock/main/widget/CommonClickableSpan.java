/*
 * Clickable text span that forwards clicks to an optional listener. It paints its text in a colour
 * given by the caller or, if none was given, in red or blue depending on
 * UserHelper.isInternalApp().
 */
package com.pelralix.stock.main.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.UserHelper;

public class CommonClickableSpan extends ClickableSpan {
    private View.OnClickListener listener;
    /**
     * INVALID_COLOR marks that no colour was given. The one-argument constructor keeps it, so
     * updateDrawState falls back to red or blue.
     */
    private int color = ColorHelper.INVALID_COLOR;
    /**
     * Defaults to false, so only the three-argument constructor can turn underlining on.
     */
    private boolean underlined;

    public CommonClickableSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    public CommonClickableSpan(View.OnClickListener listener, int color) {
        this.listener = listener;
        this.color = color;
    }

    public CommonClickableSpan(View.OnClickListener listener, int color, boolean underlined) {
        this.listener = listener;
        this.color = color;
        this.underlined = underlined;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Checked on every redraw, so the fallback colour follows the current result of
        // isInternalApp rather than its value at construction.
        boolean isInternal = UserHelper.isInternalApp();
        if (this.color == ColorHelper.INVALID_COLOR) {
            ds.setColor(ColorHelper.getColor(isInternal ? R.color.primary_red : R.color.blue));
        } else {
            ds.setColor(this.color);
        }
        ds.setUnderlineText(underlined);
    }
}
