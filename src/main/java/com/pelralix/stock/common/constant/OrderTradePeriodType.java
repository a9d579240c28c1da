/*
 * Trading-session choices for an order, each with a localized label: 0 for regular hours and 1 for
 * pre-market.
 */
package com.pelralix.stock.common.constant;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;

public enum OrderTradePeriodType {
    IN_HOURS(0, ResourceHelper.getString(R.string.trade_period_in_hours)),
    PRE_MARKET(1, ResourceHelper.getString(R.string.trade_period_pre_market));

    private int type;
    private String name;

    private OrderTradePeriodType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Re-reads the resource for 0 and 1 on each call so the label follows the current language.
     * The name stored at class load or through setName is returned only for other type values.
     */
    public String getName() {
        switch (type) {
            case 1:
                return ResourceHelper.getString(R.string.trade_period_pre_market);
            case 0:
                return ResourceHelper.getString(R.string.trade_period_in_hours);
            default:
                return name;
        }
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

}
