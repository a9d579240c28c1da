/*
 * Binds the three TextView fields of IndustryDetailFragment to views in its inflated layout, and
 * clears them again on unbind. The constructor looks up each id with findRequiredViewAsType, which
 * fails when the view is missing or has another type. unbind nulls the fields and drops the stored
 * target.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class IndustryDetailFragment_ViewBinding implements Unbinder {
    private IndustryDetailFragment target;

    @UiThread
    public IndustryDetailFragment_ViewBinding(IndustryDetailFragment target, View source) {
        this.target = target;

        target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tvChangePercent, "field 'tvChangePercent'", TextView.class);
        target.tvLeadStock = Utils.findRequiredViewAsType(source, R.id.tvLeadStock, "field 'tvLeadStock'", TextView.class);
        target.tvRiseAndFall = Utils.findRequiredViewAsType(source, R.id.tvRiseAndFall, "field 'tvRiseAndFall'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the method can still
        // null the fragment's views.
        IndustryDetailFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChangePercent = null;
        target.tvLeadStock = null;
        target.tvRiseAndFall = null;
    }
}
