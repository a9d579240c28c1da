/*
 * Data holder for one trading pair's 24-hour ticker: the last trade, the 24-hour open, high and
 * low, the best bid and ask with their quantities, and volumes in base and quote terms, plus
 * display fields. Only getBaseStr and getQuoteStr hold logic. They use Android's TextUtils.isEmpty
 * to swap a null or empty value for the "- -" placeholder, so views can show them without their
 * own null checks. Every other getter returns its field unchanged.
 */
package com.pelralix.stock.quotation.bean;

import android.text.TextUtils;

import com.pelralix.stock.main.bean.BaseBean;

public class CoinBean extends BaseBean {
    /**
     * Kept as a double rather than a long, so a caller that needs an integral time must convert
     * it.
     */
    private double ts;//时间戳
    private String symbol; //交易对
    private double vol24hBase; //最近24小时交易量
    private double vol24hQuote;//按计价货币算出来的交易量
    private double lastPrice; //最新成交价
    private double lastQty; //最新成交量
    private double open24h; //24小时开盘价
    private double high24h; //24小时最高价
    private double low24h; //24小时最低价
    private double bidPrice; //买入价
    private double bidQty; //买入委托量
    private double askPrice; //卖出价
    private double askQty; //卖出委托量
    private String tag; //标签
    /**
     * Starts at 0.0, the same default a double field would get anyway. Nothing here computes it
     * from open24h and lastPrice; it holds whatever was set.
     */
    private double changePercent = 0.0; //24小时涨跌幅
    /**
     * code, base, quote, logo and name are free strings; no format is checked when they are set.
     */
    private String code;
    private String base;
    private String quote;
    private String logo;
    private String name;
    /**
     * change and changeRate are stored independently of changePercent, and this class keeps no
     * relation between the three.
     */
    private double change;
    private double changeRate;

    public double getAskPrice() {
        return askPrice;
    }

    public double getAskQty() {
        return askQty;
    }

    public String getBase() {
        return base;
    }

    /**
     * Returns base unless it is null or "". For example, null or "" gives "- -", and "abc" gives
     * "abc".
     */
    public String getBaseStr(){
        return TextUtils.isEmpty(base)?"- -":base;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public double getBidQty() {
        return bidQty;
    }

    public double getChange() {
        return change;
    }

    public double getChangePercent() {
        return changePercent;
    }

    public double getChangeRate() {
        return changeRate;
    }

    public String getCode() {
        return code;
    }

    public double getHigh24h() {
        return high24h;
    }

    public double getLastPrice() {
        return lastPrice;
    }

    public double getLastQty() {
        return lastQty;
    }

    public String getLogo() {
        return logo;
    }

    public double getLow24h() {
        return low24h;
    }

    public String getName() {
        return name;
    }

    public double getOpen24h() {
        return open24h;
    }

    public String getQuote() {
        return quote;
    }

    /**
     * Same rule as getBaseStr, applied to quote: null or "" gives "- -", and any other value is
     * returned as is.
     */
    public String getQuoteStr(){
        return TextUtils.isEmpty(quote)?"- -":quote;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTag() {
        return tag;
    }

    public double getTs() {
        return ts;
    }

    public double getVol24hBase() {
        return vol24hBase;
    }

    public double getVol24hQuote() {
        return vol24hQuote;
    }

    public void setAskPrice(double askPrice) {
        this.askPrice = askPrice;
    }

    public void setAskQty(double askQty) {
        this.askQty = askQty;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setBidPrice(double bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setBidQty(double bidQty) {
        this.bidQty = bidQty;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public void setChangePercent(double changePercent) {
        this.changePercent = changePercent;
    }

    public void setChangeRate(double changeRate) {
        this.changeRate = changeRate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHigh24h(double high24h) {
        this.high24h = high24h;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setLastQty(double lastQty) {
        this.lastQty = lastQty;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLow24h(double low24h) {
        this.low24h = low24h;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen24h(double open24h) {
        this.open24h = open24h;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTs(double ts) {
        this.ts = ts;
    }

    public void setVol24hBase(double vol24hBase) {
        this.vol24hBase = vol24hBase;
    }

    public void setVol24hQuote(double vol24hQuote) {
        this.vol24hQuote = vol24hQuote;
    }
}
