/*
 * Walks the account flows end to end under Robolectric. Screens are built from the intents the app
 * starts, and taps and typed text drive them. Requests reach the StubServer that StubHost
 * provides, and each test reads and edits its in-memory store and sessions directly. Tests add
 * their own users, take one-time codes from the store, and poll with StubHost.await for
 * asynchronous results such as a login. Several tests switch the app type or a function setting
 * and restore it in a finally block. The login kept in UserHelper's statics carries between tests
 * in one JVM, so some tests log out first.
 */
package com.pelralix.stock.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelralix.core.common.RnPageConstans;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.constant.LocalSetting;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.AccountStatus;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.LoginHelper;
import com.pelralix.stock.common.helper.LogoutHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.explore.ExploreMainTest;
import com.pelralix.stock.im.helper.IMHelp;
import com.pelralix.stock.login.RegisterActivity;
import com.pelralix.stock.login.SetLoginPswActivity;
import com.pelralix.stock.login.WealthLoginActivity;
import com.pelralix.stock.main.activity.CaptchaActivity;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.activity.SplashActivity;
import com.pelralix.stock.main.activity.MainViewModel;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.quotation.fragment.SelfSubTabCloudFragment;
import com.pelralix.stock.rn.BaseReactActivity;
import com.pelralix.stock.rn.module.NavigatorModule;
import com.pelralix.stock.rn.module.UserModule;
import com.pelralix.stock.user.activity.AddAccountActivity;
import com.pelralix.stock.user.activity.CheckAccountListActivity;
import com.pelralix.stock.user.activity.CountryCodeActivity;
import com.pelralix.stock.user.activity.CountryCodeCloudActivity;
import com.pelralix.stock.user.activity.InternalCheckAccountListActivity;
import com.pelralix.stock.user.activity.InternalLoginRegisterCloudActivity;
import com.pelralix.stock.user.activity.InternalLoginSelectActivity;
import com.pelralix.stock.user.activity.LoginActivity;
import com.pelralix.stock.user.activity.LoginSafeCheckActivity;
import com.pelralix.stock.user.fragment.CountryListCloudFragment;
import com.pelralix.stock.user.presenter.MenuItem;
import com.pelralix.stock.user.presenter.UserViewModel;

import java.time.Duration;

import org.junit.Before;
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

import server.StubServer;

