/*
 * Binds MyPriceReminderActivity's reminder RecyclerView and sends clicks on tvAddReminder to its
 * no-argument onViewClicked. That view is kept so unbind can remove its listener. The one-argument
 * constructor searches the activity's decor view, and unbind throws if it is called a second time.
 */
package com.pelralix.stock.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class MyPriceReminderActivity_ViewBinding implements Unbinder {
  private MyPriceReminderActivity target;

  private View viewAddReminder;

  @UiThread
  public MyPriceReminderActivity_ViewBinding(MyPriceReminderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPriceReminderActivity_ViewBinding(final MyPriceReminderActivity target, View source) {
    this.target = target;

    View view;
    target.rvMyReminder = Utils.findRequiredViewAsType(source, R.id.rvMyReminder, "field 'rvMyReminder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAddReminder, "method 'onViewClicked'");
    viewAddReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPriceReminderActivity target = this.target;
    // target doubles as the "still bound" flag; it is nulled next, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyReminder = null;

    viewAddReminder.setOnClickListener(null);
    viewAddReminder = null;
  }
}
