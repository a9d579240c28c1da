/*
 * Fills the four view fields of IndividualConceptActivity from a root view and clears them again
 * in unbind; it attaches no click listeners. Each lookup throws if its id is missing or the view
 * has the wrong class. A second unbind throws, because target is set to null on the first.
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

public class IndividualConceptActivity_ViewBinding implements Unbinder {
    private IndividualConceptActivity target;

    @UiThread
    public IndividualConceptActivity_ViewBinding(IndividualConceptActivity target) {
        // Searches the window's decor view, so setContentView must already have run, as onCreate
        // does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndividualConceptActivity_ViewBinding(IndividualConceptActivity target, View source) {
        this.target = target;

        // The refresh layout comes from the swipeRefreshLayout id, matching the @BindView on that
        // field.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", MiMengRefreshLayout.class);
        target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", IndividualHeaderBar.class);
        target.rlFollow = Utils.findRequiredViewAsType(source, R.id.rlFollow, "field 'rlFollow'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndividualConceptActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.headerBar = null;
        target.rlFollow = null;
        target.tabLayout = null;
    }
}
