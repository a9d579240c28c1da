/*
 * Decodes binary WebSocket market-data frames and republishes them through
 * ContentHandler.handlePushContent. A four-character code read from bytes 2–5 of each frame picks
 * a protobuf type, and the whole frame is parsed as that type. Snapshots (1001) and index quotes
 * (1011) become PanelBeans pushed as 2102, order queues (1002) become buy and sell lists pushed as
 * 2107, single trades (1003) are pushed as 2108, and trend ticks (1004) are folded into per-minute
 * buckets pushed as 2106. Snapshot and index frames store the latest PanelBean per asset in
 * panelBeanTdoMap, which the trend path reads for average price, open and previous close; they
 * also update the shared bean in PanelBean.CURRENT.
 */
package com.pelralix.stock.main.socket.fiu.sh.handler;

import android.util.Log;

import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.main.bean.BuyBean;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.bean.SellBean;
import com.pelralix.stock.main.bean.TradeByTradeApiBean;
import com.pelralix.stock.main.bean.TradeByTradeBean;
import com.pelralix.stock.main.socket.fiu.FiuCommand;
import com.pelralix.stock.main.socket.fiu.FiuDatasourceClient;
import com.pelralix.stock.main.socket.fiu.hk.pb.TrendOuterClass.Trend;
import com.pelralix.stock.main.socket.fiu.sh.protobuf.IndexQuoteOuterClass.IndexQuote;
import com.pelralix.stock.main.socket.fiu.sh.protobuf.OrderStrOuterClass.OrderItem;
import com.pelralix.stock.main.socket.fiu.sh.protobuf.OrderStrOuterClass.OrderStr;
import com.pelralix.stock.main.socket.fiu.sh.protobuf.ResponseOuterClass.Response;
import com.pelralix.stock.main.socket.fiu.sh.protobuf.SnapOuterClass.Snap;
import com.pelralix.stock.main.socket.fiu.sh.protobuf.TradeOuterClass.Trade;
import com.pelralix.stock.main.socket.fiu.sh.protocol.SHFiuCommand;
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils;
import com.pelralix.stock.main.socket.netty.ContentHandler;
import com.pelralix.stock.main.socket.tdo.BuyAndSellTdo;
import com.pelralix.stock.main.socket.tdo.TimeShareTdo;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/*
 * 上海市场数据接收处理
 */
public class SHDataReceiveHandler extends SimpleChannelInboundHandler<BinaryWebSocketFrame> {

    private static final String TAG = "SHDataReceiveHandler";
    public static Long lastHeadMsgTime = 0L;

    /**
     * Latest PanelBean from a snapshot or index frame, keyed by uppercased asset id; when an asset
     * has no entry yet, parseTimeSharing falls back to the trend's own values.
     */
    private Map<String,PanelBean> panelBeanTdoMap = new ConcurrentHashMap<>();
    /**
     * Per asset, maps minute of day to the trend bucket for that minute; once a new bucket is
     * added, earlier minutes are removed.
     */
    private Map<String,Map<Integer,TimeShareTdo>> stockShareTdoMap = new ConcurrentHashMap<>();  //走势

    volatile int lastTimeSharingMin = 0;    //走势最后更新时间
    private FiuCommand fiuCommand = new SHFiuCommand();
    private FiuDatasourceClient dataClient;

    /**
     * Keeps the client so that every received frame can call its startHeartBeat;
     * lastTimeSharingMin starts as the minute within the hour, not the minute of day.
     */
    public SHDataReceiveHandler(FiuDatasourceClient dataClient){
        this.dataClient = dataClient;
        lastTimeSharingMin = new Date().getMinutes();
    }

