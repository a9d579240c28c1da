/*
 * Connects PositionFragment to its inflated layout. The constructor looks up each of eleven view
 * IDs in the source view and assigns the matching field on the fragment: nine HKD, USD and CNY
 * balance TextViews, the pay-back tips TextView and the position RecyclerView. unbind first drops
 * the fragment reference, then sets every one of those fields back to null. Code that touches them
 * after onDestroyView therefore sees null.
 */
package com.pelralix.stock.trade.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class PositionFragment_ViewBinding implements Unbinder {
    private PositionFragment target;

    @UiThread
    public PositionFragment_ViewBinding(PositionFragment target, View source) {
        this.target = target;

        // Each lookup throws if its ID is absent from the layout or its view has another type, so
        // the layout must contain all eleven views.
        target.tvFundHKDAvailable = Utils.findRequiredViewAsType(source, R.id.tvFundHKDAvailable, "field 'tvFundHKDAvailable'", TextView.class);
        target.tvFundHKDLeft = Utils.findRequiredViewAsType(source, R.id.tvFundHKDLeft, "field 'tvFundHKDLeft'", TextView.class);
        target.tvFundHKDFrozen = Utils.findRequiredViewAsType(source, R.id.tvFundHKDFrozen, "field 'tvFundHKDFrozen'", TextView.class);
        target.tvFundUSDAvailable = Utils.findRequiredViewAsType(source, R.id.tvFundUSDAvailable, "field 'tvFundUSDAvailable'", TextView.class);
        target.tvFundUSDLeft = Utils.findRequiredViewAsType(source, R.id.tvFundUSDLeft, "field 'tvFundUSDLeft'", TextView.class);
        target.tvFundUSDFrozen = Utils.findRequiredViewAsType(source, R.id.tvFundUSDFrozen, "field 'tvFundUSDFrozen'", TextView.class);
        target.tvFundCNYAvailable = Utils.findRequiredViewAsType(source, R.id.tvFundCNYAvailable, "field 'tvFundCNYAvailable'", TextView.class);
        target.tvFundCNYLeft = Utils.findRequiredViewAsType(source, R.id.tvFundCNYLeft, "field 'tvFundCNYLeft'", TextView.class);
        target.tvFundCNYFrozen = Utils.findRequiredViewAsType(source, R.id.tvFundCNYFrozen, "field 'tvFundCNYFrozen'", TextView.class);
        target.tvPayBackTips = Utils.findRequiredViewAsType(source, R.id.tvPayBackTips, "field 'tvPayBackTips'", TextView.class);
        target.rvPosition = Utils.findRequiredViewAsType(source, R.id.rvPosition, "field 'rvPosition'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PositionFragment target = this.target;
        // A second unbind throws because target is already null; the fragment calls unbind once
        // per view, in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Cleared in the same order they were bound.
        target.tvFundHKDAvailable = null;
        target.tvFundHKDLeft = null;
        target.tvFundHKDFrozen = null;
        target.tvFundUSDAvailable = null;
        target.tvFundUSDLeft = null;
        target.tvFundUSDFrozen = null;
        target.tvFundCNYAvailable = null;
        target.tvFundCNYLeft = null;
        target.tvFundCNYFrozen = null;
        target.tvPayBackTips = null;
        target.rvPosition = null;
    }
}
