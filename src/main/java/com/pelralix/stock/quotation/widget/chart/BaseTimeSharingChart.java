/*
 * Intraday chart with a filled price line and an unfilled average line, plus the base chart's
 * cross line. The price list feeds the price line, the cross-line clamp and the chart's coordinate
 * data, and setPriceData sets all three together. averageLine is added first, then priceLine, then
 * the cross line.
 */
package com.pelralix.stock.quotation.widget.chart;

import android.content.Context;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.quotation.view.chartview.viewbeans.BrokenLine;

import java.util.List;

public class BaseTimeSharingChart extends BaseMainChart {

    BrokenLine priceLine;
    BrokenLine averageLine;

    public BaseTimeSharingChart(Context context) {
        super(context);
        // The super constructor has already created mCrossLine, so initElement can add it as an
        // element.
        initElement(context);
    }

    private void initPriceElements(Context context){
        boolean isInternalApp = UserHelper.isInternalApp();
        priceLine  = new BrokenLine(context);
        priceLine.setFill(true);
        priceLine.setLineWidth(UIHelper.dp2px(1));
        priceLine.setLineColor(ColorHelper.getPrimaryColor());
        // There are two fill colours, and only the first depends on UserHelper.isInternalApp().
        int[] colors = new int[]{
                ColorHelper.getColor(isInternalApp ? R.color.price_fill_color_1_internal : R.color.price_fill_color_1),
                ColorHelper.getColor(R.color.price_fill_color_4)};
        priceLine.setLineFillColor(colors);
        priceLine.setCalculateDataExtremum(false);

        averageLine = new BrokenLine(context);
        averageLine.setFill(false);
        averageLine.setLineWidth(UIHelper.dp2px(1));
        averageLine.setLineColor(ColorHelper.getColor(R.color.average_line));
        averageLine.setCalculateDataExtremum(false);
    }

    public void initElement(Context context) {
        initPriceElements(context);
        addElement(averageLine);
        addElement(priceLine);
        addElement(mCrossLine);
    }

    /**
     * Keeps the visible point count the same across both lines and the chart itself.
     */
    public void setPointNum(int num){
        priceLine.setShowPointNums(num);
        averageLine.setShowPointNums(num);
        setShowPointNums(num);
    }

    public void setPriceData(List<String> priceList, List<String> averageList){
        if(priceLine != null){
            // The base chart keeps this list so the cross line can clamp to its last price.
            setPriceList(priceList);
            priceLine.setDataList(priceList);
            priceLine.setDrawPointIndex(0);
            priceLine.invalidate();
        }
        if(averageLine != null){
            averageLine.setDataList(averageList);
            averageLine.setDrawPointIndex(0);
            averageLine.invalidate();
        }
        // The price list also becomes the chart's coordinate data, and then the whole view is
        // redrawn.
        setCoordinateDataList(priceList);
        invalidate();
    }
}
