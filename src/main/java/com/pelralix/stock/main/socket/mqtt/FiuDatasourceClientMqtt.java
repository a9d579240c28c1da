/*
 * Keeps one MQTT connection to the quote push broker, using the host, credentials and client id
 * held in Constants, and turns JSON subscribe and unsubscribe messages into broker topic changes.
 * init, reconnetion and connect open or reopen the client on a separate initThread. Only one such
 * thread runs at a time, because both entry points return early while it is alive. A shared
 * HandlerThread runs a task every 10 seconds that publishes a heartbeat or reconnects a dropped
 * client. Each subscription change is also reported to the server through
 * QuotationRetrofit.mqttSub before the topic work is done on RxJava io or computation threads.
 */
package com.pelralix.stock.main.socket.mqtt;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.socket.fiu.FiuCommand;
import com.pelralix.stock.main.socket.fiu.FiuDatasourceClient;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.quotation.bean.MQConfig;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;

public class FiuDatasourceClientMqtt extends FiuDatasourceClient {
    /**
     * Null until the first full connect and again after realReset. A full connect replaces the
     * whole instance, while a reconnect reuses it.
     */
    protected MqttClient mqttClient;
    private String TAG = getClass().getSimpleName();
    /**
     * Set when command 13 subscribes the order topic. Command 15 reads it later to unsubscribe
     * that same topic, because the order topic does not follow the command__symbol pattern.
     */
    private String lastOrderTopic;

