// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Bar data; barWidth is in x units (1 = touching bars one unit apart). */
public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    /** Width of one group: each set's bar plus barSpace, plus groupSpace. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return mDataSets.size() * (mBarWidth + barSpace) + groupSpace;
    }

    /**
     * Places the i-th entries of all data sets side by side as group i, groups starting at fromX
     * and one group width apart. Entry x values are overwritten.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mDataSets.size() <= 1) return;
        IBarDataSet max = getMaxEntryCountSet();
        int groups = max == null ? 0 : max.getEntryCount();
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < groups; i++) {
            float cursor = fromX + i * groupWidth + groupSpace / 2f;
            for (IBarDataSet set : mDataSets) {
                cursor += barSpace / 2f;
                BarEntry e = i < set.getEntryCount() ? set.getEntryForIndex(i) : null;
                if (e != null) e.setX(cursor + mBarWidth / 2f);
                cursor += mBarWidth + barSpace / 2f;
            }
        }
        notifyDataChanged();
    }
}
