package com.pelralix.stock.main.bean;

import com.pelralix.stock.quotation.bean.BaseStockBean;

import java.util.List;

/**
 * One ranking block of a market's quotation page (top gainers, turnover, ETFs ...): its title,
 * its type (a MarketRankType), its place among the blocks and its stocks.
 */
public class MarketRankBean extends BaseBean {
    private String name;
    private int type;
    private int order;
    private List<BaseStockBean> data;

    public String getName() { return name; }

    public int getType() { return type; }

    public int getOrder() { return order; }

    public List<BaseStockBean> getData() { return data; }
}
