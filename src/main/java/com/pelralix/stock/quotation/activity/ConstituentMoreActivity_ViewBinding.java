/*
 * Looks up ConstituentMoreActivity's three text views by id and assigns them to its fields, then
 * nulls them on unbind. The single-argument constructor searches from the activity window's decor
 * view. findRequiredViewAsType is given a field description so that a missing or wrongly typed
 * view can be named when the lookup fails.
 */
package com.pelralix.stock.quotation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class ConstituentMoreActivity_ViewBinding implements Unbinder {
  private ConstituentMoreActivity target;

  @UiThread
  public ConstituentMoreActivity_ViewBinding(ConstituentMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstituentMoreActivity_ViewBinding(ConstituentMoreActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tvChangePercent, "field 'tvChangePercent'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstituentMoreActivity target = this.target;
    // This guards against a second unbind; the target is cleared before the fields, so a repeat
    // call throws even if the caller keeps the binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvChangePercent = null;
    target.tvChange = null;
  }
}
