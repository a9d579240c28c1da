/*
 * Supplies axis labels for a five-day chart: none along the bottom, prices on the left and
 * percentages on the right, both read from string lists the caller sets.
 */
package com.pelralix.stock.quotation.adapter;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.NumberUtils;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Coordinates;

import java.util.List;

public class FiveDayScaleAdapter extends Coordinates.CoordinateScaleAdapter {

    private MarketType marketType;
    private int decimals;
    private List<String> leftScaleData = null;
    private List<String> rightScaleData = null;

    public FiveDayScaleAdapter(MarketType marketType, int decimals) {
        this.marketType = marketType;
        this.decimals = decimals;
    }

    @Override
    public String getXBottomScaleString(List scaleItems, int leftMax, int bottomTicks, int index, int xScaleDeltaLen) {
        return "";
    }

    @Override
    public String getYLeftScaleString(List scaleItems, int maxScale, int minScale, int index, int totalShowRecord) {

        // Only even indexes get a label, read from the end of the list. With values "10" to "14",
        // index 0 shows "14", index 2 shows "12" and index 4 shows "10"; odd indexes and indexes
        // past the size are blank.
        if(index % 2 == 0 && leftScaleData != null && leftScaleData.size() > index){
            String scale = leftScaleData.get(leftScaleData.size() - 1 - index);
            return NumberHelper.formatPrice(marketType,decimals,scale);
        }

        return "";
    }

    @Override
    public String getYRightScaleString(List scaleItems, int maxScale, int minScale, int index, int totalShowRecord) {

        if(index % 2 == 0 && rightScaleData != null && rightScaleData.size() > index){
            // Same lookup as the left scale, formatted to two decimals with a percent sign
            // appended.
            return NumberUtils.format(rightScaleData.get(rightScaleData.size() - 1 - index),2,true) + "%";
        }

        return "";
    }

    public void setYScaleData(List<String> left,List<String> right){
        // Lists are kept by reference; null on either side blanks that axis.
        leftScaleData = left;
        rightScaleData = right;
    }

    public List<String> getLeft() {
        return leftScaleData;
    }

    public List<String> getRight() {
        return rightScaleData;
    }

    public void setLeft(List<String> left) {
        leftScaleData = left;
    }

    public void setRight(List<String> right) {
        rightScaleData = right;
    }
}
