/*
 * Holds one row of quote data as a plain mutable bean. Prices, changes and ranges are kept as
 * doubles, while most other figures, dates and counts are kept as strings. Every field has a plain
 * getter and setter except the name. For the name, getName picks a display name by the app
 * language from UserHelper and falls back to whichever of the two name fields has text. Fields
 * that are never set keep Java defaults, so doubles read 0.0, subType reads 0, and strings and the
 * timestamp read null.
 */
package com.pelralix.stock.main.bean;

import android.text.TextUtils;

import com.pelralix.stock.common.helper.UserHelper;

public class HotSearchBean {
    /**
     * The id fields are plain strings with no format check; ahAssetId and targetAssetId are
     * separate values and are never derived from assetId here.
     */
    private String ahAssetId;
    private String assetId;
    private String assetType;
    private String breakEvenPoint;
    /**
     * buy1Price and sell1Price are strings while price, open, high, low and close are doubles, so
     * callers must parse them before any arithmetic with the numeric fields.
     */
    private String buy1Price;
    /**
     * change and changePercent are stored independently; nothing here computes one from the other
     * or from price and prevClose.
     */
    private double change;
    private double changePercent;
    private double close;
    private String conversionRatio;
    private String currency;
    private String deliveryType;
    /**
     * IndustryBean keeps its up, down and same counts as ints, but this class stores downNumber,
     * sameNumber and upNumber as strings, so a missing count here is null rather than 0.
     */
    private String downNumber;
    private String exercisePrice;
    private String expiryDate;
    private String fmktVal;
    private double high;
    private String ipoPrice;
    /**
     * isTradeDay is a string, not a boolean, so checks against it must compare string values.
     */
    private String isTradeDay;
    private String lastTransactionDate;
    private String lever;
    private String listDate;
    private String listingDate;
    private String lotSize;
    private double low;
    private double marketValue;
    /**
     * name and nameEn are read together by getName; nameGccs takes no part in that choice and is
     * reachable only through its own getter.
     */
    private String name;
    private String nameEn;
    private String nameGccs;
    private double open;
    private String openInterest;
    private String openingStatus;
    private double prevClose;
    private double price;
    private String recoveryPrice;
    private String sameNumber;
    private String sell1Price;
    private String status;
    private String stockType;
    /**
     * subType is a primitive int, so an unset value reads 0 and cannot be told apart from a real
     * 0.
     */
    private int subType;
    private String targetAssetId;
    /**
     * timestamp is a boxed Long, so it is null until set; unboxing it into a long while it is null
     * throws NullPointerException.
     */
    private Long timestamp;
    private double turnOver;
    private double turnRate;
    private String upNumber;
    private String volume;
    private String warrantPremiumRate;

    /**
     * Starts from nameEn when the language code equals "en" exactly and from name otherwise. If
     * that choice is null or empty, it falls back to name when name has text, else to nameEn.
     * Example: language "en", nameEn "", name "ABC" gives "ABC"; language "zh", name null, nameEn
     * "ABC" gives "ABC". The equals check is case-sensitive, so "EN" or "en-US" takes the name
     * branch first. If both fields are empty the result is nameEn, which may be null or empty.
     */
    public String getName() {
        String localName;
        if (UserHelper.getLocalLanguage().equals("en")) {
            localName = nameEn;
        } else {
            localName = name;
        }
        // TextUtils.isEmpty treats null and "" alike, so both trigger the fallback; a string of
        // spaces does not.
        if (TextUtils.isEmpty(localName)) {
            if (TextUtils.isEmpty(name)) {
                localName = nameEn;
            } else {
                localName = name;
            }
        }
        return localName;
    }

