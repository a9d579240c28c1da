/*
 * Intraday chart that pairs a price line chart with a volume bar chart over one shared x axis of
 * minute indexes. setDataToChart turns each TimeDataModel into a price entry, an average entry and
 * a volume bar with a rise/flat/fall flag. dynamicsAddOne and dynamicsUpdateOne append to or
 * replace the last minute in those same data sets, and refreshAfterDynamics redraws. initChart
 * styles both charts and links selection: a price highlight is mirrored on the volume chart and
 * shows that minute's average price. A twinkle view is moved onto the latest price in pixel space.
 */
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.GlobalConfig;
import com.github.mikephil.charting.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.databinding.ViewTimeBinding;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.stockChart.charts.TimeBarChart;
import com.github.mikephil.charting.stockChart.charts.TimeLineChart;
import com.github.mikephil.charting.stockChart.customView.TwinklePoint2;
import com.github.mikephil.charting.stockChart.dataManage.TimeDataManage;
import com.github.mikephil.charting.stockChart.model.TimeDataModel;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.ArrayList;
import java.util.List;

/**
 * 分时图：上方价格线（现价、均价），下方成交量柱，最新价处有闪烁点；长按选中时显示该点均价
 */
public class OneDayChart extends BaseChart {
    protected TimeLineChart lineChart;
    protected TimeBarChart barChart;
    protected TwinklePoint2 tPoint2;
    protected FrameLayout flAvPrice;
    protected TextView tvAgPrice;
    protected ImageView animView;
    protected YAxis axisLeftLine;
    protected YAxis axisRightLine;
    protected XAxis xAxisLine;
    protected YAxis axisLeftBar;
    protected XAxis xAxisBar;
    /**
     * Replaced by setDataToChart and changed in place by the dynamics methods; its list size must
     * match each data set's entry count, since x values are list indexes.
     */
    protected TimeDataManage mData = new TimeDataManage();
    /**
     * Stays null until setDataToChart has non-empty data; the dynamics methods treat null as "no
     * data yet".
     */
    protected LineDataSet d1;
    protected LineDataSet d2;
    protected BarDataSet barDataSet;
    protected String[] xLabels = new String[0];
    /** 闪烁点的直径（px） */
    protected float defaultCircleWith;

    public OneDayChart(Context context) {
        this(context, null);
    }

