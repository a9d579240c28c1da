/*
 * Connects StockPickActivity's view fields to the views in its layout and routes clicks on the
 * result and add buttons to onViewClicked. The one-argument constructor looks up views under the
 * window's decor view. The two-argument one fills the fields from the given root and fails if a
 * required view is missing or has the wrong type. unbind nulls the fields and detaches both
 * listeners, and a second call throws.
 */
package com.pelralix.stock.quotation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class StockPickActivity_ViewBinding implements Unbinder {
    private StockPickActivity target;

    private View viewTvResult;
    private View viewTvAddToStrategy;

    @UiThread
    public StockPickActivity_ViewBinding(StockPickActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StockPickActivity_ViewBinding(final StockPickActivity target, View source) {
        this.target = target;

        View view;
        target.rvFundamental = Utils.findRequiredViewAsType(source, R.id.rvFundamental, "field 'rvFundamental'", RecyclerView.class);
        target.rvTechnical = Utils.findRequiredViewAsType(source, R.id.rvTechnical, "field 'rvTechnical'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvResult, "field 'tvResult' and method 'onViewClicked'");
        target.tvResult = Utils.castView(view, R.id.tvResult, "field 'tvResult'", TextView.class);
        // The view is kept so that unbind can remove its listener after the field on target has
        // been cleared.
        viewTvResult = view;
        // Debounced, so a rapid repeat tap is dropped before it reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddToStrategy, "field 'tvAddToStrategy' and method 'onViewClicked'");
        target.tvAddToStrategy = Utils.castView(view, R.id.tvAddToStrategy, "field 'tvAddToStrategy'", TextView.class);
        viewTvAddToStrategy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAdded = Utils.findRequiredViewAsType(source, R.id.tvAdded, "field 'tvAdded'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockPickActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail at once.
        this.target = null;

        target.rvFundamental = null;
        target.rvTechnical = null;
        target.tvResult = null;
        target.tvAddToStrategy = null;
        target.tvAdded = null;

        viewTvResult.setOnClickListener(null);
        viewTvResult = null;
        viewTvAddToStrategy.setOnClickListener(null);
        viewTvAddToStrategy = null;
    }
}
