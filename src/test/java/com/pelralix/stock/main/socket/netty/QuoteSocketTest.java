package com.pelralix.stock.main.socket.netty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.user.net.UserRetrofit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import server.FeedServer;

/**
 * The app's own quote socket against the stand-in at socket.example:17666 (stubs/server/hosts):
 * login on connect, the heartbeat alarm, and a new login at once after the stand-in drops the
 * connection with code 3001 (ResponseVerifier: reconnectNow).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class QuoteSocketTest {

  private static String channelId() {
    return SpHelper.getCommonString(PreferenceKey.CHANNEL_ID);
  }

  @Test
  public void logsInBeatsAndReconnectsAtOnceOnCode3001() throws Exception {
    StubHost.server();
    SpHelper.putCommonString(PreferenceKey.CHANNEL_ID, "");
    NettyClient.getInstance().start();
    StubHost.await("login reply", () -> channelId().startsWith("ch-"));
    String first = channelId();

    // The login reply starts the heartbeat alarm; its broadcast sends 1102.
    AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    // The channel id is kept just before the alarm is set, on the connection's thread.
    StubHost.await("heartbeat alarm", () -> shadowOf(alarms).peekNextScheduledAlarm() != null);
    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
    assertEquals(10_000, alarm.getIntervalMs());
    alarm.operation.send();
    StubHost.await("heartbeat at the stand-in", () -> FeedServer.get().heartbeats.get(first).get() == 1);

    // The stand-in drops the socket with code 3001: the next quotation call answers 3001 and
    // ResponseVerifier reconnects at once, well before NettyClient's own 10 s retry.
    long dropped = System.currentTimeMillis();
    FeedServer.get().dropSockets(3001);
    StubHost.await("channel id cleared", () -> channelId().isEmpty());
    UserRetrofit.updateStockStatus(null);
    StubHost.await("login after 3001", () -> channelId().startsWith("ch-"));
    assertTrue(System.currentTimeMillis() - dropped < 10_000);
    assertNotEquals(first, channelId());
  }

  /** Messages sent while the socket is down each start it: one connection logs in, not one per message. */
  @Test
  public void messagesSentWhileDownOpenOneConnection() throws Exception {
    StubHost.server();
    FeedServer.get().dropSockets(0);
    StubHost.await("socket down", () -> !NettyClient.getInstance().isChannelActive());
    int logins = FeedServer.get().heartbeats.size();
    for (int i = 0; i < 3; i++) {
      NettyClient.getInstance().sendMessage(1102, null);
    }
    StubHost.await("login", () -> FeedServer.get().heartbeats.size() > logins);
    Thread.sleep(1500);
    assertEquals(logins + 1, FeedServer.get().heartbeats.size());
  }
}
