/*
 * Looks up each view that IndividualActivity needs inside a root view, stores it in the activity's
 * fields, and wires three row containers to the activity's onClick. The constructor runs every
 * lookup in order and stops with an exception at the first required view that is missing or of the
 * wrong class. unbind reverses this by nulling every field and detaching the three listeners, and
 * it may run only once per instance. The three click rows are also kept in this object's own
 * fields because unbind needs them after the activity's fields have been cleared.
 */
package com.pelralix.stock.quotation.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class IndividualActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set to null by unbind, which is how a second unbind
     * call is detected.
     */
    private IndividualActivity target;

    /**
     * Root views of the three clickable rows, set only in the constructor and kept so unbind can
     * remove their listeners.
     */
    private View rlFollowView;
    private View rlWarrantView;
    private View rlTradeView;

    @UiThread
    public IndividualActivity_ViewBinding(IndividualActivity target) {
        // Searches the window's decor view, so the lookups only succeed once the activity's layout
        // is already in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndividualActivity_ViewBinding(final IndividualActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not of the named class. The quoted
        // string names the field in that error message.
        target.flChartWithTradeByTrade = Utils.findRequiredViewAsType(source, R.id.flChartWithTradeByTrade, "field 'flChartWithTradeByTrade'", FrameLayout.class);
        target.flBuyAndSellActivity = Utils.findRequiredViewAsType(source, R.id.flBuyAndSellActivity, "field 'flBuyAndSellActivity'", FrameLayout.class);
        target.flPanel = Utils.findRequiredViewAsType(source, R.id.flPanel, "field 'flPanel'", FrameLayout.class);
        target.llStock = Utils.findRequiredViewAsType(source, R.id.llStock, "field 'llStock'", LinearLayout.class);
        target.svFrame = Utils.findRequiredViewAsType(source, R.id.svFrame, "field 'svFrame'", ViewGroup.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MiMengRefreshLayout.class);
        target.ivFollow = Utils.findRequiredViewAsType(source, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
        // Looked up as a plain View first so that one reference can be cast into the field and
        // also receive the click listener. The message names both uses.
        view = Utils.findRequiredView(source, R.id.rlFollow, "field 'rlFollow' and method 'onClick'");
        target.rlFollow = Utils.castView(view, R.id.rlFollow, "field 'rlFollow'", RelativeLayout.class);
        rlFollowView = view;
        // All three rows call the same target.onClick, so that method must tell them apart by the
        // view it receives. The debouncing listener ignores rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
        target.ivWarrant = Utils.findRequiredViewAsType(source, R.id.ivWarrant, "field 'ivWarrant'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlWarrant, "field 'rlWarrant' and method 'onClick'");
        target.rlWarrant = Utils.castView(view, R.id.rlWarrant, "field 'rlWarrant'", RelativeLayout.class);
        rlWarrantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivTrade = Utils.findRequiredViewAsType(source, R.id.ivTrade, "field 'ivTrade'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlTrade, "field 'rlTrade' and method 'onClick'");
        target.rlTrade = Utils.castView(view, R.id.rlTrade, "field 'rlTrade'", RelativeLayout.class);
        rlTradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", IndividualHeaderBar.class);
        target.flBuyFast = Utils.findRequiredViewAsType(source, R.id.flBuyFast, "field 'flBuyFast'", FrameLayout.class);
        target.flSellFast = Utils.findRequiredViewAsType(source, R.id.flSellFast, "field 'flSellFast'", FrameLayout.class);
        target.flPositionOrder = Utils.findRequiredViewAsType(source, R.id.flPositionOrder, "field 'flPositionOrder'", FrameLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the activity's fields can still be
        // nulled while a repeated call sees null and throws.
        IndividualActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flChartWithTradeByTrade = null;
        target.flBuyAndSellActivity = null;
        target.flPanel = null;
        target.llStock = null;
        target.svFrame = null;
        target.refreshLayout = null;
        target.ivFollow = null;
        target.rlFollow = null;
        target.tvFollow = null;
        target.ivWarrant = null;
        target.rlWarrant = null;
        target.ivTrade = null;
        target.rlTrade = null;
        target.headerBar = null;
        target.flBuyFast = null;
        target.flSellFast = null;
        target.flPositionOrder = null;
        target.tabLayout = null;

        // Listeners are removed through the saved row views because the activity's fields are
        // already null at this point. This drops the anonymous listeners that hold the activity.
        rlFollowView.setOnClickListener(null);
        rlFollowView = null;
        rlWarrantView.setOnClickListener(null);
        rlWarrantView = null;
        rlTradeView.setOnClickListener(null);
        rlTradeView = null;
    }
}
