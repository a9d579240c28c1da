/*
 * Two Robolectric tests feed JSON to CompactCustomSimpleQuoChartView.setKData and inspect its
 * binding. The first checks three things: with a fourth argument of 0, the one-day chart shows
 * volume bars flagged up, flat or down; setLastPointData keeps the average and volume when given
 * 0.0 and -1; with a fourth argument of 5, the K chart shows instead. The second lays the view
 * out, drags the candle chart and expects the volume chart's offset to follow.
 */
package com.github.mikephil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.stockChart.SimpleKLineChart;
import com.github.mikephil.charting.stockChart.charts.TimeBarChart;
import com.github.mikephil.charting.stockChart.model.TimeDataModel;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompactCustomSimpleQuoChartViewTest {

  @Test
  public void timeShareDataGoesToTheLineChartWithVolumeColourFlagsAndLiveUpdatesKeepAverageAndVolume()
      throws Exception {
    CompactCustomSimpleQuoChartView view =
        new CompactCustomSimpleQuoChartView(RuntimeEnvironment.getApplication());
    // Here the second column is the price the flags compare and the third is the average, as the
    // assertions on the last row show.
    JSONObject json = new JSONObject("{\"preClose\":10.0,\"data\":["
        + "[1,10.05,10.05,100],[2,10.05,10.04,200],[3,9.98,10.02,300]]}");
    view.setKData(json, "HK00700", 0.0, 0);
    // Running queued main-looper work lets posted chart updates finish before the assertions.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(View.VISIBLE, view.getBinding().flOneDayChart.getVisibility());
    assertEquals(View.GONE, view.getBinding().flKChart.getVisibility());
    TimeBarChart bars = view.getBinding().oneDayChart.findViewById(R.id.bar_chart);
    IBarDataSet set = bars.getData().getDataSetByIndex(0);
    float[] flags = new float[3];
    // Each bar carries its flag as a Number in the BarEntry's data object.
    for (int i = 0; i < 3; i++) flags[i] = ((Number) ((BarEntry) set.getEntryForIndex(i)).getData()).floatValue();
    // first bar against the previous close, later bars against the bar before
    assertEquals(1f, flags[0], 0f);
    assertEquals(0f, flags[1], 0f);
    assertEquals(-1f, flags[2], 0f);

    // 0.0 average and a negative volume keep the last point's values
    view.setLastPointData(10.2, 0.0, -1);
    TimeDataModel last = view.getKTimeData().getLastData();
    assertEquals(10.2, last.getNowPrice(), 1e-9);
    assertEquals(10.02, last.getAveragePrice(), 1e-9);
    assertEquals(300L, last.getVolume());
    // The live update changes the last point in place instead of appending a fourth.
    assertEquals(3, view.getKTimeData().getDatas().size());

    // An empty data list with a fourth argument of 5 switches the visible frame to the K chart.
    view.setKData(new JSONObject("{\"data\":[]}"), "HK00700", 10.0, 5);
    assertEquals(View.GONE, view.getBinding().flOneDayChart.getVisibility());
    assertEquals(View.VISIBLE, view.getBinding().flKChart.getVisibility());
  }

  @Test
  public void draggingTheCandlesMovesTheVolumeBarsWithThem() throws Exception {
    CompactCustomSimpleQuoChartView view =
        new CompactCustomSimpleQuoChartView(RuntimeEnvironment.getApplication());
    StringBuilder rows = new StringBuilder();
    // 120 identical rows give the candle chart enough bars to scroll.
    for (int i = 0; i < 120; i++) rows.append(i == 0 ? "[" : ",[").append(i).append(",10,10.5,9.5,10.2,1000,100]");
    view.setKData(new JSONObject("{\"data\":[" + rows + "]}"), "HK00700", 10.0, 5);
    // An explicit measure and layout at 1080 by 800 gives the charts a viewport that can be
    // translated.
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 1080, 800);
    shadowOf(Looper.getMainLooper()).idle();
    SimpleKLineChart kChart = view.getBinding().combinedchart;
    Chart<?> candles = kChart.getCandleChart();
    Chart<?> volumes = kChart.findViewById(R.id.barchart);
    // The translation before the drag is the baseline for the checks.
    float start = candles.getViewPortHandler().getTransX();

    // a finger drags the candles to the right, towards earlier bars
    long down = SystemClock.uptimeMillis();
    candles.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 200, 0));
    for (int i = 1; i <= 5; i++) {
      // Five moves, 100 ms and 50 px apart, carry the finger from x 300 to 550, which is 250 px to
      // the right.
      candles.dispatchTouchEvent(MotionEvent.obtain(down, down + 100 * i, MotionEvent.ACTION_MOVE, 300 + 50 * i, 200, 0));
    }
    candles.dispatchTouchEvent(MotionEvent.obtain(down, down + 600, MotionEvent.ACTION_UP, 550, 200, 0));

    float moved = candles.getViewPortHandler().getTransX();
    // The failure message shows both offsets.
    assertTrue(start + " -> " + moved, moved > start);
    // The volume chart's translation must match the candles' to within 1 px.
    assertEquals(moved, volumes.getViewPortHandler().getTransX(), 1f);
  }
}
