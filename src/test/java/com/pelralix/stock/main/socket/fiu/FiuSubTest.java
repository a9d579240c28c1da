/*
 * Replaces the HK FIU client's channel with a Netty EmbeddedChannel and reads the text frames that
 * SubscribeManager's subscribe and unsubscribe calls write to it. Work on RxJava's single
 * scheduler runs inline through the trampoline, while the first send waits 300 ms on the main
 * looper, which the test advances by hand. Each frame carries a command number, the symbols and a
 * signed token. tearDown resets the Rx plugins and the static FiuSub.stockSub so that the next
 * test starts empty.
 */
package com.pelralix.stock.main.socket.fiu;

import org.robolectric.annotation.Config;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.main.socket.RealTimeUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class FiuSubTest {

  private EmbeddedChannel hk;

  @After
  public void tearDown() {
    RxJavaPlugins.reset();
    FiuSub.stockSub.clear();
  }

  /** The next text frame sent on the HK socket, with its token checked against its command. */
  private JsonObject sent() throws Exception {
    // readOutbound returns null when nothing was written, which the checks after the delay and
    // after the untracked cancel rely on.
    TextWebSocketFrame frame = hk.readOutbound();
    JsonObject json = JsonParser.parseString(frame.text()).getAsJsonObject();
    // The frame holds a reference-counted Netty buffer, released once its text has been read.
    frame.release();
    // The token has three parts joined by &: the fixed YOUR_APP_ID, an MD5 digest, and a third
    // part that is fed back into that digest.
    String[] token = json.get("token").getAsString().split("&");
    assertEquals("YOUR_APP_ID", token[0]);
    // The digest covers command, YOUR_APP_ID, the third part and the FIU_PUSH_PASSWORD value "pw",
    // joined by &; for command 1 that is "1&YOUR_APP_ID&" + token[2] + "&pw".
    byte[] md5 = MessageDigest.getInstance("MD5").digest(
        (json.get("command").getAsInt() + "&YOUR_APP_ID&" + token[2] + "&pw").getBytes());
    // %032x writes the digest as lowercase hex padded to 32 digits, so a digest that starts with
    // zero bytes still matches.
    assertEquals(String.format("%032x", new BigInteger(1, md5)), token[1]);
    return json;
  }

  @Test
  public void subscribedHkCodesGoOutAsSignedCommandsOnTheHkSocketAndCancelOnlyTrackedOnes()
      throws Exception {
    RealTimeUser.logIn();
    RxJavaPlugins.setSingleSchedulerHandler(s -> Schedulers.trampoline());
    SpHelper.putCommonString("FIU_PUSH_PASSWORD", "pw");
    hk = new EmbeddedChannel();
    // The client's field is set directly, so every frame it sends lands on this channel.
    FiuDatasourceClient.getInstance().fiuHkDatasourceClient.channel = hk;

    SubscribeManager.INSTANCE.subscribe(Arrays.asList("00700.HK", "HSI.HK"), 2102);
    assertNull(hk.readOutbound()); // sent 300 ms later
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

    JsonObject stock = sent();
    assertEquals(1, stock.get("command").getAsInt());
    assertEquals("[\"00700.HK\"]", stock.get("symbols").toString());
    assertEquals("0", stock.get("timeMode").getAsString());
    JsonObject index = sent();
    assertEquals(20, index.get("command").getAsInt());
    assertEquals("[\"HSI.HK\"]", index.get("symbols").toString());

    SubscribeManager.INSTANCE.unsubscribe("00700.HK", 2107);
    assertEquals(6, sent().get("command").getAsInt());
    SubscribeManager.INSTANCE.unsubscribe("09988.HK", 2107); // never subscribed
    assertNull(hk.readOutbound());
  }

  @Test
  public void hkBrokerQueueSubscribeAndCancelAreSignedForTheirOwnCommands() throws Exception {
    RealTimeUser.logIn();
    RxJavaPlugins.setSingleSchedulerHandler(s -> Schedulers.trampoline());
    SpHelper.putCommonString("FIU_PUSH_PASSWORD", "pw");
    hk = new EmbeddedChannel();
    FiuDatasourceClient.getInstance().fiuHkDatasourceClient.channel = hk;

    SubscribeManager.INSTANCE.subscribe("00700.HK", 2113);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals(12, sent().get("command").getAsInt());
    SubscribeManager.INSTANCE.unsubscribe("00700.HK", 2113);
    assertEquals(13, sent().get("command").getAsInt());
    // The code stays in stockSub after its last cancel, holding an empty entry.
    assertTrue(FiuSub.stockSub.get("00700.HK").isEmpty());
  }
}
