/*
 * Turns binary WebSocket frames from a US options quote feed into push messages for the app.
 * channelRead0 reads a four-character protocol tag from each frame, parses the payload with the
 * matching protobuf type and fills a bean. It forwards that bean through ContentHandler with a
 * numeric push code. Snapshots (1001) are cached per symbol in panelBeanTdoMap. parseTimeSharing
 * later reads that cache when it builds the current-minute time-sharing point from trend messages
 * (1004), so its average price and open depend on a snapshot having arrived first.
 */
package com.pelralix.stock.main.socket.fiu.us.handler;

import android.util.Log;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.main.bean.BuyBean;
import com.pelralix.stock.main.bean.ExtendUSOptBean;
import com.pelralix.stock.main.bean.SellBean;
import com.pelralix.stock.main.bean.TradeByTradeApiBean;
import com.pelralix.stock.main.bean.TradeByTradeBean;
import com.pelralix.stock.main.socket.fiu.us.FiuUsOptDatasourceClient;
import com.pelralix.stock.main.socket.fiu.us.pb_opt.ExtendSnapProto;
import com.pelralix.stock.main.socket.fiu.us.pb_opt.OrderStrProto;
import com.pelralix.stock.main.socket.fiu.us.pb_opt.ResponseProto;
import com.pelralix.stock.main.socket.fiu.us.pb_opt.SnapshotProto;
import com.pelralix.stock.main.socket.fiu.us.pb_opt.TradeProto;
import com.pelralix.stock.main.socket.fiu.us.pb_opt.TrendProto;
import com.pelralix.stock.main.socket.netty.ContentHandler;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.main.socket.tdo.BuyAndSellTdo;
import com.pelralix.stock.main.socket.tdo.PanelBeanTdo;
import com.pelralix.stock.main.socket.tdo.TimeShareTdo;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// 处理数据
public class UsOptDataReceiveHandler extends SimpleChannelInboundHandler<BinaryWebSocketFrame> {

    private static final String TAG = "UsOptDataReceiveHandler";

    private FiuUsOptDatasourceClient dataClient;

    public static volatile Long lastHeadMsgTime = 0L;

    public UsOptDataReceiveHandler(FiuUsOptDatasourceClient dataClient) {
        super();
        this.dataClient = dataClient;
        simpleDateFormat.setTimeZone(DateUtils.getChinaTimeZone());
        lastTimeSharingMin = new Date().getMinutes();
    }

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    volatile int lastTimeSharingMin = 0;

    /**
     * Latest snapshot per normalized symbol, where "aapl.x" becomes "AAPL". Written by 1001 frames
     * and read by parseTimeSharing. The ConcurrentHashMap lets those reads and writes happen
     * without extra locking.
     */
    private Map<String, PanelBeanTdo> panelBeanTdoMap = new ConcurrentHashMap<>();

    /**
     * Per symbol, a map from minute key to that minute's point. Once a newer minute is added,
     * older keys are removed, so it normally holds one entry.
     */
    private Map<String, Map<Long, TimeShareTdo>> stockShareTdoMap = new ConcurrentHashMap<>();

