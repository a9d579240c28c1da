/*
 * Binds the three header text views of WarrantMoreActivity from the layout into its fields and
 * clears them again in unbind; no click listeners are attached. The constructor must run on the UI
 * thread after the layout is set, and a second unbind finds target null and throws.
 */
package com.pelralix.stock.quotation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class WarrantMoreActivity_ViewBinding implements Unbinder {
    private WarrantMoreActivity target;

    @UiThread
    public WarrantMoreActivity_ViewBinding(WarrantMoreActivity target) {
        // Searches from the window's decor view, so setContentView must already have run or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WarrantMoreActivity_ViewBinding(WarrantMoreActivity target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tvChangePercent, "field 'tvChangePercent'", TextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WarrantMoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvChangePercent = null;
        target.tvChange = null;
    }
}
