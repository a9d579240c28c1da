package com.pelralix.stock.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.app.App;
import com.pelralix.stock.common.helper.AppHelper;
import com.pelralix.stock.main.BaseApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: the manifest's App (through the host's start order, HostApp), the splash screen with its service agreement, the main tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class AppStartTest {

    @Test
    public void appStartsSplashAsksForTheAgreementAndMainOpens() {
        assertSame(RuntimeEnvironment.getApplication(), BaseApp.getApp());
        assertTrue(BaseApp.getApp() instanceof App);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull("first start shows the service agreement", prompt);
        TextView yes = prompt.findViewById(R.id.tv_dialog_ok);
        yes.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppHelper.hasAgreement());
        assertTrue(SpHelper.getCommonBoolean("APP_PROTOCOL_NOTICE", false));
        assertTrue(splash.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED));

        // The splash waits for the app's config and the Flutter engine, then opens the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();
        assertTrue(main.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        // A page for each of the config's tab bars (ARouter builds the first).
        assertEquals(CoreConstants.INSTANCE.getMainNavBars().size(), main.getSupportFragmentManager().getFragments().size());
        controller.pause().stop().destroy();
    }
}
