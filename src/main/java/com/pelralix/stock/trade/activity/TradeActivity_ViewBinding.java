/*
 * Looks up the six views TradeActivity uses and assigns them to its fields, searching the
 * activity's decor view unless a root is given. unbind() clears those fields and throws if called
 * twice. No click listeners are installed, so unbinding only drops view references.
 */
package com.pelralix.stock.trade.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.InternalHeaderBar;

public class TradeActivity_ViewBinding implements Unbinder {
  private TradeActivity target;

  @UiThread
  public TradeActivity_ViewBinding(TradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeActivity_ViewBinding(TradeActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is missing or the view is not of the
    // expected class, so the layout must contain all six.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpTrade = Utils.findRequiredViewAsType(source, R.id.vpTrade, "field 'vpTrade'", ViewPager.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.mRlTitle, "field 'mRlTitle'", RelativeLayout.class);
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", InternalHeaderBar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeActivity target = this.target;
    // A repeated call fails here because the reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpTrade = null;
    target.mRlTitle = null;
    target.headerBar = null;
    target.rootView = null;
    target.ivRefresh = null;
  }
}
