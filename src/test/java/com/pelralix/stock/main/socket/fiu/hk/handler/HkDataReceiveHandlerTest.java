/*
 * Writes protobuf messages as binary WebSocket frames into an EmbeddedChannel holding
 * HkDataReceiveHandler, and collects the PushEvents it posts on the default EventBus. A Snap with
 * protocol "1001" becomes event 403 carrying a quote. An OrderStr with protocol "1002" becomes
 * event 404 carrying the order book. A quote already cached in PanelBean.CURRENT is updated in
 * place.
 */
package com.pelralix.stock.main.socket.fiu.hk.handler;

import org.robolectric.annotation.Config;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.main.socket.RealTimeUser;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.socket.fiu.hk.FiuHkDatasourceClient;
import com.pelralix.stock.main.socket.fiu.hk.pb.OrderStrOuterClass.OrderItem;
import com.pelralix.stock.main.socket.fiu.hk.pb.OrderStrOuterClass.OrderStr;
import com.pelralix.stock.main.socket.fiu.hk.pb.SnapOuterClass.Snap;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class HkDataReceiveHandlerTest {

  public static class Pushes {
    final List<PushEvent> got = new ArrayList<>();

    @Subscribe
    public void on(PushEvent e) {
      // Other pushes posted during the test are dropped, so the counts below see only these two
      // ids.
      if (e.getEventId() == 403 || e.getEventId() == 404) got.add(e);
    }
  }

  private final Pushes pushes = new Pushes();

  @Before public void register() {
    RealTimeUser.logIn();
    EventBus.getDefault().register(pushes);
  }
  /**
   * Unregistering keeps this subscriber off the shared default bus in later tests.
   */
  @After public void unregister() { EventBus.getDefault().unregister(pushes); }

  private static BinaryWebSocketFrame frame(byte[] bytes) {
    return new BinaryWebSocketFrame(Unpooled.wrappedBuffer(bytes));
  }

  private static OrderItem level(double price, long volume) {
    return OrderItem.newBuilder().setPrice(price).setVolume(volume).build();
  }

  @Test
  public void snapshotAndOrderBookFramesBecomeQuoteAndDepthPushes() {
    EmbeddedChannel channel = new EmbeddedChannel(
        new HkDataReceiveHandler(new FiuHkDatasourceClient("ws://quote.test/hk")));
    // The symbol is sent lower-case and the quote names it 09988.HK. change is 105 − 100 = 5 and
    // changePercent is 5 / 100 = 0.05, a fraction rather than a percentage, while turnOver takes
    // the amount.
    channel.writeInbound(frame(Snap.newBuilder().setProtocol("1001").setSymbol("09988.hk")
        .setPreClose(100).setLast(105).setHigh(106).setLow(99).setOpen(101)
        .setVolume(2000).setAmount(210000).build().toByteArray()));
    // Asks go out as sellOrders with sellPrice and sellQty in the order given, and bids as
    // buyOrders; two ask levels give two sellOrders.
    channel.writeInbound(frame(OrderStr.newBuilder().setProtocol("1002").setSymbol("09988.hk")
        .addAskList(level(105.2, 300)).addAskList(level(105.4, 500)).addBidList(level(105.0, 800))
        .build().toByteArray()));

    assertEquals(2, pushes.got.size());
    assertEquals(403, pushes.got.get(0).getEventId());
    JsonObject quote = pushes.got.get(0).getContent().getAsJsonObject();
    assertEquals("09988.HK", quote.get("assetId").getAsString());
    assertEquals(105.0, quote.get("price").getAsDouble(), 0);
    assertEquals(100.0, quote.get("prevClose").getAsDouble(), 0);
    assertEquals(5.0, quote.get("change").getAsDouble(), 1e-9);
    assertEquals(0.05, quote.get("changePercent").getAsDouble(), 1e-9);
    assertEquals(210000.0, quote.get("turnOver").getAsDouble(), 0);

    assertEquals(404, pushes.got.get(1).getEventId());
    JsonObject depth = pushes.got.get(1).getContent().getAsJsonObject();
    assertEquals(2, depth.getAsJsonArray("sellOrders").size());
    JsonObject ask = depth.getAsJsonArray("sellOrders").get(0).getAsJsonObject();
    assertEquals(105.2, ask.get("sellPrice").getAsDouble(), 0);
    assertEquals(300, ask.get("sellQty").getAsInt());
    JsonObject bid = depth.getAsJsonArray("buyOrders").get(0).getAsJsonObject();
    assertEquals(105.0, bid.get("buyPrice").getAsDouble(), 0);
    assertEquals(800, bid.get("buyQty").getAsInt());
  }

  @Test
  public void aCachedQuoteWithoutPreviousCloseTakesTheSnapshotsChangePercent() {
    PanelBean cached = new PanelBean();
    // The cached bean starts with no previous close. After the snapshot it holds the last price
    // 105 and the change percent worked from the snapshot's preClose, (105 − 100) / 100 = 0.05.
    PanelBean.CURRENT.put("00700.HK", cached);
    EmbeddedChannel channel = new EmbeddedChannel(
        new HkDataReceiveHandler(new FiuHkDatasourceClient("ws://quote.test/hk")));
    channel.writeInbound(frame(Snap.newBuilder().setProtocol("1001").setSymbol("00700.hk")
        .setPreClose(100).setLast(105).build().toByteArray()));
    // Removing the entry keeps this bean out of the static cache for later tests, while the local
    // reference still shows what the handler wrote.
    PanelBean.CURRENT.remove("00700.HK");

    assertEquals(105.0, cached.getPrice(), 0);
    assertEquals(0.05, cached.getChangePercent(), 1e-9);
  }
}
