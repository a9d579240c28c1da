/*
 * Holds the labels for a left and a right scale plus max and min as strings, all supplied together
 * through the only constructor.
 */
package com.pelralix.stock.quotation.bean;

import java.util.ArrayList;
import java.util.List;

public class ScaleBean {

    private String max;
    private String min;
    /**
     * The empty-list initializer runs before the constructor body, which then replaces it with the
     * caller's argument, so leftScale is null if null is passed; both lists are kept by reference,
     * not copied.
     */
    private List<String> leftScale = new ArrayList<>();
    private List<String> rightScale;

    public ScaleBean(List<String> leftScale, List<String> rightScale, String max, String min) {
        this.leftScale = leftScale;
        this.rightScale = rightScale;
        this.max = max;
        this.min = min;
    }

    public List<String> getLeftScale() {
        return leftScale;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public List<String> getRightScale() {
        return rightScale;
    }

    public void setLeftScale(List<String> leftScale) {
        this.leftScale = leftScale;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setRightScale(List<String> rightScale) {
        this.rightScale = rightScale;
    }
}
