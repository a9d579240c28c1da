/*
 * Connects ConstituentStockFragment's RecyclerView field to rvStk in an inflated layout and clears
 * it on unbind. Because target is set to null first, a second unbind throws IllegalStateException.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class ConstituentStockFragment_ViewBinding implements Unbinder {
    private ConstituentStockFragment target;

    @UiThread
    public ConstituentStockFragment_ViewBinding(ConstituentStockFragment target, View source) {
        this.target = target;

        // The required lookup throws when rvStk is missing or is not a RecyclerView.
        target.rvStk = Utils.findRequiredViewAsType(source, R.id.rvStk, "field 'rvStk'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstituentStockFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStk = null;
    }
}
