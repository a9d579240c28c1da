/*
 * Extends BaseStockBean with warrant figures: lever and actualLever, conversionRatio,
 * exercisePrice, expiryDate, recoveryPrice and fromRecoveryPrice, hedge, impliedVolatility,
 * priceInOut, streetCargo, streetRatio and warrantPremiumRate. WarrantFilterApiBean uses it as the
 * type of its data rows.
 */
package com.pelralix.stock.quotation.bean;

public class WarrantBean extends BaseStockBean {
    /**
     * Every field is a wrapper (Double or Long), so a value that is never set stays null rather
     * than 0, and unboxing a getter's result into a primitive, as in double d = getLever(), throws
     * a NullPointerException when it is null.
     */
    private Double actualLever;
    private Double conversionRatio;
    private Double exercisePrice;
    /**
     * expiryDate is a Long; nothing in this class converts it to a date or compares it with the
     * current time.
     */
    private Long expiryDate;
    private Double fromRecoveryPrice;
    private Double hedge;
    private Double impliedVolatility;
    /**
     * lever and actualLever are stored separately, as are recoveryPrice and fromRecoveryPrice, and
     * no getter computes one from the other.
     */
    private Double lever;
    private Double priceInOut;
    private Double recoveryPrice;
    private Double streetCargo;
    private Double streetRatio;
    private Double warrantPremiumRate;

    public Double getActualLever() {
        return actualLever;
    }

    public Double getConversionRatio() {
        return conversionRatio;
    }

    public Double getExercisePrice() {
        return exercisePrice;
    }

    public Long getExpiryDate() {
        return expiryDate;
    }

    public Double getFromRecoveryPrice() {
        return fromRecoveryPrice;
    }

    public Double getHedge() {
        return hedge;
    }

    public Double getImpliedVolatility() {
        return impliedVolatility;
    }

    public Double getLever() {
        return lever;
    }

    public Double getPriceInOut() {
        return priceInOut;
    }

    public Double getRecoveryPrice() {
        return recoveryPrice;
    }

    public Double getStreetCargo() {
        return streetCargo;
    }

    public Double getStreetRatio() {
        return streetRatio;
    }

    public Double getWarrantPremiumRate() {
        return warrantPremiumRate;
    }

    public void setActualLever(Double actualLever) {
        this.actualLever = actualLever;
    }

    public void setConversionRatio(Double conversionRatio) {
        this.conversionRatio = conversionRatio;
    }

    public void setExercisePrice(Double exercisePrice) {
        this.exercisePrice = exercisePrice;
    }

    public void setExpiryDate(Long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFromRecoveryPrice(Double fromRecoveryPrice) {
        this.fromRecoveryPrice = fromRecoveryPrice;
    }

    public void setHedge(Double hedge) {
        this.hedge = hedge;
    }

    public void setImpliedVolatility(Double impliedVolatility) {
        this.impliedVolatility = impliedVolatility;
    }

    public void setLever(Double lever) {
        this.lever = lever;
    }

    public void setPriceInOut(Double priceInOut) {
        this.priceInOut = priceInOut;
    }

    public void setRecoveryPrice(Double recoveryPrice) {
        this.recoveryPrice = recoveryPrice;
    }

    public void setStreetCargo(Double streetCargo) {
        this.streetCargo = streetCargo;
    }

    public void setStreetRatio(Double streetRatio) {
        this.streetRatio = streetRatio;
    }

    public void setWarrantPremiumRate(Double warrantPremiumRate) {
        this.warrantPremiumRate = warrantPremiumRate;
    }
}
