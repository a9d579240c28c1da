/*
 * Wraps a list of BrokerBean entries with an int dataVersion. Each entry is read by BrokerBean's
 * own array deserializer when Gson parses this type, and data stays null until set.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

public class BrokerMapBean extends BaseBean {
    private List<BrokerBean> data;
    private int dataVersion;

    public List<BrokerBean> getData() {
        return data;
    }

    public int getDataVersion() {
        return dataVersion;
    }

    public void setData(List<BrokerBean> data) {
        this.data = data;
    }

    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }
}
