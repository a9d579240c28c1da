/*
 * Looks up the required rvReport RecyclerView in the inflated layout and stores it on the
 * fragment, failing in the constructor if the id is missing or has another type. unbind nulls that
 * field and forgets the target.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class StatementInQuotationFragment_ViewBinding implements Unbinder {
  private StatementInQuotationFragment target;

  @UiThread
  public StatementInQuotationFragment_ViewBinding(StatementInQuotationFragment target,
      View source) {
    this.target = target;

    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rvReport, "field 'rvReport'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatementInQuotationFragment target = this.target;
    // A second call finds target null and throws, so unbind runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReport = null;
  }
}
