/*
 * Looks up the header bar under the given root view and assigns it to
 * StockBlockListActivity.headerBar. unbind clears that field and may be called only once.
 */
package com.pelralix.stock.quotation.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;

public class StockBlockListActivity_ViewBinding implements Unbinder {
  private StockBlockListActivity target;

  @UiThread
  public StockBlockListActivity_ViewBinding(StockBlockListActivity target) {
    // Lookups start from the window's decor view, so setContentView must be called before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockBlockListActivity_ViewBinding(StockBlockListActivity target, View source) {
    this.target = target;

    target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockBlockListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBar = null;
  }
}
