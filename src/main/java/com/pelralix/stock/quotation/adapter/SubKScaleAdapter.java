/*
 * Supplies bottom-axis time labels for the K-line sub chart and leaves both Y axes blank. Each
 * label maps its position to a candle index inside the visible window and formats that candle's
 * time from timeMills. mainChartType chooses between a clock-time format and a year-month format.
 */
package com.pelralix.stock.quotation.adapter;

import com.pelralix.stock.common.constant.MainChartType;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Coordinates;

import java.util.ArrayList;
import java.util.List;

public class SubKScaleAdapter extends Coordinates.CoordinateScaleAdapter<CandleLine.CandleLineBean> {

    private MainChartType mainChartType;

    /**
     * Starts as an empty list, so the size checks below return blank labels until timestamps are
     * set.
     */
    private List<Long> timeMills = new ArrayList<>();

    @Override
    public String getXBottomScaleString(List<CandleLine.CandleLineBean> viewBeans, int startIndexInOldBeans, int addSize,
                                        int currentIndex, int widthUnit) {
        // Integer division happens before the multiply. With start 20, addSize 60, widthUnit 5 and
        // currentIndex 2: 60/4 = 15, 15*2 = 30, so the index is 50.
        int curDataIndex = startIndexInOldBeans + addSize / (widthUnit - 1) * currentIndex;
        long timeMills;
        // When the index is exactly one past the end, the branch below falls back to the last
        // timestamp. Any further index gives a blank label.
        if (this.timeMills.size() > curDataIndex) {
            timeMills = this.timeMills.get(curDataIndex);
        } else if (curDataIndex > 0 && curDataIndex == this.timeMills.size()) {
            /** 需要这种特殊处理 只为了显示 最后一个点 的横左标， 否则 滑动到最后，最后一个点始终没有横左标显示 */
            timeMills = this.timeMills.get(curDataIndex - 1);
        } else {
            return "";
        }
        // Minute K types show hours and minutes, while other types, and a null chart type, show
        // year and month.
        if (mainChartType != null && mainChartType.isMinuteKType()) {
            return DateUtils.timeMillis2Str(timeMills, "HH:mm");
        } else {
            return DateUtils.timeMillis2Str(timeMills, "yyyy-MM");
        }
    }

    @Override
    public String getYLeftScaleString(List<CandleLine.CandleLineBean> viewBeans, int startIndexInOldBeans, int addSize,
                                      int currentIndex, int heightUnit) {
        //Y 轴刻度不显示
        return "";
    }

    @Override
    public String getYRightScaleString(List<CandleLine.CandleLineBean> viewBeans, int startIndexInOldBeans, int addSize,
                                       int currentIndex, int heightUnit) {
        return "";
    }

    public List<Long> getTimeMills() {
        return timeMills;
    }

    public void setTimeMills(List<Long> timeMills) {
        this.timeMills = timeMills;
    }

    public void setMainChartType(MainChartType mainChartType) {
        this.mainChartType = mainChartType;
    }
}
