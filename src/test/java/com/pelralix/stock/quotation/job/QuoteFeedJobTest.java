package com.pelralix.stock.quotation.job;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.main.socket.fiu.FiuDatasourceClient;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.FeedServer;
import server.StubServer;

/**
 * Real-time quotes through the feed stand-in (stubs/server/FeedServer) from the screens: the feed
 * clients connect only while their market is open by the server's clock, so each test sets the
 * stand-in's clock (-Dstubserver.clock) to a weekday in that market's session. The pages
 * subscribe, show the pushed ticks of data/ticks.json, and unsubscribe when they go.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuoteFeedJobTest {

    /** A Tuesday morning in Hong Kong and Shanghai. */
    private static final String ASIA_OPEN = "2026-12-15T10:30:00+08:00";
    /** The same Tuesday morning in New York. */
    private static final String US_OPEN = "2026-12-15T10:30:00-05:00";

    @Before
    public void freshFeeds() {
        // A new process start has fresh feed clients (no open-market answer cached from another test).
        FiuDatasourceClient.getInstance().dispatchDestroy();
        FiuDatasourceClient.getInstance().init();
    }

    @After
    public void closePages() {
        MarketUser.closeAll();
        FiuDatasourceClient.getInstance().dispatchDestroy();
        System.clearProperty("stubserver.clock");
        // Delivers what the pages' last pushes posted to the main thread.
        StubHost.await("main looper idle", () -> true);
    }

    private static InternalIndividualStockActivity open(String assetId, String name, int subType) {
        Activity from = MarketUser.open(Activity.class).get();
        IndividualRouter.jumpToIndividual(from, assetId, name, subType);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return MarketUser.open(InternalIndividualStockActivity.class, intent).get();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static boolean subscribed(String market, String type, String assetId) {
        return FeedServer.get().subscribed(market, type).contains(assetId);
    }

    /** Scrolls the page as a user does until VIEW is at the top of its scrolling parent. */
    private static void scrollTo(View view) {
        View scroller = (View) view.getParent();
        while (!scroller.canScrollVertically(1)) {
            scroller = (View) scroller.getParent();
        }
        int[] at = new int[2];
        int[] top = new int[2];
        view.getLocationInWindow(at);
        scroller.getLocationInWindow(top);
        scroller.scrollBy(0, at[1] - top[1]);
    }

    /** The texts of every TextView under VIEW, in order. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void hkDetailPageShowsPushedQuoteOrderBookAndTradesAndLeavingUnsubscribes() {
        System.setProperty("stubserver.clock", ASIA_OPEN);
        MarketUser.logIn();
        InternalIndividualStockActivity page = open("00700.HK", "TENCENT", 101);
        MarketUser.await("HK subscriptions", () -> subscribed("HK", "snapshot", "00700.HK")
                && subscribed("HK", "order", "00700.HK") && subscribed("HK", "trade", "00700.HK"));
        // The store's last is 388.6; ticks.json's ticks for 00700.HK start 388.8, 389.0.
        MarketUser.await("pushed tick on the panel", () -> text(page, R.id.tvPrice).startsWith("389.0"));
        // The order book's first ask is a step (0.2) above the pushed last price.
        MarketUser.await("pushed order book", () -> texts(page.findViewById(R.id.rvSell)).contains("389.2"));
        // The chart's side panel lists the trades, each price in two parts ("388." "800").
        MarketUser.await("pushed trades", () -> texts(page.findViewById(R.id.rvTradeByTrade)).replace(" ", "").contains("388.800"));
        StubHost.png(page, "feed-hk-detail");
        scrollTo(page.findViewById(R.id.rvSell));
        StubHost.png(page, "feed-hk-orderbook");

        MarketUser.closeAll();
        MarketUser.await("unsubscribed on leaving", () -> !subscribed("HK", "snapshot", "00700.HK")
                && !subscribed("HK", "order", "00700.HK") && !subscribed("HK", "trade", "00700.HK"));
    }

    @Test
    public void usAndShDetailPagesShowPushedQuotesInTheirSessions() {
        System.setProperty("stubserver.clock", US_OPEN);
        MarketUser.logIn();
        InternalIndividualStockActivity us = open("AAPL.US", "Apple Inc.", 152);
        // The store's last is 231.45; the ticks start 231.52, 231.6.
        MarketUser.await("pushed US tick", () -> text(us, R.id.tvPrice).startsWith("231.6"));
        StubHost.png(us, "feed-us-detail");
        MarketUser.closeAll();
        MarketUser.await("US unsubscribed on leaving", () -> !subscribed("US", "snapshot", "AAPL.US"));

        System.setProperty("stubserver.clock", ASIA_OPEN);
        InternalIndividualStockActivity sh = open("600519.SH", "Kweichow Moutai", 110);
        // The store's last is 1532.0; the ticks start 1532.5, 1533.0.
        MarketUser.await("pushed SH tick", () -> text(sh, R.id.tvPrice).startsWith("1533.0"));
        StubHost.png(sh, "feed-sh-detail");
        MarketUser.closeAll();
        MarketUser.await("SH unsubscribed on leaving", () -> !subscribed("SH", "snapshot", "600519.SH"));
    }

    @Test
    public void watchlistRowsShowPushedQuotes() {
        System.setProperty("stubserver.clock", ASIA_OPEN);
        StubServer server = MarketUser.logIn();
        synchronized (server.store) {
            JsonArray favorites = server.store.array("favorites");
            favorites.asList().removeIf(e -> e.getAsJsonObject().get("userId").getAsInt() == MarketUser.ID);
            for (String assetId : new String[]{"00005.HK", "000001.SZ"}) {
                JsonObject f = new JsonObject();
                f.addProperty("userId", MarketUser.ID);
                f.addProperty("assetId", assetId);
                f.addProperty("topScore", favorites.size() + 1);
                favorites.add(f);
            }
        }
        MainActivity main = MarketUser.open(MainActivity.class).get();
        MarketUser.tab(main, 0);
        // The stored lasts are 68.95 and 11.52; each row shows its ticks (69.0 first, 11.53 first) as they come.
        boolean[] seen = new boolean[2];
        MarketUser.await("pushed rows", () -> {
            RecyclerView rows = main.findViewById(R.id.rvBase);
            String all = rows == null ? "" : texts(rows);
            seen[0] |= all.contains("69.00");
            seen[1] |= all.contains("11.53");
            return seen[0] && seen[1];
        });
        StubHost.png(main, "feed-watchlist");
    }
}
