package com.pelralix.stock.main.socket.mqtt;

import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.socket.fiu.FiuCommand;

import java.util.Collections;
import java.util.List;

/**
 * Requests of the MQTT quote channel (HK and US, channel 0), as the JSON of a SendMessageBean.
 * FiuDatasourceClientMqtt subscribes topic "command__symbol" for the subscribe commands 1, 3, 5,
 * 7 and 12 and drops topic "(command - 1)__symbol" for the cancel commands, which are one above.
 * The order-status topic (command 13, cancelled with 15) and the log-upload topic are per user and
 * per device and carry no "__", so they never match a quote topic.
 */
public class MQTTFiuCommand implements FiuCommand {
    private static final String VERSION = "1.0.0";

    public static String getOrderTopic() {
        return "order/" + UserHelper.getUserId();
    }

    public static String getUplogTopic() {
        return "uplog/" + Constants.mqttClientId;
    }

    private static String command(int command, List<String> symbols) {
        return JsonUtils.object2Json(new SendMessageBean(command, symbols, null, null, VERSION));
    }

    @Override
    public String getSnapshotOnSub(List<String> listSymbol) {
        return command(1, listSymbol);
    }

    @Override
    public String getSnapshotOnCancel(List<String> listSymbol) {
        return command(2, listSymbol);
    }

    @Override
    public String getTradeOnOnSub(List<String> listSymbol) {
        return command(3, listSymbol);
    }

    @Override
    public String getTradeOnOnCancel(List<String> listSymbol) {
        return command(4, listSymbol);
    }

    @Override
    public String getOrderOnSub(List<String> listSymbol) {
        return command(5, listSymbol);
    }

    @Override
    public String getOrderOnCancel(List<String> listSymbol) {
        return command(6, listSymbol);
    }

    @Override
    public String getMinTime(List<String> listSymbol) {
        return command(7, listSymbol);
    }

    @Override
    public String getMinTimeOnCancel(List<String> listSymbol) {
        return command(8, listSymbol);
    }

    @Override
    public String getBrokerOnSub(List<String> listSymbol) {
        return command(12, listSymbol);
    }

    /**
     * Empty, so nothing is sent: the cancel of topic 12 would be command 13, which this channel
     * uses to subscribe the order-status topic. The broker topic stays until the connection ends.
     */
    @Override
    public String getBrokerOnCancel(List<String> listSymbol) {
        return "";
    }

    /**
     * Empty: option greeks come only over the US option socket (channel 4), never over MQTT.
     */
    @Override
    public String getOptExtInfoOnSub(List<String> listSymbol) {
        return "";
    }

    @Override
    public String getOptExtInfoOnCancel(List<String> listSymbol) {
        return "";
    }

    /**
     * The MQTT client keeps itself alive by publishing on "heartbeat/topic"; this is the same
     * request form with command 0 and no symbols, which subscribes and drops nothing.
     */
    @Override
    public String getHeartBeat() {
        return command(0, Collections.emptyList());
    }
}
