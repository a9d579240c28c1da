/*
 * Opens WithdrawActivity the way the app does, through its static startActivity called on a bare
 * launcher activity, and builds the page from the intent that launcher recorded. One test checks
 * that the page's content is a ReactRootView served by the application's ReactNativeHost. The
 * other logs a trader in through StubTrader and calls the page's native modules directly, as its
 * JavaScript would: user data, a trade password dialog, and a PDF link. The @After method clears
 * the user after each test so no login carries over.
 */
package com.pelralix.stock.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactRootView;
import com.pelralix.stock.HostApp;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.activity.PdfActivity;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog;
import com.pelralix.stock.rn.module.AppGlobal;
import com.pelralix.stock.rn.module.NavigatorModule;
import com.pelralix.stock.rn.module.UserModule;
import com.pelralix.stock.trade.StubTrader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The withdraw page is a React Native page: it opens through the React Native stand-in with the app's host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawActivityTest {

    @Test
    public void withdrawPageOpensItsComponentThroughTheAppsReactHost() {
        // The bare Activity exists only to start WithdrawActivity; shadowOf(top) then yields the
        // intent it started.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        WithdrawActivity.startActivity(top);
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ReactRootView);
        // The cast needs HostApp to be a ReactApplication; hasInstance being true shows the page
        // brought up the application's own host.
        assertTrue(((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().hasInstance());
        assertEquals(false, page.isFinishing());
        StubHost.png(page, "withdraw");
    }

    @After
    public void logOut() {
        UserHelper.clearUserInfo();
    }

    /** The native modules the page's JavaScript is handed do their work: the user, a trade password, a page to open. */
    @Test
    public void withdrawPagesNativeModulesAnswerForTheLoggedInUser() {
        // The server is started before StubTrader.logIn, which works against it.
        StubHost.server();
        StubTrader.logIn();
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        WithdrawActivity.startActivity(top);
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        ReactApplicationContext react = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getReactInstanceManager().getCurrentReactContext();
        // Confirms the modules below act for this page as the context's current activity.
        assertEquals(page, react.getCurrentActivity());

        UserModule user = react.getNativeModule(UserModule.class);
        JsonObject info = JsonParser.parseString(user.getUserInfo()).getAsJsonObject();
        // The fund account must come from the stored users record for StubTrader.USER_ID, not from
        // any other source.
        assertEquals(StubHost.server().store.find("users", "userId", StubTrader.USER_ID).get("fundAccount").getAsString(),
                info.get("fundAccount").getAsString());
        assertEquals(UserHelper.getToken(), user.getToken());

        // The page asks for the trade password (a withdrawal needs it): the stand-in's trade login gives the token.
        react.getNativeModule(AppGlobal.class).showPwdDialog();
        // The dialog appears asynchronously, so the test waits until the latest dialog is a
        // BottomTradePasswordDialog before typing into it.
        StubHost.await("the password dialog", () -> ShadowDialog.getLatestDialog() instanceof BottomTradePasswordDialog);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etPassword)).setText("135790");
        // Setting the password text is all the test does; the trade login then completes
        // asynchronously and isTradeLogin is polled.
        StubHost.await("trade login", UserHelper::isTradeLogin);
        // The module's trade token must equal the one StubTrader's account holds after that login.
        assertEquals(StubTrader.account().get("tradeToken").getAsString(), user.getTradeToken());

        String statement = "http://localhost:18080/pdf/statement-2024-05.pdf";
        // A .pdf URL passed to startWebActivity is expected to open PdfActivity, with the URL as
        // the url extra.
        react.getNativeModule(NavigatorModule.class).startWebActivity("Statement", statement, "", false);
        Intent pdf = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Earlier starts may still be queued on the application, so others are skipped; if no
        // PdfActivity start exists, pdf ends null and the next line fails.
        while (pdf != null && !PdfActivity.class.getName().equals(pdf.getComponent().getClassName())) {
            pdf = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(statement, pdf.getStringExtra("url"));
    }
}
