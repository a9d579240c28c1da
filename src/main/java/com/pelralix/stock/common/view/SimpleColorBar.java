/*
 * Draws one filled rectangle from the left edge to progress times the width, in the colour set by
 * configBar; each setter redraws the view.
 */
package com.pelralix.stock.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar filled from the left to progress (0 to 1) of its width in one colour.
 */
public class SimpleColorBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public SimpleColorBar(Context context) {
        this(context, null);
    }

    public SimpleColorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void configBar(int color) {
        paint.setColor(color);
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /** Values outside 0 to 1 are clamped. */
    public void setProgress(float progress) {
        // E.g. 1.5 becomes 1, a full bar, and -0.2 becomes 0, an empty one.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // E.g. a bar 200 px wide at 0.25 fills its first 50 px.
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
    }
}
