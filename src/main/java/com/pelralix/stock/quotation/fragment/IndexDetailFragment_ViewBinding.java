/*
 * Connects IndexDetailFragment to its inflated layout and later clears that connection. The
 * constructor finds each required view by id in the given root, casts it, and stores it in the
 * fragment's fields. It also attaches debouncing click listeners to ivClose and majorLayout, both
 * of which call the fragment's onClick. unbind nulls every field it set, detaches both listeners
 * and drops the fragment reference. A second call to unbind throws, so it can run only once.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class IndexDetailFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private IndexDetailFragment target;

    /**
     * Kept so unbind can remove the click listeners; majorLayout is stored only here and never in
     * the fragment.
     */
    private View ivCloseView;
    private View majorLayoutView;

    @UiThread
    public IndexDetailFragment_ViewBinding(final IndexDetailFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is missing from the layout or the view has
        // the wrong class, so a layout change fails at bind time rather than later.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
        target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tvChangePercent, "field 'tvChangePercent'", TextView.class);
        target.tvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tvOpenPrice, "field 'tvOpenPrice'", TextView.class);
        target.tvYesterdayClose = Utils.findRequiredViewAsType(source, R.id.tvYesterdayClose, "field 'tvYesterdayClose'", TextView.class);
        target.tvMaxPrice = Utils.findRequiredViewAsType(source, R.id.tvMaxPrice, "field 'tvMaxPrice'", TextView.class);
        target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tvMinPrice, "field 'tvMinPrice'", TextView.class);
        target.guideLine3 = Utils.findRequiredViewAsType(source, R.id.guideLine3, "field 'guideLine3'", Guideline.class);
        target.guideLine4 = Utils.findRequiredViewAsType(source, R.id.guideLine4, "field 'guideLine4'", Guideline.class);
        target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tvTurnover, "field 'tvTurnover'", TextView.class);
        target.tvRiseAndFall = Utils.findRequiredViewAsType(source, R.id.tvRiseAndFall, "field 'tvRiseAndFall'", TextView.class);
        target.minorLayout = Utils.findRequiredViewAsType(source, R.id.minorLayout, "field 'minorLayout'", ConstraintLayout.class);
        // ivClose is looked up once and serves as both the fragment field and the click source;
        // the error text names both uses.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so togglePanel cannot run twice
        // from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // majorLayout gets only a click listener; no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.majorLayout, "method 'onClick'");
        majorLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexDetailFragment target = this.target;
        // Reading and clearing the target first makes a second unbind throw instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.tvChange = null;
        target.tvChangePercent = null;
        target.tvOpenPrice = null;
        target.tvYesterdayClose = null;
        target.tvMaxPrice = null;
        target.tvMinPrice = null;
        target.guideLine3 = null;
        target.guideLine4 = null;
        target.tvTurnover = null;
        target.tvRiseAndFall = null;
        target.minorLayout = null;
        target.ivClose = null;

        // Detaching the listeners stops the views from holding the fragment through their click
        // callbacks after unbinding.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        majorLayoutView.setOnClickListener(null);
        majorLayoutView = null;
    }
}
