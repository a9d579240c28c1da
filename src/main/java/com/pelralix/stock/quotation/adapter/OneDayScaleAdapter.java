/*
 * Supplies y-axis labels for a one-day chart's coordinate grid: prices on the left and percentages
 * on the right, both read from lists the caller sets, while the bottom axis gets no labels. The
 * lists are stored as given, not copied, and can be replaced together or one at a time.
 */
package com.pelralix.stock.quotation.adapter;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.NumberUtils;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Coordinates;

import java.util.List;

public class OneDayScaleAdapter extends Coordinates.CoordinateScaleAdapter {

    private MarketType marketType;
    private int decimalCount;

    private List<String> leftData = null;
    private List<String> rightData = null;

    public OneDayScaleAdapter(MarketType marketType, int decimalCount) {
        this.marketType = marketType;
        this.decimalCount = decimalCount;
    }

    @Override
    public String getXBottomScaleString(List list, int i, int i1, int i2, int i3) {
        return "";
    }

    @Override
    public String getYLeftScaleString(List list, int i, int i1, int i2, int i3) {
        // Only even i2 values get a label, and the list is read from its end. With five entries,
        // i2 0 shows the last entry, 2 the middle one and 4 the first. Odd or out-of-range i2
        // values, or a null list, give an empty label.
        if (i2 % 2 == 0 && leftData != null && leftData.size() > i2) {
            return NumberHelper.formatPrice(marketType, decimalCount, leftData.get(leftData.size() - 1 - i2));
        }
        return "";
    }

    @Override
    public String getYRightScaleString(List list, int i, int i1, int i2, int i3) {
        if (i2 % 2 == 0 && rightData != null && rightData.size() > i2) {
            return NumberUtils.format(rightData.get(rightData.size() - 1 - i2), 2, true) + "%";
        }
        return "";
    }

    public void setYScaleData(List<String> left, List<String> right) {
        leftData = left;
        rightData = right;
    }

    public List<String> getLeft() {
        return leftData;
    }

    public List<String> getRight() {
        return rightData;
    }

    public void setLeft(List<String> left) {
        leftData = left;
    }

    public void setRight(List<String> right) {
        rightData = right;
    }
}
