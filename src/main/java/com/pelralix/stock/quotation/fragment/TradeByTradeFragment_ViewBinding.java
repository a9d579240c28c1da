/*
 * Binds rvTradeByTrade in TradeByTradeFragment to the required RecyclerView found in the inflated
 * view. unbind clears that field again, and a second unbind throws IllegalStateException because
 * the target is already null.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class TradeByTradeFragment_ViewBinding implements Unbinder {
    private TradeByTradeFragment target;

    @UiThread
    public TradeByTradeFragment_ViewBinding(TradeByTradeFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the layout has no view with this id.
        target.rvTradeByTrade = Utils.findRequiredViewAsType(source, R.id.rvTradeByTrade, "field 'rvTradeByTrade'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeByTradeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTradeByTrade = null;
    }
}
