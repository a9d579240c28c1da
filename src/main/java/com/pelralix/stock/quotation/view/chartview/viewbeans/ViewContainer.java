package com.pelralix.stock.quotation.view.chartview.viewbeans;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every chart element: holds the drawing area, the visible window (drawPointIndex,
 * showPointNums), the y range and the child elements that doDraw walks.
 */
public class ViewContainer extends FrameLayout {

    /** 子节点 */
    private final List<ViewContainer> childrenList = new ArrayList<>();

    /** 坐标系区域的宽高 */
    protected int coordinateWidth = 0;
    protected int coordinateHeight = 0;
    /** Drawing size taken from the coordinate size at each draw; c and d are height and width. */
    protected float width = 0;
    protected float height = 0;
    protected float c = 0;
    protected float d = 0;
    /** 控件自身的宽高 */
    protected int viewWidth = 0;
    protected int viewHeight = 0;

    /** 显示范围的最大值、最小值 */
    protected float maxValue = 0;
    protected float minValue = 0;
    /** 数据的实际最大值、最小值 */
    protected float maxDataValue = 0;
    protected float minDataValue = 0;

    /** 起始绘制点索引和显示的点数 */
    protected int drawPointIndex = 0;
    protected int showPointNums = 1;

    protected boolean isShow = true;
    /** Set at each draw: shown and with a drawing area. */
    protected boolean drawable = false;

    protected zoomAndmoveCalculateInterface zoomCalculator = null;

    private Coordinates coordinate;

    public ViewContainer(Context context) {
        super(context);
    }

    public ViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Works out the range of the visible window, then lets every child do the same.
     */
    public void doDraw(Canvas canvas) {
        if (isShow) {
            calculateData();
        }
        for (ViewContainer child : childrenList) {
            child.doDraw(canvas);
        }
    }

    /**
     * Takes the range from the zoom calculator when one is set; otherwise the range stays as set.
     */
    public void calculateData() {
        if (zoomCalculator != null) {
            maxValue = zoomCalculator.onCalculateMax(drawPointIndex, showPointNums);
            minValue = zoomCalculator.onCalculateMin(drawPointIndex, showPointNums);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = coordinateWidth;
        height = coordinateHeight;
        d = width;
        c = height;
        drawable = isShow && width > 0 && height > 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * y of a value: maxValue at the top, minValue at the bottom of the area.
     */
    public float calculateY(float value) {
        if (maxValue == minValue) {
            return coordinateHeight / 2f;
        }
        return coordinateHeight * (1.0f - (value - minValue) / (maxValue - minValue));
    }

    /** 每个点所占的宽度 */
    public float getPxWidth() {
        return showPointNums > 0 ? (float) coordinateWidth / showPointNums : 0;
    }

    public void addChildren(ViewContainer child) {
        childrenList.add(child);
    }

    public void removeChildren(ViewContainer child) {
        childrenList.remove(child);
    }

    public List<ViewContainer> getChildrenList() {
        return childrenList;
    }

    public void setCoordinate(Coordinates coordinates) {
        this.coordinate = coordinates;
    }

    public void setCoordinateHeight(float coordinateHeight) {
        this.coordinateHeight = (int) coordinateHeight;
    }

    public void setCoordinateWidth(float coordinateWidth) {
        this.coordinateWidth = (int) coordinateWidth;
    }

    public float getCoordinateHeight() {
        return coordinateHeight;
    }

    public float getCoordinateWidth() {
        return coordinateWidth;
    }

    public void setYMax(float max) {
        this.maxValue = max;
    }

    public void setYMin(float min) {
        this.minValue = min;
    }

    public float getYMax() {
        return maxValue;
    }

    public float getYMin() {
        return minValue;
    }

    public void setMaxDataValue(float maxDataValue) {
        this.maxDataValue = maxDataValue;
    }

    public void setMinDataValue(float minDataValue) {
        this.minDataValue = minDataValue;
    }

    public float getMaxDataValue() {
        return maxDataValue;
    }

    public float getMinDataValue() {
        return minDataValue;
    }

    public int getDrawPointIndex() {
        return drawPointIndex;
    }

    public void setDrawPointIndex(int drawPointIndex) {
        this.drawPointIndex = drawPointIndex;
    }

    public int getShowPointNums() {
        return showPointNums;
    }

    public void setShowPointNums(int showPointNums) {
        this.showPointNums = showPointNums;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setZoomAndmoveCalculateInterface(zoomAndmoveCalculateInterface calculator) {
        this.zoomCalculator = calculator;
    }

    /**
     * Range of the window that starts at drawIndex and holds length points.
     */
    public interface zoomAndmoveCalculateInterface {
        float onCalculateMax(int drawIndex, int length);

        float onCalculateMin(int drawIndex, int length);
    }
}
