/*
 * A skinnable text view that keeps a marquee scrolling without real focus. isFocused reports the
 * enable flag, the view is selected while attached to a window, and focus-loss events are never
 * passed to the superclass. Skin attributes are loaded at construction through
 * SkinCompatTextHelper and reapplied in applySkin.
 */
package com.pelralix.stock.main.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatTextHelper;

public class MarqueeTextView extends AppCompatTextView implements SkinCompatSupportable {
    private final SkinCompatTextHelper mTextHelper;
    private boolean isMarqueeEnable = true;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextHelper = SkinCompatTextHelper.create(this);
        mTextHelper.loadFromAttributes(attrs, defStyleAttr);

    }

    @Override
    public void applySkin(){
        if (mTextHelper != null){
            mTextHelper.applySkin();
        }

    }

    @Override
    public boolean isFocused() {
        // TextView runs a marquee only while it counts as focused or selected, so reporting the
        // flag keeps it scrolling whenever enabled.
        return isMarqueeEnable;
    }

    public boolean isMarqueeEnable() {
        return isMarqueeEnable;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setSelected(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setSelected(false);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Focus losses are dropped, and a focus gain is forwarded as the enable flag rather than
        // as the real state.
        if (focused)
            super.onFocusChanged(isMarqueeEnable, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Window focus loss is likewise swallowed, so the marquee is not paused when the window
        // loses focus.
        if (hasWindowFocus)
            super.onWindowFocusChanged(isMarqueeEnable);
    }

    public void setMarqueeEnable(boolean marqueeEnable) {
        // Disabling switches the ellipsis to END. The forwarded call then passes false, which the
        // override above drops, so only enabling reaches the superclass.
        if (isMarqueeEnable != marqueeEnable) {
            isMarqueeEnable = marqueeEnable;
            if (isMarqueeEnable)
                setEllipsize(TextUtils.TruncateAt.MARQUEE);
            else
                setEllipsize(TextUtils.TruncateAt.END);

            onWindowFocusChanged(isMarqueeEnable);
        }
    }
}
