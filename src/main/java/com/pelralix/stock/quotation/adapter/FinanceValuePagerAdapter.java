/*
 * Pages through finance values one date per page. Each page is a FinanceValueFragment built from
 * the fixed asset code, data type and period type, plus that page's date and the current
 * year-on-year flag.
 */
package com.pelralix.stock.quotation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelralix.stock.quotation.fragment.FinanceValueFragment;

import java.util.ArrayList;
import java.util.List;

public class FinanceValuePagerAdapter extends FragmentStatePagerAdapter {

    private final String assetCode;
    private final int dataType;
    private final String periodType;
    private final List<Long> dateList = new ArrayList<>();
    private boolean showYearOnYear = true;

    public FinanceValuePagerAdapter(FragmentManager fm, String assetCode, int dataType, String periodType) {
        super(fm);
        this.assetCode = assetCode;
        this.dataType = dataType;
        this.periodType = periodType;
    }

    @Override
    public int getCount() {
        return dateList.size();
    }

    @Override
    public Fragment getItem(int position) {
        long time = dateList.get(position);
        // showYearOnYear is read when a page is created, so changing it affects only pages built
        // afterwards.
        return FinanceValueFragment.newInstance(assetCode, dataType, periodType, time, showYearOnYear);
    }

    public void setDateList(List<Long> dateList) {
        this.dateList.clear();
        // Copies the dates so later changes to the caller's list do not alter the page count, then
        // notifies the pager to refresh its pages.
        this.dateList.addAll(dateList);
        notifyDataSetChanged();
    }

    public void setShowYearOnYear(boolean showYearOnYear) {
        this.showYearOnYear = showYearOnYear;
    }
}
