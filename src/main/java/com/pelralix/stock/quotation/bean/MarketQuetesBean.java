/*
 * Pairs a coin string and a market string with a nested TickerDTO that holds the figures for that
 * pair. The outer bean only stores and returns the ticker reference, so the ticker stays null
 * until setTicker is called. A TickerDTO created with new starts with every figure set to the
 * string "0".
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class MarketQuetesBean extends BaseBean{

    private String coin;
    private String market;
    /**
     * May be null, because no default ticker is created for a new bean.
     */
    private TickerDTO ticker;

    public String getCoin() {
        return coin;
    }

    public String getMarket() {
        return market;
    }

    public TickerDTO getTicker() {
        return ticker;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setTicker(TickerDTO ticker) {
        this.ticker = ticker;
    }

    /**
     * Keeps every figure as a String rather than a number, so callers must parse them. Each field
     * starts as "0", so a getter never returns null unless a setter was given null.
     */
    public static class TickerDTO {

        private String vol="0";
        private String high="0";
        private String low="0";
        private String last24="0";
        private String last="0";
        private String money="0";
        private String buy="0";
        private String sell="0";
        /**
         * Stored as text like the other figures, and the class does no rounding or sign handling
         * on it.
         */
        private String range="0";

        public String getBuy() {
            return buy;
        }

        public String getHigh() {
            return high;
        }

        public String getLast() {
            return last;
        }

        public String getLast24() {
            return last24;
        }

        public String getLow() {
            return low;
        }

        public String getMoney() {
            return money;
        }

        public String getRange() {
            return range;
        }

        public String getSell() {
            return sell;
        }

        public String getVol() {
            return vol;
        }

        public void setBuy(String buy) {
            this.buy = buy;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public void setLast24(String last24) {
            this.last24 = last24;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public void setSell(String sell) {
            this.sell = sell;
        }

        public void setVol(String vol) {
            this.vol = vol;
        }
    }
}
