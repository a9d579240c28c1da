/*
 * Builds the same set of socket messages as the other FiuCommand implementation, but without
 * per-message signing. Every token field is Constants.optPushToken, read at call time, and
 * timeMode is fixed at 0 rather than taken from a user setting. Snapshot and order messages write
 * timeMode as the number 0. Trade, minute-trend and option-extra-info messages write it as the
 * string "0". Broker methods return null.
 */
package com.pelralix.stock.main.socket.fiu.us.protocol;

import com.alibaba.fastjson.JSON;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.main.socket.fiu.FiuCommand;

import java.util.List;

public class UsOptFiuCommand implements FiuCommand {
    private static String appId = "YOUR_US_OPT_APP_ID", passwd = "YOUR_US_OPT_PASSWORD",
            baseUrl = "/info/rtInfo";
    final String heartBeat = "{'heartBeat':'heartBeat','version': '1.0.0','token': 'szfiu','command': 0}";
    final String snapshotOn = "{'symbol':'AAPL','version': '1.0.0','token': 'szfiu','command': 1}";
    final String snapshotOff = "{'symbol': 'AAPL','version': '1.0.0','token': 'szfiu','command': 2}";
    final String orderOn = "{'symbol': 'AAPL','version': '1.0.0','token': 'szfiu','command': 5}";
    final String orderOff = "{'symbol': 'AAPL','version': '1.0.0','token': 'szfiu','command': 6}";

    public UsOptFiuCommand() {
    }

    @Override
    public String getHeartBeat() {
        if (appId == null) {
            init();
        }
        return "{'heartBeat':'heartBeat','version': '1.0.0','token': '" + Constants.optPushToken + "','command': 0}";
    }

    @Override
    public String getSnapshotOnSub(List<String> symbols) {
        if (appId == null) {
            init();
        }
        // For ["AAPL"] this yields
        // {"symbols":["AAPL"],"version":"1.0.0","timeMode":0,"token":"<optPushToken>","command":1}.
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\",\"timeMode\":0,\"token\":\"" + Constants.optPushToken + "\",\"command\":1}";
    }



    @Override
    public String getSnapshotOnCancel(List<String> symbols) {
        // Identical to the snapshot subscription apart from command 2.
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\",\"timeMode\":0" + ",\"token\":\"" + Constants.optPushToken + "\",\"command\":2}";
    }

    @Override
    public String getTradeOnOnSub(List<String> symbols) {
        // Trade subscription writes timeMode as the quoted string "0", unlike the snapshot and
        // order messages.
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\",\"timeMode\":\"0\",\"token\":\"" + Constants.optPushToken + "\",\"command\":3}";
    }

    @Override
    public String getTradeOnOnCancel(List<String> symbols) {
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\",\"timeMode\":\"0\",\"token\":\"" + Constants.optPushToken + "\",\"command\":4}";
    }

    @Override
    public String getOrderOnSub(List<String> symbols) {
        // Order messages use numeric timeMode 0, with command 5 to subscribe and 6 to cancel.
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\",\"timeMode\":0,\"token\":\"" + Constants.optPushToken + "\",\"command\":5}";
    }

    @Override
    public String getOrderOnCancel(List<String> symbols) {
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\",\"timeMode\":0,\"token\":\"" + Constants.optPushToken + "\",\"command\":6}";
    }

    @Override
    public String getBrokerOnSub(List<String> symbols) {
        // No broker subscription exists here, so null is returned.
        return null;
    }

    @Override
    public String getBrokerOnCancel(List<String> symbols) {
        return null;
    }

    @Override
    public String getMinTime(List<String> symbols) {
        // Minute-trend subscription adds trendType 1 with command 7. The cancel below differs only
        // in command 8.
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\",\"timeMode\":\"0\",\"token\":\"" + Constants.optPushToken + "\",\"command\":7,\"trendType\":1}";
    }

    @Override
    public String getMinTimeOnCancel(List<String> symbols) {
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\",\"timeMode\":\"0\",\"token\":\"" + Constants.optPushToken + "\",\"command\":8,\"trendType\":1}";
    }

    @Override
    public String getOptExtInfoOnSub(List<String> symbols) {
        // Option extra info uses command 18 to subscribe and 19 to cancel, with an otherwise
        // identical body.
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\",\"timeMode\":\"0\",\"token\":\"" + Constants.optPushToken + "\",\"command\":18}";
    }

    @Override
    public String getOptExtInfoOnCancel(List<String> symbols) {
        return "{\"symbols\":" + JSON.toJSONString(symbols) + ",\"version\":\"1.0.0\",\"timeMode\":\"0\",\"token\":\"" + Constants.optPushToken + "\",\"command\":19}";
    }

    private void init() {
    }


}
