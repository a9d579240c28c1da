/*
 * Binds OrderMoneyDetailDialog's title and item container by id. It raises an exception when
 * either view is missing or has the wrong type. unbind clears both fields once and throws if it is
 * called again. The one-argument constructor searches the dialog window's decor view.
 */
package com.pelralix.stock.main.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class OrderMoneyDetailDialog_ViewBinding implements Unbinder {
  private OrderMoneyDetailDialog target;

  @UiThread
  public OrderMoneyDetailDialog_ViewBinding(OrderMoneyDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMoneyDetailDialog_ViewBinding(OrderMoneyDetailDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // llItems is type-checked as a LinearLayout because fillFeeItems appends rows to it.
    target.llItems = Utils.findRequiredViewAsType(source, R.id.llItems, "field 'llItems'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMoneyDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llItems = null;
  }
}
