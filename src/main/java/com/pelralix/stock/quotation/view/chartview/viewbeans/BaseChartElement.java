/*
 * Holds one chart layer's data list and an optional Coordinates object, and records the index of
 * the list's last element. syncCoordinates copies the inherited window start (drawPointIndex) and
 * visible point count (showPointNums) into that Coordinates, so the axis follows the window the
 * element draws.
 */
package com.pelralix.stock.quotation.view.chartview.viewbeans;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class BaseChartElement<T> extends ViewContainer{

    List<T> dataList = new ArrayList<T>();

    private Coordinates coordinates;

    int lastDataIndex;

    /**
     * Clamps the window start to the range 0 to size minus showPointNums; for example, size 100
     * with 30 shown turns 80 into 70, and a list shorter than the window gives 0.
     */
    private void checkDrawPointIndex(){
        if (drawPointIndex > dataList.size() - showPointNums) {
            drawPointIndex = dataList.size() - showPointNums;
        }
        if (drawPointIndex < 0) {
            drawPointIndex = 0;
        }
    }


    public void checkParameter() {

    }


    void syncCoordinates(){
        if (coordinates != null) {
            coordinates.setDrawPointIndex(drawPointIndex);
            coordinates.setShowPointNums(showPointNums);
        }
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    @Override
    public void setCoordinate(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public List<T> getDataList(){
        return dataList;
    }

    public BaseChartElement(Context context) {
        super(context);
    }

    public BaseChartElement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        // A null list gives 0, and an empty list gives -1.
        lastDataIndex = dataList == null ? 0 : dataList.size() -1;
    }

}
