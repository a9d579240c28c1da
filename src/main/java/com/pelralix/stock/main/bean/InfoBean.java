package com.pelralix.stock.main.bean;

/**
 * One news item, announcement or research report. module and id open its detail page; a stock
 * it is about is named by stockCode and market with that stock's change. dateTitle is set by the
 * list, for the first item of each day.
 */
public class InfoBean extends BaseBean {
    private String id;
    private String module;
    private String title;
    private String coverUrl;
    private String url;
    private long time;
    private String stockCode;
    private String market;
    private double change;
    private String dateTitle;

    public String getId() { return id; }

    public String getModule() { return module; }

    public String getTitle() { return title; }

    public String getCoverUrl() { return coverUrl; }

    public String getUrl() { return url; }

    public long getTime() { return time; }

    public String getStockCode() { return stockCode; }

    public String getMarket() { return market; }

    public double getChange() { return change; }

    public void setChange(double change) { this.change = change; }

    public String getDateTitle() { return dateTitle; }

    public void setDateTitle(String dateTitle) { this.dateTitle = dateTitle; }
}
