/*
 * Decodes binary WebSocket frames from the US quote feed and turns each into a push to the rest of
 * the app. channelRead0 reads a four-character protocol code from the frame header and routes the
 * frame: snapshots become panel quotes, order strings become one-level bid/ask books, trades
 * become tick-by-tick rows, and trends become per-minute time-share points. Snapshots are kept in
 * panelBeanTdoMap, and parseTimeSharing reads them back for average price, open and previous
 * close, so trend data is richer once a snapshot for that asset has arrived. Each decoded result
 * goes out through ContentHandler.handlePushContent, with a different code when the market status
 * is 2.
 */
package com.pelralix.stock.main.socket.fiu.us.handler;

import android.util.Log;

import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.main.bean.BuyBean;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.bean.SellBean;
import com.pelralix.stock.main.bean.TradeByTradeApiBean;
import com.pelralix.stock.main.bean.TradeByTradeBean;
import com.pelralix.stock.main.socket.fiu.FiuCommand;
import com.pelralix.stock.main.socket.fiu.us.FiuUsDatasourceClient;
import com.pelralix.stock.main.socket.fiu.us.pb.OrderStrOuterClass;
import com.pelralix.stock.main.socket.fiu.us.pb.SnapOuterClass;
import com.pelralix.stock.main.socket.fiu.us.pb.TradeOuterClass;
import com.pelralix.stock.main.socket.fiu.us.pb.TrendOuterClass;
import com.pelralix.stock.main.socket.fiu.us.pb_opt.ResponseProto;
import com.pelralix.stock.main.socket.fiu.us.protocol.UsFiuCommand;
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils;
import com.pelralix.stock.main.socket.netty.ContentHandler;
import com.pelralix.stock.main.socket.tdo.BuyAndSellTdo;
import com.pelralix.stock.main.socket.tdo.PanelBeanTdo;
import com.pelralix.stock.main.socket.tdo.TimeShareTdo;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.NonIntradayBean;
import com.pelralix.stock.quotation.helper.LocalFollowManager;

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

/**
 * Netty inbound handler for one data-source connection; its maps hold per-asset state across
 * frames on that connection.
 */
public class UsDataReceiveHandler extends SimpleChannelInboundHandler<BinaryWebSocketFrame> {
    private static final String TAG = UsDataReceiveHandler.class.getSimpleName();

    private FiuUsDatasourceClient dataClient;
    /**
     * Parses snapshot and trade time strings; the constructor sets it to the China time zone, so
     * feed times are read as China time.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static volatile Long lastHeadMsgTime = 0L;
    /**
     * Set to the current wall-clock minute at construction.
     */
    volatile int lastTimeSharingMin = 0;  //上一次分时分钟

    /**
     * Latest decoded snapshot per asset id such as "AAPL.US", replaced on every 1001 frame.
     */
    private Map<String, PanelBeanTdo> panelBeanTdoMap = new ConcurrentHashMap<>();
    /**
     * Per asset id, a map from a minute-aligned millisecond key to that minute's time-share point;
     * parseTimeSharing prunes it to the newest minute.
     */
    private Map<String, Map<Long, TimeShareTdo>> stockShareTdoMap = new ConcurrentHashMap<>();

    private FiuCommand fiuCommand = new UsFiuCommand();

    public UsDataReceiveHandler(FiuUsDatasourceClient dataClient) {
        // The time zone must be set before any frame is parsed, because the same formatter is
        // reused for every timestamp.
        simpleDateFormat.setTimeZone(DateUtils.getChinaTimeZone());
        this.dataClient = dataClient;
        lastTimeSharingMin = new Date().getMinutes();
    }