/**
 * The account jobs as a new user tries them, through the app's screens and presenters over the
 * network to the server stand-in: register with the code it printed, log in (and the safe check
 * it asks for; in the BABI model on its own login page), the user's info page from the Me tab's avatar, add a second account and switch, log out (the
 * last two from the settings page).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {

    /**
     * The server that StubHost hands out; the tests check what the app sent by reading its store
     * and sessions.
     */
    private StubServer server;
    /** The main screen that the login was opened from (one a test). */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // Each test takes the server from StubHost before it runs.
        server = StubHost.server();
    }

    /** A user record of this test's own in the stand-in's store. */
    private JsonObject addUser(String phone, String password, boolean safeCheck) {
        JsonObject user = new JsonObject();
        // nextId hands out the next free userId in the users array, so test users don't collide
        // with existing ones.
        user.addProperty("userId", server.store.nextId("users", "userId"));
        user.addProperty("areaCode", "852");
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("nickName", "Tester " + phone);
        user.addProperty("openStatus", 1);
        // safeCheck true makes the server ask for the extra login check, which the safe-check test
        // relies on.
        user.addProperty("safeCheck", safeCheck);
        // The user goes into the shared users array and stays there unless a test removes it, so
        // each test uses its own phone number.
        server.store.array("users").add(user);
        return user;
    }

    /** The code the stand-in printed for ACCOUNT (area code and number), from its store. */
    private String printedCode(String account) {
        String code = null;
        // The loop keeps the last matching record, so when several codes went to one account the
        // latest in store order wins.
        for (JsonObject record : server.store.all("verifyCodes", "account", account)) {
            code = record.get("code").getAsString();
        }
        assertNotNull("a code was sent to " + account, code);
        return code;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull("the app opened " + type.getSimpleName(), intent);
        // The intent must name the expected activity class, so a wrong navigation fails here
        // rather than at a later view lookup.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs the activity through create, start, resume and visible, so its views exist
        // before any click.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent nextStarted(String what) {
        // A one-element array lets the lambda hand back the intent it found, because a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started activity is seen
        // once; await polls until one appears.
        StubHost.await(what, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The shown row of LIST that has a text view reading TEXT, or null. */
    private static View rowWith(RecyclerView list, String text) {
        // Only the rows the RecyclerView has laid out are searched, so an item outside the shown
        // rows gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches case-insensitively on containment, so "+852" would also
            // match a longer text holding it.
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static int shownInUse(RecyclerView list) {
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View inUse = list.getChildAt(i).findViewById(R.id.tvUserUse);
            // A row counts only when its tvUserUse marker exists and is visible.
            shown += inUse != null && inUse.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The login screen as the Me tab's login action opens it (MainRouter.gotoLogin from the main screen on Me). */
    private WealthLoginActivity openLogin() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The Me tab is made current before gotoLogin, as when the Me tab's login action calls it.
        new ViewModelProvider(main.get()).get(MainViewModel.class).getCurrentHomeId().setValue(MainViewModel.HOME_ID_MINE);
        MainRouter.INSTANCE.gotoLogin(false);
        WealthLoginActivity login = open(WealthLoginActivity.class, nextStarted("login screen"));
        // The main screen is paused and stopped so that the login screen is in front; tests later
        // restart it to see the result.
        main.pause().stop();
        return login;
    }

    private static void login(Activity activity, String phone, String password) {
        ((TextView) activity.findViewById(R.id.tvRegisterAreaCodeLabel)).setText("+852");
        // On these login pages etCode1 is the password field.
        type(activity, R.id.etAccount, phone);
        type(activity, R.id.etCode1, password);
        // Every login call waits first, so a second login within one test is not dropped as a
        // double tap.
        waitOutDoubleTap();
        activity.findViewById(R.id.btnLoginOrRegister).performClick();
    }

    /** ClickUtils.isNotFirstClick drops a tap within 800 ms (wall clock) of the one before. */
    private static void waitOutDoubleTap() {
        try {
            // 850 ms leaves a 50 ms margin over the 800 ms window, and it must be real time
            // because the window is measured on the wall clock.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of cutting the wait short.
            throw new AssertionError(e);
        }
    }

    @Test
    public void registerWithThePrintedCodeThenTheUserIsLoggedIn() {
        WealthLoginActivity login = openLogin();
        StubHost.png(login, "account_login");
        // tvChangeType switches from login to register and starts RegisterActivity.
        login.findViewById(R.id.tvChangeType).performClick();
        RegisterActivity register = open(RegisterActivity.class, nextStarted("register screen"));
        register.findViewById(R.id.tvSubTitle1).performClick();
        // The area code from the code popup, as a user picks it.
        register.findViewById(R.id.tvRegisterAreaCodeLabel).performClick();
        // The country list is a fragment added to the register page's fragment manager, so await
        // polls until it is there.
        StubHost.await("code popup", () -> register.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CountryListCloudFragment));
        RecyclerView codes = register.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CountryListCloudFragment)
                .findFirst().get().requireView().findViewById(R.id.rvBase);
        // The rows load asynchronously, so the test waits for the +852 row before tapping it.
        StubHost.await("codes listed", () -> rowWith(codes, "+852") != null);
        StubHost.png(register, "account_register_codes");
        rowWith(codes, "+852").performClick();
        assertEquals("+852", ((TextView) register.findViewById(R.id.tvRegisterAreaCodeLabel)).getText().toString());
        type(register, R.id.etAccount, "55501234");
        // The popup left the page; its slide-out runs on frames that the host doesn't draw.
        ((ViewGroup) register.findViewById(android.R.id.content)).clearDisappearingChildren();
        StubHost.png(register, "account_register");
        waitOutDoubleTap();
        // The register button asks the server to send a code, and the server records it in
        // verifyCodes under the account.
        register.findViewById(R.id.btnLoginOrRegister).performClick();

        CaptchaActivity captcha = open(CaptchaActivity.class, nextStarted("code screen"));
        // The account key joins area code and number with no separator: 852 and 55501234 give
        // 85255501234.
        String code = printedCode("85255501234");
        StubHost.png(captcha, "account_register_code");
        ViewGroup boxes = captcha.findViewById(R.id.glcaptchaedt);
        waitOutDoubleTap();
        // One digit goes into each of the six boxes. Nothing is clicked afterwards, yet the
        // password screen opens next, so filling the boxes submits the code.
        for (int i = 0; i < 6; i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }

        SetLoginPswActivity password = open(SetLoginPswActivity.class, nextStarted("password screen"));
        type(password, R.id.etCode2, "abc12345");
        type(password, R.id.etCode3, "abc12345");
        StubHost.png(password, "account_register_password");
        waitOutDoubleTap();
        password.findViewById(R.id.btnSubmit).performClick();
        // Registration finishes asynchronously, so await polls until UserHelper reports a login.
        StubHost.await("registration", UserHelper::isLogin);

        JsonObject user = server.store.find("users", "phone", "55501234");
        assertNotNull(user);
        assertEquals(user.get("userId").getAsString(), UserHelper.getUserId());
        // The server deletes the code once it is used, so the same code can't be used twice.
        assertNull("the code is used up", server.store.find("verifyCodes", "account", "85255501234"));
        // The new account is not opened yet, as the Me tab names its status.
        assertEquals(register.getString(R.string.open_account_status_2), AccountStatus.getNameByIndex(UserHelper.getOpenStatus()));
        // At login the app asks for the user's chat config: the stand-in makes the new user's chat account.
        String chat = "im" + user.get("userId").getAsString();
        // The chat account is "im" followed by the userId; for user 10600 it would be im10600.
        StubHost.await("the chat config", () -> IMHelp.Companion.getREMOTE_CONFIG() != null && chat.equals(IMHelp.Companion.getREMOTE_CONFIG().getImAccount()));
        // shownToastCount counts every toast shown during this test, so an error toast at any step
        // fails it.
        assertEquals("no error reached the user", 0, ShadowToast.shownToastCount());
    }

    @Test
    public void loginRejectsAnEmptyPhoneAndAWrongPasswordThenMeShowsTheUser() {
        JsonObject user = addUser("55502345", "pass1234", false);
        WealthLoginActivity activity = openLogin();
        // An empty phone is refused on the device before any request, so the toast can be read at
        // once without waiting.
        login(activity, "", "pass1234");
        assertEquals(activity.getString(R.string.account_can_not_be_null), ShadowToast.getTextOfLatestToast());

        login(activity, "55502345", "wrong123");
        // The server's rejection arrives asynchronously, so the test polls for the toast text.
        StubHost.await("wrong password", () -> "Incorrect account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserHelper.isLogin());
        StubHost.png(activity, "account_login_wrong_password");

        login(activity, "55502345", "pass1234");
        StubHost.await("login", UserHelper::isLogin);
        assertEquals(user.get("userId").getAsString(), UserHelper.getUserId());
        // A successful login finishes the login screen.
        assertTrue(activity.isFinishing());

        // A change at the stand-in reaches the app when the Me tab asks for the user's info.
        synchronized (server.store) {
            // The change is made while holding the store's lock, since the server may be reading
            // the store from another thread.
            user.addProperty("nickName", "Renamed Tester");
        }
        // Restarting and resuming the main screen makes the Me tab ask the server for the user's
        // info again.
        main.restart().resume();
        StubHost.await("user info", () -> "Renamed Tester".equals(UserHelper.getAccountInfoBean().getNickName()));
        StubHost.png(main.get(), "account_me");

        // The Me tab prints the UID; a tap on its avatar opens the user's info page (MainRouter.jumpPage("USER_INFO"):
        // the React Native page UserInfo), which reads the user, nickname too, through UserModule.getUserInfo.
        tap(main.get(), 160, 73);
        Intent page = nextStarted("user info page");
        // The React page to show travels in the REACT_SCREEN extra.
        assertEquals(RnPageConstans.USERINFO, page.getStringExtra(NavigatorModule.REACT_SCREEN));
        // The page is built and set up so it can be captured; the React context read next comes
        // from the app's React Native host.
        StubHost.png(Robolectric.buildActivity(BaseReactActivity.class, page).setup().get(), "account_user_info");
        String info = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager()
                .getCurrentReactContext().getNativeModule(UserModule.class).getUserInfo();
        // getUserInfo returns a JSON string, and its nickName shows the rename reached the page's
        // data.
        assertEquals("Renamed Tester", JsonParser.parseString(info).getAsJsonObject().get("nickName").getAsString());
    }

    @Test
    public void theBabiModelsLoginPageChecksThePasswordThenTheWatchlistGainsHoldings() {
        JsonObject user = addUser("55509012", "babi1234", false);
        // Logged out, as a new user starts (another test of this JVM may have logged in).
        LogoutHelper.localLogout();
        // The app type lives in shared config, so it is saved here and restored in finally for the
        // other tests in the JVM.
        LocalSetting setting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        setting.setAppType("BABI");
        try {
            // The main screen is built after the app type is set, so it lays out that model's
            // tabs.
            main = Robolectric.buildActivity(MainActivity.class).setup();
            TabLayout pages = watchlistTabs(main.get());
            // Logged out, the Watchlist pager has four tabs; after the login a fifth, Holdings, is
            // expected.
            assertEquals(4, pages.getTabCount());
            ExploreMainTest.mainTab(main.get(), "Me");
            // The Me tab's login button appears asynchronously, so the test waits until it exists
            // and is shown.
            StubHost.await("Me's login", () -> main.get().findViewById(R.id.tvLogin) != null && main.get().findViewById(R.id.tvLogin).isShown());
            main.get().findViewById(R.id.tvLogin).performClick();
            InternalLoginRegisterCloudActivity page = open(InternalLoginRegisterCloudActivity.class, nextStarted("login page"));
            main.pause().stop();
            StubHost.png(page, "account_login_babi");
            page.findViewById(R.id.cbAgree).performClick();
            // Seven characters: the page's own check refuses it before any request.
            login(page, "55509012", "babi123");
            StubHost.quiet();
            assertEquals(page.getString(R.string.password_must_longer_than_six), ((TextView) page.findViewById(R.id.tvErrorInfo)).getText().toString());
            assertTrue(page.findViewById(R.id.tvErrorInfo).isShown());
            // server.sessions maps tokens to user ids, so no value for this user means no login
            // request reached the server.
            assertFalse("no login was asked", server.sessions.containsValue(user.get("userId").getAsString()));
            StubHost.png(page, "account_login_babi_short_password");

            login(page, "55509012", "babi1234");
            StubHost.await("login", UserHelper::isLogin);
            assertTrue(page.isFinishing());
            main.restart().resume();
            ExploreMainTest.mainTab(main.get(), "Watchlist");
            // After the login the Holdings tab is added as the fifth tab, at index 4.
            StubHost.await("the Holdings tab", () -> pages.getTabCount() == 5);
            // The tab text is compared ignoring case, since the tab may show the resource text in
            // a different case.
            assertTrue(page.getString(R.string.hold).equalsIgnoreCase(String.valueOf(pages.getTabAt(4).getText())));
            pages.getTabAt(4).select();
            StubHost.quiet();
            StubHost.png(main.get(), "account_watchlist_babi");
            main.pause().stop().destroy();
        } finally {
            // Restored even when an assertion fails, so later tests see the original app type.
            setting.setAppType(appType);
        }
    }

    @Test
    public void theBabiModelsRegisterChecksTheInviteCodeAtTheStandIn() throws Exception {
        LogoutHelper.localLogout();
        LocalSetting setting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        setting.setAppType("BABI");
        // The app's setting that shows the register page's invite code field.
        java.lang.reflect.Field shown = com.pelralix.core.constant.FunctionSetting.class.getDeclaredField("needShowInviteCode");
        // The field is private, so reflection opens it; its old value is saved and put back in
        // finally.
        shown.setAccessible(true);
        Object showsInviteCode = shown.get(CoreConstants.INSTANCE.getBsConfig().getFunctionSetting());
        shown.set(CoreConstants.INSTANCE.getBsConfig().getFunctionSetting(), true);
        // Stays null unless registration gets far enough to find the user, so finally removes only
        // a user that was created.
        JsonObject user = null;
        try {
            // The login choice (its route), which in the BABI model goes on to the HT login and register page.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(com.pelralix.core.constant.RouterPathsKt.LOGIN_ACTIVITY_SELECT)
                    .navigation(RuntimeEnvironment.getApplication());
            // The route opens the login choice, which then starts the login and register page by
            // itself, with no tap.
            open(InternalLoginSelectActivity.class, nextStarted("login choice"));
            com.pelralix.stock.user.activity.InternalLoginRegisterActivity page =
                    open(com.pelralix.stock.user.activity.InternalLoginRegisterActivity.class, nextStarted("login and register page"));
            StubHost.png(page, "account_login_register_babi");
            // tvLoginRegister switches the page to registration.
            StubHost.tap(page.findViewById(R.id.tvLoginRegister));
            // It registers by e-mail first; the code the stand-in printed.
            type(page, R.id.etRegisterAccount, "invitee553@example.com");
            // tvCaptcha asks the server to send a code to the e-mail, and await polls the store
            // until the code is recorded.
            StubHost.tap(page.findViewById(R.id.tvCaptcha));
            StubHost.await("the code sent", () -> server.store.find("verifyCodes", "account", "invitee553@example.com") != null);
            StubHost.quiet();
            type(page, R.id.etCaptcha, printedCode("invitee553@example.com"));
            // The server doesn't know this invite code, so the page shows its invite error tip
            // instead of moving on.
            type(page, R.id.etInviteCode, "NOSUCH");
            StubHost.tap(page.findViewById(R.id.btnXyb));
            StubHost.quiet();
            TextView tip = page.findViewById(R.id.tvZCTip);
            assertEquals(page.getString(R.string.internal_yqm_error_tip), tip.getText().toString());
            assertTrue(tip.isShown());
            StubHost.png(page, "account_register_babi_wrong_invite");

            // users.json's 10553 invited with ADV553.
            type(page, R.id.etInviteCode, "ADV553");
            // With a known invite code the page moves on; child 2 of the ViewAnimator is the
            // password step.
            StubHost.tap(page.findViewById(R.id.btnXyb));
            android.widget.ViewAnimator steps = page.findViewById(R.id.vs);
            StubHost.await("the password step", () -> steps.getDisplayedChild() == 2);
            type(page, R.id.etRegisterPassword, "abc12345");
            StubHost.png(page, "account_register_babi_password");
            StubHost.tap(page.findViewById(R.id.btnRegister));
            StubHost.await("registration", UserHelper::isLogin);
            user = server.store.find("users", "email", "invitee553@example.com");
            // The server records the invite code used as the new user's invitedBy.
            assertEquals("ADV553", user.get("invitedBy").getAsString());
            assertFalse("the new user's own code is not the inviter's", user.has("inviteCode"));
        } finally {
            // Restores the setting and the app type even if an assertion failed.
            shown.set(CoreConstants.INSTANCE.getBsConfig().getFunctionSetting(), showsInviteCode);
            setting.setAppType(appType);
            // A created user is removed together with its sessions and the app's local login, so
            // later tests don't see it.
            if (user != null) {
                // The app leaves the removed user's session, as its logout would.
                LogoutHelper.localLogout();
                // Drops every session whose value is this userId; the method reference compares
                // each value with equals.
                server.sessions.values().removeIf(user.get("userId").getAsString()::equals);
                server.store.array("users").remove(user);
            }
        }
    }

    /** The Watchlist's market and Holdings tabs (SelfSubTabCloudFragment's pager) on MAIN. */
    private static TabLayout watchlistTabs(MainActivity main) {
        // The fragment appears only after the main screen loads, so await polls until it is found
        // with a view.
        StubHost.await("the Watchlist", () -> fragment(main.getSupportFragmentManager(), SelfSubTabCloudFragment.class) != null);
        return fragment(main.getSupportFragmentManager(), SelfSubTabCloudFragment.class).requireView().findViewById(R.id.tabLayout);
    }

    private static Fragment fragment(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            // Searches depth first through the children of each added fragment. A fragment of TYPE
            // is returned only if it has a view. A match without a view is passed over, and its
            // children are not searched.
            Fragment found = type.isInstance(f) ? f : f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (found != null && found.getView() != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger's tap at (X, Y) of the activity's window. */
    private static void tap(Activity activity, float x, float y) {
        // Both events share one down time, and the up comes 50 ms after it, so the pair reads as a
        // tap rather than a long press.
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The looper is drained after each event so that any work the views post in response runs.
        shadowOf(Looper.getMainLooper()).idle();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The login screen of openLogin(), its controller: the app goes to the background once it has closed (a test
     * that needs BaseApp's return-to-foreground checks stops it).
     */
    private <T extends Activity> ActivityController<T> loginScreen(Class<T> type) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        StubHost.quiet();
        // Pages that the start opened (none that the login needs).
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Each pass drops one started intent and drains the looper in case that starts
            // another, until none is left, so nextStarted below gets the login screen's intent.
            shadowOf(Looper.getMainLooper()).idle();
        }
        new ViewModelProvider(main.get()).get(MainViewModel.class).getCurrentHomeId().setValue(MainViewModel.HOME_ID_MINE);
        MainRouter.INSTANCE.gotoLogin(false);
        Intent intent = nextStarted("login screen");
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The controller is returned instead of the activity so the test can pause, stop and
        // destroy the login screen itself.
        ActivityController<T> login = Robolectric.buildActivity(type, intent).setup();
        main.pause().stop();
        return login;
    }

    /** The dark (text) pixels of the first page that the PDF view PAGES shows. */
    private static int darkPixels(RecyclerView pages) {
        // The first child is expected to be the page's ImageView; anything else counts as 0, so a
        // polling caller keeps waiting.
        View first = pages.getChildAt(0);
        android.graphics.drawable.Drawable drawn = first instanceof android.widget.ImageView ? ((android.widget.ImageView) first).getDrawable() : null;
        if (!(drawn instanceof android.graphics.drawable.BitmapDrawable)) {
            return 0;
        }
        android.graphics.Bitmap page = ((android.graphics.drawable.BitmapDrawable) drawn).getBitmap();
        int dark = 0;
        if (page == null) {
            return 0;
        }
        // Samples every second pixel in each direction, a quarter of the page, and counts as dark
        // those whose red channel is below 100.
        for (int y = 0; y < page.getHeight(); y += 2) {
            for (int x = 0; x < page.getWidth(); x += 2) {
                dark += android.graphics.Color.red(page.getPixel(x, y)) < 100 ? 1 : 0;
            }
        }
        return dark;
    }

    /** The app back in the foreground (main screen restarted): BaseApp asks for the declarations to sign a second later. */
    private void backToTheForeground() {
        main.restart().resume();
        // Moves the looper's clock 1100 ms, 100 ms past the one-second delay, so the delayed
        // request runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        StubHost.quiet();
    }

    @Test
    public void anUnsignedDeclarationIsReadAndSignedFromItsDialogAndDoesNotComeBack() {
        // User 10551 in the server's data carries declarations. This test signs the first one, and
        // finally sets it back to unsigned for later runs.
        JsonObject declaration = server.store.find("users", "userId", "10551").getAsJsonArray("declarations").get(0).getAsJsonObject();
        try {
            ActivityController<WealthLoginActivity> login = loginScreen(WealthLoginActivity.class);
            login(login.get(), "55510551", "declare1");
            StubHost.await("login", UserHelper::isLogin);
            assertTrue(login.get().isFinishing());
            // The login screen is destroyed and the main screen brought back, so the app counts as
            // returning to the foreground.
            login.pause().stop().destroy();
            backToTheForeground();
            // ShadowDialog.getLatestDialog gives the most recently created dialog.
            android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull("the declaration dialog", prompt);
            assertTrue(prompt.isShowing());
            // The title puts the declaration's name, in curly quotes, into the
            // declaration_pending_title_format string.
            assertEquals(main.get().getString(R.string.declaration_pending_title_format, "\u201CMainland ID client declaration\u201D"),
                    ((TextView) prompt.findViewById(R.id.tvTitle)).getText().toString());
            com.pelralix.stock.trade.StubTrader.png(prompt, "account_declaration_dialog");

            // Confirming the dialog opens the declaration's PDF page.
            StubHost.tap(prompt.findViewById(R.id.tvPositive));
            ActivityController<com.pelralix.stock.main.activity.PdfActivity> pdf = Robolectric.buildActivity(
                    com.pelralix.stock.main.activity.PdfActivity.class, nextStarted("the declaration's PDF")).setup();
            RecyclerView pages = pdf.get().findViewById(R.id.pdfView);
            // The page renders asynchronously; more than 100 sampled dark pixels is taken as text
            // drawn on it.
            StubHost.await("the declaration's page drawn", () -> darkPixels(pages) > 100);
            com.pelralix.stock.trade.StubTrader.frame();
            StubHost.png(pdf.get(), "account_declaration_pdf");

            // Signing asks for confirmation in a second dialog, whose message names the user.
            StubHost.tap(pdf.get().findViewById(R.id.tvDeclarationSign));
            android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(((TextView) confirm.findViewById(R.id.tvMessage)).getText().toString().contains("Li Wei"));
            com.pelralix.stock.trade.StubTrader.png(confirm, "account_declaration_confirm");
            StubHost.tap(confirm.findViewById(R.id.tvPositive));
            // await polls the server's record until its signed flag is set.
            StubHost.await("signed at the stand-in", () -> declaration.get("signed").getAsBoolean());
            StubHost.quiet();
            // The looper clock moves 600 ms so that the PDF page's delayed close after the sign
            // runs.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            assertTrue("the PDF page closes after the sign", pdf.get().isFinishing());
            pdf.pause().stop().destroy();

            // Away and back: the status has nothing left to sign, so no dialog comes.
            android.app.Dialog last = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The latest dialog is remembered before leaving, so the identity check below shows
            // that no new dialog was created on return.
            main.pause().stop();
            backToTheForeground();
            assertTrue("no dialog came", org.robolectric.shadows.ShadowDialog.getLatestDialog() == last);
            StubHost.png(main.get(), "account_declaration_signed");
        } finally {
            // Resets the shared record even if the test failed, so the declaration starts unsigned
            // for the next run.
            declaration.addProperty("signed", false);
            declaration.remove("signedAt");
        }
    }

    @Test
    public void anInfastLoginPromptsTheUnfinishedCertificateAndDropsAnExpiredAvatarPendant() {
        LocalSetting setting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        // Saved and restored in finally, like the other tests that switch the app type.
        setting.setAppType("INFAST");
        try {
            // users.json's 10552: opened with a mainland ID (idAuthenticationType 1), its certificate "Processing";
            // its chat avatar wears the grade-2 frame (facePendant=2) and the chat bubble (boxPendant=1) at grade 1.
            ActivityController<WealthLoginActivity> login = loginScreen(WealthLoginActivity.class);
            login(login.get(), "55510552", "certify1");
            StubHost.await("login", UserHelper::isLogin);
            login.pause().stop().destroy();
            main.restart().resume();
            StubHost.quiet();
            // MainViewModel prompts 1.5 s after the certificate's status comes.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
            // The prompt is read after the clock has moved past the 1.5 s delay.
            android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull("the certification prompt", prompt);
            assertEquals(main.get().getString(R.string.sfrz), ((TextView) prompt.findViewById(R.id.tvTitle)).getText().toString());
            com.pelralix.stock.trade.StubTrader.png(prompt, "account_ca_prompt");

            // The chat config: the frame of grade 2 is no longer the user's (honor list), the bubble still is.
            StubHost.await("the chat config", () -> IMHelp.Companion.getREMOTE_CONFIG() != null
                    && IMHelp.Companion.getREMOTE_CONFIG().getHeadPhoto() != null);
            String avatar = IMHelp.Companion.getREMOTE_CONFIG().getHeadPhoto();
            // The avatar string carries the pendants as parameters; the frame's is expected at 0
            // and the bubble's still at 1.
            assertTrue(avatar, avatar.contains("facePendant=0") && avatar.contains("boxPendant=1"));

            // Confirming the prompt starts a page whose URL extra ends in the certification path.
            StubHost.tap(prompt.findViewById(R.id.tvPositive));
            Intent ca = nextStarted("the certification page");
            assertTrue(ca.getStringExtra("URL"), ca.getStringExtra("URL").endsWith("ca/certification"));
            StubHost.png(main.get(), "account_ca_me");
        } finally {
            // Restores the app type even if an assertion failed.
            setting.setAppType(appType);
        }
    }

    @Test
    public void theSafeCheckTheStandInAsksForTakesTheCodeItPrinted() {
        // safeCheck true makes the server require the extra check at login.
        addUser("55503456", "safe1234", true);
        WealthLoginActivity activity = openLogin();
        login(activity, "55503456", "safe1234");

        // With the check required, the login opens the safe check screen instead of logging in.
        LoginSafeCheckActivity check = open(LoginSafeCheckActivity.class, nextStarted("safe check"));
        check.findViewById(R.id.tvCaptcha).performClick();
        // The presenter's chartPair fills once the code request returns, so the code is then in
        // the store.
        StubHost.await("code sent", () -> !check.getMPresenter().chartPair.isEmpty());
        type(check, R.id.etCaptcha, printedCode("85255503456"));
        StubHost.png(check, "account_safe_check");
        check.findViewById(R.id.btnLogin).performClick();
        StubHost.await("login after the check", UserHelper::isLogin);
    }

    @Test
    public void addASecondAccountPickingItsCountryCode() {
        JsonObject first = addUser("55504567", "first123", false);
        addUser("55505678", "second12", false);
        // The first user is logged in before adding; the second exists only at the server so far.
        login(openLogin(), "55504567", "first123");
        StubHost.await("first login", UserHelper::isLogin);

        // CheckAccountListActivity as MineActivity's switch row opens it (CheckAccountListActivity.start, no extras).
        CheckAccountListActivity list = Robolectric.buildActivity(CheckAccountListActivity.class).setup().get();
        // rlAddBtn starts AddAccountActivity.
        list.findViewById(R.id.rlAddBtn).performClick();
        AddAccountActivity add = open(AddAccountActivity.class, nextStarted("add account"));
        add.findViewById(R.id.vAreaCode).performClick();
        // The intent is kept so the country list's result can be paired with it below.
        Intent pick = nextStarted("country codes");
        CountryCodeActivity countries = open(CountryCodeActivity.class, pick);
        RecyclerView rows = countries.findViewById(R.id.rvBase);
        StubHost.await("country list", () -> rowWith(rows, "+852") != null);
        StubHost.png(countries, "account_country_codes");
        rowWith(rows, "+852").performClick();
        assertTrue(countries.isFinishing());
        // Robolectric doesn't pass results between activities on its own, so the country list's
        // result code and intent are handed to the add screen as if it had returned.
        shadowOf(add).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("+852", ((TextView) add.findViewById(R.id.tvAreaCode)).getText().toString());

        type(add, R.id.etAccount, "55505678");
        type(add, R.id.etPassword, "second12");
        StubHost.png(add, "account_add");
        add.findViewById(R.id.tvLogin).performClick();
        // The second account counts as added once the saved login list holds two entries.
        StubHost.await("second account added", () -> LoginHelper.getAllLoginBean().size() == 2);
        // Adding an account keeps the first user current; switching is a separate step.
        assertEquals("still the first user", first.get("userId").getAsString(), UserHelper.getUserId());
    }

    @Test
    public void theAddAccountScreensForgottenPasswordLinkOpensThePasswordRecovery() {
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        add.findViewById(R.id.tvForgetPassword).performClick();
        // The tapped link's intent is taken first; the router call then opens the login screen's
        // recovery link so the two URLs can be compared.
        Intent tapped = nextStarted("forgotten password");
        MainRouter.gotoForgetPassword(add); // as the login screen's link opens it
        assertEquals(nextStarted("password recovery").getStringExtra("URL"), tapped.getStringExtra("URL"));
    }

    @Test
    public void theCloudCountryListGivesThePickedCodeBack() {
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        CountryCodeCloudActivity.startActivity(add);
        CountryCodeCloudActivity countries = open(CountryCodeCloudActivity.class, nextStarted("cloud country codes"));
        RecyclerView rows = countries.findViewById(R.id.rvBase);
        StubHost.await("country list", () -> rowWith(rows, "+852") != null);
        StubHost.png(countries, "account_cloud_country_codes");
        rowWith(rows, "+852").performClick();
        assertTrue(countries.isFinishing());
        // The cloud list returns the code without the plus sign, in the phoneCode extra.
        assertEquals("852", shadowOf(countries).getResultIntent().getStringExtra("phoneCode"));
    }

    @Test
    public void theAccountListShowsAnAccountWhoseEmailHasNoAtSign() {
        JsonObject user = addUser("55508123", "noat1234", false);
        // The e-mail has no @, and the account list must still show the account's row.
        user.addProperty("email", "noat");
        login(openLogin(), "55508123", "noat1234");
        StubHost.await("login", UserHelper::isLogin);
        CheckAccountListActivity list = Robolectric.buildActivity(CheckAccountListActivity.class).setup().get();
        RecyclerView accounts = list.findViewById(R.id.rvBase);
        // The row is found by its userId text.
        StubHost.await("the account's row", () -> rowWith(accounts, user.get("userId").getAsString()) != null);
    }

    /** The settings page (a React Native page here) as the Me tab's settings row opens it; its native modules. */
    private ReactApplicationContext settingsPage() {
        main.restart().resume();
        for (MenuItem item : new ViewModelProvider(main.get()).get(UserViewModel.class).getOptions()) {
            // Titles hold string resource ids, so the item is matched by R.string.setting, and its
            // callback runs as a tap on that row would.
            if (item.getTitle().equals(R.string.setting)) {
                item.getCb().invoke();
            }
        }
        Intent page = nextStarted("settings page");
        assertEquals(RnPageConstans.SYSTEMSETTING, page.getStringExtra(NavigatorModule.REACT_SCREEN));
        // The React page is built so its native modules come up; the context is then read from the
        // app's React Native host.
        Robolectric.buildActivity(BaseReactActivity.class, page).setup();
        // The main screen is paused and stopped so that the settings page is in front.
        main.pause().stop();
        return ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    }

    @Test
    public void theSettingsPageOpensTheAccountListToAddAnAccountAndSwitch() {
        addUser("55506789", "first123", false);
        JsonObject second = addUser("55507890", "second12", false);
        login(openLogin(), "55506789", "first123");
        StubHost.await("first login", UserHelper::isLogin);

        // This is the NavigatorModule call that opens the account list.
        settingsPage().getNativeModule(NavigatorModule.class).startActivity("PAGE_ACCOUNT_LIST", "");
        ActivityController<InternalCheckAccountListActivity> list = Robolectric.buildActivity(InternalCheckAccountListActivity.class,
                nextStarted("account list")).setup();
        RecyclerView accounts = list.get().findViewById(R.id.rvBase);
        ((BaseQuickAdapter<?, ?>) accounts.getAdapter()).getFooterLayout().getChildAt(0).performClick();
        // The footer's first child of the list adapter is the add button, and its intent carries
        // the add-account flag.
        Intent adding = nextStarted("add-account login");
        assertTrue(adding.getBooleanExtra(InternalLoginSelectActivity.Companion.getACTION_ADD_ACCOUNT(), false));
        // The list is paused and stopped while the login screen is in front, then restarted to
        // show the new account.
        list.pause().stop();
        WealthLoginActivity add = open(WealthLoginActivity.class, adding);
        login(add, "55507890", "second12");
        StubHost.await("second account added", () -> LoginHelper.getAllLoginBean().size() == 2);

        list.restart().resume();
        StubHost.await("account list", () -> rowWith(accounts, second.get("userId").getAsString()) != null);
        StubHost.png(list.get(), "account_list");
        assertEquals("only the current account is in use", 1, shownInUse(accounts));
        // Tapping another account's row switches to it and closes the list.
        rowWith(accounts, second.get("userId").getAsString()).performClick();
        assertEquals(second.get("userId").getAsString(), UserHelper.getUserId());
        assertTrue("the list closes on the switch", list.get().isFinishing());
        main.restart().resume();
        // Me reads the user from the userId LiveData in CoreConstants.
        StubHost.await("Me shows the second user", () -> second.get("userId").getAsString().equals(CoreConstants.INSTANCE.getUserId().getValue()));
        StubHost.png(main.get(), "account_me_switched");
    }

    @Test
    public void thePushRegistrationIdGoesToTheStandInAtTheStartTheLoginAndTheLogout() {
        JsonObject user = addUser("55510502", "push1234", false);
        // userId is overwritten with 10502 so the asserts can use a fixed id; the value from
        // nextId is discarded.
        user.addProperty("userId", 10502);
        // A first start, logged out (an earlier test's login outlives its app in UserHelper's statics, and its app on this
        // device, the same id, left the device with its user).
        UserHelper.clearUserInfo();
        // A device record left by an earlier test is removed, so the first registration starts
        // with none.
        server.store.array("devices").remove(device());
        try {
            // The start: once the agreement is taken, the splash registers the push service, whose id the app sends logged out.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Drains the looper so the agreement dialog is showing before it is captured and
            // tapped.
            shadowOf(Looper.getMainLooper()).idle();
            StubHost.png(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "push_start_agreement");
            StubHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok));
            // It waits for the app's config, then opens the main screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            // After the seven seconds the splash has started the main screen.
            assertEquals(MainActivity.class.getName(), nextStarted("the main screen").getComponent().getClassName());
            StubHost.await("the device's id at the stand-in", () -> device() != null);
            // Logged out, the device is kept with an empty userId.
            assertEquals("", device().get("userId").getAsString());
            assertEquals("MOB", device().get("notificationPushPlatform").getAsString());
            StubHost.png(splash, "push_start_splash");
            // Logged in, the app sends it again: the stand-in keeps it with the user.
            WealthLoginActivity login = openLogin();
            login(login, "55510502", "push1234");
            // later moves the clock 100 ms on each poll, because the app sends the id a short
            // while after login, and it always returns true so the check goes on.
            StubHost.await("the device kept with the user", () -> later() && "10502".equals(device().get("userId").getAsString()));
            StubHost.png(login, "push_login");
            // Logged out (the settings page), it goes back to no user.
            settingsPage().getNativeModule(UserModule.class).logout();
            StubHost.await("the device kept with no user", () -> later() && "".equals(device().get("userId").getAsString()));
            StubHost.png(open(LoginActivity.class, nextStarted("login after logout")), "push_logged_out");
        } finally {
            // Removes the test's user and device record even if the test failed.
            server.store.array("users").remove(user);
            server.store.array("devices").remove(device());
        }
    }

    /** Moves the main looper's clock on a little (the app sends the id a moment after a login or logout); true. */
    private static boolean later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    /** The stand-in's record of this device's push registration id, or null. */
    private JsonObject device() {
        // The record is keyed by Constants.PUSH_ID, the registration id this device uses.
        return server.store.find("devices", "deviceToken", Constants.PUSH_ID);
    }

    @Test
    public void theSettingsPageLogsOutAtTheStandIn() {
        addUser("55508901", "leave123", false);
        login(openLogin(), "55508901", "leave123");
        StubHost.await("login", UserHelper::isLogin);
        // The token is saved first, because logout clears it and the server's sessions are keyed
        // by it.
        String token = UserHelper.getToken();

        settingsPage().getNativeModule(UserModule.class).logout();
        // The local logout takes effect at once, while the server's session ends asynchronously.
        assertFalse(UserHelper.isLogin());
        StubHost.await("logout at the stand-in", () -> !server.sessions.containsKey(token));
        LoginActivity relogin = open(LoginActivity.class, nextStarted("login after logout"));
        // Logged out, the app asks for the chat config again and gets a guest's (no chat account).
        StubHost.await("a guest's chat config", () -> IMHelp.Companion.getREMOTE_CONFIG() != null && IMHelp.Companion.getREMOTE_CONFIG().getImAccount() == null);
        assertEquals("no error reached the user", 0, ShadowToast.shownToastCount());
        StubHost.png(relogin, "account_logged_out");
    }
}
