/*
 * One line of a financial statement, keyed by an int field code and a name. It carries a float
 * value, a display string, an optional rate and a selection flag for the UI.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class FinanceItem extends BaseBean {
    private int field;
    private String name;
    // “field”与“name”相对应
    private float value;

    private String valueStr;
    /**
     * A boxed Float that starts as null, so "no rate" stays distinct from a rate of 0. Callers
     * must check for null before unboxing, or they get a NullPointerException.
     */
    private Float rate = null;
    private boolean isSelected;

    public int getField() {
        return field;
    }

    public String getName() {
        return name;
    }

    public Float getRate() {
        return rate;
    }

    public float getValue() {
        return value;
    }

    public String getValueStr() {
        return valueStr;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setField(int field) {
        this.field = field;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate(Float rate) {
        this.rate = rate;
    }

    /**
     * Writes the isSelected field that isSelected() reads back.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }
}
