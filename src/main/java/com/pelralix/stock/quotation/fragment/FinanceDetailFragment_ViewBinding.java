/*
 * Connects FinanceDetailFragment's view fields to the views in an inflated layout and routes
 * clicks to its onViewClicked handler. The constructor looks up each id in source and casts the
 * view to the field's type; a missing or wrongly typed view throws, so the layout must contain all
 * of them. The three clickable views are kept here so that unbind can detach their listeners after
 * it nulls every field. unbind may run only once: a second call throws because target has already
 * been cleared.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.quotation.widget.chart.CustomBarChart;

public class FinanceDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FinanceDetailFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View chartOpenLayoutView;

  private View ivDatePreView;

  private View ivDateNextView;

  @UiThread
  public FinanceDetailFragment_ViewBinding(final FinanceDetailFragment target, View source) {
    this.target = target;

    View view;
    target.rvField = Utils.findRequiredViewAsType(source, R.id.rvField, "field 'rvField'", RecyclerView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'vpContent'", ViewPager.class);
    target.tvFieldName = Utils.findRequiredViewAsType(source, R.id.tvFieldName, "field 'tvFieldName'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    target.ivTrigger = Utils.findRequiredViewAsType(source, R.id.ivTrigger, "field 'ivTrigger'", ImageView.class);
    target.ivChart = Utils.findRequiredViewAsType(source, R.id.ivChart, "field 'ivChart'", ImageView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tvStockName, "field 'tvStockName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // One lookup serves both the field and the click handler. The debouncing listener turns taps
    // that come in quick succession into a single call.
    view = Utils.findRequiredView(source, R.id.chartOpenLayout, "field 'chartOpenLayout' and method 'onViewClicked'");
    target.chartOpenLayout = Utils.castView(view, R.id.chartOpenLayout, "field 'chartOpenLayout'", ConstraintLayout.class);
    chartOpenLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbYearOnYear = Utils.findRequiredViewAsType(source, R.id.cbYearOnYear, "field 'cbYearOnYear'", CheckBox.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", CustomBarChart.class);
    // Both date arrows share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ivDatePre, "field 'ivDatePre' and method 'onViewClicked'");
    target.ivDatePre = Utils.castView(view, R.id.ivDatePre, "field 'ivDatePre'", ImageView.class);
    ivDatePreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDateNext, "field 'ivDateNext' and method 'onViewClicked'");
    target.ivDateNext = Utils.castView(view, R.id.ivDateNext, "field 'ivDateNext'", ImageView.class);
    ivDateNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // emptyView and vMask are plain Views, so no cast is needed.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.vMask = Utils.findRequiredView(source, R.id.vMask, "field 'vMask'");
  }

  /**
   * Sets the fragment's view fields to null so later code sees null rather than detached views;
   * this is why the fragment's posted chart animation checks barChart for null.
   */
  @Override
  @CallSuper
  public void unbind() {
    FinanceDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvField = null;
    target.vpContent = null;
    target.tvFieldName = null;
    target.tvCurrency = null;
    target.ivTrigger = null;
    target.ivChart = null;
    target.tvStockName = null;
    target.tvDate = null;
    target.chartOpenLayout = null;
    target.cbYearOnYear = null;
    target.barChart = null;
    target.ivDatePre = null;
    target.ivDateNext = null;
    target.emptyView = null;
    target.scrollView = null;
    target.vMask = null;

    // The listeners are removed so the views no longer hold the fragment through the handler.
    chartOpenLayoutView.setOnClickListener(null);
    chartOpenLayoutView = null;
    ivDatePreView.setOnClickListener(null);
    ivDatePreView = null;
    ivDateNextView.setOnClickListener(null);
    ivDateNextView = null;
  }
}
