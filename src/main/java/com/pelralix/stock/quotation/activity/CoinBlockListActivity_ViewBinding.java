/*
 * Connects CoinBlockListActivity's headerBar field to its view and clears it again. The
 * one-argument constructor uses the activity window's decor view as the search root, the
 * two-argument one does the lookup, and unbind drops both the field and the held activity.
 */
package com.pelralix.stock.quotation.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;

public class CoinBlockListActivity_ViewBinding implements Unbinder {
  private CoinBlockListActivity target;

  @UiThread
  public CoinBlockListActivity_ViewBinding(CoinBlockListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinBlockListActivity_ViewBinding(CoinBlockListActivity target, View source) {
    this.target = target;

    target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinBlockListActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBar = null;
  }
}
