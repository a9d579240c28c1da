/*
 * Fills CheckAccountListActivity's headerBar and rlAddBtn fields from a root view and clears them
 * on unbind; it attaches no listeners.
 */
package com.pelralix.stock.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;

public class CheckAccountListActivity_ViewBinding implements Unbinder {
  private CheckAccountListActivity activity;

  @UiThread
  public CheckAccountListActivity_ViewBinding(CheckAccountListActivity activity) {
    // The lookup root defaults to the window's decor view, so the content view must already be
    // set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CheckAccountListActivity_ViewBinding(CheckAccountListActivity activity, View source) {
    this.activity = activity;

    activity.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
    // Looked up without a type check, because the field is a plain View.
    activity.rlAddBtn = Utils.findRequiredView(source, R.id.rlAddBtn, "field 'rlAddBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAccountListActivity target = this.activity;
    // A second unbind fails here, because the first one nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.headerBar = null;
    target.rlAddBtn = null;
  }
}