    /**
     * Scales a fixed-point value by 10000, keeping three decimals rounded toward zero: 123456
     * gives 12.345 and -123456 gives -12.345. Any exception yields 0.
     */
    private double getDoubleDiv10000(long d) {
        try {
            return (new BigDecimal(d)).divide(new BigDecimal("10000"), 3, RoundingMode.DOWN).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void parseTimeSharing(TrendProto.Trend trend, String code) {
        // Current time truncated to whole seconds, so the minute key below depends only on the
        // clock's second.
        long curTime = (System.currentTimeMillis() / 1000) * 1000;
        try {
            PanelBeanTdo panelBeanTdo = panelBeanTdoMap.get(code);
            if (!stockShareTdoMap.containsKey(code)) {
                stockShareTdoMap.put(code, new ConcurrentHashMap<>());
            }
            Map<Long, TimeShareTdo> timeShareTdoMap = stockShareTdoMap.get(code);
            Long info1 = null;
            TimeShareTdo timeShareTdoInfo = null;
            // Shifts the time back eight hours, then floors it to the minute. For example,
            // 1,700,000,000,000 minus 28,800,000 is 1,699,971,200,000, which floors to
            // 1,699,971,180,000. Every push within the same minute maps to this one key.
            info1 = (((curTime - (8 * 60 * 60 * 1000)) / 1000) * 1000) / (60 * 1000) * 60 * 1000;
            if (timeShareTdoMap.containsKey(info1)) {
                timeShareTdoInfo = timeShareTdoMap.get(info1);
                Object[] objects = timeShareTdoInfo.getData().get(0);
                // Every asset type stores the key itself, the same value the first push of the
                // minute stored.
                if(timeShareTdoInfo.getAssetType() == 4){
                    objects[0] = info1;
                } else {
                    objects[0] = info1;
                }
                // A later push in the same minute overwrites the price and average, but volume
                // accumulates.
                objects[1] = trend.getPrice();
                // Average price is the snapshot's turnover divided by its volume, for example 5000
                // / 100 = 50. The trend's own average is used when there is no snapshot or either
                // figure is zero.
                if (panelBeanTdo != null && panelBeanTdo.getTurnOver() != 0 && panelBeanTdo.getVolume() != 0) {
                    objects[2] = panelBeanTdo.getTurnOver() / panelBeanTdo.getVolume();
                } else {
                    objects[2] = trend.getAvgPrice();
                }
                // Adds this trend's volume to the minute's running total. The stored slot must
                // hold an Integer for this cast to succeed.
                objects[3] = (Integer) objects[3] + trend.getVolume();
            } else {
                timeShareTdoInfo = new TimeShareTdo();
                timeShareTdoInfo.setAssetType(4);
                timeShareTdoInfo.setAssetId(code);
                // Point layout is [minute key, price, average price, volume, open]. The open falls
                // back to the current price when no snapshot is cached.
                List data = new ArrayList(1);
                timeShareTdoInfo.setData(data);
                Object[] objects = new Object[]{
                        info1,
                        trend.getPrice(), (panelBeanTdo != null && panelBeanTdo.getTurnOver() != 0 && panelBeanTdo.getVolume() != 0) ? (panelBeanTdo.getTurnOver() / panelBeanTdo.getVolume()) : trend.getAvgPrice(),
                        trend.getVolume()
                        , panelBeanTdo == null ? trend.getPrice() : panelBeanTdo.getOpen()};
                data.add(objects);
                if (panelBeanTdo != null) {
                    timeShareTdoInfo.setPreClose(panelBeanTdo.getPrevClose());
                }
                timeShareTdoInfo.setOpeningStatus(2);
                timeShareTdoMap.put(info1, timeShareTdoInfo);
                Set<Long> longTimes = timeShareTdoMap.keySet();
                // Removes every minute older than the new one. The ConcurrentHashMap key set
                // tolerates removal during this loop without a ConcurrentModificationException.
                if (longTimes.size() > 1) {
                    for (Long l : longTimes) {
                        if (l < info1) {
                            timeShareTdoMap.remove(l);
                        }
                    }
                }
            }
            // Each trend message pushes the whole current-minute point under code 2106, whether it
            // was new or updated.
            ContentHandler.handlePushContent(2106, JsonUtils.object2JsonElement(timeShareTdoInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a decimal string. Text that is empty, "--" or unparseable yields 0.
     */
    public Double getDoubleValue(String count) {
        if (!StringUtils.hasText(count)) {
            return 0D;
        }
        if ("--".equals(count)) {
            return 0D;
        }
        try {
            return (new BigDecimal(count)).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0D;
    }

    /**
     * Same rules as getDoubleValue, but the fraction is dropped, so "12.9" gives 12 and "-3.7"
     * gives -3.
     */
    public int getInt(String count) {
        if (!StringUtils.hasText(count)) {
            return 0;
        }
        if ("--".equals(count)) {
            return 0;
        }
        try {
            return (new BigDecimal(count)).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * getBytes uses an absolute index, so it reads bytes 2 to 5 whatever the reader index is. This
     * is why it still works after channelRead0 has drained the buffer. The bytes are decoded with
     * the platform default charset.
     */
    public String getProtool(ByteBuf byteBuf) {
        byte[] protool = new byte[4];
        byteBuf.getBytes(2,protool);
        return new String(protool,0,4);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, BinaryWebSocketFrame textWebSocketFrame) throws Exception {

        // The whole frame, tag included, is copied out and later handed to the protobuf parsers.
        ByteBuf byteBuf = textWebSocketFrame.content();
        byte[] dataBinary = new byte[byteBuf.readableBytes()];
        byteBuf.readBytes(dataBinary);
        String protocal = getProtool(byteBuf);
        Log.e(">>>>FIU<<<<<","UsOptDataReceiveHandler protocal "+protocal);
        // Runs for every frame, before the permission check, so the heartbeat keeps going even
        // when the data is then dropped.
        dataClient.startHeartBeat();
        // Without US real-time permission, all tags are ignored after the heartbeat, including
        // 1006 token errors.
        if(!UserHelper.isHasRealTime(MarketType.US)){
            return;
        }
        if ("1000".equals(protocal)) {
            // no handling for 1000
        } else if ("1001".equals(protocal)) {
            SnapshotProto.Snapshot snapshot = SnapshotProto.Snapshot.parseFrom(dataBinary);
            LogUtil.info("dev SNAPSHOT_RESP symbol:" + snapshot.getSymbol());
            PanelBeanTdo panelBeanTdo = new PanelBeanTdo();
            panelBeanTdo.setAssetType(4);
            // Symbols are uppercased and cut at the first dot, so "spy.abc" becomes "SPY". The
            // 1002, 1003, 1004 and 1010 branches below apply the same rule, so their keys match
            // the snapshot cache.
            String sym = snapshot.getSymbol().toUpperCase();
            if(sym.contains(".")){
                String[] temp = sym.split("\\.");
                sym = temp[0];
            }
            panelBeanTdo.setAssetId(sym);
            panelBeanTdo.setChange(snapshot.getChange());
            panelBeanTdo.setChangePercent(snapshot.getChangeRate());
            panelBeanTdo.setClose(snapshot.getClose());
            panelBeanTdo.setHigh(snapshot.getHigh());
            panelBeanTdo.setLow(snapshot.getLow());
            panelBeanTdo.setOpen(snapshot.getOpen());
            panelBeanTdo.setPrevClose(snapshot.getPreClose());
            panelBeanTdo.setTimestamp(snapshot.getTime());
            panelBeanTdo.setPrice(snapshot.getLast());
            panelBeanTdo.setTurnOver(snapshot.getAmount());
            panelBeanTdo.setVolume(snapshot.getVolume());
            panelBeanTdo.setPosition(snapshot.getPosition());
            // Caches the snapshot under the normalized id so that later trend messages can compute
            // the average price and open.
            panelBeanTdoMap.put(panelBeanTdo.getAssetId(), panelBeanTdo);
            ContentHandler.handlePushContent(2102, JsonUtils.object2JsonElement(panelBeanTdo));
        }
        else if("1002".equals(protocal)) {
            OrderStrProto.OrderStr orderStr = OrderStrProto.OrderStr.parseFrom(dataBinary);
            BuyAndSellTdo buyAndSellTdo = new BuyAndSellTdo();
            buyAndSellTdo.setAssetType(4);
            String sym = orderStr.getSymbol().toUpperCase();
            if(sym.contains(".")){
                String[] temp = sym.split("\\.");
                sym = temp[0];
            }
            buyAndSellTdo.setAssetId(sym);
            List<BuyBean> buyBeanList = new ArrayList<>();
            List<SellBean> sellBeanList = new ArrayList<>();
            buyAndSellTdo.setSellOrders(sellBeanList);
            buyAndSellTdo.setBuyOrders(buyBeanList);
            // Only the best bid and ask are carried, each as a single-entry list. Volumes are
            // narrowed from long to int, keeping only the low 32 bits if they are out of range.
            SellBean sellBean = new SellBean();
            sellBean.setSellPrice(Double.valueOf(orderStr.getAskPrice()));
            sellBean.setSellQty(Long.valueOf(orderStr.getAskVolume()).intValue());
            sellBeanList.add(sellBean);
            BuyBean buyBean = new BuyBean();
            buyBean.setBuyPrice(Double.valueOf(orderStr.getBidPrice()));
            buyBean.setBuyQty(Long.valueOf(orderStr.getBidVolume()).intValue());
            buyBeanList.add(buyBean);
            LogUtil.info("dev ORDER_RESP symbol:"+orderStr.getSymbol());
            LogUtil.info("dev ORDER_RESP symbol0:"+orderStr.getSymbol().toUpperCase());
            ContentHandler.handlePushContent(2107, JsonUtils.object2JsonElement(buyAndSellTdo));
        }
        else if("1003".equals(protocal)) {
            TradeProto.Trade trade = TradeProto.Trade.parseFrom(dataBinary);
            TradeByTradeApiBean dealBean = new TradeByTradeApiBean();
            String sym = trade.getSymbol().toUpperCase();
            if(sym.contains(".")){
                String[] temp = sym.split("\\.");
                sym = temp[0];
            }
            dealBean.setAssetId(sym);
            dealBean.setAssetType(4);
            dealBean.setLotSize(1);
            List<TradeByTradeBean> deals = new ArrayList<>();
            dealBean.setTimeAndSales(deals);
            TradeByTradeBean tradeByTradeBean = new TradeByTradeBean();
            tradeByTradeBean.setPrice(trade.getPrice());
            tradeByTradeBean.setVolume(trade.getVolume());
            // Direction "S" maps to "-". "B" or "+" maps to "+". Anything else gives an empty
            // symbol.
            tradeByTradeBean.setChangeSymbol("S".equals(trade.getDirection()) ? "-" : ("B".equals(trade.getDirection()) || "+".equals(trade.getDirection())) ? "+" : "");
            try {
                tradeByTradeBean.setTimestamp(trade.getTime());
                tradeByTradeBean.setId(trade.getTickerId());
            }catch (Exception e){
                tradeByTradeBean.setTimestamp((System.currentTimeMillis() / 1000) * 1000);
                e.printStackTrace();
            }
            deals.add(tradeByTradeBean);
            // A trade is pushed only when both price and volume are positive.
            if(Double.valueOf(trade.getPrice()) > 0 && trade.getVolume() > 0) {
                ContentHandler.handlePushContent(2108, JsonUtils.object2JsonElement(dealBean));
            }
        } else if("1004".equals(protocal)){
            TrendProto.Trend trend = TrendProto.Trend.parseFrom(dataBinary);
            String sym = trend.getSymbol().toUpperCase();
            if(sym.contains(".")){
                String[] temp = sym.split("\\.");
                sym = temp[0];
            }
            parseTimeSharing(trend, sym);
        } else if("1010".equals(protocal)){
            ExtendSnapProto.ExtendSnap extendSnap = ExtendSnapProto.ExtendSnap.parseFrom(dataBinary);
            String sym = extendSnap.getSymbol().toUpperCase();
            if(sym.contains(".")){
                String[] temp = sym.split("\\.");
                sym = temp[0];
            }
            ExtendUSOptBean extendUSOptBean = new ExtendUSOptBean(extendSnap.getDelta(),extendSnap.getGamma(),extendSnap.getIntrinsicValue(),extendSnap.getIv(),extendSnap.getPremium(),extendSnap.getRho(),sym,extendSnap.getTheta(),extendSnap.getTime(),extendSnap.getTimeValue(),extendSnap.getVega());
            ContentHandler.handlePushContent(2122, JsonUtils.object2JsonElement(extendUSOptBean));
        }else if("1006".equals(protocal)){
            ResponseProto.Response response = ResponseProto.Response.parseFrom(dataBinary);
            String code = response.getCode();
            LogUtil.info(TAG,code+" "+response.getMsg());
            // A 401 or 409 response code makes SubscribeManager refresh the option token. Other
            // codes are only logged.
            if("401".equals(code) || "409".equals(code)){
                SubscribeManager.refreshOptToken();
            }
        }
    }
}
