/*
 * Order kinds, each carrying a numeric type, a one-letter prop code and a localized name. Lookups
 * run in both directions: by numeric type (getByType, getNameByType) and by displayed name
 * (getPropByName, getOrderType). The name lookups compare against the label in the current
 * language. No constant has type 2.
 */
package com.pelralix.stock.common.constant;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;

public enum OrderType {
    LIMIT_PRICE(0, "h", ResourceHelper.getString(R.string.limit_price_order)),
    MARKET_PRICE(1, "w", ResourceHelper.getString(R.string.market_price_order)),
    CONDITION_LIMIT(3, "g", ResourceHelper.getString(R.string.auction_price_limit_order)),
    AUCTION_PRICE(4, "d", ResourceHelper.getString(R.string.auction_price_order)),//竞价
    ;


    private OrderType(int type, String prop, String name) {
        this.prop = prop;
        this.mType = type;
        this.mName = name;
    }

    private final String prop;
    private final int mType;
    private final String mName;

    public String getProp() {
        return prop;
    }

    /**
     * Returns null for any type that has no constant, such as 2, so callers must check the result.
     */
    public static OrderType getByType(int type) {
        for (OrderType item : OrderType.values()) {
            if (item.getType() == type) {
                return item;
            }
        }
        return null;
    }

    public String getName() {
        switch (mType) {
            case 1:
                return ResourceHelper.getString(R.string.market_price_order);
            case 0:
                return ResourceHelper.getString(R.string.limit_price_order);
            case 3:
                return ResourceHelper.getString(R.string.auction_price_limit_order);
            case 4:
                return ResourceHelper.getString(R.string.auction_price_order);
            default:
                return mName;
        }

    }

    /**
     * Matches the localized label exactly, so a name captured in another language returns "". For
     * example, the current limit-price label returns "h".
     */
    public static String getPropByName(String name) {
        for (OrderType ctrl : values()) {
            if (ctrl.getName().equals(name)) {
                return ctrl.getProp();
            }
        }

        return "";
    }

    public int getType() {
        return mType;
    }

    public static String getNameByType(int type) {
        for (OrderType ctrl : values()) {
            if (ctrl.getType() == type) {
                return ctrl.getName();
            }
        }

        return "";
    }

    /**
     * Falls back to LIMIT_PRICE for any unmatched label. typeName must not be null, because equals
     * is called on it.
     */
    public static OrderType getOrderType(String typeName) {
        if (typeName.equals(ResourceHelper.getString(R.string.limit_price_order))) {
            return OrderType.LIMIT_PRICE;
        } else if (typeName.equals(ResourceHelper.getString(R.string.market_price_order))) {
            return OrderType.MARKET_PRICE;
        } else if (typeName.equals(ResourceHelper.getString(R.string.auction_price_limit_order))) {
            return OrderType.CONDITION_LIMIT;
        } else if (typeName.equals(ResourceHelper.getString(R.string.auction_price_order))) {
            return OrderType.AUCTION_PRICE;
        }
        return OrderType.LIMIT_PRICE;
    }

    /**
     * 是否是市价单
     */
    public static boolean isMarketType(int type) {
        // Both market and auction orders count as market orders: types 1 and 4 return true, and 0
        // and 3 return false.
        return type == MARKET_PRICE.mType || type == AUCTION_PRICE.mType;
    }
}
