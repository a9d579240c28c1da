/*
 * Binds RelativeVarietyFragment's title text, sliding tab strip and pager to their fields, failing
 * at bind time if any id is missing or has another type. unbind nulls those fields and throws if
 * called a second time. No click listeners are attached, so unbinding only clears fields.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelralix.stock.R;

public class RelativeVarietyFragment_ViewBinding implements Unbinder {
  private RelativeVarietyFragment target;

  @UiThread
  public RelativeVarietyFragment_ViewBinding(RelativeVarietyFragment target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpRelative = Utils.findRequiredViewAsType(source, R.id.vpRelative, "field 'vpRelative'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelativeVarietyFragment target = this.target;
    // Clearing target before the fields lets a repeated unbind be caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tabLayout = null;
    target.vpRelative = null;
  }
}
