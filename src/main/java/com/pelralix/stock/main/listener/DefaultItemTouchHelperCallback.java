/*
 * Reorders RecyclerView items by dragging and never swipes them. Dragging is always allowed up and
 * down, and also left and right when the layout manager is a GridLayoutManager. Each move is
 * passed to the listener, whose answer becomes the callback's result. The long press does not
 * start drags, so the caller has to start each one itself.
 */
package com.pelralix.stock.main.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder callback: drags start from ItemTouchHelper.startDrag (a handle's touch), not
 * from a long press, and moves are handed to the listener; items are not swiped away.
 */
public class DefaultItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final OnItemTouchCallbackListener onItemTouchCallbackListener;

    public DefaultItemTouchHelperCallback(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        this.onItemTouchCallbackListener = onItemTouchCallbackListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // Swipe flags are zero, so ItemTouchHelper offers no swipe directions.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        // With no listener the result is false, so no move is reported as done.
        return onItemTouchCallbackListener != null && onItemTouchCallbackListener.onMove(srcHolder, targetHolder);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (onItemTouchCallbackListener != null) {
            // Passes the item's adapter position, not the holder.
            onItemTouchCallbackListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    public interface OnItemTouchCallbackListener {

        boolean onMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

        void onSwiped(int position);
    }
}
