/*
 * Fills the subject list activity's single header bar field from a source view and clears it on
 * unbind.
 */
package com.pelralix.stock.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;

public class StockPickSubjectListActivity_ViewBinding implements Unbinder {
  private StockPickSubjectListActivity target;

  @UiThread
  public StockPickSubjectListActivity_ViewBinding(StockPickSubjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockPickSubjectListActivity_ViewBinding(StockPickSubjectListActivity target,
      View source) {
    this.target = target;

    // Throws if the header bar id is missing or the view is not a HeaderBar.
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockPickSubjectListActivity target = this.target;
    // A second unbind call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBar = null;
  }
}
