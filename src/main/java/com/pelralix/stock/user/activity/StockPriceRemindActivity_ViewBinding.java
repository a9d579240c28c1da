/*
 * Links the activity's annotated view fields to the views in its layout, looked up by id under a
 * given root view. It also routes clicks on three views to the activity's onViewClicked. unbind
 * reverses both: it clears every field and click listener so the activity no longer holds the
 * views.
 */
package com.pelralix.stock.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

/**
 * Holds the target activity and the three clickable views, so unbind can detach their listeners
 * later.
 */
public class StockPriceRemindActivity_ViewBinding implements Unbinder {
  private StockPriceRemindActivity target;

  private View viewMyReminder;

  private View viewStock;

  private View viewSave;

  /**
   * Uses the window's decor view as the root, so any id in the activity's layout can be found.
   */
  @UiThread
  public StockPriceRemindActivity_ViewBinding(StockPriceRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockPriceRemindActivity_ViewBinding(final StockPriceRemindActivity target, View source) {
    this.target = target;

    View view;
    // Looking up a required view fails with the given description if the id is absent from the
    // layout. This view is both a bound field and a click source.
    view = Utils.findRequiredView(source, R.id.tvMyReminder, "field 'tvMyReminder' and method 'onViewClicked'");
    target.tvMyReminder = Utils.castView(view, R.id.tvMyReminder, "field 'tvMyReminder'", TextView.class);
    viewMyReminder = view;
    // The debouncing listener drops a second click that arrives right after the first, so a quick
    // double tap does not, for example, run a save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSearchHint = Utils.findRequiredViewAsType(source, R.id.tvSearchHint, "field 'tvSearchHint'", TextView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tvStockName, "field 'tvStockName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tvChangePercent, "field 'tvChangePercent'", TextView.class);
    target.etPriceUp = Utils.findRequiredViewAsType(source, R.id.etPriceUp, "field 'etPriceUp'", EditText.class);
    target.tvPriceUp = Utils.findRequiredViewAsType(source, R.id.tvPriceUp, "field 'tvPriceUp'", TextView.class);
    target.switchPriceUp = Utils.findRequiredViewAsType(source, R.id.switchPriceUp, "field 'switchPriceUp'", Switch.class);
    target.etPriceDown = Utils.findRequiredViewAsType(source, R.id.etPriceDown, "field 'etPriceDown'", EditText.class);
    target.tvPriceDown = Utils.findRequiredViewAsType(source, R.id.tvPriceDown, "field 'tvPriceDown'", TextView.class);
    target.switchPriceDown = Utils.findRequiredViewAsType(source, R.id.switchPriceDown, "field 'switchPriceDown'", Switch.class);
    target.etUpPercent = Utils.findRequiredViewAsType(source, R.id.etUpPercent, "field 'etUpPercent'", EditText.class);
    target.switchUpPercent = Utils.findRequiredViewAsType(source, R.id.switchUpPercent, "field 'switchUpPercent'", Switch.class);
    target.etDownPercent = Utils.findRequiredViewAsType(source, R.id.etDownPercent, "field 'etDownPercent'", EditText.class);
    target.switchDownPercent = Utils.findRequiredViewAsType(source, R.id.switchDownPercent, "field 'switchDownPercent'", Switch.class);
    // These two views are not stored on the activity. They are kept here only so unbind can clear
    // their listeners.
    view = Utils.findRequiredView(source, R.id.vStock, "method 'onViewClicked'");
    viewStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw instead of nulling fields twice. Subclasses
   * overriding this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    StockPriceRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyReminder = null;
    target.tvSearchHint = null;
    target.tvStockName = null;
    target.tvPrice = null;
    target.tvChangePercent = null;
    target.etPriceUp = null;
    target.tvPriceUp = null;
    target.switchPriceUp = null;
    target.etPriceDown = null;
    target.tvPriceDown = null;
    target.switchPriceDown = null;
    target.etUpPercent = null;
    target.switchUpPercent = null;
    target.etDownPercent = null;
    target.switchDownPercent = null;

    // Removing the listeners drops their references to the activity.
    viewMyReminder.setOnClickListener(null);
    viewMyReminder = null;
    viewStock.setOnClickListener(null);
    viewStock = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
