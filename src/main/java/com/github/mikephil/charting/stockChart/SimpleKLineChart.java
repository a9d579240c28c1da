/*
 * Pairs a candle chart above a volume bar chart, both inflated from one layout, and keeps their
 * zoom, scroll and highlight in step. initChart styles both charts and installs the gesture and
 * selection listeners. setDataToChart then loads both charts from one KLineDataManage, whose x
 * values are candle indices. initChart stores the landscape flag that setDataToChart reads for the
 * visible width, so initChart should run first.
 */
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.databinding.ViewKlineBinding;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.stockChart.charts.CandleCombinedChart;
import com.github.mikephil.charting.stockChart.charts.MyCombinedChart;
import com.github.mikephil.charting.stockChart.dataManage.KLineDataManage;
import com.github.mikephil.charting.stockChart.enums.TimeType;
import com.github.mikephil.charting.stockChart.event.CoupleChartGestureListener;
import com.github.mikephil.charting.stockChart.markerView.BarBottomMarkerView;

/**
 * 简易 K 线图：上方蜡烛图，下方成交量图，两者手势和十字线联动
 */
public class SimpleKLineChart extends BaseChart {
    protected CandleCombinedChart candleChart;
    protected MyCombinedChart barChart;
    protected KLineDataManage kLineData;
    /**
     * Public so callers can attach a CoupleClick. This listener copies the candle chart's x zoom
     * and scroll to the bar chart, and the next one does the reverse.
     */
    public CoupleChartGestureListener gestureListenerCandle;
    public CoupleChartGestureListener gestureListenerBar;

    public SimpleKLineChart(Context context) {
        this(context, null);
    }

    public SimpleKLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view places both charts inside it before the fields read them from the
        // binding.
        ViewKlineBinding binding = ViewKlineBinding.inflate(LayoutInflater.from(context), this, true);
        candleChart = binding.candleChart;
        barChart = binding.barchart;
        gestureListenerCandle = new CoupleChartGestureListener(candleChart, barChart);
        gestureListenerBar = new CoupleChartGestureListener(barChart, candleChart);
    }

    public CandleCombinedChart getCandleChart() {
        return candleChart;
    }

    public void initChart(boolean landscape) {
        this.landscape = landscape;
        for (MyCombinedChart chart : new MyCombinedChart[]{candleChart, barChart}) {
            chart.getDescription().setEnabled(false);
            chart.getLegend().setEnabled(false);
            chart.setDrawGridBackground(false);
            // Disabling Y scaling keeps zoom horizontal, which matches the couple listeners, since
            // they copy only the x scale and x offset.
            chart.setScaleYEnabled(false);
            chart.setDoubleTapToZoomEnabled(false);
            chart.getAxisRight().setEnabled(false);
        }
        candleChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        candleChart.getAxisLeft().setLabelCount(4, true);
        candleChart.getAxisLeft().setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        // The volume axis starts at 0, so its two forced labels mark 0 and the top of the range.
        barChart.getXAxis().setEnabled(false);
        barChart.getAxisLeft().setLabelCount(2, true);
        barChart.getAxisLeft().setAxisMinimum(0f);
        candleChart.setOnChartGestureListener(gestureListenerCandle);
        barChart.setOnChartGestureListener(gestureListenerBar);
        candleChart.setOnChartValueSelectedListener(new CoupleSelected(barChart));
        barChart.setOnChartValueSelectedListener(new CoupleSelected(candleChart));
    }

    /** 选中一个图表时另一个图表高亮同一根，并回调选中下标 */
    private class CoupleSelected implements OnChartValueSelectedListener {
        private final MyCombinedChart other;

        CoupleSelected(MyCombinedChart other) {
            this.other = other;
        }

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            // Passing false skips the other chart's selection listener, so the two CoupleSelected
            // listeners do not keep triggering each other. Only the x value is carried over.
            other.highlightValue(new Highlight(h.getX(), 0, -1), false);
            if (mHighlightValueSelectedListener != null) {
                // The index is the entry's x, which KLineDataManage sets to the candle's list
                // position; for example, x 42.0 reports 42.
                mHighlightValueSelectedListener.onKHighlightValueListener(kLineData, (int) e.getX(), true);
            }
        }

        @Override
        public void onNothingSelected() {
            other.highlightValues(null);
            if (mHighlightValueSelectedListener != null) {
                mHighlightValueSelectedListener.onKHighlightValueListener(kLineData, 0, false);
            }
        }
    }

    /** 蜡烛图和成交量图的数据，显示最新的一段 */
    public void setDataToChart(KLineDataManage data) {
        // Stored before the empty check so later selection callbacks report this data even when
        // nothing is drawn.
        kLineData = data;
        // With no candles, both charts clear, show the no-data text and skip all styling.
        if (data.getKLineDatas().isEmpty()) {
            candleChart.setNoDataText(getResources().getString(R.string.no_data));
            barChart.setNoDataText(getResources().getString(R.string.no_data));
            candleChart.clear();
            barChart.clear();
            candleChart.invalidate();
            barChart.invalidate();
            return;
        }
        CandleDataSet candleSet = data.getCandleDataSet();
        candleSet.setDrawValues(false);
        candleSet.setHighLightColor(ContextCompat.getColor(mContext, R.color.highLight_Color));
        candleSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        CombinedData candleData = new CombinedData();
        candleData.setData(new CandleData(candleSet));
        candleChart.setData(candleData);

        BarDataSet volumeSet = data.getVolumeDataSet();
        volumeSet.setDrawValues(false);
        volumeSet.setHighLightColor(ContextCompat.getColor(mContext, R.color.highLight_Color));
        CombinedData barData = new CombinedData();
        BarData bars = new BarData(volumeSet);
        bars.setBarWidth(0.7f);
        barData.setData(bars);
        barChart.setData(barData);

        // kType 5 through 10 selects hour-minute marker text; any other kType selects a date.
        TimeType timeType = data.getKType() >= 5 && data.getKType() <= 10 ? TimeType.TIME_HOUR : TimeType.TIME_DATE;
        barChart.setMarker(new BarBottomMarkerView(mContext, timeType == TimeType.TIME_HOUR), data, timeType);

        int count = data.getKLineDatas().size();
        // Equal minimum and maximum widths fix the window at 100 candles in landscape or 60 in
        // portrait. Both charts get the same width so their x scales match.
        float visible = landscape ? 100 : 60;
        candleChart.setVisibleXRange(visible, visible);
        barChart.setVisibleXRange(visible, visible);
        // Moving both views to the last index, for example x 249 of 250 candles, opens on the
        // newest candles.
        candleChart.moveViewToX(count - 1);
        barChart.moveViewToX(count - 1);
        candleChart.notifyDataSetChanged();
        barChart.notifyDataSetChanged();
        candleChart.invalidate();
        barChart.invalidate();
    }

    /** 是否正显示十字线 */
    public boolean valuesToHighlight() {
        return candleChart.valuesToHighlight() || barChart.valuesToHighlight();
    }
}
