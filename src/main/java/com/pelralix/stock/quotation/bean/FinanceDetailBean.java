/*
 * Data holder for one financial statement of an asset, carrying identifiers, market,
 * classification, statement type and its FinanceItem lines. It also holds a currency name and a
 * currency code, but no name or time list.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

public class FinanceDetailBean extends BaseBean {
    private String assetId;
    private String classification;
    /**
     * currency and currencyCode are two separate strings; this class neither derives one from the
     * other nor checks that they agree.
     */
    private String currency;
    private String currencyCode;
    private String financialType;
    /**
     * The same list instance passed to setItems is returned by getItems; no copy is made.
     */
    private List<FinanceItem> items;
    private String market;

    public String getAssetId() {
        return assetId;
    }

    public String getClassification() {
        return classification;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getFinancialType() {
        return financialType;
    }

    public List<FinanceItem> getItems() {
        return items;
    }

    public String getMarket() {
        return market;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setFinancialType(String financialType) {
        this.financialType = financialType;
    }

    public void setItems(List<FinanceItem> items) {
        this.items = items;
    }

    public void setMarket(String market) {
        this.market = market;
    }
}
