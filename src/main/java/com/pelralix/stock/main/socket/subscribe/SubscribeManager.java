/*
 * A single enum instance sends quote subscribe and unsubscribe requests to FiuSub. It sorts asset
 * ids by suffix into HK, US, SH/SZ and US option batches. It also drives the FiuDatasourceClient
 * lifecycle: init connects once until destroy resets isInited, pause and destroy clear the static
 * isStart flag, and restart sets it again. It sends socket heartbeats no more often than the gap
 * allowed by a timestamp kept in SpHelper. It caches the channel id read from SpHelper and lets
 * SubscribeResultObserver reach its two cancel sets.
 */
package com.pelralix.stock.main.socket.subscribe;

import android.text.TextUtils;

import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.socket.fiu.FiuDatasourceClient;
import com.pelralix.stock.main.socket.fiu.FiuSub;
import com.pelralix.stock.main.socket.fiu.FiuSubType;
import com.pelralix.stock.main.socket.netty.NettyClient;
import com.pelralix.stock.quotation.bean.OptionTokenEntry;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 负责hk,us,sh三家socket的重连,订阅等工作事务
 */
public enum SubscribeManager {

    INSTANCE;

    public static boolean userMqtt = false;
    /**
     * Static, so isStart() on INSTANCE and direct reads of SubscribeManager.isStart share one
     * value; it is true before init() is ever called.
     */
    public static boolean isStart = true;

    private LinkedList<WorkTask> workTaskQueue = new LinkedList<>();
    private Disposable subscribePeriodDisposable;
    /**
     * Collections.synchronizedSet makes each single add, addAll or clear lock its own set, but a
     * run of calls across two sets is not one atomic step.
     */
    private Set<SubscribeUnit> needSubscribeSet = Collections.synchronizedSet(new HashSet<>()); //需要进行订阅的set
    private Set<SubscribeUnit> subscribingSet = Collections.synchronizedSet(new HashSet<>()); //正在进行订阅的set
    private Set<SubscribeUnit> subscribedSet = Collections.synchronizedSet(new HashSet<>()); //已经成功订阅的set
    private Set<SubscribeUnit> needCancelSet = Collections.synchronizedSet(new HashSet<>()); //需要取消订阅的set
    private Set<SubscribeUnit> cancelingSet = Collections.synchronizedSet(new HashSet<>()); //正在取消订阅的set
    private String mChannelId; //保存channelId作为全局读取用
    private boolean isInited = false;


    /**
     * Fetches the option push token asynchronously and stores it in Constants.optPushToken;
     * callers get no return value and learn of success only through the posted PushEvent.
     */
    public static void refreshOptToken() {
        QuotationRetrofit.getInstance().getOptPushToken().subscribe(new BaseSingleObserver<OptionTokenEntry>() {
            @Override
            public void onSuccess(OptionTokenEntry baseResponse) {
                Constants.optPushToken = baseResponse.getAccessToken();
                // The event is posted after the assignment above, so a subscriber that reads
                // Constants.optPushToken while handling it sees the new value.
                EventBus.getDefault().post(new PushEvent(503, ""));
            }

            @Override
            public void handleError(Throwable t) {
                // On failure the earlier token stays in place and no event is posted.
                t.printStackTrace();
            }
        });

    }

    /**
     * Package-private static accessors that let SubscribeResultObserver move units between
     * cancelingSet and needCancelSet without the fields being public.
     */
    static Set<SubscribeUnit> getCancelingSet(SubscribeManager manager) {
        return manager.cancelingSet;
    }

    static Set<SubscribeUnit> getNeedCancelSet(SubscribeManager manager) {
        return manager.needCancelSet;
    }

