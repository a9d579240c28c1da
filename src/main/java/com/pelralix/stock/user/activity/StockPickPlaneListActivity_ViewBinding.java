/*
 * Fills the plane list activity's header bar, description text and cover image fields from a
 * source view, and nulls them on unbind.
 */
package com.pelralix.stock.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;

public class StockPickPlaneListActivity_ViewBinding implements Unbinder {
  private StockPickPlaneListActivity target;

  @UiThread
  public StockPickPlaneListActivity_ViewBinding(StockPickPlaneListActivity target) {
    // The decor view is the search root when no other source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockPickPlaneListActivity_ViewBinding(StockPickPlaneListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has the wrong view type.
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockPickPlaneListActivity target = this.target;
    // Guards against a second unbind; the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBar = null;
    target.tvDescription = null;
    target.ivCover = null;
  }
}
