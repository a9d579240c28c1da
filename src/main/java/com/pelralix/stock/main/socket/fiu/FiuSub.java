/*
 * Tracks which quote data types each security code is subscribed to, and turns subscribe and
 * cancel requests into protocol command strings sent through FiuDatasourceClient. A static table
 * picks a FiuCommand builder by market type plus channel number. An MQTT builder takes over
 * channel 0 for HK and US when SubscribeManager.userMqtt is set. sub records the types in stockSub
 * and sends the command on a background worker, starting a reconnect instead of sending when the
 * channel check fails. unSub removes types and sends the cancel command on the caller's thread;
 * stockSub is public static state shared by all callers and emptied by cleanSub.
 */
package com.pelralix.stock.main.socket.fiu;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.main.socket.fiu.hk.protocol.HkFiuCommand;
import com.pelralix.stock.main.socket.fiu.sh.protocol.SHFiuCommand;
import com.pelralix.stock.main.socket.fiu.us.protocol.UsFiuCommand;
import com.pelralix.stock.main.socket.fiu.us.protocol.UsOptFiuCommand;
import com.pelralix.stock.main.socket.mqtt.MQTTFiuCommand;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicInteger;

public class FiuSub {
    /**
     * Maps a security code to the set of FiuSubType codes held for it, stored as decimal strings,
     * e.g. TICKER is kept as "17"; a code stays as a key after its last type is removed.
     */
    public static Map<String, Set<String>> stockSub = new ConcurrentHashMap<>();
    /**
     * Source of request numbers for unsubscribeAll: the first call gets 2, the next 3, and so on,
     * without duplicates across threads.
     */
    private static AtomicInteger atomicInteger = new AtomicInteger(2);
    /**
     * Plain HashMap filled once in the static block and only read afterwards; keys are a market
     * type string with the channel number appended, so channel 4 of a market is a separate entry
     * from channel 0.
     */
    private static Map<String, FiuCommand> fiuCommandMap = new HashMap<>();

    private static final String SPILT = "_";

    static {
        fiuCommandMap.put(MarketType.HK.getType() + 0, new HkFiuCommand());
        fiuCommandMap.put(MarketType.US.getType() + 0, new UsFiuCommand());
        // US channel 4 gets its own option command builder, while SZ below reuses the SH builder.
        fiuCommandMap.put(MarketType.US.getType() + 4, new UsOptFiuCommand());
        fiuCommandMap.put(MarketType.SH.getType() + 0, new SHFiuCommand());
        fiuCommandMap.put(MarketType.SZ.getType() + 0, new SHFiuCommand());
        fiuCommandMap.put("mqtt", new MQTTFiuCommand());
    }

    /**
     * Sends unsubscribe-all for US and HK, then empties stockSub whatever those two calls
     * returned.
     */
    public static void cleanSub() {
        FiuSub.unsubscribeAll("US");
        FiuSub.unsubscribeAll("HK");
        FiuSub.stockSub.clear();
    }


    /**
     * The MQTT builder is chosen only when all three hold: userMqtt is on, channel is 0, and
     * market is HK or US ignoring case; otherwise the lookup uses market + channel, and a pair
     * with no entry yields null.
     */
    private static FiuCommand getFiuCommand(String market,int channel) {
        if (SubscribeManager.userMqtt
                &&channel == 0
                && (MarketType.HK.getType().equalsIgnoreCase(market) || MarketType.US.getType().equalsIgnoreCase(market))) {
            //美股、港股使用mqtt
            return fiuCommandMap.get("mqtt");
        }
        return fiuCommandMap.get(market +channel);
    }

    /**
     * Maps a subscription type to the builder's cancel method; BASIC_INFO, QUARTER_INFO and
     * RECOMMEND share the snapshot cancel. An empty string means nothing to send, since callers
     * test the result with StringUtils.hasText.
     */
    public static String getOffCommand(int channel, FiuSubType fiuSubType, List<String> sub, String market) {
        FiuCommand fiuCommand = getFiuCommand(market, channel);
        switch (fiuSubType) {
            case QUARTER_BROKER:
                return fiuCommand.getBrokerOnCancel(sub);
            case ORDER_BOOK:
                return fiuCommand.getOrderOnCancel(sub);
            case TICKER:
                return fiuCommand.getTradeOnOnCancel(sub);
            case MIN_TIME:
                return fiuCommand.getMinTimeOnCancel(sub);
            case BASIC_INFO:
            case QUARTER_INFO:
            case RECOMMEND:
                return fiuCommand.getSnapshotOnCancel(sub);
            case OPT_EXT_QUOTATION_INFO:
                return fiuCommand.getOptExtInfoOnCancel(sub);
            default:
                return "";
        }
    }

    /**
     * Mirror of getOffCommand for subscribing; keep the two switches in step so every type that
     * can be subscribed can also be cancelled.
     */
    public static String getOnCommand(int channel, FiuSubType fiuSubType, List<String> sub, String market) {
        FiuCommand fiuCommand = getFiuCommand(market, channel);
        switch (fiuSubType) {
            case QUARTER_BROKER:
                return fiuCommand.getBrokerOnSub(sub);
            case ORDER_BOOK:
                return fiuCommand.getOrderOnSub(sub);
            case TICKER:
                return fiuCommand.getTradeOnOnSub(sub);
            case MIN_TIME:
                return fiuCommand.getMinTime(sub);
            case BASIC_INFO:
            case QUARTER_INFO:
            case RECOMMEND:
                return fiuCommand.getSnapshotOnSub(sub);
            case OPT_EXT_QUOTATION_INFO:
                return fiuCommand.getOptExtInfoOnSub(sub);
            default:
                return "";
        }
    }

