/*
 * Three tests share one shape: start the test server, save the local setting's appType and set it
 * to CTFEX, then put the saved value back in finally, since CoreConstants.INSTANCE is a shared
 * object. The first drives the whole flow through SplashActivity and MainActivity. The other two
 * point Config.offlineHost at a local address, unpack the bundled news package with
 * unZipAssetsFolder and call doUpdate directly with file and MD5 tables built from the served
 * version directory, restoring offlineHost and OfflineManager.isUseNewsDetailOnLine afterwards.
 */
package com.pelralix.stock.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.activity.AdvancedWebActivity;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.activity.SplashActivity;
import com.pelralix.stock.main.router.MainRouter;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The offline web packages of the WB app (appType CTFEX, as the developer screen's switch sets it):
 * the splash, with the server's USE_WEB_OFFLINE on, unzips the packages bundled in the assets where
 * the web pages read them (files/../web/PROJECT), asks the web host for newer versions ten seconds
 * later, downloads the news package's new files and drops the old ones; the news detail page then
 * opens the updated local page, the account-opening page the bundled one. Robolectric's WebView
 * draws no HTML: the pages' content is checked in their files.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflinePackageTest {

    @Test
    public void splashUnzipsTheBundledPackagesAndTheNewsPackageUpdatesFromTheWebHost() throws Exception {
        StubHost.server();
        String appType = CoreConstants.INSTANCE.getBsConfig().getLocalSetting().getAppType();
        CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType("CTFEX");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The splash first shows a dialog; clicking its tv_dialog_ok view lets the splash go
            // on to unpack the bundled packages.
            Dialog prompt = ShadowDialog.getLatestDialog();
            ((TextView) prompt.findViewById(R.id.tv_dialog_ok)).performClick();
            // StubHost.await polls until both stored unzip flags are true, rather than checking
            // them once right after the click.
            StubHost.await("the bundled packages unzipped", () -> SpHelper.getCommonBoolean("OFFLINE_NEW_DETAILS_UNZIP", false)
                    && SpHelper.getCommonBoolean("OFFLINE_OPEN_ACCOUNT_UNZIP", false));
            // The packages land under the app's data dir: web/ctfex-mobile for news and
            // web/ht-openaccount for account opening.
            File web = new File(BaseApp.getApp().getDataDir(), "web");
            File news = new File(web, "ctfex-mobile");
            assertTrue(read(new File(news, "index.html")).contains("Offline package 20250702140325"));
            assertTrue(new File(news, "app.20250702140325.js").isFile());
            assertTrue(read(new File(web, "ht-openaccount/index.html")).contains("Open an account"));

            // The splash opens the main screen; the update check comes ten seconds after the setting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            // getNextStartedActivity gives the intent the splash started, and MainActivity is
            // built from it so the router calls below have a host activity.
            Intent next = shadowOf(splash).getNextStartedActivity();
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
            // The seven seconds above plus these four make eleven, past the ten-second delay
            // before the update check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // The update counts as done once the new version string is stored and the static
            // isUseNewsDetailOnLine is false, so the news pages keep using the local package.
            StubHost.await("the news package updated", () -> "20251201090000".equals(SpHelper.getCommonString("CURRENT_H5_VERSION_NEW_DETAILS", ""))
                    && !OfflineManager.isUseNewsDetailOnLine);
            assertTrue(read(new File(news, "index.html")).contains("Offline package 20251201090000"));
            assertTrue(new File(news, "app.20251201090000.js").isFile());
            assertFalse("a file the new version doesn't list is dropped", new File(news, "app.20250702140325.js").exists());
            // style.css is still there after the update, and the downloaded zip named by
            // zipNewDetailsDownloadFileName is gone from the web dir.
            assertTrue(new File(news, "style.css").isFile());
            assertFalse(new File(web, OfflineManager.zipNewDetailsDownloadFileName).exists());
            // The account package has no newer version: it stays as bundled.
            assertTrue(read(new File(web, "ht-openaccount/index.html")).contains("20250702135343"));

            // A news item's detail page reads the updated package.
            MainRouter.goToNewsDetail(main.get(), "important", "201", null);
            // The router starts AdvancedWebActivity from main; the WebView's last loaded URL is
            // the local index.html followed by a hash route carrying the module and id passed in,
            // e.g. important and 201 give news/detail?module=important&id=201&channel=HT.
            Intent opened = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(AdvancedWebActivity.class.getName(), opened.getComponent().getClassName());
            AdvancedWebActivity page = Robolectric.buildActivity(AdvancedWebActivity.class, opened).setup().get();
            String loaded = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            assertTrue(loaded, loaded.startsWith("file://" + new File(news, "index.html").getAbsolutePath() + "#"));
            assertTrue(loaded, loaded.endsWith("news/detail?module=important&id=201&channel=HT"));
            StubHost.png(page, "offline_news_detail");

            // The account-opening status page reads the bundled account package.
            MainRouter.openStatus(main.get());
            opened = shadowOf(main.get()).getNextStartedActivity();
            page = Robolectric.buildActivity(AdvancedWebActivity.class, opened).setup().get();
            loaded = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            // The status page uses the same file-plus-hash form, pointing at the account package's
            // index.html.
            assertTrue(loaded, loaded.startsWith("file://" + new File(web, "ht-openaccount/index.html").getAbsolutePath() + "#"));
            assertTrue(loaded, loaded.endsWith("#/bindInfo"));
        } finally {
            CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType(appType);
        }
    }

    @Test
    public void aDownloadThatFailsItsMd5LeavesTheBundledPackageAndThePagesGoOnline() throws Exception {
        StubHost.server();
        String appType = CoreConstants.INSTANCE.getBsConfig().getLocalSetting().getAppType();
        // Config.offlineHost is a static field, so its old value is kept here and put back in
        // finally.
        String offlineHost = com.pelralix.stock.common.constant.Config.offlineHost;
        CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType("CTFEX");
        com.pelralix.stock.common.constant.Config.offlineHost = "http://localhost:18080";
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // Unpacking the bundled news package first leaves version 20250702140325 on disk,
            // which the failed update must leave untouched.
            OfflineManager.newInstance(activity).unZipAssetsFolder(OfflineManager.zipNewDetailsFileName, OfflineManager.webTag, true);
            File news = new File(BaseApp.getApp().getDataDir(), "web/ctfex-mobile");
            assertTrue(new File(news, "app.20250702140325.js").isFile());

            // The web host's files of 20251201090000, one listed with an MD5 that its download doesn't have.
            ConcurrentHashMap<String, String> md5s = new ConcurrentHashMap<>();
            ConcurrentHashMap<String, Boolean> files = new ConcurrentHashMap<>();
            // The path is relative to the working directory; each served file of the new version
            // gets its MD5 as 32 hex digits and an entry in the file table.
            for (File f : new File("stubs/server/data/web/h5Offline/prod/HT/ctfex-mobile/20251201090000").listFiles()) {
                md5s.put(f.getName(), String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(f.toPath())))));
                files.put(f.getName(), true);
            }
            // This one entry is replaced so the downloaded app.20251201090000.js cannot match, and
            // the MD5 check of the update fails.
            md5s.put("app.20251201090000.js", "0123456789abcdef0123456789abcdef");
            OfflineManager.newInstance(activity).doUpdate(files, md5s, "20251201090000", OfflineManager.zipNewDetailsFileName);

            // A failed check sets isUseNewsDetailOnLine, keeps the old files, adds none of the new
            // ones and stores no version (the empty default comes back).
            assertTrue(OfflineManager.isUseNewsDetailOnLine);
            assertTrue(read(new File(news, "index.html")).contains("Offline package 20250702140325"));
            assertTrue(new File(news, "app.20250702140325.js").isFile());
            assertFalse(new File(news, "app.20251201090000.js").exists());
            assertEquals("", SpHelper.getCommonString("CURRENT_H5_VERSION_NEW_DETAILS", ""));
        } finally {
            // isUseNewsDetailOnLine is static and is set by this test, so it is cleared for later
            // tests.
            OfflineManager.isUseNewsDetailOnLine = false;
            com.pelralix.stock.common.constant.Config.offlineHost = offlineHost;
            CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType(appType);
        }
    }

    @Test
    public void anUpdateIsRecordedWhenTheStoredProjectListHasNoEntries() throws Exception {
        StubHost.server();
        String appType = CoreConstants.INSTANCE.getBsConfig().getLocalSetting().getAppType();
        String offlineHost = com.pelralix.stock.common.constant.Config.offlineHost;
        CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType("CTFEX");
        com.pelralix.stock.common.constant.Config.offlineHost = "http://localhost:18080";
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            OfflineManager.newInstance(activity).unZipAssetsFolder(OfflineManager.zipNewDetailsFileName, OfflineManager.webTag, true);
            // An empty JSON object as the stored project list is the case under test: doUpdate
            // must still record the new version.
            SpHelper.putCommonString("LOCAL_OFFLINE_PROJECTS_LIST_NEW_DETAILS", "{}");
            ConcurrentHashMap<String, String> md5s = new ConcurrentHashMap<>();
            ConcurrentHashMap<String, Boolean> files = new ConcurrentHashMap<>();
            for (File f : new File("stubs/server/data/web/h5Offline/prod/HT/ctfex-mobile/20251201090000").listFiles()) {
                md5s.put(f.getName(), String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(f.toPath())))));
                files.put(f.getName(), true);
            }
            OfflineManager.newInstance(activity).doUpdate(files, md5s, "20251201090000", OfflineManager.zipNewDetailsFileName);

            // With every MD5 matching, the pages stay local and the stored list now names
            // 20251201090000.
            assertFalse(OfflineManager.isUseNewsDetailOnLine);
            assertTrue(SpHelper.getCommonString("LOCAL_OFFLINE_PROJECTS_LIST_NEW_DETAILS", "").contains("20251201090000"));
        } finally {
            OfflineManager.isUseNewsDetailOnLine = false;
            com.pelralix.stock.common.constant.Config.offlineHost = offlineHost;
            CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType(appType);
        }
    }

    /**
     * Reads a whole file as UTF-8 for the content checks.
     */
    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
