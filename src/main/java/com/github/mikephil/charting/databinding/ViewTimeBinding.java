/*
 * Binds the time-chart layout's eight views under a FrameLayout root: an ImageView, a
 * TimeBarChart, a TimeLineChart, a TwinklePoint2, two FrameLayouts and two TextViews. inflate
 * builds the layout and calls bind. bind looks the views up one by one in field order and returns
 * a binding only when all eight are found. The first absent id stops the search and is reported by
 * name in a NullPointerException. Every field is final and set only by the private constructor, so
 * a binding never holds a partial set of views.
 */
package com.github.mikephil.charting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.stockChart.charts.TimeBarChart;
import com.github.mikephil.charting.stockChart.charts.TimeLineChart;
import com.github.mikephil.charting.stockChart.customView.TwinklePoint2;

public final class ViewTimeBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Like each field here, non-null once bind returns, since bind throws instead of constructing
   * with a missing view.
   */
  @NonNull
  public final ImageView animView;

  @NonNull
  public final TimeBarChart barChart;

  @NonNull
  public final FrameLayout circleFrameTime;

  @NonNull
  public final FrameLayout flAvPrice;

  @NonNull
  public final TimeLineChart lineChart;

  /**
   * Declared as TwinklePoint2, so the view with this id must be that class or a subclass, or the
   * typed lookup throws ClassCastException.
   */
  @NonNull
  public final TwinklePoint2 tPoint2;

  @NonNull
  public final TextView tvAgPrice;

  @NonNull
  public final TextView tvAgPriceLabel;

  private ViewTimeBinding(@NonNull FrameLayout rootView, @NonNull ImageView animView,
      @NonNull TimeBarChart barChart, @NonNull FrameLayout circleFrameTime,
      @NonNull FrameLayout flAvPrice, @NonNull TimeLineChart lineChart,
      @NonNull TwinklePoint2 tPoint2, @NonNull TextView tvAgPrice,
      @NonNull TextView tvAgPriceLabel) {
    this.rootView = rootView;
    this.animView = animView;
    this.barChart = barChart;
    this.circleFrameTime = circleFrameTime;
    this.flAvPrice = flAvPrice;
    this.lineChart = lineChart;
    this.tPoint2 = tPoint2;
    this.tvAgPrice = tvAgPrice;
    this.tvAgPriceLabel = tvAgPriceLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so that only the explicit addView attaches; a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: with both anim_view and line_chart absent, the break
      // happens at anim_view and that is the id reported.
      id = R.id.anim_view;
      ImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      TimeBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.circle_frame_time;
      FrameLayout circleFrameTime = ViewBindings.findChildViewById(rootView, id);
      if (circleFrameTime == null) {
        break missingId;
      }

      id = R.id.flAvPrice;
      FrameLayout flAvPrice = ViewBindings.findChildViewById(rootView, id);
      if (flAvPrice == null) {
        break missingId;
      }

      // Ids mix styles, such as line_chart and tvAgPrice, and each must match the layout exactly
      // or bind throws at that lookup.
      id = R.id.line_chart;
      TimeLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tPoint2;
      TwinklePoint2 tPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tPoint2 == null) {
        break missingId;
      }

      id = R.id.tvAgPrice;
      TextView tvAgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgPrice == null) {
        break missingId;
      }

      id = R.id.tvAgPriceLabel;
      TextView tvAgPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgPriceLabel == null) {
        break missingId;
      }

      // Casting the root to FrameLayout matches getRoot's return type; a layout with another root
      // type fails here rather than at a lookup.
      return new ViewTimeBinding((FrameLayout) rootView, animView, barChart, circleFrameTime,
          flAvPrice, lineChart, tPoint2, tvAgPrice, tvAgPriceLabel);
    }
    // Reached only by a break, with id naming the first view not found, which getResourceName
    // turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
