/*
 * Binds OrderAlertDialog's view fields by id and clears them again. The two-argument constructor
 * looks up each id under the given source view and stores the result in the dialog's
 * package-private fields. It throws if an id is missing or a view has the wrong type. The
 * one-argument form uses the dialog window's decor view as the source. unbind nulls the same
 * fields and drops the target, so it can succeed only once.
 */
package com.pelralix.stock.main.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class OrderAlertDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind runs; null afterwards marks the bindings as cleared.
   */
  private OrderAlertDialog target;

  @UiThread
  public OrderAlertDialog_ViewBinding(OrderAlertDialog target) {
    // The dialog must already have a window whose decor view contains the layout, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAlertDialog_ViewBinding(OrderAlertDialog target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the id is missing from the
    // source hierarchy or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStockCode = Utils.findRequiredViewAsType(source, R.id.tvStockCode, "field 'tvStockCode'", TextView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tvStockName, "field 'tvStockName'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    target.tvEntrustType = Utils.findRequiredViewAsType(source, R.id.tvEntrustType, "field 'tvEntrustType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field 'tvCondition'", TextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tvExpireDate, "field 'tvExpireDate'", TextView.class);
    target.tvTradePeriod = Utils.findRequiredViewAsType(source, R.id.tvTradePeriod, "field 'tvTradePeriod'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tvPrompt, "field 'tvPrompt'", TextView.class);
    target.tvPromptTitle = Utils.findRequiredViewAsType(source, R.id.tvPromptTitle, "field 'tvPromptTitle'", TextView.class);
    // Container rows are fetched as plain View, so no type check applies to them.
    target.llCondition = Utils.findRequiredView(source, R.id.llCondition, "field 'llCondition'");
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderAmount, "field 'tvOrderAmount'", TextView.class);
    target.tvDDJETip = Utils.findRequiredViewAsType(source, R.id.tvDDJETip, "field 'tvDDJETip'", TextView.class);
    target.llOrderAmount = Utils.findRequiredView(source, R.id.llOrderAmount, "field 'llOrderAmount'");
    target.lvTradeTime = Utils.findRequiredView(source, R.id.lvTradeTime, "field 'lvTradeTime'");
    target.lvTimeExpire = Utils.findRequiredView(source, R.id.lvTimeExpire, "field 'lvTimeExpire'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAlertDialog target = this.target;
    // A second unbind on the same instance stops here with an exception instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above is what catches repeated
    // calls.
    this.target = null;

    target.tvTitle = null;
    target.tvStockCode = null;
    target.tvStockName = null;
    target.tvOrderType = null;
    target.tvEntrustType = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvCondition = null;
    target.tvExpireDate = null;
    target.tvTradePeriod = null;
    target.tvPrompt = null;
    target.tvPromptTitle = null;
    target.llCondition = null;
    target.tvOrderAmount = null;
    target.tvDDJETip = null;
    target.llOrderAmount = null;
    target.lvTradeTime = null;
    target.lvTimeExpire = null;
  }
}
