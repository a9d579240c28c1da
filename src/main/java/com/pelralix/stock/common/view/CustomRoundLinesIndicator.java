/*
 * Draws a banner indicator as one rounded track in the normal colour, with a selected-colour
 * segment on top whose width is the track width over the page count. The segment's left edge
 * follows the current position plus the base class's scroll offset, so it slides while pages move.
 * With one page or none, the view measures to zero and draws nothing.
 */
package com.pelralix.stock.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * A rounded track with one segment per page; the current page's segment is filled in the
 * selected colour and slides along while the pages scroll.
 */
public class CustomRoundLinesIndicator extends BaseIndicator {

    private final RectF rect = new RectF();

    public CustomRoundLinesIndicator(Context context) {
        this(context, null);
    }

    public CustomRoundLinesIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundLinesIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        // The track is selectedWidth per page; e.g. 3 pages of 20 px make a 60 px track.
        setMeasuredDimension(config.getSelectedWidth() * count, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float radius = config.getRadius();
        mPaint.setColor(config.getNormalColor());
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, mPaint);
        float segment = getWidth() / (float) count;
        // E.g. at page 1 with offset 0.5 and 20 px segments, the left edge sits at 30 px.
        float left = (config.getCurrentPosition() + offset) * segment;
        // Keeps the segment inside the track when the offset pushes it past the last slot.
        if (left + segment > getWidth()) {
            left = getWidth() - segment;
        }
        mPaint.setColor(config.getSelectedColor());
        rect.set(left, 0, left + segment, getHeight());
        canvas.drawRoundRect(rect, radius, radius, mPaint);
    }
}
