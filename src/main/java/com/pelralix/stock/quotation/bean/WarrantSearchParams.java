/*
 * Holds warrant search criteria as plain strings, one field per filter. Every field starts null,
 * and each setter stores its argument as given, with no parsing, trimming or range checks. Any
 * format rules for ratios, prices or dates are left to the code that reads the getters.
 */
package com.pelralix.stock.quotation.bean;

public class WarrantSearchParams {
    /**
     * Several property names match StockFieldName keys: conversionRatio, exercisePrice,
     * expiryDate, lever, recoveryPrice, streetRatio and warrantPremiumRate. The price side is
     * named priceSide here but priceInOut there.
     */
    private String conversionRatio; // 换股比例
    private String exercisePrice; // 行使价
    private String expiryDate; // 到期日期
    /**
     * Numbers and dates are kept as text, so null, an empty string and "0" stay distinct values
     * and none of them is turned into zero.
     */
    private String lever; // 杠杆
    private String priceSide; // 价内价外状态
    private String publisher; // 发行人
    private String recoveryPrice; // 收回价
    private String streetRatio; // 街货比
    private String warrantPremiumRate; // 溢价
    /**
     * The name is plural, but this is a single String; how several subtypes would be packed into
     * it is left to the caller.
     */
    private String warrantSubTypes; //类别

    public String getConversionRatio() {
        return conversionRatio;
    }

    public String getExercisePrice() {
        return exercisePrice;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getLever() {
        return lever;
    }

    public String getPriceSide() {
        return priceSide;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getRecoveryPrice() {
        return recoveryPrice;
    }

    public String getStreetRatio() {
        return streetRatio;
    }

    public String getWarrantPremiumRate() {
        return warrantPremiumRate;
    }

    public String getWarrantSubTypes() {
        return warrantSubTypes;
    }

    public void setConversionRatio(String conversionRatio) {
        this.conversionRatio = conversionRatio;
    }

    public void setExercisePrice(String exercisePrice) {
        this.exercisePrice = exercisePrice;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setLever(String lever) {
        this.lever = lever;
    }

    public void setPriceSide(String priceSide) {
        this.priceSide = priceSide;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setRecoveryPrice(String recoveryPrice) {
        this.recoveryPrice = recoveryPrice;
    }

    public void setStreetRatio(String streetRatio) {
        this.streetRatio = streetRatio;
    }

    public void setWarrantPremiumRate(String warrantPremiumRate) {
        this.warrantPremiumRate = warrantPremiumRate;
    }

    public void setWarrantSubTypes(String warrantSubTypes) {
        this.warrantSubTypes = warrantSubTypes;
    }
}
