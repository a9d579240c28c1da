/*
 * Supplies axis labels for the five-day chart. Only bottom indices 0 to 4 get a month-day label,
 * taken from the matching entry in timeMills. Every other index and both Y axes get an empty
 * string.
 */
package com.pelralix.stock.quotation.adapter;

import com.pelralix.stock.quotation.view.chartview.viewbeans.Coordinates;

import java.util.Calendar;
import java.util.List;

public class SubFiveDayScaleAdapter extends Coordinates.CoordinateScaleAdapter {

    /**
     * One epoch-millisecond timestamp per day label. It stays null until set.
     */
    private List<Long> timeMills = null;
    private Calendar calendar = Calendar.getInstance();

    @Override
    public String getXBottomScaleString(List viewBeans, int startIndexInOldBeans, int addSize, int currentIndex, int widthUnit) {
        // Index 0 to 4 is labelled only when timeMills is set and has an entry at that index.
        // Otherwise the label is blank.
        if (currentIndex == 0 || currentIndex == 1 || currentIndex == 2 || currentIndex == 3 || currentIndex == 4) {
            if (timeMills != null && timeMills.size() > currentIndex) {
                calendar.setTimeInMillis(timeMills.get(currentIndex));
                // Calendar.MONTH is zero-based, hence +1. Neither part is zero-padded, so the
                // seventh day of March gives "3-7".
                return (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE);
            }
        }
        return "";
    }

    @Override
    public String getYLeftScaleString(List viewBeans, int startIndexInOldBeans, int addSize, int currentIndex, int heightUnit) {
        return "";
    }

    @Override
    public String getYRightScaleString(List viewBeans, int startIndexInOldBeans, int addSize, int currentIndex, int heightUnit) {
        return "";
    }

    public List<Long> getTimeMills() {
        return timeMills;
    }

    public void setTimeMills(List<Long> timeMills) {
        this.timeMills = timeMills;
    }
}
