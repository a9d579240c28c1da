/*
 * Takes a snapshot of a panel's session figures through generate and turns it back into a panel
 * through toPanelBean, so the same quote can be shown with the panel views. Between the two, only
 * price, change, changePercent and currentPrice can change. generate does not copy currentPrice,
 * which therefore stays at 0 until it is assigned. Until then, getNowPrice falls back to price.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;
import com.pelralix.stock.main.bean.PanelBean;

import java.io.Serializable;

/**
 * Quote of an asset outside the regular session (pre-market, after-hours), as pushed or cut from a
 * PanelBean. currentPrice is the latest traded price, written by the socket handlers.
 */
public class NonIntradayBean extends BaseBean implements Serializable {
    private String assetId;
    private String name;
    private int subType;
    private double price;
    private double change;
    private double changePercent;
    private double high;
    private double low;
    private double volume;
    private double turnOver;
    private double prevClose;
    /**
     * Starts at 0. A value of 0 or less counts as not set, and getNowPrice then ignores it.
     */
    public double currentPrice;

    /**
     * Takes the session quote of a panel.
     */
    public static NonIntradayBean generate(PanelBean panelBean) {
        // Copies every session figure except currentPrice, so a fresh bean reports price as its
        // now-price.
        NonIntradayBean bean = new NonIntradayBean();
        bean.assetId = panelBean.getAssetId();
        bean.name = panelBean.getName();
        bean.subType = panelBean.getSubType();
        bean.price = panelBean.getPrice();
        bean.change = panelBean.getChange();
        bean.changePercent = panelBean.getChangePercent();
        bean.high = panelBean.getHigh();
        bean.low = panelBean.getLow();
        bean.volume = panelBean.getVolume();
        bean.turnOver = panelBean.getTurnOver();
        bean.prevClose = panelBean.getPrevClose();
        return bean;
    }

    /**
     * A panel that shows this quote.
     */
    public PanelBean toPanelBean() {
        PanelBean panelBean = new PanelBean();
        panelBean.setAssetId(assetId);
        panelBean.setName(name);
        panelBean.setSubType(subType);
        panelBean.setPrice(price);
        panelBean.setChange(change);
        panelBean.setChangePercent(changePercent);
        panelBean.setHigh(high);
        panelBean.setLow(low);
        panelBean.setVolume(volume);
        panelBean.setTurnover(turnOver);
        panelBean.setPrevClose(prevClose);
        // Carries the latest traded price across, so the panel's now-price agrees with this bean's
        // getNowPrice.
        panelBean.currentPrice = currentPrice;
        return panelBean;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getName() {
        return name;
    }

    public int getSubType() {
        return subType;
    }

    public double getPrice() {
        return price;
    }

    /** As PanelBean.getNowPrice: the latest traded price when above zero, else the session price. */
    public double getNowPrice() {
        // Example: with currentPrice 12.3 and price 12.0 this returns 12.3. With currentPrice
        // still 0, it returns 12.0.
        return currentPrice > 0 ? currentPrice : price;
    }

    /**
     * Only price, change and changePercent have setters. The other figures keep what generate
     * copied.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public double getChange() {
        return change;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public double getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(double changePercent) {
        this.changePercent = changePercent;
    }

    public double getHigh() {
        return high;
    }

    public double getLow() {
        return low;
    }

    public double getVolume() {
        return volume;
    }

    public double getTurnOver() {
        return turnOver;
    }

    /**
     * Reads the same field as getTurnOver. The two spellings always return the same value.
     */
    public double getTurnover() {
        return turnOver;
    }

    public double getPrevClose() {
        return prevClose;
    }
}
