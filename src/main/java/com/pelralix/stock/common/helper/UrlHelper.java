/*
 * Appends one query parameter to a URL, joined with "&" when the URL already contains "?" and with
 * "?" otherwise. Values come from UserHelper or the argument and are appended as they are.
 */
package com.pelralix.stock.common.helper;

public class UrlHelper {
    public static String addCustNo(String url) {
        // Any "?" counts, so "a?x=1" becomes "a?x=1&cust_no=..." and "a" becomes "a?cust_no=...".
        // A null url throws.
        if (url.contains("?")) {
            return url + "&cust_no=" + UserHelper.getCustomerNo();
        } else {
            return url + "?cust_no=" + UserHelper.getCustomerNo();
        }
    }

    public static String addPrizeId(String url, int prizeId) {
        if (url.contains("?")) {
            return url + "&prizeId=" + prizeId;
        } else {
            return url + "?prizeId=" + prizeId;
        }
    }

    public static String addToken(String url) {
        if (url.contains("?")) {
            return url + "&token=" + UserHelper.getToken();
        } else {
            return url + "?token=" + UserHelper.getToken();
        }
    }

    public static String addTradeToken(String url) {
        if (url.contains("?")) {
            return url + "&trade_token=" + UserHelper.getTradeToken();
        } else {
            return url + "?trade_token=" + UserHelper.getTradeToken();
        }
    }
}
