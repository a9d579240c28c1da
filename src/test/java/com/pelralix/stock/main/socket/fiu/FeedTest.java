package com.pelralix.stock.main.socket.fiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.socket.RealTimeUser;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.quotation.constant.MarketOpenStatus;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.FeedServer;

/**
 * Real-time quotes over the market feeds' WebSockets: the app's feed clients connect to the
 * stand-in (stubs/server/FeedServer, at the feed names through stubs/server/hosts and its own
 * certificate), SubscribeManager subscribes as the stock pages do, and the clients' handlers turn
 * the pushed frames into the PushEvents the panels read. The clients connect only while their
 * market is open by the server's clock; the tests start the connection as that branch does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class FeedTest {

  public static class Pushes {
    final List<PushEvent> got = new CopyOnWriteArrayList<>();
    final AtomicInteger connected = new AtomicInteger();

    @Subscribe
    public void on(PushEvent e) {
      if (e.getEventId() == 502) connected.incrementAndGet();
      if (e.getEventId() == 403 || e.getEventId() == 404 || e.getEventId() == 406) got.add(e);
    }

    JsonObject find(int id, String assetId, String key, double value) {
      for (PushEvent e : got) {
        JsonObject c = e.getContent().getAsJsonObject();
        if (e.getEventId() == id && assetId.equals(c.get("assetId").getAsString())
            && (key == null || Math.abs(c.get(key).getAsDouble() - value) < 1e-9)) return c;
      }
      return null;
    }
  }

  private final Pushes pushes = new Pushes();

  @Before public void setUp() {
    StubHost.server();
    RealTimeUser.logIn();
    EventBus.getDefault().register(pushes);
  }

  @After public void tearDown() {
    EventBus.getDefault().unregister(pushes);
    FiuDatasourceClient.getInstance().dispatchDestroy();
  }

  /** Connects a feed client; pages (re)subscribe on its 502, posted once the WebSocket handshake is done. */
  private void open(FiuDatasourceClient client, MarketType market) {
    int before = pushes.connected.get();
    client.init();
    StubHost.await(market + " feed connection", () -> pushes.connected.get() > before);
  }

  /** As a page does: SubscribeManager sends after 300 ms on the main looper. */
  private static void subscribe(List<String> assetIds, int... codes) {
    for (int code : codes) SubscribeManager.INSTANCE.subscribe(assetIds, code);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
  }

  @Test
  public void hkStockGetsQuoteOrderBookAndTradesFromTheStoreAndLeavingUnsubscribes() {
    open(FiuDatasourceClient.getInstance().fiuHkDatasourceClient, MarketType.HK);
    subscribe(List.of("00700.HK"), 2102, 2107, 2108);

    // The store's TENCENT: last 388.6, previous close 382.2; then ticks.json's first tick, 388.8.
    StubHost.await("snapshot push", () -> pushes.find(403, "00700.HK", "price", 388.6) != null);
    JsonObject quote = pushes.find(403, "00700.HK", "price", 388.6);
    assertEquals(382.2, quote.get("prevClose").getAsDouble(), 1e-9);
    assertEquals(6.4, quote.get("change").getAsDouble(), 1e-9);
    StubHost.await("order book push", () -> pushes.find(404, "00700.HK", null, 0) != null);
    JsonObject depth = pushes.find(404, "00700.HK", null, 0);
    assertEquals(5, depth.getAsJsonArray("sellOrders").size());
    assertTrue(depth.getAsJsonArray("sellOrders").get(0).getAsJsonObject().get("sellPrice").getAsDouble() > 388.6);
    StubHost.await("trade push", () -> pushes.find(406, "00700.HK", null, 0) != null);
    JsonObject trade = pushes.find(406, "00700.HK", null, 0).getAsJsonArray("timeAndSales").get(0).getAsJsonObject();
    assertEquals(388.8, trade.get("price").getAsDouble(), 1e-9);
    assertEquals("+", trade.get("changeSymbol").getAsString());
    StubHost.await("ticked snapshot", () -> pushes.find(403, "00700.HK", "price", 388.8) != null);

    SubscribeManager.INSTANCE.unsubscribe("00700.HK", 2102);
    StubHost.await("unsubscribe at the feed", () -> !FeedServer.get().subscribed("HK", "snapshot").contains("00700.HK"));
    assertTrue(FeedServer.get().subscribed("HK", "order").contains("00700.HK"));
  }

  @Test
  public void usAndShSzWatchlistRowsGetTheirQuotes() {
    // The server's market status says the US session is trading (what updateStockStatus stores).
    MarketOpenStatus.nowStatus = 1;
    MarketOpenStatus.lastStatus = 1;
    MarketOpenStatus.lastUpdateTime = System.currentTimeMillis();
    open(FiuDatasourceClient.getInstance().fiuUsDatasourceClient, MarketType.US);
    open(FiuDatasourceClient.getInstance().fiuShDatasourceClient, MarketType.SH);
    // A watchlist's visible rows subscribe together, market by market.
    subscribe(List.of("AAPL.US", "TSLA.US", "600519.SH", "000001.SZ"), 2102);

    StubHost.await("US and SH/SZ quotes", () -> pushes.find(403, "AAPL.US", "price", 231.45) != null
        && pushes.find(403, "TSLA.US", "price", 248.3) != null
        && pushes.find(403, "600519.SH", "price", 1532.0) != null
        && pushes.find(403, "000001.SZ", "price", 11.52) != null);
    assertEquals(229.87, pushes.find(403, "AAPL.US", "price", 231.45).get("prevClose").getAsDouble(), 1e-9);
    StubHost.await("US tick", () -> pushes.find(403, "AAPL.US", "price", 231.52) != null);
    assertFalse(FeedServer.get().subscribed("SH", "snapshot").isEmpty());
  }
}