    public OneDayChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated views as children of this layout.
        ViewTimeBinding binding = ViewTimeBinding.inflate(LayoutInflater.from(context), this, true);
        lineChart = binding.lineChart;
        barChart = binding.barChart;
        tPoint2 = binding.tPoint2;
        flAvPrice = binding.flAvPrice;
        tvAgPrice = binding.tvAgPrice;
        animView = binding.animView;
        defaultCircleWith = context.getResources().getDisplayMetrics().density * 12;
        axisLeftLine = lineChart.getAxisLeft();
        axisRightLine = lineChart.getAxisRight();
        xAxisLine = lineChart.getXAxis();
        axisLeftBar = barChart.getAxisLeft();
        xAxisBar = barChart.getXAxis();
    }

    /**
     * 初始化两个图表的样式：不缩放，可拖动，长按选中后两个图表联动高亮
     */
    public void initChart(boolean landscape) {
        this.landscape = landscape;
        // Both charts get the same base settings through their shared base type: no description,
        // legend or right axis, no scaling, and dragging only in landscape.
        for (com.github.mikephil.charting.charts.BarLineChartBase<?> chart : new com.github.mikephil.charting.charts.BarLineChartBase<?>[]{lineChart, barChart}) {
            chart.getDescription().setEnabled(false);
            chart.getLegend().setEnabled(false);
            chart.setScaleEnabled(false);
            chart.setDragEnabled(landscape);
            chart.setDrawGridBackground(false);
            chart.getAxisRight().setEnabled(false);
        }
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisLine.setDrawGridLines(true);
        xAxisLine.setAvoidFirstLastClipping(true);
        // The forced count puts exactly five evenly spaced labels between the minimum and maximum
        // set by updateAxisLeft.
        axisLeftLine.setLabelCount(5, true);
        axisLeftLine.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        xAxisBar.setEnabled(false);
        axisLeftBar.setLabelCount(2, true);
        axisLeftBar.setDrawGridLines(false);
        // The volume axis starts at 0 with two forced labels, so bar heights stay proportional to
        // volume.
        axisLeftBar.setAxisMinimum(0f);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Mirrors the selection on the bar chart at the same x, data set 0, stack index -1
                // for an unstacked bar.
                barChart.highlightValue(new Highlight(h.getX(), 0, -1));
                flAvPrice.setVisibility(VISIBLE);
                // x is the minute index set in setDataToChart, so the cast gives back the list
                // index.
                updateText((int) e.getX());
                if (mHighlightValueSelectedListener != null) {
                    mHighlightValueSelectedListener.onDayHighlightValueListener(mData, (int) e.getX(), true);
                }
            }

            @Override
            public void onNothingSelected() {
                barChart.highlightValues(null);
                flAvPrice.setVisibility(GONE);
                // With no selection the text returns to the latest minute; with empty data the
                // index is -1, which updateText ignores but the listener still receives.
                updateText(mData.getDatas().size() - 1);
                if (mHighlightValueSelectedListener != null) {
                    mHighlightValueSelectedListener.onDayHighlightValueListener(mData, mData.getDatas().size() - 1, false);
                }
            }
        });
    }

    /**
     * 设置数据：现价线、均价线和成交量柱，x 为下标；一屏固定显示当日的全部点数
     */
    public void setDataToChart(TimeDataManage mData) {
        this.mData = mData;
        // With no minutes, only the no-data text is set and both charts redrawn; d1, d2 and
        // barDataSet keep what they held before.
        if (mData.getDatas().isEmpty()) {
            lineChart.setNoDataText(getResources().getString(R.string.no_data));
            barChart.setNoDataText(getResources().getString(R.string.no_data));
            lineChart.invalidate();
            barChart.invalidate();
            return;
        }
        List<Entry> prices = new ArrayList<>();
        List<Entry> averages = new ArrayList<>();
        List<BarEntry> volumes = new ArrayList<>();
        List<TimeDataModel> datas = mData.getDatas();
        // x is the list index, not a time, so points are evenly spaced and a selected x maps
        // straight back into datas.
        for (int i = 0; i < datas.size(); i++) {
            TimeDataModel m = datas.get(i);
            prices.add(new Entry(i, (float) m.getNowPrice()));
            averages.add(new Entry(i, (float) m.getAveragePrice()));
            // compareFlag reads this.mData, so the field must be assigned before this loop.
            volumes.add(new BarEntry(i, m.getVolume(), compareFlag(i)));
        }
        // Must come before d1.setPrecision, updateText and the marker format prices: an asset id
        // containing IDX gets 2 decimals (3.1 shows as 3.10), any other gets 3.
        setPrecision(mData.getAssetId().contains("IDX") ? 2 : 3);
        xLabels = mData.getOneDayXLabels(landscape);
        d1 = new LineDataSet(prices, "分时线");
        d2 = new LineDataSet(averages, "均价");
        d1.setDrawValues(false);
        d2.setDrawValues(false);
        d1.setDrawCircles(false);
        d2.setDrawCircles(false);
        d1.setLineWidth(0.8f);
        d2.setLineWidth(1f);
        d1.setColor(ContextCompat.getColor(mContext, R.color.minute_blue));
        d2.setColor(ContextCompat.getColor(mContext, R.color.minute_yellow));
        d1.setHighLightColor(ContextCompat.getColor(mContext, R.color.highLight_Color));
        // Only the price line takes highlights, so a selection lands on a d1 entry.
        d2.setHighlightEnabled(false);
        d1.setPrecision(precision);
        List<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> sets = new ArrayList<>();
        sets.add(d1);
        sets.add(d2);
        lineChart.setData(new LineData(sets));
        barDataSet = new BarDataSet(volumes, "成交量");
        barDataSet.setDrawValues(false);
        barDataSet.setHighLightColor(ContextCompat.getColor(mContext, R.color.highLight_Color));
        // Bar colours for flags 0, 1 and -1 come from GlobalConfig's colours for a flat, rising
        // and falling comparison.
        barDataSet.setNeutralColor(GlobalConfig.getColorByCompare(0.0));
        barDataSet.setIncreasingColor(GlobalConfig.getColorByCompare(1.0));
        barDataSet.setDecreasingColor(GlobalConfig.getColorByCompare(-1.0));
        barDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        barDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.7f);
        barChart.setData(barData);
        setMarkerView(mData);
        // Both charts span the full-day point count however many minutes exist, e.g. 30 points of
        // a 120-point day fill the left quarter.
        float visibleX = mData.getDataTypeMaxCount();
        lineChart.setVisibleXRange(visibleX, visibleX);
        barChart.setVisibleXRange(visibleX, visibleX);
        updateAxisLeft(mData.getMin(), mData.getMax());
        lineChart.moveViewToX(datas.size() - 1);
        barChart.moveViewToX(datas.size() - 1);
        updateText(datas.size() - 1);
        if (tPoint2 != null) {
            // Runs on a later pass of the point view's message queue and reads this.mData then, so
            // it follows the data current at that moment.
            tPoint2.postDelayed(() -> {
                TimeDataModel last = this.mData.getLastData();
                if (last != null) updateLastPoint((float) last.getNowPrice());
            }, 20);
        }
    }

    /** 成交量柱颜色标记：1 涨，-1 跌，0 平；第一根比昨收，之后比前一分钟 */
    private float compareFlag(int i) {
        List<TimeDataModel> datas = mData.getDatas();
        double now = datas.get(i).getNowPrice();
        // The first minute compares with the previous close, later ones with the minute before:
        // close 10.00 and prices 10.05, 10.05, 10.01 give 1, 0, -1.
        double pre = i == 0 ? mData.getPreClose() : datas.get(i - 1).getNowPrice();
        return now == pre ? 0f : now > pre ? 1f : -1f;
    }

    /** 选中点上方显示价格 */
    public void setMarkerView(TimeDataManage mData) {
        // The argument is not read; each call installs a new marker.
        lineChart.setMarker(new PriceMarkerView(mContext));
    }

    /** 纵轴范围 */
    public void updateAxisLeft(float min, float max) {
        axisLeftLine.setAxisMinimum(min);
        axisLeftLine.setAxisMaximum(max);
        // The right axis is disabled in initChart but still gets the same range as the left.
        axisRightLine.setAxisMinimum(min);
        axisRightLine.setAxisMaximum(max);
    }

    /** 显示第 index 个点的均价 */
    public void updateText(int index) {
        List<TimeDataModel> datas = mData.getDatas();
        // Out-of-range indexes, including -1 from an empty list, and null entries leave the
        // previous text.
        if (index < 0 || index >= datas.size() || datas.get(index) == null) return;
        tvAgPrice.setText(formatPrice(datas.get(index).getAveragePrice()));
    }

    /** 闪烁点移到最新一个点的价格处 */
    public void updateLastPoint(float price) {
        if (tPoint2 == null || mData.getDatas().isEmpty()) return;
        // The left-axis transformer maps the last index and the price to pixels in the current
        // viewport, so the result depends on the chart having been laid out.
        MPPointD p = lineChart.getTransformer(YAxis.AxisDependency.LEFT)
                .getPixelForValues(mData.getDatas().size() - 1, price);
        // Subtracting half the point's size centres it on that pixel; before the point is measured
        // its size is 0.
        tPoint2.setTranslationX((float) p.x - tPoint2.getWidth() / 2f);
        tPoint2.setTranslationY((float) p.y - tPoint2.getHeight() / 2f);
    }

    /** 新增一分钟的数据 */
    public void dynamicsAddOne(TimeDataModel model) {
        if (d1 == null) return;
        mData.addLast(model);
        // Computed after addLast, so x is the new minute's index and compareFlag compares it with
        // the minute before.
        int x = mData.getDatas().size() - 1;
        d1.getValues().add(new Entry(x, (float) model.getNowPrice()));
        d2.getValues().add(new Entry(x, (float) model.getAveragePrice()));
        barDataSet.getValues().add(new BarEntry(x, model.getVolume(), compareFlag(x)));
        refreshAfterDynamics((float) model.getNowPrice());
    }

    /** 更新最后一分钟的数据 */
    public void dynamicsUpdateOne(TimeDataModel model) {
        if (d1 == null || d1.getEntryCount() == 0) return;
        // Assumes mData's last element and each set's last entry are the same minute; x is
        // recomputed from mData's size.
        mData.updateLast(model);
        int x = mData.getDatas().size() - 1;
        d1.getValues().set(d1.getEntryCount() - 1, new Entry(x, (float) model.getNowPrice()));
        d2.getValues().set(d2.getEntryCount() - 1, new Entry(x, (float) model.getAveragePrice()));
        barDataSet.getValues().set(barDataSet.getEntryCount() - 1, new BarEntry(x, model.getVolume(), compareFlag(x)));
        refreshAfterDynamics((float) model.getNowPrice());
    }

    private void refreshAfterDynamics(float price) {
        // Data sets recompute first, then the chart data, then each chart; the axis range from
        // mData is applied again and both charts redrawn.
        d1.notifyDataSetChanged();
        d2.notifyDataSetChanged();
        barDataSet.notifyDataSetChanged();
        lineChart.getData().notifyDataChanged();
        barChart.getData().notifyDataChanged();
        lineChart.notifyDataSetChanged();
        barChart.notifyDataSetChanged();
        updateAxisLeft(mData.getMin(), mData.getMax());
        lineChart.invalidate();
        barChart.invalidate();
        updateText(mData.getDatas().size() - 1);
        updateLastPoint(price);
    }

    /** 是否正显示十字线 */
    public boolean valuesToHighlight() {
        return lineChart.valuesToHighlight() || barChart.valuesToHighlight();
    }

    /** 选中点的价格标签 */
    private class PriceMarkerView extends MarkerView {
        /**
         * An inner, non-static class, so it calls the enclosing chart's formatPrice and uses its
         * current precision.
         */
        private final TextView markerTv;

        PriceMarkerView(Context context) {
            super(context, R.layout.my_markerview);
            markerTv = findViewById(R.id.marker_tv);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // The text is set before super.refreshContent, which measures and lays out the marker,
            // so its size fits the new price.
            markerTv.setText(formatPrice(e.getY()));
            super.refreshContent(e, highlight);
        }
    }
}
