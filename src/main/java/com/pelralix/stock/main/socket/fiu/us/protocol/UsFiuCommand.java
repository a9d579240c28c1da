/*
 * Builds the text messages sent over the push socket: a heartbeat, and subscribe or cancel
 * messages for snapshot, trade, order, option-extra-info and minute-trend data for a list of
 * symbols. Each subscription method serialises the symbol list with fastjson and adds version
 * 1.0.0. It also adds a timeMode chosen from UserHelper.isUsRealTime(), a token signed through
 * TokenGenerateUtils.getToken with a per-message code, and the command number. The broker methods
 * produce no message.
 */
package com.pelralix.stock.main.socket.fiu.us.protocol;

import com.alibaba.fastjson.JSON;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.socket.fiu.FiuCommand;
import com.pelralix.stock.main.socket.fiu.utils.TokenGenerateUtils;

import java.util.List;

public class UsFiuCommand implements FiuCommand {
    /**
     * appId goes into every signed token. passwd is passed to SpHelper.getCommonString together
     * with the FIU_PUSH_PASSWORD key, and that call's result is the key that signs the token.
     */
    private static String appId = "YOUR_US_APP_ID", passwd = "YOUR_US_PASSWORD";
    final String heartBeat = "{'heartBeat':'heartBeat','version':'1.0.0','token':'szfiu','command':0}";
    final String snapshotOn = "{'symbol':'AAPL','version':'1.0.0','token':'szfiu','command':1}";
    final String snapshotOff = "{'symbol':'AAPL','version':'1.0.0','token':'szfiu','command':2}";
    final String orderOn = "{'symbol':'AAPL','version':'1.0.0','token':'szfiu','command':5}";
    final String orderOff = "{'symbol':'AAPL','version':'1.0.0','token':'szfiu','command':6}";

    public UsFiuCommand() {
    }

    @Override
    public String getHeartBeat() {
        if (appId == null) {
            init();
        }
        return "{'heartBeat':'heartBeat','version':'1.0.0'" +
                ",'token':'" + TokenGenerateUtils.getToken("0", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd)) + "'" +
                ",'command':0}";
    }

    @Override
    public String getSnapshotOnSub(List<String> symbols) {
        if (appId == null) {
            init();
        }
        // timeMode is the string "0" when UserHelper.isUsRealTime() is true and "1" otherwise.
        // Each method below makes this choice again on every call rather than caching it.
        String code = UserHelper.isUsRealTime() ? "0" : "1";
        // For symbols ["AAPL"] with a non-empty appId and key, this yields
        // {"symbols":["AAPL"],"version":"1.0.0","timeMode":"0","token":"<appId>&<md5>&<millis>","command":1}.
        // The token embeds the current time, so calls made in different milliseconds produce
        // different tokens.
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\"" +
                ",\"timeMode\":\"" + code + "\"" +
                ",\"token\":\"" + TokenGenerateUtils.getToken("1", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd)) + "\"" +
                ",\"command\":1}";
    }

    @Override
    public String getSnapshotOnCancel(List<String> symbols) {
        // Same body as the snapshot subscription, but signed with code "2" and carrying command 2.
        String code = UserHelper.isUsRealTime() ? "0" : "1";
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\"" +
                ",\"timeMode\":\"" + code + "\"" +
                ",\"token\":\"" + TokenGenerateUtils.getToken("2", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd)) + "\"" +
                ",\"command\":2}";
    }

    @Override
    public String getTradeOnOnSub(List<String> symbols) {
        // Trade subscription is signed with code "3" and carries command 3.
        String code = UserHelper.isUsRealTime() ? "0" : "1";
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\"" +
                ",\"timeMode\":\"" + code + "\"" +
                ",\"token\":\"" + TokenGenerateUtils.getToken("3", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd)) + "\"" +
                ",\"command\":3}";
    }

    @Override
    public String getTradeOnOnCancel(List<String> symbols) {
        // Signed with code "4" for command 4.
        String code = UserHelper.isUsRealTime() ? "0" : "1";
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\"" +
                ",\"timeMode\":\"" + code + "\"" +
                ",\"token\":\"" + TokenGenerateUtils.getToken("4", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd)) + "\"" +
                ",\"command\":4}";
    }

    @Override
    public String getOrderOnSub(List<String> symbols) {
        // Order subscription is signed with code "5" for command 5.
        String code = UserHelper.isUsRealTime() ? "0" : "1";
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\"" +
                ",\"timeMode\":\"" + code + "\"" +
                ",\"token\":\"" + TokenGenerateUtils.getToken("5", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd)) + "\"" +
                ",\"command\":5}";
    }

    @Override
    public String getOrderOnCancel(List<String> symbols) {
        // Signed with code "6" for command 6.
        String code = UserHelper.isUsRealTime() ? "0" : "1";
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\"" +
                ",\"timeMode\":\"" + code + "\"" +
                ",\"token\":\"" + TokenGenerateUtils.getToken("6", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd)) + "\"" +
                ",\"command\":6}";
    }

    @Override
    public String getOptExtInfoOnSub(List<String> symbols) {
        // The token is signed with code "9" while the body carries command 18. Here, unlike
        // commands 0 to 8, the signing code and the command number differ.
        String code = UserHelper.isUsRealTime() ? "0" : "1";
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\"" +
                ",\"timeMode\":\"" + code + "\"" +
                ",\"token\":\"" + TokenGenerateUtils.getToken("9", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd)) + "\"" +
                ",\"command\":18}";
    }

    @Override
    public String getOptExtInfoOnCancel(List<String> symbols) {
        // Signed with code "10" while the body carries command 19.
        String code = UserHelper.isUsRealTime() ? "0" : "1";
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\"" +
                ",\"timeMode\":\"" + code + "\"" +
                ",\"token\":\"" + TokenGenerateUtils.getToken("10", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd)) + "\"" +
                ",\"command\":19}";
    }

    @Override
    public String getBrokerOnSub(List<String> symbols) {
        // Returns null instead of message text, so callers get no broker subscription from this
        // class.
        return null;
    }

    @Override
    public String getBrokerOnCancel(List<String> symbols) {
        return null;
    }

    @Override
    public String getMinTime(List<String> symbols) {
        // Same shape as the other subscriptions, plus trendType 1. It is signed with code "7".
        String code = UserHelper.isUsRealTime() ? "0" : "1";
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\"" +
                ",\"timeMode\":\"" + code + "\"" +
                ",\"token\":\"" + TokenGenerateUtils.getToken("7", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd)) + "\"" +
                ",\"command\":7,\"trendType\":1}";
    }

    @Override
    public String getMinTimeOnCancel(List<String> symbols) {
        // Cancels the minute-trend subscription with code "8", command 8 and the same trendType 1.
        String code = UserHelper.isUsRealTime() ? "0" : "1";
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\"" +
                ",\"timeMode\":\"" + code + "\"" +
                ",\"token\":\"" + TokenGenerateUtils.getToken("8", appId, SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd)) + "\"" +
                ",\"command\":8,\"trendType\":1}";
    }


    private void init() {
    }


}
