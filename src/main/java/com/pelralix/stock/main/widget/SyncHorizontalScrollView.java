/*
 * A horizontal scroll view that copies its scroll position onto one other view registered through
 * setScrollObserver. Each scroll change here is forwarded as an absolute scrollTo, so the observer
 * follows both the x and y offsets.
 */
package com.pelralix.stock.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class SyncHorizontalScrollView extends HorizontalScrollView {


    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private View mScrollObserver;

    /**
     * 设置我们要同步滚动的view
     */
    public void setScrollObserver(View view) {
        this.mScrollObserver = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Mirroring is off until an observer is set, and passing null turns it off again.
        if (mScrollObserver != null) {
            mScrollObserver.scrollTo(l, t);
        }
    }
}