    /**
     * Sends message 1102 only when the Netty channel is active and either no heartbeat time is
     * stored yet or the stored one is over 30000 ms old; each send stores the current time, which
     * gates the next call.
     */
    public void checkAndSendHeartBeat() {
        if (NettyClient.getInstance().isChannelActive()) {
            String heartbeatTime = SpHelper.getCommonString(PreferenceKey.SOCKET_HEARTBEAT_TIME);
            if (StringUtils.isEmpty(heartbeatTime)) {
                NettyClient.getInstance().sendMessage(1102, null);
                SpHelper.putCommonString(PreferenceKey.SOCKET_HEARTBEAT_TIME, String.valueOf(System.currentTimeMillis()));
            } else if (System.currentTimeMillis() - Long.valueOf(heartbeatTime) > 30000) {
                NettyClient.getInstance().sendMessage(1102, null);
                LogUtil.info("SubscribeManager", "hand startHeartbeat " + System.currentTimeMillis());
                SpHelper.putCommonString(PreferenceKey.SOCKET_HEARTBEAT_TIME, String.valueOf(System.currentTimeMillis()));
            }
        }
    }

    public void clearChannelId() {
        // Clears both the cache and the stored value; otherwise getChannelId would reload the old
        // id from SpHelper.
        mChannelId = "";
        SpHelper.putCommonString(PreferenceKey.CHANNEL_ID, "");
    }

    public void destroy() {
        SubscribeManager.isStart = false;
        // The sets are cleared, and the disposable disposed, only when subscribePeriodDisposable
        // is non-null; the client teardown below runs either way.
        if (subscribePeriodDisposable != null
                && needSubscribeSet != null
                && subscribingSet != null
                && subscribedSet != null
                && needCancelSet != null
                && cancelingSet != null) {
            subscribePeriodDisposable.dispose();
            needSubscribeSet.clear();
            subscribingSet.clear();
            subscribedSet.clear();
            needCancelSet.clear();
            cancelingSet.clear();
            subscribePeriodDisposable = null;
        }
        FiuDatasourceClient.getInstance().dispatchDestroy();
        // Resetting this lets the next init() call connect again.
        isInited = false;
    }

    public String getChannelId() {
        // Loads lazily from SpHelper whenever the cached value is null or empty, so after
        // clearChannelId each call reads SpHelper again.
        if (TextUtils.isEmpty(mChannelId)) {
            mChannelId = SpHelper.getCommonString(PreferenceKey.CHANNEL_ID);
        }
        return mChannelId;
    }

    public void init() {
        // Repeated calls do nothing until destroy() resets isInited.
        if (isInited) {
            return;
        }
        FiuDatasourceClient.getInstance().connect();
        isInited = true;
    }

    public void pause() {
        LogUtil.info("SubscribeManager", "pause");
        isStart = false;
        // Unlike destroy, this leaves the sets, the channel id and isInited untouched, so a later
        // init() does nothing; restart() reconnects through dispatchReconnetion.
        FiuDatasourceClient.getInstance().dispatchDestroy();
    }

    public void restart() {
        LogUtil.info("SubscribeManager", "restart");
        isStart = true;
        FiuDatasourceClient.getInstance().dispatchReconnetion();
    }

    public void subscribe(String assetId, int functionCode) {
        LogUtil.info("SubscribeManager", "subscribe " + assetId + " code " + functionCode);
        // Wraps the id in a one-element list, so single and batch subscribes share the same
        // grouping and delay.
        SubscribeManager.this.subscribe(Arrays.asList(assetId), functionCode);
    }

    public void unsubscribe(String assetId, int functionCode) {

        SubscribeManager.this.unsubscribe(Arrays.asList(assetId), functionCode);
    }

    public void unsubscribe(List<String> assetIds, int functionCode) {
        if (assetIds == null || assetIds.size() <= 0) return;

        List<String> assetIdsHK = new ArrayList<>();
        List<String> assetIdsUS = new ArrayList<>();
        List<String> assetIdsSH = new ArrayList<>();
        List<String> assetIdsOptionUS = new ArrayList<>();
        // The four checks are independent ifs, not an else chain, so one id can go into more than
        // one list and be sent in more than one unSub call. The suffixes here have no leading dot,
        // unlike those in subscribe.
        for (String assetId : assetIds) {
            if (assetId.endsWith("HK"))
                assetIdsHK.add(assetId);
            if (assetId.endsWith("US"))
                assetIdsUS.add(assetId);
            if (assetId.endsWith("SH") || assetId.endsWith("SZ"))
                assetIdsSH.add(assetId);
            if (Constants.isOptUS(assetId))
                assetIdsOptionUS.add(assetId);
        }
        if (!assetIdsHK.isEmpty())
            FiuSub.unSub(0, assetIdsHK, FiuSubType.getByAppCode(functionCode), MarketType.HK);
        if (!assetIdsUS.isEmpty())
            FiuSub.unSub(0, assetIdsUS, FiuSubType.getByAppCode(functionCode), MarketType.US);
        if (!assetIdsSH.isEmpty())
            FiuSub.unSub(0, assetIdsSH, FiuSubType.getByAppCode(functionCode), MarketType.SH);
        if (!assetIdsOptionUS.isEmpty())
            FiuSub.unSub(4, assetIdsOptionUS, FiuSubType.getByAppCode(functionCode), MarketType.US);
    }

