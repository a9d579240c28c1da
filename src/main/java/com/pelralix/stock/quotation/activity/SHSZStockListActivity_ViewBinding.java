/*
 * Binds SHSZStockListActivity's header bar, tab layout and pager for ButterKnife and releases them
 * on unbind. Each field is looked up as a required view of a set class, so a layout missing one of
 * these ids fails at bind time. unbind nulls the fields and the stored target, after which a
 * second call is rejected.
 */
package com.pelralix.stock.quotation.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;

public class SHSZStockListActivity_ViewBinding implements Unbinder {
  private SHSZStockListActivity target;

  @UiThread
  public SHSZStockListActivity_ViewBinding(SHSZStockListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SHSZStockListActivity_ViewBinding(SHSZStockListActivity target, View source) {
    this.target = target;

    // The label names the field in the error raised if the view is absent or of another type.
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpStockList = Utils.findRequiredViewAsType(source, R.id.vpStockList, "field 'vpStockList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SHSZStockListActivity target = this.target;
    // Prevents a double unbind, since the first call has already cleared the target and its view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBar = null;
    target.tabLayout = null;
    target.vpStockList = null;
  }
}
