/*
 * Reserves gaps between RecyclerView cells in getItemOffsets and paints them in onDraw, which runs
 * before the items are drawn. onDraw fills a dividerSize-wide strip of the solid color to the
 * right of and below each visible child. Two span counts are in play. The gap width comes from the
 * spanCount given to the constructor. The last-row and last-column tests read the span count from
 * the GridLayoutManager. With any other layout manager, both tests return false, so every item
 * gets the gap on its right and bottom.
 */
package com.pelralix.stock.main.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：网格分割线。spanCount 大于 0 时间距为 dividerSize*(spanCount-1)/spanCount，
 * 否则为 dividerSize/2；第一项左边距、最后一列右边距、最后一行底边距为 0
 */

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final ColorDrawable divider;
    private int dividerSize;
    /**
     * Stays -1 when the two-argument constructor is used, which selects the dividerSize/2 gap.
     */
    private int spanCount;

    public GridDividerItemDecoration(@ColorInt int color, int dividerSize) {
        this(color, dividerSize, -1);
    }

    public GridDividerItemDecoration(@ColorInt int color, int dividerSize, int spanCount) {
        this.dividerSize = dividerSize;
        divider = new ColorDrawable(color);
        this.spanCount = spanCount;
    }

    /**
     * Counts the final span-count adapter positions as the last row. For example, with 7 items and
     * 3 spans, positions 4, 5 and 6 match because 6 - pos < 3.
     */
    private boolean isLastRow(int pos, RecyclerView parent) {
        RecyclerView.LayoutManager mLayoutManager = parent.getLayoutManager();
        if (mLayoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) mLayoutManager).getSpanCount();
            return parent.getAdapter().getItemCount() - 1 - pos < spanCount;
        }
        return false;
    }

    /**
     * Treats every item as one column wide. With 3 spans, positions 2, 5, 8 and so on match.
     */
    private boolean isLastColumn(int pos, RecyclerView parent) {
        RecyclerView.LayoutManager mLayoutManager = parent.getLayoutManager();
        if (mLayoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) mLayoutManager).getSpanCount();
            return (pos + 1) % spanCount == 0;
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int space;
        if (spanCount > 0) {
            // Integer division rounds down. For example, dividerSize 12 with spanCount 3 gives
            // 12*2/3 = 8.
            space = dividerSize * (spanCount - 1) / spanCount;
        } else {
            space = dividerSize / 2;
        }
        int left;
        if (pos == 0) {
            left = 0;
        } else {
            left = space;
        }
        int right = isLastColumn(pos, parent) ? 0 : space;
        // Any item that is neither position 0 nor in the last column splits the gap evenly. With
        // space 8: position 0 gets left 0 and right 8. Position 1 gets left 4 and right 4.
        // Position 2, the last column, gets left 8 and right 0. Position 3 gets left 4 and right
        // 4.
        if (pos != 0 && !isLastColumn(pos, parent)) {
            left = space / 2;
            right = left;
        }
        // The top offset is always 0. The bottom offset is 0 only for positions that isLastRow
        // counts as the last row.
        outRect.set(left, 0, right, isLastRow(pos, parent) ? 0 : space);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawVertical(c, parent);
        drawHorizontal(c, parent);
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (null == child) continue;

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip spans the child's width including its horizontal margins and starts just
            // below its bottom margin.
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The vertical strip starts just right of the child's right margin and covers its
            // height including its vertical margins.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;


            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