    public String getAhAssetId() {
        return ahAssetId;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getBreakEvenPoint() {
        return breakEvenPoint;
    }

    public String getBuy1Price() {
        return buy1Price;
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

    public String getConversionRatio() {
        return conversionRatio;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getDownNumber() {
        return downNumber;
    }

    public String getExercisePrice() {
        return exercisePrice;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFmktVal() {
        return fmktVal;
    }

    public double getHigh() {
        return high;
    }

    public String getIpoPrice() {
        return ipoPrice;
    }

    public String getIsTradeDay() {
        return isTradeDay;
    }

    public String getLastTransactionDate() {
        return lastTransactionDate;
    }

    public String getLever() {
        return lever;
    }

    public String getListDate() {
        return listDate;
    }

    public String getListingDate() {
        return listingDate;
    }

    public String getLotSize() {
        return lotSize;
    }

    public double getLow() {
        return low;
    }

    public double getMarketValue() {
        return marketValue;
    }

    /**
     * Returns the raw field without the fallback used by getName, so it can be null even when
     * getName returns text.
     */
    public String getNameEn() {
        return nameEn;
    }

    public String getNameGccs() {
        return nameGccs;
    }

    public double getOpen() {
        return open;
    }

    public String getOpenInterest() {
        return openInterest;
    }

    public String getOpeningStatus() {
        return openingStatus;
    }

    public double getPrevClose() {
        return prevClose;
    }

    public double getPrice() {
        return price;
    }

    public String getRecoveryPrice() {
        return recoveryPrice;
    }

    public String getSameNumber() {
        return sameNumber;
    }

    public String getSell1Price() {
        return sell1Price;
    }

    public String getStatus() {
        return status;
    }

    public String getStockType() {
        return stockType;
    }

    public int getSubType() {
        return subType;
    }

    public String getTargetAssetId() {
        return targetAssetId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public double getTurnOver() {
        return turnOver;
    }

    public double getTurnRate() {
        return turnRate;
    }

    public String getUpNumber() {
        return upNumber;
    }

    public String getVolume() {
        return volume;
    }

    public String getWarrantPremiumRate() {
        return warrantPremiumRate;
    }

    public void setAhAssetId(String ahAssetId) {
        this.ahAssetId = ahAssetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setBreakEvenPoint(String breakEvenPoint) {
        this.breakEvenPoint = breakEvenPoint;
    }

    public void setBuy1Price(String buy1Price) {
        this.buy1Price = buy1Price;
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

    public void setConversionRatio(String conversionRatio) {
        this.conversionRatio = conversionRatio;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDownNumber(String downNumber) {
        this.downNumber = downNumber;
    }

    public void setExercisePrice(String exercisePrice) {
        this.exercisePrice = exercisePrice;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFmktVal(String fmktVal) {
        this.fmktVal = fmktVal;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public void setIpoPrice(String ipoPrice) {
        this.ipoPrice = ipoPrice;
    }

    public void setIsTradeDay(String isTradeDay) {
        this.isTradeDay = isTradeDay;
    }

    public void setLastTransactionDate(String lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public void setLever(String lever) {
        this.lever = lever;
    }

    public void setListDate(String listDate) {
        this.listDate = listDate;
    }

    public void setListingDate(String listingDate) {
        this.listingDate = listingDate;
    }

    public void setLotSize(String lotSize) {
        this.lotSize = lotSize;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }

    /**
     * setName and setNameEn only store raw values; the language choice and fallback run on each
     * getName call, so a later change of app language changes the result without touching the
     * bean.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameGccs(String nameGccs) {
        this.nameGccs = nameGccs;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public void setOpenInterest(String openInterest) {
        this.openInterest = openInterest;
    }

    public void setOpeningStatus(String openingStatus) {
        this.openingStatus = openingStatus;
    }

    public void setPrevClose(double prevClose) {
        this.prevClose = prevClose;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRecoveryPrice(String recoveryPrice) {
        this.recoveryPrice = recoveryPrice;
    }

    public void setSameNumber(String sameNumber) {
        this.sameNumber = sameNumber;
    }

    public void setSell1Price(String sell1Price) {
        this.sell1Price = sell1Price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTargetAssetId(String targetAssetId) {
        this.targetAssetId = targetAssetId;
    }

    /**
     * Passing null is allowed and returns the bean to the no-timestamp state.
     */
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTurnOver(double turnOver) {
        this.turnOver = turnOver;
    }

    public void setTurnRate(double turnRate) {
        this.turnRate = turnRate;
    }

    public void setUpNumber(String upNumber) {
        this.upNumber = upNumber;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setWarrantPremiumRate(String warrantPremiumRate) {
        this.warrantPremiumRate = warrantPremiumRate;
    }
}
