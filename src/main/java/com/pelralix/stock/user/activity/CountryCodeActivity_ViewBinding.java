/*
 * Binds CountryCodeActivity's single headerBar field from a root view and clears it on unbind.
 */
package com.pelralix.stock.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;

public class CountryCodeActivity_ViewBinding implements Unbinder {
  private CountryCodeActivity activity;

  @UiThread
  public CountryCodeActivity_ViewBinding(CountryCodeActivity activity) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CountryCodeActivity_ViewBinding(CountryCodeActivity activity, View source) {
    this.activity = activity;

    // Throws if the layout has no view with id headerBar or that view is not a HeaderBar.
    activity.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryCodeActivity target = this.activity;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.headerBar = null;
  }
}
