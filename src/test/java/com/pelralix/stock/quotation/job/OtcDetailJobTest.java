/*
 * Opens an OTC security's detail page for the logged-in trade user. It checks the quote currency,
 * the chip overview and its chip-distribution page, the holding row and the sell shortcut, and,
 * under the BABI app type, repricing an open order from its row. The tests add their own security
 * (OTC) and holding (HELD) to the server store's JSON arrays while holding the store's lock.
 * closePages closes the pages, clears the user and removes those entries after every test. Gson's
 * JsonArray.remove finds entries by equal content, and removing one a test never added, such as
 * HELD in the second test, is a no-op.
 */
package com.pelralix.stock.quotation.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.constant.LocalSetting;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.quotation.activity.ChipDetailActivity;
import com.pelralix.stock.quotation.activity.InternalIndividualOTCActivity;
import com.pelralix.stock.main.widget.dialog.ChangeOrderDialog;
import com.pelralix.stock.trade.StubTrader;
import com.pelralix.stock.trade.adapter.OtcMergeOpenOrderSingleStockAdapter;
import com.pelralix.stock.trade.net.TradeRetrofit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** A US OTC security's detail page (sub-type 160) with its chip overview, whose "More" opens the chip distribution (ChipDetailActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtcDetailJobTest {

    /** This test's own security, in the store while it runs. */
    private static final JsonObject OTC = JsonParser.parseString("{\"market\":\"US\",\"code\":\"PLXOF\",\"name\":\"Pelralix OTC\",\"type\":\"otc\","
            + "\"currency\":\"USD\",\"lotSize\":1,\"last\":12.4,\"prevClose\":12.1,\"open\":12.2,\"high\":12.6,\"low\":11.9,\"volume\":185000,\"turnover\":2290000}").getAsJsonObject();

    /** The logged-in user's holding of it, in the store while the test runs. */
    private static final JsonObject HELD = JsonParser.parseString("{\"market\":\"US\",\"code\":\"PLXOF\",\"qty\":50,\"costPrice\":11.8}").getAsJsonObject();

    /**
     * Closes pages before clearing the user and restoring the store, so no open page is still
     * reading either of them during cleanup.
     */
    @After
    public void closePages() {
        MarketUser.closeAll();
        UserHelper.clearUserInfo();
        Store store = StubHost.server().store;
        // Holds the store's monitor, the same one the tests hold when adding.
        synchronized (store) {
            store.array("stocks").remove(OTC);
            account(store).getAsJsonArray("positions").remove(HELD);
        }
    }

    /**
     * Takes the first account whose userId is StubTrader.USER_ID; get(0) throws if the store has
     * none.
     */
    private static JsonObject account(Store store) {
        return store.all("accounts", "userId", StubTrader.USER_ID).get(0);
    }

    @Test
    public void otcPageChipsAndTheirDetail() {
        // The trade user, whose fund account the page's holdings part asks for.
        StubTrader.logIn();
        // The security and holding go into the store before the page opens, so the page's first
        // requests find them.
        Store store = StubHost.server().store;
        synchronized (store) {
            store.array("stocks").add(OTC);
            account(store).getAsJsonArray("positions").add(HELD);
        }
        Activity from = MarketUser.open(Activity.class).get();
        // As with the router, the companion's startActivity only records the intent on from's
        // shadow.
        InternalIndividualOTCActivity.Companion.startActivity(from, "PLXOF.US", "Pelralix OTC", 160);
        InternalIndividualOTCActivity page = MarketUser.open(InternalIndividualOTCActivity.class, shadowOf(from).getNextStartedActivity()).get();
        // The panel names the quote currency.
        TextView coin = page.findViewById(R.id.tvCoin);
        MarketUser.await("quote currency", () -> coin.getText().length() > 0);
        // The expected text is built the way the page builds it: otc_hqhb around the US currency
        // name.
        assertEquals(page.getString(R.string.otc_hqhb, page.getString(MarketHelper.getMarketCurrencyNameResId(MarketType.US))), coin.getText().toString());
        StubHost.png(page, "market3-otc-panel");
        View overview = page.findViewById(R.id.flChipOverview);
        // Only digits and dots match, so empty text or a placeholder such as "--" keeps the wait
        // going until a real value is shown.
        MarketUser.await("chip overview", () -> overview.findViewById(R.id.tvCBValue) != null
                && ((TextView) overview.findViewById(R.id.tvCBValue)).getText().toString().matches("[0-9.]+"));
        StubHost.png(page, "market3-otc-detail-top");
        NestedScrollView scroll = page.findViewById(R.id.sv);
        scroll.scrollTo(0, overview.getTop());
        StubHost.png(page, "market3-otc-detail");
        // A logged-in user's part of positions and open orders, under the order book: the user's holding of it.
        View person = page.findViewById(R.id.flPersonOrder);
        // rvList is checked for null because the person part fills its content after the page
        // starts.
        MarketUser.await("the holding", () -> person.findViewById(R.id.rvList) != null && ((RecyclerView) person.findViewById(R.id.rvList)).getChildCount() > 0);
        assertEquals("PLXOF.US", ((TextView) ((RecyclerView) person.findViewById(R.id.rvList)).getChildAt(0).findViewById(R.id.tvCode)).getText().toString());
        // Scrolled above the buy and sell bar that floats at the page's foot.
        View bar = page.findViewById(R.id.flBuyAndSellActivity);
        // The rectangle is extended downward by the bar's height, so the part ends above the
        // floating bar. For example, a part 400 px tall and a bar 120 px tall ask for 520 px.
        person.requestRectangleOnScreen(new android.graphics.Rect(0, 0, person.getWidth(), person.getHeight() + bar.getHeight()), true);
        StubHost.png(page, "market3-otc-person");
        // The buy and sell bar under the page: its Sell opens the trade page on the sell side.
        StubHost.tap(page.findViewById(R.id.tvSellFast));
        Intent trade = shadowOf(page).getNextStartedActivity();
        assertEquals("PLXOF.US", trade.getStringExtra("ASSET_ID"));
        // -1 is the default when the extra is missing, so an intent without ENTRUST_TYPE fails
        // this check.
        assertEquals(EntrustType.SELL.getType(), trade.getIntExtra("ENTRUST_TYPE", -1));

        overview.findViewById(R.id.tvMore).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals("PLXOF.US", intent.getStringExtra("ASSET_ID"));
        ChipDetailActivity chips = MarketUser.open(ChipDetailActivity.class, intent).get();
        MarketUser.await("chip distribution", () -> {
            // The chart counts as loaded only once it holds data with at least one entry.
            Chart<?> chart = chips.findViewById(R.id.hbc);
            return chart.getData() != null && chart.getData().getEntryCount() > 0;
        });
        TextView cost = chips.findViewById(R.id.tvPJCBValue);
        MarketUser.await("average cost", () -> cost.getText().toString().matches("[0-9.]+"));
        StubHost.png(chips, "market3-chips");
    }

    @Test
    public void babiOpenOtcOrderIsRepricedFromItsRow() {
        // The BABI build, where the row's Modify opens the change sheet for any open order.
        LocalSetting setting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        setting.setAppType("BABI");
        StubTrader.logIn();
        StubTrader.unlockTrading();
        Store store = StubHost.server().store;
        synchronized (store) {
            store.array("stocks").add(OTC);
        }
        // The order is placed before the page opens; its number identifies it in the store check
        // and in the cleanup.
        String number = StubTrader.place("PLXOF.US", EntrustType.BUY, 12.0, 10);
        try {
            Activity from = MarketUser.open(Activity.class).get();
            InternalIndividualOTCActivity.Companion.startActivity(from, "PLXOF.US", "Pelralix OTC", 160);
            InternalIndividualOTCActivity page = MarketUser.open(InternalIndividualOTCActivity.class, shadowOf(from).getNextStartedActivity()).get();
            View person = page.findViewById(R.id.flPersonOrder);
            MarketUser.await("the open-orders tab", () -> person.findViewById(R.id.tvTabGD) != null && person.findViewById(R.id.tvTabGD).isShown());
            person.requestRectangleOnScreen(new android.graphics.Rect(0, 0, person.getWidth(), person.getHeight()), true);
            StubTrader.frame();
            StubHost.tap(person.findViewById(R.id.tvTabGD));
            RecyclerView rows = person.findViewById(R.id.rvList);
            // The adapter type shows that the open-orders list has replaced the holdings list, and
            // exactly one child is this test's order.
            MarketUser.await("the open order's row", () -> rows.getAdapter() instanceof OtcMergeOpenOrderSingleStockAdapter && rows.getChildCount() == 1);
            StubTrader.frame();
            View row = rows.getChildAt(0);
            assertEquals("PLXOF.US", ((TextView) row.findViewById(R.id.tvCode)).getText().toString());
            // Modify sits under the row's figures: brought on screen, above the page's buy and sell bar, as a finger scrolls to it.
            View modify = row.findViewById(R.id.tvGD);
            int bar = page.findViewById(R.id.flBuyAndSellActivity).getHeight();
            // Extended by the bar's height, as in the first test, so Modify ends up above the
            // floating bar instead of under it.
            modify.requestRectangleOnScreen(new android.graphics.Rect(0, 0, modify.getWidth(), modify.getHeight() + bar), true);
            StubTrader.frame();
            StubHost.png(page, "market3-otc-open-order");
            StubHost.tap(modify);
            // The latest dialog must be a ChangeOrderDialog and showing; any earlier dialog does
            // not satisfy the wait.
            MarketUser.await("the change sheet", () -> ShadowDialog.getLatestDialog() instanceof ChangeOrderDialog && ShadowDialog.getLatestDialog().isShowing());
            Dialog change = ShadowDialog.getLatestDialog();
            StubTrader.frame();
            TextView price = change.findViewById(R.id.tvPriceAfterChange);
            String before = price.getText().toString();
            StubHost.tap(change.findViewById(R.id.ivPlus));
            String after = price.getText().toString();
            // Compared as numbers, not strings, so "12" and "12.00" are equal and only a real rise
            // passes.
            assertTrue(before + " -> " + after, Double.parseDouble(after) > Double.parseDouble(before));
            StubTrader.png(change, "market3-otc-change-order");
            // The sheet's own OK, under the order.
            StubHost.tap(change.findViewById(R.id.llDialogBottom).findViewById(R.id.tvPositive));
            // Exact equality: the store must hold the same double that the sheet's text parses to.
            MarketUser.await("the new price in the store", () -> StubTrader.order(number).get("entrustPrice").getAsDouble() == Double.parseDouble(after));
        } finally {
            // The pages close in the build that opened them.
            MarketUser.closeAll();
            // Restored after closeAll, so the pages are destroyed while the BABI setting they
            // opened under still holds.
            setting.setAppType(appType);
            // Cancels with the order's number and the quantity 10 and price 12.0 it was placed
            // with; blockingGet waits for the reply before the store cleanup.
            TradeRetrofit.getInstance().cancelOrder(number, "US", "PLXOF.US", 10, 12.0, null, "", null, "").blockingGet();
            synchronized (store) {
                // Removes the order's entry by entrustNumber so later tests do not list it among
                // open orders.
                store.array("orders").asList().removeIf(e -> number.equals(e.getAsJsonObject().get("entrustNumber").getAsString()));
            }
        }
    }
}
