package com.pelralix.stock.trade.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.constant.LocalSetting;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.OrderTradePeriodType;
import com.pelralix.stock.common.constant.OrderType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.widget.bottomdialog.BottomOrderResultDialog;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeOrderConfirmDialog;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeOrderPrelookDialog;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeTimeDialog;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeTimeDialog1;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeTypeDialog1;
import com.pelralix.stock.trade.StubTrader;
import com.pelralix.stock.trade.activity.InternalTradeActivity;
import com.pelralix.stock.trade.activity.TradeActivity;
import com.pelralix.stock.user.net.UserRetrofit;
import com.pelralix.stock.common.utils.security.MD5UtilsAli;
import io.reactivex.observers.TestObserver;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Order entry on the trade page (InternalTradeActivity's WealthTradeFragment) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TradeEntryTest {

    /**
     * The stand-in's clock for each test: a Wednesday in the US session, 23:30 in Hong Kong. The trade page and the
     * drawer make a HK order an auction order (no price typed or checked) in Hong Kong's auctions, 09:00-09:20 and
     * 16:00-16:08.
     */
    static final String CLOCK = "2026-12-16T10:30:00-05:00";

    @Rule
    public final TestRule user = StubTrader.user(false);
    private final Application app = RuntimeEnvironment.getApplication();
    private InternalTradeActivity activity;
    private org.robolectric.android.controller.ActivityController<InternalTradeActivity> controller;

    @Before
    public void setClock() {
        System.setProperty("stubserver.clock", CLOCK);
    }

    @After
    public void clearClock() {
        System.clearProperty("stubserver.clock");
    }

    /** Opens the trade page as the stock page's trade button does and waits for its buying power. */
    private WealthTradeFragment open(String assetId, String name, EntrustType side, String market) {
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        TradeActivity.startActivity(top, assetId, name, 101, side, market);
        Intent intent = shadowOf(top).getNextStartedActivity();
        controller = Robolectric.buildActivity(InternalTradeActivity.class, intent);
        activity = controller.setup().get();
        WealthTradeFragment page = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WealthTradeFragment) {
                page = (WealthTradeFragment) f;
            }
        }
        WealthTradeFragment trade = page;
        StubHost.await("buying power of " + assetId, () -> trade.getMPresenter().getStockTradeBean() != null);
        // The page's other answers (quote, order types) fill its fields: typing comes after them.
        StubHost.quiet();
        return trade;
    }

    private void enter(WealthTradeFragment page, String price, String amount) {
        ((EditText) page.requireView().findViewById(R.id.etPrice)).setText(price);
        ((EditText) page.requireView().findViewById(R.id.etAmount)).setText(amount);
        // The trade button takes one click in 800 ms (ClickUtils).
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        page.requireView().findViewById(R.id.tvTrade).performClick();
        StubHost.await("the trade button's answer", () -> true);
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a " + type.getSimpleName() + " is shown, not " + dialog, type.isInstance(dialog) && dialog.isShowing());
        return type.cast(dialog);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private List<JsonObject> orders() {
        // Under the stand-in's lock: it adds an order, then fills it (status, cash) in the same call.
        synchronized (StubHost.server().store) {
            return StubHost.server().store.all("orders", "userId", StubTrader.USER_ID);
        }
    }

    @Test
    public void hkLimitBuyUnlocksTradingWithTheTradePasswordAndFills() {
        WealthTradeFragment page = open("00700.HK", "TENCENT", EntrustType.BUY, "HK");
        // The trade asset's answer redraws the panel under the preview: touched once it has come.
        StubHost.await("the trade asset's answer", () -> page.getMPresenter().getStockTradeBean().getMultiCashValue() >= 0);
        StubHost.quiet();
        StubTrader.frame();
        StubHost.png(activity, "trade_buy_00700");
        // Opened from a stock, not as a bottom tab: no title bar with a "<" of its own.
        assertEquals(android.view.View.GONE, page.requireView().findViewById(R.id.titleBar).getVisibility());
        // The top right's refresh shows its icon.
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.ivRefresh)).getDrawable());
        double cash = StubTrader.cash("HKD");

        // Preview, under the account figures: scrolled on screen, tapped, it shows the order's amount.
        ((EditText) page.requireView().findViewById(R.id.etPrice)).setText("388.6");
        ((EditText) page.requireView().findViewById(R.id.etAmount)).setText("200");
        android.view.View prelook = page.requireView().findViewById(R.id.ll_prelook);
        prelook.requestRectangleOnScreen(new android.graphics.Rect(0, 0, prelook.getWidth(), prelook.getHeight()), true);
        StubTrader.frame();
        StubHost.png(activity, "trade_wb_prelook");
        StubHost.tap(prelook);
        BottomTradeOrderPrelookDialog preview = shown(BottomTradeOrderPrelookDialog.class);
        assertTrue(text(preview, R.id.tvOrderPrice), text(preview, R.id.tvOrderPrice).startsWith("77720"));
        StubTrader.png(preview, "trade_wb_prelook_sheet");
        StubHost.tap(preview.findViewById(R.id.ivClose));

        enter(page, "388.6", "150");
        assertEquals(app.getString(R.string.error_amount_value, 100), ShadowToast.getTextOfLatestToast());
        assertEquals("100", ((EditText) page.requireView().findViewById(R.id.etAmount)).getText().toString());
        enter(page, "0", "200");
        assertEquals(app.getString(R.string.error_price_greater_zero), ShadowToast.getTextOfLatestToast());

        enter(page, "388.6", "200");
        BottomTradeOrderConfirmDialog confirm = shown(BottomTradeOrderConfirmDialog.class);
        assertTrue(text(confirm, R.id.tvOrderAmount), text(confirm, R.id.tvOrderAmount).contains("77720.00"));
        StubTrader.png(confirm, "trade_buy_confirm");
        confirm.findViewById(R.id.tvConfirm).performClick();

        // Not unlocked yet: the trade password is asked for; a wrong one gets the app's message.
        int ordersBefore = orders().size();
        StubTrader.typeOnKeys(shown(BottomTradePasswordDialog.class), "111111");
        StubHost.await("the wrong password's answer", () -> app.getString(R.string.trade_password_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ordersBefore, orders().size());

        enter(page, "388.6", "200");
        shown(BottomTradeOrderConfirmDialog.class).findViewById(R.id.tvConfirm).performClick();
        BottomTradePasswordDialog password = shown(BottomTradePasswordDialog.class);
        StubTrader.typeOnKeys(password, "13579");
        StubTrader.png(password, "trade_password");
        StubTrader.typeOnKeys(password, "0");
        StubHost.await("the order", () -> orders().size() == ordersBefore + 1);
        assertTrue(UserHelper.isTradeLogin());
        JsonObject order = orders().get(ordersBefore);
        assertEquals("00700.HK", order.get("stockCode").getAsString());
        assertEquals(200, order.get("entrustAmount").getAsInt());
        // The limit reaches the last price (388.6): filled there.
        assertEquals(4, order.get("status").getAsInt());
        assertEquals(cash - 77720.0, StubTrader.cash("HKD"), 0.001);
    }

    @Test
    public void closingThePageWithAFieldTypedOnItsKeysThrowsNothingAfterwards() {
        for (int field : new int[] {R.id.etAmount, R.id.etPrice}) {
            WealthTradeFragment trade = open("00700.HK", "TENCENT", EntrustType.BUY, "HK");
            EditText typed = trade.requireView().findViewById(field);
            StubHost.tap(typed);
            StubTrader.frame();
            android.view.View keys = trade.requireView().findViewById(R.id.keyboardView);
            // The page's lot or last price stands in the field (the price once the quote has come): deleted, then 200 typed.
            StubHost.await("the field's lot or price", () -> typed.length() > 0);
            for (int i = typed.length(); i > 0; i--) {
                StubHost.tap(keys.findViewById(R.id.ivDelete));
            }
            StubHost.tap(keys.findViewById(R.id.tvTwo));
            StubHost.tap(keys.findViewById(R.id.tvZero));
            StubHost.tap(keys.findViewById(R.id.tvZero));
            assertEquals("200", typed.getText().toString());
            assertTrue(typed.hasFocus());

            // The field loses its focus as the page's view goes; its 10 ms follow-up then finds no view.
            activity.finish();
            controller.pause().stop().destroy();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    @Test
    public void hkTradePageTurnsToAnAuctionOrderInHongKongsPreOpeningAuctionOnly() {
        // A Wednesday, 09:05 in Hong Kong: the pre-opening auction.
        System.setProperty("stubserver.clock", "2026-12-16T09:05:00+08:00");
        WealthTradeFragment page = open("00700.HK", "TENCENT", EntrustType.BUY, "HK");
        TextView type = page.requireView().findViewById(R.id.tvOrderType);
        assertEquals(OrderType.AUCTION_PRICE, page.getMPresenter().getOrderType());
        assertEquals(app.getString(R.string.auction_price_order), type.getText().toString());
        StubTrader.frame();
        StubHost.png(activity, "trade_buy_00700_auction");
        // Its order-type menu shows the auction pair, each row chosen by its words.
        int[] words = {R.string.auction_price_limit_order, R.string.auction_price_order};
        OrderType[] types = {OrderType.CONDITION_LIMIT, OrderType.AUCTION_PRICE};
        for (int i = 0; i < 2; i++) {
            try {
                Thread.sleep(850); // tvOrderType takes one click in 800 ms (ClickUtils)
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            StubHost.tap(type);
            BottomTradeTypeDialog1 menu = shown(BottomTradeTypeDialog1.class);
            assertTrue(menu.findViewById(R.id.llXjChoose1).isShown() && menu.findViewById(R.id.llSjChoose1).isShown());
            if (i == 0) {
                StubTrader.png(menu, "trade_hk_auction_order_type_menu");
            }
            StubHost.tap(row(menu, app.getString(words[i])));
            assertEquals(app.getString(words[i]), type.getText().toString());
            assertEquals(types[i], page.getMPresenter().getOrderType());
        }

        // 01:05 in Hong Kong: no auction, a limit order.
        System.setProperty("stubserver.clock", "2026-12-16T01:05:00+08:00");
        page = open("00700.HK", "TENCENT", EntrustType.BUY, "HK");
        assertEquals(OrderType.LIMIT_PRICE, page.getMPresenter().getOrderType());
        type = page.requireView().findViewById(R.id.tvOrderType);
        assertTrue(type.getText().toString(), !app.getString(R.string.auction_price_order).equals(type.getText().toString()));
    }

    @Test
    public void hkWarrantsTradePageGetsItsBuyingPower() {
        // A HK warrant of warrants.json (its detail page's trade button): whole lots of 5000 within the HKD cash.
        WealthTradeFragment page = open("13579.HK", "TENCT@EC2706A", EntrustType.BUY, "HK");
        JsonObject warrant = StubHost.server().store.find("warrants", "code", "13579");
        assertEquals(warrant.get("lotSize").getAsInt(), page.getMPresenter().getStockTradeBean().getUnit());
        long lots = (long) Math.floor(StubTrader.cash("HKD") / warrant.get("last").getAsDouble() / 5000);
        assertEquals(lots * 5000, page.getMPresenter().getStockTradeBean().getMaxBuyAmount());
        StubHost.png(activity, "trade_buy_13579");
    }

    @Test
    public void theStockRowOpensTheSearchPanelWhosePickFillsThePage() {
        WealthTradeFragment page = open("00700.HK", "TENCENT", EntrustType.BUY, "HK");
        StubHost.tap(page.requireView().findViewById(R.id.rlStockInfo));
        android.view.View panel = StubHost.window(R.id.edt_search);
        ((EditText) panel.findViewById(R.id.edt_search)).setText("AAP");
        androidx.recyclerview.widget.RecyclerView results = panel.findViewById(R.id.rvSearchResult);
        StubHost.await("the panel's results", () -> results.getChildCount() == 1);
        StubTrader.frame();
        StubHost.png(panel, "trade_search_panel");
        assertEquals("AAPL.US", ((TextView) results.getChildAt(0).findViewById(R.id.tvAssetId)).getText().toString());

        StubHost.tap(results.getChildAt(0));
        StubHost.await("AAPL's buying power", () -> "AAPL.US".equals(page.getMPresenter().getAssetId())
                && page.getMPresenter().getStockTradeBean() != null && "AAPL.US".equals(page.getMPresenter().getStockTradeBean().getStockCode())
                && !panel.isAttachedToWindow());
        StubHost.quiet();
        StubTrader.frame();
        StubHost.png(activity, "trade_search_picked");
        assertTrue(((TextView) page.requireView().findViewById(R.id.tvStock1)).getText().toString().startsWith("Apple Inc."));
    }

    @Test
    public void theSearchPanelShowsFiveOfSixEarlierSearches() {
        com.pelralix.stock.common.helper.BrowseHistoryHelper.deleteTradeSearchHistory();
        for (int i = 0; i < 6; i++) {
            com.pelralix.stock.common.helper.BrowseHistoryHelper.addTradeSearchHistory("0000" + i + ".HK", "Stock " + i, 101);
        }
        WealthTradeFragment page = open("00700.HK", "TENCENT", EntrustType.BUY, "HK");
        StubHost.tap(page.requireView().findViewById(R.id.rlStockInfo));
        android.view.View panel = StubHost.window(R.id.edt_search);
        assertEquals(5, ((androidx.recyclerview.widget.RecyclerView) panel.findViewById(R.id.rvLastSearch)).getAdapter().getItemCount());
    }

    @Test
    public void usSellAndABuyBeyondTheCashOnceUnlocked() {
        WealthTradeFragment page = open("TSLA.US", "Tesla, Inc.", EntrustType.SELL, "US");
        page.getMPresenter().tradeLogin(MD5UtilsAli.toLong("135790").substring(0, 20));
        StubHost.await("trade login", UserHelper::isTradeLogin);
        double cash = StubTrader.cash("USD");
        int ordersBefore = orders().size();
        enter(page, "248.3", "5");
        shown(BottomTradeOrderConfirmDialog.class).findViewById(R.id.tvConfirm).performClick();
        StubHost.await("the sell", () -> orders().size() == ordersBefore + 1);
        assertEquals(4, orders().get(ordersBefore).get("status").getAsInt());
        assertEquals(cash + 5 * 248.3, StubTrader.cash("USD"), 0.001);
        StubTrader.frame();
        StubHost.png(activity, "trade_sell_tsla");

        page = open("AAPL.US", "Apple Inc.", EntrustType.BUY, "US");
        enter(page, "231.45", "100000");
        shown(BottomTradeOrderConfirmDialog.class).findViewById(R.id.tvConfirm).performClick();
        StubHost.await("the refusal", () -> ShadowDialog.getLatestDialog() instanceof com.pelralix.stock.main.widget.dialog.TradeQuestionDialog);
        // The stand-in's refusal (code 588003), whose text the app shows.
        String refusal = text(ShadowDialog.getLatestDialog(), R.id.tvDialogContent);
        assertTrue(refusal, refusal.startsWith("Insufficient USD cash"));
        assertEquals(ordersBefore + 1, orders().size());
    }

    /** Places a limit order through the confirmation, which shows the app's amount; the result dialog then shows the order's detail. */
    private JsonObject confirmAndPlace(WealthTradeFragment page, String price, String amount, String orderAmount) {
        int ordersBefore = orders().size();
        enter(page, price, amount);
        BottomTradeOrderConfirmDialog confirm = shown(BottomTradeOrderConfirmDialog.class);
        assertTrue(text(confirm, R.id.tvOrderAmount), text(confirm, R.id.tvOrderAmount).contains(orderAmount));
        confirm.findViewById(R.id.tvConfirm).performClick();
        StubHost.await("the order", () -> orders().size() == ordersBefore + 1);
        // Filled at the last price: the detail's entrust status 8 gets the app's text for it.
        StubHost.await("the order's detail", () -> ShadowDialog.getLatestDialog() instanceof BottomOrderResultDialog
                && app.getString(R.string.place_order_success_tip1).equals(text(ShadowDialog.getLatestDialog(), R.id.tvExecRes)));
        return orders().get(ordersBefore);
    }

    @Test
    public void hkSellAndUsBuyFillAtTheLastPrice() {
        StubTrader.unlockTrading();
        double hkd = StubTrader.cash("HKD");
        WealthTradeFragment page = open("00005.HK", "HSBC HOLDINGS", EntrustType.SELL, "HK");
        // The holding's quantities (accounts.json: 800 shares, none offered by open sells).
        TextView position = page.requireView().findViewById(R.id.tvZcValue1);
        TextView sellInfo = page.requireView().findViewById(R.id.tvOrderInfor);
        // The trade info's answer shows the holding first; the sell-available answer, its own request, writes the line.
        StubHost.await("the holding", () -> position.getText().toString().startsWith("800")
                && app.getString(R.string.internal_trade_sell_infor, "800", "0", "800").equals(sellInfo.getText().toString()));
        assertTrue(((TextView) page.requireView().findViewById(R.id.tvZcValue2)).getText().toString().startsWith("800"));
        assertTrue(((TextView) page.requireView().findViewById(R.id.tvZcValue3)).getText().toString().startsWith("0"));
        StubTrader.frame();
        StubHost.png(activity, "trade_sell_00005");
        JsonObject sell = confirmAndPlace(page, "68.95", "400", "27580.00");
        assertEquals(2, sell.get("entrustBs").getAsInt());
        assertEquals(4, sell.get("status").getAsInt());
        assertEquals(hkd + 27580.0, StubTrader.cash("HKD"), 0.001);

        double usd = StubTrader.cash("USD");
        page = open("AAPL.US", "Apple Inc.", EntrustType.BUY, "US");
        JsonObject buy = confirmAndPlace(page, "231.45", "3", "694.35");
        assertEquals(1, buy.get("entrustBs").getAsInt());
        assertEquals(4, buy.get("status").getAsInt());
        assertEquals(usd - 694.35, StubTrader.cash("USD"), 0.001);
        StubTrader.png(ShadowDialog.getLatestDialog(), "trade_buy_aapl_result");
    }

    @Test
    public void babiAppsTradePageNewInternalTradeFragmentPlacesALimitBuy() throws InterruptedException {
        // An app whose config names a BABI type (not of the WB theme) trades in NewInternalTradeFragment.
        LocalSetting setting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        setting.setAppType("BABI");
        try {
            StubTrader.unlockTrading();
            Activity top = Robolectric.buildActivity(Activity.class).setup().get();
            TradeActivity.startActivity(top, "00700.HK", "TENCENT", 101, EntrustType.BUY, "HK");
            controller = Robolectric.buildActivity(InternalTradeActivity.class, shadowOf(top).getNextStartedActivity());
            activity = controller.setup().get();
            NewInternalTradeFragment page = null;
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof NewInternalTradeFragment) {
                    page = (NewInternalTradeFragment) f;
                }
            }
            NewInternalTradeFragment trade = page;
            StubHost.await("buying power", () -> trade.getMPresenter().getStockTradeBean() != null);
            StubHost.quiet();
            // A HK stock: the order-type row has no US session control.
            assertFalse(trade.requireView().findViewById(R.id.tvTradeTime).isShown());
            double cash = StubTrader.cash("HKD");
            int ordersBefore = orders().size();
            // Price and quantity typed on the page's own keypad, a finger's tap on each key.
            typeOnKeypad(trade, R.id.etPrice, R.id.tvThree, R.id.tvEight, R.id.tvEight, R.id.tvPoint, R.id.tvSix);
            typeOnKeypad(trade, R.id.etAmount, R.id.tvOne, R.id.tvDoubleZero);
            assertEquals("100", ((EditText) trade.requireView().findViewById(R.id.etAmount)).getText().toString());
            // The page writes the price to its market's three places as the field is left.
            assertEquals("388.600", ((EditText) trade.requireView().findViewById(R.id.etPrice)).getText().toString());
            StubHost.png(activity, "trade_babi_buy");
            // The whole form down to the order book: no bare field between them, the condition price
            // staying in its box for an ordinary order.
            android.view.View form = trade.requireView().findViewById(R.id.etPrice);
            while (!(form.getParent() instanceof android.widget.ScrollView)) {
                form = (android.view.View) form.getParent();
            }
            StubHost.png(form, "trade_babi_form");
            assertFalse(trade.requireView().findViewById(R.id.etConditionPrice).isShown());
            oneAccountTypeNoConditionSteps(trade);
            Thread.sleep(850); // the trade button takes one click in 800 ms (ClickUtils)
            // Preview, beside the trade button: the order's amount and its estimated total.
            StubHost.tap(trade.requireView().findViewById(R.id.ll_prelook));
            BottomTradeOrderPrelookDialog preview = shown(BottomTradeOrderPrelookDialog.class);
            assertTrue(text(preview, R.id.tvOrderPrice), text(preview, R.id.tvOrderPrice).startsWith("38860"));
            StubTrader.png(preview, "trade_babi_prelook");
            StubHost.tap(preview.findViewById(R.id.ivClose));
            Thread.sleep(850);
            trade.requireView().findViewById(R.id.tvTrade).performClick();
            StubHost.await("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof BottomTradeOrderConfirmDialog);
            BottomTradeOrderConfirmDialog confirm = shown(BottomTradeOrderConfirmDialog.class);
            assertTrue(text(confirm, R.id.tvOrderAmount), text(confirm, R.id.tvOrderAmount).contains("38860.00"));
            StubTrader.png(confirm, "trade_babi_confirm");
            confirm.findViewById(R.id.tvConfirm).performClick();
            StubHost.await("the order", () -> orders().size() == ordersBefore + 1);
            assertEquals(4, orders().get(ordersBefore).get("status").getAsInt());
            assertEquals(0, orders().get(ordersBefore).get("outsideRth").getAsInt());
            assertEquals(cash - 38860.0, StubTrader.cash("HKD"), 0.001);
            // The result's Back and Look at order keys sit under the order.
            android.view.View result = trade.requireView().findViewById(R.id.rlTradeResult);
            StubHost.await("the result", result::isShown);
            StubTrader.frame(); // laid out once shown, then scrolled to over the keypad that stays open
            result.requestRectangleOnScreen(new android.graphics.Rect(0, 0, result.getWidth(), result.getHeight()), true);
            StubTrader.frame();
            StubHost.png(activity, "trade_babi_placed");
            android.graphics.Rect seen = new android.graphics.Rect();
            assertTrue("the result is on screen", result.isShown() && result.getGlobalVisibleRect(seen) && seen.height() == result.getHeight());

            // Back, with the keypad still open on a field: the field loses its focus as the page's view goes,
            // and its 10 ms follow-up then finds no view.
            assertEquals(android.view.View.VISIBLE, trade.requireView().findViewById(R.id.keyboardView).getVisibility());
            android.view.View window = activity.getWindow().getDecorView();
            window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            assertTrue(activity.isFinishing());
            controller.pause().stop().destroy();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        } finally {
            setting.setAppType(appType);
        }
    }

    /** A Wednesday, 07:30 in New York: the US pre-market. */
    static final String PRE_MARKET = "2026-12-16T07:30:00-05:00";

    /** Taps SESSION (scrolled on screen) and then its sheet's row ROW; the sheet, drawn into NAME when not null. */
    private static TextView chooseSession(TextView session, int row, String name) {
        session.requestRectangleOnScreen(new android.graphics.Rect(0, 0, session.getWidth(), session.getHeight()), true);
        StubTrader.frame();
        StubHost.tap(session);
        Dialog sheet = ShadowDialog.getLatestDialog();
        StubTrader.frame();
        if (name != null) {
            StubTrader.png(sheet, name);
        }
        TextView choice = (TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) sheet.findViewById(R.id.llOption)).getChildAt(0)).getChildAt(row);
        StubHost.tap(choice);
        assertEquals(choice.getText().toString(), session.getText().toString());
        return choice;
    }

    @Test
    public void usSessionChoiceReachesTheOrderAndItsConfirm() {
        System.setProperty("stubserver.clock", PRE_MARKET);
        StubTrader.unlockTrading();
        int[] outsideRth = {1, 0};
        int[] confirmText = {R.string.trade_in_market, R.string.trade_only_in_market};
        for (int row = 0; row < 2; row++) {
            // Each order from the page opened afresh (a placed order refreshes the page).
            WealthTradeFragment page = open("AAPL.US", "Apple Inc.", EntrustType.BUY, "US");
            // Touched once the page is ready: its StockTradeBean answer starts the trade-asset request (whose answer
            // redraws the panel), which may not have started when open()'s quiet() returned.
            StubHost.await("the trade asset's answer", () -> page.getMPresenter().getStockTradeBean().getMultiCashValue() >= 0);
            StubHost.quiet();
            TextView session = page.requireView().findViewById(R.id.tvInHoursDeal);
            TextView time = page.requireView().findViewById(R.id.tvTradeTime);
            // Before a choice: the period the page starts with, in both labels, and the drop-down mark.
            assertEquals(app.getString(R.string.trade_period_pre_market), session.getText().toString());
            assertEquals(app.getString(R.string.trade_in_market), time.getText().toString());
            assertNotNull(session.getCompoundDrawables()[2]);
            if (row == 0) {
                StubTrader.frame();
                StubHost.png(activity, "trade_us_session");
            }
            TextView choice = chooseSession(session, row, row == 0 ? "trade_us_session_sheet" : null);
            assertEquals(app.getString(row == 0 ? R.string.trade_period_pre_market : R.string.trade_period_in_hours), choice.getText().toString());
            assertEquals(app.getString(confirmText[row]), time.getText().toString());
            if (row == 1) {
                StubTrader.frame();
                StubHost.png(activity, "trade_us_session_regular");
            }
            double cash = page.getMPresenter().getStockTradeBean().getSingleCashValue();
            placeShown(page, confirmText[row], outsideRth[row]);
            if (row == 1) {
                // A further order from the same page with no new choice, once the refresh that the order starts has
                // ended: both labels, its confirm and the order carry one period.
                refreshedAfterOrder(page, cash);
                int period = period(session, time);
                StubHost.png(activity, "trade_us_session_after_order");
                double cashBefore = page.getMPresenter().getStockTradeBean().getSingleCashValue();
                placeShown(page, confirmText[period], outsideRth[period]);
                refreshedAfterOrder(page, cashBefore);
                period(session, time);
                StubHost.png(activity, "trade_us_session_second_order");
            }
        }
    }

    @Test
    public void usTradeTimeMenuRowsDoWhatTheyRead() throws InterruptedException {
        System.setProperty("stubserver.clock", PRE_MARKET);
        StubTrader.unlockTrading();
        WealthTradeFragment page = open("AAPL.US", "Apple Inc.", EntrustType.BUY, "US");
        StubHost.await("the trade asset's answer", () -> page.getMPresenter().getStockTradeBean().getMultiCashValue() >= 0);
        StubHost.quiet();
        TextView session = page.requireView().findViewById(R.id.tvInHoursDeal);
        TextView time = page.requireView().findViewById(R.id.tvTradeTime);
        // tvTradeTime's menu, each row picked by its words (the stand-in's quo_time_period: winter): 0 pre/after-hours, 1 regular.
        int[] rows = {R.string.trade_time2, R.string.trade_time1};
        for (int period = 1; period >= 0; period--) {
            time.requestRectangleOnScreen(new android.graphics.Rect(0, 0, time.getWidth(), time.getHeight()), true);
            StubTrader.frame();
            Thread.sleep(850); // tvTradeTime takes one click in 800 ms (ClickUtils)
            StubHost.tap(time);
            BottomTradeTimeDialog1 menu = shown(BottomTradeTimeDialog1.class);
            if (period == 1) {
                StubTrader.png(menu, "trade_us_time_menu");
            }
            StubHost.tap(row(menu, app.getString(rows[period])));
            assertFalse(menu.isShowing());
            // Both labels, the confirm and the order carry the period that the row reads.
            assertEquals(period, period(session, time));
            double cash = page.getMPresenter().getStockTradeBean().getSingleCashValue();
            placeShown(page, period == 0 ? R.string.trade_in_market : R.string.trade_only_in_market, 1 - period);
            refreshedAfterOrder(page, cash);
        }
    }

    @Test
    public void babiUsSessionControlIsTouchedAndShowsTheChoice() throws InterruptedException {
        System.setProperty("stubserver.clock", PRE_MARKET);
        LocalSetting setting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        String language = UserHelper.getLocalLanguage();
        setting.setAppType("BABI");
        UserHelper.setLocalLanguage("zh");
        try {
            Activity top = Robolectric.buildActivity(Activity.class).setup().get();
            TradeActivity.startActivity(top, "AAPL.US", "Apple Inc.", 101, EntrustType.BUY, "US");
            activity = Robolectric.buildActivity(InternalTradeActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
            NewInternalTradeFragment page = null;
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof NewInternalTradeFragment) {
                    page = (NewInternalTradeFragment) f;
                }
            }
            NewInternalTradeFragment trade = page;
            StubHost.await("buying power", () -> trade.getMPresenter().getStockTradeBean() != null);
            StubHost.quiet();
            TextView session = trade.requireView().findViewById(R.id.tvInHoursDeal);
            TextView tradeTime = trade.requireView().findViewById(R.id.tvTradeTime);
            assertEquals("允许盘前盘后", session.getText().toString());
            assertEquals("常规 + 盘前盘后", tradeTime.getText().toString());
            StubTrader.frame();
            StubHost.png(activity, "trade_babi_us_session");
            android.view.View form = trade.requireView().findViewById(R.id.etPrice);
            while (!(form.getParent() instanceof android.widget.ScrollView)) {
                form = (android.view.View) form.getParent();
            }
            StubHost.png(form, "trade_babi_us_form");
            oneAccountTypeNoConditionSteps(trade);
            chooseSession(session, 1, "trade_babi_us_session_sheet_zh");
            // Both session labels read the period that the order will carry.
            assertEquals(OrderTradePeriodType.IN_HOURS, trade.getMPresenter().getmTradePeriodType());
            assertEquals("常规时段", session.getText().toString());
            assertEquals("仅常规时段", tradeTime.getText().toString());
            StubTrader.frame();
            StubHost.png(activity, "trade_babi_us_session_chosen");
            // The other control, its menu's rows chosen by their words, writes both labels too.
            Thread.sleep(850); // tvTradeTime takes one click in 800 ms (ClickUtils)
            StubHost.tap(tradeTime);
            BottomTradeTimeDialog menu = shown(BottomTradeTimeDialog.class);
            StubTrader.frame();
            StubHost.png(activity.getWindow().getDecorView(), menu, "trade_babi_us_session_menu_zh");
            StubHost.tap(row(menu, "常规 + 盘前盘后"));
            assertEquals(OrderTradePeriodType.PRE_MARKET, trade.getMPresenter().getmTradePeriodType());
            assertEquals("允许盘前盘后", session.getText().toString());
            assertEquals("常规 + 盘前盘后", tradeTime.getText().toString());
            Thread.sleep(850);
            StubHost.tap(tradeTime);
            menu = shown(BottomTradeTimeDialog.class);
            StubTrader.frame();
            StubHost.tap(row(menu, "仅常规时段"));
            assertEquals(OrderTradePeriodType.IN_HOURS, trade.getMPresenter().getmTradePeriodType());
            assertEquals("常规时段", session.getText().toString());
            assertEquals("仅常规时段", tradeTime.getText().toString());
        } finally {
            setting.setAppType(appType);
            UserHelper.setLocalLanguage(language);
        }
    }

    /** The one view of DIALOG that reads TEXT. */
    private static android.view.View row(Dialog dialog, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals("views reading " + text, 1, found.size());
        return found.get(0);
    }

    /** The BABI form's figures under one account-type caption, and no condition price steps for a limit order. */
    private static void oneAccountTypeNoConditionSteps(NewInternalTradeFragment page) {
        int captions = 0;
        for (int id : new int[] {R.id.tvZcType, R.id.tvZcType1}) {
            captions += page.requireView().findViewById(id).isShown() ? 1 : 0;
        }
        assertEquals("account-type captions shown", 1, captions);
        assertFalse(page.requireView().findViewById(R.id.tvConditionPricePlus).isShown());
        assertFalse(page.requireView().findViewById(R.id.tvConditionPriceMinus).isShown());
    }

    /** Taps FIELD, deletes what stands in it on the keypad, then taps KEYS. */
    private static void typeOnKeypad(NewInternalTradeFragment page, int field, int... keys) {
        EditText typed = page.requireView().findViewById(field);
        StubHost.tap(typed);
        StubTrader.frame();
        typed.setSelection(typed.length()); // a finger's tap at the text's end
        android.view.View keypad = page.requireView().findViewById(R.id.keyboardView);
        for (int i = typed.length(); i > 0; i--) {
            StubHost.tap(keypad.findViewById(R.id.ivDelete));
        }
        for (int key : keys) {
            StubHost.tap(keypad.findViewById(key));
        }
    }

    @Test
    public void wrongTradePasswordGetsTheStandInsCodeAndRaisesTheReminderCount() {
        TestObserver<?> login = UserRetrofit.getInstance().tradeLogin(MD5UtilsAli.toLong("000000").substring(0, 20)).test();
        login.awaitTerminalEvent();
        ApiException e = (ApiException) login.errors().get(0);
        assertEquals(13, e.getErrorCode());
        // Not a code whose text the app shows (588…/577…): the trade page says its own R.string.trade_password_error.
        assertTrue(!e.canUserServiceMsg());
        int count = UserRetrofit.getInstance().increasePwdRemindeCount().blockingGet();
        assertEquals(count + 1, (int) UserRetrofit.getInstance().increasePwdRemindeCount().blockingGet());
    }

    /** Places a buy of 1 at 231.45 from PAGE by its confirm, which reads PERIOD; the order carries OUTSIDE_RTH. */
    private void placeShown(WealthTradeFragment page, int period, int outsideRth) {
        int ordersBefore = orders().size();
        enter(page, "231.45", "1");
        BottomTradeOrderConfirmDialog confirm = shown(BottomTradeOrderConfirmDialog.class);
        assertEquals(app.getString(period), text(confirm, R.id.tvTradePeriod));
        StubTrader.frame();
        StubHost.tap(confirm.findViewById(R.id.tvConfirm));
        StubHost.await("the order", () -> orders().size() == ordersBefore + 1);
        assertEquals(outsideRth, orders().get(ordersBefore).get("outsideRth").getAsInt());
    }

    /**
     * Waits for the refresh that an order from PAGE starts to end (its trade-asset answer has the cash less the order,
     * from CASH), then closes the order's result by its close mark.
     */
    private static void refreshedAfterOrder(WealthTradeFragment page, double cash) {
        StubHost.await("the refresh after the order", () -> page.getMPresenter().getStockTradeBean().getSingleCashValue() != cash);
        StubHost.quiet();
        BottomOrderResultDialog result = shown(BottomOrderResultDialog.class);
        StubTrader.frame();
        StubHost.tap(result.findViewById(R.id.ivResClose));
        assertTrue(!result.isShowing());
        StubTrader.frame();
    }

    /** The period that the session label SESSION reads (0 pre/after-hours allowed, 1 regular), which TIME reads too. */
    private int period(TextView session, TextView time) {
        int period = session.getText().toString().equals(app.getString(R.string.trade_period_pre_market)) ? 0 : 1;
        assertEquals(app.getString(period == 0 ? R.string.trade_in_market : R.string.trade_only_in_market), time.getText().toString());
        return period;
    }
}
