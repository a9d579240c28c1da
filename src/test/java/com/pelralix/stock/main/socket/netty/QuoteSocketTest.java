package com.pelralix.stock.main.socket.netty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.StubHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import server.FeedServer;

/**
 * The app's own quote socket against the stand-in at socket.example:17666 (stubs/server/hosts):
 * login on connect, the heartbeat alarm, and a new login after the stand-in drops the connection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class QuoteSocketTest {

  private static String channelId() {
    return SpHelper.getCommonString(PreferenceKey.CHANNEL_ID);
  }

  @Test
  public void logsInBeatsAndLogsInAgainAfterTheServerDropsTheConnection() throws Exception {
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

    FeedServer.get().dropSockets();
    StubHost.await("channel id cleared", () -> channelId().isEmpty());
    // NettyClient reconnects 10 s after the connection went.
    long end = System.currentTimeMillis() + 25_000;
    while (!channelId().startsWith("ch-") && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    assertNotEquals("", channelId());
    assertNotEquals(first, channelId());
  }
}
