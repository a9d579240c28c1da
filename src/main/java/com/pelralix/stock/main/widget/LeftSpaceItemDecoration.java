/*
 * Adds horizontal space only, leaving the top and bottom offsets untouched. The same value serves
 * as the first item's left gap and every item's right gap.
 */
package com.pelralix.stock.main.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：第一项有左边距，每一项都有右边距
 */

public class LeftSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftSpace;

    public LeftSpaceItemDecoration(int leftSpace) {
        this.leftSpace = leftSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // A view without an adapter position, which getChildAdapterPosition reports as -1, gets
        // only the right gap.
        if (pos == 0) {
            outRect.left = leftSpace;
        }
        outRect.right = leftSpace;
    }
}
