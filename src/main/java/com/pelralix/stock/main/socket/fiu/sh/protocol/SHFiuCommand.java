/*
 * Builds the single-quoted JSON-style text commands sent to the push server: a heartbeat, plus
 * subscribe and cancel requests for snapshot, trade, order and minute-trend data. Every request
 * carries the same version and timeMode fields and a numeric command code. Each request also
 * carries a token from TokenGenerateUtils, computed from that same code as a string, the app id
 * and the FIU_PUSH_PASSWORD setting. Broker and option-extra requests return null, so callers must
 * cope with a null command string.
 */
package com.pelralix.stock.main.socket.fiu.sh.protocol;

import com.alibaba.fastjson.JSON;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.main.socket.fiu.FiuCommand;
import com.pelralix.stock.main.socket.fiu.utils.TokenGenerateUtils;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;

import java.util.List;

public class SHFiuCommand implements FiuCommand {

    /**
     * Passed as the app id to every token. passwd below is only the default argument handed to
     * SpHelper.getCommonString for the FIU_PUSH_PASSWORD key.
     */
    private static String appId = "YOUR_APP_ID";
    private static String passwd = "YOUR_PASSWORD";

    /**
     * The heartbeat sends no symbols and uses command 0, with a token generated for "0".
     */
    @Override
    public String getHeartBeat () {

        if (appId == null) {
            init();
        }

        return "{"
                + "'heartBeat':'heartBeat',"
                + "'version': '1.0.0',"
                + "'timeMode':'0',"
                + "'token': '" + TokenGenerateUtils.getToken("0", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD",passwd)) + "',"
                + "'command': 0"
                + "}";

    }

    @Override
    public String getSnapshotOnCancel (List<String> symbols) {

        // Only the first symbol picks the branch, so a mixed list follows whatever kind symbols[0]
        // is. An empty list throws IndexOutOfBoundsException here.
        String currentSymbol = symbols.get(0);
        // Symbols that StockSubType.containsIndex accepts are cancelled with command 21, and all
        // others with command 2.
        if (StockSubType.containsIndex(currentSymbol) ) {
            boolean currentFiuStatus = SubscribeManager.userMqtt;

            // The token is generated from the same code as the 'command' field, so keep the two in
            // step whenever a code is edited.
            return "{"
                    + "'symbols':" + JSON.toJSONString(symbols) + ","
                    + "'version': '1.0.0',"
                    + "'timeMode':'0',"
                    + "'token': '" + TokenGenerateUtils.getToken("21", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD",passwd)) + "',"
                    + "'command': 21"
                    + "}";

        }
        return "{"
                + "'symbols':" + JSON.toJSONString(symbols) + ","
                + "'version': '1.0.0',"
                + "'timeMode':'0',"
                + "'token': '" + TokenGenerateUtils.getToken("2", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD",passwd)) + "',"
                + "'command': 2"
                + "}";
    }

    @Override
    public String getSnapshotOnSub (List<String> symbols) {
        if (appId == null) {
            init();
        }

        // The same first-symbol rule as the cancel path applies here: an empty list throws, and a
        // mixed list follows its first element.
        String currentSymbol = symbols.get(0);
        // Index symbols subscribe with command 20 and others with command 1. For example, a list
        // whose first element passes containsIndex yields 'command': 20 and a token for "20".
        if (StockSubType.containsIndex(currentSymbol) ) {
            boolean currentFiuStatus = SubscribeManager.userMqtt;

            return "{"
                    + "'symbols':" + JSON.toJSONString(symbols) + ","
                    + "'version': '1.0.0',"
                    + "'timeMode':'0',"
                    + "'token': '" + TokenGenerateUtils.getToken("20", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD",passwd)) + "',"
                    + "'command': 20"
                    + "}";

        }
        return "{"
                + "'symbols':" + JSON.toJSONString(symbols) + ","
                + "'version': '1.0.0',"
                + "'timeMode':'0',"
                + "'token': '" + TokenGenerateUtils.getToken("1", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD",passwd)) + "',"
                + "'command': 1"
                + "}";
    }

    private void init () {
    }

    /**
     * Broker requests are not built by this class and return null; the option-extra pair below
     * does the same.
     */
    @Override
    public String getBrokerOnCancel (List<String> symbols) {
        return null;
    }

    @Override
    public String getBrokerOnSub (List<String> symbols) {
        return null;
    }

    /**
     * A minute-trend subscribe is command 7 with trendType 1, and its cancel in getMinTimeOnCancel
     * is command 8 with the same trendType.
     */
    @Override
    public String getMinTime (List<String> symbols) {
        return "{"
                + "'symbols':" + JSON.toJSONString(symbols) + ","
                + "'version': '1.0.0',"
                + "'timeMode':'0',"
                + "'token': '" + TokenGenerateUtils.getToken("7", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD",passwd)) + "',"
                + "'command': 7,"
                + "'trendType':1"
                + "}";
    }

    @Override
    public String getMinTimeOnCancel (List<String> symbols) {
        return "{"
                + "'symbols':" + JSON.toJSONString(symbols) + ","
                + "'version': '1.0.0',"
                + "'timeMode':'0',"
                + "'token': '" + TokenGenerateUtils.getToken("8", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD",passwd)) + "',"
                + "'command': 8,"
                + "'trendType':1"
                + "}";
    }

    @Override
    public String getOptExtInfoOnCancel (List<String> symbols) {
        return null;
    }

    @Override
    public String getOptExtInfoOnSub (List<String> symbols) {
        return null;
    }

    /**
     * Order data pairs as subscribe command 5 and cancel command 6; the symbol list is serialized
     * with fastjson's JSON.toJSONString.
     */
    @Override
    public String getOrderOnCancel (List<String> symbols) {
        return "{"
                + "'symbols':" + JSON.toJSONString(symbols) + ","
                + "'version': '1.0.0',"
                + "'timeMode':'0',"
                + "'token': '" + TokenGenerateUtils.getToken("6", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD",passwd)) + "',"
                + "'command': 6"
                + "}";
    }

    @Override
    public String getOrderOnSub (List<String> symbols) {
        return "{"
                + "'symbols':" + JSON.toJSONString(symbols) + ","
                + "'version': '1.0.0',"
                + "'timeMode':'0',"
                + "'token': '" + TokenGenerateUtils.getToken("5", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD",passwd)) + "',"
                + "'command': 5"
                + "}";
    }

    /**
     * Trade data pairs as subscribe command 3 and cancel command 4, built the same way as the
     * order pair.
     */
    @Override
    public String getTradeOnOnCancel (List<String> symbols) {
        return "{"
                + "'symbols':" + JSON.toJSONString(symbols) + ","
                + "'version': '1.0.0',"
                + "'timeMode':'0',"
                + "'token': '" + TokenGenerateUtils.getToken("4", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD",passwd)) + "',"
                + "'command': 4"
                + "}";
    }

    @Override
    public String getTradeOnOnSub (List<String> symbols) {
        return "{"
                + "'symbols':" + JSON.toJSONString(symbols) + ","
                + "'version': '1.0.0',"
                + "'timeMode':'0',"
                + "'token': '" + TokenGenerateUtils.getToken("3", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD",passwd)) + "',"
                + "'command': 3"
                + "}";
    }
}
