/*
 * Serves as both the singleton dispatcher and the base type for per-market data connections.
 * getInstance runs init, which builds one WebSocket client each for HK, US, US options and SH,
 * plus one MQTT client. Calls to connect, check, send and reconnect are then routed by market, by
 * option type (4 means US options) and by the SubscribeManager.userMqtt flag. Each instance keeps
 * its own channel and event loop group. All instances share one main-thread Handler that runs the
 * heartbeat and timeout tasks. startHeartBeat must be called repeatedly, or the timeout task
 * starts reconnecting.
 */
package com.pelralix.stock.main.socket.fiu;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.socket.SocketConfig;
import com.pelralix.stock.main.socket.fiu.hk.FiuHkDatasourceClient;
import com.pelralix.stock.main.socket.fiu.sh.FiuShDatasourceClient;
import com.pelralix.stock.main.socket.fiu.us.FiuUsDatasourceClient;
import com.pelralix.stock.main.socket.fiu.us.FiuUsOptDatasourceClient;
import com.pelralix.stock.main.socket.mqtt.FiuDatasourceClientMqtt;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;

import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;

public class FiuDatasourceClient implements DatasourceClient {

    /**
     * volatile so that double-checked locking publishes a fully initialised instance.
     */
    private static volatile FiuDatasourceClient instance;
    /**
     * Static, so the dispatcher and every per-market client post to this one main-looper queue.
     */
    protected static  Handler mH=new Handler(Looper.getMainLooper());
    protected String usUrl="wss://fat-us-ws-sdk.szfiu.com/websocket";
    protected String usOptUrl="wss://uat-mdcc.szfiu.com/ws/option/us/opra";
    protected String hkUrl="wss://fat-hk-ws-sdk.szfiu.com/websocket";
    protected String hkUrlMqtt="ws://203.0.113.1:8083/mqtt";
    protected String shUrl="wss://fat-hs-ws-sdk.szfiu.com/websocket";
    /**
     * Netty channel and event loop group of this connection; realReset closes both and sets them
     * to null.
     */
    protected Channel channel;
    protected EventLoopGroup group = null;
    protected FiuDatasourceClient fiuUsDatasourceClient;
    protected  FiuDatasourceClient  fiuHkDatasourceClient;
    protected  FiuDatasourceClient fiuShDatasourceClient;
    protected  FiuDatasourceClient fiuUsOptDatasourceClient;
    protected FiuDatasourceClientMqtt fiuMQttDatasourceClient;
    protected  Thread initThread;
    protected  FiuCommand fiuCommand;
    protected long lastConnectTime = 0;
    /**
     * Counts reconnects triggered by timeoutTask; startHeartBeat sets it back to 0.
     */
    protected int retryTimes=0;
    /**
     * Uses the runtime class name, so log lines show the concrete client rather than the base
     * class.
     */
    private String TAG=getClass().getSimpleName();


    /**
     * Protected so that only getInstance and subclasses can create instances.
     */
    protected FiuDatasourceClient() {
    }

    public static FiuDatasourceClient getInstance() {
        if (instance == null) {
            synchronized (FiuDatasourceClient.class) {
                if (instance == null) {
                    FiuDatasourceClient client = new FiuDatasourceClient();
                    // init runs before the instance is published, so other threads never see null
                    // per-market clients.
                    client.init();
                    instance = client;
                }
            }
        }
        return instance;
    }

