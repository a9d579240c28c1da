package com.pelralix.stock.main.socket.fiu.utils;

import org.robolectric.annotation.Config;
import com.pelralix.stock.HostApp;

import static org.junit.Assert.assertEquals;

import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.quotation.constant.MarketOpenStatus;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.time.Instant;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class OpenStatusUtilsTest {

  @After
  public void tearDown() {
    RxJavaPlugins.reset();
    MarketOpenStatus.nowStatus = -10;
  }

  /** The app's clock (Constants.sysTime) runs 8 hours behind the epoch; utc is "HH:mm". */
  private static int statusAt(String utc) {
    long epoch = Instant.parse("2024-01-09T" + utc + ":00Z").toEpochMilli();
    return OpenStatusUtils.usStockStatus(epoch - 8 * 3600 * 1000L);
  }

  private static int statusFromServer(int nowStatus) {
    MarketOpenStatus.nowStatus = nowStatus;
    MarketOpenStatus.lastUpdateTime = System.currentTimeMillis();
    return OpenStatusUtils.usStockStatus(0);
  }

  @Test
  public void usSessionFollowsTheUtcClockPerSeasonUnlessTheServerReportsIt() {
    // Without a fresh server status a refresh is requested; it is held back here, never sent.
    RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler());
    // Winter (the default): pre-market 09:00-14:30 UTC, regular to 21:00, after-hours to 01:00.
    assertEquals(1, statusAt("10:00"));
    assertEquals(2, statusAt("15:00"));
    assertEquals(3, statusAt("22:00"));
    assertEquals(3, statusAt("00:30"));
    assertEquals(4, statusAt("03:00"));
    SpHelper.putCommonString("US_TIME_MODE", "summer");
    assertEquals(1, statusAt("13:00"));
    assertEquals(2, statusAt("14:00"));
    assertEquals(3, statusAt("20:30"));
    assertEquals(4, statusAt("00:30"));

    assertEquals(3, statusFromServer(-2));
    assertEquals(1, statusFromServer(-1));
    assertEquals(4, statusFromServer(0));
    assertEquals(2, statusFromServer(1));
  }
}
