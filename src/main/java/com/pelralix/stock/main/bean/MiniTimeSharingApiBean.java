/*
 * Holds the server data for a small intraday line chart: the asset id, opening status, previous
 * close and a list of time-stamped points. The nested point type orders itself by timestamp, so
 * the list can be put in time order with List.sort. The outer class does no sorting itself and
 * returns the list as it was set.
 */
package com.pelralix.stock.main.bean;

import java.util.List;

/**
 * 小k线的后台数据
 */
public class MiniTimeSharingApiBean{

    /**
     * 股票/期权的assetID
     */
    private String assetId;
    private List<MiniTimeSharingBean> data;
    /**
     * 开盘状态
     */
    private int openingStatus;
    /**
     * 昨收
     */
    private float preClose;

    public String getAssetId(){
        return assetId;
    }

    public List<MiniTimeSharingBean> getData(){
        return data;
    }

    public int getOpeningStatus(){
        return openingStatus;
    }

    public float getPreClose(){
        return preClose;
    }

    public void setAssetId(String assetId){
        this.assetId = assetId;
    }

    public void setData(List<MiniTimeSharingBean> data){
        this.data = data;
    }

    public void setOpeningStatus(int openingStatus){
        this.openingStatus = openingStatus;
    }

    public void setPreClose(float preClose){
        this.preClose = preClose;
    }

    /**
     * 小k线分时数据，按时间排序
     */
    public static class MiniTimeSharingBean implements Comparable<MiniTimeSharingBean>{

        /**
         * These fields are package-private, so code in this package can read them directly as well
         * as through the getters.
         */
        double change;
        double price;
        long timeMillis;

        @Override
        public int compareTo(MiniTimeSharingBean bb){
            // Orders ascending by timeMillis; Long.compare avoids the overflow a subtraction of
            // two longs could give. Equal times compare as 0.
            return Long.compare(timeMillis, bb.timeMillis);
        }

        public double getChange(){
            return change;
        }

        public double getPrice(){
            return price;
        }

        public long getTimeMillis(){
            return timeMillis;
        }

        public void setChange(double change){
            this.change = change;
        }

        public void setPrice(double price){
            this.price = price;
        }

        public void setTimeMillis(long timeMillis){
            this.timeMillis = timeMillis;
        }

    }
}