    public void subscribe(List<String> assetIds, int functionCode) {
        if (assetIds == null || assetIds.size() <= 0) return;

        List<String> discreteHkAssetList = new ArrayList<>();
        List<String> indexHkAssetList = new ArrayList<>();
        List<String> usAssetList = new ArrayList<>();
        List<String> discreteShAssetList = new ArrayList<>();
        List<String> indexShAssetList = new ArrayList<>();
        List<String> usOptionAssetList = new ArrayList<>();

        // An else chain, so each id goes into exactly one list. For example, "ABC.US" goes to
        // usAssetList, while an HK id goes to the index or discrete list depending on
        // StockSubType.isIndex.
        for (String assetId : assetIds) {
            if (assetId.endsWith(".HK")) {
                if (StockSubType.isIndex(assetId))
                    indexHkAssetList.add(assetId);
                else
                    discreteHkAssetList.add(assetId);
            } else if (assetId.endsWith(".US"))
                usAssetList.add(assetId);
            else if (assetId.endsWith(".SH") || assetId.endsWith(".SZ"))
                if (StockSubType.containsIndex(assetId)) {
                    indexShAssetList.add(assetId);
                } else {
                    discreteShAssetList.add(assetId);
                }
            else {
                // Any id without a .HK, .US, .SH or .SZ suffix is treated as a US option.
                usOptionAssetList.add(assetId);
            }
        }

        // The FiuSub calls run 300 ms later through BaseApp.postDelay. The runnable holds the
        // lists built above, so the sorting happens now and the sends happen after the delay.
        BaseApp.postDelay(new Runnable() {
            @Override
            public void run() {
                // Sends go in a fixed order: HK discrete, HK index, US, SH discrete, SH index,
                // options. Index and discrete ids of one market go in separate calls with the same
                // arguments.
                if (!discreteHkAssetList.isEmpty()) {
                    FiuSub.sub(0, discreteHkAssetList, FiuSubType.getByAppCode(functionCode), MarketType.HK);
                }
                if (!indexHkAssetList.isEmpty()) {
                    FiuSub.sub(0, indexHkAssetList, FiuSubType.getByAppCode(functionCode), MarketType.HK);
                }
                if (!usAssetList.isEmpty()) {
                    FiuSub.sub(0, usAssetList, FiuSubType.getByAppCode(functionCode), MarketType.US);
                }
                if (!discreteShAssetList.isEmpty()) {
                    FiuSub.sub(0, discreteShAssetList, FiuSubType.getByAppCode(functionCode), MarketType.SH);
                }
                if (!indexShAssetList.isEmpty()) {
                    FiuSub.sub(0, indexShAssetList, FiuSubType.getByAppCode(functionCode), MarketType.SH);
                }
                if (!usOptionAssetList.isEmpty()) {
                    FiuSub.sub(4, usOptionAssetList, FiuSubType.getByAppCode(functionCode), MarketType.US);
                }
            }
        }, 300);
    }

    /**
     * Instance accessor for the static flag set by pause, restart and destroy.
     */
    public boolean isStart() {
        return isStart;
    }

    /**
     * Only logs the calling thread's name; no set or queue changes here.
     */
    public void onSocketConnect() {
        LogUtil.info("SubscribeManager", "*****************" + Thread.currentThread().getName() + " onSocketConnect*****************");
    }

    public void onSocketDisconnect() {
        LogUtil.info("SubscribeManager", "*****************" + Thread.currentThread().getName() + " onSocketDisconnect*****************");
    }

}