    protected Runnable heartTask=new Runnable() {

        @Override
        public void run() {
            // The field is read once into a local, so a concurrent reset that sets channel to null
            // cannot fail between the null check and its use.
            Channel channel1 = channel;
            if(channel1==null || !SubscribeManager.isStart){
                LogUtil.info(FiuConstants.FIU_LOG_TAG, TAG + " not sendHeartBeat" + " isStart：" + SubscribeManager.isStart);
                return;
            }
            try {
                if (channel1.isActive()) {
                    LogUtil.info(FiuConstants.FIU_LOG_TAG,TAG+" sendHeartBeat");
                    sendMessage(fiuCommand.getHeartBeat());
                }
                // The timeout is armed together with the next beat. For a beat at t=0, both fire
                // at t=10 s, unless startHeartBeat cancels the timeout first. Both are also
                // rescheduled when the channel is inactive, so a dead link still reaches the
                // timeout.
                mH.postDelayed(timeOutTask, SocketConfig.HEARTBEAT_PERIOD);
                mH.postDelayed(heartTask, SocketConfig.HEARTBEAT_PERIOD);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    private Runnable  timeOutTask=new Runnable() {

        @Override
        public void run() {
            if(SubscribeManager.isStart){
                // Pre-increment allows reconnects on counts 1 to 9 only. After that the task stops
                // rescheduling itself until startHeartBeat resets the counter.
                if(++retryTimes<10){
                    reconnetion();
                    mH.postDelayed(timeOutTask,SocketConfig.HEARTBEAT_PERIOD);
                }
            }
        }
    };

    /**
     * Blocks until the group has shut down. The group and the channel are closed in separate try
     * blocks, so a failure with the group still lets the channel be closed.
     */
    private void realReset() {
        try {
            if (null != group) {
                group.shutdownGracefully().get();
                group = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (channel != null) {
                channel.closeFuture();
                channel.deregister();
                channel.disconnect();
                channel = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean check() {
        if (channel == null)
            return false;
        return channel.isActive();
    }


    /**
     * When the MQTT flag is set, only the MQTT client connects. Otherwise the four WebSocket
     * clients connect in the order HK, US, SH, US options. getInstance must have run init first.
     */
    public void connect() {
        LogUtil.info(FiuConstants.FIU_LOG_TAG, TAG + " connect");
        if (SubscribeManager.userMqtt) {
            fiuMQttDatasourceClient.connect();
        } else {
            fiuHkDatasourceClient.connect();
            fiuUsDatasourceClient.connect();
            fiuShDatasourceClient.connect();
            fiuUsOptDatasourceClient.connect();
        }

    }


    public void  dispatchDestroy(){
        LogUtil.info(FiuConstants.FIU_LOG_TAG, TAG + " dispatchDestroy");
        // Clears every pending runnable on the shared handler, which stops the heartbeat and
        // timeout tasks of all clients before they are destroyed.
        FiuDatasourceClient.mH.removeCallbacksAndMessages(null);
        fiuHkDatasourceClient.destroy();
        fiuUsDatasourceClient.destroy();
        fiuUsOptDatasourceClient.destroy();
        fiuShDatasourceClient.destroy();
        fiuUsOptDatasourceClient.destroy();
        fiuMQttDatasourceClient.destroy();
    }


    /**
     * Only clients whose check returns false are reconnected. The MQTT client is considered only
     * when the flag is set; the WebSocket clients are considered regardless of it.
     */
    public void dispatchReconnetion() {
        LogUtil.info(FiuConstants.FIU_LOG_TAG, TAG + " dispatchReconnetion");
        if (SubscribeManager.userMqtt&&!fiuMQttDatasourceClient.check()) {
            fiuMQttDatasourceClient.reconnetion();
        }
        if (fiuHkDatasourceClient!=null&&!fiuHkDatasourceClient.check()) {
            fiuHkDatasourceClient.reconnetion();
        }
        if (fiuUsDatasourceClient!=null&&!fiuUsDatasourceClient.check()) {
            fiuUsDatasourceClient.reconnetion();
        }
        if (fiuShDatasourceClient!=null&&!fiuShDatasourceClient.check()) {
            fiuShDatasourceClient.reconnetion();
        }
        if (fiuUsOptDatasourceClient!=null&&!fiuUsOptDatasourceClient.check()) {
            fiuUsOptDatasourceClient.reconnetion();
        }

    }



    /**
     * Empty, because the dispatcher holds no connection of its own.
     */
    @Override
    public void reconnetion() {

    }


    @Override
    public void init() {
        // If a constructor throws, that client and every client after it stay null.
        try {
            fiuHkDatasourceClient = new FiuHkDatasourceClient(hkUrl);
            fiuUsDatasourceClient = new FiuUsDatasourceClient(usUrl);
            fiuUsOptDatasourceClient = new FiuUsOptDatasourceClient(usOptUrl);
            fiuShDatasourceClient = new FiuShDatasourceClient(shUrl);
            fiuMQttDatasourceClient = new FiuDatasourceClientMqtt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * For HK, a down MQTT client is reconnected whatever the flag, and the method returns once the
     * HK client is reconnected. For US with optionType 4, only the option client is tried. Any
     * other US type tries MQTT and then the US client. SH and SZ share the SH client. Other
     * markets do nothing.
     */
    public void reconnetion(MarketType market, int optionType) {
        if (market == MarketType.HK) {
            if (fiuMQttDatasourceClient != null && !fiuMQttDatasourceClient.check()) {
                fiuMQttDatasourceClient.reconnetion();
            }
            if (fiuHkDatasourceClient!=null&&!fiuHkDatasourceClient.check()) {
                fiuHkDatasourceClient.reconnetion();
                return;
            }
        }
        if (market ==MarketType.US  ) {
            if (optionType == 4) {
                if (fiuUsOptDatasourceClient!=null && !fiuUsOptDatasourceClient.check()) {
                    fiuUsOptDatasourceClient.reconnetion();
                }
            }else {
                if (fiuMQttDatasourceClient != null && !fiuMQttDatasourceClient.check()) {
                    fiuMQttDatasourceClient.reconnetion();
                }
                if (fiuUsDatasourceClient != null && !fiuUsDatasourceClient.check()) {
                    fiuUsDatasourceClient.reconnetion();
                }
            }
        }
        if ((market ==MarketType.SH) || (market ==MarketType.SZ)) {
            if (fiuShDatasourceClient!=null&&!fiuShDatasourceClient.check()) {
                fiuShDatasourceClient.reconnetion();
            }
        }
    }

    protected void reset(boolean sync) {
        // lastConnectTime is cleared even when there is nothing to close.
        this.lastConnectTime = 0;
        if (group == null && channel == null) {
            return;
        }

        Log.e(FiuConstants.FIU_LOG_TAG, "close last Connection " + TAG);
        // 关闭之前的长连接
        if (sync) {
            // sync=true blocks the caller for the whole group shutdown; otherwise the shutdown
            // runs on a new thread.
            this.realReset();
        } else {
            new Thread() {
                @Override
                public void run() {
                    realReset();
                }
            }.start();
        }
    }

    /**
     * 发送消息
     */
    public void sendMessage(String msg) {
        LogUtil.info(FiuConstants.FIU_LOG_TAG, TAG + " send message : " + msg);
        final TextWebSocketFrame frame = new TextWebSocketFrame(msg);
        // A message sent while the channel is missing or inactive is dropped; it is not queued.
        if (channel != null && channel.isActive()) {
            channel.writeAndFlush(frame);
        }
    }

    @Override
    public void startHeartBeat() {
        // Only cancels the pending timeout and zeroes the retry count; no further beat is
        // scheduled.
        startHeartBeat(false);
    }

    /**
     * 开始heartBeat
     */
    public void startHeartBeat(boolean heartBeat) {
        // Removes only this instance's timeout runnable, because each instance owns its own task
        // objects.
        mH.removeCallbacks(timeOutTask);
        retryTimes=0;
        if(heartBeat){
            mH.postDelayed(heartTask,SocketConfig.HEARTBEAT_PERIOD);
        }
    }


    /**
     * netty 和 mqtt 检查客户端
     *
     * @param opttion 美股是否为期权
     */
    public boolean check(MarketType type, int opttion) {
        // HK, and US with any option value other than 4, go to the MQTT client when the flag is
        // set. US with 4 always goes to the option client, and SH and SZ go to the SH client.
        // Unknown markets return false.
        if (fiuHkDatasourceClient != null && type == MarketType.HK)
            //如果使用mqtt 检查mqtt客户端
            return SubscribeManager.userMqtt ? fiuMQttDatasourceClient.check() : fiuHkDatasourceClient.check();
        if (fiuUsDatasourceClient != null && type == MarketType.US && opttion != 4)
            return SubscribeManager.userMqtt ? fiuMQttDatasourceClient.check() : fiuUsDatasourceClient.check();
        if ((fiuShDatasourceClient != null && type == MarketType.SH) || (type == MarketType.SZ))
            return fiuShDatasourceClient.check();
        if (fiuUsOptDatasourceClient != null && type == MarketType.US && opttion == 4)
            return fiuUsOptDatasourceClient.check();

        return false;
    }

    /**
     * 根据不同市场和期权类型 发送不同的数据源
     *
     * @param type         市场类型
     * @param optionsTypes 美股是否为期权
     */
    public void sendMessage(MarketType type, String msg, int optionsTypes) {

        // With the flag set, HK or US with optionsTypes 0 go to MQTT. For example, US with 4 and
        // the flag on fails this test, reaches the US branch and uses the option client. Markets
        // other than HK, US, SH and SZ are ignored.
        if (SubscribeManager.userMqtt && (MarketType.HK == type || MarketType.US == type) && optionsTypes == 0) {
            fiuMQttDatasourceClient.sendMessage(msg);
        } else if (type == MarketType.HK) {
            if (SubscribeManager.userMqtt)
                fiuMQttDatasourceClient.sendMessage(msg);
            else
                fiuHkDatasourceClient.sendMessage(msg);

        } else if (type == MarketType.US) {
            if (optionsTypes == 4) {
                fiuUsOptDatasourceClient.sendMessage(msg);
            } else {
                if (SubscribeManager.userMqtt)
                    fiuMQttDatasourceClient.sendMessage(msg);
                else
                    fiuUsDatasourceClient.sendMessage(msg);
            }
        } else if (type == MarketType.SH || type == MarketType.SZ) {
            fiuShDatasourceClient.sendMessage(msg);

        }
    }

    @Override
    public void destroy() {
        // Asynchronous, so the caller is not blocked while the event loop group shuts down.
        reset(false);
    }

    public FiuDatasourceClientMqtt getFiuMQttDatasourceClient() {
        return fiuMQttDatasourceClient;
    }

    /**
     * Returns the same MQTT client as getFiuMQttDatasourceClient.
     */
    public FiuDatasourceClientMqtt getMqttClient() {
        return fiuMQttDatasourceClient;
    }

}
