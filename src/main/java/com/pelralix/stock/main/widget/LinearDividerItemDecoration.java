/*
 * Draws solid-colour dividers between the items of a RecyclerView laid out by a
 * LinearLayoutManager. getItemOffsets reserves dividerSize pixels after every item: below it when
 * vertical, to its right when horizontal. onDraw paints the single ColorDrawable into those gaps
 * for each laid-out child except the last. Both methods cast the layout manager on every call, so
 * any other manager type throws.
 */
package com.pelralix.stock.main.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One drawable is shared by every divider; its bounds are reset before each draw.
     */
    private final ColorDrawable dividerDrawable;
    private final int dividerSize;

    public LinearDividerItemDecoration(@ColorInt int dividerColor, int dividerSize) {
        dividerDrawable = new ColorDrawable(dividerColor);
        this.dividerSize = dividerSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap is reserved for every item, including the last, although onDraw paints nothing
        // after the last child.
        final int orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        if (orientation == RecyclerView.VERTICAL)
            outRect.set(0, 0, 0, dividerSize);
        else
            outRect.set(0, 0, dividerSize, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        if (orientation == RecyclerView.VERTICAL) {
            // Vertical dividers start 30 pixels inside the left padding and run to the right
            // padding edge.
            final int left = parent.getPaddingLeft()+30;
            final int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            // Stopping at childCount - 1 leaves the last visible child without a divider; with
            // zero or one child nothing is drawn.
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                        child.getLayoutParams();

                // The divider sits past the bottom margin: child bottom 200, margin 8, size 2
                // gives a strip from 208 to 210.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + dividerSize;

                dividerDrawable.setBounds(left, top, right, bottom);
                dividerDrawable.draw(canvas);
            }
        } else {
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight() - parent.getPaddingBottom();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                        child.getLayoutParams();

                // Horizontal case mirrors the vertical one, using the right edge plus the right
                // margin and the full padded height.
                final int left = child.getRight() + params.rightMargin;
                final int right = left + dividerSize;

                dividerDrawable.setBounds(left, top, right, bottom);
                dividerDrawable.draw(canvas);
            }
        }
    }
}
