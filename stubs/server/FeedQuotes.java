/*
 * Feed stand-in's quotes (FeedServer): a stock's values from the store's stocks (market, code,
 * last, prevClose, open, high, low, volume, turnover, lotSize) after the first N ticks of its
 * sequence in stubs/server/data/ticks.json ("CODE.MARKET": [[price, volume], ...], replayed in a
 * loop), and the protobuf frames of each market's feed (main/socket/fiu/{hk,us,sh}) built from them,
 * or of the MQTT quote topics (main/socket/mqtt/pb, numbers as text) that MqttBroker publishes.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelralix.stock.main.socket.fiu.hk.pb.OrderStrOuterClass;
import com.pelralix.stock.main.socket.fiu.hk.pb.SnapOuterClass;
import com.pelralix.stock.main.socket.fiu.hk.pb.TradeOuterClass;
import com.pelralix.stock.main.socket.fiu.hk.pb.TrendOuterClass;
import com.pelralix.stock.main.socket.mqtt.pb.OrderBrokerProto;
import com.pelralix.stock.main.socket.mqtt.pb.OrderProto;
import com.pelralix.stock.main.socket.mqtt.pb.SnapshotProto;
import com.pelralix.stock.main.socket.mqtt.pb.TradeProto;
import com.pelralix.stock.main.socket.mqtt.pb.TrendProto;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class FeedQuotes {

    private final Store store;

    FeedQuotes(Store store) {
        this.store = store;
    }

    /** The stock SYMBOL (CODE.MARKET) after PLAYED ticks, or null when the store has no such stock. */
    JsonObject quote(String symbol, int played) {
        int dot = symbol.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        String code = symbol.substring(0, dot);
        String market = symbol.substring(dot + 1);
        JsonObject stock = null;
        synchronized (store) {
            for (JsonObject record : store.all("stocks", "code", code)) {
                if (market.equalsIgnoreCase(record.get("market").getAsString())) {
                    stock = record.deepCopy();
                }
            }
            if (stock == null) {
                return null;
            }
            JsonElement ticks = store.object("ticks").get(symbol);
            double last = num(stock, "last");
            double high = num(stock, "high");
            double low = num(stock, "low");
            double volume = num(stock, "volume");
            double turnover = num(stock, "turnover");
            double tickVolume = 0;
            String direction = "";
            if (ticks != null && ticks.isJsonArray() && ticks.getAsJsonArray().size() > 0) {
                JsonArray list = ticks.getAsJsonArray();
                for (int i = 0; i < played; i++) {
                    JsonArray tick = list.get(i % list.size()).getAsJsonArray();
                    double price = tick.get(0).getAsDouble();
                    tickVolume = tick.get(1).getAsDouble();
                    direction = price >= last ? "B" : "S";
                    last = price;
                    high = Math.max(high, price);
                    low = Math.min(low, price);
                    volume += tickVolume;
                    turnover += price * tickVolume;
                }
            }
            stock.addProperty("last", last);
            stock.addProperty("high", high);
            stock.addProperty("low", low);
            stock.addProperty("volume", (long) volume);
            stock.addProperty("turnover", turnover);
            stock.addProperty("tick", played);
            stock.addProperty("tickVolume", (long) tickVolume);
            stock.addProperty("direction", direction);
        }
        return stock;
    }

    /** The frame of TYPE (snapshot, order, trade, trend) for the MARKET's feed, or null when there is none yet. */
    byte[] frame(String market, String type, String symbol, JsonObject q) {
        double last = num(q, "last");
        double prevClose = num(q, "prevClose");
        long volume = q.get("volume").getAsLong();
        double turnover = num(q, "turnover");
        String time = time();
        if ("trade".equals(type) && q.get("tick").getAsInt() == 0) {
            return null;
        }
        switch (market + " " + type) {
            case "HK snapshot":
                return SnapOuterClass.Snap.newBuilder().setProtocol("1001").setSymbol(symbol).setTime(time)
                        .setPreClose(prevClose).setOpen(num(q, "open")).setHigh(num(q, "high")).setLow(num(q, "low"))
                        .setLast(last).setVolume(volume).setAmount(turnover).setChange(last - prevClose)
                        .setChangeRate(prevClose == 0 ? 0 : (last - prevClose) / prevClose).build().toByteArray();
            case "HK order": {
                OrderStrOuterClass.OrderStr.Builder b = OrderStrOuterClass.OrderStr.newBuilder().setProtocol("1002").setSymbol(symbol).setTime(time);
                for (int i = 0; i < 5; i++) {
                    b.addAskList(OrderStrOuterClass.OrderItem.newBuilder().setPrice(ask(q, i)).setVolume(depth(q, i)));
                    b.addBidList(OrderStrOuterClass.OrderItem.newBuilder().setPrice(bid(q, i)).setVolume(depth(q, i)));
                }
                return b.build().toByteArray();
            }
            case "HK trade":
                return TradeOuterClass.Trade.newBuilder().setProtocol("1003").setSymbol(symbol).setTime(time)
                        .setTickerId(q.get("tick").getAsInt()).setPrice(last).setVolume(q.get("tickVolume").getAsInt())
                        .setDirection(q.get("direction").getAsString()).build().toByteArray();
            case "HK trend":
                return TrendOuterClass.Trend.newBuilder().setProtocol("1004").setSymbol(symbol).setTime(time)
                        .setPrice(last).setAvgPrice(volume == 0 ? last : turnover / volume).setVolume((int) volume).build().toByteArray();
            case "US snapshot":
                return com.pelralix.stock.main.socket.fiu.us.pb.SnapOuterClass.Snap.newBuilder().setProtocol("1001").setSymbol(symbol)
                        .setTime(time).setPreClose(prevClose).setOpen(num(q, "open")).setHigh(num(q, "high")).setLow(num(q, "low"))
                        .setLast(last).setVolume(volume).setAmount(turnover).setChange(last - prevClose)
                        .setChangeRate(prevClose == 0 ? 0 : (last - prevClose) / prevClose).build().toByteArray();
            case "US order":
                return com.pelralix.stock.main.socket.fiu.us.pb.OrderStrOuterClass.OrderStr.newBuilder().setProtocol("1002")
                        .setSymbol(symbol).setTime(time).setAskPrice(ask(q, 0)).setAskVolume((int) depth(q, 0))
                        .setBidPrice(bid(q, 0)).setBidVolume((int) depth(q, 0)).build().toByteArray();
            case "US trade":
                return com.pelralix.stock.main.socket.fiu.us.pb.TradeOuterClass.Trade.newBuilder().setProtocol("1003")
                        .setSymbol(symbol).setTime(time).setTickerId(q.get("tick").getAsInt()).setPrice(last)
                        .setVolume(q.get("tickVolume").getAsInt()).setDirection(q.get("direction").getAsString()).build().toByteArray();
            case "US trend":
                return com.pelralix.stock.main.socket.fiu.us.pb.TrendOuterClass.Trend.newBuilder().setProtocol("1004")
                        .setSymbol(symbol).setTime(time).setPrice(last).setAvgPrice(volume == 0 ? last : turnover / volume)
                        .setVolume((int) volume).build().toByteArray();
            case "SH snapshot":
                return com.pelralix.stock.main.socket.fiu.sh.protobuf.SnapOuterClass.Snap.newBuilder().setProtocol("1001")
                        .setSymbol(symbol).setTime(time).setPreClose(prevClose).setOpen(num(q, "open")).setHigh(num(q, "high"))
                        .setLow(num(q, "low")).setLast(last).setVolume(volume).setAmount(turnover).setChange(last - prevClose)
                        .setChangeRate(prevClose == 0 ? 0 : (last - prevClose) / prevClose).build().toByteArray();
            case "SH order": {
                com.pelralix.stock.main.socket.fiu.sh.protobuf.OrderStrOuterClass.OrderStr.Builder b =
                        com.pelralix.stock.main.socket.fiu.sh.protobuf.OrderStrOuterClass.OrderStr.newBuilder()
                                .setProtocol("1002").setSymbol(symbol).setTime(time);
                for (int i = 0; i < 5; i++) {
                    b.addAskList(com.pelralix.stock.main.socket.fiu.sh.protobuf.OrderStrOuterClass.OrderItem.newBuilder()
                            .setPrice(ask(q, i)).setVolume(depth(q, i)));
                    b.addBidList(com.pelralix.stock.main.socket.fiu.sh.protobuf.OrderStrOuterClass.OrderItem.newBuilder()
                            .setPrice(bid(q, i)).setVolume(depth(q, i)));
                }
                return b.build().toByteArray();
            }
            case "SH trade":
                return com.pelralix.stock.main.socket.fiu.sh.protobuf.TradeOuterClass.Trade.newBuilder().setProtocol("1003")
                        .setSymbol(symbol).setTime(time).setTickerId(q.get("tick").getAsInt()).setPrice(last)
                        .setVolume(q.get("tickVolume").getAsInt()).setDirection(q.get("direction").getAsString()).build().toByteArray();
            case "SH trend":
                return com.pelralix.stock.main.socket.fiu.sh.protobuf.TrendOuterClass.Trend.newBuilder().setProtocol("1004")
                        .setSymbol(symbol).setTime(time).setPrice(last).setAvgPrice(volume == 0 ? last : turnover / volume)
                        .setVolume((int) volume).build().toByteArray();
            default:
                return null;
        }
    }

    /**
     * The frame of an MQTT quote topic's TYPE (1 snapshot, 3 trade, 5 order book, 7 minute trend, 12 broker
     * queue), or null when there is none yet. Times are milliseconds, shifted as MqttDataReceiveHandler
     * shifts them back: a trend point by the market's offset to UTC+8 (8 h for HK, 20 or 21 h for US), a US trade by 12 or 13 h.
     */
    byte[] mqttFrame(int type, String symbol, JsonObject q) {
        double last = num(q, "last");
        long volume = q.get("volume").getAsLong();
        double turnover = num(q, "turnover");
        String avg = text(volume == 0 ? last : turnover / volume);
        long now = StubServer.now();
        boolean us = symbol.endsWith(".US");
        long nyHours = TimeZone.getTimeZone("America/New_York").inDaylightTime(new Date(now)) ? 12 : 13;
        switch (type) {
            case 1:
                return SnapshotProto.Snap.newBuilder().setProtocol("1001").setSymbol(symbol).setTime(String.valueOf(now))
                        .setPreclose(text(num(q, "prevClose"))).setOpen(text(num(q, "open"))).setHigh(text(num(q, "high")))
                        .setLow(text(num(q, "low"))).setLast(text(last)).setVolume(String.valueOf(volume))
                        .setAmount(text(turnover)).setAvgPrice(avg).build().toByteArray();
            case 3:
                if (q.get("tick").getAsInt() == 0) {
                    return null;
                }
                return TradeProto.Trade.newBuilder().setProtocol("1003").setSymbol(symbol)
                        .setTime(String.valueOf(now + (us ? nyHours * 3_600_000L : 0))).setPrice(text(last))
                        .setVolume(q.get("tickVolume").getAsString()).setDirection(q.get("direction").getAsString()).build().toByteArray();
            case 5: {
                OrderProto.Order.Builder b = OrderProto.Order.newBuilder().setProtocol("1002").setSymbol(symbol).setTime(String.valueOf(now));
                for (int i = 0; i < 5; i++) {
                    b.addAsklist(OrderProto.Item.newBuilder().setPrice(text(ask(q, i))).setVolume(String.valueOf(depth(q, i))).setNumber("1"));
                    b.addBidlist(OrderProto.Item.newBuilder().setPrice(text(bid(q, i))).setVolume(String.valueOf(depth(q, i))).setNumber("1"));
                }
                return b.build().toByteArray();
            }
            case 7:
                return TrendProto.Trend.newBuilder().setProtocol("1004").setSymbol(symbol)
                        .setTime(String.valueOf(now + (us ? nyHours + 8 : 8) * 3_600_000L)).setPrice(text(last)).setAvgPrice(avg)
                        .setVolume(String.valueOf(volume)).setAmount(text(turnover)).build().toByteArray();
            case 12: {
                Map<?, ?> queue = (Map<?, ?>) QuoteApi.brokerQueue(store, QuoteApi.stock(store, symbol));
                OrderBrokerProto.OrderBroker.Builder b = OrderBrokerProto.OrderBroker.newBuilder().setProtocol("1005")
                        .setSymbol(symbol).setTime(String.valueOf(now));
                for (String side : new String[]{"buy", "sell"}) {
                    for (Object o : (List<?>) ((Map<?, ?>) queue.get(side)).get("detail")) {
                        Map<?, ?> broker = (Map<?, ?>) o;
                        OrderBrokerProto.ItemBroker item = OrderBrokerProto.ItemBroker.newBuilder().setSymbol(String.valueOf(broker.get("symbol")))
                                .setNameEn(String.valueOf(broker.get("name"))).setNameCn(String.valueOf(broker.get("name"))).build();
                        if ("buy".equals(side)) {
                            b.addBuy(item);
                        } else {
                            b.addSell(item);
                        }
                    }
                }
                return b.build().toByteArray();
            }
            default:
                return null;
        }
    }

    private static String text(double v) {
        return java.math.BigDecimal.valueOf(round(v)).toPlainString();
    }

    /** The price step of the order book: a tenth of a per mille of the price, to the market's usual ticks. */
    private static double step(double price) {
        return price >= 1000 ? 1 : price >= 100 ? 0.2 : price >= 10 ? 0.02 : price >= 1 ? 0.01 : 0.001;
    }

    private static double ask(JsonObject q, int level) {
        return round(num(q, "last") + step(num(q, "last")) * (level + 1));
    }

    private static double bid(JsonObject q, int level) {
        return round(num(q, "last") - step(num(q, "last")) * level);
    }

    /** Shares at a level: a twenty-thousandth of the day's volume in whole lots, more at each level out. */
    private static long depth(JsonObject q, int level) {
        long lot = q.has("lotSize") ? Math.max(1, q.get("lotSize").getAsLong()) : 1;
        long base = Math.max(1, q.get("volume").getAsLong() / 20000 / lot) * lot;
        return base * (level + 1);
    }

    private static double round(double v) {
        return Math.round(v * 1000) / 1000.0;
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    /** The feeds' time text by the stand-in's clock, China time (UsDataReceiveHandler reads it so). */
    private static String time() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(StubServer.now()));
    }
}
