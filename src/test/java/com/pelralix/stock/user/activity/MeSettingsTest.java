/*
 * Robolectric tests that use clicks to change the Me and settings screens, then build a new
 * activity to check that each change is kept. The changes covered are the nickname, the invite
 * code on the cloud Me tab, the language and theme, About's update dialog, the short-name rule and
 * the trade host. The tests share static state: the app type in CoreConstants, UserHelper's
 * language, skin and rise/fall settings, and the user JsonObject that MeHost.login returns.
 * Several tests therefore put that state back in a finally block or at their end. StubHost.await
 * waits on a labelled condition, and png saves a screenshot under the given name.
 */
package com.pelralix.stock.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.MeHost;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.activity.MineActivity;
import com.pelralix.stock.quotation.activity.StockPickResultActivity;
import com.pelralix.stock.user.net.StrategyUnitBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Me and settings: the nickname kept by the stand-in, the language on the next screen and back, About's update check, the cloud model's invite code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeSettingsTest {

    @Test
    public void nicknameIsKeptAndShownOnMe() {
        // The returned JsonObject is read directly, so the check after saving shows that the save
        // wrote into this same object.
        JsonObject user = MeHost.login("me-nick");
        String before = user.get("nickName").getAsString();
        try {
            // The current name goes in the NICK_NAME extra; the edit screen is opened with it.
            NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class,
                    new Intent().putExtra(BundleKey.NICK_NAME, before)).setup().get();
            ((EditText) nick.findViewById(R.id.etNickName)).setText("Lucky Cat");
            StubHost.png(nick, "me_nickname");
            nick.findViewById(R.id.tvSave).performClick();
            // The field is read only once the activity is finishing, which marks the save as done.
            StubHost.await("nickname saved", nick::isFinishing);
            assertEquals("Lucky Cat", user.get("nickName").getAsString());

            // A MineActivity built from scratch must still show the new name, so the value
            // outlives the edit screen.
            MineActivity me = Robolectric.buildActivity(MineActivity.class).setup().get();
            assertEquals("Lucky Cat", ((TextView) me.findViewById(R.id.tvUserName)).getText().toString());
            StubHost.png(me, "me_tab");
        } finally {
            // The original name is restored even if an assertion fails, so other tests that use
            // this user see it unchanged.
            user.addProperty("nickName", before);
        }
    }

    @Test
    public void cloudModelsMeTabShowsTheInviteCodeTheStandInKeeps() {
        JsonObject user = MeHost.login("me-cloud");
        // An app type outside the WB theme: the Me tab is MineCloudFragment.
        String appType = CoreConstants.INSTANCE.getBsConfig().getLocalSetting().getAppType();
        CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType("BABI");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            StubHost.quiet();
            StubHost.png(main, "watchlist_tab_cloud");
            // The bottom TabLayout has no id used here, so the test takes the parent of
            // fl_container and scans its children.
            ViewGroup bottomBar = (ViewGroup) main.findViewById(R.id.fl_container).getParent();
            TabLayout bottom = null;
            // The loop keeps the last TabLayout child it finds. With children [fl_container,
            // TabLayout], bottom is the TabLayout after i=1. With none, bottom stays null and the
            // select below throws.
            for (int i = 0; i < bottomBar.getChildCount(); i++) {
                bottom = bottomBar.getChildAt(i) instanceof TabLayout ? (TabLayout) bottomBar.getChildAt(i) : bottom;
            }
            // The last tab is taken as Me; selecting it swaps in that tab's fragment.
            bottom.getTabAt(bottom.getTabCount() - 1).select();
            // Three things must all be true before the wait ends: the view exists, the user has an
            // inviteCode, and the shown text equals it.
            StubHost.await("invite code", () -> main.findViewById(R.id.tvInviteCode) != null && user.has("inviteCode")
                    && user.get("inviteCode").getAsString().equals(((TextView) main.findViewById(R.id.tvInviteCode)).getText().toString()));
            StubHost.png(main, "me_tab_cloud");
        } finally {
            CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType(appType);
            // Removes the code so a later test with this user starts without one.
            user.remove("inviteCode");
        }
    }

    @Test
    public void emptyNicknameIsRefusedBeforeTheStandIn() {
        // The final assertion expects nickName to still be Demo Trader, which a save would have
        // overwritten.
        JsonObject user = MeHost.login("me-nick-empty");
        NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class,
                new Intent().putExtra(BundleKey.NICK_NAME, "x")).setup().get();
        ((EditText) nick.findViewById(R.id.etNickName)).setText("");
        nick.findViewById(R.id.tvSave).performClick();
        // Runs the pending main-looper tasks so the error view's visibility is settled before it
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(nick.findViewById(R.id.tvNullError).isShown());
        assertEquals("Demo Trader", user.get("nickName").getAsString());
    }

    @Test
    public void languageAndThemeShowOnTheNextScreen() {
        // Starting from English makes the Chinese click a real change.
        UserHelper.setLocalLanguage("en");
        LanguageSettingActivity language = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        language.findViewById(R.id.rbChinese).performClick();
        // Runs tasks posted up to one second after the click before the stored language is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("zh", UserHelper.getLocalLanguage());
        // A screen created after the change must carry the zh locale in its resources.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("zh", setting.getResources().getConfiguration().getLocales().get(0).getLanguage());
        StubHost.png(setting, "me_settings_zh");
        // The app starts again: the main tabs' delayed-quotes tip reads Chinese (values-zh); switched back, English.
        assertEquals("当前为延时行情，登录后可查看实时行情", delayTip("main_tabs_zh"));
        // Switches back through a freshly built language screen.
        Robolectric.buildActivity(LanguageSettingActivity.class).setup().get().findViewById(R.id.rbEnglish).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Quotes are delayed. Sign in for real-time quotes", delayTip("main_tabs_en"));

        // The settings page (a React page here) calls the bridge: dark theme, then rise in blue.
        int redRise = ColorHelper.getRiseColor();
        UserHelper.changeSkin(true);
        UserHelper.changeRiseFallTheme(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Masks uiMode down to its night bits; About is built after the change, so it reflects the
        // dark skin.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, about.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        StubHost.png(about, "me_about_dark");
        // The next screen with a rise: a stock-pick result of the stocks up today.
        StrategyUnitBean rising = new StrategyUnitBean();
        rising.setName("Rising");
        rising.setType(301);
        // Robolectric records the started intent instead of launching it; getNextStartedActivity
        // hands that intent to the builder below.
        StockPickResultActivity.start(about, new ArrayList<>(Collections.singletonList(rising)), false, 0);
        StockPickResultActivity result = Robolectric.buildActivity(StockPickResultActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        RecyclerView values = result.findViewById(R.id.rvValue);
        StubHost.await("result", () -> values.getChildCount() > 0);
        // Reads the text colour of the second child of the first row; it must equal the current
        // rise colour and differ from redRise.
        int shown = ((TextView) ((ViewGroup) values.getChildAt(0)).getChildAt(1)).getCurrentTextColor();
        assertEquals(ColorHelper.getRiseColor(), shown);
        assertNotEquals(redRise, shown);
        StubHost.png(result, "me_rise_blue");
        // Puts the skin and rise colours back and runs delayed tasks so later tests start from the
        // light, red-rise settings.
        UserHelper.changeSkin(false);
        UserHelper.changeRiseFallTheme(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Builds MainActivity with the stub server running, waits 1.5 s of wall time, saves a
     * screenshot named by png, and returns the tip text.
     */
    private static String delayTip(String png) {
        StubHost.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A wall-clock deadline: if called at time T, the wait below ends once the clock passes
        // T+1500 ms.
        long shown = System.currentTimeMillis() + 1500;
        StubHost.await("the main tabs", () -> System.currentTimeMillis() > shown);
        StubHost.png(main, png);
        return ((TextView) main.findViewById(R.id.tvTip)).getText().toString();
    }

    @Test
    public void aboutShowsTheVersionAndAsksTheStandInForAnUpdate() {
        StubHost.server();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The app name line must end with the version suffix V3.1.9.
        assertTrue(((TextView) about.findViewById(R.id.tvAppName)).getText().toString().endsWith("V3.1.9"));
        // The dialog appears only after the click's update check gets its answer, so the next line
        // waits for a showing dialog.
        about.findViewById(R.id.rlUpdate).performClick();
        StubHost.await("update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The store's newest release (versions.json), newer than this build's 3.1.9.
        assertEquals("3.2.0", ((TextView) dialog.findViewById(R.id.tvVersion)).getText().toString());
        // MeHost.png is given the dialog itself rather than an activity.
        MeHost.png(dialog, "me_about_update");
    }

    @Test
    public void displayShortRuleAndTradeHostAreKeptForTheNextScreen() {
        DisplaySettingActivity display = Robolectric.buildActivity(DisplaySettingActivity.class).setup().get();
        // The click starts DisplayShortSettingActivity; its intent is taken from the shadow to
        // build that screen.
        display.findViewById(R.id.rlShort).performClick();
        DisplayShortSettingActivity rule = Robolectric.buildActivity(DisplayShortSettingActivity.class,
                shadowOf(display).getNextStartedActivity()).setup().get();
        // Choosing English shows the ivEnglish check mark.
        rule.findViewById(R.id.rlEnglish).performClick();
        assertTrue(rule.findViewById(R.id.ivEnglish).isShown());
        StubHost.png(rule, "me_display_short");
        // A new display screen must read the stored rule and show abbreviation_english.
        DisplaySettingActivity next = Robolectric.buildActivity(DisplaySettingActivity.class).setup().get();
        assertEquals(next.getString(R.string.abbreviation_english), ((TextView) next.findViewById(R.id.tvShort)).getText().toString());
        StubHost.png(next, "me_display_setting");

        TradeHostConfigActivity host = Robolectric.buildActivity(TradeHostConfigActivity.class).setup().get();
        ((EditText) host.findViewById(R.id.etTradeHost)).setText(" trade.example:9000 ");
        host.findViewById(R.id.btnSave).performClick();
        // A fresh activity reads the saved host back.
        TradeHostConfigActivity again = Robolectric.buildActivity(TradeHostConfigActivity.class).setup().get();
        assertEquals(again.getString(R.string.current_trade_host, "http://trade.example:9000/"),
                ((TextView) again.findViewById(R.id.tvTradeHost)).getText().toString());
        StubHost.png(again, "me_trade_host");
    }
}
