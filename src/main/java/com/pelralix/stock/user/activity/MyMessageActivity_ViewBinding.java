/*
 * Connects MyMessageActivity's six message text fields and two clickable rows to views in a source
 * view, and undoes that in unbind. The one-argument constructor passes the activity window's decor
 * view to the two-argument one, which looks each view up by id. Both rows send their clicks to the
 * same onViewClicked(View), which must tell them apart by the view passed in. The rows are kept in
 * fields so unbind can detach their listeners; unbind works once, and a second call throws.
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

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View viewCommonMsgLayout;

  private View viewUserMsgLayout;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // Searches the whole window, so the activity's content view must already be set; a required
    // lookup fails if an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    target.tvCommonTime = Utils.findRequiredViewAsType(source, R.id.tvCommonTime, "field 'tvCommonTime'", TextView.class);
    target.tvCommonUnread = Utils.findRequiredViewAsType(source, R.id.tvCommonUnread, "field 'tvCommonUnread'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tvUserTime, "field 'tvUserTime'", TextView.class);
    target.tvUserUnread = Utils.findRequiredViewAsType(source, R.id.tvUserUnread, "field 'tvUserUnread'", TextView.class);
    target.tvCommonMessage = Utils.findRequiredViewAsType(source, R.id.tvCommonMessage, "field 'tvCommonMessage'", TextView.class);
    target.tvUserMessage = Utils.findRequiredViewAsType(source, R.id.tvUserMessage, "field 'tvUserMessage'", TextView.class);
    // The description string goes into the error raised when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.commonMsgLayout, "method 'onViewClicked'");
    viewCommonMsgLayout = view;
    // The debouncing listener drops repeated clicks that arrive before its pending reset runs, so
    // a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userMsgLayout, "method 'onViewClicked'");
    viewUserMsgLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageActivity target = this.target;
    // target doubles as the "still bound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later unbind call fails at the guard above.
    this.target = null;

    target.tvCommonTime = null;
    target.tvCommonUnread = null;
    target.tvUserTime = null;
    target.tvUserUnread = null;
    target.tvCommonMessage = null;
    target.tvUserMessage = null;

    // Detaching the listener drops the anonymous class's reference to target along with the stored
    // view.
    viewCommonMsgLayout.setOnClickListener(null);
    viewCommonMsgLayout = null;
    viewUserMsgLayout.setOnClickListener(null);
    viewUserMsgLayout = null;
  }
}
