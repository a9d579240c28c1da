package com.pelralix.stock.quotation.bean;

import java.util.List;

/**
 * A hot stock of a market, with up to a few tags that say why it is hot.
 */
public class HotStockBean extends BaseStockBean {
    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }
}
