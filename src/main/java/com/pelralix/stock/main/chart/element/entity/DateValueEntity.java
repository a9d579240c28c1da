package com.pelralix.stock.main.chart.element.entity;

import android.graphics.PointF;

/**
 * One point of a line over time: the plotted value, its time in milliseconds, the raw value it
 * was computed from, and where the chart drew it (null until drawn).
 */
public class DateValueEntity {

    private float value;
    private long date;
    private double rawValue;
    private PointF position;

    public DateValueEntity(float value, long date, double rawValue) {
        this.value = value;
        this.date = date;
        this.rawValue = rawValue;
    }

    public float getValue() {
        return value;
    }

    public long getDate() {
        return date;
    }

    public double getRawValue() {
        return rawValue;
    }

    public PointF getPosition() {
        return position;
    }

    public void setPosition(PointF position) {
        this.position = position;
    }
}