    /**
     * 订阅数据
     *
     * @param sub
     * @param fiuSubType
     * @param market
     */
    public static void sub(final int channel, final List<String> sub, final FiuSubType fiuSubType, final MarketType market) {
        // Logged before the null check, so a null type shows as an empty subType.
        LogUtil.info(">>>>FIU<<<<<", "sub "+sub + " subType " + (fiuSubType == null?"":fiuSubType.getCode()));
        if (fiuSubType == null) return;
        try {
            if (sub != null && sub.size() > 0) {
                // Work runs on RxJava's shared single-thread scheduler, so successive sub calls
                // are handled one at a time in submission order, off the caller's thread.
                Single.just("").subscribeOn(Schedulers.single()).map(new Function<String, Integer>() {
                    @Override
                    public Integer apply(String s) throws Exception {
                        // Types are recorded before the connection check, so they stay in stockSub
                        // even when this call ends in a reconnect and sends nothing.
                        for (String code : sub) {
                            if (stockSub.containsKey(code)) {
                                if (!stockSub.get(code).contains(String.valueOf(fiuSubType.getCode()))) {
                                    stockSub.get(code).add(String.valueOf(fiuSubType.getCode()));
                                }
                            } else {
                                // A skip-list set keeps the codes sorted, rejects duplicates and
                                // can be read while another thread adds to it.
                                ConcurrentSkipListSet<String> subType = new ConcurrentSkipListSet<>();
                                stockSub.put(code, subType);
                                stockSub.get(code).add(String.valueOf(fiuSubType.getCode()));
                            }
                        }

                        // Only the first code is checked, so the whole list is treated as one
                        // market; an option code forces US.
                        boolean isOptUS = Constants.isOptUS(sub.get(0));
                        MarketType marketType = isOptUS?MarketType.US:market;

                        // With no usable channel, a reconnect is started and this request ends
                        // without sending anything.
                        if (!FiuDatasourceClient.getInstance().check(marketType,channel)) {
                            FiuDatasourceClient.getInstance().reconnetion(marketType,channel);
                            Log.i(">>>>FIU<<<<<", "**** FiuSub.channel is null ("+marketType.getType()+")  start reconnetion****");
                            return 0;
                        }

                        String command = getOnCommand(channel,fiuSubType,sub, (isOptUS?MarketType.US:market).getType());
                        if (StringUtils.hasText(command)) {
                            LogUtil.info(">>>>FIU<<<<<",  "send commant "+command);
                            LogUtil.info(">>>>FIU<<<<<", "sendMessage "+sub+" subType "+fiuSubType.getCode());
                            FiuDatasourceClient.getInstance().sendMessage(marketType, command, channel);
                        }
                        return 0;
                    }
                }).onErrorResumeNext(new Function<Throwable, SingleSource<Integer>>() {
                    @Override
                    public SingleSource<Integer> apply(Throwable throwable) throws Exception {
                        return Single.just(-1);
                    }
                }).subscribe();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 取消订阅
     *
     * @param sub
     * @param fiuSubType
     * @param market
     */
    public static boolean unSub(final int channel, final List<String> sub, final FiuSubType fiuSubType, final MarketType market) {
        // Runs synchronously, unlike sub; returns true only when some code has no stockSub entry,
        // and every other path returns false.
        if (fiuSubType == null) return false;
        try {
            if (sub != null && sub.size() > 0) {

                boolean isOptUS = Constants.isOptUS(sub.get(0));
                MarketType marketType = isOptUS?MarketType.US:market;

                // Stops at the first unknown code: codes before it have already lost the type,
                // codes after it keep it, and no cancel command is sent for any of them.
                for (String code : sub) {
                    if (stockSub.containsKey(code)) {
                        if (stockSub.get(code).contains(String.valueOf(fiuSubType.getCode()))) {
                            stockSub.get(code).remove(String.valueOf(fiuSubType.getCode()));
                        }
                    } else {
                        return true;
                    }
                }

                // When offline, local state has already been updated but no cancel command is
                // sent.
                if (!FiuDatasourceClient.getInstance().check(marketType,channel)) {
                    Log.i(">>>>FIU<<<<<", "**** dont need unSub because offline ****");
                    return false;
                }

                String command = getOffCommand(channel,fiuSubType,sub, marketType.getType());
                if(StringUtils.hasText(command)){
                    FiuDatasourceClient.getInstance().sendMessage(marketType,command,channel);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns false when the chnId system property is missing or blank, and on any exception,
     * which is logged.
     */
    public static boolean unsubscribeAll(String market) {
        try {
            Map<String, Object> map = new HashMap<>();
            String userkey = System.getProperties().getProperty("chnId");
            map.put("market", market);
            map.put("reqNo", atomicInteger.getAndIncrement());
            map.put("funIds", "");
            map.put("chnId", map);
            map.put("type", "A");
            if (!StringUtils.hasText(userkey)) {
                return false;
            }
            if ("0".equals(JSON.parseObject("").getString("code"))) {
                Log.i(">>>>FIU<<<<<", " unsubscribeAll success " + market);
                return true;
            }
            Log.e(">>>>FIU<<<<<", " unsubscribeAll fail market=" + market);
            return false;
        } catch (Exception e) {
            Log.e(">>>>FIU<<<<<", " unsubscribeAll error e" , e);
            e.printStackTrace();
            return false;
        }
    }

    public static boolean unsubscribe(String market, FiuSubType fiuSubType) {
        return false;
    }

}
