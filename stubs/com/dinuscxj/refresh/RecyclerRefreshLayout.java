// Stand-in for RecyclerRefreshLayout (not served by Maven Central): pull-to-refresh layout that drags its content down (touch or nested scroll), shows the refresh view above it and calls OnRefreshListener.
package com.dinuscxj.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

public class RecyclerRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATE_DURATION = 300;

    private final int mTouchSlop;
    private final int mDefaultTargetOffset;

    private View mRefreshView;
    private OnRefreshListener mOnRefreshListener;

    private boolean mRefreshing;
    /** Read by subclasses through reflection: true while a touch drag pulls the content. */
    private boolean mIsBeingDragged;
    private boolean mNestedScrollInProgress;
    private static final int PULL_NONE = 0, PULL_PULLING = 1, PULL_ARMED = 2;
    private int mPullState = PULL_NONE;
    private float mTotalUnconsumed;
    private final int[] mParentOffsetInWindow = new int[2];
    private final int[] mParentConsumed = new int[2];

    private int mActivePointerId = -1;
    private float mInitialDownY;
    private float mInitialMotionY;

    /** Current pull distance in px: the content's offset from its resting top. */
    private int mCurrentOffset;
    private ValueAnimator mAnimator;

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTargetOffset = (int) (64 * context.getResources().getDisplayMetrics().density);
        // No refresh view is created here, so a pull moves only the content until setRefreshView
        // is called. The library's constructor adds its own default refresh view.
        setNestedScrollingEnabled(true);
    }

    /** Replaces the refresh header; it must implement IRefreshStatus to follow the gesture. */
    public void setRefreshView(View refreshView, LayoutParams layoutParams) {
        if (refreshView == null || refreshView == mRefreshView) {
            return;
        }
        if (mRefreshView != null) {
            removeView(mRefreshView);
        }
        mRefreshView = refreshView;
        addView(refreshView, layoutParams);
        if (refreshView instanceof IRefreshStatus) {
            ((IRefreshStatus) refreshView).reset();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Shows or hides the refreshing state without calling the listener. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == mRefreshing) {
            return;
        }
        if (refreshing) {
            startRefreshing(false);
        } else {
            mRefreshing = false;
            animateOffsetTo(0, true);
        }
    }

    // ---------------------------------------------------------------- layout

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mRefreshView) {
                return child;
            }
        }
        return null;
    }

    private int getRefreshThreshold() {
        int h = mRefreshView != null ? mRefreshView.getMeasuredHeight() : 0;
        return h > 0 ? h : mDefaultTargetOffset;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED && getTarget() != null) {
            // Inside a scrolling parent (no height given) the layout is as tall as its content.
            measureChild(getTarget(), widthMeasureSpec, heightMeasureSpec);
            height = getTarget().getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
        int contentW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int contentH = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mRefreshView) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(contentW, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(contentH, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mRefreshView) {
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int x = (getWidth() - w) / 2;
                // This stub always places the header directly above the content and moves both
                // together, as the library's NORMAL style does. The library's PINNED and FLOAT
                // styles, chosen with setRefreshStyle, have no counterpart here.
                child.layout(x, top + mCurrentOffset - h, x + w, top + mCurrentOffset);
            } else {
                child.layout(left, top + mCurrentOffset, left + child.getMeasuredWidth(),
                        top + mCurrentOffset + child.getMeasuredHeight());
            }
        }
    }

    /** Moves the content and the header so the content sits offset px below its resting top. */
    private void setOffset(int offset) {
        int delta = offset - mCurrentOffset;
        if (delta == 0) {
            return;
        }
        mCurrentOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(delta);
        }
        invalidate();
    }

    // ---------------------------------------------------------------- pull state

    private void onPulled(float pulled) {
        int threshold = getRefreshThreshold();
        int offset = (int) Math.max(0, Math.min(pulled, threshold * 2f));
        cancelAnimator();
        setOffset(offset);
        if (!(mRefreshView instanceof IRefreshStatus)) {
            return;
        }
        IRefreshStatus status = (IRefreshStatus) mRefreshView;
        int state = offset >= threshold ? PULL_ARMED : PULL_PULLING;
        if (state != mPullState) {
            mPullState = state;
            if (state == PULL_ARMED) {
                status.releaseToRefresh();
            } else {
                status.pullToRefresh();
            }
        }
        status.pullProgress(offset, offset / (float) threshold);
    }

    private void finishPull() {
        mPullState = PULL_NONE;
        if (mCurrentOffset >= getRefreshThreshold()) {
            startRefreshing(true);
        } else {
            animateOffsetTo(0, true);
        }
    }

    private void startRefreshing(boolean notify) {
        mRefreshing = true;
        animateOffsetTo(getRefreshThreshold(), false);
        if (mRefreshView instanceof IRefreshStatus) {
            ((IRefreshStatus) mRefreshView).refreshing();
        }
        if (notify && mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    private void cancelAnimator() {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void animateOffsetTo(int target, final boolean resetWhenDone) {
        cancelAnimator();
        if (mCurrentOffset == target) {
            if (resetWhenDone) {
                resetStatus();
            }
            return;
        }
        mAnimator = ValueAnimator.ofInt(mCurrentOffset, target);
        mAnimator.setDuration(ANIMATE_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                if (resetWhenDone) {
                    resetStatus();
                }
            }
        });
        mAnimator.start();
    }

    private void resetStatus() {
        if (!mRefreshing && mRefreshView instanceof IRefreshStatus) {
            ((IRefreshStatus) mRefreshView).reset();
        }
    }

    private boolean canPull() {
        return isEnabled() && !mRefreshing && mAnimator == null && getTarget() != null;
    }

    /** True when the view under (x, y) inside v (v's coordinates) can still scroll towards its top. */
    private static boolean canScrollUp(View v, float x, float y) {
        if (v.canScrollVertically(-1)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollUp(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean targetCanScrollUp(float x, float y) {
        View target = getTarget();
        return target != null && canScrollUp(target, x - target.getLeft(), y - target.getTop());
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull() || mNestedScrollInProgress) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(0);
                mInitialDownY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                mActivePointerId = -1;
                break;
        }
        return mIsBeingDragged;
    }

    private void startDragIfNeeded(MotionEvent ev) {
        int index = mActivePointerId == -1 ? -1 : ev.findPointerIndex(mActivePointerId);
        if (index < 0 || mIsBeingDragged) {
            return;
        }
        float y = ev.getY(index);
        if (y - mInitialDownY > mTouchSlop && !targetCanScrollUp(ev.getX(index), mInitialDownY)) {
            mInitialMotionY = mInitialDownY + mTouchSlop;
            mIsBeingDragged = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canPull() && !mIsBeingDragged || mNestedScrollInProgress) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(0);
                mInitialDownY = ev.getY();
                mIsBeingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                startDragIfNeeded(ev);
                int index = mActivePointerId == -1 ? -1 : ev.findPointerIndex(mActivePointerId);
                if (mIsBeingDragged && index >= 0) {
                    onPulled((ev.getY(index) - mInitialMotionY) * DRAG_RATE);
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = ev.getActionIndex();
                float delta = mCurrentOffset / DRAG_RATE;
                mActivePointerId = ev.getPointerId(index);
                mInitialMotionY = ev.getY(index) - delta;
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = mIsBeingDragged;
                mIsBeingDragged = false;
                mActivePointerId = -1;
                if (wasDragging) {
                    finishPull();
                }
                return false;
        }
        return true;
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        int index = ev.getActionIndex();
        if (ev.getPointerId(index) == mActivePointerId) {
            int newIndex = index == 0 ? 1 : 0;
            float delta = mCurrentOffset / DRAG_RATE;
            mActivePointerId = ev.getPointerId(newIndex);
            mInitialMotionY = ev.getY(newIndex) - delta;
        }
    }

    // ---------------------------------------------------------------- nested scrolling (content such as RecyclerView)

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return canPull() && (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        startNestedScroll(axes & SCROLL_AXIS_VERTICAL);
        mTotalUnconsumed = 0;
        mNestedScrollInProgress = true;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Scrolling back up first takes back the pulled distance.
        if (dy > 0 && mTotalUnconsumed > 0) {
            int used = (int) Math.min(dy, mTotalUnconsumed);
            mTotalUnconsumed -= used;
            consumed[1] = used;
            onPulled(mTotalUnconsumed * DRAG_RATE);
        }
        mParentConsumed[0] = 0;
        mParentConsumed[1] = 0;
        if (dispatchNestedPreScroll(dx - consumed[0], dy - consumed[1], mParentConsumed, null)) {
            consumed[0] += mParentConsumed[0];
            consumed[1] += mParentConsumed[1];
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, mParentOffsetInWindow);
        int dy = dyUnconsumed + mParentOffsetInWindow[1];
        if (dy < 0 && canPull()) {
            mTotalUnconsumed += -dy;
            onPulled(mTotalUnconsumed * DRAG_RATE);
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        mNestedScrollInProgress = false;
        if (mTotalUnconsumed > 0 || mPullState != PULL_NONE) {
            mTotalUnconsumed = 0;
            finishPull();
        }
        stopNestedScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimator();
    }
}
