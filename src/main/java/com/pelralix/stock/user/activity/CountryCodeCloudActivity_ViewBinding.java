/*
 * Binds CountryCodeCloudActivity's headerBar from a root view and releases it on unbind.
 */
package com.pelralix.stock.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;

public class CountryCodeCloudActivity_ViewBinding implements Unbinder {
  private CountryCodeCloudActivity activity;

  @UiThread
  public CountryCodeCloudActivity_ViewBinding(CountryCodeCloudActivity activity) {
    // The root defaults to the decor view, which holds the layout only after setContentView.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CountryCodeCloudActivity_ViewBinding(CountryCodeCloudActivity activity, View source) {
    this.activity = activity;

    // The cloud layout must contain a HeaderBar with id headerBar, or this throws.
    activity.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryCodeCloudActivity target = this.activity;
    // Throws on a second unbind, because the first one cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.headerBar = null;
  }
}
