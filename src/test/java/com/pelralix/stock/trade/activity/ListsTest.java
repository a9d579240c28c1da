/*
 * Checks that three paged lists show exactly the store's records. Before the list test runs, 22
 * copies are appended to the tickets and wallet tables so that paging has to be exercised, and a
 * finally block removes them again. Each list is opened with the extras its caller would pass,
 * awaited for its first page, scrolled to the end and compared to the store. A second test reads
 * the URL that the bonus centre's WebView loaded and calls that page's data endpoint by hand.
 */
package com.pelralix.stock.trade.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.user.activity.BonusCenterActivity;
import com.pelralix.stock.trade.StubTrader;
import com.pelralix.stock.user.activity.MyWalletActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/** The free-ticket, reward and wallet lists from the stand-in's store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListsTest {

    /**
     * The user is logged in but trading stays locked (false), which none of these lists need.
     */
    @Rule
    public final TestRule user = StubTrader.user(false);

    private static List<JsonObject> records(String table) {
        // Returns only this user's rows of TABLE, so records belonging to other users never enter
        // the expected values.
        return StubHost.server().store.all(table, "userId", StubTrader.USER_ID);
    }

    /** Adds 22 copies of the user's first record of TABLE, KEY counting up from the table's largest: over a page of 20, not a multiple of it. */
    private static List<JsonObject> more(String table, String key) {
        List<JsonObject> added = new java.util.ArrayList<>();
        // The getAsLong() call throws if the user has no record in TABLE, so each table must
        // already hold at least one. Five records would become 27, listed as pages of 20 and 7.
        long most = records(table).stream().mapToLong(r -> r.get(key).getAsLong()).max().getAsLong();
        for (int i = 1; i <= 22; i++) {
            // A deep copy is made so that each added row is a separate object. Its KEY is most +
            // i, so no copy equals an existing record or another copy.
            JsonObject r = records(table).get(0).deepCopy();
            r.addProperty(key, most + i);
            // The store's monitor is held while its array grows, the same lock that the cleanup in
            // the test takes.
            synchronized (StubHost.server().store) {
                StubHost.server().store.array(table).add(r);
            }
            added.add(r);
        }
        return added;
    }

    /** The values of FIELD of the rows LIST holds, scrolled to its end. */
    private static List<Long> scrolled(RecyclerView list, java.util.function.ToLongFunction<Object> field) {
        // Scrolling to the end makes the list load its later pages, so the adapter's data then
        // holds every row it fetched.
        StubHost.scrollToEnd(list);
        List<Long> values = new java.util.ArrayList<>();
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().forEach(r -> values.add(field.applyAsLong(r)));
        return values;
    }

    @Test
    public void ticketsRewardsAndWalletRecordsAreListed() {
        // Both lists page 20 rows at a time: scrolled to their end, they list each record once.
        List<JsonObject> added = more("tickets", "id");
        // Each table is given its own KEY: tickets are counted by id, and wallet rows by
        // updateDate, which is also the order the wallet list shows.
        added.addAll(more("wallet", "updateDate"));
        // The finally block removes the copies even when an assertion fails. Gson's JsonObject
        // compares by content, and because each copy has a unique key, removeIf drops only the
        // copies.
        try {
            listed();
        } finally {
            synchronized (StubHost.server().store) {
                StubHost.server().store.array("tickets").asList().removeIf(added::contains);
                StubHost.server().store.array("wallet").asList().removeIf(added::contains);
            }
        }
    }

    private void listed() {
        // Only tickets with status 1 are expected, with the newest id first, which is the order
        // that the full list is compared in.
        List<Long> usableTickets = records("tickets").stream().filter(t -> t.get("status").getAsInt() == 1).map(t -> t.get("id").getAsLong())
                .sorted(java.util.Comparator.reverseOrder()).collect(java.util.stream.Collectors.toList());
        Intent tickets = new Intent(RuntimeEnvironment.getApplication(), TicketListActivity.class).putExtra("CHOSEN_TICKET_ID", 0);
        Activity ticketPage = Robolectric.buildActivity(TicketListActivity.class, tickets).setup().get();
        RecyclerView ticketList = ticketPage.findViewById(R.id.rvBase);
        // The first page holds 20 rows, so the list is only scrolled once that page has fully
        // arrived.
        StubHost.await("the tickets", () -> ticketList.getAdapter() != null
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ticketList.getAdapter()).getData().size() == 20);
        // After scrolling, equality with the expected ids means each usable ticket appears exactly
        // once and in order, with nothing else listed.
        assertEquals(usableTickets, scrolled(ticketList, t -> ((com.pelralix.stock.main.bean.TicketBean) t).getId()));
        StubHost.png(ticketPage, "tickets");

        // Opened as the trade page's reward row does, for an HKD order of 38,860.
        long usableRewards = records("rewards").stream()
                .filter(r -> "HK".equals(r.get("market").getAsString()) && r.get("endTime").getAsLong() >= System.currentTimeMillis()).count();
        // The extra keys come from the Kotlin companion's getters. A CHOOSE_KEY of -1 is passed
        // along with the order's money, market and currency.
        Intent rewards = new Intent(RuntimeEnvironment.getApplication(), RewardActivity.class)
                .putExtra(RewardActivity.Companion.getCHOOSE_KEY(), -1)
                .putExtra(RewardActivity.Companion.getORDER_MONEY(), 38860.0)
                .putExtra(RewardActivity.Companion.getMARKET_TYPE(), "HK")
                .putExtra(RewardActivity.Companion.getMARKET_CODE(), "HKD");
        Activity rewardPage = Robolectric.buildActivity(RewardActivity.class, rewards).setup().get();
        LinearLayout usable = rewardPage.findViewById(R.id.llCanUse);
        // One card is expected in llCanUse for each unexpired HK reward counted above.
        StubHost.await("the rewards", () -> usable.getChildCount() == usableRewards);
        StubHost.png(rewardPage, "rewards");
        // A card's rules link opens its rules over the page.
        StubHost.tap(usable.getChildAt(0).findViewById(R.id.tvUseRules));
        // The latest dialog is the rules dialog that the tap has just opened.
        android.app.Dialog rules = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The rules dialog shows the same name as the card that was tapped.
        assertEquals(((TextView) usable.getChildAt(0).findViewById(R.id.tvName)).getText().toString(),
                ((TextView) rules.findViewById(R.id.tvName)).getText().toString());
        // This overload draws the page's decor with the dialog on top, so the rules appear over
        // the page.
        StubHost.png(rewardPage.getWindow().getDecorView(), rules, "reward_rules");

        // The total covers every wallet record, the 22 copies included, so the balance must count
        // them too.
        double total = records("wallet").stream().mapToDouble(r -> r.get("occurAmount").getAsDouble()).sum();
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        MyWalletActivity.start(top);
        Activity wallet = Robolectric.buildActivity(MyWalletActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        RecyclerView walletList = wallet.findViewById(R.id.rvRecord);
        TextView balance = wallet.findViewById(R.id.tvBalance);
        // The balance comes in its own request beside the records'.
        StubHost.await("the wallet records and balance", () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) walletList.getAdapter()).getData().size() == 20
                && balance.getText().length() > 0);
        // Comma separators are stripped before parsing, and the 0.005 tolerance allows for a
        // balance shown to 2 decimals.
        assertEquals(total, Double.parseDouble(balance.getText().toString().replace(",", "")), 0.005);
        // After scrolling, the wallet rows must list every updateDate once, newest first.
        assertEquals(records("wallet").stream().map(r -> r.get("updateDate").getAsLong()).sorted(java.util.Comparator.reverseOrder()).collect(java.util.stream.Collectors.toList()),
                scrolled(walletList, r -> ((com.pelralix.stock.main.bean.WalletRecordBean) r).getUpdateDate()));
        StubHost.png(wallet, "wallet");
    }

    /**
     * Sends a plain request and returns the body as UTF-8. A failing status makes getInputStream
     * throw, which fails the test.
     */
    private static String http(String method, String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void bonusCentreLoadsTheRewardsPageWhoseEndpointListsTheStoresRewards() throws Exception {
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        MainRouter.gotoBonusCenter(top);
        Activity page = Robolectric.buildActivity(BonusCenterActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        // The shadow WebView keeps the last URL it was asked to load, even though it renders
        // nothing.
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL must end with the page's path and the current login token as its query.
        assertTrue(url, url.endsWith("/app/rewards-center.html?token=" + UserHelper.getToken()));
        StubHost.png(page, "bonus_center");
        // Robolectric's WebView runs no script: what the page's script does, by hand (its data endpoint with the page's query).
        String html = http("GET", url);
        String endpoint = "/v1/app/first/deposit/getAwardUseNewListForApp";
        // The endpoint path has to appear in the page's HTML, which ties the hand-made call below
        // to that page.
        assertTrue(html.contains(endpoint));
        // The URL is rebuilt as the part before "/app/", then the endpoint, then the page's own
        // query string from "?", so the call carries the same token.
        String reply = http("POST", url.substring(0, url.indexOf("/app/")) + endpoint + url.substring(url.indexOf('?')));
        // Every one of the user's rewards must be named in the reply.
        for (JsonObject reward : records("rewards")) {
            assertTrue(reply, reply.contains(reward.get("prizeName").getAsString()));
        }
    }
}
