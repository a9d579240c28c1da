/*
 * Binds the tab layout, view pager and title TextView of InfoInQuotationFragment to views in its
 * inflated layout, and releases them on unbind. Each lookup uses findRequiredViewAsType, which
 * fails when the id is missing or the view has another type. unbind nulls all three fields and the
 * stored target, so a second call is rejected.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelralix.stock.R;

public class InfoInQuotationFragment_ViewBinding implements Unbinder {
    private InfoInQuotationFragment target;

    @UiThread
    public InfoInQuotationFragment_ViewBinding(InfoInQuotationFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vpInfo = Utils.findRequiredViewAsType(source, R.id.vpInfo, "field 'vpInfo'", ViewPager.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the target reachable while the field is cleared.
        InfoInQuotationFragment target = this.target;
        // Calling unbind twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.vpInfo = null;
        target.tvTitleName = null;
    }
}
