/*
 * Holds one quote entry on an option quote page: its id, direction, currency, premium, strike
 * price and term, plus the underlying stock's code and names. Plain getters and setters store and
 * return every field unchanged, with BaseBean as the parent. Nothing here checks or derives a
 * value.
 */
package com.pelralix.stock.main.bean;

/**
 * 报价信息
 */

public class OptionQuoteAllPageContentBean extends BaseBean {

    /**
     * 报价方向
     */
    private String direction;

    /**
     * 报价标识
     */
    private int id;
    /**
     * 币种
     */
    private String moneyType;
    /**
     * 溢酬
     */
    private double premium;
    /**
     * 行权价
     */
    private double strikePrice;
    /**
     * 期限
     */
    private double term;

    /**
     * 正股代码
     */
    private String underlyingCode;

    /**
     * 正股名称
     */
    private String underlyingName;
    /**
     * 正股英文名称
     */
    private String underlyingNameEn;


    public String getDirection() {
        return direction;
    }

    /**
     * The numeric fields are primitives, so an unset id, premium, strike or term reads as 0 and
     * cannot be told apart from a real zero.
     */
    public int getId() {
        return id;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public double getPremium() {
        return premium;
    }

    public double getStrikePrice() {
        return strikePrice;
    }

    /**
     * Term is a double, so fractional terms are kept; this class does not fix its unit.
     */
    public double getTerm() {
        return term;
    }

    public String getUnderlyingCode() {
        return underlyingCode;
    }

    public String getUnderlyingName() {
        return underlyingName;
    }

    public String getUnderlyingNameEn() {
        return underlyingNameEn;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public void setPremium(double premium) {
        this.premium = premium;
    }

    public void setStrikePrice(double strikePrice) {
        this.strikePrice = strikePrice;
    }

    public void setTerm(double term) {
        this.term = term;
    }

    public void setUnderlyingCode(String underlyingCode) {
        this.underlyingCode = underlyingCode;
    }

    public void setUnderlyingName(String underlyingName) {
        this.underlyingName = underlyingName;
    }

    public void setUnderlyingNameEn(String underlyingNameEn) {
        this.underlyingNameEn = underlyingNameEn;
    }
}
