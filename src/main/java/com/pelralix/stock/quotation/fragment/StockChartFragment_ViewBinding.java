/*
 * Connects a StockChartFragment to its layout's views and removes those links again on unbind. The
 * constructor finds each required view by id, stores nine of them on fragment fields, and gives
 * eight a debouncing click listener that forwards to the fragment's onClick(View). Five buttons
 * (full screen, zoom in, move left, move right, zoom out) get only a listener and no fragment
 * field, so onClick can tell them apart only by the view it receives. All eight clickable views
 * are held here so that unbind can detach their listeners.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.quotation.view.chartview.views.SimpleQuotationChartView;
import com.pelralix.stock.quotation.widget.chart.StockChartTitleLayout;

public class StockChartFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind sees null and throws.
   */
  private StockChartFragment target;

  private View minuteView;

  /**
   * Holds the chart view as a click source, kept for unbind under this name rather than the field
   * name.
   */
  private View chartClickView;

  private View toggleView;

  private View fullScreenView;

  private View zoomInView;

  private View moveLeftView;

  private View moveRightView;

  private View zoomOutView;

  /**
   * Must run on the main thread with source already holding every id below; a missing id or a view
   * of the wrong class makes Utils throw IllegalStateException naming the quoted field or method.
   */
  @UiThread
  public StockChartFragment_ViewBinding(final StockChartFragment target, View source) {
    this.target = target;

    View view;
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMinute, "field 'tvMinute' and method 'onClick'");
    target.tvMinute = Utils.castView(view, R.id.tvMinute, "field 'tvMinute'", TextView.class);
    minuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // chartView is both a field and a click target, so taps on the chart reach the same onClick as
    // the buttons.
    view = Utils.findRequiredView(source, R.id.chartView, "field 'chartView' and method 'onClick'");
    target.chartView = Utils.castView(view, R.id.chartView, "field 'chartView'", SimpleQuotationChartView.class);
    chartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.moveAndZoomLayout = Utils.findRequiredViewAsType(source, R.id.moveAndZoomLayout, "field 'moveAndZoomLayout'", LinearLayout.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.flTradeByTrade = Utils.findRequiredViewAsType(source, R.id.flTradeByTrade, "field 'flTradeByTrade'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivToggle, "field 'ivToggle' and method 'onClick'");
    target.ivToggle = Utils.castView(view, R.id.ivToggle, "field 'ivToggle'", ImageView.class);
    toggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.chartTitleLayout = Utils.findRequiredViewAsType(source, R.id.chartTitleLayout, "field 'chartTitleLayout'", StockChartTitleLayout.class);
    // The field name differs from its id tv_before_stock; renaming either one must keep this
    // pairing intact.
    target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before_stock, "field 'tvBefore'", TextView.class);
    // From here on, views are only found and wired to onClick; the fragment keeps no reference to
    // them.
    view = Utils.findRequiredView(source, R.id.ivFullScreen, "method 'onClick'");
    fullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivZoomIn, "method 'onClick'");
    zoomInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMoveLeft, "method 'onClick'");
    moveLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMoveRight, "method 'onClick'");
    moveRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivZoomOut, "method 'onClick'");
    zoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls target first so a repeated call throws, then clears the nine fragment fields and
   * detaches the eight listeners through the views saved here.
   */
  @Override
  @CallSuper
  public void unbind() {
    StockChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoading = null;
    target.tvMinute = null;
    target.chartView = null;
    target.moveAndZoomLayout = null;
    target.viewSwitcher = null;
    target.flTradeByTrade = null;
    target.ivToggle = null;
    target.chartTitleLayout = null;
    target.tvBefore = null;

    minuteView.setOnClickListener(null);
    minuteView = null;
    chartClickView.setOnClickListener(null);
    chartClickView = null;
    toggleView.setOnClickListener(null);
    toggleView = null;
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
    zoomInView.setOnClickListener(null);
    zoomInView = null;
    moveLeftView.setOnClickListener(null);
    moveLeftView = null;
    moveRightView.setOnClickListener(null);
    moveRightView = null;
    zoomOutView.setOnClickListener(null);
    zoomOutView = null;
  }
}
