/*
 * Draws a volume histogram with a position overlay on the BaseSubView sub-chart. init, which every
 * constructor runs, creates both elements and adds them. setVolumeData then feeds the bars to the
 * histogram and the same list to the header text, while setPositionView shows or hides the
 * overlay.
 */
package com.pelralix.stock.quotation.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.main.chart.element.PositionView;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram;

import java.util.List;

/**
 * 日成交量走势图
 */
public class PriceVolumeChart extends BaseSubView {
    private Histogram pTurnoverLineElement = null;
    private PositionView positionView;

    public PriceVolumeChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PriceVolumeChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PriceVolumeChart(Context context) {
        super(context);
        init(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // 成交量
        pTurnoverLineElement = new Histogram(context);
        // 是否填充
        pTurnoverLineElement.setFill(true);
        // 设置成交量线颜色
        pTurnoverLineElement.setColor(ColorHelper.getRiseColor(), ColorHelper.getRiseColor(), ColorHelper.getFallColor());

        positionView = new PositionView(context);

        addElement(pTurnoverLineElement);
        addElement(positionView);
    }

    /**
     * 设置持仓数据
     * @param amount 持有数量
     * @param price 均价
     */
    public void setPositionView(int amount, String price){
        // Any non-zero amount, negative included, shows the overlay with that amount and price;
        // zero hides it and leaves the old values inside the view.
        if(amount!=0){
            positionView.setVisibility(VISIBLE);
            positionView.setAmount(amount);
            positionView.setPrice( price);
            positionView.invalidate();
        } else {
            positionView.setVisibility(GONE);
        }
    }

    /**
     * 设置点数
     */
    @Override
    public void setShowPointNums(int showPointNums) {
        super.setShowPointNums(showPointNums);
        // Forwarded so the histogram draws the same number of points as the base view.
        pTurnoverLineElement.setShowPointNums(showPointNums);
    }

    @Override
    public void showSkillValue(int curPos) {
    }

    /**
     * 设置成交量的数据
     *
     * @param turnoverList 成交量数据列表
     */
    public void setVolumeData(List<Histogram.HistogramBean> turnoverList) {
        if (pTurnoverLineElement != null) {
            pTurnoverLineElement.setDataList(turnoverList);
            // 重新画
            pTurnoverLineElement.setDrawPointIndex(0);
            pTurnoverLineElement.invalidate();
        }

        // 设置头部文字的数据
        setCoordinateDataList(turnoverList);

        invalidate();
    }
}
