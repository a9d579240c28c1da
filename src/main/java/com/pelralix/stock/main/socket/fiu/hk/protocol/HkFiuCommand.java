/*
 * Builds the text of outgoing request messages, one per method, for subscribing to and cancelling
 * market data feeds for a list of symbols. Each builder reads the stored password under the
 * "FIU_PUSH_PASSWORD" key, and all of them except the heartbeat pick a time mode from the
 * real-time flag. Each then asks TokenGenerateUtils for a token computed from a command code, the
 * app id and that password. The same code is written into the 'command' field, so the token and
 * the field must always change together. Subscribe and cancel codes come in pairs: snapshot 1/2
 * (index 20/21), trade 3/4, order 5/6, minute time 7/8, broker 12/13, with 0 for the heartbeat.
 */
package com.pelralix.stock.main.socket.fiu.hk.protocol;

import com.alibaba.fastjson.JSON;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.socket.fiu.FiuCommand;
import com.pelralix.stock.main.socket.fiu.utils.TokenGenerateUtils;

import java.util.List;

/**
 * Holds no per-instance state; every message depends only on the two static fields, the stored
 * password and the real-time flag read at call time.
 */
public class HkFiuCommand implements FiuCommand {
    /**
     * Passed into every token computation; changing it changes every token the class produces.
     */
    private static String appId = "YOUR_APP_ID";
    /**
     * Given with the "FIU_PUSH_PASSWORD" key as the second argument of each SpHelper lookup.
     */
    private static String passwd = "YOUR_PASSWORD";

