/*
 * A pull-to-refresh layout built on RecyclerRefreshLayout that installs a CustomRefreshView2
 * header 200 px tall and passes the library's refresh callback on to its own
 * OnMiMengRefreshListener. Before each touch event is dispatched, it reads the parent class's
 * private dragging flag by reflection, and while a drag is in progress it stops ancestor views
 * from intercepting the gesture. Nested flings are handed to the nested-scrolling parent instead
 * of being handled here. Callers end a refresh through stopRefresh, which clears the refreshing
 * state and then resets the header.
 */
package com.pelralix.stock.main.widget.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.facebook.stetho.common.ReflectionUtil;
import com.pelralix.stock.main.widget.CustomRefreshView2;

import java.lang.reflect.Field;

public class MiMengRefreshLayout extends RecyclerRefreshLayout {

    // 顶部的刷新视图
    private CustomRefreshView2 customRefreshView;
    // 下拉刷新的监听
    private OnMiMengRefreshListener onRefreshListener;

    public MiMengRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public MiMengRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors run this, so the header and the relay listener are installed before any
     * touch is handled.
     */
    private void init(Context context) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200);

        customRefreshView = new CustomRefreshView2(context);
        super.setRefreshView(customRefreshView, layoutParams);

        // The library's own listener slot is filled once here, and the public setter keeps only
        // the local field, so the listener can be swapped without touching the parent.
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (null != onRefreshListener) {
                    onRefreshListener.onRefresh();
                }
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true whatever the parent decides keeps this view as the target for the rest of
        // the gesture.
        super.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // read the parent's private mIsBeingDragged flag
        Field touchSlopField = ReflectionUtil.tryGetDeclaredField(getClass().getSuperclass(), "mIsBeingDragged");
        touchSlopField.setAccessible(true);
        Object ret = ReflectionUtil.getFieldValue(touchSlopField, this);
        boolean mIsBeingDragged = ret instanceof Boolean ? ((Boolean) ret).booleanValue() : false;

        // Once the parent has started dragging the header, this stops an enclosing scroller from
        // taking over the gesture partway through the pull.
        if(mIsBeingDragged){
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY,
                                 boolean consumed) {
        // Passing the fling up, rather than handling it here, lets an outer scrolling container
        // keep the momentum of a fling from the child list.
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    public void setOnRefreshListener(OnMiMengRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * 结束刷新
     */
    public void stopRefresh() {
        // The refreshing state is cleared before the header is reset, so the header's state is
        // reset last.
        setRefreshing(false);
        if (null != customRefreshView){
            customRefreshView.reset();
        }
    }

    /**
     * 下拉刷新的监听
     */
    public interface OnMiMengRefreshListener {
        void onRefresh();
    }
}
