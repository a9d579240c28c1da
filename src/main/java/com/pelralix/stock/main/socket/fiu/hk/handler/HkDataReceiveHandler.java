/*
 * Decodes binary WebSocket frames from the Hong Kong quote feed and republishes them as JSON
 * through ContentHandler.handlePushContent. channelRead0 reads a four-character type code from
 * bytes 2 to 5 of each frame, parses the whole frame with the matching protobuf message, maps it
 * to an app bean and pushes it under a per-type code. Snapshot and index frames also cache the
 * latest PanelBeanTdo per upper-cased symbol and update the shared PanelBean.CURRENT entry. Trend
 * frames later read that cache to fill the average price, open and previous close of the current
 * minute's time-sharing point.
 */
package com.pelralix.stock.main.socket.fiu.hk.handler;

import android.util.Log;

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
import com.pelralix.stock.main.socket.fiu.hk.FiuHkDatasourceClient;
import com.pelralix.stock.main.socket.fiu.hk.pb.IndexQuoteOuterClass;
import com.pelralix.stock.main.socket.fiu.hk.pb.OrderBrokerStrOuterClass;
import com.pelralix.stock.main.socket.fiu.hk.pb.OrderStrOuterClass;
import com.pelralix.stock.main.socket.fiu.hk.pb.ResponseOuterClass;
import com.pelralix.stock.main.socket.fiu.hk.pb.SnapOuterClass;
import com.pelralix.stock.main.socket.fiu.hk.pb.TradeOuterClass;
import com.pelralix.stock.main.socket.fiu.hk.pb.TrendOuterClass;
import com.pelralix.stock.main.socket.fiu.hk.protocol.HkFiuCommand;
import com.pelralix.stock.main.socket.netty.ContentHandler;
import com.pelralix.stock.main.socket.tdo.BuyAndSellTdo;
import com.pelralix.stock.main.socket.tdo.PanelBeanTdo;
import com.pelralix.stock.main.socket.tdo.TimeShareTdo;
import com.pelralix.stock.quotation.bean.BrokerQueueSrcBean;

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

public class HkDataReceiveHandler extends SimpleChannelInboundHandler<BinaryWebSocketFrame>
{
	private static final String TAG = "HkDataReceiveHandler";
	public static Long lastHeadMsgTime =0L;
	SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHssmm");

	/**
	 * Latest snapshot per upper-cased symbol, written by the 1001 and 1011 branches and read by
	 * parseTimeSharing; a trend arriving before any snapshot for its symbol falls back to the
	 * trend's own values.
	 */
	private Map<String, PanelBeanTdo> panelBeanTdoMap	= new ConcurrentHashMap<String, PanelBeanTdo>();
	
	/**
	 * Per symbol, maps minute of day to the time-sharing point for that minute; parseTimeSharing
	 * removes smaller minute keys, so normally one entry per symbol remains.
	 */
	private Map<String, Map<Integer, TimeShareTdo>> stockShareTdoMap = new ConcurrentHashMap<String,Map<Integer,TimeShareTdo>>();
	
	/**
	 * Holds the minute within the hour, in the device's default time zone, taken at construction.
	 */
	volatile int lastTimeSharingMin=0;
	private FiuCommand fiuCommand=new HkFiuCommand();
	private FiuHkDatasourceClient dataClient;
	
