package com.pelralix.stock.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.app.App;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.AppHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.login.WealthLoginActivity;
import com.pelralix.stock.main.BaseApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.tabs.TabLayout;
import com.pelralix.stock.StubHost;

/**
 * The app's start, and README's start command: the server stand-in, the manifest's App (through
 * the host's start order, HostApp), the splash screen with its service agreement, the main tabs;
 * the store's sample user logging in from Me and starting again, with the boot ad; no toast on the way (each
 * request answered); a PNG of each screen under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void appStartsSplashAsksForTheAgreementAndMainOpens() {
        StubHost.server();
        assertSame(RuntimeEnvironment.getApplication(), BaseApp.getApp());
        assertTrue(BaseApp.getApp() instanceof App);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull("first start shows the service agreement", prompt);
        StubHost.png(splash, "start-1-splash");
        StubHost.png(prompt.getWindow().getDecorView(), "start-1-agreement");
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
        // The splash kept the server's settings (sysconfig.json), e.g. the trade password reminders' maximum (its own request, which the splash doesn't wait for).
        String showCount = StubHost.server().store.object("sysconfig").get("tradePwdShowCount").getAsString();
        StubHost.await("the server's settings", () -> showCount.equals(SpHelper.getCommonString("TRADE_PWD_SHOW_COUNT_MAX")));
        // A page for each of the config's tab bars (ARouter builds the first).
        assertEquals(CoreConstants.INSTANCE.getMainNavBars().size(), main.getSupportFragmentManager().getFragments().size());
        // Each tab of the bar at the bottom shows its page with the stand-in's data.
        ViewGroup page = (ViewGroup) main.findViewById(R.id.fl_container).getParent();
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        for (int i = 0; i < page.getChildCount(); i++) {
            tabs = page.getChildAt(i) instanceof TabLayout ? (TabLayout) page.getChildAt(i) : tabs;
        }
        assertEquals(CoreConstants.INSTANCE.getMainNavBars().size(), tabs.getTabCount());
        showEachTab(main, tabs, "start-");
        // The stand-in answers every request of the start: no error reaches the user.
        assertEquals("toasts at the start, the last: " + ShadowToast.getTextOfLatestToast(), 0, ShadowToast.shownToastCount());

        // Me's login action, as a new user takes it: the store's sample user logs in, and each tab
        // then shows that user's data.
        controller.pause().stop();
        MainRouter.INSTANCE.gotoLogin(false);
        Intent[] opened = new Intent[1];
        StubHost.await("login screen", () -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<WealthLoginActivity> login = Robolectric.buildActivity(WealthLoginActivity.class, opened[0]).setup();
        ((TextView) login.get().findViewById(R.id.tvRegisterAreaCodeLabel)).setText("+852");
        ((EditText) login.get().findViewById(R.id.etAccount)).setText("51234567");
        ((EditText) login.get().findViewById(R.id.etCode1)).setText("Passw0rd1");
        StubHost.png(login.get(), "start-6-login");
        long tapAllowed = System.currentTimeMillis() + 850;
        StubHost.await("a tap the login button takes", () -> System.currentTimeMillis() > tapAllowed);
        login.get().findViewById(R.id.btnLoginOrRegister).performClick();
        StubHost.await("login", UserHelper::isLogin);
        login.pause().stop().destroy();
        controller.start().resume();
        showEachTab(main, tabs, "user-");
        assertEquals("toasts after the login, the last: " + ShadowToast.getTextOfLatestToast(), 0, ShadowToast.shownToastCount());
        controller.pause().stop().destroy();

        // The logged-in user's next start: the splash (the agreement taken) opens the main screen.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // The boot ad that the first start fetched (ads.json) is started after (over) the main screen; skip closes it.
        Intent ad = shadowOf(again).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        Intent second = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), second.getComponent().getClassName());
        ActivityController<MainActivity> next2 = Robolectric.buildActivity(MainActivity.class, second).setup();
        AdActivity adScreen = Robolectric.buildActivity(AdActivity.class, ad).setup().get();
        StubHost.await("the ad's image", () -> ((ImageView) adScreen.findViewById(R.id.ivAdImage)).getDrawable() != null);
        StubHost.png(adScreen, "next-start-ad");
        adScreen.findViewById(R.id.tvSkipAd).performClick();
        assertTrue(adScreen.isFinishing());
        long shown = System.currentTimeMillis() + 3000;
        StubHost.await("the main screen's requests", () -> System.currentTimeMillis() > shown);
        assertEquals("toasts at the user's next start, the last: " + ShadowToast.getTextOfLatestToast(), 0, ShadowToast.shownToastCount());
        // A logged-in start also keeps the OTC options' settings (stock/option/queryOptionSettingsAll).
        assertTrue(Constants.OPTION_CONFIG != null && Constants.OPTION_CONFIG.isActive());
        next2.pause().stop().destroy();
    }

    @Test
    public void theExdSplashAsksItsChannelsTradeSwitchAndADetailPageOffersNoTrade() {
        com.google.gson.JsonObject settings = StubHost.server().store.object("sysconfig");
        String appType = CoreConstants.INSTANCE.getBsConfig().getLocalSetting().getAppType();
        CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType("EXD");
        // The channel of a logged-out start (HT) has trading switched off at the server.
        settings.addProperty("securitiesDeal.HT", "0");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            StubHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok));
            StubHost.await("the channel's trade switch", () -> !SpHelper.getCommonBoolean("SUPPORT_TRADE", true));
            StubHost.png(splash, "exd-splash");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            StubHost.quiet();

            // A stock's detail page, as the app opens one: its trade buttons give way to "not tradable".
            com.pelralix.stock.main.router.IndividualRouter.jumpToIndividual(main, "00700.HK", "TENCENT", 101);
            Intent detail = shadowOf(main).getNextStartedActivity();
            android.app.Activity page = Robolectric.buildActivity(com.pelralix.stock.quotation.activity.InternalIndividualStockActivity.class, detail).setup().get();
            StubHost.await("not tradable", () -> page.findViewById(R.id.llUnTrade) != null && page.findViewById(R.id.llUnTrade).isShown()
                    && !page.findViewById(R.id.btnTrade).isShown());
            StubHost.png(page, "exd-detail-no-trade");
        } finally {
            settings.remove("securitiesDeal.HT");
            CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType(appType);
        }
    }

    private static void showEachTab(MainActivity main, TabLayout tabs, String prefix) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            long shown = System.currentTimeMillis() + 1500;
            StubHost.await("tab " + i, () -> System.currentTimeMillis() > shown);
            StubHost.png(main, prefix + (i + 2) + "-tab-" + tabs.getTabAt(i).getText());
        }
    }
}