    @Override // com.pelralix.stock.main.socket.fiu.FiuCommand
    public String getHeartBeat() {
        if (appId == null) {
            init();
        }
        // Read on every call rather than cached, so a newly stored password takes effect on the
        // next message.
        String string = SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd);
        // The heartbeat carries no symbols or timeMode; its token and command both use code 0.
        return "{'heartBeat':'heartBeat','version': '1.0.0','token': '" + TokenGenerateUtils.getToken("0", appId, string) + "','command': 0}";
    }

    @Override // com.pelralix.stock.main.socket.fiu.FiuCommand
    public String getSnapshotOnSub(List<String> list) {
        if (appId == null) {
            init();
        }
        String string = SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd);
        // timeMode is "0" when the real-time flag is set and "1" otherwise; every symbol-bearing
        // builder repeats this choice.
        String str = UserHelper.isHkRealTime() ? "0" : "1";
        // Only the first symbol decides between the index codes (20) and the stock codes (1), so a
        // mixed list goes out under one command; an empty list throws IndexOutOfBoundsException
        // here.
        if (StockSubType.isIndex(list.get(0))) {
            // The outer keys use single quotes while fastjson writes the symbols array with
            // double-quoted strings, e.g. ['00700'] becomes ["00700"].
            return "{'symbols':" + JSON.toJSONString(list) + ",'version': '1.0.0','timeMode':'" + str + "','token': '" + TokenGenerateUtils.getToken("20", appId, string) + "','command': 20}";
        }
        return "{'symbols':" + JSON.toJSONString(list) + ",'version': '1.0.0','timeMode':'" + str + "','token': '" + TokenGenerateUtils.getToken("1", appId, string) + "','command': 1}";
    }

    @Override // com.pelralix.stock.main.socket.fiu.FiuCommand
    public String getSnapshotOnCancel(List<String> list) {
        // Unlike the subscribe path, the cancel builders skip the appId check and go straight to
        // building the message.
        String string = SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd);
        String str = UserHelper.isHkRealTime() ? "0" : "1";
        // Mirrors getSnapshotOnSub: an index first symbol selects cancel code 21, otherwise 2, so
        // a cancel should pass a list classified the same way as its subscribe.
        if (StockSubType.isIndex(list.get(0))) {
            return "{'symbols':" + JSON.toJSONString(list) + ",'version': '1.0.0','timeMode':'" + str + "','token': '" + TokenGenerateUtils.getToken("21", appId, string) + "','command': 21}";
        }
        return "{'symbols':" + JSON.toJSONString(list) + ",'version': '1.0.0','timeMode':'" + str + "','token': '" + TokenGenerateUtils.getToken("2", appId, string) + "','command': 2}";
    }

    @Override // com.pelralix.stock.main.socket.fiu.FiuCommand
    public String getMinTime(List<String> list) {
        String string = SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd);
        String str = UserHelper.isHkRealTime() ? "0" : "1";
        // The minute-time request adds trendType 1; its cancel at code 8 sends the same value so
        // the two stay paired.
        return "{'symbols':" + JSON.toJSONString(list) + ",'version': '1.0.0','timeMode':'" + str + "','token': '" + TokenGenerateUtils.getToken("7", appId, string) + "','command': 7,'trendType':1}";
    }

    @Override // com.pelralix.stock.main.socket.fiu.FiuCommand
    public String getMinTimeOnCancel(List<String> list) {
        String string = SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd);
        String str = UserHelper.isHkRealTime() ? "0" : "1";
        return "{'symbols':" + JSON.toJSONString(list) + ",'version': '1.0.0','timeMode':'" + str + "','token': '" + TokenGenerateUtils.getToken("8", appId, string) + "','command': 8,'trendType':1}";
    }

    @Override // com.pelralix.stock.main.socket.fiu.FiuCommand
    public String getOrderOnSub(List<String> list) {
        String string = SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd);
        String str = UserHelper.isHkRealTime() ? "0" : "1";
        // Order data uses code 5 to subscribe and 6 to cancel.
        return "{'symbols':" + JSON.toJSONString(list) + ",'version': '1.0.0','timeMode':'" + str + "','token': '" + TokenGenerateUtils.getToken("5", appId, string) + "','command': 5}";
    }

    @Override // com.pelralix.stock.main.socket.fiu.FiuCommand
    public String getOrderOnCancel(List<String> list) {
        String string = SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd);
        String str = UserHelper.isHkRealTime() ? "0" : "1";
        return "{'symbols':" + JSON.toJSONString(list) + ",'version': '1.0.0','timeMode':'" + str + "','token': '" + TokenGenerateUtils.getToken("6", appId, string) + "','command': 6}";
    }

    @Override // com.pelralix.stock.main.socket.fiu.FiuCommand
    public String getTradeOnOnSub(List<String> list) {
        String string = SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd);
        String str = UserHelper.isHkRealTime() ? "0" : "1";
        // Trade data uses code 3 to subscribe and 4 to cancel.
        return "{'symbols':" + JSON.toJSONString(list) + ",'version': '1.0.0','timeMode':'" + str + "','token': '" + TokenGenerateUtils.getToken("3", appId, string) + "','command': 3}";
    }

    @Override // com.pelralix.stock.main.socket.fiu.FiuCommand
    public String getTradeOnOnCancel(List<String> list) {
        String string = SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd);
        String str = UserHelper.isHkRealTime() ? "0" : "1";
        return "{'symbols':" + JSON.toJSONString(list) + ",'version': '1.0.0','timeMode':'" + str + "','token': '" + TokenGenerateUtils.getToken("4", appId, string) + "','command': 4}";
    }

    @Override // com.pelralix.stock.main.socket.fiu.FiuCommand
    public String getBrokerOnCancel(List<String> list) {
        String string = SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd);
        String str = UserHelper.isHkRealTime() ? "0" : "1";
        // Broker cancel uses code 13, one above the broker subscribe code 12.
        return "{'symbols':" + JSON.toJSONString(list) + ",'version': '1.0.0','timeMode':'" + str + "','token': '" + TokenGenerateUtils.getToken("13", appId, string) + "','command': 13}";
    }

    @Override // com.pelralix.stock.main.socket.fiu.FiuCommand
    public String getBrokerOnSub(List<String> list) {
        String string = SpHelper.getCommonString("FIU_PUSH_PASSWORD", passwd);
        String str = UserHelper.isHkRealTime() ? "0" : "1";
        return "{'symbols':" + JSON.toJSONString(list) + ",'version': '1.0.0','timeMode':'" + str + "','token': '" + TokenGenerateUtils.getToken("12", appId, string) + "','command': 12}";
    }

    private void init() {
    }

    @Override // com.pelralix.stock.main.socket.fiu.FiuCommand
    public String getOptExtInfoOnSub(List<String> list) {
        return null;
    }

    @Override // com.pelralix.stock.main.socket.fiu.FiuCommand
    public String getOptExtInfoOnCancel(List<String> list) {
        return null;
    }
}
