/*
 * Holds one snapshot of aggregate statistics: buy and sell totals, bull and bear totals, quality
 * ratios, a market average and an overall count, most paired with a percentage. Every field is a
 * double that reads 0.0 until set, and each setter stores its value as given. No percentage is
 * computed from the amounts here, and nothing checks that paired ratios add up.
 */
package com.pelralix.stock.main.bean;

public class WrntStatisticsBean extends BaseBean {
    /**
     * 卖出金额总额
     */
    private double sellAmount;
    /**
     * 卖出比例
     */
    private double sellPercent;
    /**
     * 买入金额总额
     */
    private double buyAmount;
    /**
     * 买入比例
     */
    private double buyPercent;
    /**
     * 牛证金额总额
     */
    private double cattleAmount;
    /**
     * 牛证比例
     */
    private double cattlePercent;
    /**
     * 熊证金额总额
     */
    private double bearAmount;
    /**
     * 熊证比例
     */
    private double bearPercent;
    /**
     * 优质比例
     */
    private double finePercent;
    /**
     * 劣质比例
     */
    private double badPercent;
    /**
     * 市场均值
     */
    private double marketAmount;
    /**
     * 收盘后，当前交易日的历史牛熊证数据总笔数
     */
    private double wrntAmount;
    /**
     * Undocumented ratio that sits next to wrntAmount; like every other field here it is stored
     * exactly as set, with no range check.
     */
    private double wrntPercent;

    /**
     * Accessors are ordered alphabetically by field name rather than in declaration order.
     */
    public double getBadPercent() {
        return badPercent;
    }

    public double getBearAmount() {
        return bearAmount;
    }

    public double getBearPercent() {
        return bearPercent;
    }

    public double getBuyAmount() {
        return buyAmount;
    }

    public double getBuyPercent() {
        return buyPercent;
    }

    public double getCattleAmount() {
        return cattleAmount;
    }

    public double getCattlePercent() {
        return cattlePercent;
    }

    public double getFinePercent() {
        return finePercent;
    }

    public double getMarketAmount() {
        return marketAmount;
    }

    public double getSellAmount() {
        return sellAmount;
    }

    public double getSellPercent() {
        return sellPercent;
    }

    /**
     * Returns the count as a double, so a whole count such as 12 comes back as 12.0; convert it
     * before showing it as an integer.
     */
    public double getWrntAmount() {
        return wrntAmount;
    }

    public double getWrntPercent() {
        return wrntPercent;
    }

    /**
     * Setters touch only their own field; updating an amount leaves its paired percentage
     * unchanged.
     */
    public void setBadPercent(double badPercent) {
        this.badPercent = badPercent;
    }

    public void setBearAmount(double bearAmount) {
        this.bearAmount = bearAmount;
    }

    public void setBearPercent(double bearPercent) {
        this.bearPercent = bearPercent;
    }

    public void setBuyAmount(double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setBuyPercent(double buyPercent) {
        this.buyPercent = buyPercent;
    }

    public void setCattleAmount(double cattleAmount) {
        this.cattleAmount = cattleAmount;
    }

    public void setCattlePercent(double cattlePercent) {
        this.cattlePercent = cattlePercent;
    }

    public void setFinePercent(double finePercent) {
        this.finePercent = finePercent;
    }

    public void setMarketAmount(double marketAmount) {
        this.marketAmount = marketAmount;
    }

    public void setSellAmount(double sellAmount) {
        this.sellAmount = sellAmount;
    }

    public void setSellPercent(double sellPercent) {
        this.sellPercent = sellPercent;
    }

    public void setWrntAmount(double wrntAmount) {
        this.wrntAmount = wrntAmount;
    }

    public void setWrntPercent(double wrntPercent) {
        this.wrntPercent = wrntPercent;
    }
}
