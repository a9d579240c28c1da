/*
 * Attaches debounced click listeners to fifteen chart control views in the layout, all routed to
 * the fragment's single onClick(View), which must tell them apart by the view it receives. None of
 * the fragment's fields are assigned. Instead the binding keeps its own reference to each view, so
 * that unbind can detach each listener and drop the reference afterwards. The constructor fails at
 * once if any of the fifteen ids is absent from the layout. unbind throws if called again after
 * the first call.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public final class StockBigChartFragment2_ViewBinding implements Unbinder {
  private StockBigChartFragment2 target;

  /**
   * Each of these view fields exists only so unbind can remove its listener; the fragment never
   * receives them.
   */
  private View ivZoomInView;

  private View ivMoveLeftView;

  private View ivMoveRightView;

  private View ivZoomOutView;

  private View ivMoveToLatestView;

  private View tvCloseView;

  private View tvBackAdjustView;

  private View tvNoAdjustView;

  private View tvFrontAdjustView;

  private View tvSubVolumeView;

  private View tvMacdView;

  private View tvKdjView;

  private View tvBollView;

  private View tvMaView;

  private View tvRsiView;

  @UiThread
  public StockBigChartFragment2_ViewBinding(final StockBigChartFragment2 target, View source) {
    this.target = target;

    // One local is reused for every lookup, and each view is copied into its own field before the
    // next lookup overwrites it.
    View view;
    // The description string only appears in the exception raised when the id is not found in
    // source.
    view = Utils.findRequiredView(source, R.id.ivZoomIn, "method 'onClick'");
    ivZoomInView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, so rapid taps on these controls cannot run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMoveLeft, "method 'onClick'");
    ivMoveLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMoveRight, "method 'onClick'");
    ivMoveRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivZoomOut, "method 'onClick'");
    ivZoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMoveToLatest, "method 'onClick'");
    ivMoveToLatestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here the pattern repeats for the remaining controls, each passing the clicked view to
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onClick'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBackAdjust, "method 'onClick'");
    tvBackAdjustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoAdjust, "method 'onClick'");
    tvNoAdjustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFrontAdjust, "method 'onClick'");
    tvFrontAdjustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubVolume, "method 'onClick'");
    tvSubVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMACD, "method 'onClick'");
    tvMacdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKDJ, "method 'onClick'");
    tvKdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBOLL, "method 'onClick'");
    tvBollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMA, "method 'onClick'");
    tvMaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last of the fifteen lookups; unbind must clear exactly this set of views, so adding a
    // control means adding a field, a lookup here and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.tvRSI, "method 'onClick'");
    tvRsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StockBigChartFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the views are cleared, so a repeated call throws immediately instead of
    // dereferencing views that are already null.
    this.target = null;

    // Each listener is removed before its reference is dropped; without this the views would keep
    // calling onClick on a fragment that has been unbound.
    ivZoomInView.setOnClickListener(null);
    ivZoomInView = null;
    ivMoveLeftView.setOnClickListener(null);
    ivMoveLeftView = null;
    ivMoveRightView.setOnClickListener(null);
    ivMoveRightView = null;
    ivZoomOutView.setOnClickListener(null);
    ivZoomOutView = null;
    ivMoveToLatestView.setOnClickListener(null);
    ivMoveToLatestView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvBackAdjustView.setOnClickListener(null);
    tvBackAdjustView = null;
    tvNoAdjustView.setOnClickListener(null);
    tvNoAdjustView = null;
    tvFrontAdjustView.setOnClickListener(null);
    tvFrontAdjustView = null;
    tvSubVolumeView.setOnClickListener(null);
    tvSubVolumeView = null;
    tvMacdView.setOnClickListener(null);
    tvMacdView = null;
    tvKdjView.setOnClickListener(null);
    tvKdjView = null;
    tvBollView.setOnClickListener(null);
    tvBollView = null;
    tvMaView.setOnClickListener(null);
    tvMaView = null;
    tvRsiView.setOnClickListener(null);
    tvRsiView = null;
  }
}
