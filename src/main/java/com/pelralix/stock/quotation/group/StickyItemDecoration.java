/*
 * On each draw pass of the list, finds which sticky item the floating header should stand for and
 * tells the container. The container fills itself only when that position changes. It then
 * measures how far the next visible sticky item overlaps the header, and reports that offset, or
 * that there is no sticky item, to the listener.
 */
package com.pelralix.stock.quotation.group;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the StickyHeadContainer in step with the list: it stands for the last item of type
 * mStickyHeadType at or above the first visible row, and the next such item pushes it up.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer mStickyHeadContainer;
    private final int mStickyHeadType;

    /**
     * Optional. When it is null, offsets and the no-sticky case are computed but reported to no
     * one.
     */
    private OnStickyChangeListener mOnStickyChangeListener;

    public StickyItemDecoration(StickyHeadContainer stickyHeadContainer, int stickyHeadType) {
        mStickyHeadContainer = stickyHeadContainer;
        mStickyHeadType = stickyHeadType;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        View firstView = parent.getChildAt(0);
        // This can be NO_POSITION (-1), for example when the first child is leaving the adapter.
        // The scan below then does not run, and the header is reported as not visible.
        int firstPosition = parent.getChildAdapterPosition(firstView);
        int stickyPosition = RecyclerView.NO_POSITION;
        // Walks back from the first visible row. Example: with sticky items at 3 and 10 and the
        // first visible row at 7, the header stands for 3.
        for (int i = firstPosition; i >= 0; i--) {
            if (adapter.getItemViewType(i) == mStickyHeadType) {
                stickyPosition = i;
                break;
            }
        }
        // No sticky item exists at or above the first row, as when the list opens with ordinary
        // rows.
        if (stickyPosition == RecyclerView.NO_POSITION) {
            if (mOnStickyChangeListener != null) {
                mOnStickyChangeListener.onInVisible();
            }
            return;
        }
        // Called on every draw, and the container ignores repeats of the same position.
        mStickyHeadContainer.onDataChange(stickyPosition);
        // The next visible sticky item below the first row pushes the header up.
        int offset = 0;
        // Uses the height of the header layout itself. It falls back to the container's height
        // when the container has no child.
        int headHeight = mStickyHeadContainer.getChildCount() > 0
                ? mStickyHeadContainer.getChildAt(0).getHeight() : mStickyHeadContainer.getHeight();
        // Starts at the second child, since the first visible row is the one under the header.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == mStickyHeadType) {
                // Example: with a 40 px header and the next sticky item's top at 25, the offset is
                // -15. The header then rises until its bottom meets that item. Tops at or below 0,
                // or at 40 or beyond, leave the offset at 0.
                if (child.getTop() > 0 && child.getTop() < headHeight) {
                    offset = child.getTop() - headHeight;
                }
                break;
            }
        }
        if (mOnStickyChangeListener != null) {
            // Reported on every draw, 0 included, so a listener can reset a header that was pushed
            // up earlier.
            mOnStickyChangeListener.onScrollable(offset);
        }
    }

    public void setOnStickyChangeListener(OnStickyChangeListener onStickyChangeListener) {
        mOnStickyChangeListener = onStickyChangeListener;
    }
}
