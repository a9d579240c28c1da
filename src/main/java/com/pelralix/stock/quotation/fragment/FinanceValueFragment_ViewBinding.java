/*
 * Connects FinanceValueFragment's rvValue and tvCurrency fields to the views in an inflated
 * layout, and clears them again. The constructor looks both up by id and fails if either is
 * missing or of the wrong type. unbind nulls them and works only once; a second call throws
 * IllegalStateException.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class FinanceValueFragment_ViewBinding implements Unbinder {
  private FinanceValueFragment target;

  @UiThread
  public FinanceValueFragment_ViewBinding(FinanceValueFragment target, View source) {
    this.target = target;

    target.rvValue = Utils.findRequiredViewAsType(source, R.id.rvValue, "field 'rvValue'", RecyclerView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceValueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvValue = null;
    target.tvCurrency = null;
  }
}
