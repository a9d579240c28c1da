package com.pelralix.stock.work;

import static org.junit.Assert.assertEquals;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.StubHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The hourly dark-stock worker, run by the app's WorkManager (work-testing's driver isn't served
 * by the repositories the build reaches), fetches the server time and the grey-market list from
 * the stand-in and keeps today's stocks (darkstocks.json: 02800.HK today, the others yesterday
 * and tomorrow).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class HourlyWorkerTest {

    @Test
    public void workerKeepsTodaysGreyMarketStocks() throws Exception {
        StubHost.server();
        SpHelper.putCommonString(PreferenceKey.DARK_STOCK_CACHE_KEY, "");
        OneTimeWorkRequest run = OneTimeWorkRequest.from(HourlyWorker.class);
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        work.enqueue(run);
        StubHost.await("the worker", () -> {
            try {
                return work.getWorkInfoById(run.getId()).get().getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        StubHost.await("the list", () -> !SpHelper.getCommonString(PreferenceKey.DARK_STOCK_CACHE_KEY, "").isEmpty());
        assertEquals("[\"02800.HK\"]", SpHelper.getDarkStockCache());
    }
}
