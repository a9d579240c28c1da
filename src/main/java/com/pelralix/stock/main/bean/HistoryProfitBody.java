/*
 * Pairs an index name with a list of HistoryProfit points; Gson decodes each list element through
 * HistoryProfit's array deserializer, and both fields stay null until set.
 */
package com.pelralix.stock.main.bean;

import java.util.List;

public class HistoryProfitBody {

    private String indexName;
    private List<HistoryProfit> data;

    public HistoryProfitBody() {
    }

    public List<HistoryProfit> getData() {
        return data;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setData(List<HistoryProfit> data) {
        this.data = data;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }
}
