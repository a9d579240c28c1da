/*
 * Draws one stroked, dashed path from top to bottom at the horizontal centre on each draw. Stroke
 * width and dash lengths scale with screen density, and the reused paint and path are fields.
 * setDashColor changes the paint and invalidates, so the line redraws in the new colour.
 */
package com.pelralix.stock.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical dashed line down the middle of the view, in the colour set by setDashColor.
 */
public class VerticalDashLine extends View {
    /**
     * Until setDashColor is called, the paint keeps Paint's default opaque black.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public VerticalDashLine(Context context) {
        this(context, null);
    }

    public VerticalDashLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        // Dashes are 4dp on and 3dp off, so density 3 gives 12 px dashes and 9 px gaps. Phase 0
        // starts with a dash at the top edge.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    public void setDashColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        // The path is reset on each draw, so it follows the current width and height instead of
        // adding segments.
        path.reset();
        path.moveTo(x, 0);
        path.lineTo(x, getHeight());
        canvas.drawPath(path, paint);
    }
}
