/*
 * Holds one money-flow sample: the total amount, inflows split into super-large, large, medium and
 * small orders, and the sample time both as a string and as a millisecond timestamp. Samples sort
 * ascending by timestamp. toString renders the timestamp as hours and minutes, so a sample can
 * serve directly as a chart axis label.
 */
package com.pelralix.stock.main.bean;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.utils.DateUtils;

/**
 * 资金流信息
 */
public class MoneyFlowBean implements Comparable<MoneyFlowBean>{

    private double amount;

    /**
     * 超大单流入
     */
    private double capitalBigFunds;
    /**
     * 大单流入
     */
    private double capitalLargeFunds;
    /**
     * 中单流入
     */
    private double capitalMidFunds;
    /**
     * 小单流入
     */
    private double capitalSmallFunds;
    /**
     * 时间
     */
    private String time;
    /**
     * 时间戳，毫秒
     */
    private long timeStamp;

    @Override
    public int compareTo(@NonNull MoneyFlowBean bb){
        // Compares only timeStamp, so two samples at the same millisecond compare as equal even
        // when their amounts differ.
        return Long.compare(timeStamp, bb.timeStamp);
    }

    public double getAmount(){
        return amount;
    }

    public double getCapitalBigFunds(){
        return capitalBigFunds;
    }

    public double getCapitalLargeFunds(){
        return capitalLargeFunds;
    }

    public double getCapitalMidFunds(){
        return capitalMidFunds;
    }

    public double getCapitalSmallFunds(){
        return capitalSmallFunds;
    }

    public String getTime(){
        return time;
    }

    public long getTimeStamp(){
        return timeStamp;
    }

    public void setAmount(double amount){
        this.amount = amount;
    }

    public void setCapitalBigFunds(double capitalBigFunds){
        this.capitalBigFunds = capitalBigFunds;
    }

    public void setCapitalLargeFunds(double capitalLargeFunds){
        this.capitalLargeFunds = capitalLargeFunds;
    }

    public void setCapitalMidFunds(double capitalMidFunds){
        this.capitalMidFunds = capitalMidFunds;
    }

    public void setCapitalSmallFunds(double capitalSmallFunds){
        this.capitalSmallFunds = capitalSmallFunds;
    }

    public void setTime(String time){
        this.time = time;
    }

    public void setTimeStamp(long timeStamp){
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString(){
        // Formats timeStamp with the pattern HH:mm and ignores the time string. A bean whose
        // timeStamp was never set prints from 0, and two samples a day apart print the same label.
        return DateUtils.timeMillis2Str(timeStamp, "HH:mm");
    }

}
