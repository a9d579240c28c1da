/*
 * Decides for each gesture whether the parents may intercept it. On down it blocks them. Once a
 * move passes the touch slop, it keeps the gesture only while the gesture is mostly horizontal and
 * the list can still scroll that way. On up or cancel it lets them intercept again, so a
 * ViewPager2 parent turns pages only once the list is at an end.
 */
package com.pelralix.stock.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list inside a ViewPager2 page: it keeps horizontal drags while it can still scroll
 * that way and leaves vertical ones (and drags past its ends) to the parents.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {

    private final int touchSlop;
    private float startX;
    private float startY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Blocking at once stops the parent from grabbing the gesture before its direction
                // is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                // Decides again on each move past the slop, so the gesture can pass to the parent
                // once the list reaches its end.
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    boolean horizontal = Math.abs(dx) > Math.abs(dy);
                    // Dragging right (dx > 0) reveals earlier items, so it checks scrolling toward
                    // -1; e.g. dx 40 and dy 10 at the first item gives false and lets the parent
                    // page.
                    boolean canScroll = horizontal && canScrollHorizontally(dx > 0 ? -1 : 1);
                    getParent().requestDisallowInterceptTouchEvent(canScroll);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
