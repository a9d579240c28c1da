/*
 * Draws an intraday price chart on BaseTimeSharingChart with two extra element views over it, one
 * for tag points and one for pending orders, created and added in the constructor. Callers push
 * data through the setters, and each setter hands the data to its element and redraws it; the
 * last-point label goes straight to the inherited price line.
 */
package com.pelralix.stock.quotation.widget.chart;

import android.content.Context;

import androidx.annotation.ColorInt;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.chart.element.PendingOrderElement;
import com.pelralix.stock.main.chart.element.PendingOrdersView;
import com.pelralix.stock.main.chart.element.TagPoint;
import com.pelralix.stock.main.chart.element.TagPointsView;

import java.util.List;

/**
 * 交易分时图
 * 可设置交易点，持仓等元素
 */
public class OneDayChart extends BaseTimeSharingChart {

    private TagPointsView dealPointsElement;//可添加多个买卖点
    private PendingOrdersView pendingOrdersView;

    public OneDayChart(Context context, MarketType marketType) {
        super(context);
        initTradeElement(context, marketType);
    }

    //初始化元素
    public void initTradeElement(Context context, MarketType marketType){
        //显示最新一条线
        priceLine.showLatestPoint(true);
        //添加元素view
        dealPointsElement = new TagPointsView(context, marketType);
        pendingOrdersView = new PendingOrdersView(context);

        // Each call creates and adds a new pair of views and points both fields at them, so the
        // setters below only reach the latest pair.
        addElement(dealPointsElement);
        addElement(pendingOrdersView);
    }

    /**
     * 设置挂单数据
     */
    public void setPendingOrderList(List<PendingOrderElement> pendingOrderList){
        if(ValidateUtil.validList(pendingOrderList)){
            pendingOrdersView.setVisibility(VISIBLE);
            pendingOrdersView.setPendingOrderList(pendingOrderList);
            pendingOrdersView.invalidate();
        }else {
            // Hiding leaves the previous list stored in the view; it is replaced only by the next
            // list that passes validList.
            pendingOrdersView.setVisibility(GONE);
        }
    }


    /**
     * 设置标签点数据
     */
    public void setTagPointList(List<TagPoint> tagPointList){
        // Unlike pending orders, tag points get no visibility check: whatever list arrives, null
        // or empty included, is passed on as it is.
        dealPointsElement.setTagPointList(tagPointList);
        dealPointsElement.invalidate();
    }

    /**
     * 设置最后一个点的数据
     * @param lastPoint 标签显示的字符串
     * @param color 字、线、圆点的颜色
     */
    public void setLastPointData(String lastPoint, @ColorInt int color){
        priceLine.updateLatestData(lastPoint, color);
    }
}
