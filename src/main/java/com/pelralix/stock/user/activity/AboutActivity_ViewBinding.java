/*
 * Fills AboutActivity's three view fields by id and later clears them. The one-argument
 * constructor searches the activity's window decor view. findRequiredViewAsType fails if a view is
 * missing or has another type. unbind may run once only: it nulls target, so a second call throws
 * IllegalStateException.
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

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    target.rlGrade = Utils.findRequiredViewAsType(source, R.id.rlGrade, "field 'rlGrade'", RelativeLayout.class);
    target.rlUpdate = Utils.findRequiredViewAsType(source, R.id.rlUpdate, "field 'rlUpdate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppName = null;
    target.rlGrade = null;
    target.rlUpdate = null;
  }
}
