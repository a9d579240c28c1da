/*
 * Binds RiseListActivity's header bar for ButterKnife and sets it back to null on unbind.
 */
package com.pelralix.stock.quotation.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;

public class RiseListActivity_ViewBinding implements Unbinder {
  private RiseListActivity target;

  /**
   * Searches from the window's decor view, so setContentView must have run first; onCreate calls
   * bind only after it does.
   */
  @UiThread
  public RiseListActivity_ViewBinding(RiseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiseListActivity_ViewBinding(RiseListActivity target, View source) {
    this.target = target;

    target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiseListActivity target = this.target;
    // Throws if unbind runs again, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBar = null;
  }
}
