/*
 * Binds the K-line layout: a LinearLayout root holding a MyCombinedChart and a
 * CandleCombinedChart. inflate creates the layout and calls bind. bind finds both charts in order,
 * builds the binding only when both exist, and otherwise throws naming the first missing id. The
 * fields are set once and never reassigned.
 */
package com.github.mikephil.charting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.stockChart.charts.CandleCombinedChart;
import com.github.mikephil.charting.stockChart.charts.MyCombinedChart;

public final class ViewKlineBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MyCombinedChart; the view with this id in the layout must be that type or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MyCombinedChart barchart;

  @NonNull
  public final CandleCombinedChart candleChart;

  private ViewKlineBinding(@NonNull LinearLayout rootView, @NonNull MyCombinedChart barchart,
      @NonNull CandleCombinedChart candleChart) {
    this.rootView = rootView;
    this.barchart = barchart;
    this.candleChart = candleChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in addView below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_kline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKlineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.barchart;
      // barchart is checked before candleChart, so when both are absent the error names barchart.
      MyCombinedChart barchart = ViewBindings.findChildViewById(rootView, id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.candleChart;
      CandleCombinedChart candleChart = ViewBindings.findChildViewById(rootView, id);
      if (candleChart == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot; otherwise the cast throws.
      return new ViewKlineBinding((LinearLayout) rootView, barchart, candleChart);
    }
    // id still holds whichever chart id was being looked up when the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