    /**
     * Tears down the current client and swallows any failure, so callers never see an exception
     * from here.
     */
    private void realReset() {
        try {
            if (mqttClient != null) {
                try {
                    mqttClient.disconnect();
                } finally {
                    // Done in finally so the field is cleared and the client is closed even when
                    // disconnect throws, for example on a client that is already disconnected.
                    MqttClient old = mqttClient;
                    mqttClient = null;
                    old.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does the blocking connect on a new thread and stores it in initThread, which init and
     * reconnetion check to avoid overlapping attempts. isCreatQuote true forces a brand new client
     * even if one exists.
     */
    private void syncConnect(final boolean isCreatQuote) {
        initThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.i(TAG, "initing.....");
                    MqttConnectOptions connOpts = new MqttConnectOptions();

                    connOpts.setCleanSession(true);
                    connOpts.setConnectionTimeout(3);
                    connOpts.setExecutorServiceTimeout(3);
                    connOpts.setKeepAliveInterval(5);
                    connOpts.setUserName(Constants.mqttConfig.getUsername());
                    connOpts.setPassword(Constants.mqttConfig.getPassword().toCharArray());
                    connOpts.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);

                    // Full path: tear down, create, set the callback, connect, subscribe to the
                    // heartbeat topic, then start the heartbeat loop. The else path only calls
                    // connect again on the existing client and does not restart the heartbeat.
                    if (mqttClient == null || isCreatQuote) {
                        // Passes true so the teardown runs on this thread first. An asynchronous
                        // realReset could run after the assignment below and null or close the new
                        // client.
                        reset(true);
                        mqttClient = new MqttClient(Constants.mqttConfig.getSubHost(), Constants.mqttClientId, new MemoryPersistence());
                        mqttClient.setCallback(new MqttDataReceiveHandler(FiuDatasourceClientMqtt.this));
                        mqttClient.connect(connOpts);
                        Log.d(TAG, "Connected to MQTT");
                        mqttClient.subscribe("heartbeat/topic");
                        lastConnectTime = System.currentTimeMillis();
                        startHeartBeat(true);
                    } else {
                        Log.d(TAG, "ReConnected to MQTT start");
                        mqttClient.connect(connOpts);
                        Log.d(TAG, "ReConnected to MQTT end");
                    }
                    // Posted after both a fresh connect and a reconnect succeed. It is skipped
                    // when any step above throws.
                    EventBus.getDefault().post(new PushEvent(502, "{}"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i(TAG, "Connected to MQTT Error....." + e.getMessage());
                }
            }
        });
        initThread.start();
    }

    @Override
    public boolean check() {
        if (mqttClient == null)
            return false;
        return mqttClient.isConnected();
    }

    @Override
    public synchronized void init() {
        if (initThread != null && initThread.isAlive()) {
            Log.i(TAG, "initing..... return");
            return;
        }
        // With no config or an empty host there is nothing to connect to, so init stops here. A
        // config fetch is only started when the config is missing entirely, not when only the host
        // is empty.
        if (Constants.mqttConfig == null || TextUtils.isEmpty(Constants.mqttConfig.getSubHost())
                ) {
            //mqtt信息没有的时候停止init
            Log.i(TAG, "沒有配置項目 結束 init return");
            if (Constants.mqttConfig == null) {
                QuotationRetrofit.getInstance().getMQConfig().subscribe(new BaseSingleObserver<MQConfig>() {
                    @Override
                    public void onSuccess(MQConfig mqConfig) {
                        // Reads Constants.mqttConfig, not the mqConfig argument, and retries
                        // through reconnetion only when that global now holds a host.
                        if (Constants.mqttConfig != null && !TextUtils.isEmpty(Constants.mqttConfig.getSubHost())
                                ) {
                            reconnetion();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        e.printStackTrace();
                    }
                });
            }
            return;
        }
        syncConnect(true);
    }

    @Override
    public synchronized void reconnetion() {
        LogUtil.info(TAG, "reconnetion");
        if (mqttClient == null) {
            init();
        } else {
            if (initThread != null && initThread.isAlive()) {
                Log.i(TAG, "initing..... return");
                return;
            }
            syncConnect(false);
        }
    }


    @Override
    protected void reset(boolean wait) {
        //杀连接开放最后连接时间
        lastConnectTime = 0;
        // lastConnectTime is cleared before this check, so it is zeroed even when no client
        // exists.
        if (mqttClient == null) return;
        Log.e(TAG, "reset last Connection ");
        if (wait) realReset();
        else
            new Thread() {
                @Override
                public void run() {
                    realReset();
                }
            }.start();

    }
    /**
     * Does nothing unless the client is connected. Odd codes are treated as unsubscribe requests
     * for the subscribe code one below. Failures are printed and swallowed.
     */
    public void sendMesByCommend(Integer command, final List<String> symbols) {
        try {
            if (mqttClient == null || !mqttClient.isConnected()) {
                return;
            }
            final Integer finalCommand;
            // Codes 1, 3, 5, 7, 12 and 13 subscribe. Anything else unsubscribes: for example,
            // command 4 with symbols [A, B] drops topics 3__A and 3__B.
            if (command != 1 && command != 3 && command != 5 && command != 7 && command != 12 && command != 13) {
                finalCommand = command - 1;
                Single.just(1).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        for (String s : symbols) {
                            try {
                                LogUtil.info(TAG, "unSub:: " + String.valueOf(finalCommand) + "__" + s);
                                // Command 15 maps here. The order topic is per user rather than
                                // per symbol, so it drops lastOrderTopic and tells the server with
                                // code 13. This runs inside the symbol loop, so it repeats for
                                // each symbol.
                                if (finalCommand == 14) {
                                    QuotationRetrofit.getInstance().mqttSub(symbols, String.valueOf(13)).onErrorReturn(new Function<Throwable, Object>() {
                                        @Override
                                        public Object apply(Throwable throwable) throws Exception {
                                            throwable.printStackTrace();
                                            return "";
                                        }
                                    }).subscribe();
                                    LogUtil.info(TAG, "unSub:: " + String.valueOf(finalCommand) + " lastOrderTopic:" + lastOrderTopic);
                                    mqttClient.unsubscribe(lastOrderTopic);
                                } else {
                                    mqttClient.unsubscribe(String.valueOf(finalCommand) + "__" + s);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
            } else {
                // The server is told first, with errors turned into an empty result so the local
                // subscribe still goes ahead. The topics are then subscribed on an io thread.
                QuotationRetrofit.getInstance().mqttSub(symbols, String.valueOf(command)).onErrorReturn(new Function<Throwable, Object>() {
                    @Override
                    public Object apply(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        return "";
                    }
                }).subscribe();
                Single.just(1).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        for (String s : symbols) {
                            LogUtil.info(TAG, "sub:: " + String.valueOf(command) + "__" + s);
                            // Code 13 ignores the symbol and subscribes the order topic, keeping
                            // it so a later command 15 can remove it. An empty symbol list
                            // subscribes nothing locally, but the server call above is still made.
                            if (command == 13) {
                                lastOrderTopic = MQTTFiuCommand.getOrderTopic();
                                subscribe(lastOrderTopic);
                            } else {
                                subscribe(String.valueOf(command) + "__" + s);
                            }
                        }
                    }
                });

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void sendMessage(String message) {
        LogUtil.info(">>>>FIU<<<<<", TAG + " send message : " + message);
        // The JSON carries a numeric command and a symbol list. A null command fails on unboxing
        // inside sendMesByCommend and is caught there.
        final SendMessageBean msgBean = JsonUtils.json2Object(message, SendMessageBean.class);

        sendMesByCommend(msgBean.getCommand(), msgBean.getSymbols());

    }

    @Override
    public void connect() {
        init();
    }


    /**
     * Static, so every instance shares one looper thread. The HandlerThread is started only on the
     * first call, since starting it twice would throw.
     */
    protected static Handler heartHandler;
    private static HandlerThread handlerThread = new HandlerThread("SubThreadWithLooper");

    @Override
    public void startHeartBeat(boolean needBeat) {
        if (heartHandler == null) {
            handlerThread.start();
            heartHandler = new Handler(handlerThread.getLooper());
        }
        // Removing any pending run first keeps repeated calls from stacking several 10-second
        // loops for this task.
        heartHandler.removeCallbacks(heartTask);
        heartHandler.postDelayed(heartTask, 10 * 1000);
    }

    private Runnable heartTask = new Runnable() {

        @Override
        public void run() {
            // The loop reschedules itself only from here; a null client or isStart being false
            // ends it until startHeartBeat is called again.
            if (mqttClient != null && SubscribeManager.isStart) {
                try {
                    boolean isConnected = mqttClient.isConnected();
                    // A dropped link is repaired here with reconnect on the existing client. The
                    // same event as a successful syncConnect is posted only if the client reports
                    // connected right after.
                    if (!isConnected) {//mqtt连接没有的时候重连
                        LogUtil.info(TAG, "mqttClient isConnected = " + false + " startReconnect");
                        mqttClient.reconnect();
                        LogUtil.info(TAG, "after reconnect isConnected：" + mqttClient.isConnected());
                        if (mqttClient.isConnected()) {
                            EventBus.getDefault().post(new PushEvent(502, "{}"));
                        }
                    } else {
                        // When connected, it publishes to the same heartbeat topic the client
                        // subscribed to on connect.
                        MqttMessage msg = new MqttMessage(("I'm alive!").getBytes("utf-8"));
                        mqttClient.publish("heartbeat/topic", msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // 10s发送一次心跳
                    heartHandler.postDelayed(heartTask, 10 * 1000);
                }

            } else {
                LogUtil.info(">>>>FIU<<<<<", TAG + " not sendHeartBeat" + " isStart：" + SubscribeManager.isStart);
            }
        }
    };

    protected FiuCommand fiuCommand;

    /**
     * Subscribes off the calling thread on the computation scheduler. It is a no-op when no client
     * exists, and a failure is only printed, so callers never learn whether the subscribe took
     * effect.
     */
    public void subscribe(String theme) {
        Observable.create(emitter -> {
            try {
                if (mqttClient != null) {
                    mqttClient.subscribe(theme);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.computation()).subscribe();
    }
 }
