/*
 * calculateData makes the range symmetric unless a zoom calculator supplies one, which puts the
 * zero axis in the middle. onDraw draws each visible point as a bar between its value's y and the
 * zero line's y, coloured by the value's sign. Slots are equal parts of the width, with bars 80%
 * of a slot wide.
 */
package com.pelralix.stock.quotation.view.chartview.viewbeans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * MACD柱状图：柱子从零轴向上（正值）或向下（负值）画。
 */
public class MacdHistogram extends BaseChartElement<MacdHistogram.MacdBean> {

    private final Paint barPaint = new Paint();

    private int upColor;
    private int evenColor;
    private int downColor;

    private boolean isFill = true;

    public MacdHistogram(Context context) {
        super(context);
        init();
    }

    public MacdHistogram(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        barPaint.setAntiAlias(true);
        barPaint.setStrokeWidth(1);
    }

    /**
     * Without a zoom calculator the range is symmetric around zero: plus and minus the largest
     * absolute MACD of the window.
     */
    @Override
    public void calculateData() {
        if (zoomCalculator != null) {
            super.calculateData();
            return;
        }
        float max = 0;
        for (int i = drawPointIndex; i < drawPointIndex + showPointNums && dataList != null && i < dataList.size(); i++) {
            // Example: values -0.3 and 0.5 give the range -0.5..0.5. All zeros give 0..0, and
            // onDraw then draws nothing.
            max = Math.max(max, Math.abs(dataList.get(i).getMacd()));
        }
        maxValue = max;
        minValue = -max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!drawable || dataList == null || showPointNums <= 0 || maxValue == minValue) {
            return;
        }
        float pointWidth = width / showPointNums;
        float barHalf = pointWidth * 0.4f;
        // A zoom calculator's range need not be symmetric, so the zero line is mapped rather than
        // assumed to be the middle.
        float zeroY = calculateY(0);
        barPaint.setStyle(isFill ? Paint.Style.FILL : Paint.Style.STROKE);
        for (int i = 0; i < showPointNums && drawPointIndex + i < dataList.size(); i++) {
            float macd = dataList.get(drawPointIndex + i).getMacd();
            if (macd > 0) {
                barPaint.setColor(upColor);
            } else if (macd < 0) {
                barPaint.setColor(downColor);
            } else {
                barPaint.setColor(evenColor);
            }
            float centerX = pointWidth * i + pointWidth / 2;
            float y = calculateY(macd);
            // min and max order the edges, since a negative value's y lies below zeroY.
            canvas.drawRect(centerX - barHalf, Math.min(y, zeroY), centerX + barHalf, Math.max(y, zeroY), barPaint);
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
     * 一根MACD柱的值
     */
    public static class MacdBean {
        private float macd;

        public MacdBean(float macd) {
            this.macd = macd;
        }

        public float getMacd() {
            return macd;
        }
    }
}
