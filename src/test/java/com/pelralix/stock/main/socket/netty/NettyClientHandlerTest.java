package com.pelralix.stock.main.socket.netty;

import org.robolectric.annotation.Config;
import com.pelralix.stock.HostApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonParser;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.event.PushEvent;
import io.netty.buffer.ByteBuf;
import io.netty.channel.embedded.EmbeddedChannel;
import java.nio.charset.StandardCharsets;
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
public class NettyClientHandlerTest {

  public static class Pushes {
    final List<PushEvent> got = new ArrayList<>();

    @Subscribe
    public void on(PushEvent e) {
      if (e.getEventId() >= 401 && e.getEventId() <= 403) got.add(e);
    }
  }

  private final Pushes pushes = new Pushes();

  @Before public void register() { EventBus.getDefault().register(pushes); }
  @After public void unregister() { EventBus.getDefault().unregister(pushes); }

  /** Encodes a message the way NettyClient.sendMessage builds it. */
  private static ByteBuf encode(int code, String marketFlag, String content) {
    TcpBody body = new TcpBody(code);
    body.setMarketFlag(marketFlag);
    body.setContent(JsonParser.parseString(content));
    String json = JsonUtils.object2Json(body);
    EmbeddedChannel out = new EmbeddedChannel(new TcpEncoder());
    out.writeOutbound(new TcpMessage(new TcpHeader((short) 1, json.length()), body));
    ByteBuf frame = out.readOutbound();
    assertEquals(1, frame.getShort(0));
    assertEquals(json.length(), frame.getInt(2));
    assertEquals(json, frame.toString(10, frame.readableBytes() - 10, StandardCharsets.UTF_8));
    return frame;
  }

  @Test
  public void framesDecodeAndDispatchByCodeAndMarketAndLoginReplyStoresTheChannelId() {
    SpHelper.putCommonString(PreferenceKey.CHANNEL_ID, "");
    // Never closed: closing would make the handler schedule a reconnect.
    EmbeddedChannel channel = new EmbeddedChannel(new TcpDecoder(), new NettyClientHandler());
    channel.writeInbound(encode(2101, "HK", "{\"hsi\":17000}"));
    channel.writeInbound(encode(2101, "US", "{\"dji\":39000}"));
    channel.writeInbound(encode(2101, "SH", "{\"sse\":3000}"));
    channel.writeInbound(encode(2102, null, "{\"assetId\":\"00700.HK\"}"));
    channel.writeInbound(encode(1101, null, "{\"channelId\":\"ch-42\"}"));

    assertEquals(3, pushes.got.size());
    assertEquals(401, pushes.got.get(0).getEventId());
    assertEquals(17000, pushes.got.get(0).getContent().getAsJsonObject().get("hsi").getAsInt());
    assertEquals(402, pushes.got.get(1).getEventId());
    assertEquals(403, pushes.got.get(2).getEventId());
    assertEquals("ch-42", SpHelper.getCommonString(PreferenceKey.CHANNEL_ID));
    assertNull(channel.readInbound());
  }
}
