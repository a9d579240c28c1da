package com.pelralix.stock.main.chart.element.entity;

import java.util.List;

/**
 * One line of a chart: its points and how it is drawn.
 */
public class LineEntity<T> {

    private String title;
    private int lineColor;
    private int pointColor;
    /** How the chart draws the line (its subclass decides the meaning of each mode, e.g. plain or filled). */
    private int lineDisplayMode;
    private List<T> lineData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getPointColor() {
        return pointColor;
    }

    public void setPointColor(int pointColor) {
        this.pointColor = pointColor;
    }

    public int getLineDisplayMode() {
        return lineDisplayMode;
    }

    public void setLineDisplayMode(int lineDisplayMode) {
        this.lineDisplayMode = lineDisplayMode;
    }

    public List<T> getLineData() {
        return lineData;
    }

    public void setLineData(List<T> lineData) {
        this.lineData = lineData;
    }
}
