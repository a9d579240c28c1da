/*
 * Connects the activity's three @BindView fields to views found by id and releases them again.
 * ButterKnife.bind(this) in onCreate creates it after setContentView, so the ids can be found.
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

public class UsStockListActivity_ViewBinding implements Unbinder {
  private UsStockListActivity target;

  @UiThread
  public UsStockListActivity_ViewBinding(UsStockListActivity target) {
    // The window's decor view is the search root, so views anywhere in the content layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsStockListActivity_ViewBinding(UsStockListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpStockList = Utils.findRequiredViewAsType(source, R.id.vpStockList, "field 'vpStockList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsStockListActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBar = null;
    target.tabLayout = null;
    target.vpStockList = null;
  }
}