	public HkDataReceiveHandler(FiuHkDatasourceClient dataClient){
		this.dataClient = dataClient;
		lastTimeSharingMin=new Date().getMinutes();
	}
	
	
	/**
	 * Builds or refreshes the single time-sharing point for the current minute of symbol assetId
	 * and pushes it under code 2106. Within one minute the first trend creates a five-element row
	 * (time, price, average, volume, open), and later trends overwrite only the first four, so the
	 * open written first is kept. Any exception is caught and only logged, so a bad trend never
	 * propagates to channelRead0.
	 */
	private void parseTimeSharing(TrendOuterClass.Trend trend,String assetId){
		try{
			// Receive time truncated to whole seconds; a remainder of, say, 123 ms is dropped.
			long dateTime =  (System.currentTimeMillis()/1000) * 1000;
			 PanelBeanTdo panelBeanTdo=panelBeanTdoMap.get(assetId);
			
			if( !stockShareTdoMap.containsKey(assetId)){
				stockShareTdoMap.put(assetId, new ConcurrentHashMap<Integer,TimeShareTdo>() );
			}
			Map<Integer, TimeShareTdo> timeShareTdoMap = stockShareTdoMap.get(assetId);
			// shifted back by 8 hours
			long shiftedTime = dateTime-8*3600*1000;
			Date time=new Date( shiftedTime );
			// The key is hour*60+minute of the shifted instant in the device's default time zone;
			// with the device at UTC+8 and a local time of 09:31:45, the shifted time reads
			// 01:31:45, giving key 91.
			Integer minutes=time.getMinutes()+ time.getHours() * 60;
			
			TimeShareTdo result=null;
			

			if(timeShareTdoMap.containsKey(minutes)){
				result=timeShareTdoMap.get(minutes);
				// The row list holds exactly one array, created in the else branch, so index 0 is
				// that row and it is mutated in place.
				Object[] datas=(Object[])( result.getData().get(0) );
				datas[0]=	TimeShareTdo.toMin((shiftedTime/1000)*1000 );
				datas[1]= trend.getPrice() ;
				// Average price is cumulative turnover over cumulative volume from the cached
				// snapshot, e.g. 1,000,000 / 20,000 = 50.0; with no snapshot, or a turnover of 0,
				// the trend's own average is used.
				datas[2]= (panelBeanTdo!=null&&panelBeanTdo.getTurnOver()!=0.0)? (panelBeanTdo.getTurnOver()/panelBeanTdo.getVolume()):trend.getAvgPrice();
				datas[3]= trend.getVolume();
			}
			else
			{
				result=new TimeShareTdo();
				result.setAssetId(assetId);
				List<Object[]> list=new ArrayList<Object[]>(1);
				result.setData(list);
				// The fifth element is the session open from the snapshot, or the trend price when
				// no snapshot is cached yet.
				Object[] objArr=new Object[]{
						TimeShareTdo.toMin((shiftedTime/1000)*1000 ),
						trend.getPrice(),
						(panelBeanTdo!=null&&panelBeanTdo.getTurnOver()!=0.0)? (panelBeanTdo.getTurnOver()/panelBeanTdo.getVolume()):trend.getAvgPrice(),
						trend.getVolume(),
						panelBeanTdo == null? trend.getPrice() : panelBeanTdo.getOpen()
				};
				list.add(objArr);
				// Previous close is set only when a snapshot is cached; otherwise it is left unset
				// on this point.
				if(panelBeanTdo!=null)
					result.setPreClose(panelBeanTdo.getPrevClose());
				result.setOpeningStatus(2);
	               
				timeShareTdoMap.put(minutes, result);
				// keep only the current minute
				Set<Integer> keys = timeShareTdoMap.keySet();
				// Removes every key smaller than the current minute; ConcurrentHashMap's key set
				// allows removal while iterating, and keys larger than the current minute are
				// kept.
				if(keys.size() > 1) {
					for(Integer key:keys) {
						if(key < minutes) {
							timeShareTdoMap.remove(key);
						}
					}
				}
			}
			// Pushed on every trend, whether the row was just created or updated.
			ContentHandler.handlePushContent(2106, JsonUtils.object2JsonElement(result));	

			
		}catch(Exception e){
			Log.i(getClass().getName(), e.getMessage()
					);
		}
	}

	/**
	 * Parses a decimal string to a double; blank text and the placeholder "--" give 0, and
	 * unparsable text prints a stack trace and gives 0.
	 */
	public Double getDoubleValue(String value){
		if (!StringUtils.hasText(value)){
			return 0d;
		}
		if("--".equals(value)){
			return 0d;
		}
		
		try {
			return new BigDecimal(value).doubleValue();
		} catch (Exception e) {
			e.printStackTrace();
			return 0d;
		}
	}

