/*
 * Binds the compact quotation layout's four views to final fields: a SimpleKLineChart, a
 * CompactOneDayChart and the two FrameLayouts that hold them. Callers reach them without repeated
 * lookups. Either inflate overload builds the layout and passes its root to bind. bind looks up
 * each child in a fixed order and constructs the binding only when all four are present; otherwise
 * it throws with the resource name of the first absent id. The instance holds only these
 * references, set once in the private constructor, so it is created only through bind.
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
import com.github.mikephil.charting.stockChart.CompactOneDayChart;
import com.github.mikephil.charting.stockChart.SimpleKLineChart;

public final class CompactCustomSimpleQuoChartViewBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleKLineChart combinedchart;

  @NonNull
  public final FrameLayout flKChart;

  @NonNull
  public final FrameLayout flOneDayChart;

  @NonNull
  public final CompactOneDayChart oneDayChart;

  private CompactCustomSimpleQuoChartViewBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleKLineChart combinedchart, @NonNull FrameLayout flKChart,
      @NonNull FrameLayout flOneDayChart, @NonNull CompactOneDayChart oneDayChart) {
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
  public static CompactCustomSimpleQuoChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompactCustomSimpleQuoChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the addView
    // below does the attaching. Calling with attachToParent true and a null parent therefore fails
    // at addView.
    View root = inflater.inflate(R.layout.compact_custom_simple_quo_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompactCustomSimpleQuoChartViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.combinedchart;
      // findChildViewById's result is cast to the declared type, so a view with this id of another
      // class throws ClassCastException rather than breaking out.
      SimpleKLineChart combinedchart = ViewBindings.findChildViewById(rootView, id);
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
      CompactOneDayChart oneDayChart = ViewBindings.findChildViewById(rootView, id);
      if (oneDayChart == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new CompactCustomSimpleQuoChartViewBinding((FrameLayout) rootView, combinedchart,
          flKChart, flOneDayChart, oneDayChart);
    }
    // Reached only through a break. If combinedchart and flKChart were found but flOneDayChart was
    // not, id is still R.id.flOneDayChart, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
