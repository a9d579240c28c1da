/*
 * Describes one option listing: its direction, money type, underlying code and name, an int id,
 * and a boxed expiration month, premium and strike price. Gson SerializedName annotations bind
 * each field to a JSON key with the same spelling.
 */
package com.pelralix.stock.quotation.bean;

import com.google.gson.annotations.SerializedName;

public class OptionListItemBean {

    /**
     * The annotation fixes the JSON key, so renaming the Java field leaves the wire name
     * unchanged. Changing the annotation string instead changes the key that Gson reads and
     * writes.
     */
    @SerializedName("direction")
    private String direction;
    /**
     * Boxed types can hold null, so a missing expirationMonth, premium or strikePrice stays null.
     * Unboxing such a null into a primitive throws NullPointerException.
     */
    @SerializedName("expirationMonth")
    private Integer expirationMonth;
    /**
     * A primitive int, so it reads 0 when the key is absent.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("moneyType")
    private String moneyType;
    @SerializedName("premium")
    private Double premium;
    @SerializedName("strikePrice")
    private Double strikePrice;
    @SerializedName("underlyingCode")
    private String underlyingCode;
    @SerializedName("underlyingName")
    private String underlyingName;

    public String getDirection() {
        return direction;
    }

    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    public int getId() {
        return id;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public Double getPremium() {
        return premium;
    }

    public Double getStrikePrice() {
        return strikePrice;
    }

    public String getUnderlyingCode() {
        return underlyingCode;
    }

    public String getUnderlyingName() {
        return underlyingName;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public void setPremium(Double premium) {
        this.premium = premium;
    }

    public void setStrikePrice(Double strikePrice) {
        this.strikePrice = strikePrice;
    }

    public void setUnderlyingCode(String underlyingCode) {
        this.underlyingCode = underlyingCode;
    }

    public void setUnderlyingName(String underlyingName) {
        this.underlyingName = underlyingName;
    }
}
