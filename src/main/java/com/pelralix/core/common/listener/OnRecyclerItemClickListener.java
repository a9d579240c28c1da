/*
 * Turns raw touches on a RecyclerView into item tap and long-press callbacks. Both touch hooks
 * feed every event to one gesture detector. Its listener finds the child view under the touch
 * point and reports that child's view holder. Subclasses must implement onItemClick and may
 * override onItemLongClick.
 */
package com.pelralix.core.common.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;
    private GestureDetectorCompat gestureDetectorCompat;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.gestureDetectorCompat = new GestureDetectorCompat(recyclerView.getContext(),new ItemTouchHelperGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetectorCompat.onTouchEvent(e);
        // Returning false leaves the event with the RecyclerView, so scrolling and the children's
        // own clicks still work while the detector only watches.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetectorCompat.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh, int position);

    /**
     * Empty by default; override it to react to long presses. It is called for any child under the
     * touch, with no adapter-position check.
     */
    public void onItemLongClick(RecyclerView.ViewHolder vh) { }

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {


        @Override
        public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                onItemLongClick(viewHolder);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                // Holders with no adapter position are skipped, so onItemClick always gets a real
                // position.
                if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClick(viewHolder, viewHolder.getAdapterPosition());
                }
            }
            return true;
        }
    }
}
