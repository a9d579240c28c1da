/*
 * Binds IndividualIndustryActivity's four views by ID into its fields, searching under the decor
 * view when given only the activity, and sets them back to null in unbind. No click listeners are
 * attached here. A missing or wrongly typed view throws while binding.
 */
package com.pelralix.stock.quotation.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.IndividualHeaderBar;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;

public class IndividualIndustryActivity_ViewBinding implements Unbinder {
    private IndividualIndustryActivity target;

    @UiThread
    public IndividualIndustryActivity_ViewBinding(IndividualIndustryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndividualIndustryActivity_ViewBinding(IndividualIndustryActivity target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", MiMengRefreshLayout.class);
        target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", IndividualHeaderBar.class);
        target.rlFollow = Utils.findRequiredViewAsType(source, R.id.rlFollow, "field 'rlFollow'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because the first call nulls target.
     */
    @Override
    @CallSuper
    public void unbind() {
        IndividualIndustryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.headerBar = null;
        target.rlFollow = null;
        target.tabLayout = null;
    }
}
