/*
 * Robolectric test of the quick-trade drawer, hosted on a bare FragmentActivity, with the stub
 * server's clock pinned by a system property around each test. The test seeds the reminders'
 * maximum, fills in price and amount, and taps the trade button. It then drives the trade-password
 * sheet: a wrong password must leave the server's orders unchanged, and the right one must add one
 * order whose result text the drawer then shows. The helpers read the server's orders and the
 * latest dialog, so each check depends on the taps and awaits before it.
 */
package com.pelralix.stock.trade.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.OrderType;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog;
import com.pelralix.stock.trade.StubTrader;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The stock page's quick-trade drawer (TradeDrawerFragment) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TradeDrawerTest {

    @Rule
    public final TestRule user = StubTrader.user(false);
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setClock() {
        // The value is shared with TradeEntryTest and cleared after each test, so other tests run
        // on the server's usual clock.
        System.setProperty("stubserver.clock", TradeEntryTest.CLOCK);
    }

    @After
    public void clearClock() {
        System.clearProperty("stubserver.clock");
    }

    /**
     * The user's orders as the server's store holds them; comparing their count before and after a
     * password shows whether an order was placed.
     */
    private List<JsonObject> orders() {
        return StubHost.server().store.all("orders", "userId", StubTrader.USER_ID);
    }

    private static BottomTradePasswordDialog passwordDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message names the dialog actually found, so a failure shows what appeared in place
        // of the password sheet.
        assertTrue("the trade password is asked for, not " + dialog, dialog instanceof BottomTradePasswordDialog && dialog.isShowing());
        return (BottomTradePasswordDialog) dialog;
    }

    @Test
    public void drawerAsksTheTradePasswordCountsTheReminderAndPlacesALimitBuy() throws InterruptedException {
        // The reminders' maximum as SplashActivity keeps the server's tradePwdShowCount.
        SpHelper.putCommonString("TRADE_PWD_SHOW_COUNT_MAX", StubHost.server().store.object("sysconfig").get("tradePwdShowCount").getAsString());
        // The count so far came with the user at login (the app's default, 100, would keep the reminder off).
        assertEquals(StubTrader.account().get("tradePwdRemindedCount").getAsInt(), (int) UserHelper.getTradePwdShowCount());
        int reminded = StubTrader.account().get("tradePwdRemindedCount").getAsInt();
        // The buy drawer as IndividualActivity.initMinorFragment places it (a limit order outside the auction).
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup, so the activity's views are created under the app theme.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity host = controller.setup().get();
        TradeDrawerFragment drawer = TradeDrawerFragment.newInstance("00700.HK", "TENCENT", StockSubType.STOCK_TYPE_MAIN,
                EntrustType.BUY.getType(), "HK", OrderType.LIMIT_PRICE);
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, drawer, ".trade.fragment.TradeDrawerFragment_buy").commitNow();
        StubHost.quiet();
        StubTrader.frame();
        StubHost.png(host, "trade_drawer_buy");

        ((EditText) drawer.requireView().findViewById(R.id.etPrice)).setText("388.6");
        ((EditText) drawer.requireView().findViewById(R.id.etAmount)).setText("100");
        Thread.sleep(850); // the trade button takes one click in 800 ms (ClickUtils)
        drawer.requireView().findViewById(R.id.btnTrade).performClick();
        // One tap on trade counts one more reminder, which the test expects both in UserHelper and
        // in the server's account.
        StubHost.await("the reminder count", () -> UserHelper.getTradePwdShowCount() == reminded + 1);
        assertEquals(reminded + 1, StubTrader.account().get("tradePwdRemindedCount").getAsInt());

        int ordersBefore = orders().size();
        StubTrader.typeOnKeys(passwordDialog(), "111111");
        StubHost.await("the wrong password's answer", () -> app.getString(R.string.trade_password_error).equals(ShadowToast.getTextOfLatestToast()));
        // The wrong password adds no order.
        assertEquals(ordersBefore, orders().size());

        Thread.sleep(850);
        drawer.requireView().findViewById(R.id.btnTrade).performClick();
        BottomTradePasswordDialog password = passwordDialog();
        // The password is typed in two parts, so the screenshot shows the sheet partly filled; the
        // test waits for the order only after the last key.
        StubTrader.typeOnKeys(password, "13579");
        StubTrader.png(password, "trade_drawer_password");
        StubTrader.typeOnKeys(password, "0");
        StubHost.await("the order", () -> orders().size() == ordersBefore + 1);
        // The new order is read at the first position past the orders counted before the password.
        JsonObject order = orders().get(ordersBefore);
        assertEquals("00700.HK", order.get("stockCode").getAsString());
        assertEquals(100, order.get("entrustAmount").getAsInt());
        // The order's detail (filled at the last price: entrust status 8) gets the app's text for it.
        TextView result = drawer.requireView().findViewById(R.id.tvExecRes);
        StubHost.await("the order's detail", () -> app.getString(R.string.place_order_success_tip1).equals(result.getText().toString()));
        // The result row ends the drawer's scrolling page: scrolled down to it as the user would.
        android.view.View page = result;
        // Walks up from the result text to the enclosing ScrollView that holds the drawer's page.
        while (!(page instanceof android.widget.ScrollView)) {
            page = (android.view.View) page.getParent();
        }
        // Scrolling by the content's full height reaches the bottom, since ScrollView clamps the
        // scroll to its range.
        page.scrollTo(0, ((android.widget.ScrollView) page).getChildAt(0).getHeight());
        StubTrader.frame();
        StubHost.png(host, "trade_drawer_placed");
    }
}
