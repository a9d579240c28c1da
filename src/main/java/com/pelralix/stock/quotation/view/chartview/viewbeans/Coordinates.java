/*
 * doDraw first runs the ViewContainer pass, which recalculates the range and runs each child
 * element's doDraw. It then draws the horizontal grid lines with their left and right scale texts,
 * and the vertical ones with their bottom texts. The lines are drawn whenever the counts and area
 * allow. A text appears only when a scale adapter is set and returns a non-empty string for that
 * line. The adapter gets the shared dataList together with the current window so it can compute
 * each label. A single Path is reset and reused for every line.
 */
package com.pelralix.stock.quotation.view.chartview.viewbeans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 坐标系：纬线（横线）、经线（竖线）和刻度文字。The scale texts come from a CoordinateScaleAdapter;
 * the bottom texts sit in the MARGIN_BOTTOM strip under the drawing area.
 */
public class Coordinates extends ViewContainer {

    /** 底部刻度文字所占高度 */
    public static final int MARGIN_BOTTOM = 30;

    /**
     * Counts include both edge lines, so 5 latitudes split the height into 4 bands.
     */
    private int latitudeNums = 5;
    private int longitudeNums = 5;

    private final Paint latitudePaint = new Paint();
    private final Paint longitudePaint = new Paint();
    private final Paint scalePaint = new Paint();
    private final Path linePath = new Path();

    /**
     * Raw list, passed unchanged to the adapter for whatever bean type it formats.
     */
    private List dataList = new ArrayList();

    private CoordinateScaleAdapter scaleAdapter;

    /**
     * Gap in px between a scale text and the edge or line it belongs to.
     */
    private final float textPadding = 4;

    public Coordinates(Context context) {
        super(context);
        latitudePaint.setStyle(Paint.Style.STROKE);
        latitudePaint.setStrokeWidth(1);
        latitudePaint.setColor(Color.LTGRAY);
        longitudePaint.setStyle(Paint.Style.STROKE);
        longitudePaint.setStrokeWidth(1);
        longitudePaint.setColor(Color.LTGRAY);
        scalePaint.setAntiAlias(true);
        scalePaint.setColor(getResources().getColor(R.color.coordinates_left_text));
        scalePaint.setTextSize(UIHelper.sp2px(9f));
    }

    @Override
    public void doDraw(Canvas canvas) {
        super.doDraw(canvas);
        drawLatitudes(canvas);
        drawLongitudes(canvas);
    }

    /**
     * Latitude i (0 at the top) with its left and right scale texts inside the area.
     */
    private void drawLatitudes(Canvas canvas) {
        // At least two lines are needed because positions divide by the count minus one.
        if (latitudeNums < 2 || coordinateWidth <= 0) {
            return;
        }
        Paint.FontMetrics fm = scalePaint.getFontMetrics();
        for (int i = 0; i < latitudeNums; i++) {
            // Example: height 200 and 5 latitudes put the lines at y 0, 50, 100, 150 and 200.
            float y = coordinateHeight * i / (float) (latitudeNums - 1);
            linePath.reset();
            linePath.moveTo(0, y);
            linePath.lineTo(coordinateWidth, y);
            canvas.drawPath(linePath, latitudePaint);
            if (scaleAdapter == null) {
                continue;
            }
            // Texts sit below the top line and above the other lines.
            float baseline = i == 0 ? y - fm.top : y - fm.bottom;
            String left = scaleAdapter.getYLeftScaleString(dataList, drawPointIndex, showPointNums, i, latitudeNums);
            if (left != null && !left.isEmpty()) {
                canvas.drawText(left, textPadding, baseline, scalePaint);
            }
            String right = scaleAdapter.getYRightScaleString(dataList, drawPointIndex, showPointNums, i, latitudeNums);
            if (right != null && !right.isEmpty()) {
                // Right-aligned: the measured width is taken off so the text ends textPadding from
                // the right edge.
                canvas.drawText(right, coordinateWidth - textPadding - scalePaint.measureText(right), baseline, scalePaint);
            }
        }
    }

    /**
     * Longitude i (0 at the left) with its bottom scale text under the area: the first text
     * starts at the line, the last ends at it, the others are centred.
     */
    private void drawLongitudes(Canvas canvas) {
        if (longitudeNums < 2 || coordinateHeight <= 0) {
            return;
        }
        Paint.FontMetrics fm = scalePaint.getFontMetrics();
        for (int i = 0; i < longitudeNums; i++) {
            // Same spacing as the latitudes, across the width.
            float x = coordinateWidth * i / (float) (longitudeNums - 1);
            linePath.reset();
            linePath.moveTo(x, 0);
            linePath.lineTo(x, coordinateHeight);
            canvas.drawPath(linePath, longitudePaint);
            if (scaleAdapter == null) {
                continue;
            }
            String bottom = scaleAdapter.getXBottomScaleString(dataList, drawPointIndex, showPointNums, i, longitudeNums);
            if (bottom == null || bottom.isEmpty()) {
                continue;
            }
            float textWidth = scalePaint.measureText(bottom);
            float textX;
            // The end texts are pulled inward so they stay within the grid's width.
            if (i == 0) {
                textX = x;
            } else if (i == longitudeNums - 1) {
                textX = x - textWidth;
            } else {
                textX = x - textWidth / 2;
            }
            // Subtracting the negative fm.top puts the top of the text textPadding below the
            // grid's bottom, inside the MARGIN_BOTTOM strip.
            canvas.drawText(bottom, textX, coordinateHeight + textPadding - fm.top, scalePaint);
        }
    }

    public void setDataList(List dataList) {
        // A null list becomes an empty one, so the adapter never gets null from here.
        this.dataList = dataList == null ? new ArrayList() : dataList;
    }

    public List getDataList() {
        return dataList;
    }

    public int getLatitudeNums() {
        return latitudeNums;
    }

    public void setLatitudeNums(int latitudeNums) {
        this.latitudeNums = latitudeNums;
    }

    public int getLongitudeNums() {
        return longitudeNums;
    }

    public void setLongitudeNums(int longitudeNums) {
        this.longitudeNums = longitudeNums;
    }

    public void setLatitudeLineColor(int color) {
        latitudePaint.setColor(color);
    }

    public void setLongitudeLineColor(int color) {
        longitudePaint.setColor(color);
    }

    public void setLatitudeLineEffect(PathEffect effect) {
        latitudePaint.setPathEffect(effect);
    }

    public void setLongitudeLineEffect(PathEffect effect) {
        longitudePaint.setPathEffect(effect);
    }

    public void setCoordinateScaleAdapter(CoordinateScaleAdapter scaleAdapter) {
        this.scaleAdapter = scaleAdapter;
    }

    public CoordinateScaleAdapter getCoordinateScaleAdapter() {
        return scaleAdapter;
    }

    /**
     * 刻度文字适配器. Each method gets the data list, the window start and size, the index of the
     * scale line and the number of scale lines.
     */
    public static abstract class CoordinateScaleAdapter<T> {

        /**
         * scaleIndex 0 is the top latitude or the leftmost longitude; a null or empty result draws
         * no text for that line.
         */
        public abstract String getYLeftScaleString(List<T> dataList, int drawPointIndex, int showPointNums, int scaleIndex, int scaleCount);

        public abstract String getYRightScaleString(List<T> dataList, int drawPointIndex, int showPointNums, int scaleIndex, int scaleCount);

        public abstract String getXBottomScaleString(List<T> dataList, int drawPointIndex, int showPointNums, int scaleIndex, int scaleCount);
    }
}
