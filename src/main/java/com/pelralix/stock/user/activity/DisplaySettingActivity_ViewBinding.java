/*
 * Looks up DisplaySettingActivity's tvShort and rlShort by id in a root view, checks their types,
 * and nulls both fields on unbind.
 */
package com.pelralix.stock.user.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class DisplaySettingActivity_ViewBinding implements Unbinder {
  private DisplaySettingActivity activity;

  @UiThread
  public DisplaySettingActivity_ViewBinding(DisplaySettingActivity activity) {
    // The decor view is the default root and holds the layout once the content view is set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DisplaySettingActivity_ViewBinding(DisplaySettingActivity activity, View source) {
    this.activity = activity;

    activity.tvShort = Utils.findRequiredViewAsType(source, R.id.tvShort, "field 'tvShort'", TextView.class);
    // rlShort must be a RelativeLayout in the layout, or the lookup throws.
    activity.rlShort = Utils.findRequiredViewAsType(source, R.id.rlShort, "field 'rlShort'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplaySettingActivity target = this.activity;
    // A second unbind throws, because the reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tvShort = null;
    target.rlShort = null;
  }
}
