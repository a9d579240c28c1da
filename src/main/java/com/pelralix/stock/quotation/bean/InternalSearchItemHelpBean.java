package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * A help-centre entry in search results; quotationtype tells which business it belongs to
 * (SECURITY, FINANCING, CRYPTO, MCEX, COMMON).
 */
public class InternalSearchItemHelpBean extends BaseBean {
    private long id;
    private String title;
    private String content;
    private String quotationtype;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getQuotationtype() {
        return quotationtype;
    }
}
