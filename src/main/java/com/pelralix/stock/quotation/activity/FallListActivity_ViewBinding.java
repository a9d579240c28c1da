/*
 * Binds FallListActivity's headerBar to the view with that id and releases it on unbind; the
 * one-argument constructor searches from the activity window's decor view.
 */
package com.pelralix.stock.quotation.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;

public class FallListActivity_ViewBinding implements Unbinder {
  private FallListActivity target;

  @UiThread
  public FallListActivity_ViewBinding(FallListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FallListActivity_ViewBinding(FallListActivity target, View source) {
    this.target = target;

    target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FallListActivity target = this.target;
    // This throws when called twice, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBar = null;
  }
}
