package com.pelralix.stock.main.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.app.App;
import com.pelralix.stock.common.helper.AppHelper;
import com.pelralix.stock.main.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: the manifest's App (through the host's start order, HostApp), the splash screen with its service agreement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class AppStartTest {

    @Test
    public void appStartsAndSplashAsksForTheServiceAgreement() {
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
    }
}
