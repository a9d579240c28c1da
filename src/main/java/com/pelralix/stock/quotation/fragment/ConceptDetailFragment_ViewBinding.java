/*
 * Connects ConceptDetailFragment's three TextView fields to their ids in an inflated layout, and
 * clears them again on unbind. The constructor looks up each view as required and typed, and
 * unbind sets the same fields back to null.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class ConceptDetailFragment_ViewBinding implements Unbinder {
    private ConceptDetailFragment target;

    @UiThread
    public ConceptDetailFragment_ViewBinding(ConceptDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not a TextView; the
        // quoted field name is used in that error message.
        target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tvChangePercent, "field 'tvChangePercent'", TextView.class);
        target.tvLeadStock = Utils.findRequiredViewAsType(source, R.id.tvLeadStock, "field 'tvLeadStock'", TextView.class);
        target.tvRiseAndFall = Utils.findRequiredViewAsType(source, R.id.tvRiseAndFall, "field 'tvRiseAndFall'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConceptDetailFragment target = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChangePercent = null;
        target.tvLeadStock = null;
        target.tvRiseAndFall = null;
    }
}
