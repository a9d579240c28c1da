/*
 * Opens the two Explore "more" pages the way a block header would, through each activity's
 * Companion.startActivity, then builds the captured Intent as a real activity under HostApp.
 * StubHost.server() gives the local server whose store supplies stock rows and daily bars.
 * StubHost.await polls until the page's RecyclerView holds more than its header row. The expected
 * order is worked out separately from the same store, so a wrong sort on the page shows as a
 * mismatch. Hong Kong stocks are ranked by turnover, highest first, or by last price over a value
 * from their first bar. Screenshots are taken with StubHost.png at each stage.
 */
package com.pelralix.stock.explore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Explore: a rank block's "more" list and the half-year ranking, ranked by the stand-in from the store; a row opens the stock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreRankTest {

    @Test
    public void mostTradedRanksTheStoreAndARowOpensTheStock() {
        // Called before any page is built, so the store and server exist when the list first
        // requests rows.
        StubHost.server();
        // What ExploreTitleView's "more" does for a block.
        android.app.Activity opener = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The block name picks the ranking; MarketType.US is passed, yet the first row is checked
        // against Hong Kong stocks from the store.
        ExploreInternalStockListActivity.Companion.startActivity(opener, "STOCK_HOT", "Most traded today", MarketType.US, 0, false);
        // getNextStartedActivity pops the intent the opener recorded, so the list is built with
        // exactly those extras.
        Intent intent = shadowOf(opener).getNextStartedActivity();
        ExploreInternalStockListActivity list = Robolectric.buildActivity(ExploreInternalStockListActivity.class, intent).setup().get();
        List<String> expected = hkStocksByTurnover();
        // Rows arrive asynchronously; a child count above 1 means at least one data row past the
        // header, and shown is checked for null first because the adapter may not be set yet.
        StubHost.await("ranked rows", () -> shown(list.getWindow().getDecorView()) != null
                && shown(list.getWindow().getDecorView()).getChildCount() > 1);
        RecyclerView ranked = shown(list.getWindow().getDecorView());
        StubHost.png(list, "explore_rank_more");
        // Row 0 is the list's header.
        assertEquals(expected.get(0), ((TextView) ranked.getChildAt(1).findViewById(R.id.tvAssetId)).getText().toString());
        // The click is expected to start the stock page from the list activity, so the intent is
        // read from the list's shadow rather than the opener's.
        ranked.getChildAt(1).performClick();
        Intent stock = shadowOf(list).getNextStartedActivity();
        assertEquals(InternalIndividualStockActivity.class.getName(), stock.getComponent().getClassName());
    }

    @Test
    public void halfYearRankingListsEachMarketByItsBars() {
        StubHost.server();
        // What ExploreTitleView's "more" does for the half-year block.
        android.app.Activity opener = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // HALF_YEAR_INCREASE_RANK opens on the gainers' list; the losers' list is reached later
        // through tvSubTitle2.
        ExploreHalfYearRankStockListActivity.Companion.startActivity(opener, "HALF_YEAR_INCREASE_RANK", "Half-year gainers", MarketType.US, 0, false);
        ExploreHalfYearRankStockListActivity list = Robolectric.buildActivity(ExploreHalfYearRankStockListActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().get();
        StubHost.await("half-year rows", () -> shown(list.getWindow().getDecorView()) != null
                && shown(list.getWindow().getDecorView()).getChildCount() > 1);
        StubHost.png(list, "explore_half_year");
        // The shown page is Hong Kong's: its best gainer since the first of its daily bars comes first.
        List<JsonObject> hk = new ArrayList<>();
        for (JsonObject s : StubHost.server().store.all("stocks", "market", "HK")) {
            // Only entries typed "stock" are ranked, matching the filter used by
            // hkStocksByTurnover.
            if ("stock".equals(s.get("type").getAsString())) {
                hk.add(s);
            }
        }
        // Ascending by ratio, so the last element is the top gainer and the first the worst loser;
        // a stock at 12 with a first-bar value of 10 scores 1.2 and ranks above one at 9 against
        // 10, which scores 0.9.
        hk.sort(Comparator.comparingDouble(ExploreRankTest::halfYear));
        assertEquals(hk.get(hk.size() - 1).get("name").getAsString(), firstName(list));
        // The losers' list: the worst first.
        list.findViewById(R.id.tvSubTitle2).performClick();
        // Waits on the name itself because switching lists reloads the rows asynchronously.
        StubHost.await("losers", () -> hk.get(0).get("name").getAsString().equals(firstName(list)));
        StubHost.png(list, "explore_half_year_losers");
    }

    /** The name on the shown list's first row (row 0 is its header). */
    private static String firstName(android.app.Activity list) {
        RecyclerView ranked = shown(list.getWindow().getDecorView());
        // Returns null while the list is absent or holds only its header, which keeps the await
        // predicates polling instead of throwing.
        return ranked == null || ranked.getChildCount() < 2 ? null : ((TextView) ranked.getChildAt(1).findViewById(R.id.tvAssetId)).getText().toString();
    }

    private static double halfYear(JsonObject stock) {
        // Bars are keyed by the stock code plus ".HK", and each bar is itself a JSON array.
        com.google.gson.JsonArray bars = StubHost.server().store.object("bars").getAsJsonArray(stock.get("code").getAsString() + ".HK");
        // Divides the last price by the value at index 4 of the earliest bar; 12.0 over 10.0 gives
        // 1.2.
        return stock.get("last").getAsDouble() / bars.get(0).getAsJsonArray().get(4).getAsDouble();
    }

    private static List<String> hkStocksByTurnover() {
        List<JsonObject> hk = new ArrayList<>();
        for (JsonObject s : StubHost.server().store.all("stocks", "market", "HK")) {
            if ("stock".equals(s.get("type").getAsString())) {
                hk.add(s);
            }
        }
        // Highest turnover first; stocks with equal turnover keep their store order because
        // List.sort is stable.
        hk.sort(Comparator.comparingDouble((JsonObject s) -> s.get("turnover").getAsDouble()).reversed());
        List<String> names = new ArrayList<>();
        // Only names are kept, since tvAssetId on each row is what gets compared.
        hk.forEach(s -> names.add(s.get("name").getAsString()));
        return names;
    }

    /** The RecyclerView of the page on screen. */
    private static RecyclerView shown(android.view.View view) {
        // Depth-first search in which the first RecyclerView that is shown and already has an
        // adapter wins, so lists that are hidden or not yet set up are skipped.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shown(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Views that are neither a matching list nor a group end the branch with null.
        return null;
    }
}
