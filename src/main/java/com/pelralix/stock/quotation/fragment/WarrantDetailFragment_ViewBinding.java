/*
 * Connects WarrantDetailFragment's view fields to an inflated layout and later undoes that. The
 * constructor looks up each required id in the source view, casts it to the field's type and
 * stores it on the fragment. Three views also get click listeners that forward to the fragment's
 * onClick. ButterKnife.bind in the fragment returns this object as its Unbinder, and unbind clears
 * every field and listener, so each binding can be released only once.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class WarrantDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WarrantDetailFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can still
   * remove their listeners after those fields are cleared.
   */
  private View viewIvClose;

  private View viewMainStockLayout;

  private View viewMajorLayout;

  @UiThread
  public WarrantDetailFragment_ViewBinding(final WarrantDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tvVolume, "field 'tvVolume'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tvChangePercent, "field 'tvChangePercent'", TextView.class);
    target.tvLastTrade = Utils.findRequiredViewAsType(source, R.id.tvLastTrade, "field 'tvLastTrade'", TextView.class);
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tvTurnover, "field 'tvTurnover'", TextView.class);
    target.tvYesterdayClose = Utils.findRequiredViewAsType(source, R.id.tvYesterdayClose, "field 'tvYesterdayClose'", TextView.class);
    target.tvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tvOpenPrice, "field 'tvOpenPrice'", TextView.class);
    target.tvBuyUnit = Utils.findRequiredViewAsType(source, R.id.tvBuyUnit, "field 'tvBuyUnit'", TextView.class);
    target.tvMaxPrice = Utils.findRequiredViewAsType(source, R.id.tvMaxPrice, "field 'tvMaxPrice'", TextView.class);
    target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tvMinPrice, "field 'tvMinPrice'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    target.tvExercisePrice = Utils.findRequiredViewAsType(source, R.id.tvExercisePrice, "field 'tvExercisePrice'", TextView.class);
    target.tvRecoveryPrice = Utils.findRequiredViewAsType(source, R.id.tvRecoveryPrice, "field 'tvRecoveryPrice'", TextView.class);
    target.tvConversionRatio = Utils.findRequiredViewAsType(source, R.id.tvConversionRatio, "field 'tvConversionRatio'", TextView.class);
    target.tvBreakEvenPoint = Utils.findRequiredViewAsType(source, R.id.tvBreakEvenPoint, "field 'tvBreakEvenPoint'", TextView.class);
    target.tvPremiumRate = Utils.findRequiredViewAsType(source, R.id.tvPremiumRate, "field 'tvPremiumRate'", TextView.class);
    target.tvLever = Utils.findRequiredViewAsType(source, R.id.tvLever, "field 'tvLever'", TextView.class);
    target.minorLayout = Utils.findRequiredViewAsType(source, R.id.minorLayout, "field 'minorLayout'", ConstraintLayout.class);
    // ivClose is both a field and a click target, so it is found once as a plain View. It is then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The debouncing listener drops a click that follows another too closely. Every listener
    // forwards the view to onClick, which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMainStock = Utils.findRequiredViewAsType(source, R.id.tvMainStock, "field 'tvMainStock'", TextView.class);
    target.tvMainStockChangePercent = Utils.findRequiredViewAsType(source, R.id.tvMainStockChangePercent, "field 'tvMainStockChangePercent'", TextView.class);
    target.tvMainStockPrice = Utils.findRequiredViewAsType(source, R.id.tvMainStockPrice, "field 'tvMainStockPrice'", TextView.class);
    // mainStockLayout and majorLayout have no field on the fragment; they are bound only for their
    // clicks.
    view = Utils.findRequiredView(source, R.id.mainStockLayout, "method 'onClick'");
    viewMainStockLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.majorLayout, "method 'onClick'");
    viewMajorLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    WarrantDetailFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches any later call.
    this.target = null;

    target.tvPrice = null;
    target.tvVolume = null;
    target.tvChange = null;
    target.tvChangePercent = null;
    target.tvLastTrade = null;
    target.tvTurnover = null;
    target.tvYesterdayClose = null;
    target.tvOpenPrice = null;
    target.tvBuyUnit = null;
    target.tvMaxPrice = null;
    target.tvMinPrice = null;
    target.tvCurrency = null;
    target.tvExercisePrice = null;
    target.tvRecoveryPrice = null;
    target.tvConversionRatio = null;
    target.tvBreakEvenPoint = null;
    target.tvPremiumRate = null;
    target.tvLever = null;
    target.minorLayout = null;
    target.ivClose = null;
    target.tvMainStock = null;
    target.tvMainStockChangePercent = null;
    target.tvMainStockPrice = null;

    // Removing the listeners frees the views from the anonymous listeners, which each hold the
    // fragment.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewMainStockLayout.setOnClickListener(null);
    viewMainStockLayout = null;
    viewMajorLayout.setOnClickListener(null);
    viewMajorLayout = null;
  }
}