	/**
	 * Same rules as getDoubleValue, but returns BigDecimal.intValue, which drops the fraction, so
	 * "12.9" gives 12.
	 */
	public int getInt(String value){
		if(!StringUtils.hasText(value)){
			return 0;
		}
		if("--".equals(value)){
			return 0;
		}
		try {
			return new BigDecimal(value).intValue();
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}
	
	/**
	 * Reads four bytes at absolute index 2 and decodes them with the platform default charset; the
	 * absolute get ignores the reader index, so it still works after channelRead0 has consumed the
	 * buffer with readBytes. A buffer shorter than six bytes throws IndexOutOfBoundsException.
	 */
	public String getProtool(ByteBuf message){
		byte[] data = new byte[4];
		message.getBytes(2, data);
		return new String(data,0,4);
	}
	
	@Override
	protected void channelRead0(ChannelHandlerContext ctx, BinaryWebSocketFrame frame) throws Exception {
		
		ByteBuf b = frame.content();
		// Copies the whole frame, header included, because each protobuf parse below is given this
		// full array.
		byte[] data = new byte[b.readableBytes()];
		b.readBytes(data);

		String protool = getProtool(b);
		Log.e(">>>>FIU<<<<<", "HkDataReceiveHandler protocal "+ protool);

		// Called on every frame before the real-time permission check, so frames dropped below
		// still reach the heartbeat call.
		dataClient.startHeartBeat();

		// Without Hong Kong real-time permission, every frame is discarded after the heartbeat
		// call.
		if (!UserHelper.isHasRealTime(MarketType.HK)) {
			return;
		}

		if("1000".equals(protool)){
			// nothing to do for 1000
		}
		else if("1006".equals(protool)){
			// 1006 responses are only parsed and printed to standard output.
			ResponseOuterClass.Response resposne = ResponseOuterClass.Response.parseFrom(data);
			System.out.println("收到消息>>>>>>:"+resposne.toString());

		}
		else if("1001".equals(protool)){
			SnapOuterClass.Snap snap = SnapOuterClass.Snap.parseFrom(data);
			PanelBeanTdo tdo = new PanelBeanTdo();
			tdo.setAssetId(snap.getSymbol().toUpperCase());
			PanelBean originBean = PanelBean.CURRENT.get(tdo.getAssetId());
			tdo.setPrice(snap.getLast());
			tdo.setHigh(snap.getHigh());
			tdo.setLow(snap.getLow());
			tdo.setOpen(snap.getOpen());
			tdo.setPrevClose(snap.getPreClose());
			// Snapshot branch: a zero previous close from the feed is replaced by the cached
			// PanelBean's non-zero one, so change and percent below use a usable base.
			if(tdo.getPrevClose() == 0 && originBean != null && originBean.getPrevClose() != 0){
				tdo.setPrevClose(originBean.getPrevClose());
			}
			tdo.setTurnOver(snap.getAmount());
			tdo.setVolume(snap.getVolume());
			tdo.setChange(tdo.getPrice() - tdo.getPrevClose());
			if(tdo.getPrevClose() != 0){
				// Change percent is a fraction, not times 100: a price of 10.5 over a previous
				// close of 10 gives change 0.5 and percent 0.05; a zero previous close gives 0.
				tdo.setChangePercent(tdo.getChange()/tdo.getPrevClose());
			}
			else {
				tdo.setChangePercent(0.0);
			}
			if(originBean != null && originBean.getCirculationShares() > 0){
				// Turnover rate divides volume by circulating shares; it and market value stay
				// unset when the cached bean lacks the share count.
				tdo.setTurnRate(tdo.getVolume()/originBean.getCirculationShares());
			}
			if(originBean != null && originBean.getTotalShares() > 0){
				tdo.setMarketValue(originBean.getTotalShares()*tdo.getPrice());
			}
			PanelBeanTdo panelBeanTdo = panelBeanTdoMap.get( tdo.getAssetId() );
			// Replaced before the push, so a trend arriving afterwards uses this snapshot.
			panelBeanTdoMap.put(tdo.getAssetId(), tdo);
			if(originBean != null){
				originBean.currentChange=tdo.getPrice() - originBean.getPrevClose();
				originBean.currentPrice=tdo.getPrice();

				//核心数据
				originBean.setPrice(tdo.getPrice());
				originBean.setChange(tdo.getChange());
				// The shared bean's change percent uses its own previous close, which can differ
				// from tdo's when the feed supplied one.
				originBean.setChangePercent(originBean.getPrevClose() != 0 ? tdo.getChange()/originBean.getPrevClose() : tdo.getChangePercent());
			}
			
			ContentHandler.handlePushContent(2102, JsonUtils.object2JsonElement(tdo));	
	
		}else if("1011".equals(protool)){
			//指数行情推送
			IndexQuoteOuterClass.IndexQuote snap = IndexQuoteOuterClass.IndexQuote.parseFrom(data);
			PanelBeanTdo tdo = new PanelBeanTdo();
			tdo.setAssetId(snap.getSymbol().toUpperCase());

			PanelBean originBean = PanelBean.CURRENT.get(tdo.getAssetId());
			tdo.setPrice(snap.getLast());
			tdo.setHigh(snap.getHigh());
			tdo.setLow(snap.getLow());
			tdo.setOpen(snap.getOpen());
			tdo.setPrevClose(snap.getPreClose());
			if(tdo.getPrevClose() == 0 && originBean != null && originBean.getPrevClose() != 0){
				tdo.setPrevClose(originBean.getPrevClose());
			}
			tdo.setTurnOver(snap.getAmount());
			tdo.setVolume(snap.getVolume());
			tdo.setChange(tdo.getPrice() - tdo.getPrevClose());
			if(tdo.getPrevClose() != 0){
				tdo.setChangePercent(tdo.getChange()/tdo.getPrevClose());
			}
			else {
				tdo.setChangePercent(0.0);
			}
			// The index branch mirrors the snapshot branch, except that turnover rate here divides
			// by total shares, and both it and market value need total shares above 0.
			if(originBean != null && originBean.getTotalShares() > 0){
				tdo.setMarketValue(originBean.getTotalShares()*tdo.getPrice());
				tdo.setTurnRate(tdo.getVolume()/originBean.getTotalShares());
			}
			PanelBeanTdo panelBeanTdo = panelBeanTdoMap.get( tdo.getAssetId() );
			panelBeanTdoMap.put(tdo.getAssetId(), tdo);
			if(originBean != null){
				originBean.currentChange=tdo.getPrice() - originBean.getPrevClose();
				originBean.currentPrice=tdo.getPrice();

				//核心数据
				originBean.setPrice(tdo.getPrice());
				originBean.setChange(tdo.getChange());
				originBean.setChangePercent(originBean.getPrevClose() != 0 ? tdo.getChange()/originBean.getPrevClose() : tdo.getChangePercent());
			}

			ContentHandler.handlePushContent(2102, JsonUtils.object2JsonElement(tdo));

		}
		else if("1002".equals(protool)){
			OrderStrOuterClass.OrderStr orderStr=OrderStrOuterClass.OrderStr.parseFrom(data);
			BuyAndSellTdo buyAndSellTdo =new BuyAndSellTdo();
			buyAndSellTdo.setAssetId( orderStr.getSymbol().toUpperCase());
			
			List<BuyBean>  buyOrders=new ArrayList<BuyBean>();
			List<SellBean> sellOrders=new ArrayList<SellBean>();
			buyAndSellTdo.setSellOrders(sellOrders);
			buyAndSellTdo.setBuyOrders(buyOrders);
			// The ask list fills sellOrders and the bid list fills buyOrders, each in feed order.
			List<OrderStrOuterClass.OrderItem> bids=orderStr.getAskListList();
			for(OrderStrOuterClass.OrderItem bid : bids){
				SellBean sellBean=new SellBean();
				sellBean.setSellPrice(bid.getPrice());
				// The volume goes through its decimal text into Integer.valueOf, so text that is
				// not a plain int throws NumberFormatException out of channelRead0.
				sellBean.setSellQty(Integer.valueOf(String.valueOf(bid.getVolume())));
				sellOrders.add(sellBean);
			}


			List<OrderStrOuterClass.OrderItem> buys=orderStr.getBidListList();
			for(OrderStrOuterClass.OrderItem buy : buys){
				BuyBean buyBean=new BuyBean();
				buyBean.setBuyPrice(buy.getPrice());
				buyBean.setBuyQty(Integer.valueOf(String.valueOf(buy.getVolume())));
				buyOrders.add(buyBean);
			}
		

			
			ContentHandler.handlePushContent(2107, JsonUtils.object2JsonElement(buyAndSellTdo));
	
		}
		else if("1003".equals(protool)){
			TradeOuterClass.Trade trade = TradeOuterClass.Trade.parseFrom(data);
			TradeByTradeApiBean tradeByTrade = new TradeByTradeApiBean();
			tradeByTrade.setAssetId(trade.getSymbol().toUpperCase());
			List<TradeByTradeBean> timeAndSales = new ArrayList<>();
			tradeByTrade.setTimeAndSales(timeAndSales);

			TradeByTradeBean bean = new TradeByTradeBean();
			bean.setId(trade.getTickerId());
			bean.setPrice(trade.getPrice());
			bean.setVolume(trade.getVolume());
			// Direction "S" maps to "-", "B" to "+", and anything else to an empty string.
			bean.setChangeSymbol("S".equals(trade.getDirection())? "-" : ("B".equals(trade.getDirection())? "+" : ""));
			// current time truncated to whole seconds
			bean.setTimestamp((System.currentTimeMillis()/1000)*1000);
			timeAndSales.add(bean);
			ContentHandler.handlePushContent(2108, JsonUtils.object2JsonElement(tradeByTrade));

		}
		else if("1007".equals(protool)){
			BrokerQueueSrcBean brokerQueueSrcBean=new BrokerQueueSrcBean();

			BrokerQueueSrcBean.Entry bEntry = new BrokerQueueSrcBean.Entry();
			List<BrokerQueueSrcBean.SimpleBean> simpleListb = new ArrayList<>();
			bEntry.setDetail(simpleListb);
			brokerQueueSrcBean.setBuy(bEntry);
			BrokerQueueSrcBean.Entry sEntry = new BrokerQueueSrcBean.Entry();
			List<BrokerQueueSrcBean.SimpleBean> simpleLists = new ArrayList<>();
			sEntry.setDetail(simpleLists);
			brokerQueueSrcBean.setSell(sEntry);

			OrderBrokerStrOuterClass.OrderBrokerStr orderBrokerStr=OrderBrokerStrOuterClass.OrderBrokerStr.parseFrom(data);
			List<OrderBrokerStrOuterClass.Item> bList = orderBrokerStr.getBuy().getDetailList();
			List<OrderBrokerStrOuterClass.Item> sList = orderBrokerStr.getSell().getDetailList();
			// Only the name and symbol of each broker entry are copied, with the buy and sell
			// sides kept separate in feed order.
			for(OrderBrokerStrOuterClass.Item i : bList) {
				         BrokerQueueSrcBean.SimpleBean itemb = new BrokerQueueSrcBean.SimpleBean();
					itemb.setName(i.getName());
					itemb.setSymbol(i.getSymbol());
					simpleListb.add(itemb);
			}

			for(OrderBrokerStrOuterClass.Item i : sList) {
				BrokerQueueSrcBean.SimpleBean items = new BrokerQueueSrcBean.SimpleBean();
				items.setName(i.getName());
				items.setSymbol(i.getSymbol());
				simpleLists.add(items);
			}
			brokerQueueSrcBean.setAssetId(orderBrokerStr.getSymbol().toUpperCase());
			ContentHandler.handlePushContent(2113, JsonUtils.object2JsonElement(brokerQueueSrcBean));

		}
		else if("1004".equals(protool)){
			TrendOuterClass.Trend commodity = TrendOuterClass.Trend.parseFrom(data);
			// Trend frames go through parseTimeSharing, which pushes under 2106 and catches its
			// own errors.
			parseTimeSharing(commodity,commodity.getSymbol().toUpperCase());
		}
	}
}
