/*
 * Chooses the trade API base URL from a stored host type, and lets a stored TRADE_HOST preference
 * override the built-in default for every type. The host type is read from and written to common
 * preferences.
 */
package com.pelralix.stock.common.helper;

import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;

public class HostHelper {

    public static String getTradeHost() {
        return getTradeHost(getHostType());
    }

    public static String getTradeHost(int hostType) {
        String tradeHost;
        // Types 1 and 2 share one default, and any other value, including the stored default 3,
        // uses the last branch. Once TRADE_HOST is stored it wins in every branch, so changing the
        // host type alone then has no effect.
        switch (hostType) {
            case 1:
                tradeHost = "http://test.broker.example:8888/";
                tradeHost = SpHelper.getCommonString(PreferenceKey.TRADE_HOST, tradeHost);
                break;
            case 2:
                tradeHost = "http://test.broker.example:8888/";
                tradeHost = SpHelper.getCommonString(PreferenceKey.TRADE_HOST, tradeHost);
                break;
            default:
                tradeHost = "https://api.broker.example/";
                tradeHost = SpHelper.getCommonString(PreferenceKey.TRADE_HOST, tradeHost);
                break;
        }
        return tradeHost;
    }

    public static int getHostType() {
        // Gives 3 when nothing is stored, which selects the default branch of getTradeHost.
        return SpHelper.getCommonInt(PreferenceKey.HOST_TYPE, 3);
    }

    public static void setHostType(int hostType) {
        SpHelper.putCommonInt(PreferenceKey.HOST_TYPE, hostType);
    }
}
