/*
 * Maps each order category to the string code it is known by, and offers checks that compare a
 * category string against those codes ignoring case. A null or empty string matches no category.
 */
package com.pelralix.stock.trade.constant;

import android.text.TextUtils;

public enum OrderCategory {
    TRADE("trade"),
    IPO("ipo"),
    OPTA("optA"),
    OPTUS("optUs"),
    OPTUS_EXEC("optUsExec"),
    MORE_MARKET("otherMarketStock"),
    ;

    /**
     * This code is what incoming category strings are compared against, with case ignored.
     */
    private final String value;

    OrderCategory(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static boolean isMoreMarket(String assetCategory) {
        if (TextUtils.isEmpty(assetCategory)) {
            return false;
        }
        return MORE_MARKET.getValue().equalsIgnoreCase(assetCategory);
    }

    /**
     * Both the US option code and the US option exercise code count as US options, so every string
     * that isUSOptExec accepts is also accepted here.
     */
    public static boolean isUSOpt(String assetCategory) {
        if (TextUtils.isEmpty(assetCategory)) {
            return false;
        }
        return OPTUS.getValue().equalsIgnoreCase(assetCategory) || OPTUS_EXEC.getValue().equalsIgnoreCase(assetCategory);
    }

    public static boolean isUSOptExec(String assetCategory) {
        if (TextUtils.isEmpty(assetCategory)) {
            return false;
        }
        return OPTUS_EXEC.getValue().equalsIgnoreCase(assetCategory);
    }
}
