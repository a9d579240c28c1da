/*
 * Connects MyWalletActivity's balance text, withdraw button, record list and refresh layout to
 * views in a source view, and sends clicks on the withdraw button and the back icon to
 * onViewClicked(View). The two clickable views are kept in fields so unbind can detach their
 * listeners after clearing the activity's fields. The one-argument constructor searches the
 * activity's decor view. unbind works once and throws if called again.
 */
package com.pelralix.stock.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View viewBack;

  private View viewWithdraw;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    // One lookup serves both the tvWithdraw field and the click binding, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tvWithdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before it is assigned.
    target.tvWithdraw = Utils.castView(view, R.id.tvWithdraw, "field 'tvWithdraw'", TextView.class);
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rvRecord, "field 'rvRecord'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MiMengRefreshLayout.class);
    // The back icon has no field on the activity; it is found here only so its click can be bound.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewBack = view;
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
    MyWalletActivity target = this.target;
    // target doubles as the "still bound" flag; it is nulled next, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvWithdraw = null;
    target.rvRecord = null;
    target.refreshLayout = null;

    // Removing the listeners also drops their references to the activity.
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
