/*
 * A MarkerView whose text is the time of the highlighted entry. The time is read from the entry's
 * data object when it is a KLineDataModel or TimeDataModel, and formatted with a pattern fixed at
 * construction.
 */
package com.github.mikephil.charting.stockChart.markerView;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 图表底部的时间标签：选中点的时间（取自蜡烛的 KLineDataModel 或分时点的时间），日期或时分格式
 */
public class BarBottomMarkerView extends MarkerView {
    private final TextView markerTv;
    private final SimpleDateFormat format;

    public BarBottomMarkerView(Context context, boolean showHourMinute) {
        super(context, R.layout.my_markerview);
        markerTv = findViewById(R.id.marker_tv);
        // The pattern is chosen once, so a different style needs a new marker, which
        // SimpleKLineChart builds on each data load.
        format = new SimpleDateFormat(showHourMinute ? "MM-dd HH:mm" : "yyyy-MM-dd", Locale.getDefault());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object data = e.getData();
        if (data instanceof com.github.mikephil.charting.stockChart.model.KLineDataModel) {
            long time = ((com.github.mikephil.charting.stockChart.model.KLineDataModel) data).getDateMills();
            markerTv.setText(format.format(new Date(time)));
        } else if (data instanceof com.github.mikephil.charting.stockChart.model.TimeDataModel) {
            long time = ((com.github.mikephil.charting.stockChart.model.TimeDataModel) data).getTimeMills();
            markerTv.setText(format.format(new Date(time)));
        }
        // Entries with any other data keep the previous text. The superclass call comes after
        // setting the text so the marker is laid out with it.
        super.refreshContent(e, highlight);
    }
}
