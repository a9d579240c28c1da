/*
 * Binds the RecyclerView field of AllMergeOrderFragment to its view in the layout, and clears that
 * field again on unbind.
 */
package com.pelralix.stock.trade.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class AllMergeOrderFragment_ViewBinding implements Unbinder {
  private AllMergeOrderFragment target;

  @UiThread
  public AllMergeOrderFragment_ViewBinding(AllMergeOrderFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a RecyclerView.
    target.rvFinishOrder = Utils.findRequiredViewAsType(source, R.id.rvFinishOrder, "field 'rvFinishOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMergeOrderFragment target = this.target;
    // A second unbind throws instead of doing nothing. The target reference is dropped before its
    // field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFinishOrder = null;
  }
}
