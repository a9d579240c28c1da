/*
 * Binds the full quotation layout's views: a KLineChart, a OneDayChart and the two FrameLayouts
 * containing them. Each becomes a final field, so code that swaps or updates the charts can reach
 * them directly. inflate creates the layout and defers to bind. bind checks the four ids in
 * declaration order and throws on the first that is absent, so a binding exists only when every
 * field refers to a real view.
 */
package com.github.mikephil.charting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.stockChart.KLineChart;
import com.github.mikephil.charting.stockChart.OneDayChart;

public final class CustomSimpleQuotationChartViewBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KLineChart combinedchart;

  @NonNull
  public final FrameLayout flKChart;

  @NonNull
  public final FrameLayout flOneDayChart;

  @NonNull
  public final OneDayChart oneDayChart;

  private CustomSimpleQuotationChartViewBinding(@NonNull FrameLayout rootView,
      @NonNull KLineChart combinedchart, @NonNull FrameLayout flKChart,
      @NonNull FrameLayout flOneDayChart, @NonNull OneDayChart oneDayChart) {
    this.rootView = rootView;
    this.combinedchart = combinedchart;
    this.flKChart = flKChart;
    this.flOneDayChart = flOneDayChart;
    this.oneDayChart = oneDayChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSimpleQuotationChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSimpleQuotationChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the explicit addView is the single attach point;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.custom_simple_quotation_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSimpleQuotationChartViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.combinedchart;
      // Lookups run in the same order as the fields, which decides which id the error reports when
      // several views are absent.
      KLineChart combinedchart = ViewBindings.findChildViewById(rootView, id);
      if (combinedchart == null) {
        break missingId;
      }

      id = R.id.flKChart;
      FrameLayout flKChart = ViewBindings.findChildViewById(rootView, id);
      if (flKChart == null) {
        break missingId;
      }

      id = R.id.flOneDayChart;
      FrameLayout flOneDayChart = ViewBindings.findChildViewById(rootView, id);
      if (flOneDayChart == null) {
        break missingId;
      }

      id = R.id.oneDayChart;
      OneDayChart oneDayChart = ViewBindings.findChildViewById(rootView, id);
      if (oneDayChart == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching getRoot's return type; a layout with another
      // root type fails here.
      return new CustomSimpleQuotationChartViewBinding((FrameLayout) rootView, combinedchart,
          flKChart, flOneDayChart, oneDayChart);
    }
    // id holds the last id tried, the first one missing, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
