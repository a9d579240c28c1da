/*
 * Places each TagPoint's drawable on the chart. The horizontal position comes from how far the
 * point's time lies into the trading session of the view's market, and the vertical position from
 * calculateY of its price. getXScale turns a time into that session fraction for US and HK only.
 */
package com.pelralix.stock.main.chart.element;

import android.content.Context;
import android.graphics.Canvas;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.quotation.view.chartview.viewbeans.ViewContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class TagPointsView extends ViewContainer {
    private final MarketType mMarketType;
    private List<TagPoint> mTagPointList = new ArrayList<>();

    public TagPointsView(Context context, final MarketType marketType) {
        super(context);
        setWillNotDraw(false);
        mMarketType = marketType;
    }

    /**
     * US: fraction of the 6.5-hour 9:30–16:00 session, e.g. 12:45 gives 3.25 / 6.5 = 0.5. HK: 5.5
     * trading hours with 12:00–13:00 left out, e.g. 14:00 gives (4.5 - 1) / 5.5 ≈ 0.636. Times
     * exactly on or outside the bounds, during the lunch hour, or in any other market return -1.
     */
    private float getXScale(long time, final MarketType marketType) {
        TimeZone timeZone = MarketHelper.getMarketTimeZone(marketType);
        long open = DateUtils.getCurDayTimeInMills(timeZone, time, 9, 30);
        long close = DateUtils.getCurDayTimeInMills(timeZone, time, 16, 0);
        float scale = -1;
        switch (marketType) {
            case US:
                if (time > open && time < close) {
                    scale = 1.0f * (time - open) / (1000 * 60 * 60 * 6.5f);
                }
                break;
            case HK:
                long morningClose = DateUtils.getCurDayTimeInMills(timeZone, time, 12, 0);
                long afternoonOpen = DateUtils.getCurDayTimeInMills(timeZone, time, 13, 0);
                if (time > open && time < morningClose) {
                    scale = 1.0f * (time - open) / (1000 * 60 * 60 * 5.5f);
                } else if (time > afternoonOpen && time < close) {
                    // 扣除午休的一小时
                    scale = 1.0f * (time - open - 1000 * 60 * 60) / (1000 * 60 * 60 * 5.5f);
                }
                break;
        }
        return scale;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        for (TagPoint tagPoint : mTagPointList) {
            // A -1 scale gives x = -d, and the point is still given bounds and drawn.
            int x = (int) (d * getXScale(tagPoint.getTimeMillis(), mMarketType));
            // Integer halving drops a pixel for odd widths: width 15 gives l = x - 7 and r = x +
            // 7.
            int l = x - tagPoint.getTagDrawable().getIntrinsicWidth() / 2;
            int r = x + tagPoint.getTagDrawable().getIntrinsicWidth() / 2;
            int y = (int) calculateY(tagPoint.getPrice());
            int t;
            int b;
            // Up-facing images hang below y with their top edge on it; any other orientation sits
            // above y with its bottom edge on it.
            if (tagPoint.getOrientation() == TagPoint.ORIENTATION_UP) {
                // 指向上
                t = y;
                b = y + tagPoint.getTagDrawable().getIntrinsicHeight();
            } else {
                t = y - tagPoint.getTagDrawable().getIntrinsicHeight();
                b = y;
            }
            tagPoint.getTagDrawable().setBounds(l, t, r, b);
            tagPoint.getTagDrawable().draw(canvas);
        }
    }

    public void setTagPointList(final List<TagPoint> tagPointList) {
        mTagPointList = tagPointList;
    }
}
