package com.pelralix.stock.common.manager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * A vertical LinearLayoutManager whose scroll offset is the true distance in pixels from the top,
 * also when items differ in height: it remembers the height of each item it has laid out.
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {

    private final Map<Integer, Integer> heights = new HashMap<>();

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        rememberHeights();
    }

    private void rememberHeights() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                heights.put(getPosition(child), child.getHeight());
            }
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        rememberHeights();
        int first = findFirstVisibleItemPosition();
        View firstView = findViewByPosition(first);
        if (first < 0 || firstView == null) {
            return 0;
        }
        int offset = -(int) firstView.getY();
        for (int i = 0; i < first; i++) {
            Integer height = heights.get(i);
            offset += height == null ? 0 : height;
        }
        return offset;
    }
}
