/*
 * calculateData sets the y range, taking it from a zoom calculator when one is set and from the
 * window's highs and lows otherwise; onDraw maps prices to y through calculateY with that range.
 * onDraw gives each visible point an equal slot of the width and draws its shadows and body. While
 * drawing it records the absolute indexes of the highest high and the lowest positive low, and
 * drawExtremum then labels those two candles.
 */
package com.pelralix.stock.quotation.view.chartview.viewbeans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.quotation.listener.IPriceFormatter;

/**
 * 蜡烛图：每个点一根K线，影线从最高价到最低价，实体从开盘价到收盘价。The highest high and the lowest
 * low of the window are marked with their price.
 */
public class CandleLine extends BaseChartElement<CandleLine.CandleLineBean> {

    private final Paint candlePaint = new Paint();
    private final Paint textPaint = new Paint();

    private int upColor;
    private int evenColor;
    private int downColor;

    private boolean isFill = true;

    /**
     * When null, labels are the plain String.valueOf of the float price.
     */
    private IPriceFormatter priceFormatter;

    public CandleLine(Context context) {
        super(context);
        init();
    }

    public CandleLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // A FrameLayout skips onDraw by default; this turns it back on.
        setWillNotDraw(false);
        candlePaint.setAntiAlias(true);
        candlePaint.setStrokeWidth(1);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(UIHelper.sp2px(9f));
    }

    /**
     * Without a zoom calculator the range is the highest high and the lowest positive low of the
     * window.
     */
    @Override
    public void calculateData() {
        if (zoomCalculator != null) {
            super.calculateData();
            return;
        }
        // With no data at the window start, the previous range is kept.
        if (dataList == null || dataList.size() <= drawPointIndex) {
            return;
        }
        float max = dataList.get(drawPointIndex).getHeightPrice();
        float min = dataList.get(drawPointIndex).getLowPrice();
        for (int i = drawPointIndex + 1; i < drawPointIndex + showPointNums && i < dataList.size(); i++) {
            CandleLineBean bean = dataList.get(i);
            if (bean.getHeightPrice() > max) {
                max = bean.getHeightPrice();
            }
            // Lows of 0 or below never become the minimum, and a non-positive starting low is
            // replaced by the first positive one: lows 0, 5.2, 4.8 give 5.2 and then 4.8.
            if ((min <= 0 || bean.getLowPrice() < min) && bean.getLowPrice() > 0) {
                min = bean.getLowPrice();
            }
        }
        maxValue = max;
        minValue = min;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Equal bounds leave no vertical scale, so nothing is drawn.
        if (!drawable || dataList == null || showPointNums <= 0 || maxValue == minValue) {
            return;
        }
        // Example: width 300 and 60 points give 5 px slots, a 2 px body half-width, and centres at
        // 2.5, 7.5 and so on.
        float pointWidth = width / showPointNums;
        // The body takes 80% of a slot so neighbouring candles keep a gap.
        float bodyHalf = pointWidth * 0.4f;
        int maxIndex = -1;
        int minIndex = -1;
        for (int i = 0; i < showPointNums && drawPointIndex + i < dataList.size(); i++) {
            CandleLineBean bean = dataList.get(drawPointIndex + i);
            float centerX = pointWidth * i + pointWidth / 2;
            int color;
            if (bean.getClosePrice() > bean.getOpenPrice()) {
                color = upColor;
            } else if (bean.getClosePrice() < bean.getOpenPrice()) {
                color = downColor;
            } else {
                color = evenColor;
            }
            candlePaint.setColor(color);
            // Smaller y is higher on screen, so the body's top is whichever of open and close is
            // the larger price.
            float highY = calculateY(bean.getHeightPrice());
            float lowY = calculateY(bean.getLowPrice());
            float openY = calculateY(bean.getOpenPrice());
            float closeY = calculateY(bean.getClosePrice());
            float top = Math.min(openY, closeY);
            float bottom = Math.max(openY, closeY);
            // Shadows above and below the body.
            canvas.drawLine(centerX, highY, centerX, top, candlePaint);
            canvas.drawLine(centerX, bottom, centerX, lowY, candlePaint);
            // A body under 1 px high, as when open equals close, is drawn as a horizontal tick so
            // the candle stays visible.
            if (bottom - top < 1) {
                canvas.drawLine(centerX - bodyHalf, top, centerX + bodyHalf, top, candlePaint);
            } else {
                candlePaint.setStyle(isFill ? Paint.Style.FILL : Paint.Style.STROKE);
                canvas.drawRect(centerX - bodyHalf, top, centerX + bodyHalf, bottom, candlePaint);
                // Puts the paint back to fill after a hollow body, so the next candle starts from
                // the same style.
                candlePaint.setStyle(Paint.Style.FILL);
            }
            // Strict comparisons keep the earliest candle on ties; the stored index is absolute in
            // dataList, not the slot number.
            if (maxIndex < 0 || bean.getHeightPrice() > dataList.get(maxIndex).getHeightPrice()) {
                maxIndex = drawPointIndex + i;
            }
            // Same positive-low rule as calculateData, so the marked low matches the bottom of the
            // range.
            if (bean.getLowPrice() > 0 && (minIndex < 0 || bean.getLowPrice() < dataList.get(minIndex).getLowPrice())) {
                minIndex = drawPointIndex + i;
            }
        }
        // An index of -1 means no candle qualified, and no label is drawn.
        drawExtremum(canvas, maxIndex, true, pointWidth);
        drawExtremum(canvas, minIndex, false, pointWidth);
    }

    /**
     * Writes the high (or low) price beside its candle, on the side with room for it.
     */
    private void drawExtremum(Canvas canvas, int index, boolean isMax, float pointWidth) {
        if (index < 0) {
            return;
        }
        CandleLineBean bean = dataList.get(index);
        float price = isMax ? bean.getHeightPrice() : bean.getLowPrice();
        String text = priceFormatter != null ? priceFormatter.format(String.valueOf(price)) : String.valueOf(price);
        // Turns the absolute index back into its slot's centre x.
        float x = pointWidth * (index - drawPointIndex) + pointWidth / 2;
        float y = calculateY(price);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // fm.top is negative and fm.bottom positive, so the high's label hangs just below its
        // point and the low's label sits just above it, keeping both within the candles' span.
        float baseline = isMax ? y - fm.top : y - fm.bottom;
        textPaint.setColor(evenColor);
        float textWidth = textPaint.measureText(text);
        // Text that would pass the right edge is drawn ending at the candle centre instead of
        // starting there.
        if (x + textWidth > width) {
            canvas.drawText(text, x - textWidth, baseline, textPaint);
        } else {
            canvas.drawText(text, x, baseline, textPaint);
        }
    }

    public void setUpColor(int upColor) {
        this.upColor = upColor;
    }

    public void setEvenColor(int evenColor) {
        this.evenColor = evenColor;
    }

    public void setDownColor(int downColor) {
        this.downColor = downColor;
    }

    public boolean isFill() {
        return isFill;
    }

    public void setFill(boolean fill) {
        isFill = fill;
    }

    public void setPriceFormatter(IPriceFormatter priceFormatter) {
        this.priceFormatter = priceFormatter;
    }

    /**
     * 一根K线的数据
     */
    public static class CandleLineBean {
        private int index;
        private long timeMills;
        private float openPrice;
        private float heightPrice;
        private float lowPrice;
        private float closePrice;
        private double yesterdayPrice;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public long getTimeMills() {
            return timeMills;
        }

        public void setTimeMills(long timeMills) {
            this.timeMills = timeMills;
        }

        public float getOpenPrice() {
            return openPrice;
        }

        public void setOpenPrice(float openPrice) {
            this.openPrice = openPrice;
        }

        public float getHeightPrice() {
            return heightPrice;
        }

        public void setHeightPrice(float heightPrice) {
            this.heightPrice = heightPrice;
        }

        public float getLowPrice() {
            return lowPrice;
        }

        public void setLowPrice(float lowPrice) {
            this.lowPrice = lowPrice;
        }

        public float getClosePrice() {
            return closePrice;
        }

        public void setClosePrice(float closePrice) {
            this.closePrice = closePrice;
        }

        public double getYesterdayPrice() {
            return yesterdayPrice;
        }

        public void setYesterdayPrice(double yesterdayPrice) {
            this.yesterdayPrice = yesterdayPrice;
        }
    }
}
