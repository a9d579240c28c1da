/*
 * Sets MarketFragment's pager and tab layout fields to the views with those ids in the given root
 * view, and clears them again on unbind.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelralix.stock.R;

public class MarketFragment_ViewBinding implements Unbinder {
    private MarketFragment target;

    @UiThread
    public MarketFragment_ViewBinding(MarketFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks the id or the view has another type, and
        // names the field in its message.
        target.vpMarket = Utils.findRequiredViewAsType(source, R.id.vpMarket, "field 'vpMarket'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpMarket = null;
        target.tabLayout = null;
    }
}
