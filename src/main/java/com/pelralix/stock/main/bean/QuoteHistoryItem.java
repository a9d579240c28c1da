/*
 * Records one quote history entry: ids, creation and expiration times, a premium, two match flags,
 * an OptionProduct part and a status string.
 */
package com.pelralix.stock.main.bean;

public class QuoteHistoryItem {
    /**
     * The long fields are primitives behind Long accessors. Getters box the stored value, and
     * setters unbox their argument, so passing null to setCreateTime, setExpirationTime, setId or
     * setQuoteId throws NullPointerException. Unset values read as 0, never null.
     */
    private long createTime;
    private long expirationTime;
    private long id;
    private boolean matchedPremium;
    private boolean matchedProduct;
    private double premium;
    private OptionProduct productPart;
    private long quoteId;
    /**
     * rfqQuoteStatus is free text, and nothing here restricts its values.
     */
    private String rfqQuoteStatus;

    public Long getCreateTime() {
        return createTime;
    }

    public Long getExpirationTime() {
        return expirationTime;
    }

    public Long getId() {
        return id;
    }

    public double getPremium() {
        return premium;
    }

    public OptionProduct getProductPart() {
        return productPart;
    }

    public Long getQuoteId() {
        return quoteId;
    }

    public String getRfqQuoteStatus() {
        return rfqQuoteStatus;
    }

    public boolean isMatchedPremium() {
        return matchedPremium;
    }

    public boolean isMatchedProduct() {
        return matchedProduct;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setExpirationTime(Long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMatchedPremium(boolean matchedPremium) {
        this.matchedPremium = matchedPremium;
    }

    public void setMatchedProduct(boolean matchedProduct) {
        this.matchedProduct = matchedProduct;
    }

    public void setPremium(double premium) {
        this.premium = premium;
    }

    public void setProductPart(OptionProduct productPart) {
        this.productPart = productPart;
    }

    public void setQuoteId(Long quoteId) {
        this.quoteId = quoteId;
    }

    public void setRfqQuoteStatus(String rfqQuoteStatus) {
        this.rfqQuoteStatus = rfqQuoteStatus;
    }
}
