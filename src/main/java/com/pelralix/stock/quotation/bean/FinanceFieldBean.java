package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

/**
 * History of one finance field: its values by date, in unit and currency.
 */
public class FinanceFieldBean extends BaseBean {
    private String unit;
    private String currency;
    private List<FinanceFieldData> data;

    public String getUnit() {
        return unit;
    }

    public String getCurrency() {
        return currency;
    }

    public List<FinanceFieldData> getData() {
        return data;
    }
}
