package com.pelralix.stock.quotation.view.chartview.viewbeans;

import java.util.List;

/**
 * Contract for a chart that holds ViewContainer children, limits the displayed y range and
 * switches snapshots on or off.
 */
public interface ChartView {
    /**
     * 添加子节点
     *
     * @param view view
     */
    void addChild(ViewContainer view);

    /**
     * 移除指定子节点
     *
     * @param view 子节点
     */
    void removeChild(ViewContainer view);

    /**
     * 移除所有子节点
     */
    void removeAllChildren();

    /**
     * 获取所有子节点
     *
     * @return List<ViewContainer>
     */
    List<ViewContainer> getChildren();

    /**
     * 限制展示纵坐标最大值
     *
     * @param maxValue 最大值
     */
    void setYMax(float maxValue);

    /**
     * 限制展示纵坐标最小值
     *
     * @param minValue 最小值
     */
    void setYMin(float minValue);

    /**
     * 开启图片截屏
     *
     * @param open 是否开启
     */
    void snapshootSwitch(boolean open);

    boolean isSnapshootOpen();
}
