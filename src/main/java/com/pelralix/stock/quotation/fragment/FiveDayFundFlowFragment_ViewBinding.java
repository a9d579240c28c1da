/*
 * Connects FiveDayFundFlowFragment's view fields and its two selector clicks to an inflated
 * layout. The constructor looks up each view by id and fails if one is missing or of the wrong
 * type. It attaches a debouncing click listener to llCapitalType and llFlowType that calls the
 * fragment's onClick. Those two views are also kept here so unbind can detach their listeners
 * after clearing every field; unbind works only once.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.pelralix.stock.R;

public class FiveDayFundFlowFragment_ViewBinding implements Unbinder {
  private FiveDayFundFlowFragment target;

  /**
   * Held only so unbind can remove the click listeners; nothing else reads them.
   */
  private View llCapitalTypeView;

  private View llFlowTypeView;

  @UiThread
  public FiveDayFundFlowFragment_ViewBinding(FiveDayFundFlowFragment target, View source) {
    this.target = target;

    View view;
    target.tvCapitalType = Utils.findRequiredViewAsType(source, R.id.tvCapitalType, "field 'tvCapitalType'", TextView.class);
    // findRequiredView followed by castView replaces findRequiredViewAsType here because the
    // untyped view is also needed for the listener and for llCapitalTypeView.
    view = Utils.findRequiredView(source, R.id.llCapitalType, "field 'llCapitalType' and method 'onClick'");
    target.llCapitalType = Utils.castView(view, R.id.llCapitalType, "field 'llCapitalType'", LinearLayout.class);
    llCapitalTypeView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after a handled one, so a
    // fast double tap opens the menu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFlowType = Utils.findRequiredViewAsType(source, R.id.tvFlowType, "field 'tvFlowType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFlowType, "field 'llFlowType' and method 'onClick'");
    target.llFlowType = Utils.castView(view, R.id.llFlowType, "field 'llFlowType'", LinearLayout.class);
    llFlowTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.barChartFundFlow = Utils.findRequiredViewAsType(source, R.id.barChartFundFlow, "field 'barChartFundFlow'", BarChart.class);
    target.ivBarChartAllZero = Utils.findRequiredViewAsType(source, R.id.ivBarChartAllZero, "field 'ivBarChartAllZero'", ImageView.class);
    target.llFiveDayFundFlowDate = Utils.findRequiredViewAsType(source, R.id.llFiveDayFundFlowDate, "field 'llFiveDayFundFlowDate'", LinearLayout.class);
    target.llFiveDayFundFlowVolume = Utils.findRequiredViewAsType(source, R.id.llFiveDayFundFlowVolume, "field 'llFiveDayFundFlowVolume'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiveDayFundFlowFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCapitalType = null;
    target.llCapitalType = null;
    target.tvFlowType = null;
    target.llFlowType = null;
    target.barChartFundFlow = null;
    target.ivBarChartAllZero = null;
    target.llFiveDayFundFlowDate = null;
    target.llFiveDayFundFlowVolume = null;

    // Listeners are removed after the fields are cleared, through the references kept here rather
    // than through target.
    llCapitalTypeView.setOnClickListener(null);
    llCapitalTypeView = null;
    llFlowTypeView.setOnClickListener(null);
    llFlowTypeView = null;
  }
}
