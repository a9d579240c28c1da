package com.pelralix.stock.work;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.JsonObject;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.WBInitializer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/**
 * The hourly dark-stock worker under WorkManager's test driver: the test puts work-testing's
 * WorkManager (synchronous executors) in place of the one the app's start made, the app enqueues
 * its hourly work itself (WBModule.scheduleRefreshDarkStock, as the splash screen does; the first
 * period runs at once) and TestDriver.setPeriodDelayMet runs the next hour's. The worker fetches
 * the server time and the grey-market list from the stand-in and keeps today's stocks
 * (darkstocks.json: 02800.HK today, the others yesterday and tomorrow); the test's own record,
 * 09988.HK today, is added before the driver's run, so only that run's fetch can keep it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class HourlyWorkerTest {

    @Test
    public void driverRunsTheAppsHourlyWorkAgainstTheStandIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = StubHost.server();
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        SpHelper.putCommonString(PreferenceKey.DARK_STOCK_CACHE_KEY, "");
        WBInitializer.WBModule.Companion.scheduleRefreshDarkStock();
        StubHost.await("the first list", () -> "[\"02800.HK\"]".equals(SpHelper.getDarkStockCache()));

        List<WorkInfo> hourly = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UpdateDarkListHourlyWorker").get();
        assertEquals(1, hourly.size());
        WorkInfo work = hourly.get(0);
        assertEquals(TimeUnit.HOURS.toMillis(1), work.getPeriodicityInfo().getRepeatIntervalMillis());
        assertEquals(1, periods(app, work));
        JsonObject own = new JsonObject();
        own.addProperty("assetId", "09988.HK");
        own.addProperty("day", 0);
        synchronized (server.store) {
            server.store.array("darkstocks").add(own);
        }
        try {
            WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(work.getId());
            assertEquals(2, periods(app, work));
            StubHost.await("the worker's list", () -> "[\"02800.HK\",\"09988.HK\"]".equals(SpHelper.getDarkStockCache()));
        } finally {
            synchronized (server.store) {
                server.store.array("darkstocks").remove(own);
            }
        }
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfoById(work.getId()).get().getState());
    }

    /** The periods of WORK that have run (WorkManager's own count, which WorkInfo doesn't give). */
    private static int periods(Application app, WorkInfo work) {
        return WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(work.getId().toString()).getPeriodCount();
    }
}
