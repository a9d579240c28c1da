/*
 * Builds a one-point intraday (time-share) update for an asset. A caller creates it with previous
 * close, volume, open and latest price, may fold later ticks in with append, then calls build.
 * Build stamps the current minute and packs price, average, volume and open into a single data
 * row. It must run after the last append, because the row copies the field values at that moment.
 * The static toMin helpers round a millisecond time down to the start of its minute.
 */
package com.pelralix.stock.main.socket.tdo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeShareTdo {


    // 资产类型
    private int assetType=0;

    //  分时数据，包含分钟时间戳、最新价、均价、成交量、开盘价
    private List<Object[]> data;

    //  资产ID
    private String assetId;

    // 均价
    private double avgprice;

    // 开盘价
    private double open;

    // 昨收
    private double preClose;

    // 开市状态
    private int openingStatus;

    //  最新价
    private double price;

    //  成交量
    private double volume;


    public TimeShareTdo() {
    }

    /**
     * The first argument is stored as preClose. avgprice stays at 0 until append runs.
     */
    public TimeShareTdo(double close, String assetId, double volume, double open, double price) {
        this.assetId = assetId;
        this.preClose = close;
        this.openingStatus = 2;
        this.volume=volume;
        this.open=open;
        this.price=price;
    }

    // 截断到整分钟的毫秒时间戳
    public static Long toMin(Date date) {
        // Integer division by 60000 already drops the seconds before Math.floor sees the value.
        // For example, 125000 ms gives 2, which becomes 120000 ms.
        return Double.valueOf(Math.floor(date.getTime() / 60000L)).longValue() * 60L * 1000L;
    }

    public static Long toMin(Long time) {
        // Same rounding for a boxed millisecond value. A null argument throws when it is unboxed
        // for the division.
        return Double.valueOf(Math.floor(time / 60000L)).longValue() * 60L * 1000L;
    }

    public static void main(String[] args) {
        System.out.println(System.currentTimeMillis()-8*60*60*1000L-60*1000L);
    }

    public void append(TimeShareTdo timeShareDto) {
        // Volume accumulates, but avgprice is only the mean of the current and incoming price.
        // With price 10 and an incoming 12, avgprice becomes 11 and price becomes 12.
        this.volume += timeShareDto.getVolume();
        this.avgprice = (this.price + timeShareDto.price)/2;
        this.price = timeShareDto.price;
    }

    public TimeShareTdo build() {
        // Each call replaces data with a fresh one-row list instead of adding to earlier rows.
        this.data = new ArrayList<>(1);
        Object[] arr = {toMin(System.currentTimeMillis()), this.price, this.avgprice, this.volume, open};
        this.data.add(arr);
        return this;
    }

    @Override
    public String toString() {
        return "TimeShareTdo{" +
                "data=" + data +
                ", assetId='" + assetId + '\'' +
                '}';
    }


    public String getAssetId() {
        return assetId;
    }

    public int getAssetType() {
        return assetType;
    }

    public double getAvgprice() {
        return avgprice;
    }

    public List<Object[]> getData() {
        return data;
    }

    public double getOpen() {
        return open;
    }

    public int getOpeningStatus() {
        return openingStatus;
    }

    public double getPreClose() {
        return preClose;
    }

    public double getPrice() {
        return price;
    }

    public double getVolume() {
        return volume;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public void setAvgprice(double avgprice) {
        this.avgprice = avgprice;
    }

    public void setData(List<Object[]> data) {
        this.data = data;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public void setOpeningStatus(int openingStatus) {
        this.openingStatus = openingStatus;
    }

    public void setPreClose(double preClose) {
        this.preClose = preClose;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
