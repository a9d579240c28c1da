// Stand-in for SmartTable (not served by Maven Central): a SmartTable that is as tall as all its rows, for use inside a vertical ScrollView; the column titles stay at the top of the visible part.
package com.bin.david.form.component;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.bin.david.form.core.SmartTable;

public class FullHeightSmartTable<T> extends SmartTable<T> {
    private final Rect visible = new Rect();
    private int lastVisibleTop = 0;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            int top = getLocalVisibleRect(visible) ? visible.top : lastVisibleTop;
            if (top != lastVisibleTop) {
                int old = lastVisibleTop;
                lastVisibleTop = top;
                dispatchVerticalScroll(top, old);
            }
            invalidate();
        }
    };

    public FullHeightSmartTable(Context context) {
        super(context);
    }

    public FullHeightSmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullHeightSmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected boolean scrollsVertically() {
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    /** Scrolls the enclosing ScrollView so that this display row sits right under the column titles. */
    @Override
    public void setCurrentRow(int row) {
        int y = getRowTop(row);
        if (y < 0) return;
        View child = this;
        ViewParent parent = getParent();
        while (parent instanceof ViewGroup) {
            y += child.getTop();
            if (parent instanceof ScrollView) {
                ((ScrollView) parent).scrollTo(0, y);
                return;
            }
            if (parent instanceof NestedScrollView) {
                ((NestedScrollView) parent).scrollTo(0, y);
                return;
            }
            child = (View) parent;
            parent = parent.getParent();
        }
    }
}
