/*
 * Binds the fragment's seven annotated view fields to views in the inflated layout, looking each
 * one up by id, and clears them again when the view is torn down. The fragment creates a binding
 * in onCreateView through ButterKnife and keeps it as its Unbinder.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class StockPositionOrderFragment_ViewBinding implements Unbinder {
    private StockPositionOrderFragment target;

    @UiThread
    public StockPositionOrderFragment_ViewBinding(StockPositionOrderFragment target, View source) {
        this.target = target;

        target.tvPositionType = Utils.findRequiredViewAsType(source, R.id.tvPositionType, "field 'tvPositionType'", TextView.class);
        target.tvPositionInfo = Utils.findRequiredViewAsType(source, R.id.tvPositionInfo, "field 'tvPositionInfo'", TextView.class);
        target.tvProfitLoss = Utils.findRequiredViewAsType(source, R.id.tvProfitLoss, "field 'tvProfitLoss'", TextView.class);
        target.tvProfitLossPercent = Utils.findRequiredViewAsType(source, R.id.tvProfitLossPercent, "field 'tvProfitLossPercent'", TextView.class);
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'", RecyclerView.class);
        target.positionLayout = Utils.findRequiredView(source, R.id.positionLayout, "field 'positionLayout'");
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        StockPositionOrderFragment target = this.target;
        // Setting target to null marks this binding as spent, so a second unbind call fails here
        // instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPositionType = null;
        target.tvPositionInfo = null;
        target.tvProfitLoss = null;
        target.tvProfitLossPercent = null;
        target.rvOrder = null;
        target.positionLayout = null;
        target.divider = null;
    }
}
