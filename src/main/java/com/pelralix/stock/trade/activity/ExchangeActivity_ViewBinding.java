/*
 * Connects ExchangeActivity's view fields to the views with matching ids. Clicks on the two
 * question icons, the exchange button and the refresh icon go to onViewClicked through
 * DebouncingOnClickListener. The constructor fills every field, and unbind reverses it by nulling
 * the fields and detaching the four click listeners. The binding keeps its own references to the
 * four clickable views, so their listeners can still be removed after the activity's fields are
 * cleared. Calling unbind a second time throws IllegalStateException.
 */
package com.pelralix.stock.trade.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;

public class ExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
   */
  private ExchangeActivity target;

  /**
   * Held apart from target's fields so unbind can still detach this view's listener.
   */
  private View viewUsdQuestion;

  private View viewHkdQuestion;

  private View viewExchange;

  private View viewRefreshRate;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception naming the field when the id is absent or has
    // the wrong type, so a layout missing any of these views cannot be bound.
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
    target.tvUsdTitle = Utils.findRequiredViewAsType(source, R.id.tvUsdTitle, "field 'tvUsdTitle'", TextView.class);
    target.etUsd = Utils.findRequiredViewAsType(source, R.id.etUsd, "field 'etUsd'", EditText.class);
    target.tvAvailableBalanceHk = Utils.findRequiredViewAsType(source, R.id.tvAvailableBalanceHk, "field 'tvAvailableBalanceHk'", TextView.class);
    target.tvAvailableUsd = Utils.findRequiredViewAsType(source, R.id.tvAvailableUsd, "field 'tvAvailableUsd'", TextView.class);
    target.tvUsdBalance = Utils.findRequiredViewAsType(source, R.id.tvUsdBalance, "field 'tvUsdBalance'", TextView.class);
    target.tvUsdBalanceAfter = Utils.findRequiredViewAsType(source, R.id.tvUsdBalanceAfter, "field 'tvUsdBalanceAfter'", TextView.class);
    // Clickable views are found untyped and then cast, so one View serves as the field, the saved
    // reference and the listener owner; the description names both field and method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.ivUsdQuestion, "field 'ivUsdQuestion' and method 'onViewClicked'");
    target.ivUsdQuestion = Utils.castView(view, R.id.ivUsdQuestion, "field 'ivUsdQuestion'", ImageView.class);
    viewUsdQuestion = view;
    // Debouncing collapses rapid repeated taps, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.usdLayout = Utils.findRequiredViewAsType(source, R.id.usdLayout, "field 'usdLayout'", ConstraintLayout.class);
    target.tvHkdTitle = Utils.findRequiredViewAsType(source, R.id.tvHkdTitle, "field 'tvHkdTitle'", TextView.class);
    target.tvHkd = Utils.findRequiredViewAsType(source, R.id.tvHkd, "field 'tvHkd'", TextView.class);
    target.tvHkdBalance = Utils.findRequiredViewAsType(source, R.id.tvHkdBalance, "field 'tvHkdBalance'", TextView.class);
    target.tvHkdBalanceAfter = Utils.findRequiredViewAsType(source, R.id.tvHkdBalanceAfter, "field 'tvHkdBalanceAfter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivHkdQuestion, "field 'ivHkdQuestion' and method 'onViewClicked'");
    target.ivHkdQuestion = Utils.castView(view, R.id.ivHkdQuestion, "field 'ivHkdQuestion'", ImageView.class);
    viewHkdQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hkdLayout = Utils.findRequiredViewAsType(source, R.id.hkdLayout, "field 'hkdLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tvExchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tvExchange, "field 'tvExchange'", TextView.class);
    viewExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvServerCharge = Utils.findRequiredViewAsType(source, R.id.tvServerCharge, "field 'tvServerCharge'", TextView.class);
    target.tvExchangeRate = Utils.findRequiredViewAsType(source, R.id.tvExchangeRate, "field 'tvExchangeRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRefreshRate, "field 'ivRefreshRate' and method 'onViewClicked'");
    target.ivRefreshRate = Utils.castView(view, R.id.ivRefreshRate, "field 'ivRefreshRate'", ImageView.class);
    viewRefreshRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Every field must be set before onCreate continues, since ExchangeActivity calls
    // ButterKnife.bind right after setContentView and then uses the views.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    // Drops the activity's references to its views; nothing in the activity may use them after
    // this.
    target.headerBar = null;
    target.tvUsdTitle = null;
    target.etUsd = null;
    target.tvAvailableBalanceHk = null;
    target.tvAvailableUsd = null;
    target.tvUsdBalance = null;
    target.tvUsdBalanceAfter = null;
    target.ivUsdQuestion = null;
    target.usdLayout = null;
    target.tvHkdTitle = null;
    target.tvHkd = null;
    target.tvHkdBalance = null;
    target.tvHkdBalanceAfter = null;
    target.ivHkdQuestion = null;
    target.hkdLayout = null;
    target.tvExchange = null;
    target.tvServerCharge = null;
    target.tvExchangeRate = null;
    target.ivRefreshRate = null;
    target.tabLayout = null;

    // Listeners are removed through the saved views, because target.ivUsdQuestion and the other
    // fields are already null.
    viewUsdQuestion.setOnClickListener(null);
    viewUsdQuestion = null;
    viewHkdQuestion.setOnClickListener(null);
    viewHkdQuestion = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;
    viewRefreshRate.setOnClickListener(null);
    viewRefreshRate = null;
  }
}
