/*
 * Assigns TradeHostConfigActivity's three view fields by id and sets them back to null in unbind.
 * No click handlers are attached here, because the activity sets the save button's listener
 * itself.
 */
package com.pelralix.stock.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class TradeHostConfigActivity_ViewBinding implements Unbinder {
  private TradeHostConfigActivity target;

  @UiThread
  public TradeHostConfigActivity_ViewBinding(TradeHostConfigActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeHostConfigActivity_ViewBinding(TradeHostConfigActivity target, View source) {
    this.target = target;

    target.tvTradeHost = Utils.findRequiredViewAsType(source, R.id.tvTradeHost, "field 'tvTradeHost'", TextView.class);
    target.etTradeHost = Utils.findRequiredViewAsType(source, R.id.etTradeHost, "field 'etTradeHost'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeHostConfigActivity target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTradeHost = null;
    target.etTradeHost = null;
    target.btnSave = null;
  }
}
