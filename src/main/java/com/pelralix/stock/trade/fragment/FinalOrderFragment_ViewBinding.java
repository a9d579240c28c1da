/*
 * Connects a FinalOrderFragment to its inflated layout by filling rvFinishOrder with the
 * RecyclerView whose id is rvFinishOrder, and clears that field again in unbind.
 */
package com.pelralix.stock.trade.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class FinalOrderFragment_ViewBinding implements Unbinder {

    private FinalOrderFragment target;

    @UiThread
    public FinalOrderFragment_ViewBinding(FinalOrderFragment target, View source) {
        this.target = target;

        // Looks the view up by id and casts it to RecyclerView; the field text is used in the
        // error raised when the view is absent.
        target.rvFinishOrder = Utils.findRequiredViewAsType(source, R.id.rvFinishOrder, "field 'rvFinishOrder'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinalOrderFragment target = this.target;
        // target is nulled before the field is cleared, so a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFinishOrder = null;
    }
}
