/*
 * Supplies axis labels for a candlestick chart grid. Only the left Y axis shows text. Its labels
 * come from a list of precomputed strings that callers set, formatted as prices for the market
 * type and decimal count given at construction. The bottom and right axis labels are always empty.
 */
package com.pelralix.stock.quotation.adapter;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Coordinates;

import java.util.ArrayList;
import java.util.List;

public class KScaleAdapter extends Coordinates.CoordinateScaleAdapter<CandleLine.CandleLineBean> {


    /**
     * Left labels indexed by scaleIndex; setLeft replaces the whole list.
     */
    private List<String> leftScales = new ArrayList<>();
    private List<String> rightScales = new ArrayList<>();
    private MarketType marketType;
    private int decimalDigits;


    public KScaleAdapter( MarketType marketType, int decimalDigits) {
        this.marketType = marketType;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public String getXBottomScaleString(List<CandleLine.CandleLineBean> dataList, int currentIndex, int showDataCount, int scaleIndex, int maxScale) {
        return "";
    }

    @Override
    public String getYRightScaleString(List<CandleLine.CandleLineBean> dataList, int currentIndex, int showDataCount, int scaleIndex, int maxScale) {
        return "";
    }

    @Override
    public String getYLeftScaleString(List<CandleLine.CandleLineBean> dataList, int currentIndex, int showDataCount, int scaleIndex, int maxScale) {
        // Returns "" when the list is null or too short. With three strings and scaleIndex 4 the
        // label is blank, and so is every label after setLeft(null).
        return leftScales != null && leftScales.size() > scaleIndex ? NumberHelper.formatPrice(marketType, decimalDigits, leftScales.get(scaleIndex)) : "";
    }
    public List<String> getLeft() {
        return leftScales;
    }

    public void setLeft(List<String> nLeft) {
        // Stores the caller's list reference, so later changes the caller makes to that list
        // appear in the labels.
        this.leftScales = nLeft;
    }
    public List<String> getRight() {
        return rightScales;
    }

    public void setRight(List<String> nRight) {
        this.rightScales = nRight;
    }
}
