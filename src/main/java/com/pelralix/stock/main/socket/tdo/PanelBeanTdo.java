/*
 * Mirrors a PanelBean quote snapshot for the socket layer and converts it in both directions. The
 * PanelBean constructor and toPanelBean each copy most price fields, but they are not exact
 * inverses. The constructor fills close from the price and leaves timestamp at 0, while
 * toPanelBean carries timestamp across and never writes close. avgPrice, position, openingStatus
 * and assetType (default 0) are set only through their setters or defaults.
 */
package com.pelralix.stock.main.socket.tdo;

import com.pelralix.stock.main.bean.PanelBean;

import java.io.Serializable;

public class PanelBeanTdo implements Serializable {

    // 资产类型
    private int assetType=0;

    // 字段说明
    // avgPrice=均价 change=涨跌额 changePercent=涨跌百分比 close=收盘价
    // high=最高价 lotSize=每手股数 low=最低价 marketValue=市值
    // open=开盘价 openingStatus=开市状态，默认为2
    // position=持仓 prevClose=昨收 price=成交价 timestamp=时间戳
    // turnOver=成交额 turnRate=换手率 volume=成交量

    private double avgPrice;

    /**
     * Neither the PanelBean constructor nor toPanelBean touches this field, so only setPosition
     * changes it.
     */
    private double position;

    private int lotSize;

    private double marketValue;

    /**
     * Starts at 2 for every instance, whichever constructor is used, and is not copied into the
     * PanelBean.
     */
    private int openingStatus=2;

    private double prevClose;

    /**
     * The PanelBean constructor leaves this at 0, though toPanelBean passes it on. A PanelBean
     * converted here and back therefore ends with timestamp 0.
     */
    private long timestamp;

    private String assetId;

    private double price;

    private double high;

    private double low;

    private double open;

    /**
     * Holds the PanelBean's price rather than any close value, so right after construction close
     * equals price.
     */
    private double close;

    private double turnOver;

    private double volume;

    private double change;

    private double changePercent;

    private double turnRate;

    public PanelBeanTdo() {
    }


    public PanelBean toPanelBean(){
        // Creates a fresh PanelBean on each call. Its fields are primitives and the assetId
        // string, so later changes to the returned bean leave this object unchanged.
        PanelBean panelBean=new PanelBean();
        panelBean.setAssetId(this.assetId);
        panelBean.setPrice(this.price);
        panelBean.setHigh(this.high);
        panelBean.setHigh(this.high);
        panelBean.setLow(this.low);
        panelBean.setOpen(this.open);
        panelBean.setPrevClose(this.prevClose);
        panelBean.setTurnOver(this.turnOver);
        panelBean.setVolume(this.volume);
        panelBean.setChange(this.change);
        panelBean.setChangePercent(this.changePercent);
        panelBean.setLotSize(this.lotSize);
        panelBean.setMarketValue(this.marketValue);
        panelBean.setTurnRate(this.turnRate);
        panelBean.setTimestamp(this.timestamp);

        return panelBean;
    }

    public PanelBeanTdo(PanelBean panelBean){
        this.assetId=panelBean.getAssetId();
        this.price=panelBean.getPrice();
        this.high=panelBean.getHigh();
        this.low=panelBean.getLow();
        this.open=panelBean.getOpen();
        // Close takes the latest price, so a bean with price 10.5 yields close 10.5 here.
        this.close = panelBean.getPrice();
        this.prevClose=panelBean.getPrevClose();
        this.turnOver=panelBean.getTurnOver();
        this.volume=panelBean.getVolume();
        this.change=panelBean.getChange();
        this.changePercent=panelBean.getChangePercent();
        this.lotSize=panelBean.getLotSize();
        this.marketValue=panelBean.getMarketValue();
        this.turnRate=panelBean.getTurnRate();


    }



    public String getAssetId() {
        return assetId;
    }

    public int getAssetType() {
        return assetType;
    }

    public double getAvgPrice() {
        return avgPrice;
    }

    public double getChange() {
        return change;
    }

    public double getChangePercent() {
        return changePercent;
    }

    public double getClose() {
        return close;
    }

    public double getHigh() {
        return high;
    }

    public int getLotSize() {
        return lotSize;
    }

    public double getLow() {
        return low;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public double getOpen() {
        return open;
    }

    public int getOpeningStatus() {
        return openingStatus;
    }

    public double getPosition() {
        return position;
    }

    public double getPrevClose() {
        return prevClose;
    }

    public double getPrice() {
        return price;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public double getTurnOver() {
        return turnOver;
    }

    public double getTurnRate() {
        return turnRate;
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

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public void setChangePercent(double changePercent) {
        this.changePercent = changePercent;
    }

    public void setClose(double close) {
        this.close = close;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public void setLotSize(int lotSize) {
        this.lotSize = lotSize;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public void setOpeningStatus(int openingStatus) {
        this.openingStatus = openingStatus;
    }

    public void setPosition(double position) {
        this.position = position;
    }

    public void setPrevClose(double prevClose) {
        this.prevClose = prevClose;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTurnOver(double turnOver) {
        this.turnOver = turnOver;
    }

    public void setTurnRate(double turnRate) {
        this.turnRate = turnRate;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
