/*
 * Receives MQTT pushes carrying market data or account events and routes each one to the app as a
 * JSON push or an EventBus event. Each payload arrives as text listing signed byte values, such as
 * "[10, -3]". That text is turned into protobuf bytes and decoded by message type. Market topics
 * are named "<type>__<marketCode>". Snapshot messages are cached per asset in panelBeanTdoMap, and
 * later time-sharing messages read that cache for the open and previous close. Snapshots also
 * write live prices back into the shared PanelBean.CURRENT cache. Time offsets and push codes
 * change for assets ending in ".US", depending on the US open status read from Constants.sysTime.
 */
package com.pelralix.stock.main.socket.mqtt;

import android.util.Log;

import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.AppUtils;
import com.pelralix.stock.common.utils.AppUtilsKotlin;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.main.bean.BuyBean;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.bean.SellBean;
import com.pelralix.stock.main.bean.TradeByTradeApiBean;
import com.pelralix.stock.main.bean.TradeByTradeBean;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils;
import com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto;
import com.pelralix.stock.main.socket.mqtt.pb.OrderEntrustStatusProto;
import com.pelralix.stock.main.socket.mqtt.pb.OrderProto;
import com.pelralix.stock.main.socket.mqtt.pb.SnapshotProto;
import com.pelralix.stock.main.socket.mqtt.pb.TradeProto;
import com.pelralix.stock.main.socket.mqtt.pb.TrendProto;
import com.pelralix.stock.main.socket.netty.ContentHandler;
import com.pelralix.stock.main.socket.tdo.BuyAndSellTdo;
import com.pelralix.stock.main.socket.tdo.PanelBeanTdo;
import com.pelralix.stock.main.socket.tdo.TimeShareTdo;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.BrokerQueueSrcBean;
import com.pelralix.stock.quotation.bean.NonIntradayBean;
import com.pelralix.stock.quotation.helper.LocalFollowManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

/**
 * Paho invokes these callbacks: messageArrived for every subscribed topic, connectionLost when the
 * link drops, and deliveryComplete after a publish.
 */
public class MqttDataReceiveHandler implements MqttCallback {
    private static final String TAG = "MqttDataReceiveHandler";
    public static final String HEARTBEAT_TOPIC = "heartbeat/topic";
    /**
     * Most recent snapshot per upper-cased asset id, written by the "1" branch and read by
     * parseTimeSharing; a concurrent map is used because these two paths share it.
     */
    private Map<String, PanelBeanTdo> panelBeanTdoMap = new ConcurrentHashMap<>();
    private Map<String, Map<Integer, TimeShareTdo>> stockShareTdoMap = new ConcurrentHashMap<>();
    private FiuDatasourceClientMqtt dataClient;
    volatile int lastTimeSharingMin = 0;
    /**
     * Raised by connectionLost; compareAndSet only flips it from false to true, so repeated losses
     * leave it true.
     */
    AtomicBoolean isLost = new AtomicBoolean(false);


    /**
     * The client is kept so that connectionLost can ask it to reconnect.
     */
    public MqttDataReceiveHandler(FiuDatasourceClientMqtt dataClient) {
        this.dataClient = dataClient;
        lastTimeSharingMin =new Date().getMinutes();
    }

