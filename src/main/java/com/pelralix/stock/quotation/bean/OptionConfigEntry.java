/*
 * Holds one set of option settings: an active flag, buy and sell fee rates, a premium rate,
 * minimum market value, minimum turnover, minimum sell-or-left amount, and two validity periods in
 * hours. It is a plain holder that does no calculation with the rates and checks no ranges, so
 * zero or negative values pass through unchanged.
 */
package com.pelralix.stock.quotation.bean;

public class OptionConfigEntry {

    /**
     * Primitive boolean, so an entry whose setActive was never called reports false from isActive.
     */
    private boolean active;
    private double buyFeeRate;
    private double minMarketValue;
    private double minTurnOver;
    private double premiumRate;
    /**
     * Stored as doubles, so fractional hours such as 1.5 are kept as given, and the class converts
     * them to no other unit.
     */
    private double quotationValidHours;
    private double resultPageValidHours;
    private double sellFeeRate;
    private double sellOrLeftMinAmount;

    public double getBuyFeeRate() {
        return buyFeeRate;
    }

    public double getMinMarketValue() {
        return minMarketValue;
    }

    public double getMinTurnOver() {
        return minTurnOver;
    }

    public double getPremiumRate() {
        return premiumRate;
    }

    public double getQuotationValidHours() {
        return quotationValidHours;
    }

    public double getResultPageValidHours() {
        return resultPageValidHours;
    }

    public double getSellFeeRate() {
        return sellFeeRate;
    }

    public double getSellOrLeftMinAmount() {
        return sellOrLeftMinAmount;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBuyFeeRate(double buyFeeRate) {
        this.buyFeeRate = buyFeeRate;
    }

    public void setMinMarketValue(double minMarketValue) {
        this.minMarketValue = minMarketValue;
    }

    public void setMinTurnOver(double minTurnOver) {
        this.minTurnOver = minTurnOver;
    }

    public void setPremiumRate(double premiumRate) {
        this.premiumRate = premiumRate;
    }

    public void setQuotationValidHours(double quotationValidHours) {
        this.quotationValidHours = quotationValidHours;
    }

    public void setResultPageValidHours(double resultPageValidHours) {
        this.resultPageValidHours = resultPageValidHours;
    }

    public void setSellFeeRate(double sellFeeRate) {
        this.sellFeeRate = sellFeeRate;
    }

    public void setSellOrLeftMinAmount(double sellOrLeftMinAmount) {
        this.sellOrLeftMinAmount = sellOrLeftMinAmount;
    }
}
