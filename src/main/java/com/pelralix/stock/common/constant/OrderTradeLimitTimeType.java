/*
 * Order time-in-force choices keyed by the strings "DAY" and "GTC", each with a localized label.
 */
package com.pelralix.stock.common.constant;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;

public enum OrderTradeLimitTimeType {
    DAY("DAY", ResourceHelper.getString(R.string.trade_order_limit_time1)),
    GTC("GTC", ResourceHelper.getString(R.string.trade_order_limit_time3));

    private String type;
    private String name;

    private OrderTradeLimitTimeType(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Both known keys re-read their resource on every call, so the labels track the current
     * language. The stored name is used only if setType changed the key to some other value, and a
     * null key throws on the switch.
     */
    public String getName() {
        switch (type) {
            case "DAY":
                return ResourceHelper.getString(R.string.trade_order_limit_time1);
            case "GTC":
                return ResourceHelper.getString(R.string.trade_order_limit_time3);
            default:
                return name;
        }
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

}