    /**
     * 解析走势数据
     * @param trend
     */
    private void parseTimeSharing(Trend trend, String assetId){

        // Current time cut to whole seconds, e.g. 1,700,000,123,456 ms becomes 1,700,000,123,000.
        long time = System.currentTimeMillis() / 1000 * 1000;
        try {
            PanelBean bean = panelBeanTdoMap.get(assetId);
            // Creates the asset's minute map on the first trend tick for that asset.
            if(!stockShareTdoMap.containsKey(assetId)){
                stockShareTdoMap.put(assetId,new ConcurrentHashMap<>());
            }
            Map<Integer,TimeShareTdo> tempStockShareTdoMap = stockShareTdoMap.get(assetId);
            // Shifts the time back by 28,800,000 ms (eight hours) before Date reads hours and
            // minutes in the device's default time zone; toMin also receives this shifted value.
            time = time - 28800000;
            Date currDate = new Date(time);
            // Minute of day used as the bucket key, e.g. 09:31 gives 9 * 60 + 31 = 571.
            int min = (currDate.getHours() * 60) + currDate.getMinutes();

            TimeShareTdo timeShareTdo = null;
            // A later tick in the same minute updates the existing row in place: time, latest
            // price and average price are replaced and volume is added to the running total, while
            // open and previous close stay as first set.
            if(tempStockShareTdoMap.containsKey(min)){

                timeShareTdo = tempStockShareTdoMap.get(min);
                Object datas[] = (Object[]) timeShareTdo.getData().get(0);
                datas[0] = TimeShareTdo.toMin(time / 1000 * 1000);    //时间
                datas[1] = trend.getPrice();      				 //最新价
                //均价
                datas[2] = (bean != null && bean.getTurnOver() != 0) ? bean.getTurnOver() / bean.getVolume() : trend.getAvgPrice();
                // The cast requires element 3 to hold an Integer; otherwise it throws, the catch
                // below logs, and nothing is pushed for this tick.
                datas[3] = ((Integer) datas[3]) + trend.getVolume();  //成交量
            }else{
                // The first tick of a minute starts a one-row bucket; open comes from the stored
                // snapshot, or from the tick price when there is none.
                timeShareTdo = new TimeShareTdo();
                timeShareTdo.setAssetId(assetId);
                List<Object[]> data = new ArrayList<Object[]>(1);
                timeShareTdo.setData(data);
                data.add(new Object[]{TimeShareTdo.toMin(time / 1000 * 1000)         //时间
                        , trend.getPrice()   	//最新价
                        , ((bean != null && bean.getTurnOver() != 0) ? bean.getTurnOver()/bean.getVolume() : trend.getAvgPrice())      //均价
                        , trend.getVolume()  //成交量
                        , bean == null ? trend.getPrice() : bean.getOpen() //开盘价
                });
                //昨收
                if(bean != null)
                    timeShareTdo.setPreClose(bean.getPrevClose());

                // Every bucket created here is marked with opening status 2.
                timeShareTdo.setOpeningStatus(2);
                tempStockShareTdoMap.put(min,timeShareTdo);

                // Drops buckets for earlier minutes so the map does not grow through the day;
                // removing keys while iterating a ConcurrentHashMap key view throws no
                // ConcurrentModificationException.
                Set<Integer> keys = tempStockShareTdoMap.keySet();

                if(keys.size() > 1){
                    for(Integer keyMin : keys){
                        if(keyMin < min)
                            tempStockShareTdoMap.remove(keyMin);
                    }
                }

            }
            // Pushes the current minute's bucket on every trend tick, whether it was just created
            // or updated.
            ContentHandler.handlePushContent(2106, JsonUtils.object2JsonElement(timeShareTdo));

        } catch (Exception e) {
            // A failure is only logged; nothing is pushed, and the maps keep whatever was already
            // written.
            Log.i(getClass().getName(), e.getMessage());
        }
    }

