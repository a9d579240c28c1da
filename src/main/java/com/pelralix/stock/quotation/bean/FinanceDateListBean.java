/*
 * Data holder for one financial statement of an asset. It carries the asset id, market, name,
 * classification and statement type, the FinanceItem lines of the statement, and a list of times
 * as Long values. It has no logic beyond getters and setters.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

public class FinanceDateListBean extends BaseBean  {
    private String assetId;
    private String classification;
    private String financialType;
    /**
     * Items are kept by reference; the setter and getter neither copy the list nor check its
     * contents.
     */
    private List<FinanceItem> items;
    private String market;
    private String name;
    /**
     * Boxed Long values in a list. No rule here ties the number of times to the number of items,
     * so callers must match them up themselves.
     */
    private List<Long> times;

    public String getAssetId() {
        return assetId;
    }

    public String getClassification() {
        return classification;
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

    public String getName() {
        return name;
    }

    public List<Long> getTimes() {
        return times;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setClassification(String classification) {
        this.classification = classification;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setTimes(List<Long> times) {
        this.times = times;
    }
}
