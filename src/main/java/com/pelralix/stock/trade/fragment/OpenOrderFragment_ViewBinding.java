/*
 * Connects OpenOrderFragment to its layout. The constructor finds rvOpenOrder in the inflated view
 * and stores it on the fragment, and unbind clears it.
 */
package com.pelralix.stock.trade.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class OpenOrderFragment_ViewBinding implements Unbinder {
    private OpenOrderFragment target;

    @UiThread
    public OpenOrderFragment_ViewBinding(OpenOrderFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a RecyclerView.
        target.rvOpenOrder = Utils.findRequiredViewAsType(source, R.id.rvOpenOrder, "field 'rvOpenOrder'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenOrderFragment target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOpenOrder = null;
    }
}
