/*
 * Binds the tab strip and pager of StockPickFragment and sends clicks on the search and stock pick
 * icons to its onViewClicked. onViewClicked tells the two icons apart by view id. The icons have
 * no fields on the fragment, so their views are held here so that unbind can detach the listeners.
 * A second unbind throws because the fragment reference is already null.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelralix.stock.R;

public class StockPickFragment_ViewBinding implements Unbinder {
    private StockPickFragment fragment;
    private View searchView;
    private View stockPickView;

    @UiThread
    public StockPickFragment_ViewBinding(final StockPickFragment target, View source) {
        this.fragment = target;
        View view;
        // Throws if the id is missing from the layout or the view is not of the stated class.
        target.tabLayout = (SlidingTabLayout) Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vpStockPick = (ViewPager) Utils.findRequiredViewAsType(source, R.id.vpStockPick, "field 'vpStockPick'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onViewClicked'");
        this.searchView = view;
        // The debounced listener collapses taps in quick succession, so a double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivStockPick, "method 'onViewClicked'");
        this.stockPickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StockPickFragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The fragment reference is cleared first, so any later unbind call hits the exception
        // above.
        this.fragment = null;
        target.tabLayout = null;
        target.vpStockPick = null;
        // Removing the listeners drops their captured reference to the fragment.
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        this.stockPickView.setOnClickListener(null);
        this.stockPickView = null;
    }
}
