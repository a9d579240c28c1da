/*
 * Binds TicketListActivity's total text field and its two clickable links, routing clicks through
 * debouncing listeners to onViewClicked. unbind() reverses this, clearing the activity's field and
 * both listeners, and throws if called twice.
 */
package com.pelralix.stock.trade.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class TicketListActivity_ViewBinding implements Unbinder {
  private TicketListActivity target;

  private View tvUseRulesView;

  private View tvNotUseView;

  @UiThread
  public TicketListActivity_ViewBinding(TicketListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketListActivity_ViewBinding(final TicketListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tvTotal is missing from the layout or is not a TextView.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUseRules, "method 'onViewClicked'");
    tvUseRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNotUse, "method 'onViewClicked'");
    tvNotUseView = view;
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
    // The local copy lets the field be nulled first while the activity's bound view is still
    // cleared through it.
    TicketListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;

    tvUseRulesView.setOnClickListener(null);
    tvUseRulesView = null;
    tvNotUseView.setOnClickListener(null);
    tvNotUseView = null;
  }
}
