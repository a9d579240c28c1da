/*
 * Tab entry for the flyco tab layout that pairs a title with a MainChartType, so a selected tab
 * can be mapped back to its chart type through getMainChartType.
 */
package com.pelralix.stock.quotation.widget.chart;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.pelralix.stock.common.constant.MainChartType;

public class ChartTabEntity implements CustomTabEntity {
    private String tabTitle;
    private MainChartType mainChartType;

    public ChartTabEntity(String tabTitle, MainChartType mainChartType) {
        this.tabTitle = tabTitle;
        this.mainChartType = mainChartType;
    }

    public MainChartType getMainChartType() {
        return mainChartType;
    }

    @Override
    public String getTabTitle() {
        return tabTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
