/*
 * Describes the status of one new stock issue: its stock code and name, a separate purchase code
 * and name, and four int counts named darkPanelCnt, hasListingCnt, waitListingCnt and
 * willPurchaseCnt. It is a plain holder that neither derives nor cross-checks any field, so each
 * count is whatever its setter last received.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class NewStockStatusBean extends BaseBean {
    /**
     * Primitive ints default to 0, so a count that was never set looks the same as a real zero.
     */
    private int darkPanelCnt;
    private int hasListingCnt;
    /**
     * Kept apart from stockCode and stockName, and the class does not require the two codes to
     * differ or to match.
     */
    private String purchaseCode;
    private String purchaseName;
    private String stockCode;
    private String stockName;
    private int waitListingCnt;
    private int willPurchaseCnt;

    public int getDarkPanelCnt() {
        return this.darkPanelCnt;
    }

    public int getHasListingCnt() {
        return this.hasListingCnt;
    }

    public String getPurchaseCode() {
        return this.purchaseCode;
    }

    public String getPurchaseName() {
        return this.purchaseName;
    }

    public String getStockCode() {
        return this.stockCode;
    }

    public String getStockName() {
        return this.stockName;
    }

    public int getWaitListingCnt() {
        return this.waitListingCnt;
    }

    public int getWillPurchaseCnt() {
        return this.willPurchaseCnt;
    }

    public void setDarkPanelCnt(int darkPanelCnt) {
        this.darkPanelCnt = darkPanelCnt;
    }

    public void setHasListingCnt(int hasListingCnt) {
        this.hasListingCnt = hasListingCnt;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setWaitListingCnt(int waitListingCnt) {
        this.waitListingCnt = waitListingCnt;
    }

    public void setWillPurchaseCnt(int willPurchaseCnt) {
        this.willPurchaseCnt = willPurchaseCnt;
    }
}
