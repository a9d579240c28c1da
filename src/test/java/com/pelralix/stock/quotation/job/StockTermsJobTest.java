/*
 * Drives two detail pages in Robolectric against the in-process server and its shared store. One
 * test opens the HK stock page, waits for its panel fragment, then checks the leverage tag, the
 * lending check and the toast the tag gives. The other test fixes the server clock, adds its own
 * OTC security to the store and waits for the page's buy button to show the pre-market label.
 * After each test, closePages closes every page, clears the clock property and takes the security
 * back out, so later tests see neither.
 */
package com.pelralix.stock.quotation.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.activity.InternalIndividualOTCActivity;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;
import com.pelralix.stock.quotation.fragment.InternalSimpleStockPanalFragment;
import com.pelralix.stock.trade.StubTrader;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/**
 * The broker's terms on a detail page: an account holder sees the stock's leverage from margins.json (1 / (1 - loanRatio)) and
 * gets its lending status; a US OTC page follows the OTC market's session by the stand-in's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StockTermsJobTest {

    /** This test's own OTC security, in the store while it runs. */
    private static final JsonObject OTC = JsonParser.parseString("{\"market\":\"US\",\"code\":\"PLXTF\",\"name\":\"Pelralix Terms\",\"type\":\"otc\","
            + "\"currency\":\"USD\",\"lotSize\":1,\"last\":8.4,\"prevClose\":8.1,\"open\":8.2,\"high\":8.6,\"low\":7.9,\"volume\":95000,\"turnover\":790000}").getAsJsonObject();

    @Rule
    public TestRule user = StubTrader.user(false);

    @After
    public void closePages() {
        MarketUser.closeAll();
        // Clearing the property puts later tests back on the server's normal clock.
        System.clearProperty("stubserver.clock");
        Store store = StubHost.server().store;
        synchronized (store) {
            // The leverage test never adds OTC; JsonArray.remove returns false when the element is
            // absent, so this cleanup is harmless there.
            store.array("stocks").remove(OTC);
        }
    }

    /**
     * Searches depth first and returns a fragment of the type only once its view exists, so a
     * caller can read views from it. Children are searched only in added fragments. Returns null
     * when nothing matches, which lets await poll on it.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void detailPageShowsTheStocksLeverageAndLendingStatus() {
        Activity from = MarketUser.open(Activity.class).get();
        IndividualRouter.jumpToIndividual(from, "00700.HK", "TENCENT", 101);
        InternalIndividualStockActivity page = MarketUser.open(InternalIndividualStockActivity.class, shadowOf(from).getNextStartedActivity()).get();
        MarketUser.await("the panel", () -> find(page.getSupportFragmentManager(), InternalSimpleStockPanalFragment.class) != null);
        // The await's lambda keeps nothing, so the panel is looked up again now that it is known
        // to be there.
        InternalSimpleStockPanalFragment panel = find(page.getSupportFragmentManager(), InternalSimpleStockPanalFragment.class);
        TextView level = panel.requireView().findViewById(R.id.tvLevel);
        // margins.json: TENCENT's loan ratio 0.7, leverage 1 / 0.3.
        MarketUser.await("the leverage tag", () -> level.getVisibility() == View.VISIBLE);
        MarketUser.await("the lending check", () -> panel.getMPanelPresenter().showCGSX.getValue() != null);
        assertTrue(panel.getMPanelPresenter().showCGSX.getValue());
        StubHost.png(page, "market-detail-leverage");
        // Tapping the tag makes the panel show its leverage toast.
        level.performClick();
        // The tip shows the leverage to two decimals: loan ratio 0.7 gives 1 / (1 - 0.7) = 3.333…,
        // which reads "3.33".
        assertEquals(ResourceHelper.getString(R.string.leve_tip, "3.33"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otcPageFollowsTheOtcSession() {
        // A Tuesday before New York's opening: the OTC market's pre-market session.
        System.setProperty("stubserver.clock", "2026-12-15T08:00:00-05:00");
        // The clock must be set before the page opens, so the session it reads is pre-market. The
        // stocks array changes under the store's lock.
        Store store = StubHost.server().store;
        synchronized (store) {
            store.array("stocks").add(OTC);
        }
        Activity from = MarketUser.open(Activity.class).get();
        InternalIndividualOTCActivity.Companion.startActivity(from, "PLXTF.US", "Pelralix Terms", 160);
        InternalIndividualOTCActivity page = MarketUser.open(InternalIndividualOTCActivity.class, shadowOf(from).getNextStartedActivity()).get();
        Button buy = page.findViewById(R.id.tvBuyFast);
        // getText returns a CharSequence that may not be a String, so contentEquals compares the
        // characters where equals would fail.
        MarketUser.await("the pre-market buttons", () -> ResourceHelper.getString(R.string.pre_market_buy).contentEquals(buy.getText()));
        StubHost.png(page, "market-otc-pre-market");
    }
}
