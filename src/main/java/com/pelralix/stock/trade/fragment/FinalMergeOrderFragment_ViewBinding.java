/*
 * The ButterKnife binding for FinalMergeOrderFragment. The constructor finds the required
 * RecyclerView by id and throws if the layout lacks it. unbind nulls that field, and a second call
 * throws because the fragment reference is cleared first.
 */
package com.pelralix.stock.trade.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class FinalMergeOrderFragment_ViewBinding implements Unbinder {
  private FinalMergeOrderFragment fragment;

  @UiThread
  public FinalMergeOrderFragment_ViewBinding(FinalMergeOrderFragment target, View source) {
    this.fragment = target;

    target.rvFinishOrder = Utils.findRequiredViewAsType(source, R.id.rvFinishOrder, "field 'rvFinishOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalMergeOrderFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.rvFinishOrder = null;
  }
}
