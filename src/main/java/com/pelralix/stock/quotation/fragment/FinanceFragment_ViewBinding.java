/*
 * Binds FinanceFragment's layout views to its fields and routes clicks on the three detail views
 * to onViewClicked. unbind undoes both steps. The constructor is marked @UiThread and expects the
 * view from onCreateView as source. unbind may run only once per binding: it nulls target, so a
 * second call throws.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.quotation.widget.chart.CustomBarChart;

public class FinanceFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means this binding has already been released.
   */
  private FinanceFragment target;

  /**
   * The three detail views are kept only so unbind can remove their click listeners.
   */
  private View assetDetailView;

  private View profitDetailView;

  private View cashDetailView;

  @UiThread
  public FinanceFragment_ViewBinding(final FinanceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type. The quoted field name is used in that error message.
    target.tvAssetAndLiability = Utils.findRequiredViewAsType(source, R.id.tvAssetAndLiability, "field 'tvAssetAndLiability'", TextView.class);
    target.rgAsset = Utils.findRequiredViewAsType(source, R.id.rgAsset, "field 'rgAsset'", RadioGroup.class);
    target.barChartAsset = Utils.findRequiredViewAsType(source, R.id.barChartAsset, "field 'barChartAsset'", CustomBarChart.class);
    target.rbQuarterlyAsset = Utils.findRequiredViewAsType(source, R.id.rbQuarterlyAsset, "field 'rbQuarterlyAsset'", RadioButton.class);
    target.rbHalfOfYearAsset = Utils.findRequiredViewAsType(source, R.id.rbHalfOfYearAsset, "field 'rbHalfOfYearAsset'", RadioButton.class);
    target.rbAnnualAsset = Utils.findRequiredViewAsType(source, R.id.rbAnnualAsset, "field 'rbAnnualAsset'", RadioButton.class);
    target.tvNetProfit = Utils.findRequiredViewAsType(source, R.id.tvNetProfit, "field 'tvNetProfit'", TextView.class);
    target.rbQuarterlyProfit = Utils.findRequiredViewAsType(source, R.id.rbQuarterlyProfit, "field 'rbQuarterlyProfit'", RadioButton.class);
    target.rbHalfOfYearProfit = Utils.findRequiredViewAsType(source, R.id.rbHalfOfYearProfit, "field 'rbHalfOfYearProfit'", RadioButton.class);
    target.rbAnnualProfit = Utils.findRequiredViewAsType(source, R.id.rbAnnualProfit, "field 'rbAnnualProfit'", RadioButton.class);
    target.rgNetProfit = Utils.findRequiredViewAsType(source, R.id.rgNetProfit, "field 'rgNetProfit'", RadioGroup.class);
    target.barChartProfit = Utils.findRequiredViewAsType(source, R.id.barChartProfit, "field 'barChartProfit'", CustomBarChart.class);
    target.tvNetCash = Utils.findRequiredViewAsType(source, R.id.tvNetCash, "field 'tvNetCash'", TextView.class);
    target.rbQuarterlyCash = Utils.findRequiredViewAsType(source, R.id.rbQuarterlyCash, "field 'rbQuarterlyCash'", RadioButton.class);
    target.rbHalfOfYearCash = Utils.findRequiredViewAsType(source, R.id.rbHalfOfYearCash, "field 'rbHalfOfYearCash'", RadioButton.class);
    target.rbAnnualCash = Utils.findRequiredViewAsType(source, R.id.rbAnnualCash, "field 'rbAnnualCash'", RadioButton.class);
    target.rgNetCash = Utils.findRequiredViewAsType(source, R.id.rgNetCash, "field 'rgNetCash'", RadioGroup.class);
    target.barChartCash = Utils.findRequiredViewAsType(source, R.id.barChartCash, "field 'barChartCash'", CustomBarChart.class);
    target.tvAssetIndicator = Utils.findRequiredViewAsType(source, R.id.tvAssetIndicator, "field 'tvAssetIndicator'", TextView.class);
    target.tvLiabilityIndicator = Utils.findRequiredViewAsType(source, R.id.tvLiabilityIndicator, "field 'tvLiabilityIndicator'", TextView.class);
    // All three detail views share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tvAssetDetail, "method 'onViewClicked'");
    assetDetailView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap opens the detail screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProfitDetail, "method 'onViewClicked'");
    profitDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCashDetail, "method 'onViewClicked'");
    cashDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceFragment target = this.target;
    // Checking and then nulling target makes a second unbind fail loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views being destroyed. Code that runs
    // later, such as the posted chart animations, must check these fields for null.
    target.tvAssetAndLiability = null;
    target.rgAsset = null;
    target.barChartAsset = null;
    target.rbQuarterlyAsset = null;
    target.rbHalfOfYearAsset = null;
    target.rbAnnualAsset = null;
    target.tvNetProfit = null;
    target.rbQuarterlyProfit = null;
    target.rbHalfOfYearProfit = null;
    target.rbAnnualProfit = null;
    target.rgNetProfit = null;
    target.barChartProfit = null;
    target.tvNetCash = null;
    target.rbQuarterlyCash = null;
    target.rbHalfOfYearCash = null;
    target.rbAnnualCash = null;
    target.rgNetCash = null;
    target.barChartCash = null;
    target.tvAssetIndicator = null;
    target.tvLiabilityIndicator = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which refer
    // back to the fragment.
    assetDetailView.setOnClickListener(null);
    assetDetailView = null;
    profitDetailView.setOnClickListener(null);
    profitDetailView = null;
    cashDetailView.setOnClickListener(null);
    cashDetailView = null;
  }
}
