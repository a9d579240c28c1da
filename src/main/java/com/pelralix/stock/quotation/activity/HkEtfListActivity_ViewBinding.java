/*
 * Fills HkEtfListActivity's tab strip and view pager fields from the views with matching ids, and
 * clears them in unbind. findRequiredViewAsType checks each view's class against the field's type,
 * and the one-argument constructor searches from the activity window's decor view.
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

public class HkEtfListActivity_ViewBinding implements Unbinder {
  private HkEtfListActivity target;

  @UiThread
  public HkEtfListActivity_ViewBinding(HkEtfListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HkEtfListActivity_ViewBinding(HkEtfListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpEtf = Utils.findRequiredViewAsType(source, R.id.vpEtf, "field 'vpEtf'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HkEtfListActivity target = this.target;
    // A repeat unbind finds target null and throws, so the fields are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpEtf = null;
  }
}
