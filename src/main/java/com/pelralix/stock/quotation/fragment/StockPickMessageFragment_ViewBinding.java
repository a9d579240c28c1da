/*
 * Binds the subscribe text view of StockPickMessageFragment by id and nulls it in unbind, which
 * throws if it runs a second time.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class StockPickMessageFragment_ViewBinding implements Unbinder {
    private StockPickMessageFragment target;

    @UiThread
    public StockPickMessageFragment_ViewBinding(StockPickMessageFragment target, View source) {
        this.target = target;
        // Throws if tvSubscribe is missing from the layout or is not a TextView.
        target.tvSubscribe = (TextView) Utils.findRequiredViewAsType(source, R.id.tvSubscribe, "field 'tvSubscribe'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockPickMessageFragment target = this.target;
        // A null target means unbind already ran for this binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvSubscribe = null;
    }
}
