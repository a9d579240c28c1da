/*
 * Connects the views of a fragment's inflated layout to the fragment's fields, routes clicks on
 * eight of those views to one handler, then undoes both. The constructor looks up each view by id
 * under the given root. Where a field has a narrower type it casts the view, then stores it on the
 * target. For each clickable view it keeps a private reference and attaches a debouncing listener
 * that calls target.onViewClicked. unbind must run once, after the constructor; it clears the
 * target's fields and detaches those listeners so the layout no longer refers back to the
 * fragment.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.quotation.view.chartview.views.SimpleQuotationChartView;

public class NonIntradayFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private NonIntradayFragment target;

  /**
   * Each of these eight fields keeps a clicked view only so unbind can remove its listener; vMain
   * and the zoom, move and full-screen buttons have no field on the target, so this is the only
   * reference held to them.
   */
  private View viewChart;

  private View viewToggle;

  private View viewMain;

  private View viewFullScreen;

  private View viewZoomIn;

  private View viewMoveLeft;

  private View viewMoveRight;

  private View viewZoomOut;

  /**
   * Must run on the UI thread. A required view missing from source makes the lookup throw, and the
   * quoted description names the field or method in the message. A view of the wrong class makes
   * the cast throw, so a layout change fails here rather than later as a null field.
   */
  @UiThread
  public NonIntradayFragment_ViewBinding(final NonIntradayFragment target, View source) {
    this.target = target;

    View view;
    target.tvOpenStatus = Utils.findRequiredViewAsType(source, R.id.tvOpenStatus, "field 'tvOpenStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tvChangePercent, "field 'tvChangePercent'", TextView.class);
    target.ivTrigger = Utils.findRequiredViewAsType(source, R.id.ivTrigger, "field 'ivTrigger'", ImageView.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, R.id.tvHigh, "field 'tvHigh'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.tvLow, "field 'tvLow'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tvVolume, "field 'tvVolume'", TextView.class);
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tvTurnover, "field 'tvTurnover'", TextView.class);
    // The chart is both a field and a click source, so it is found once as a plain View, then cast
    // for the field and kept in viewChart for the listener.
    view = Utils.findRequiredView(source, R.id.chartView, "field 'chartView' and method 'onViewClicked'");
    target.chartView = Utils.castView(view, R.id.chartView, "field 'chartView'", SimpleQuotationChartView.class);
    viewChart = view;
    // The debouncing listener drops repeated clicks that arrive before it is re-enabled, so rapid
    // taps don't run onViewClicked twice; all eight listeners call the same method, which must
    // tell sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three are bound as plain View, so no type check is made for them.
    target.vMinor = Utils.findRequiredView(source, R.id.vMinor, "field 'vMinor'");
    target.crossLineInfo = Utils.findRequiredView(source, R.id.crossLineInfo, "field 'crossLineInfo'");
    target.groupNowQuotation = Utils.findRequiredView(source, R.id.groupNowQuotation, "field 'groupNowQuotation'");
    target.tvTimeSharingTime = Utils.findRequiredViewAsType(source, R.id.tvTimeSharingTime, "field 'tvTimeSharingTime'", TextView.class);
    target.tvTimeSharingPrice = Utils.findRequiredViewAsType(source, R.id.tvTimeSharingPrice, "field 'tvTimeSharingPrice'", TextView.class);
    target.tvTimeSharingChange = Utils.findRequiredViewAsType(source, R.id.tvTimeSharingChange, "field 'tvTimeSharingChange'", TextView.class);
    target.tvTimeSharingChangePercent = Utils.findRequiredViewAsType(source, R.id.tvTimeSharingChangePercent, "field 'tvTimeSharingChangePercent'", TextView.class);
    target.tvTimeSharingVolume = Utils.findRequiredViewAsType(source, R.id.tvTimeSharingVolume, "field 'tvTimeSharingVolume'", TextView.class);
    target.tvTimeSharingAverage = Utils.findRequiredViewAsType(source, R.id.tvTimeSharingAverage, "field 'tvTimeSharingAverage'", TextView.class);
    target.flTradeByTrade = Utils.findRequiredViewAsType(source, R.id.flTradeByTrade, "field 'flTradeByTrade'", FrameLayout.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    view = Utils.findRequiredView(source, R.id.ivToggle, "field 'ivToggle' and method 'onViewClicked'");
    target.ivToggle = Utils.castView(view, R.id.ivToggle, "field 'ivToggle'", ImageView.class);
    viewToggle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRight = Utils.findRequiredViewAsType(source, R.id.llRight, "field 'llRight'", ViewGroup.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
    // vMain and the buttons below are click sources only; their description lacks a field part
    // because nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.vMain, "method 'onViewClicked'");
    viewMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullScreen, "method 'onViewClicked'");
    viewFullScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivZoomIn, "method 'onViewClicked'");
    viewZoomIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMoveLeft, "method 'onViewClicked'");
    viewMoveLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMoveRight, "method 'onViewClicked'");
    viewMoveRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivZoomOut, "method 'onViewClicked'");
    viewZoomOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A subclass overriding this must call it, or the fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    NonIntradayFragment target = this.target;
    // A second call throws instead of silently doing nothing, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a step below fails, the binding already counts as
    // released.
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without keeping those views
    // reachable.
    target.tvOpenStatus = null;
    target.tvPrice = null;
    target.tvChange = null;
    target.tvChangePercent = null;
    target.ivTrigger = null;
    target.tvHigh = null;
    target.tvLow = null;
    target.tvVolume = null;
    target.tvTurnover = null;
    target.chartView = null;
    target.vMinor = null;
    target.crossLineInfo = null;
    target.groupNowQuotation = null;
    target.tvTimeSharingTime = null;
    target.tvTimeSharingPrice = null;
    target.tvTimeSharingChange = null;
    target.tvTimeSharingChangePercent = null;
    target.tvTimeSharingVolume = null;
    target.tvTimeSharingAverage = null;
    target.flTradeByTrade = null;
    target.viewSwitcher = null;
    target.ivToggle = null;
    target.llRight = null;
    target.tvLoading = null;

    // Each anonymous listener captures target, so leaving it on its view would keep the fragment
    // reachable from the layout.
    viewChart.setOnClickListener(null);
    viewChart = null;
    viewToggle.setOnClickListener(null);
    viewToggle = null;
    viewMain.setOnClickListener(null);
    viewMain = null;
    viewFullScreen.setOnClickListener(null);
    viewFullScreen = null;
    viewZoomIn.setOnClickListener(null);
    viewZoomIn = null;
    viewMoveLeft.setOnClickListener(null);
    viewMoveLeft = null;
    viewMoveRight.setOnClickListener(null);
    viewMoveRight = null;
    viewZoomOut.setOnClickListener(null);
    viewZoomOut = null;
  }
}
