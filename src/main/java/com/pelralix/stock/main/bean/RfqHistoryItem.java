/*
 * Mutable holder for one history record of sixteen fields, each with a getter and setter and no
 * other logic. Most numeric fields are boxed (Long, Double), so they stay null until set, while
 * idX, orderRequestId, userId and rfqOnlyFirst are primitives that default to 0 or false. Callers
 * who unbox the boxed getters must check for null first. productPart holds an OptionProduct
 * reference exactly as it was set.
 */
package com.pelralix.stock.main.bean;

public class RfqHistoryItem {
    /**
     * Boxed Long, so null means no value was set, which is distinct from 0.
     */
    private Long acceptedRelationId;

    private Long createTime;

    /**
     * createTimeX is separate from createTime; each has its own getter and setter, and nothing
     * keeps the two in step.
     */
    private Long createTimeX;

    private Double estimatedAmount;

    private Long id;

    /**
     * idX is a primitive int, unlike the boxed id, so an unset value reads as 0 rather than null.
     */
    private int idX;

    private String moneyType;

    private Double notionalMarketValue;

    private String ordType;

    private int orderRequestId;

    private Double premiumExpectMax;

    private Double price;

    private OptionProduct productPart;

    private boolean rfqOnlyFirst;

    private String rfqQuoteStatus;

    private int userId;

    public Long getAcceptedRelationId() {
        return acceptedRelationId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getCreateTimeX() {
        return createTimeX;
    }

    /**
     * Returns null when unset; auto-unboxing the result into a double then throws
     * NullPointerException.
     */
    public Double getEstimatedAmount() {
        return estimatedAmount;
    }

    public Long getId() {
        return id;
    }

    public int getIdX() {
        return idX;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public Double getNotionalMarketValue() {
        return notionalMarketValue;
    }

    public String getOrdType() {
        return ordType;
    }

    public int getOrderRequestId() {
        return orderRequestId;
    }

    public Double getPremiumExpectMax() {
        return premiumExpectMax;
    }

    public Double getPrice() {
        return price;
    }

    public OptionProduct getProductPart() {
        return productPart;
    }

    /**
     * Returns the primitive flag, which is false when never set.
     */
    public boolean getRfqOnlyFirst() {
        return rfqOnlyFirst;
    }

    public String getRfqQuoteStatus() {
        return rfqQuoteStatus;
    }

    public int getUserId() {
        return userId;
    }

    public void setAcceptedRelationId(Long acceptedRelationId) {
        this.acceptedRelationId = acceptedRelationId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeX(Long createTimeX) {
        this.createTimeX = createTimeX;
    }

    public void setEstimatedAmount(Double estimatedAmount) {
        this.estimatedAmount = estimatedAmount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdX(int idX) {
        this.idX = idX;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public void setNotionalMarketValue(Double notionalMarketValue) {
        this.notionalMarketValue = notionalMarketValue;
    }

    public void setOrdType(String ordType) {
        this.ordType = ordType;
    }

    public void setOrderRequestId(int orderRequestId) {
        this.orderRequestId = orderRequestId;
    }

    public void setPremiumExpectMax(Double premiumExpectMax) {
        this.premiumExpectMax = premiumExpectMax;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductPart(OptionProduct productPart) {
        this.productPart = productPart;
    }

    public void setRfqOnlyFirst(boolean rfqOnlyFirst) {
        this.rfqOnlyFirst = rfqOnlyFirst;
    }

    public void setRfqQuoteStatus(String rfqQuoteStatus) {
        this.rfqQuoteStatus = rfqQuoteStatus;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
