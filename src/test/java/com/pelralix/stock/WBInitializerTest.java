/*
 * Checks the dark-stock refresh. With the server time and dark list answered by a fake API, the
 * stored cache keeps only the entries of the server's current day, and scheduling twice leaves one
 * unique hourly work.
 */
package com.pelralix.stock;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.user.net.UserRetrofit;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WBInitializerTest {
  private final FakeApi api = new FakeApi();

  /**
   * Runs even when the test fails, so the api's restore happens after each test.
   */
  @After
  public void restore() throws Exception {
    api.restore();
  }

  @Test
  public void darkStockRefreshKeepsTodaysAssetsAndIsScheduledHourlyOnce() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // server time 2023-11-15 06:13 UTC+8; its day, as the splash screen counts it, began 2023-11-14 16:00 UTC+8
    api.on("sysConfig/getSysTime", "{\"code\":200,\"data\":\"1700000000000\"}")
        .install(UserRetrofit.getInstance(), "mHtService")
        .on("dark/stock/list", "{\"code\":200,\"data\":[{\"assetId\":\"00700.HK\",\"time\":1699948800000},"
        + "{\"assetId\":\"09988.HK\",\"time\":1699862400000},{\"assetId\":\"01810.HK\",\"time\":1699948800000}]}")
        .install(QuotationRetrofit.getInstance(), "mService");

    // Called twice on purpose: the size check below shows that the unique work name keeps the
    // second call from adding another entry.
    WBInitializer.WBModule.Companion.scheduleRefreshDarkStock();
    WBInitializer.WBModule.Companion.scheduleRefreshDarkStock();
    // Both kept entries carry time 1699948800000; the one 86,400,000 ms (a day) earlier is
    // dropped, and the kept ones stay in list order.
    assertEquals("[\"00700.HK\",\"01810.HK\"]", SpHelper.getDarkStockCache());
    List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UpdateDarkListHourlyWorker").get();
    assertEquals(1, work.size());
  }
}
