/*
 * Connects the fragment's annotated view fields and click method to the inflated layout, and
 * disconnects them again. The constructor looks up each view by id and assigns it to the fragment.
 * It also attaches a click listener that forwards to onClick. unbind reverses all of this once.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.pelralix.stock.R;

public class TodayFundFlowFragment_ViewBinding implements Unbinder {
  private TodayFundFlowFragment target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View questionView;

  @UiThread
  public TodayFundFlowFragment_ViewBinding(final TodayFundFlowFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.pieChartFundFlow = Utils.findRequiredViewAsType(source, R.id.pieChartFundFlow, "field 'pieChartFundFlow'", PieChart.class);
    target.tvMainInflowPercent = Utils.findRequiredViewAsType(source, R.id.tvMainInflowPercent, "field 'tvMainInflowPercent'", TextView.class);
    target.tvMainInflow = Utils.findRequiredViewAsType(source, R.id.tvMainInflow, "field 'tvMainInflow'", TextView.class);
    target.tvRetailInflowPercent = Utils.findRequiredViewAsType(source, R.id.tvRetailInflowPercent, "field 'tvRetailInflowPercent'", TextView.class);
    target.tvRetailInflow = Utils.findRequiredViewAsType(source, R.id.tvRetailInflow, "field 'tvRetailInflow'", TextView.class);
    target.tvMainOutflowPercent = Utils.findRequiredViewAsType(source, R.id.tvMainOutflowPercent, "field 'tvMainOutflowPercent'", TextView.class);
    target.tvMainOutflow = Utils.findRequiredViewAsType(source, R.id.tvMainOutflow, "field 'tvMainOutflow'", TextView.class);
    target.tvRetailOutflowPercent = Utils.findRequiredViewAsType(source, R.id.tvRetailOutflowPercent, "field 'tvRetailOutflowPercent'", TextView.class);
    target.tvRetailOutflow = Utils.findRequiredViewAsType(source, R.id.tvRetailOutflow, "field 'tvRetailOutflow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlTodayFundFlowQuestion, "method 'onClick'");
    questionView = view;
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayFundFlowFragment target = this.target;
    // A second unbind throws instead of silently passing, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be garbage-collected while the fragment object itself
    // lives on.
    target.pieChartFundFlow = null;
    target.tvMainInflowPercent = null;
    target.tvMainInflow = null;
    target.tvRetailInflowPercent = null;
    target.tvRetailInflow = null;
    target.tvMainOutflowPercent = null;
    target.tvMainOutflow = null;
    target.tvRetailOutflowPercent = null;
    target.tvRetailOutflow = null;

    questionView.setOnClickListener(null);
    questionView = null;
  }
}
