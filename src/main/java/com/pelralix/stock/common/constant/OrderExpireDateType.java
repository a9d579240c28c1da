/*
 * Order validity choices, each with a label: type 0 never expires and type 1 expires at the end of
 * the day.
 */
package com.pelralix.stock.common.constant;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;

public enum OrderExpireDateType {
    NEVER_EXPIRE(0, ResourceHelper.getString(R.string.always_valid)),
    TODAY_EXPIRE(1, ResourceHelper.getString(R.string.today_expire));

    private int type;
    private String name;

    private OrderExpireDateType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * The labels for 0 and 1 are re-read from resources on each call so they follow the current
     * language. The stored name is returned only after setType moves type to another value.
     */
    public String getName() {
        switch (type) {
            case 1:
                return ResourceHelper.getString(R.string.today_expire);
            case 0:
                return ResourceHelper.getString(R.string.always_valid);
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
