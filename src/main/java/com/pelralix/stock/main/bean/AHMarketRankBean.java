package com.pelralix.stock.main.bean;

import com.pelralix.stock.quotation.bean.AHStockBean;

import java.util.List;

/**
 * The AH premium block of the HK quotation page, kept apart from the sorted ranking blocks.
 */
public class AHMarketRankBean extends BaseBean {
    private String name;
    private int type;
    private List<AHStockBean> data;

    public String getName() { return name; }

    public int getType() { return type; }

    public List<AHStockBean> getData() { return data; }
}
