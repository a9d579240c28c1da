/*
 * Connects IndividualHeaderBar to its layout for ButterKnife, which finds this class by the
 * target's class name when ButterKnife.bind is called. The constructor fills each annotated field
 * from the source view. It attaches ButterKnife's debouncing click listeners to ivBack and
 * ivSearch, and both forward to target.onClick. unbind reverses every step: it nulls the fields,
 * detaches the two listeners and drops its own references.
 */
package com.pelralix.stock.main.widget;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class IndividualHeaderBar_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, so a second unbind call throws instead of repeating the work.
     */
    private IndividualHeaderBar target;

    /**
     * Kept only so unbind can remove the click listeners it attached.
     */
    private View backButtonView;
    private View searchButtonView;

    @UiThread
    public IndividualHeaderBar_ViewBinding(IndividualHeaderBar target) {
        // Uses the target itself as the view tree to search, which fits a custom view that
        // inflates its own children.
        this(target, target);
    }

    @UiThread
    public IndividualHeaderBar_ViewBinding(final IndividualHeaderBar target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming the field if the id is absent or the
        // view has a different type.
        target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tvStockName, "field 'tvStockName'", TextView.class);
        target.tvStockCode = Utils.findRequiredViewAsType(source, R.id.tvStockCode, "field 'tvStockCode'", TextView.class);
        target.tvStockFlag = Utils.findRequiredViewAsType(source, R.id.tvStockFlag, "field 'tvStockFlag'", TextView.class);
        target.tvHkRealTime = Utils.findRequiredViewAsType(source, R.id.tvHkRealTime, "field 'tvHkRealTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
        target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tvChangePercent, "field 'tvChangePercent'", TextView.class);
        target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
        // The same handler serves both clickable views; target.onClick tells them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onClick'");
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IndividualHeaderBar target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStockName = null;
        target.tvStockCode = null;
        target.tvStockFlag = null;
        target.tvHkRealTime = null;
        target.tvPrice = null;
        target.tvChange = null;
        target.tvChangePercent = null;
        target.viewSwitcher = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
