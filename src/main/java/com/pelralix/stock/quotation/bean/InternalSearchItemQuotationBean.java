/*
 * One quotation hit in search results. It holds a stock code, a stock name, a subtype and a
 * quotation type string, plus a flag read through isExist.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class InternalSearchItemQuotationBean extends BaseBean {
    /**
     * Read through isExist() and written through setExist(boolean); as a primitive, it defaults to
     * false.
     */
    private boolean isExist;
    private String quotationtype;
    private String stockCode;
    private String stockName;
    private String stockSubType;

    public String getQuotationtype() {
        return quotationtype;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public String getStockSubType() {
        return stockSubType;
    }

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        this.isExist = exist;
    }

    public void setQuotationtype(String quotationtype) {
        this.quotationtype = quotationtype;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    /**
     * This is the only writer of stockSubType. Callers must use the name setStockSubTypep, as the
     * class has no setStockSubType.
     */
    public void setStockSubTypep(String stockSubTypep) {
        this.stockSubType = stockSubTypep;
    }
}
