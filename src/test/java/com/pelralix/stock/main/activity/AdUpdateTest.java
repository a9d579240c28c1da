/*
 * Drives the boot ad and the update check against StubHost's web server, polling with
 * StubHost.await for results that arrive off the main thread. The ad test fetches the current ad,
 * opens AdActivity with it, follows its click into AdvancedWebActivity, then moves the server's
 * clock back to see the kept ad dropped. The update test raises the optional dialog from the main
 * screen, then flips the stored version to forced and raises it again from About. Shared server
 * state changed on the way is put back in finally blocks.
 */
package com.pelralix.stock.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.helper.AdHelper;
import com.pelralix.stock.main.bean.AdBean;
import com.pelralix.stock.main.widget.dialog.UpdateDialog;
import com.pelralix.stock.user.activity.AboutActivity;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The boot ad and the version check, answered by the stand-in's web host (ads.json, versions.json). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdUpdateTest {

    @Test
    public void bootAdIsFetchedShownAndItsLinkOpens() {
        StubHost.server();
        // The current ad of ads.json (the expired one is passed over); its image is downloaded.
        AdHelper.updateAdBean();
        // updateAdBean returns before the fetch ends, so the test polls until the helper holds an
        // ad.
        StubHost.await("the boot ad", () -> AdHelper.getAdBean() != null);
        AdBean ad = AdHelper.getAdBean();
        assertEquals("Zero commission on HK stocks", ad.getTitle());

        // The intent that AdActivity.startActivity makes (the splash opens it on the next start: AppStartTest).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class).putExtra("adBean", ad);
        AdActivity screen = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        View image = screen.findViewById(R.id.ivAdImage);
        // The image loads asynchronously; the screenshot is taken only once the view has a
        // drawable.
        StubHost.await("the ad's image", () -> ((android.widget.ImageView) image).getDrawable() != null);
        StubHost.png(screen, "ad_boot");

        // Clicking the image must both open the ad's link in AdvancedWebActivity and finish the ad
        // screen.
        image.performClick();
        Intent web = WebPageBridgeTest.next(AdvancedWebActivity.class);
        assertEquals(AdvancedWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(ad.getUrl(), web.getStringExtra("URL"));
        assertTrue(ad.getUrl().endsWith("/h5/bridge.html"));
        assertTrue(screen.isFinishing());

        // Today is the stand-in's clock's: in June 2021 no boot ad ran, and the app drops the one it kept.
        System.setProperty("stubserver.clock", "2021-06-01T10:00:00+08:00");
        try {
            AdHelper.updateAdBean();
            StubHost.await("no ad in 2021", () -> AdHelper.getAdBean() == null);
        } finally {
            // Cleared in finally so a failed wait cannot leave the old clock in place for other
            // tests.
            System.clearProperty("stubserver.clock");
        }
    }

    @Test
    public void newerVersionRaisesTheUpdateDialogAndDownloadsFromTheStandIn() throws Exception {
        StubHost.server();
        // From the start: the main screen's check finds the optional 3.2.0 (versions.json, force false); "Later" closes it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Passing null accepts any showing update dialog, since none has been shown yet.
        Dialog optional = updateDialog(null);
        assertEquals("3.2.0", ((TextView) optional.findViewById(R.id.tvVersion)).getText().toString());
        assertTrue(((TextView) optional.findViewById(R.id.tvMessage)).getText().toString().contains("price alerts"));
        png(optional.getWindow().getDecorView(), "update_dialog");
        TextView later = optional.findViewById(R.id.tvNegative);
        assertEquals(View.VISIBLE, later.getVisibility());
        later.performClick();
        assertFalse(optional.isShowing());

        // The main screen is free again: About's check raises the update; a forced one has no "Later" and Back leaves it open.
        JsonObject newest = StubHost.server().store.find("versions", "version", "3.2.0");
        // The store's version object is changed in place; the finally block below sets force back
        // to false so later tests see the optional release.
        newest.addProperty("force", true);
        try {
            AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
            about.findViewById(R.id.rlUpdate).performClick();
            // The dismissed optional dialog is passed in so the wait ignores it and only returns a
            // newly shown one.
            Dialog forced = updateDialog(optional);
            assertEquals(View.GONE, forced.findViewById(R.id.tvNegative).getVisibility());
            forced.onBackPressed();
            assertTrue(forced.isShowing());
            png(forced.getWindow().getDecorView(), "update_dialog_forced");

            // Confirming a forced update leaves the dialog open and starts the download as a VIEW
            // intent of the apk's address.
            forced.findViewById(R.id.tvPositive).performClick();
            assertTrue(forced.isShowing());
            Intent download = WebPageBridgeTest.next(null);
            // Other started intents may sit ahead of it in the queue; they are pulled and dropped
            // until the VIEW one comes.
            while (!Intent.ACTION_VIEW.equals(download.getAction())) {
                download = WebPageBridgeTest.next(null);
            }
            String apk = download.getData().toString();
            assertTrue(apk, apk.endsWith("/app/stock-3.2.0.apk"));
            // Reading the address proves the server really serves the apk, not only that the link
            // has the right suffix.
            try (InputStream in = new URL(apk).openStream()) {
                assertTrue(in.readAllBytes().length > 0);
            }
            forced.dismiss();
        } finally {
            newest.addProperty("force", false);
            // The main screen built at the start is taken down here so its lifecycle ends even
            // when an assertion fails.
            main.pause().stop().destroy();
        }
    }

    /**
     * Polls until the latest dialog is a showing UpdateDialog other than before, then returns it.
     */
    private static Dialog updateDialog(Dialog before) {
        StubHost.await("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog
                && ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Measures and lays out the view at exactly 320 pixels wide and at most 470 high, so each
     * capture has that size.
     */
    private static void png(View view, String name) throws Exception {
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        StubHost.png(view, name);
    }
}
