/*
 * Wires UserHomeActivity's six text views and its logout click by looking up required views by id
 * in a source view, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that source. Clicks reach the activity's onClick through a debouncing
 * listener. unbind may run only once, because a second call throws.
 */
package com.pelralix.stock.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class UserHomeActivity_ViewBinding implements Unbinder {
  private UserHomeActivity activity;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View logoutView;

  @UiThread
  public UserHomeActivity_ViewBinding(UserHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomeActivity_ViewBinding(final UserHomeActivity target, View source) {
    activity = target;

    // findRequiredViewAsType fails when the id is absent or has another type, and the description
    // string names the field in that error.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvAccountStatus = Utils.findRequiredViewAsType(source, R.id.tvAccountStatus, "field 'tvAccountStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvIDType = Utils.findRequiredViewAsType(source, R.id.tvIDType, "field 'tvIDType'", TextView.class);
    target.tvIDNum = Utils.findRequiredViewAsType(source, R.id.tvIDNum, "field 'tvIDNum'", TextView.class);
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tvUserNum, "field 'tvUserNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvLogout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomeActivity target = activity;
    // activity is nulled right after this check, so a repeated unbind is detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.tvNickName = null;
    target.tvAccountStatus = null;
    target.tvName = null;
    target.tvIDType = null;
    target.tvIDNum = null;
    target.tvUserNum = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
