package com.pelralix.stock.quotation.job;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.dianping.logan.Logan;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.main.socket.mqtt.MQTTFiuCommand;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeOrderConfirmDialog;
import com.pelralix.stock.trade.StubTrader;
import com.pelralix.stock.trade.activity.InternalTradeActivity;
import com.pelralix.stock.trade.activity.TradeActivity;
import com.pelralix.stock.trade.fragment.WealthTradeFragment;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.main.socket.fiu.FiuDatasourceClient;
import com.pelralix.stock.quotation.activity.InternalIndividualOTCActivity;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import server.FeedServer;
import server.MqttBroker;
import server.StubServer;

/**
 * Real-time quotes through the feed stand-in (stubs/server/FeedServer) from the screens: the feed
 * clients connect only while their market is open by the server's clock, so each test sets the
 * stand-in's clock (-Dstubserver.clock) to a weekday in that market's session. The pages
 * subscribe, show the pushed ticks of data/ticks.json, and unsubscribe when they go. With push.json's
 * dataSwitch on, the app's MQTT client (main/socket/mqtt) takes the quotes, the order status and the
 * log request from the broker stand-in (stubs/server/MqttBroker).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuoteFeedJobTest {

    /** A Tuesday morning in Hong Kong and Shanghai. */
    private static final String ASIA_OPEN = "2026-12-15T10:30:00+08:00";
    /** The same Tuesday morning in New York. */
    private static final String US_OPEN = "2026-12-15T10:30:00-05:00";

    private final java.util.TimeZone zone = java.util.TimeZone.getDefault();

    @Before
    public void freshFeeds() throws ReflectiveOperationException {
        // A phone in Hong Kong: the HK and SH feed clients read the server's time plus eight hours in the device's zone.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Hong_Kong"));
        // A new process start has fresh feed clients (no open-market answer cached from another test).
        FiuDatasourceClient.getInstance().dispatchDestroy();
        HostApp.freshFeeds();
    }

    @After
    public void closePages() {
        MarketUser.closeAll();
        FiuDatasourceClient.getInstance().dispatchDestroy();
        System.clearProperty("stubserver.clock");
        java.util.TimeZone.setDefault(zone);
        // The MQTT feed off again, as the push config leaves it by default.
        synchronized (StubHost.server().store) {
            StubHost.server().store.object("push").addProperty("dataSwitch", false);
        }
        SubscribeManager.userMqtt = false;
        Constants.mqttConfig = null;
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

    /** Scrolls the page as a user does until VIEW is at the top of its scrolling parent (one scrolled to its end too). */
    private static void scrollTo(View view) {
        View scroller = (View) view.getParent();
        while (!scroller.canScrollVertically(1) && !scroller.canScrollVertically(-1)) {
            if (!(scroller.getParent() instanceof View)) {
                return; // the whole page shows
            }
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

    /** Turns push.json's dataSwitch on and asks the push config as the splash does (SplashActivity.updateMqtt). */
    private static void mqttOn(StubServer server) {
        synchronized (server.store) {
            server.store.object("push").addProperty("dataSwitch", true);
        }
        QuotationRetrofit.getInstance().getMQConfig().blockingGet();
    }

    /** MainActivity, whose answer to the MQTT client's connect (event 502) subscribes the user's order and log topics; the app's reconnect check connects it. */
    private static MainActivity mainWithMqtt(String userId) {
        MainActivity main = MarketUser.open(MainActivity.class).get();
        FiuDatasourceClient.getInstance().dispatchReconnetion();
        MarketUser.await("order and log topics", () -> !MqttBroker.get().subscribers("order/" + userId).isEmpty()
                && !MqttBroker.get().subscribers(MQTTFiuCommand.getUplogTopic()).isEmpty());
        return main;
    }

    /** The user's watchlist becomes ASSET_IDS. */
    private static void favorites(StubServer server, String... assetIds) {
        synchronized (server.store) {
            JsonArray favorites = server.store.array("favorites");
            favorites.asList().removeIf(e -> e.getAsJsonObject().get("userId").getAsInt() == MarketUser.ID);
            for (String assetId : assetIds) {
                JsonObject f = new JsonObject();
                f.addProperty("userId", MarketUser.ID);
                f.addProperty("assetId", assetId);
                f.addProperty("topScore", favorites.size() + 1);
                favorites.add(f);
            }
        }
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
        favorites(server, "00005.HK", "000001.SZ");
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

    @Test
    public void withDataSwitchOnTheWatchlistAndAnHkDetailPageShowTicksPushedOverMqtt() {
        System.setProperty("stubserver.clock", ASIA_OPEN);
        StubServer server = MarketUser.logIn();
        favorites(server, "00005.HK");
        mqttOn(server);
        MainActivity main = mainWithMqtt(String.valueOf(MarketUser.ID));
        MarketUser.tab(main, 0);
        MarketUser.await("rows pushed over MQTT", () -> {
            RecyclerView rows = main.findViewById(R.id.rvBase);
            return rows != null && texts(rows).contains("69.00") && !MqttBroker.get().subscribers("1__00005.HK").isEmpty();
        });
        StubHost.png(main, "mqtt-watchlist");

        InternalIndividualStockActivity page = open("00700.HK", "TENCENT", 101);
        MarketUser.await("MQTT quote topics", () -> !MqttBroker.get().subscribers("1__00700.HK").isEmpty()
                && !MqttBroker.get().subscribers("5__00700.HK").isEmpty() && !MqttBroker.get().subscribers("3__00700.HK").isEmpty());
        // The quotes come over MQTT, not the HK WebSocket feed.
        MarketUser.await("pushed tick on the panel", () -> text(page, R.id.tvPrice).startsWith("389.0"));
        MarketUser.await("pushed order book", () -> texts(page.findViewById(R.id.rvSell)).contains("389.2"));
        assertFalse(subscribed("HK", "snapshot", "00700.HK"));
        StubHost.png(page, "mqtt-hk-detail");

        MarketUser.closeAll();
        MarketUser.await("MQTT topics unsubscribed on leaving", () -> MqttBroker.get().subscribers("1__00700.HK").isEmpty()
                && MqttBroker.get().subscribers("5__00700.HK").isEmpty() && MqttBroker.get().subscribers("3__00700.HK").isEmpty());
    }

    /** BACK's page (its asset BACK_ID subscribed) covered by ASSET_ID's page, as a tap on another stock covers it: that page shows its third pushed tick, THIRD. */
    private static void coveredBy(ActivityController<?> back, String market, String backId, String assetId, String name, int subType, String third) {
        MarketUser.await("the covered page's subscription", () -> subscribed(market, "snapshot", backId));
        back.pause().stop();
        InternalIndividualStockActivity page = open(assetId, name, subType);
        MarketUser.await("the third pushed tick", () -> text(page, R.id.tvPrice).startsWith(third));
        StubHost.png(page, "feed-" + assetId + "-over-" + backId);
        back.destroy();
    }

    @Test
    public void anOtcPageUnderAStockPageLeavesThatStocksQuotesSubscribed() {
        System.setProperty("stubserver.clock", US_OPEN);
        MarketUser.logIn();
        JsonObject otc = JsonParser.parseString("{\"market\":\"US\",\"code\":\"PLXOF\",\"name\":\"Pelralix OTC\",\"type\":\"otc\",\"currency\":\"USD\",\"lotSize\":1,"
                + "\"last\":12.4,\"prevClose\":12.1,\"open\":12.2,\"high\":12.6,\"low\":11.9,\"volume\":185000,\"turnover\":2290000}").getAsJsonObject();
        synchronized (StubHost.server().store) {
            StubHost.server().store.array("stocks").add(otc);
        }
        try {
            Activity from = MarketUser.open(Activity.class).get();
            InternalIndividualOTCActivity.Companion.startActivity(from, "PLXOF.US", "Pelralix OTC", 160);
            // AAPL.US's ticks: 231.52, 231.6, 231.48.
            coveredBy(MarketUser.open(InternalIndividualOTCActivity.class, shadowOf(from).getNextStartedActivity()), "US", "PLXOF.US", "AAPL.US", "Apple Inc.", 152, "231.48");
        } finally {
            synchronized (StubHost.server().store) {
                StubHost.server().store.array("stocks").remove(otc);
            }
        }
    }

    /** Whichever of the collapsed (ROW) and expanded (EXPANDED) rows the page shows. */
    private static View shown(Activity page, int row, int expanded) {
        return page.findViewById(row).getVisibility() == View.VISIBLE ? page.findViewById(row) : page.findViewById(expanded);
    }

    /** Places a limit buy on the trade page, opened from PAGE as its trade button opens it (trading unlocked). */
    private static void buyOnTheTradePage(Activity page, String assetId, String name, String price, String amount) {
        TradeActivity.startActivity(page, assetId, name, 101, EntrustType.BUY, "HK");
        InternalTradeActivity trade = MarketUser.open(InternalTradeActivity.class, shadowOf(page).getNextStartedActivity()).get();
        WealthTradeFragment form = null;
        for (Fragment f : trade.getSupportFragmentManager().getFragments()) {
            if (f instanceof WealthTradeFragment) {
                form = (WealthTradeFragment) f;
            }
        }
        WealthTradeFragment entry = form;
        MarketUser.await("buying power", () -> entry.getMPresenter().getStockTradeBean() != null);
        StubHost.quiet();
        ((EditText) entry.requireView().findViewById(R.id.etPrice)).setText(price);
        ((EditText) entry.requireView().findViewById(R.id.etAmount)).setText(amount);
        try {
            // The trade button takes one click in 800 ms (ClickUtils).
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        int orders = StubHost.server().store.all("orders", "userId", StubTrader.USER_ID).size();
        entry.requireView().findViewById(R.id.tvTrade).performClick();
        MarketUser.await("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof BottomTradeOrderConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        MarketUser.await("the order", () -> StubHost.server().store.all("orders", "userId", StubTrader.USER_ID).size() == orders + 1);
    }

    @Test
    public void aLimitOrderThatFillsOnAPriceChangeShowsOnTheDetailPageWithoutARefresh() {
        System.setProperty("stubserver.clock", ASIA_OPEN);
        StubTrader.logIn();
        StubTrader.unlockTrading();
        StubServer server = StubHost.server();
        mqttOn(server);
        mainWithMqtt(StubTrader.USER_ID);
        InternalIndividualStockActivity page = open("03690.HK", "MEITUAN-W", 101);
        // Below the last price (152.7): it stays open, and the pushed status lists it on the stock's page.
        buyOnTheTradePage(page, "03690.HK", "MEITUAN-W", "150", "100");
        JsonObject order = server.store.all("orders", "userId", StubTrader.USER_ID).get(server.store.all("orders", "userId", StubTrader.USER_ID).size() - 1);
        MarketUser.await("the open order", () -> page.getString(R.string.open_order_value, "1").equals(text(page, R.id.tvPendingOrder)));
        scrollTo(shown(page, R.id.llPendingOrder, R.id.llPendingOrderExpand));
        StubHost.png(page, "mqtt-order-open");
        JsonObject stock = server.store.find("stocks", "code", "03690");
        try {
            synchronized (server.store) {
                stock.addProperty("last", 149.8);
            }
            MarketUser.await("the fill", () -> order.get("status").getAsInt() == 4);
            MarketUser.await("the position and no open order", () -> "100".equals(text(page, R.id.tvcurrentAmount))
                    && page.findViewById(R.id.llPendingOrder).getVisibility() == View.GONE
                    && page.findViewById(R.id.llPendingOrderExpand).getVisibility() == View.GONE);
            scrollTo(shown(page, R.id.llHold, R.id.llHoldExpand));
            StubHost.png(page, "mqtt-order-filled");
        } finally {
            synchronized (server.store) {
                stock.addProperty("last", 152.7);
            }
        }
    }

    @Test
    public void aLogRequestMakesTheAppUploadItsLogAndTheStandInKeepsIt() {
        StubServer server = MarketUser.logIn();
        mqttOn(server);
        mainWithMqtt(String.valueOf(MarketUser.ID));
        Logan.w("log-request job: a line of the app's log", 1);
        int before = server.store.all("logs", "unionId", String.valueOf(MarketUser.ID)).size();
        synchronized (server.store) {
            JsonObject request = new JsonObject();
            request.addProperty("userId", String.valueOf(MarketUser.ID));
            server.store.object("push").getAsJsonArray("logRequests").add(request);
        }
        MarketUser.await("the uploaded log", () -> server.store.all("logs", "unionId", String.valueOf(MarketUser.ID)).size() > before);
        JsonObject log = server.store.all("logs", "unionId", String.valueOf(MarketUser.ID)).get(before);
        String text = new String(Base64.getDecoder().decode(log.get("data").getAsString()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("log-request job: a line of the app's log"));
    }
}