    /**
     * Scales a fixed-point value by 1/10000 and keeps three decimals, truncating toward zero. For
     * example, 123456789 becomes 12345.678 and -15 becomes -0.001.
     */
    private double getDoubleDiv10000(long value) {
        try {
            return new BigDecimal(value).divide(new BigDecimal("10000"), 3, RoundingMode.DOWN).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0;
    }

    /**
     * Builds or updates the time-share point for the current minute from one trend message, then
     * pushes it. Any exception is printed and swallowed, so a bad message never reaches
     * channelRead0.
     */
    private void parseTimeSharing(TrendOuterClass.Trend trend, String assetId) {
        // The local clock, not a time from the message, decides the bucket; the value is truncated
        // to whole seconds.
        long currentTimeStamp = System.currentTimeMillis() / 1000 * 1000;
        int openStatus = OpenStatusUtils.usStockStatus(Constants.sysTime);
        try {
            PanelBeanTdo panelBeanTdo = panelBeanTdoMap.get(assetId);
            if (!stockShareTdoMap.containsKey(assetId)) {
                stockShareTdoMap.put(assetId, new ConcurrentHashMap<Long, TimeShareTdo>());
            }
            Map<Long, TimeShareTdo> shareBeanMap = stockShareTdoMap.get(assetId);
            // Shifts by eight hours, then floors to the start of the minute. With a clock of
            // 28,925,678 ms: 28,925,000 - 28,800,000 = 125,000, 125,000 / 60000 = 2, so the key is
            // 120,000.
            long centis = (currentTimeStamp - 28800000L) / 1000 * 1000; //减去8小时
            //取整到分钟起始的毫秒数
            Long minutes = centis / 60000;
            centis = minutes * 60 * 1000;

            TimeShareTdo timeShareTdo = null;
            // A second trend in the same minute updates the existing point in place, so the pushed
            // object keeps its identity within that minute.
            if (shareBeanMap.containsKey(centis)) {
                timeShareTdo = shareBeanMap.get(centis);
                Object[] objects = (Object[]) timeShareTdo.getData().get(0);
                objects[0] = centis;
                objects[1] = trend.getPrice(); //最新价
                // Average price is snapshot turnover / volume when a snapshot exists and both
                // values are nonzero; otherwise the trend's own average price is used.
                objects[2] = panelBeanTdo == null || (panelBeanTdo.getTurnOver() == 0 || panelBeanTdo.getVolume() == 0) ? trend.getAvgPrice() : panelBeanTdo.getTurnOver() / panelBeanTdo.getVolume(); //均价
                // Volume accumulates across all trends in the minute, while price and average are
                // overwritten by the latest one.
                objects[3] = (Integer) objects[3] + trend.getVolume(); //成交量
            } else {
                timeShareTdo = new TimeShareTdo();
                timeShareTdo.setAssetId(assetId);
                List<Object[]> objectsList = new ArrayList<Object[]>(1);
                timeShareTdo.setData(objectsList);

                // Point layout: [minute key, price, average price, volume, open]. Open falls back
                // to the trend price until a snapshot for the asset has been seen.
                Object[] objects = new Object[]{centis,
                        trend.getPrice(),
                        panelBeanTdo == null || (panelBeanTdo.getTurnOver() == 0 || panelBeanTdo.getVolume() == 0) ? trend.getAvgPrice() : panelBeanTdo.getTurnOver() / panelBeanTdo.getVolume(),
                        trend.getVolume(),
                        panelBeanTdo == null ? trend.getPrice() : panelBeanTdo.getOpen()};
                objectsList.add(objects);

                // Without a prior snapshot the point carries no previous close.
                if (panelBeanTdo != null) {
                    timeShareTdo.setPreClose(panelBeanTdo.getPrevClose());
                }
                // Every new point is marked with opening status 2, whatever the actual market
                // status.
                timeShareTdo.setOpeningStatus(2);
                shareBeanMap.put(centis, timeShareTdo);
                // Drops all older minutes so only the current minute remains. Removing entries
                // while iterating is allowed because ConcurrentHashMap iterators are weakly
                // consistent.
                Set<Long> longSet = shareBeanMap.keySet();
                if (longSet.size() > 1) {
                    for (Long key : longSet) {
                        if (key < centis)
                            shareBeanMap.remove(key);
                    }
                }
            }
            // Status 2 pushes as 2106; any other status pushes as 2119.
            ContentHandler.handlePushContent(openStatus == 2 ? 2106 : 2119, JsonUtils.object2JsonElement(timeShareTdo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a numeric string to Double. Empty text or "--" returns 0.0, unparsable text prints
     * the error and returns 0.0, and "12.5" returns 12.5.
     */
    public Double getDoubleValue(String money) {
        Double d = 0.0;
        if (!com.pelralix.stock.common.utils.StringUtils.hasText(money)) {
            return d;
        }
        if ("--".equals(money)) {
            return d;
        }
        try {
            BigDecimal s = new BigDecimal(money);
            d = s.doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;

    }

    /**
     * Same null, "--" and error handling as getDoubleValue, but the result is an int.
     */
    public int getInt(String money) {
        int d = 0;
        if (!com.pelralix.stock.common.utils.StringUtils.hasText(money)) {
            return d;
        }
        if ("--".equals(money)) {
            return d;
        }
        try {
            BigDecimal s = new BigDecimal(money);
            // intValue drops the fraction ("12.9" gives 12) and keeps only the low 32 bits of
            // large values ("3000000000" gives -1294967296).
            d = s.intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }


    /**
     * 得到协议类型
     */
    public String getProtool(ByteBuf buf) {
        // Reads four bytes at absolute offset 2 with getBytes, which ignores the reader index.
        // This is why the code still works after channelRead0 has already consumed the buffer.
        byte[] protocol = new byte[4];
        buf.getBytes(2, protocol);
        String protocal = new String(protocol, 0, 4);
        return protocal;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, BinaryWebSocketFrame frame) throws Exception {
        // The whole frame, header included, is copied to an array and handed to the protobuf
        // parsers. The protocol code is then read by absolute index.
        ByteBuf byteBuf =  frame.content();
        byte[] array = new byte[byteBuf.readableBytes()];
        byteBuf.readBytes(array);
        String protocal = getProtool(byteBuf);
        Log.e(">>>>FIU<<<<<", TAG + " protocal " + protocal);
        // Every incoming frame, including login and response frames, triggers startHeartBeat.
        dataClient.startHeartBeat();
        int openStatus = OpenStatusUtils.usStockStatus(Constants.sysTime);

        // Frames are dropped after the heartbeat call but before any decoding when the US status
        // is 4 or the user lacks US real-time rights.
        if (openStatus == 4 ||
                !UserHelper.isHasRealTime(MarketType.US)) {
            Log.e(">>>>FIU<<<<<", TAG + " protocal " + protocal + " but openStatus = CLOSED return");
            return;
        }
        String assetId;
        String symbol;
        // Codes 1000 and 1006 produce no push, and unknown codes are ignored.
        if ("1000".equals(protocal)) {
            //登录响应不做处理
        } else if ("1001".equals(protocal)) {
            SnapOuterClass.Snap snap = SnapOuterClass.Snap.parseFrom(array);
            PanelBeanTdo panelBeanTdo = new PanelBeanTdo();
            symbol = snap.getSymbol().toUpperCase();
            // Symbols are upper-cased and get ".US" when they have no dot: "aapl" becomes
            // "AAPL.US", while "BRK.B" stays "BRK.B".
            assetId = symbol.contains(".") ? symbol : (symbol + ".US");
            panelBeanTdo.setAssetId(assetId);
            panelBeanTdo.setLotSize(1); //美股没有手数先写死
            panelBeanTdo.setPrice(snap.getLast()); //最新价
            panelBeanTdo.setHigh(snap.getHigh()); //最高价
            panelBeanTdo.setLow(snap.getLow()); //最低
            panelBeanTdo.setOpen(snap.getOpen()); //开盘
            PanelBean currentPanelBean = PanelBean.CURRENT.get(panelBeanTdo.getAssetId());
            // In status 3 the previous close comes from cached data when possible. It uses the
            // cached NonIntraday previous close; failing that, the followed stock's price + change
            // (10.5 + 0.3 gives 10.8); failing both, the snapshot's value.
            if(openStatus == 3) {
                //要获取缓存数据, 有可能取不到数据, 这里防止空判断
                if(currentPanelBean == null || currentPanelBean.getNonIntraday() == null){
                    BaseStockBean baseStockBean = LocalFollowManager.getInstance().findByAssetId(panelBeanTdo.getAssetId());
                    if(baseStockBean != null){
                        panelBeanTdo.setPrevClose(baseStockBean.getPrice()+baseStockBean.getChange()); //昨日收
                    }else {
                        panelBeanTdo.setPrevClose(snap.getPreClose());
                    }
                }else {
                    panelBeanTdo.setPrevClose(currentPanelBean.getNonIntraday().getPrevClose()); //昨日收
                }
            } else {
                panelBeanTdo.setPrevClose(snap.getPreClose()); //昨日收
            }
            panelBeanTdo.setVolume((int) snap.getVolume()); //成交量
            // Change and percent use the previous close chosen above, so in status 3 they may
            // differ from the feed's own previous close.
            panelBeanTdo.setChange(panelBeanTdo.getPrice() - panelBeanTdo.getPrevClose()); //最新价 - 昨日收
            panelBeanTdo.setChangePercent(panelBeanTdo.getChange() / panelBeanTdo.getPrevClose());//最新价 - 昨日收/昨日收
            panelBeanTdo.setTurnOver(snap.getAmount()); //成交额
            // Turn rate and market value are filled only when the cached bean has positive share
            // counts; otherwise they stay unset.
            if (currentPanelBean != null && currentPanelBean.getCirculationShares() > 0) {
                panelBeanTdo.setTurnRate(panelBeanTdo.getVolume() / currentPanelBean.getCirculationShares()); //换手率
            }
            if (currentPanelBean != null && currentPanelBean.getTotalShares() > 0) {
                panelBeanTdo.setMarketValue(panelBeanTdo.getPrice() * currentPanelBean.getTotalShares()); //最新价 * 总股本
            }

            PanelBeanTdo curtterPanelBeanTdo = panelBeanTdoMap.get(panelBeanTdo.getAssetId());

            //时间戳取整到秒
            try {
                // On a parse failure the timestamp falls back to the current time, which, unlike
                // the trade branch, is not truncated to the second.
                panelBeanTdo.setTimestamp((simpleDateFormat.parse(snap.getTime()).getTime()) / 1000 * 1000);
            } catch (Exception e1) {
                panelBeanTdo.setTimestamp(System.currentTimeMillis());
                e1.printStackTrace();
            }
            // Stored before the push so later trend frames for this asset can use its turnover,
            // volume, open and previous close.
            panelBeanTdoMap.put(panelBeanTdo.getAssetId(), panelBeanTdo);

           //更新内存中的报价数据
            if(currentPanelBean != null){
                currentPanelBean.currentChange = panelBeanTdo.getPrice() - currentPanelBean.getPrevClose();
                //状态为1或3时更新NonIntraday中的当前价格
                if(OpenStatusUtils.usStockStatus(Constants.sysTime) == 1 || OpenStatusUtils.usStockStatus(Constants.sysTime) == 3){
                    NonIntradayBean nonIntraday = currentPanelBean.getNonIntraday();
                    if (nonIntraday != null) {
                        nonIntraday.currentPrice = panelBeanTdo.getPrice();
                        nonIntraday.setPrice(panelBeanTdo.getPrice());
                        nonIntraday.setChange(panelBeanTdo.getPrice() - nonIntraday.getPrevClose());
                        nonIntraday.setChangePercent(panelBeanTdo.getChange()/nonIntraday.getPrevClose());
                    }
                }else {
                    currentPanelBean.currentPrice = panelBeanTdo.getPrice();
                    currentPanelBean.setPrice(panelBeanTdo.getPrice());
                    currentPanelBean.setChange(panelBeanTdo.getPrice() - currentPanelBean.getPrevClose());
                    currentPanelBean.setChangePercent(panelBeanTdo.getChange()/currentPanelBean.getPrevClose());
                }
                // Computed again after the price update, against the bean's own previous close
                // rather than the snapshot's.
                currentPanelBean.currentChange = panelBeanTdo.getPrice() - currentPanelBean.getPrevClose();
            }

            // Snapshots push as 2102 in status 2 and as 2112 otherwise.
            panelBeanTdo.setOpeningStatus(openStatus);
            if (openStatus == 2) {
                ContentHandler.handlePushContent(2102, JsonUtils.object2JsonElement(panelBeanTdo));
            } else {
                ContentHandler.handlePushContent(2112, JsonUtils.object2JsonElement(panelBeanTdo));
            }
        } else if ("1002".equals(protocal)) {
            OrderStrOuterClass.OrderStr orderStr = OrderStrOuterClass.OrderStr.parseFrom(array);
            BuyAndSellTdo buyAndSellTdo = new BuyAndSellTdo();
            symbol = orderStr.getSymbol().toUpperCase();
            assetId = symbol.contains(".") ? symbol : (symbol + ".US");
            buyAndSellTdo.setAssetId(assetId);
            List<BuyBean> buyBeans = new ArrayList<BuyBean>();
            List<SellBean> sellBeans = new ArrayList<SellBean>();
            buyAndSellTdo.setSellOrders(sellBeans);
            buyAndSellTdo.setBuyOrders(buyBeans);
            // Only the best ask and the best bid are sent, each as a one-entry list; volumes are
            // cast to int.
            SellBean sellBean = new SellBean();
            sellBean.setSellPrice(orderStr.getAskPrice());
            sellBean.setSellQty((int) orderStr.getAskVolume());
            sellBeans.add(sellBean);
            BuyBean buyBean = new BuyBean();
            buyBean.setBuyPrice(orderStr.getBidPrice());
            buyBean.setBuyQty((int) orderStr.getBidVolume());
            buyBeans.add(buyBean);
            // Order books push as 2107 in status 2 and as 2120 otherwise.
            if (openStatus == 2) {
                ContentHandler.handlePushContent(2107, JsonUtils.object2JsonElement(buyAndSellTdo));
            } else {
                ContentHandler.handlePushContent(2120, JsonUtils.object2JsonElement(buyAndSellTdo));
            }
        } else if ("1003".equals(protocal)) {
            TradeOuterClass.Trade trade = TradeOuterClass.Trade.parseFrom(array);
            TradeByTradeApiBean tradeByTradeBean = new TradeByTradeApiBean();
            symbol = trade.getSymbol().toUpperCase();
            assetId = symbol.contains(".") ? symbol : (symbol + ".US");
            tradeByTradeBean.setAssetId(assetId);
            tradeByTradeBean.setLotSize(1);
            List<TradeByTradeBean> list = new ArrayList<TradeByTradeBean>(1);
            tradeByTradeBean.setTimeAndSales(list);
            TradeByTradeBean tradeByTrade = new TradeByTradeBean();
            tradeByTrade.setPrice(trade.getPrice());
            tradeByTrade.setVolume(trade.getVolume());
            // Direction "S" maps to "-", "B" or "+" maps to "+", and anything else maps to an
            // empty sign.
            if ("S".equals(trade.getDirection())) {
                tradeByTrade.setChangeSymbol("-");
            } else if ("B".equals(trade.getDirection()) || "+".equals(trade.getDirection())) {
                tradeByTrade.setChangeSymbol("+");
            } else {
                tradeByTrade.setChangeSymbol("");
            }

            // The trade id is set only when the time parses, because setId comes after the parse
            // inside the try. The fallback time is the current clock truncated to the second.
            try {
                //时间戳取整到秒
                tradeByTrade.setTimestamp((simpleDateFormat.parse(trade.getTime()).getTime() / 1000) * 1000);
                tradeByTrade.setId(trade.getTickerId());
            } catch (Exception e1) {
                tradeByTrade.setTimestamp((System.currentTimeMillis() / 1000) * 1000);
                e1.printStackTrace();
            }

            list.add(tradeByTrade);

            //过滤价格或成交量为0的数据
            if (Double.valueOf(trade.getPrice()) > 0 && trade.getVolume() > 0) {
                if (openStatus == 2) {
                    ContentHandler.handlePushContent(2108, JsonUtils.object2JsonElement(tradeByTradeBean));
                } else {
                    ContentHandler.handlePushContent(2121, JsonUtils.object2JsonElement(tradeByTradeBean));
                }
            }
        } else if ("1004".equals(protocal)) {
            // Trend frames are handled only by parseTimeSharing, which does its own status check
            // for the push code.
            TrendOuterClass.Trend trend = TrendOuterClass.Trend.parseFrom(array);
            symbol = trend.getSymbol().toUpperCase();
            assetId = symbol.contains(".") ? symbol : (symbol + ".US");
            parseTimeSharing(trend, assetId);
        } else if ("1006".equals(protocal)) {
            // Server responses are only logged with their code and message.
            ResponseProto.Response response = ResponseProto.Response.parseFrom(array);
            LogUtil.info(TAG, response.getCode() + " " + response.getMsg());
        }
    }
}
