/*
 * Maps between three keys for each currency: a numeric string ("0", "1" or "2"), a code ("CNY",
 * "USD" or "HKD") and a localized name. Each static lookup walks values() in declaration order and
 * returns the first match, or "" or null when nothing matches. The name passed to each constructor
 * is read from resources once, when the enum class loads.
 */
package com.pelralix.stock.common.constant;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;

public enum MoneyTypeEnum {
    HKD("2", ResourceHelper.getString(R.string.hkd_name), "HKD"),
    USD("1", ResourceHelper.getString(R.string.usd_name), "USD"),
    RMB("0", ResourceHelper.getString(R.string.cny_name), "CNY");

    private final String currency;

    private final String name;

    private final String code;

    private MoneyTypeEnum(String currency, String name, String code) {
        this.currency = currency;
        this.name = name;
        this.code = code;
    }

    /**
     * Re-reads the string resource on each call, so the label follows the current language rather
     * than the one cached at class load.
     */
    public String getName() {
        switch (currency) {
            case "1":
                return ResourceHelper.getString(R.string.usd_name);
            case "2":
                return ResourceHelper.getString(R.string.hkd_name);
            case "0":
                return ResourceHelper.getString(R.string.cny_name);
            default:
                return name;
        }
    }

    /**
     * Matches the numeric key exactly, so "1" gives the USD name while null or "01" gives "".
     */
    public static String getCurrencyName(String currency) {
        for (MoneyTypeEnum item : values()) {
            if (item.getCurrency().equals(currency)) {
                return item.getName();
            }
        }
        return "";
    }

    public static String getCurrencyCode(String currency) {
        for (MoneyTypeEnum item : values()) {
            if (item.getCurrency().equals(currency)) {
                return item.getCode();
            }
        }
        return "";
    }

    /**
     * Matches the code without regard to case, so "usd" gives the USD name.
     */
    public static String getCurrencyNameByCode(String currency) {
        for (MoneyTypeEnum type : values()) {
            if (type.getCode().equalsIgnoreCase(currency)) {
                return type.getName();
            }
        }
        return "";
    }

    /**
     * Only when the app type is "EXD" is "cny", in any case, shown as "CNH"; every other input
     * comes back unchanged.
     */
    public static String displayName(String name) {
        if ("EXD".equalsIgnoreCase(CoreConstants.INSTANCE.getAppType())) {
            if ("cny".equalsIgnoreCase(name)) {
                return "CNH";
            }
        }
        return name;
    }

    /**
     * Returns null rather than a default when no code matches, so callers must check the result.
     */
    public static MoneyTypeEnum getCurrencyEntryNameByCode(String currency) {
        for (MoneyTypeEnum type : values()) {
            if (type.getCode().equalsIgnoreCase(currency)) {
                return type;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getCurrency() {
        return currency;
    }
}
