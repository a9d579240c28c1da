/*
 * Handles the connection's inbound side: decoded TcpMessages, connect and disconnect, and errors.
 * A 1101 reply carrying a channel id stores that id in preferences and starts a 10 s repeating
 * alarm aimed at HeartbeatAlarmReceiver. Code 2101 is split by market flag into PushEvent 401 or
 * 402. Each quote and K-line code maps to one PushEvent type, and other codes are dropped. On
 * disconnect the handler stops the alarm, clears the subscription channel id, tells
 * SubscribeManager and schedules NettyClient's delayed reconnect; an exception reaches that same
 * path by closing the channel.
 */
package com.pelralix.stock.main.socket.netty;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.socket.HeartbeatAlarmReceiver;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.greenrobot.eventbus.EventBus;

class NettyClientHandler extends SimpleChannelInboundHandler<TcpMessage> {

    /**
     * Set only once an alarm is scheduled and cleared only when it is cancelled; it keeps a second
     * login reply from scheduling a second alarm.
     */
    private PendingIntent heartbeatIntent = null;

    private void startHeartbeat() {
        if (heartbeatIntent == null) {
            LogUtil.info("netty", "startHeartbeat");
            final AlarmManager systemService = (AlarmManager) BaseApp.getApp().getSystemService(Context.ALARM_SERVICE);
            // ELAPSED_REALTIME does not wake the device; the first pulse comes 10 s from now, then
            // one every 10 s.
            long firstTime = SystemClock.elapsedRealtime();
            firstTime += 10 * 1000;
            // Without an AlarmManager nothing is scheduled and heartbeatIntent stays null, so the
            // next login reply tries again.
            if (systemService != null) {
                Intent intent = new Intent(BaseApp.getApp(), HeartbeatAlarmReceiver.class);
                intent.setAction("com.example.stock.android.action.alarm.socket.pulse");
                // stopHeartbeat cancels with this same PendingIntent object, which the field
                // keeps.
                heartbeatIntent = PendingIntent.getBroadcast(BaseApp.getApp(), 1, intent, PendingIntent.FLAG_IMMUTABLE);
                systemService.setRepeating(AlarmManager.ELAPSED_REALTIME, firstTime, 1000 * 10, heartbeatIntent);
            }
        }
    }

    private void stopHeartbeat() {
        if (heartbeatIntent != null) {
            LogUtil.info("netty", "stopHeartbeat");
            final AlarmManager systemService = (AlarmManager) BaseApp.getApp().getSystemService(Context.ALARM_SERVICE);
            if (systemService != null) {
                systemService.cancel(heartbeatIntent);
                heartbeatIntent = null;
            }
        }
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, TcpMessage msg) throws Exception {
        TcpBody tcpContent = msg.getTcpBody();
        if (tcpContent == null) {
            return;
        }
        System.out.println();
        LogUtil.info("netty", " netty message " + System.currentTimeMillis() + " >>>> " + msg.toString());
        int code = tcpContent.getCode();
        JsonElement joContent = tcpContent.getContent();
        switch (code) {

            case 1101:

                // A reply that converts to no TcpContent, or that has an empty channelId, stores
                // nothing and starts no heartbeat.
                TcpContent loginContent = JsonUtils.json2Object(joContent, TcpContent.class);
                if (loginContent == null || TextUtils.isEmpty(loginContent.getChannelId())) {
                    break;
                }
                LogUtil.info("netty", "channelId:" + loginContent.getChannelId());
                SpHelper.putCommonString(PreferenceKey.CHANNEL_ID, loginContent.getChannelId());

                startHeartbeat();
                break;
            case 2101:
                // Only flags equal to the HK or US market type are posted; a 2101 with any other
                // flag, or a null one, is dropped.
                if (TextUtils.equals(tcpContent.getMarketFlag(), MarketType.HK.getType())) {
                    LogUtil.info("netty", "港股市场:" + joContent);
                    EventBus.getDefault().post(new PushEvent(401, joContent));
                } else if (TextUtils.equals(tcpContent.getMarketFlag(), MarketType.US.getType())) {
                    LogUtil.info("netty", "美股市场:" + joContent);
                    EventBus.getDefault().post(new PushEvent(402, joContent));
                }
                break;
            // From here on the codes map as in ContentHandler; e.g. 2107 becomes PushEvent 404,
            // with the payload passed unchanged and no permission check.
            case 2102:
                LogUtil.info("netty", "个股行情:" + joContent);
                EventBus.getDefault().post(new PushEvent(403, joContent));
                break;

            case 2104:
                LogUtil.info("netty", "ETF行情:" + joContent);
                EventBus.getDefault().post(new PushEvent(408, joContent));
                break;
            case 2105:
                LogUtil.info("netty", "权证行情:" + joContent);
                EventBus.getDefault().post(new PushEvent(409, joContent));
                break;
            case 2103:
                LogUtil.info("netty", "指数行情:" + joContent);
                EventBus.getDefault().post(new PushEvent(407, joContent));
                break;
            case 2107:
                LogUtil.info("netty", "买卖盘:" + joContent);
                EventBus.getDefault().post(new PushEvent(404, joContent));
                break;
            case 2108:
                LogUtil.info("netty", "逐笔:" + joContent);
                EventBus.getDefault().post(new PushEvent(406, joContent));
                break;
            case 2106:
                LogUtil.info("netty", "分时:" + joContent);
                EventBus.getDefault().post(new PushEvent(405, joContent));
                break;
            case 2111:
                LogUtil.info("netty", "比特币行情:" + joContent);
                EventBus.getDefault().post(new PushEvent(411, joContent));
                break;
            case 2112:
                LogUtil.info("netty", "盘前盘后行情:" + joContent);
                EventBus.getDefault().post(new PushEvent(413, joContent));
                break;
            case 2113:
                LogUtil.info("netty", "经纪商队列:" + joContent);
                EventBus.getDefault().post(new PushEvent(415, joContent));
                break;
            case 2114://1分钟K线:
                LogUtil.info("netty", "1分钟K线:" + joContent);
                EventBus.getDefault().post(new PushEvent(416, joContent));
                break;
            case 2115://5分钟K线:
                LogUtil.info("netty", "5分钟K线:" + joContent);
                EventBus.getDefault().post(new PushEvent(417, joContent));
                break;
            case 2116://15分钟K线:
                LogUtil.info("netty", "15分钟K线:" + joContent);
                EventBus.getDefault().post(new PushEvent(418, joContent));
                break;
            case 2117://30分钟K线:
                LogUtil.info("netty", "30分钟K线:" + joContent);
                EventBus.getDefault().post(new PushEvent(419, joContent));
                break;
            case 2118://60分钟K线:
                LogUtil.info("netty", "60分钟K线:" + joContent);
                EventBus.getDefault().post(new PushEvent(420, joContent));
                break;

            default:
                break;
        }
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        LogUtil.info("netty", "channelActive");
        SubscribeManager.INSTANCE.onSocketConnect();
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        LogUtil.info("netty", "channelInactive");
        // Stops the alarm and clears the channel id before telling SubscribeManager; the reconnect
        // comes last and fires 10 s later, and start's lock is freed once that thread's
        // closeFuture wait returns.
        ctx.channel().close();
        stopHeartbeat();
        SubscribeManager.INSTANCE.clearChannelId();
        SubscribeManager.INSTANCE.onSocketDisconnect();
        NettyClient.getInstance().reconnect();
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        LogUtil.info("netty", "exceptionCaught:" + cause.getMessage());
        cause.printStackTrace();
        // There is no retry here; the close brings channelInactive, which schedules the reconnect.
        ctx.close();
    }

}
