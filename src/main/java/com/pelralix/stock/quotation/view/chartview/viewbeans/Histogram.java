/*
 * Range and drawing both follow the window held by ViewContainer. calculateData sets maxValue to
 * the largest turnover shown and minValue to 0, unless a zoom calculator supplies the range.
 * onDraw gives each point an equal slot of the width, with a bar 80% of a slot wide. Bar colours
 * come from setColor, picked by the sign of each bean's isUp.
 */
package com.pelralix.stock.quotation.view.chartview.viewbeans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * 成交量柱状图：每个点一根从底部升起的柱子，颜色随涨跌。
 */
public class Histogram extends BaseChartElement<Histogram.HistogramBean> {

    private final Paint barPaint = new Paint();

    private int upColor;
    private int evenColor;
    private int downColor;

    private boolean isFill = true;

    public Histogram(Context context) {
        super(context);
        init();
    }

    public Histogram(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        barPaint.setAntiAlias(true);
        barPaint.setStrokeWidth(1);
    }

    /**
     * Without a zoom calculator the range runs from 0 to the largest turnover of the window.
     */
    @Override
    public void calculateData() {
        if (zoomCalculator != null) {
            super.calculateData();
            return;
        }
        float max = 0;
        // Null beans are skipped. If every turnover is 0, the range is 0..0 and onDraw draws
        // nothing.
        for (int i = drawPointIndex; i < drawPointIndex + showPointNums && dataList != null && i < dataList.size(); i++) {
            if (dataList.get(i) != null && dataList.get(i).getTurnover() > max) {
                max = dataList.get(i).getTurnover();
            }
        }
        maxValue = max;
        minValue = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!drawable || dataList == null || showPointNums <= 0 || maxValue == minValue) {
            return;
        }
        float pointWidth = width / showPointNums;
        float barHalf = pointWidth * 0.4f;
        // Style is set once per draw because only the colour changes between bars.
        barPaint.setStyle(isFill ? Paint.Style.FILL : Paint.Style.STROKE);
        for (int i = 0; i < showPointNums && drawPointIndex + i < dataList.size(); i++) {
            HistogramBean bean = dataList.get(drawPointIndex + i);
            if (bean == null) {
                continue;
            }
            if (bean.getIsUp() > 0) {
                barPaint.setColor(upColor);
            } else if (bean.getIsUp() < 0) {
                barPaint.setColor(downColor);
            } else {
                barPaint.setColor(evenColor);
            }
            float centerX = pointWidth * i + pointWidth / 2;
            float top = calculateY(bean.getTurnover());
            // The bar runs from the turnover's y down to the area bottom, which with minValue 0 is
            // where a turnover of 0 lands.
            canvas.drawRect(centerX - barHalf, top, centerX + barHalf, height, barPaint);
        }
    }

    public void setColor(int upColor, int evenColor, int downColor) {
        this.upColor = upColor;
        this.evenColor = evenColor;
        this.downColor = downColor;
    }

    public boolean isFill() {
        return isFill;
    }

    public void setFill(boolean fill) {
        isFill = fill;
    }

    /**
     * 一根柱子：isUp 的正负决定颜色（涨、平、跌），turnover 是柱高。
     */
    public static class HistogramBean {
        private double isUp;
        private float turnover;

        public HistogramBean(double isUp, float turnover) {
            this.isUp = isUp;
            this.turnover = turnover;
        }

        public double getIsUp() {
            return isUp;
        }

        public float getTurnover() {
            return turnover;
        }
    }
}