    /**
     * Returns 0.0 for blank text, the placeholder "--" or text BigDecimal cannot parse; e.g.
     * "12.50" gives 12.5, and "abc" prints a stack trace and gives 0.0.
     */
    public Double getDoubleValue(String value){
        if(!StringUtils.hasText(value))
            return 0.0;
        if("--".equals(value))
            return 0.0;
        try {
            return new BigDecimal(value).doubleValue();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0.0;
    }

    /**
     * Same rules as getDoubleValue, but intValue drops the fraction, e.g. "12.9" gives 12.
     */
    public int getInt(String value){
        if(!StringUtils.hasText(value))
            return 0;
        if("--".equals(value))
            return 0;
        try {
            return new BigDecimal(value).intValue();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * getBytes reads the four bytes at absolute index 2 without moving the reader index, and
     * decodes them with the platform default charset into a code such as "1001".
     */
    public String getProtool(ByteBuf buf){
        byte[] num = new byte[4];
        buf.getBytes(2, num);
        return new String(num, 0, num.length);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx,BinaryWebSocketFrame msg) throws Exception {
        ByteBuf buf = msg.content();
        //取缓冲内容
        byte b[] = new byte[buf.readableBytes()];
        buf.readBytes(b);
        // This still works after readBytes has consumed the buffer, because getProtool reads at an
        // absolute index.
        String protool = getProtool(buf);
        // Called for every frame, heartbeats and frames the user has no rights to included, before
        // any filtering.
        dataClient.startHeartBeat();
        Log.e(">>>>FIU<<<<<","SHDataReceiveHandler protocal "+protool);

        // Without real-time rights for this market, the frame is dropped after the heartbeat call.
        if(!UserHelper.isHasRealTime(MarketType.SH)){
            return;
        }
        if("1000".equals(protool)){
            //心跳不处理
            return;
        }
        // Response frames are only printed; with no return they fall through the later checks,
        // none of which match.
        if("1006".equals(protool)){
            Response res = Response.parseFrom(b);
            System.out.println("收到消息>>>>>>:" + res.toString());
        }

        //快照
        if("1001".equals(protool)){
            // A fresh PanelBean is built for each snapshot; the matching bean in
            // PanelBean.CURRENT, if any, supplies share counts and a fallback previous close.
            Snap snap = Snap.parseFrom(b);
            PanelBean snapBean = new PanelBean();
            snapBean.setAssetId(snap.getSymbol().toUpperCase());
            PanelBean currentPanelBean = PanelBean.CURRENT.get(snapBean.getAssetId());
            snapBean.setPrice(snap.getLast());
            snapBean.setHigh(snap.getHigh());
            snapBean.setLow(snap.getLow());
            snapBean.setOpen(snap.getOpen());
            snapBean.setPrevClose(snap.getPreClose());
            snapBean.setTurnOver(snap.getAmount());
            snapBean.setVolume(snap.getVolume());

            // Turnover rate uses circulating shares and market value uses total shares; each is
            // computed only when its share count is positive, so neither divides by zero.
            if(currentPanelBean != null && currentPanelBean.getCirculationShares() > 0)
                snapBean.setTurnRate(snapBean.getVolume() / currentPanelBean.getCirculationShares());
            //市值
            if(currentPanelBean != null && currentPanelBean.getTotalShares() > 0)
                snapBean.setMarketValue(currentPanelBean.getTotalShares() * snapBean.getPrice());

            // A snapshot with no previous close borrows the one held in PanelBean.CURRENT.
            if(snapBean.getPrevClose() == 0 && currentPanelBean != null && currentPanelBean.getPrevClose() != 0)
                snapBean.setPrevClose(currentPanelBean.getPrevClose());
            //涨幅比率
            if(snapBean.getPrevClose() != 0){
                // Change is absolute and the percent is a fraction, e.g. price 10.5 against
                // previous close 10 gives 0.5 and 0.05.
                snapBean.setChange(snapBean.getPrice() - snapBean.getPrevClose());
                snapBean.setChangePercent(snapBean.getChange() / snapBean.getPrevClose());
            }else{
                snapBean.setChange(0d);
                snapBean.setChangePercent(0d);
            }
            snapBean.setTurnOver(Double.valueOf(snap.getAmount()));
            PanelBean panelBeanTdo = panelBeanTdoMap.get(snapBean.getAssetId());

            // Replaces the stored bean, so the next trend tick uses these figures for average
            // price and open.
            panelBeanTdoMap.put(snapBean.getAssetId(),snapBean);

            //当前价格
            if(currentPanelBean != null){
                // Mutates the shared bean in place. Its current change uses its own previous close,
                // while its percent follows the snapshot's fallback-adjusted one.
                currentPanelBean.currentChange = snapBean.getPrice() - currentPanelBean.getPrevClose();
                currentPanelBean.currentPrice = snapBean.getPrice();
                currentPanelBean.setPrice(snapBean.getPrice());
                currentPanelBean.setChange(snapBean.getChange());
                currentPanelBean.setChangePercent(snapBean.getChangePercent());
            }
            ContentHandler.handlePushContent(2102,JsonUtils.object2JsonElement(snapBean));
            return;
        }

        //index
        if("1011".equals(protool)){
            // Handled like a snapshot, except price comes from the close field and turnover rate
            // divides volume by total shares; there is no circulating-share step.
            IndexQuote indexQuote = IndexQuote.parseFrom(b);
            PanelBean snapBean = new PanelBean();
            snapBean.setAssetId(indexQuote.getSymbol().toUpperCase());
            PanelBean currentPanelBean = PanelBean.CURRENT.get(snapBean.getAssetId());
            snapBean.setPrice(indexQuote.getClose());
            snapBean.setHigh(indexQuote.getHigh());
            snapBean.setLow(indexQuote.getLow());
            snapBean.setOpen(indexQuote.getOpen());
            snapBean.setPrevClose(indexQuote.getPreClose());
            snapBean.setTurnOver(indexQuote.getAmount());
            snapBean.setVolume(indexQuote.getVolume());

            //市值
            if(currentPanelBean != null && currentPanelBean.getTotalShares() > 0){
                snapBean.setMarketValue(currentPanelBean.getTotalShares() * snapBean.getPrice());
                snapBean.setTurnRate(snapBean.getVolume() / currentPanelBean.getTotalShares());
            }


            if(snapBean.getPrevClose() == 0 && currentPanelBean != null && currentPanelBean.getPrevClose() != 0)
                snapBean.setPrevClose(currentPanelBean.getPrevClose());
            //涨幅比率
            if(snapBean.getPrevClose() != 0){
                snapBean.setChange(snapBean.getPrice() - snapBean.getPrevClose());
                snapBean.setChangePercent(snapBean.getChange() / snapBean.getPrevClose());
            }else{
                snapBean.setChange(0d);
                snapBean.setChangePercent(0d);
            }
            snapBean.setTurnOver(Double.valueOf(indexQuote.getAmount()));
            PanelBean panelBeanTdo = panelBeanTdoMap.get(snapBean.getAssetId());

            // Shares the map with snapshots, so an id sent as both kinds keeps whichever frame
            // arrived last.
            panelBeanTdoMap.put(snapBean.getAssetId(), snapBean);
            //当前价格
            if(currentPanelBean != null){
                currentPanelBean.currentChange = snapBean.getPrice() - currentPanelBean.getPrevClose();
                currentPanelBean.currentPrice = snapBean.getPrice();
                currentPanelBean.setPrice(snapBean.getPrice());
                currentPanelBean.setChange(snapBean.getChange());
                currentPanelBean.setChangePercent(snapBean.getChangePercent());
            }
            ContentHandler.handlePushContent(2102,JsonUtils.object2JsonElement(snapBean));
            return;
        }

        //交易队列
        if("1002".equals(protool)){
            OrderStr orderStr = OrderStr.parseFrom(b);
            BuyAndSellTdo bsTdo = new BuyAndSellTdo();
            bsTdo.setAssetId(orderStr.getSymbol().toUpperCase());
            List<BuyBean> buyBeans = new ArrayList<>();
            List<SellBean> sellBeans = new ArrayList<>();
            bsTdo.setSellOrders(sellBeans);
            bsTdo.setBuyOrders(buyBeans);

            List<OrderItem> askOrders = orderStr.getAskListList();   //卖

            if(askOrders != null){
                for(OrderItem item : askOrders){
                    // Levels with zero price or zero volume are left out, so either list may be
                    // shorter than the feed's list, or empty.
                    if(item.getPrice() != 0 && item.getVolume() != 0){
                        SellBean sellBean = new SellBean();
                        sellBean.setSellPrice(item.getPrice());
                        // Volume becomes an Integer through its string form; a value outside int
                        // range throws NumberFormatException out of channelRead0.
                        sellBean.setSellQty(Integer.valueOf(String.valueOf(item.getVolume())));
                        sellBeans.add(sellBean);
                    }
                }
            }
            List<OrderItem> bidOrders = orderStr.getBidListList(); //买

            if(bidOrders != null){
                for(OrderItem item : bidOrders){
                    if(item.getPrice() != 0 && item.getVolume() != 0){
                        BuyBean buyBean = new BuyBean();
                        buyBean.setBuyPrice(item.getPrice());
                        buyBean.setBuyQty(Integer.valueOf(String.valueOf(item.getVolume())));
                        buyBeans.add(buyBean);
                    }
                }
            }
            ContentHandler.handlePushContent(2107,JsonUtils.object2JsonElement(bsTdo));
            return;
        }
        //逐笔成交
        if("1003".equals(protool)){
            OpenStatusUtils.shOpenStatus(Constants.sysTime);
            Trade tradeVo = Trade.parseFrom(b);
            TradeByTradeApiBean tradeByTradeTdo = new TradeByTradeApiBean();
            tradeByTradeTdo.setAssetId(tradeVo.getSymbol().toUpperCase());
            // Lot size is fixed at 1, and each push carries a single trade.
            tradeByTradeTdo.setLotSize(1);
            List<TradeByTradeBean> datas = new ArrayList<TradeByTradeBean>();
            tradeByTradeTdo.setTimeAndSales(datas);
            TradeByTradeBean bean = new TradeByTradeBean();
            bean.setPrice(tradeVo.getPrice());
            bean.setVolume(tradeVo.getVolume());
            // Direction "S" maps to "-", "B" maps to "+", and anything else maps to an empty
            // symbol.
            bean.setChangeSymbol("S".equals(tradeVo.getDirection()) ? "-" : "B".equals(tradeVo.getDirection()) ? "+" : "");
            try {
                bean.setTimestamp(new SimpleDateFormat("yyyyMMddHHmmssSSS").parse(""+bean.getTimestamp()).getTime() / 1000 * 1000);
                bean.setId(bean.getTimestamp());
            } catch (Exception e) {
                bean.setTimestamp((System.currentTimeMillis() - 43200000) / 1000 *1000);
                e.printStackTrace();
            }
            // The pushed timestamp is always the receipt time cut to whole seconds, as this line
            // overwrites the value set above; the id is set only when the parse above succeeds.
            bean.setTimestamp(System.currentTimeMillis() / 1000 * 1000);
            datas.add(bean);
            // Trades with a zero or negative price are built but not pushed.
            if(Double.valueOf(tradeVo.getPrice()) > 0)
                ContentHandler.handlePushContent(2108,JsonUtils.object2JsonElement(tradeByTradeTdo));
            return;
        }

        //走势线
        if("1004".equals(protool)){
            Trend trend = Trend.parseFrom(b);
            this.parseTimeSharing(trend, trend.getSymbol().toUpperCase());
            return;
        }
    }

}
