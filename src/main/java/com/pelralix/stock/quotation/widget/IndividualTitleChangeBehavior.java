/*
 * Shows or hides the price in an IndividualHeaderBar as a scroll container moves inside a
 * CoordinatorLayout. When a vertical nested scroll starts, it looks up the R.id.tvChange and
 * R.id.svFrame views and keeps them. Each later pre-scroll and pre-fling then compares the scroll
 * offset with the bottom edge of the change view. Until a nested scroll has started, both views
 * are null and changeLayout does nothing.
 */
package com.pelralix.stock.quotation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.IndividualHeaderBar;

public class IndividualTitleChangeBehavior extends CoordinatorLayout.Behavior<View> {

    private View changeView;
    private NestedScrollView scrollView;

    public IndividualTitleChangeBehavior(){

    }

    /**
     * This constructor lets the behavior be named in a layout's layout_behavior attribute and
     * built from XML.
     */
    public IndividualTitleChangeBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        findViews(coordinatorLayout);
        // Accepting only the vertical axis means the pre-scroll and pre-fling callbacks, and with
        // them the header update, follow only vertical scrolls.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    private void findViews(CoordinatorLayout parent) {
        // Each view is cached once found; a view that is not found stays null and is looked up
        // again on the next scroll start.
        if(changeView == null){
            changeView = parent.findViewById(R.id.tvChange);
        }
        if(scrollView == null) {
            scrollView = parent.findViewById(R.id.svFrame);
        }
    }

    public void changeLayout(View child){
        if(scrollView == null || changeView == null){
            return;
        }
        // The child is cast without a check, so this behavior must be attached to an
        // IndividualHeaderBar.
        IndividualHeaderBar titleBar = (IndividualHeaderBar)child;
        // The threshold is the change view's bottom edge: with top 200 and height 40, scrollY 241
        // shows the price and 240 hides it.
        if(scrollView.getScrollY() > changeView.getTop() + changeView.getHeight()){
            titleBar.showPrice();
        }else{
            titleBar.hidePrice();
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY) {
        changeLayout(child);
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        changeLayout(child);
    }

}
