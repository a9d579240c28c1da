/*
 * Shows one bar series on an MPAndroidChart BarChart, with category labels underneath. init fixes
 * the styling once. setChartData builds the data set, colors each bar by the sign of its value and
 * labels the x axis by index. handleMaxAndMin then shifts the left axis bounds so the zero line
 * stays in view when all values share a sign. If the labels or entries are not valid, the chart
 * gets null data.
 */
package com.pelralix.stock.quotation.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomBarChart extends BarChart {

    public CustomBarChart(Context context) {
        super(context);
    }

    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns null when either list fails ValidateUtil.validList. Otherwise it returns one data
     * set in which bar i is red_light for y >= 0 and green_light for negative y, with value text
     * in the same color.
     */
    private BarData handleBarData(List<String> xLabels, List<BarEntry> barEntryList) {
        if (!ValidateUtil.validList(xLabels)) return null;
        if (!ValidateUtil.validList(barEntryList)) return null;
        int[] colors = new int[barEntryList.size()];
        for (int i = 0; i < barEntryList.size(); i++) {
            if (barEntryList.get(i).getY() >= 0) {
                colors[i] = ColorHelper.getColor(R.color.red_light);
            } else {
                colors[i] = ColorHelper.getColor(R.color.green_light);
            }
        }
        List<IBarDataSet> lineDataSetList = new ArrayList<>();
        BarDataSet lineDataSet = new BarDataSet(barEntryList, "");
        lineDataSet.setColors(colors);
        lineDataSet.setValueTextColors(ColorTemplate.createColors(colors));
        lineDataSet.setDrawValues(true);
        lineDataSetList.add(lineDataSet);
        BarData barData = new BarData(lineDataSetList);
        barData.setValueTextSize(12);
        barData.setHighlightEnabled(false);
        barData.setDrawValues(true);
        barData.setBarWidth(0.55f);
        // With a label count equal to the list size and granularity 1 from init,
        // IndexAxisValueFormatter gives each bar index its own label from xLabels.
        getXAxis().setLabelCount(xLabels.size());
        getXAxis().setValueFormatter(new IndexAxisValueFormatter(xLabels));
        return barData;
    }

    /**
     * Used when every value is negative: it lifts the axis maximum above zero by spaceTop percent
     * of the data span. Example: values from -50 to -10 with a spaceTop of 10 give (40 / 100) * 10
     * = 4.
     */
    private void resetAxisMax(BarData barData) {
        float max = (barData.getYMax() - barData.getYMin()) / 100 * (getAxisLeft().getSpaceTop());
        getAxisLeft().setAxisMaximum(max);
    }

    /**
     * Used when every value is positive: it lowers the axis minimum below zero by spaceBottom
     * percent of the span. Example: with spaceBottom 20 from init and values from 10 to 50, the
     * minimum is -(40 / 100) * 20 = -8.
     */
    private void resetAxisMin(BarData barData) {
        float min = -(barData.getYMax() - barData.getYMin()) / 100 * (getAxisLeft().getSpaceBottom());
        getAxisLeft().setAxisMinimum(min);
    }

    /**
     * Returns null for null input; otherwise it adjusts the left axis and returns the same object.
     * When the values cross or touch zero, the matching bound is reset to automatic.
     */
    public BarData handleMaxAndMin(BarData barData) {
        if (barData == null) return null;
        float yMin = barData.getYMin();
        float yMax = barData.getYMax();
        // If every value is equal and positive, the span is 0, so the minimum is set to 0.
        if (yMin > 0f) {
            resetAxisMin(barData);
        } else {
            getAxisLeft().resetAxisMinimum();
        }
        if (yMax < 0f) {
            resetAxisMax(barData);
        } else {
            getAxisLeft().resetAxisMaximum();
        }
        return barData;
    }


    @Override
    protected void init() {
        super.init();
        setExtraTopOffset(30);
        setExtraBottomOffset(10);
        setExtraLeftOffset(20);
        setExtraRightOffset(20);
        setDrawBarShadow(false);
        setDrawValueAboveBar(true);
        setNoDataText(ResourceHelper.getString(R.string.have_no_relative_data));
        setNoDataTextColor(ColorHelper.getColor(R.color.gray_text));
        XAxis xAxis = getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(ColorHelper.getColor(R.color.white_text));
        xAxis.setTextSize(12f);
        xAxis.setGranularity(1f);
        YAxis leftYAxis = getAxisLeft();
        leftYAxis.setDrawLabels(false);
        leftYAxis.setSpaceBottom(20f);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setDrawGridLines(false);
        leftYAxis.setDrawZeroLine(true);
        leftYAxis.setZeroLineColor(ColorHelper.getColor(R.color.gray_text));
        leftYAxis.setZeroLineWidth(1f);
        YAxis rightYAxis = getAxisRight();
        rightYAxis.setEnabled(false);
        setDescription(null);
        getLegend().setEnabled(false);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setScaleXEnabled(false);
        setScaleYEnabled(false);
        setDrawGridBackground(false);
        setMinOffset(0);
    }

    /**
     * The label count is set even when handleBarData then returns null. Passing null to setData
     * leaves the chart empty, so it shows the no-data text set in init.
     */
    public void setChartData(List<String> xLabels, List<BarEntry> barEntryList) {
        if (xLabels != null) getXAxis().setLabelCount(xLabels.size());
        BarData barData = handleBarData(xLabels, barEntryList);
        barData = handleMaxAndMin(barData);
        setData(barData);
    }
}