    /**
     * Builds a single-point time-sharing update from a trend message and pushes it. The data
     * point's open and the update's previous close come from the cached snapshot for assetId, so a
     * snapshot received earlier for the same asset fills them in.
     */
    private void parseTimeSharing(TrendProto.Trend trend, String assetId) {
        boolean isHkTime = false;
        if (assetId.endsWith(".US")) {
            isHkTime = true;
        }
        // Read once here and used only to choose the push code for ".US" assets.
        int openingStatus = OpenStatusUtils.usStockStatus(Constants.sysTime);
        int addHours = 0;
        if (isHkTime) {
            //需要矫正时区    时间戳矫正
            if (Constants.isStandardTime) {
                addHours += 13;
            } else {
                addHours += 12;
            }
        }
        //需要矫正时区    时间戳矫正
        addHours += 8;
        // The offset is 21 or 20 hours for ".US" assets and 8 hours otherwise; for example, 8
        // hours gives 60*60*1000*8 = 28,800,000 ms, which fits easily in an int.
        int timeStamp = 60 * 60 * 1000 * addHours;
        try {
            PanelBeanTdo panelBeanTdo = panelBeanTdoMap.get(assetId);
            TimeShareTdo timeShareTdo = new TimeShareTdo();
            timeShareTdo.setAssetId(assetId);
            ArrayList<Object[]> data = new ArrayList<>(1);
            timeShareTdo.setData(data);
            // Slot order in the point is time, price, average price, volume, open, amount; without
            // a cached snapshot the trend price stands in for the open.
            Object[] dataPoint = new Object[]{
                    MathUtils.sub(trend.getTime(), timeStamp + ""),
                    trend.getPrice(),
                    trend.getAvgPrice(),
                    trend.getVolume(),
                    null == panelBeanTdo ? trend.getPrice() : Double.valueOf(panelBeanTdo.getOpen())
                    ,trend.getAmount()
            };
            data.add(dataPoint);
            if (panelBeanTdo != null) {
                timeShareTdo.setPreClose(panelBeanTdo.getPrevClose());
            }

            // The status inside the update is always 2 here, while the push code below still
            // follows the live US status.
            timeShareTdo.setOpeningStatus(2);
            // ".US" assets use code 2106 while the US status is 2 and 2119 otherwise; every other
            // asset always uses 2106.
            if (isHkTime) {
                ContentHandler.handlePushContent(openingStatus == 2 ? 2106 : 2119, JsonUtils.object2JsonElement(timeShareTdo));
            } else {
                ContentHandler.handlePushContent(2106, JsonUtils.object2JsonElement(timeShareTdo));
            }
        } catch (Exception e) {
            // Any failure, such as a parse error in MathUtils.sub, only logs the message, so this
            // trend point is dropped.
            Log.i(this.getClass().getName(), e.getMessage());
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        // The flag is set before reconnecting, so it is already true by the time the reconnect
        // runs.
        isLost.compareAndSet(false, true);
        //连接丢失后，一般在这里面进行重连
        cause.printStackTrace();
        Log.d(TAG, "connectionLost cause：" + cause.getMessage());
        // Reconnection is delegated to the owning client; this callback does not resubscribe on
        // its own.
        dataClient.reconnetion();
    }


    /**
     * 在建立主题订阅后，当有消息分发时会进入这个方法
     * 行情主题按类型解析为对应数据并推送，挂单状态主题通过EventBus发送更新事件
     */
    @Override
    public void messageArrived(String topic, MqttMessage message) {
        // The status is computed once per message and decides the alternate push codes in every
        // ".US" branch below.
        int openingStatus = OpenStatusUtils.usStockStatus(Constants.sysTime);
        Log.d(TAG, "messageArrived" + topic);
        // Payloads whose text is not a bracketed list are ignored without logging the final line.
        if (!message.toString().startsWith("[")){
            return;
        }
        // This runs outside the try block, so a NumberFormatException from a malformed list leaves
        // messageArrived.
        byte[] pushBytes = parseStringToByteArray(message.toString());
        try {
            if (topic.contains("__")) {  //行情
                // Only the first two "__" pieces are read; for example, "1__AAPL.US" gives type
                // "1" and market code "AAPL.US".
                String type = topic.split("__")[0];
                String marketCode = topic.split("__")[1];
                boolean isHkTime = false;
                if (topic.endsWith(".US")) {
                    isHkTime = true;
                }
                // Market data is dropped without any push when the user lacks real-time rights for
                // that market.
                if(!UserHelper.isHasRealTime(MarketType.getMarketType(marketCode))){
                    return;
                }

                switch (type) {
                    // Broker queue: each side becomes a list of broker name and symbol entries,
                    // and the result is pushed as code 2113 for every market.
                    case "12":  //经纪队列
                        //买盘经纪
                        OrderBrokerProto.OrderBroker orderBroker = OrderBrokerProto.OrderBroker.parseFrom(pushBytes);
                        BrokerQueueSrcBean brokerQueueSrcBean = new BrokerQueueSrcBean();
                        BrokerQueueSrcBean.Entry entry = new BrokerQueueSrcBean.Entry();
                        List<BrokerQueueSrcBean.SimpleBean> buyList = new ArrayList<>();
                        entry.setDetail(buyList);
                        brokerQueueSrcBean.setBuy(entry);
                        //沽盘经纪
                        BrokerQueueSrcBean.Entry entry2 = new BrokerQueueSrcBean.Entry();
                        List<BrokerQueueSrcBean.SimpleBean> sellList = new ArrayList<>();
                        entry2.setDetail(sellList);
                        brokerQueueSrcBean.setSell(entry2);

                        List<OrderBrokerProto.ItemBroker> bidlistList = orderBroker.getBuyList();
                        List<OrderBrokerProto.ItemBroker> asklistList = orderBroker.getSellList();
                        //买
                        for (OrderBrokerProto.ItemBroker simpleBean : bidlistList) {
                            BrokerQueueSrcBean.SimpleBean bean = new BrokerQueueSrcBean.SimpleBean();
                            bean.setName(AppUtils.getName(simpleBean.getNameEn(), simpleBean.getNameCn()));
                            bean.setSymbol(simpleBean.getSymbol());
                            buyList.add(bean);
                        }
                        //卖
                        for (OrderBrokerProto.ItemBroker simpleBean : asklistList) {
                            BrokerQueueSrcBean.SimpleBean bean = new BrokerQueueSrcBean.SimpleBean();
                            bean.setName(AppUtils.getName(simpleBean.getNameEn(), simpleBean.getNameCn()));
                            bean.setSymbol(simpleBean.getSymbol());
                            sellList.add(bean);
                        }
                        // The asset id is upper-cased here as in every branch, so it matches the
                        // keys used elsewhere.
                        brokerQueueSrcBean.setAssetId(orderBroker.getSymbol().toUpperCase());
                        ContentHandler.handlePushContent(2113, JsonUtils.object2JsonElement(brokerQueueSrcBean));
                        break;
                    case "1":
                        // 更新行情
                        SnapshotProto.Snap snapshot = SnapshotProto.Snap.parseFrom(pushBytes);
                        // A fresh object is built for each snapshot, so fields not set below keep
                        // their defaults and nothing carries over from earlier snapshots.
                        PanelBeanTdo panelBeanTdo = new PanelBeanTdo();
                        panelBeanTdo.setAssetId(snapshot.getSymbol().toUpperCase());
                        // ".US" snapshots report a lot size of 1.
                        if (isHkTime) {
                            panelBeanTdo.setLotSize(1);
                        }

                        // A non-numeric price field throws NumberFormatException; the outer catch
                        // swallows it, so neither the cache nor the UI sees this snapshot.
                        panelBeanTdo.setPrice(Double.parseDouble(snapshot.getLast()));
                        //当前最高价
                        panelBeanTdo.setHigh(Double.parseDouble(snapshot.getHigh()));
                        //当前最低价
                        panelBeanTdo.setLow(Double.parseDouble(snapshot.getLow()));
                        //当前开盘价
                        panelBeanTdo.setOpen(Double.parseDouble(snapshot.getOpen()));

                        //收盘，去拿缓存数据，
                        PanelBean panelBean =  PanelBean.CURRENT.get(panelBeanTdo.getAssetId());
                        // For ".US" assets under status 3, the previous close comes first from the
                        // cached non-intraday data, or else from a followed stock's price plus
                        // change.
                        if (isHkTime && openingStatus == 3 ) {
                            if (panelBean != null&&panelBean.getNonIntraday()!=null) {
                                panelBeanTdo.setPrevClose(panelBean.getNonIntraday().getPrevClose());
                            }else{
                                BaseStockBean baseStockBean = LocalFollowManager.getInstance().findByAssetId(panelBeanTdo.getAssetId());
                                // When the stock is not followed, the previous close stays 0 and
                                // the fallbacks below apply.
                                if (baseStockBean!=null)
                                    panelBeanTdo.setPrevClose(baseStockBean.getPrice()+baseStockBean.getChange());
                            }
                        }


                        // The fallbacks run in order: non-intraday or followed stock, then the
                        // snapshot's own preclose, then the cached PanelBean, each only while the
                        // value is still 0.
                        if (panelBeanTdo.getPrevClose()==0){
                            panelBeanTdo.setPrevClose(Double.parseDouble(snapshot.getPreclose()));
                        }
                        if (panelBeanTdo.getPrevClose() == 0 && panelBean != null && panelBean.getPrevClose() != 0) {
                            panelBeanTdo.setPrevClose(panelBean.getPrevClose());
                        }

                        // The volume value is converted through Double and truncated to int.
                        panelBeanTdo.setVolume(Double.valueOf(snapshot.getVolume()).intValue());
                        // Example: price 105 and previous close 100 give change 5.
                        panelBeanTdo.setChange(panelBeanTdo.getPrice() - panelBeanTdo.getPrevClose());
                        // The result is a fraction rather than a percentage; the same example
                        // gives 5 / 100 = 0.05.
                        panelBeanTdo.setChangePercent(panelBeanTdo.getChange() / panelBeanTdo.getPrevClose());
                        panelBeanTdo.setTurnOver(Double.parseDouble(snapshot.getAmount()));
                        panelBeanTdo.setAvgPrice(Double.parseDouble(snapshot.getAvgPrice()));
                        // Turnover rate and market value are only filled when cached static data
                        // exists. Market value is price times total shares, else the cached market
                        // value.
                        if (panelBean != null) {
                            //设置换手率 =成交量/流通股
                            if (panelBean.getCirculationShares() > 0) {
                                panelBeanTdo.setTurnRate(panelBeanTdo.getVolume() / panelBean.getCirculationShares());
                            }
                            //市值 =当前价格 * 总股数
                            //得不到股数时，使用的是行情的市值
                            if (panelBean.getTotalShares() > 0) {
                                panelBeanTdo.setMarketValue(panelBean.getTotalShares() * panelBeanTdo.getPrice());
                            } else if (panelBean.getMarketValue() > 0) {
                                panelBeanTdo.setMarketValue(panelBean.getMarketValue());
                            }
                        }
                        PanelBeanTdo lastDO = panelBeanTdoMap.get(panelBeanTdo.getAssetId());
                        // A missing or non-numeric snapshot time falls back to the device clock in
                        // milliseconds.
                        try{
                            panelBeanTdo.setTimestamp(Long.parseLong(snapshot.getTime()));
                        }catch (Exception e){
                            panelBeanTdo.setTimestamp(System.currentTimeMillis());
                            e.printStackTrace();
                        }
                        // This is the same object, not a copy, so the opening status set further
                        // down is part of the pushed JSON.
                        PanelBeanTdo panelBeanTdoCLone = panelBeanTdo;
                        // Caching happens before the PanelBean update so that later trend messages
                        // see this snapshot even if that update throws.
                        panelBeanTdoMap.put(panelBeanTdo.getAssetId(), panelBeanTdo);
                        if (panelBean != null) {
                            panelBean.currentChange = (panelBeanTdo.getPrice() - panelBean.getPrevClose());
                            // For ".US" assets under status 1 or 3, only the non-intraday figures
                            // are updated, with their percent based on the non-intraday previous
                            // close; otherwise the intraday fields change.
                            if (isHkTime && (OpenStatusUtils.usStockStatus(Constants.sysTime) == 1||OpenStatusUtils.usStockStatus(Constants.sysTime) == 3)) {
                                NonIntradayBean nonIntradayBean = panelBean.getNonIntraday();
                                if (nonIntradayBean != null) {
                                    nonIntradayBean.currentPrice = panelBeanTdo.getPrice();
                                    nonIntradayBean.setPrice(panelBeanTdo.getPrice());
                                    nonIntradayBean.setChange(panelBeanTdo.getChange());
                                    nonIntradayBean.setChangePercent(panelBeanTdo.getChange() / nonIntradayBean.getPrevClose());
                                }
                            }else{
                                // Intraday path: price, change and percent on the shared cache
                                // follow the snapshot.
                                panelBean.currentPrice = panelBeanTdo.getPrice();
                                //盘中时间
                                panelBean.setPrice(panelBeanTdo.getPrice());
                                panelBean.setChange(panelBeanTdo.getChange());
                                //避免除数为0的情况
                                if (panelBean.getPrevClose()==0){
                                    // A zero previous close yields 0 percent instead of a division
                                    // by zero.
                                    panelBean.setChangePercent(0);
                                }else{
                                    panelBean.setChangePercent(panelBeanTdo.getChange() / panelBean.getPrevClose());
                                }
                            }

                            // currentChange is always measured against the cached PanelBean
                            // previous close, which can differ from the one chosen for the pushed
                            // snapshot.
                            panelBean.currentChange = (panelBeanTdo.getPrice() - panelBean.getPrevClose());
                        }
                        // The snapshot carries the live US status for every asset, not only for
                        // ".US" ones.
                        panelBeanTdo.setOpeningStatus(openingStatus);
                        // Snapshot push codes: ".US" assets use 2102 under status 2 and 2112
                        // otherwise; all others use 2102.
                        if (isHkTime) {
                            ContentHandler.handlePushContent(openingStatus == 2 ? 2102 : 2112, JsonUtils.object2JsonElement(panelBeanTdoCLone));
                        } else {
                            ContentHandler.handlePushContent(2102, JsonUtils.object2JsonElement(panelBeanTdoCLone));
                        }
                        break;
                    case "5":  //挂单
                        // Order book: asks become sell levels and bids become buy levels, in the
                        // order the message lists them.
                        OrderProto.Order order = OrderProto.Order.parseFrom(pushBytes);
                        BuyAndSellTdo buyAndSellTdo = new BuyAndSellTdo();
                        buyAndSellTdo.setAssetId(order.getSymbol().toUpperCase());
                        List<BuyBean> buyOrdersList = new ArrayList<>();
                        List<SellBean> sellOrdersList = new ArrayList<>();
                        buyAndSellTdo.setSellOrders(sellOrdersList);
                        buyAndSellTdo.setBuyOrders(buyOrdersList);
                        List<OrderProto.Item> askList = order.getAsklistList();
                        for (OrderProto.Item item : askList) {
                            SellBean sellBean = new SellBean();
                            sellBean.setSellPrice(Double.parseDouble(item.getPrice()));
                            // The volume is converted via its text form; a value beyond int range
                            // throws, and the outer catch drops the whole book.
                            sellBean.setSellQty(Integer.valueOf(String.valueOf(item.getVolume())));
                            sellOrdersList.add(sellBean);
                        }
                        List<OrderProto.Item> bidList = order.getBidlistList();
                        for (OrderProto.Item item : bidList) {
                            BuyBean buyBean = new BuyBean();
                            buyBean.setBuyPrice(Double.parseDouble(item.getPrice()));
                            buyBean.setBuyQty(Integer.valueOf(String.valueOf(item.getVolume())));
                            buyOrdersList.add(buyBean);
                        }
                        // Order book codes are 2107, or 2120 for ".US" assets outside status 2.
                        if (isHkTime) {
                            ContentHandler.handlePushContent(openingStatus == 2 ? 2107 : 2120, JsonUtils.object2JsonElement(buyAndSellTdo));
                        } else {
                            ContentHandler.handlePushContent(2107, JsonUtils.object2JsonElement(buyAndSellTdo));
                        }
                        break;
                    case "3":  //成交逐笔
                        // Each trade message becomes a one-entry time-and-sales list with lot size
                        // 1.
                        TradeProto.Trade trade = TradeProto.Trade.parseFrom(pushBytes);
                        TradeByTradeApiBean tradeByTradeApiBean = new TradeByTradeApiBean();
                        tradeByTradeApiBean.setAssetId(trade.getSymbol().toUpperCase());
                        tradeByTradeApiBean.setLotSize(1);
                        List<TradeByTradeBean> timeAndSales = new ArrayList<>();
                        tradeByTradeApiBean.setTimeAndSales(timeAndSales);
                        TradeByTradeBean tradeByTradeBean = new TradeByTradeBean();
                        tradeByTradeBean.setPrice(Double.parseDouble(trade.getPrice()));
                        tradeByTradeBean.setVolume(Integer.parseInt(trade.getVolume()));
                        //方向
                        if ("S".equals(trade.getDirection())) {
                            // "S" marks a sell as "-", "B" or "+" marks "+", and any other
                            // direction gets an empty sign.
                            tradeByTradeBean.setChangeSymbol("-");
                        } else if("B".equals(trade.getDirection())||"+".equals(trade.getDirection())){
                            tradeByTradeBean.setChangeSymbol("+");
                        }else{
                            tradeByTradeBean.setChangeSymbol("");
                        }
                        try{
                            // Only ".US" trades shift back by 13 hours in standard time or 12
                            // otherwise. Unlike the trend path, no 8-hour offset is added.
                            tradeByTradeBean.setTimestamp(Long.parseLong(trade.getTime())- (isHkTime?(60 * 60 * 1000 *( Constants.isStandardTime?13:12)):0));
                            // The id is the message's serialized size in bytes, so separate trades
                            // of equal size share an id.
                            tradeByTradeBean.setId(trade.getSerializedSize());
                        }catch (Exception e){
                            // The fallback clock time is cut to whole seconds; for example,
                            // 1234567 ms becomes 1234000.
                            tradeByTradeBean.setTimestamp(System.currentTimeMillis()/1000*1000);
                            e.printStackTrace();
                        }

                        timeAndSales.add(tradeByTradeBean);
                        // Trades with zero or negative price or volume are built but never pushed.
                        if ((Double.parseDouble(trade.getPrice())>0&&Long.parseLong(trade.getVolume())>0)) {
                            if (isHkTime) {
                                ContentHandler.handlePushContent(openingStatus == 2 ? 2108 : 2121, JsonUtils.object2JsonElement(tradeByTradeApiBean));
                            } else {
                                ContentHandler.handlePushContent(2108, JsonUtils.object2JsonElement(tradeByTradeApiBean));
                            }
                        }
                        break;
                    case "7":   //分时
                        // The trend's upper-cased symbol is the key that parseTimeSharing uses to
                        // find the cached snapshot.
                        TrendProto.Trend trend = TrendProto.Trend.parseFrom(pushBytes);
                        parseTimeSharing(trend, trend.getSymbol().toUpperCase());
                        break;

                }
            } else if (MQTTFiuCommand.getOrderTopic().equals(topic)) {
                // 挂单状态变化
                OrderEntrustStatusProto.OrderEntrustStatus orderEntrustStatus = OrderEntrustStatusProto.OrderEntrustStatus.parseFrom(pushBytes);
                // getEntrustList(0) throws on an empty list; the outer catch then skips the event
                // below.
                Log.d(TAG, "messageArrived: update Order status userid=" + orderEntrustStatus.getUserId() + " getOrderTxnReference：" + orderEntrustStatus.getEntrustList(0).getOrderTxnReference());
                orderEntrustStatus.getEntrustList(0).getDefaultInstanceForType();
                // Event 523 carries no payload, so subscribers learn only that some order status
                // changed.
                EventBus.getDefault().post(new PushEvent(523, ""));
            } else if(MQTTFiuCommand.getUplogTopic().equalsIgnoreCase(topic)){
                // A message on the log-upload topic triggers the Logan log report; its payload is
                // not read.
                AppUtilsKotlin.INSTANCE.loganReport();
            }
        } catch (Exception e) {
            // All decoding and parsing failures end here, so one bad message never stops later
            // ones.
            e.printStackTrace();
        }
        Log.d(TAG, "messageArrived topic:" + topic + "Qos= " + message.getQos() + " message:" + message);
    }

    /**
     * 将形如 "[1, 2, 3]" 的字符串解析为字节数组
     */
    public byte[] parseStringToByteArray(String string) {
        //去除两端[]
        String sub = string.substring(1, string.length() - 1);
        //根据逗号分割
        String[] lines = sub.split(",");
        // Example: "[1, -2, 200]" gives three elements; 200 does not fit a byte and wraps to -56.
        byte[] bytes = new byte[lines.length];
        for (int j = 0; j < lines.length; j++) {
            // Elements are trimmed because the list separates them with ", ".
            String line = lines[j].trim();
            // An empty list "[]" leaves one empty element, and parseInt throws
            // NumberFormatException on it.
            bytes[j] = (byte) Integer.parseInt(line);
        }
        return bytes;
    }

    /**
     * Only logs; this handler only receives messages, so there is no delivery state to track.
     */
    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        Log.d(TAG, "deliveryComplete token：" + token);
    }


}
