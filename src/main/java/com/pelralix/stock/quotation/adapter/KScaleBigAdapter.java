/*
 * Supplies axis labels for a larger candlestick chart. Bottom labels are year-month strings taken
 * from candle timestamps. Left labels are prices from a scale that the presenter's getKScale
 * builds from the visible window's highest and lowest prices. The right axis is always empty. One
 * Calendar instance is shared by every bottom-label call.
 */
package com.pelralix.stock.quotation.adapter;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.quotation.presenter.BaseStockChartPresenter;
import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Coordinates;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class KScaleBigAdapter extends Coordinates.CoordinateScaleAdapter<CandleLine.CandleLineBean> {



    private BaseStockChartPresenter chartPresenter;
    private MarketType marketType;
    private int decimalDigits;
    /**
     * Reused by every bottom-label call, in the device's default time zone.
     */
    private Calendar calendar = Calendar.getInstance();

    public KScaleBigAdapter( MarketType marketType, int decimalDigits,BaseStockChartPresenter nChartPresenter) {
        this.marketType = marketType;
        this.decimalDigits = decimalDigits;
        this.chartPresenter = nChartPresenter;
    }

    @Override
    public String getXBottomScaleString(List<CandleLine.CandleLineBean> dataList, int currentIndex, int showDataCount, int scaleIndex, int maxScale) {
        // Copies every candle's timestamp on each call, including candles outside the visible
        // window.
        List<Long> tmpT = new ArrayList<>();
        for (CandleLine.CandleLineBean item : dataList) {
            tmpT.add(item.getTimeMills());
        }

        // Integer math floors the step before multiplying, and maxScale must exceed 1 to avoid
        // dividing by zero. With currentIndex 10, showDataCount 60 and maxScale 5, the step is 15,
        // so scaleIndex 2 reads candle 10+1+30 = 41.
        int showStart = currentIndex +1 +( showDataCount / (maxScale - 1)*scaleIndex);
        if(tmpT.size() > showStart) {
            calendar.setTimeInMillis(tmpT.get(showStart));
            // Calendar months are zero-based, hence the +1. There is no zero padding, so the third
            // month prints as "3".
            return calendar.get(Calendar.YEAR) + "-" +(calendar.get(Calendar.MONTH) + 1);
        }
        // When the computed index runs past the data, the last candle's month is used instead.
        calendar.setTimeInMillis(tmpT.get(tmpT.size() - 1));
        return calendar.get(Calendar.YEAR)+ "-" +(calendar.get(Calendar.MONTH) + 1);
    }

    @Override
    public String getYRightScaleString(List<CandleLine.CandleLineBean> dataList, int currentIndex, int showDataCount, int scaleIndex, int maxScale) {
        return "";
    }

    @Override
    public String getYLeftScaleString(List<CandleLine.CandleLineBean> dataList, int currentIndex, int showDataCount, int scaleIndex, int maxScale) {
        if(dataList == null || dataList.size() <= currentIndex){
            return "";
        }
        // The window end is clamped to the list size. With 50 candles, currentIndex 30 and
        // showDataCount 40, the window is 30..50.
        List<CandleLine.CandleLineBean> tmp = dataList.subList(currentIndex, dataList.size() < currentIndex + showDataCount ? dataList.size() : currentIndex + showDataCount);
        float currentMaxValue =0 ;
        float currentMinValue =0;
        for(int j = 0 ; j < tmp.size(); j++){
            CandleLine.CandleLineBean nItem = tmp.get(j);
            if(j == 0){
                currentMaxValue = nItem.getHeightPrice();
                currentMinValue = nItem.getLowPrice();
                continue;
            }
            if(nItem.getHeightPrice() > currentMaxValue){
                currentMaxValue = nItem.getHeightPrice();
            }
            // The first candle seeds both values unconditionally. After that, low prices of zero
            // or below are skipped, so they never lower the minimum.
            if(nItem.getLowPrice() < currentMinValue&& nItem.getLowPrice() > 0){
                currentMinValue = nItem.getLowPrice();
            }
        }
        // The scale is rebuilt for every label, and scaleIndex must fall within the list the
        // presenter returns.
        List<String> leftScale = chartPresenter.getKScale(maxScale, currentMaxValue, currentMinValue).getLeftScale();

        return  NumberHelper.formatPrice(marketType, decimalDigits, leftScale.get(scaleIndex));
    }
}
