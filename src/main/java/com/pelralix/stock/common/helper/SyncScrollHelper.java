/*
 * Links two scrolling views so that moving one moves the other by the same amount. For
 * RecyclerViews, each view gets a listener that forwards dx and dy to its partner. For
 * SyncHorizontalScrollView, each view is registered as the other's scroll observer.
 */
package com.pelralix.stock.common.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralix.stock.main.widget.SyncHorizontalScrollView;

/**
 * 数据滑动同步
 *
 */
public class SyncScrollHelper {
	
	public static void syncScroll(final RecyclerView left, final RecyclerView right) {
		left.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				// A list moved only by its partner's scrollBy stays idle, so its own listener does
				// not send the move back.
				if (recyclerView.getScrollState()!=RecyclerView.SCROLL_STATE_IDLE) {// 防止双向关联滚动
					right.scrollBy(dx, dy);
				}
			}
		});
		right.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				if (recyclerView.getScrollState()!=RecyclerView.SCROLL_STATE_IDLE) {
					left.scrollBy(dx, dy);
				}
			}
		});
	}
	
	public static void syncScroll(SyncHorizontalScrollView left, SyncHorizontalScrollView right) {
		left.setScrollObserver(right);
		right.setScrollObserver(left);
	}
}
