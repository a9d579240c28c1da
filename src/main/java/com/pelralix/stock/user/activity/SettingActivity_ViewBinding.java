/*
 * Finds the four settings rows under the given root and stores them in the activity's fields, and
 * unbind clears them once. No click listeners are attached here, because SettingActivity sets its
 * own in initComp.
 */
package com.pelralix.stock.user.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.rlSecurity = Utils.findRequiredViewAsType(source, R.id.rlSecurity, "field 'rlSecurity'", RelativeLayout.class);
    target.rlLanguage = Utils.findRequiredViewAsType(source, R.id.rlLanguage, "field 'rlLanguage'", RelativeLayout.class);
    target.rlRealAddress = Utils.findRequiredViewAsType(source, R.id.rlRealAddress, "field 'rlRealAddress'", RelativeLayout.class);
    target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rlAbout, "field 'rlAbout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSecurity = null;
    target.rlLanguage = null;
    target.rlRealAddress = null;
    target.rlAbout = null;
  }
}
