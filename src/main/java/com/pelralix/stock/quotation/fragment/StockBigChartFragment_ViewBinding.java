/*
 * Connects a StockBigChartFragment to the views inside its inflated layout and later removes those
 * links. The constructor looks up each required view by id in source, casts it to the field's
 * declared type and stores it on the fragment. Ten of those views also get a debouncing click
 * listener that forwards every click to the fragment's single onClick(View), so that method must
 * tell the buttons apart by the view it receives. The same ten views are kept in this object's own
 * fields, because unbind still needs them to detach listeners after the fragment's fields are
 * cleared. unbind may run only once per binding.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.common.view.LongClickButton;
import com.pelralix.stock.quotation.view.chartview.views.SimpleQuotationChartView;
import com.pelralix.stock.quotation.widget.chart.StockChartTitleLayout;

public class StockBigChartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private StockBigChartFragment target;

  /**
   * Kept only so unbind can remove this button's click listener; the other nine View fields below
   * serve the same purpose for their own views.
   */
  private View moveLeftView;

  private View moveRightView;

  private View closeView;

  private View zoomOutView;

  private View zoomInView;

  private View moveToLatestView;

  private View noAdjustView;

  private View frontAdjustView;

  private View backAdjustView;

  private View volumeView;

  /**
   * Must run on the main thread after source holds every id used below. Utils.findRequiredView
   * throws IllegalStateException naming the quoted field and method when an id is absent, and
   * castView throws when the view is not of the requested class, so a layout change that drops or
   * retypes a view fails here instead of later.
   */
  @UiThread
  public StockBigChartFragment_ViewBinding(final StockBigChartFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the view is found once, cast into the fragment field,
    // saved for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ivMoveLeft, "field 'ivMoveLeft' and method 'onClick'");
    target.ivMoveLeft = Utils.castView(view, R.id.ivMoveLeft, "field 'ivMoveLeft'", LongClickButton.class);
    moveLeftView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it with a posted runnable, so a second tap that lands before that runnable runs
    // is dropped and fast double taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMoveRight, "field 'ivMoveRight' and method 'onClick'");
    target.ivMoveRight = Utils.castView(view, R.id.ivMoveRight, "field 'ivMoveRight'", LongClickButton.class);
    moveRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Looked up without a type check, so the fragment field receives a plain View.
    target.moveAndZoomLayout = Utils.findRequiredView(source, R.id.moveAndZoomLayout, "field 'moveAndZoomLayout'");
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tvStockName, "field 'tvStockName'", TextView.class);
    target.tvAssetId = Utils.findRequiredViewAsType(source, R.id.tvAssetId, "field 'tvAssetId'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tvChangePercent, "field 'tvChangePercent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // tvClose is a TextView but is wired exactly like the image buttons, so its clicks also go
    // through onClick.
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.chartTitleLayout = Utils.findRequiredViewAsType(source, R.id.chartTitleLayout, "field 'chartTitleLayout'", StockChartTitleLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.ivError, "field 'ivError'", ImageView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.tvMA5 = Utils.findRequiredViewAsType(source, R.id.tvMA5, "field 'tvMA5'", TextView.class);
    target.tvMA10 = Utils.findRequiredViewAsType(source, R.id.tvMA10, "field 'tvMA10'", TextView.class);
    target.tvMA20 = Utils.findRequiredViewAsType(source, R.id.tvMA20, "field 'tvMA20'", TextView.class);
    target.llMA = Utils.findRequiredViewAsType(source, R.id.llMA, "field 'llMA'", LinearLayout.class);
    // chartView is bound here without a click listener, unlike the chart view in
    // StockChartFragment_ViewBinding.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'chartView'", SimpleQuotationChartView.class);
    view = Utils.findRequiredView(source, R.id.ivZoomOut, "field 'ivZoomOut' and method 'onClick'");
    target.ivZoomOut = Utils.castView(view, R.id.ivZoomOut, "field 'ivZoomOut'", ImageView.class);
    zoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivZoomIn, "field 'ivZoomIn' and method 'onClick'");
    target.ivZoomIn = Utils.castView(view, R.id.ivZoomIn, "field 'ivZoomIn'", ImageView.class);
    zoomInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMoveToLatest, "field 'ivMoveToLatest' and method 'onClick'");
    target.ivMoveToLatest = Utils.castView(view, R.id.ivMoveToLatest, "field 'ivMoveToLatest'", ImageView.class);
    moveToLatestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    // The three adjust options and the volume option share the same onClick entry point, so any
    // choice between them has to be made in the fragment.
    view = Utils.findRequiredView(source, R.id.tvNoAdjust, "field 'tvNoAdjust' and method 'onClick'");
    target.tvNoAdjust = Utils.castView(view, R.id.tvNoAdjust, "field 'tvNoAdjust'", TextView.class);
    noAdjustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFrontAdjust, "field 'tvFrontAdjust' and method 'onClick'");
    target.tvFrontAdjust = Utils.castView(view, R.id.tvFrontAdjust, "field 'tvFrontAdjust'", TextView.class);
    frontAdjustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBackAdjust, "field 'tvBackAdjust' and method 'onClick'");
    target.tvBackAdjust = Utils.castView(view, R.id.tvBackAdjust, "field 'tvBackAdjust'", TextView.class);
    backAdjustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVolume, "field 'tvVolume' and method 'onClick'");
    target.tvVolume = Utils.castView(view, R.id.tvVolume, "field 'tvVolume'", TextView.class);
    volumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llControl = Utils.findRequiredViewAsType(source, R.id.llControl, "field 'llControl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockBigChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields releases the old view hierarchy while the fragment
    // instance lives on, and any later use of these fields fails fast with a null pointer.
    target.ivMoveLeft = null;
    target.ivMoveRight = null;
    target.moveAndZoomLayout = null;
    target.tvStockName = null;
    target.tvAssetId = null;
    target.tvPrice = null;
    target.tvChange = null;
    target.tvChangePercent = null;
    target.tvTime = null;
    target.tvClose = null;
    target.chartTitleLayout = null;
    target.progressBar = null;
    target.ivError = null;
    target.tvLoading = null;
    target.llLoading = null;
    target.tvMA5 = null;
    target.tvMA10 = null;
    target.tvMA20 = null;
    target.llMA = null;
    target.chartView = null;
    target.ivZoomOut = null;
    target.ivZoomIn = null;
    target.ivMoveToLatest = null;
    target.viewSwitcher = null;
    target.tvNoAdjust = null;
    target.tvFrontAdjust = null;
    target.tvBackAdjust = null;
    target.tvVolume = null;
    target.llControl = null;

    // Listeners are detached through the saved views because the fragment's fields are already
    // null here. Each listener captures target, so removing it also drops the view's link back to
    // the fragment.
    moveLeftView.setOnClickListener(null);
    moveLeftView = null;
    moveRightView.setOnClickListener(null);
    moveRightView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    zoomOutView.setOnClickListener(null);
    zoomOutView = null;
    zoomInView.setOnClickListener(null);
    zoomInView = null;
    moveToLatestView.setOnClickListener(null);
    moveToLatestView = null;
    noAdjustView.setOnClickListener(null);
    noAdjustView = null;
    frontAdjustView.setOnClickListener(null);
    frontAdjustView = null;
    backAdjustView.setOnClickListener(null);
    backAdjustView = null;
    volumeView.setOnClickListener(null);
    volumeView = null;
  }
}
