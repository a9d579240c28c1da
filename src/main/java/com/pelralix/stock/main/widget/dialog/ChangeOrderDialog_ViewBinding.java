/*
 * Connects ChangeOrderDialog's annotated view fields and its onClick handler to views found under
 * a root view, and undoes the connection in unbind. The one-argument constructor uses the dialog
 * window's decor view as that root. Each required lookup fails when the id is missing or the view
 * has the wrong type. tvAmountFlag is the only optional lookup and may stay null. The minus and
 * plus views are kept in fields so that unbind can detach their click listeners.
 */
package com.pelralix.stock.main.widget.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class ChangeOrderDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it, which is how a second unbind call is detected.
   */
  private ChangeOrderDialog target;

  private View minusView;
  private View plusView;

  @UiThread
  public ChangeOrderDialog_ViewBinding(ChangeOrderDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeOrderDialog_ViewBinding(final ChangeOrderDialog target, View source) {
    this.target = target;

    target.llNomalOrder = Utils.findRequiredViewAsType(source, R.id.llNomalOrder, "field 'llNomalOrder'", ViewGroup.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tvStockName, "field 'tvStockName'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    target.tvEntrustType = Utils.findRequiredViewAsType(source, R.id.tvEntrustType, "field 'tvEntrustType'", TextView.class);
    View view;
    // The description names both the field and the method, so a failed lookup reports both uses of
    // the view.
    view = Utils.findRequiredView(source, R.id.ivMinus, "field 'ivMinus' and method 'onClick'");
    target.ivMinus = Utils.castView(view, R.id.ivMinus, "field 'ivMinus'", ImageView.class);
    minusView = view;
    // Debounced listener: taps that arrive in quick succession are dropped before they reach
    // target.onClick, so a burst of taps does not step the price several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlus, "field 'ivPlus' and method 'onClick'");
    target.ivPlus = Utils.castView(view, R.id.ivPlus, "field 'ivPlus'", ImageView.class);
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPriceBeforeChange = Utils.findRequiredViewAsType(source, R.id.tvPriceBeforeChange, "field 'tvPriceBeforeChange'", TextView.class);
    target.tvPriceAfterChange = Utils.findRequiredViewAsType(source, R.id.tvPriceAfterChange, "field 'tvPriceAfterChange'", TextView.class);
    target.tvChangeOrderLabel = Utils.findRequiredViewAsType(source, R.id.tvChangeOrderLabel, "field 'tvChangeOrderLabel'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    // Optional lookup: returns null instead of throwing when the layout has no tvAmountFlag, which
    // matches the field's @Nullable annotation and the null check in the dialog.
    target.tvAmountFlag = Utils.findOptionalViewAsType(source, R.id.tvAmountFlag, "field 'tvAmountFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeOrderDialog target = this.target;
    // Unbinding is allowed once. A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNomalOrder = null;
    target.tvStockName = null;
    target.tvOrderType = null;
    target.tvEntrustType = null;
    target.ivMinus = null;
    target.ivPlus = null;
    target.tvPriceBeforeChange = null;
    target.tvPriceAfterChange = null;
    target.tvChangeOrderLabel = null;
    target.tvUnit = null;
    target.tvAmountFlag = null;

    // Removing the listeners stops the minus and plus views from keeping references to the dialog
    // after unbinding.
    minusView.setOnClickListener(null);
    minusView = null;
    plusView.setOnClickListener(null);
    plusView = null;
  }
}
