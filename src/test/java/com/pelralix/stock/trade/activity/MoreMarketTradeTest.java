/*
 * Drives an other-market buy through MoreMarketTradeActivity while trading is still locked. Login
 * happens in @Before without any unlock, and @After trims the store's more_markets orders and
 * restores USD cash to what they were before the test. The page is reached through a push page
 * key, filled in through view-model events, and submitted through the confirm sheet's Compose OK
 * button. The order only reaches the store after the trade password is typed. The Compose helpers
 * search the semantics tree, because those buttons are not ordinary views.
 */
package com.pelralix.stock.trade.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog;
import com.pelralix.stock.push.PushEntry;
import com.pelralix.stock.push.PushHelp;
import com.pelralix.stock.trade.StubTrader;
import com.pelralix.stock.trade.bean.sealed.TradeUiEvent;
import com.pelralix.stock.trade.viewModel.MoreMarketTradeViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Other-market trade (MoreMarketTradeActivity over MoreMarketTradeService) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreMarketTradeTest {

    private int ordersBefore;
    private double usdBefore;

    @Before
    public void logIn() {
        // These are the same steps StubTrader.user takes, minus unlockTrading, so the order first
        // goes out without a trade token.
        Toaster.init(RuntimeEnvironment.getApplication());
        StubHost.server();
        StubTrader.logIn();
        ordersBefore = StubHost.server().store.object("more_markets").getAsJsonArray("orders").size();
        usdBefore = StubTrader.cash("USD");
    }

    /** Takes back the order placed and the USD it held, so later tests' open orders and buying power do not see them. */
    @After
    public void logOut() {
        UserHelper.clearUserInfo();
        synchronized (StubHost.server().store) {
            JsonArray orders = StubHost.server().store.object("more_markets").getAsJsonArray("orders");
            // Orders are removed at index ordersBefore until the array is back to its old size,
            // which relies on new orders being appended at the end.
            while (orders.size() > ordersBefore) {
                orders.remove(ordersBefore);
            }
            StubTrader.account().getAsJsonObject("cash").addProperty("USD", usdBefore);
        }
    }

    /** Clicks the Compose node under ROOT that has a click action and shows TEXT. */
    private static boolean click(View root, String text) {
        // A Compose host view exposes its semantics, and the unmerged tree keeps each text on its
        // own node.
        if (root instanceof ViewRootForTest) {
            return click(((ViewRootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        }
        // Other views are searched child by child, and the search stops at the first click that is
        // made.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean click(SemanticsNode node, String text) {
        // Children are tried before the node itself, so the innermost clickable node showing TEXT
        // is clicked rather than a clickable ancestor that contains it.
        for (SemanticsNode child : node.getChildren()) {
            if (click(child, text)) {
                return true;
            }
        }
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && shows(node, text)) {
            // The node's click action is invoked directly, without a simulated touch.
            node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            return true;
        }
        return false;
    }

    private static boolean shows(SemanticsNode node, String text) {
        // Only exact matches count, either on the node's own text or on any descendant's text.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (s.getText().equals(text)) {
                    return true;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (shows(child, text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first DialogFragment whose dialog is showing, or null if none is.
     */
    private static DialogFragment sheet(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void japanBuyFromThePushPageKeyIsPaidInUsdAtTheStoresRate() throws InterruptedException {
        // The intent that PushHelp starts is read back through this activity's shadow.
        FragmentActivity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Map<String, Object> params = new HashMap<>();
        params.put(MoreMarketTradeActivity.KEY_MARKET, "JP");
        PushHelp.INSTANCE.openWithPageKey(PushEntry.Companion.getPAGE_TYPE_PAGE_KEY(), PushHelp.PK_MORE_MARKET_TRADE, params);
        Intent intent = shadowOf(top).getNextStartedActivity();
        MoreMarketTradeActivity activity = Robolectric.buildActivity(MoreMarketTradeActivity.class, intent).setup().get();
        MoreMarketTradeViewModel model = activity.getViewModel();
        // The estimate and the rate depend on the JP account data, so the test waits for it.
        StubHost.await("the JP account", () -> model.getUiState().getValue().getAccountData() != null);
        // JPY per USD from rates.json (HKD per unit): 7.8 / 0.052.
        assertEquals(150.0, model.getUiState().getValue().getAccountData().getReferenceRate(), 1e-9);
        assertEquals("JP", model.getUiState().getValue().getCurrentMarketInfo().getMarket());

        // These are the same events the page's fields send when the user types.
        model.onEvent(new TradeUiEvent.OnStockCodeChanged("7203"));
        model.onEvent(new TradeUiEvent.OnStockNameChanged("TOYOTA MOTOR"));
        model.onEvent(new TradeUiEvent.OnPriceChanged("2800"));
        model.onEvent(new TradeUiEvent.OnAmountChanged("300"));
        // Submit only becomes enabled once the page has computed its estimate from the price and
        // the amount.
        StubHost.await("the estimate", () -> model.getUiState().getValue().isSubmitEnabled());
        StubTrader.frame();
        StubHost.png(activity, "more_market_trade_jp");
        // USD is read before submitting, so the deduction made by the order can be checked.
        double usd = StubTrader.cash("USD");

        Thread.sleep(850); // the confirm sheet opens once in 800 ms (ClickUtils)
        model.onEvent(TradeUiEvent.OnSubmit.INSTANCE);
        StubHost.await("the confirm sheet", () -> sheet(activity) != null);
        Dialog confirm = sheet(activity).getDialog();
        StubTrader.png(confirm, "more_market_trade_confirm");
        // The wait is repeated before OK so that the click is not also swallowed within the
        // ClickUtils interval.
        Thread.sleep(850);
        // The click helper returns false when no clickable node shows OK, which fails the test
        // here.
        assertTrue(click(confirm.getWindow().getDecorView(), activity.getString(R.string.ok)));

        // Not unlocked: the stand-in refuses the order's "--" trade token (12), the app asks for the password and sends it again.
        StubHost.await("the trade password", () -> ShadowDialog.getLatestDialog() instanceof BottomTradePasswordDialog);
        Dialog password = ShadowDialog.getLatestDialog();
        // The order count is taken before the password is typed, because the order only lands
        // after the password is entered.
        JsonArray orders = StubHost.server().store.object("more_markets").getAsJsonArray("orders");
        int before = orders.size();
        // Five digits are typed first so that the PNG shows the sheet partly filled, and the last
        // key follows.
        StubTrader.typeOnKeys(password, "13579");
        StubTrader.png(password, "more_market_trade_password");
        StubTrader.typeOnKeys(password, "0");
        StubHost.await("the order", () -> orders.size() > before);
        // The newest order is the last one in the array.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("7203", order.get("stockCode").getAsString());
        assertEquals("BUY", order.get("entrustBs").getAsString());
        // 2800 JPY x 300 / 150 = 5600 USD.
        assertEquals(5600.0, order.get("estimatedBalance").getAsDouble(), 1e-9);
        // The 5600 USD that the order holds is taken from the cash counted before submitting.
        assertEquals(usd - 5600.0, StubTrader.cash("USD"), 1e-6);
        // After the order is placed, a result sheet replaces the confirm sheet.
        StubHost.await("the result sheet", () -> sheet(activity) != null);
        StubTrader.png(sheet(activity).getDialog(), "more_market_trade_submitted");
    }
}
