/*
 * Maps the numeric currency ids 0, 1 and 2 to localized display names and ISO codes, with linear
 * lookups by id or by code. getName re-reads the string resource on each call for the three known
 * ids, so names follow the current resources rather than the value captured when the enum was
 * created.
 */
package com.pelralix.stock.common.constant;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;

public enum CurrencyEnum {

    HKD(0, ResourceHelper.getString(R.string.hkd_name), "HKD"),
    USD(1, ResourceHelper.getString(R.string.usd_name), "USD"),
    /**
     * RMB's code is "CNY", so getCurrencyCode(2) returns "CNY" and getCurrencyNameByCode("cny")
     * returns the RMB name.
     */
    RMB(2, ResourceHelper.getString(R.string.rmb), "CNY");

    private final int    currency;
    private final String name;
    private final String code;

    CurrencyEnum(int currency, String name, String code) {
        this.currency = currency;
        this.name = name;
        this.code = code;
    }

    public String getName() {
        String s = this.name;
        switch (currency) {
            case 0:
                return  ResourceHelper.getString(R.string.hkd_name);
            case 1:
                return  ResourceHelper.getString(R.string.usd_name);
            case 2:
                return  ResourceHelper.getString(R.string.rmb);
            default:
                return s;

        }
    }

    public String getCode() {
        return this.code;
    }

    public int getCurrency() {
        return this.currency;
    }

    public static String getCurrencyName(int currency) {
        for (CurrencyEnum type : CurrencyEnum.values()) {
            if (type.getCurrency() == currency) {
                return type.getName();
            }
        }
        // An unknown id gives an empty string rather than null.
        return "";
    }

    public static String getCurrencyCode(int currency) {
        for (CurrencyEnum type : CurrencyEnum.values()) {
            if (type.getCurrency() == currency) {
                return type.getCode();
            }
        }
        return "";
    }

    public static String getCurrencyNameByCode(String code) {
        for (CurrencyEnum type : CurrencyEnum.values()) {
            // The match ignores case, and a null code matches nothing, so the result is "".
            if (type.getCode().equalsIgnoreCase(code)) {
                return type.getName();
            }
        }
        return "";
    }

    public static CurrencyEnum getCurrencyEntryNameByCode(String code) {
        for (CurrencyEnum type : CurrencyEnum.values()) {
            if (type.getCode().equalsIgnoreCase(code)) {
                return type;
            }
        }
        // Unlike the name lookups, a missing code gives null here, so callers must check for it.
        return null;
    }

}
