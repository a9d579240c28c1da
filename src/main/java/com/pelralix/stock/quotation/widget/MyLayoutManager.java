/*
 * Lays out RecyclerView items left to right in rows at their measured size, starting a new row
 * when an item would pass the right edge. Each row is as tall as its tallest item.
 */
package com.pelralix.stock.quotation.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class MyLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass scraps the attached views and places every item again from position 0.
        detachAndScrapAttachedViews(recycler);
        // 水平方向已使用的空间
        int offsetX = 0;
        int offsetY = 0;
        int maxHeight = 0;
        int itemCount = getItemCount();
        // 可用的水平宽度
        int displayCount = getWidth();
        for (int i = 0; i < itemCount; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            // 确定view的布局大小，w,h方向额外留出指定值的空间
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            offsetX += width;
            // With width 300 and items 120 wide, the first two end at 120 and 240. The third would
            // end at 360, so it wraps to x 0 on the next row, below that row's tallest item.
            if(offsetX <= displayCount) {
                // 当前行未填满
                layoutDecorated(child, offsetX - width, offsetY, offsetX, offsetY + height);
                maxHeight = Math.max(maxHeight, height);
            } else {
                // 超出可用宽度，换行
                offsetX = width;
                offsetY += maxHeight;
                maxHeight = height;
                // 将当前child放置在最左侧
                layoutDecorated(child, 0, offsetY, offsetX, offsetY + height);
            }
        }
    }
}
