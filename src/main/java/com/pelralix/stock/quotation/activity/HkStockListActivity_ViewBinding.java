/*
 * Connects HkStockListActivity's header bar, tab strip and pager fields to their views by id,
 * checking each view's class, and sets them back to null in unbind. The single-argument
 * constructor uses the activity window's decor view as root, so the content view must already be
 * set.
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

public class HkStockListActivity_ViewBinding implements Unbinder {
  private HkStockListActivity target;

  @UiThread
  public HkStockListActivity_ViewBinding(HkStockListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HkStockListActivity_ViewBinding(HkStockListActivity target, View source) {
    this.target = target;

    target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpStockList = Utils.findRequiredViewAsType(source, R.id.vpStockList, "field 'vpStockList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HkStockListActivity target = this.target;
    // Because target is cleared before the fields, calling unbind a second time throws rather than
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBar = null;
    target.tabLayout = null;
    target.vpStockList = null;
  }
}
