/*
 * Binds IndividualIndexActivity's views by ID into its fields and sends taps on the follow and
 * warrant rows to its onClick; unbind undoes all of this. The one-argument constructor searches
 * the window's decor view, so setContentView must already have run. Each lookup throws if the ID
 * is missing or the view has the wrong type.
 */
package com.pelralix.stock.quotation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.IndividualHeaderBar;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;

public class IndividualIndexActivity_ViewBinding implements Unbinder {
    private IndividualIndexActivity target;

    /**
     * Kept so unbind can remove the click listeners after the target's fields have been cleared.
     */
    private View rlFollowView;
    private View rlWarrantView;

    @UiThread
    public IndividualIndexActivity_ViewBinding(IndividualIndexActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndividualIndexActivity_ViewBinding(final IndividualIndexActivity target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", MiMengRefreshLayout.class);
        target.ivFollow = Utils.findRequiredViewAsType(source, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
        // findRequiredView followed by castView keeps the raw View for attaching the listener.
        // DebouncingOnClickListener filters out rapid repeat taps before it calls onClick, so a
        // double tap on follow does not add and then delete.
        view = Utils.findRequiredView(source, R.id.rlFollow, "field 'rlFollow' and method 'onClick'");
        target.rlFollow = Utils.castView(view, R.id.rlFollow, "field 'rlFollow'", RelativeLayout.class);
        rlFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivWarrant = Utils.findRequiredViewAsType(source, R.id.ivWarrant, "field 'ivWarrant'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlWarrant, "field 'rlWarrant' and method 'onClick'");
        target.rlWarrant = Utils.castView(view, R.id.rlWarrant, "field 'rlWarrant'", RelativeLayout.class);
        rlWarrantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", IndividualHeaderBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because the first call nulls target; afterwards
     * every bound field on the activity is null.
     */
    @Override
    @CallSuper
    public void unbind() {
        IndividualIndexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.ivFollow = null;
        target.tvFollow = null;
        target.rlFollow = null;
        target.ivWarrant = null;
        target.rlWarrant = null;
        target.headerBar = null;
        target.tabLayout = null;

        rlFollowView.setOnClickListener(null);
        rlFollowView = null;
        rlWarrantView.setOnClickListener(null);
        rlWarrantView = null;
    }
}
