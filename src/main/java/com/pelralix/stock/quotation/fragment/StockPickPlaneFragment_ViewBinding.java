/*
 * Assigns the fragment's rvData field from the inflated layout by id, and nulls it again on
 * unbind.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class StockPickPlaneFragment_ViewBinding implements Unbinder {
  private StockPickPlaneFragment target;

  @UiThread
  public StockPickPlaneFragment_ViewBinding(StockPickPlaneFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with id rvData or that view is not a RecyclerView.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockPickPlaneFragment target = this.target;
    // Bindings can be cleared once only: target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
  }
}
