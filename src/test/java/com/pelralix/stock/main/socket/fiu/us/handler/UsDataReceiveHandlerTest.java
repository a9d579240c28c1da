package com.pelralix.stock.main.socket.fiu.us.handler;

import org.robolectric.annotation.Config;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.main.socket.RealTimeUser;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.socket.fiu.us.FiuUsDatasourceClient;
import com.pelralix.stock.main.socket.fiu.us.pb.SnapOuterClass.Snap;
import com.pelralix.stock.quotation.constant.MarketOpenStatus;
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
public class UsDataReceiveHandlerTest {

  public static class Pushes {
    final List<PushEvent> got = new ArrayList<>();

    @Subscribe
    public void on(PushEvent e) {
      if (e.getEventId() == 403 || e.getEventId() == 413) got.add(e);
    }
  }

  private final Pushes pushes = new Pushes();

  @Before public void register() {
    RealTimeUser.logIn();
    EventBus.getDefault().register(pushes);
  }

  @After
  public void unregister() {
    EventBus.getDefault().unregister(pushes);
    MarketOpenStatus.nowStatus = -10;
  }

  /** Sends one snapshot while the server reports the given US session. */
  private static void snapshotIn(EmbeddedChannel channel, int serverStatus) {
    MarketOpenStatus.nowStatus = serverStatus;
    MarketOpenStatus.lastUpdateTime = System.currentTimeMillis();
    channel.writeInbound(new BinaryWebSocketFrame(Unpooled.wrappedBuffer(Snap.newBuilder()
        .setProtocol("1001").setSymbol("aapl").setTime("2024-01-09 10:30:15")
        .setPreClose(180).setLast(189).setVolume(5000).setAmount(945000)
        .build().toByteArray())));
  }

  @Test
  public void snapshotsGoToTheRegularOrExtendedQuoteBySessionAndAreDroppedWhenClosed() {
    EmbeddedChannel channel = new EmbeddedChannel(
        new UsDataReceiveHandler(new FiuUsDatasourceClient("wss://quote.test/us")));
    snapshotIn(channel, 1);  // regular session
    snapshotIn(channel, -1); // pre-market
    snapshotIn(channel, 0);  // closed

    assertEquals(2, pushes.got.size());
    assertEquals(403, pushes.got.get(0).getEventId());
    assertEquals(413, pushes.got.get(1).getEventId());
    JsonObject quote = pushes.got.get(0).getContent().getAsJsonObject();
    assertEquals("AAPL.US", quote.get("assetId").getAsString());
    assertEquals(1, quote.get("lotSize").getAsInt());
    assertEquals(0.05, quote.get("changePercent").getAsDouble(), 1e-9);
    assertEquals(2, quote.get("openingStatus").getAsInt());
    assertEquals(1, pushes.got.get(1).getContent().getAsJsonObject().get("openingStatus").getAsInt());
  }
}
