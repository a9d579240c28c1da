/*
 * Sends a heartbeat packet through the shared Netty client when the socket pulse alarm broadcast
 * arrives, then saves the send time in shared preferences. Broadcasts with any other action are
 * ignored.
 */
package com.pelralix.stock.main.socket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.socket.netty.NettyClient;

/**
 * Socket心跳广播接收器
 */
public class HeartbeatAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (action.equals("com.example.stock.android.action.alarm.socket.pulse")) {
            LogUtil.info("netty-receiver", "startHeartbeat " + System.currentTimeMillis());

            NettyClient.getInstance().sendMessage(SocketCode.HEARTBEAT, null);// 发送心跳包

            // Saves the time of this heartbeat as epoch milliseconds in string form, under the
            // socket heartbeat-time key.
            SpHelper.putCommonString(PreferenceKey.SOCKET_HEARTBEAT_TIME, String.valueOf(System.currentTimeMillis()));
        }
    }
}
