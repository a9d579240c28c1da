/*
 * One dated value of a finance field: a long time, a display date string, the raw value and a
 * scaled value.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class FinanceFieldData extends BaseBean{
    private String dateStr;
    private long time;
    private float value;
    //单位为“亿”的float值
    private float valueUnit;
    public String getDateStr() {
        return dateStr;
    }

    public long getTime() {
        return time;
    }

    public float getValue() {
        return value;
    }

    public float getValueUnit() {
        return valueUnit;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setValueUnit(float valueUnit) {
        this.valueUnit = valueUnit;
    }
}
