/*
 * Each draw first works out one y range for the visible window across all lines. It fills the
 * inherited latitude and longitude title lists from that range, lets GridChart draw, then paints
 * every line on top, in list order, with the same range. The window is displayFrom plus
 * displayNumber points, and its size is clamped against minDisplayNumber when it is set, so
 * setMinDisplayNumber must be called before setDisplayNumber to take effect. One Paint and two
 * Paths are reused for every line, so style, colour and alpha are set again before each path is
 * drawn.
 */
package com.pelralix.stock.quotation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.pelralix.stock.main.chart.element.entity.DateValueEntity;
import com.pelralix.stock.main.chart.element.entity.LineEntity;
import com.pelralix.stock.main.chart.element.view.GridChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Yield lines over time on a grid. A line with display mode 1 is filled down to the base line
 * (zoomBaseLine); mode 0 is drawn as a plain line. The y range is maxValue..minValue, widened to
 * take in every shown point. Each drawn point gets its position, which the touch handling reads.
 */
public class QnLineAreaChartView extends GridChart {

    private List<LineEntity<DateValueEntity>> linesData = new ArrayList<>();
    private int displayFrom = 0;
    private int displayNumber = 0;
    private int minDisplayNumber = 1;
    private float maxValue = 0;
    private float minValue = 0;
    private float lineWidth = 1f;
    private float zoomBaseLine = 0;
    /** Zoom gestures are not offered by this chart; the flag is kept for callers that set it. */
    private boolean zoomAble = false;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();
    private final Path areaPath = new Path();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());

    public QnLineAreaChartView(Context context) {
        super(context);
    }

    public QnLineAreaChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QnLineAreaChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Computed once per draw so the titles and every line share the same scale.
        float[] range = calcRange();
        // Refilled before super.onDraw, so GridChart's pass sees the lists for this draw's range.
        buildTitles(range[0], range[1]);
        super.onDraw(canvas);
        for (LineEntity<DateValueEntity> line : linesData) {
            drawLine(canvas, line, range[0], range[1]);
        }
    }

    /** maxValue and minValue, widened to the shown points. */
    private float[] calcRange() {
        // The set bounds are the starting point, so the range can only grow past them: with
        // maxValue 0.05, minValue -0.02 and a shown point at 0.08, the range becomes 0.08..-0.02.
        float max = maxValue;
        float min = minValue;
        for (LineEntity<DateValueEntity> line : linesData) {
            List<DateValueEntity> data = line.getLineData();
            if (data == null) {
                continue;
            }
            // Stops at the end of the list as well, so a window running past the data just reads
            // fewer points.
            for (int i = displayFrom; i < displayFrom + displayNumber && i < data.size(); i++) {
                max = Math.max(max, data.get(i).getValue());
                min = Math.min(min, data.get(i).getValue());
            }
        }
        return new float[]{max, min};
    }

    /** Latitude titles as percentages from the bottom, longitude titles as the points' dates. */
    private void buildTitles(float max, float min) {
        latitudeTitles.clear();
        int latitudeNum = getLatitudeNum();
        for (int i = 0; i <= latitudeNum && latitudeNum > 0; i++) {
            // Evenly spaced from the bottom, with values as fractions shown in percent: with 4
            // latitudes and range -0.02..0.08, i = 0 gives "-2.00%" and i = 2 gives "3.00%".
            // Locale.US keeps a dot as the decimal mark.
            float value = min + (max - min) * i / latitudeNum;
            latitudeTitles.add(String.format(Locale.US, "%.2f%%", value * 100));
        }
        longitudeTitles.clear();
        List<DateValueEntity> first = linesData.isEmpty() ? null : linesData.get(0).getLineData();
        int longitudeNum = getLongitudeNum();
        if (first == null || first.isEmpty() || displayNumber <= 0 || longitudeNum <= 0) {
            return;
        }
        for (int i = 0; i <= longitudeNum; i++) {
            // Spreads the date labels over the window using only the first line's dates:
            // displayFrom 10, displayNumber 21 and 4 longitudes give indexes 10, 15, 20, 25 and
            // 30.
            int index = displayFrom + (displayNumber - 1) * i / longitudeNum;
            if (index < first.size()) {
                longitudeTitles.add(dateFormat.format(new Date(first.get(index).getDate())));
            }
        }
    }

    private void drawLine(Canvas canvas, LineEntity<DateValueEntity> line, float max, float min) {
        List<DateValueEntity> data = line.getLineData();
        // Equal bounds would divide by zero in the y mapping below.
        if (data == null || data.isEmpty() || displayNumber <= 0 || max == min) {
            return;
        }
        // A single point has no spacing, so it is drawn at the start x.
        float step = displayNumber > 1 ? getDataQuadrantPaddingWidth() / (displayNumber - 1) : 0;
        float height = getDataQuadrantPaddingHeight();
        // y of the base value in the same mapping as the points: with end y 400, height 300, range
        // -0.02..0.08 and base 0, baseY is 400 - 0.2 * 300 = 340.
        float baseY = getDataQuadrantPaddingEndY() - (zoomBaseLine - min) / (max - min) * height;
        linePath.reset();
        areaPath.reset();
        float lastX = 0;
        boolean first = true;
        for (int i = displayFrom; i < displayFrom + displayNumber && i < data.size(); i++) {
            DateValueEntity entity = data.get(i);
            float x = getDataQuadrantPaddingStartX() + step * (i - displayFrom);
            float y = getDataQuadrantPaddingEndY() - (entity.getValue() - min) / (max - min) * height;
            // Only points inside the window get a new position here; the others keep the position
            // from an earlier draw.
            entity.setPosition(new PointF(x, y));
            if (first) {
                linePath.moveTo(x, y);
                // The area starts on the base line under the first point, follows the points, and
                // is closed back down to the base line at the last x.
                areaPath.moveTo(x, baseY);
                first = false;
            } else {
                linePath.lineTo(x, y);
            }
            areaPath.lineTo(x, y);
            lastX = x;
        }
        if (line.getLineDisplayMode() == 1) {
            areaPath.lineTo(lastX, baseY);
            areaPath.close();
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(line.getPointColor());
            // Set after setColor because setColor also replaces the alpha; 0x33 keeps the fill
            // faint under the line.
            linePaint.setAlpha(0x33);
            canvas.drawPath(areaPath, linePaint);
        }
        // Switched back to stroke for every line because a filled area drawn just before leaves
        // the paint in fill style.
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(line.getLineColor());
        canvas.drawPath(linePath, linePaint);
    }

    public List<LineEntity<DateValueEntity>> getLinesData() {
        return linesData;
    }

    public void setLinesData(List<LineEntity<DateValueEntity>> linesData) {
        // A null list becomes an empty one; any other list is kept as is, so later changes to it
        // show on the next draw.
        this.linesData = linesData == null ? new ArrayList<LineEntity<DateValueEntity>>() : linesData;
    }

    public void setDisplayFrom(int displayFrom) {
        this.displayFrom = displayFrom;
    }

    /** At least minDisplayNumber points are shown. */
    public void setDisplayNumber(int displayNumber) {
        // Clamped only here: changing minDisplayNumber afterwards does not touch the current
        // value.
        this.displayNumber = Math.max(displayNumber, minDisplayNumber);
    }

    public void setMinDisplayNumber(int minDisplayNumber) {
        this.minDisplayNumber = minDisplayNumber;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setZoomBaseLine(float zoomBaseLine) {
        this.zoomBaseLine = zoomBaseLine;
    }

    public void setZoomAble(boolean zoomAble) {
        this.zoomAble = zoomAble;
    }

    public boolean isZoomAble() {
        return zoomAble;
    }
}
