package com.pelralix.stock.main.socket.mqtt;

import org.robolectric.annotation.Config;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.main.socket.RealTimeUser;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.socket.mqtt.pb.SnapshotProto;
import com.pelralix.stock.main.socket.mqtt.pb.TradeProto;
import com.pelralix.stock.quotation.constant.MarketOpenStatus;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MqttDataReceiveHandlerTest {

  public static class Pushes {
    final List<PushEvent> got = new ArrayList<>();

    @Subscribe
    public void on(PushEvent e) {
      if (e.getEventId() == 403 || e.getEventId() == 406) got.add(e);
    }
  }

  private final Pushes pushes = new Pushes();

  @Before
  public void setUp() {
    RealTimeUser.logIn();
    // A fresh server status (open), so no status request is made.
    MarketOpenStatus.nowStatus = 1;
    MarketOpenStatus.lastUpdateTime = System.currentTimeMillis();
    EventBus.getDefault().register(pushes);
  }

  @After
  public void tearDown() {
    EventBus.getDefault().unregister(pushes);
    MarketOpenStatus.nowStatus = -10;
  }

  /** The broker delivers the protobuf bytes as the text of a byte list, e.g. "[10, -3]". */
  private static MqttMessage asText(byte[] bytes) {
    return new MqttMessage(Arrays.toString(bytes).getBytes());
  }

  private static byte[] trade(String volume, String direction) {
    return TradeProto.Trade.newBuilder().setSymbol("01810.hk").setTime("1700000000000")
        .setPrice("20.5").setVolume(volume).setDirection(direction).build().toByteArray();
  }

  @Test
  public void snapshotAndTradeTopicsDecodeTheByteListIntoPushesAndEmptyTradesAreDropped() {
    MqttDataReceiveHandler handler = new MqttDataReceiveHandler(new FiuDatasourceClientMqtt());
    handler.messageArrived("1__01810.HK", asText(SnapshotProto.Snap.newBuilder()
        .setSymbol("01810.hk").setLast("20.5").setHigh("21").setLow("19.8").setOpen("20.1")
        .setPreclose("20").setVolume("1500").setAmount("30750").setAvgPrice("20.3")
        .setTime("1700000000000").build().toByteArray()));
    handler.messageArrived("3__01810.HK", asText(trade("0", "B")));
    handler.messageArrived("3__01810.HK", asText(trade("300", "S")));

    assertEquals(2, pushes.got.size());
    JsonObject quote = pushes.got.get(0).getContent().getAsJsonObject();
    assertEquals(403, pushes.got.get(0).getEventId());
    assertEquals("01810.HK", quote.get("assetId").getAsString());
    assertEquals(0.5, quote.get("change").getAsDouble(), 1e-9);
    assertEquals(0.025, quote.get("changePercent").getAsDouble(), 1e-9);
    assertEquals(1500.0, quote.get("volume").getAsDouble(), 0);
    assertEquals(1700000000000L, quote.get("timestamp").getAsLong());

    assertEquals(406, pushes.got.get(1).getEventId());
    JsonObject tick = pushes.got.get(1).getContent().getAsJsonObject()
        .getAsJsonArray("timeAndSales").get(0).getAsJsonObject();
    assertEquals(300, tick.get("volume").getAsInt());
    assertEquals("-", tick.get("changeSymbol").getAsString());
    assertEquals(1700000000000L, tick.get("timestamp").getAsLong());
  }
}
