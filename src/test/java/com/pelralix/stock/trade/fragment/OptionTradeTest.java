/*
 * Robolectric tests of US option trading for user 10401, each run at a fixed New York morning
 * clock. They drive the contract page (reached through the underlying's page, as the router opens
 * it), the trade page, the quick-buy drawer and their sheets by taps. They then check the orders
 * written into the account's optionOrders in the shared store, along with the figures on screen
 * and a PNG of each step. Every activity opened through open() is tracked and destroyed in reverse
 * order after each test. restore() also puts back a deep copy of the account taken before login
 * and clears the clock property and user info. Several tests switch the LocalSetting app type to
 * BABI and set it back in finally, after closing their pages.
 */
package com.pelralix.stock.trade.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.OrderType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;
import com.pelralix.stock.quotation.activity.InternalOptionActivity;
import com.pelralix.stock.quotation.activity.StockBigChartActivity;
import com.pelralix.stock.quotation.fragment.InternalStockChartFragment2;
import com.pelralix.stock.quotation.fragment.StockBigChartFragment2;
import com.pelralix.stock.quotation.job.StockDetailJobTest;
import com.pelralix.stock.quotation.widget.chart.StockChartTitleLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.pelralix.stock.trade.StubTrader;
import com.pelralix.stock.main.widget.bottomdialog.BottomOptionDialog;
import com.pelralix.stock.main.widget.bottomdialog.BottomOrderResultDialog;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeOrderConfirmDialog;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeOrderPrelookDialog;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeTypeDialog;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeTypeDialog1;
import com.pelralix.stock.main.widget.dialog.ChangeOrderDialog2;
import com.pelralix.stock.main.widget.dialog.TradeQuestionDialog;
import com.pelralix.stock.trade.activity.InternalTradeActivity;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.constant.LocalSetting;
import com.pelralix.stock.trade.adapter.OptionMergeOpenOrderSingleStockAdapter;
import com.pelralix.stock.trade.adapter.OptionPositionSingleStockAdapter;
import com.pelralix.stock.trade.bean.OptSnapshotBean;
import com.pelralix.stock.trade.dialog.USOptionExecDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wb.lib.module_chart.ChartFragment;

/**
 * A US option traded from its page (InternalOptionActivity) against the stand-in, by users.json's 10401, who holds 2
 * AAPL calls at 235 of the chain's second expiry: the trade page (TRADE), the page's pending-order row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OptionTradeTest {

    /**
     * Used both to find the account in the store and to log in.
     */
    static final String USER = "10401";
    /** A Tuesday morning in New York: the option market trades (the precheck's tradingStatus). */
    private static final String US_OPEN = "2026-12-15T10:30:00-05:00";
    /**
     * Source of the string resources that the tests compare with the views' text.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers in the order their pages were opened. closePages walks this list backwards, so a
     * page opened from another one is destroyed first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Taken in logIn before the user logs in, so restore() can put back every top-level key of the
     * account.
     */
    private JsonObject saved;

    /**
     * Returns the store's live object, not a copy. Writes through it change the store, and the
     * tests hold the store's lock when they make them.
     */
    private static JsonObject account() {
        return StubHost.server().store.find("accounts", "userId", USER);
    }

    @Before
    public void logIn() {
        // Toaster is initialised before any page can show a toast.
        Toaster.init(app);
        // The clock property is set first, then the server is fetched, then the account is copied
        // before the test does anything to it.
        System.setProperty("stubserver.clock", US_OPEN);
        StubHost.server();
        saved = account().deepCopy();
        StubTrader.logIn(USER);
    }

    private void closePages() {
        // Skips activities that are already destroyed, such as the full-screen charts the chart
        // test destroys itself and the pages closed mid-test before switching to BABI.
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) {
                opened.get(i).pause().stop().destroy();
            }
        }
    }

    @After
    public void restore() {
        // Pages close while the user is still logged in; the user info is cleared afterwards.
        closePages();
        System.clearProperty("stubserver.clock");
        UserHelper.clearUserInfo();
        // The account as it was: the orders that the test placed go, with the cash and contracts they held.
        synchronized (StubHost.server().store) {
            for (Map.Entry<String, JsonElement> e : saved.entrySet()) {
                account().add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    private <T extends Activity> T open(Class<T> page, Intent intent) {
        // setup() takes the activity through create, start and resume. The controller is kept so
        // closePages can destroy the page.
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The held contract's symbol, as the app's position list names it. */
    private static String heldSymbol() {
        // Blocks on the position list for the underlying and takes its first entry. It throws if
        // the user holds no option on it.
        return TradeRetrofit.getInstance().getOptionsPositionList("", "AAPL.US").blockingGet().get(0).getSymbol();
    }

    /** The contract's page, as the underlying's page's chain opens it on Quote (MainRouter.gotoOptUsDetail). */
    private InternalOptionActivity contractPage(String symbol) {
        // A bare activity starts the underlying's page, and that page is built from the intent it
        // queued.
        Activity from = open(Activity.class, null);
        IndividualRouter.jumpToIndividual(from, "AAPL.US", "Apple Inc.", 152);
        Activity stock = open(InternalIndividualStockActivity.class, shadowOf(from).getNextStartedActivity());
        // The router takes no context; the test reads its intent from the stock page's shadow.
        MainRouter.INSTANCE.gotoOptUsDetail("AAPL.US", "", 101, symbol);
        InternalOptionActivity page = open(InternalOptionActivity.class, shadowOf(stock).getNextStartedActivity());
        android.widget.TextView price = page.findViewById(R.id.tvPrice);
        // The contract page is ready once tvPrice has any text. quiet() then lets its other
        // requests settle before the test goes on.
        StubHost.await("contract quote", () -> price.getText().length() > 0);
        StubHost.quiet();
        return page;
    }

    private static <T extends android.app.Dialog> T shown(Class<T> type) {
        // Only the most recent dialog is checked, so a dialog opened later hides an earlier one
        // from this wait.
        StubHost.await("a " + type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    private static <T extends Fragment> T find(FragmentActivity page, Class<T> type) {
        // A breadth-first search over the activity's fragments and their children, found by
        // appending each child list to the list being walked. It uses an index loop because a
        // for-each over a list that grows would throw ConcurrentModificationException.
        List<Fragment> all = new ArrayList<>(page.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return type.cast(all.get(i));
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        // Reached only when no fragment at any depth is of the type.
        throw new AssertionError("no " + type.getSimpleName() + " on " + page);
    }

    private static List<JsonObject> orders() {
        // Copies the current optionOrders under the store's lock. The list is a snapshot, but its
        // JsonObjects are the store's live ones.
        synchronized (StubHost.server().store) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : account().getAsJsonArray("optionOrders")) {
                list.add(e.getAsJsonObject());
            }
            return list;
        }
    }

    /** The trade page that the contract page's TRADE opens, with the contract's quote and check answered. */
    private WealthTradeFragment tradePage(InternalOptionActivity page) {
        // TRADE queues an intent for InternalTradeActivity, which is built here. The form counts
        // as ready only when both the option snapshot and the check result have arrived.
        StubHost.tap(page.findViewById(R.id.btnTrade));
        InternalTradeActivity trade = open(InternalTradeActivity.class, shadowOf(page).getNextStartedActivity());
        WealthTradeFragment form = find(trade, WealthTradeFragment.class);
        StubHost.await("the option's quote and check", () -> form.getMPresenter().getOptSnapshotBean() != null
                && form.getMPresenter().getMOptCheckResult() != null);
        StubHost.quiet();
        StubTrader.frame();
        return form;
    }

    private static void waitOutTapGuard() {
        try {
            // Sleeps in real time, 50 ms past the 800 ms window in which a second click is
            // dropped.
            Thread.sleep(850); // ClickUtils takes one click in 800 ms
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void tradePageBuysTheContractOnce() {
        String symbol = heldSymbol();
        InternalOptionActivity page = contractPage(symbol);
        StubTrader.frame();
        StubHost.png(page, "opt_contract");
        // Minutes, then its sheet's 5 min: the chart gets the day's minutes in fives, repriced.
        View minutes = page.findViewById(R.id.tvMinute);
        minutes.requestRectangleOnScreen(new android.graphics.Rect(0, 0, minutes.getWidth(), minutes.getHeight()), true);
        StubHost.tap(minutes);
        // Row index 1 of the sheet's first row group is the 5-minute choice, the same index the
        // chart test pairs with five_minutes.
        StubHost.tap(((android.view.ViewGroup) ((android.view.ViewGroup) shown(BottomOptionDialog.class).findViewById(R.id.llOption)).getChildAt(0)).getChildAt(1));
        ChartFragment bars = ((InternalStockChartFragment2) androidx.fragment.app.FragmentManager.findFragment(minutes)).getChartFragment();
        // Bars are 5 minutes apart when the gap between the last two non-empty entries is 300,000
        // ms. The null check covers the wait before any bars load.
        StubHost.await("5-minute bars", () -> bars.getPreNotEmptyEntry(2) != null
                && bars.getPreNotEmptyEntry(2).getTime() - bars.getPreNotEmptyEntry(1).getTime() == 300_000);
        WealthTradeFragment form = tradePage(page);
        StubHost.png(form.requireActivity(), "opt_trade_buy");
        // The page's price (the contract's last) and one contract: Buy, then the confirmation's Confirm.
        double last = form.getMPresenter().getOptSnapshotBean().getLast();
        waitOutTapGuard();
        StubHost.tap(form.requireView().findViewById(R.id.tvTrade));
        BottomTradeOrderConfirmDialog confirm = shown(BottomTradeOrderConfirmDialog.class);
        StubTrader.png(confirm, "opt_trade_buy_confirm");
        StubHost.tap(confirm.findViewById(R.id.tvConfirm));
        // Trading not unlocked yet: the trade password, typed on the sheet's keys.
        BottomTradePasswordDialog password = shown(BottomTradePasswordDialog.class);
        // Types five of the six password digits, saves the half-typed sheet, then types the last
        // digit, which submits "246801".
        StubTrader.typeOnKeys(password, "24680");
        StubTrader.png(password, "opt_trade_password");
        StubTrader.typeOnKeys(password, "1");
        // The store's count rises to one when the order arrives; the single order's fields are
        // then checked.
        StubHost.await("the order", () -> orders().size() == 1);
        JsonObject order = orders().get(0);
        assertEquals(symbol, order.get("symbol").getAsString());
        assertEquals("BUY", order.get("side").getAsString());
        assertEquals(last, order.get("price").getAsDouble(), 0);
        assertEquals(1, order.get("orderQty").getAsInt());
        assertEquals("Submitted", order.get("orderStatus").getAsString());
        // The result sheet: submitted.
        TextView result = form.requireView().findViewById(R.id.tvTradeResultStatus);
        StubHost.await("the result", () -> app.getString(R.string.place_order_success_tip).equals(result.getText().toString()));
        StubHost.quiet();
        StubTrader.png(shown(BottomOrderResultDialog.class), "opt_trade_buy_placed");
    }

    /** The contracts that CASH buys at PRICE with optionfees.json's buy fees: each fee to cents, at least its lowest. */
    private static long contractsBought(double cash, double price) {
        // Returns the largest count of contracts whose cost stays within the cash, by trying one
        // more contract at a time. The cost is count × price × 100, plus each buy fee rounded
        // HALF_UP to cents and raised to its lowest. Commission and the per-item fees are charged
        // per contract; compliance is charged on the notional. For example, at 3.33, 30 contracts
        // are 9,990 before fees. If the cash does not cover those fees too, the loop stops at next
        // = 30 and returns 29. Cash below one contract's cost gives 0.
        JsonObject fees = StubHost.server().store.object("optionfees");
        long n = 0;
        while (true) {
            long next = n + 1;
            java.math.BigDecimal cost = java.math.BigDecimal.valueOf(next * price * 100);
            for (String item : new String[] {"commission", "activity", "compliance", "liquidation", "monitor", "settlement"}) {
                // Items with direction 2 are not charged on buys, matching the preview test's
                // "direction 0 or 1".
                if (fees.get(item + "Direction").getAsInt() == 2) {
                    continue;
                }
                // The commission's rate key has no "Fee" suffix; every other item's key does.
                double rate = fees.get(item.equals("commission") ? item : item + "Fee").getAsDouble();
                java.math.BigDecimal fee = java.math.BigDecimal.valueOf(item.equals("compliance") ? next * price * 100 : next).multiply(java.math.BigDecimal.valueOf(rate))
                        .setScale(2, java.math.RoundingMode.HALF_UP);
                cost = cost.add(fee.max(java.math.BigDecimal.valueOf(fees.get(item + "Lowest").getAsDouble())));
            }
            // Both sides are rounded to cents, so a double's tail cannot tip the comparison.
            if (cost.setScale(2, java.math.RoundingMode.HALF_UP).compareTo(java.math.BigDecimal.valueOf(cash).setScale(2, java.math.RoundingMode.HALF_UP)) > 0) {
                return n;
            }
            n = next;
        }
    }

    @Test
    public void optionBuySideCanBuyCountsTheFeesAtTheKeypadsPrice() {
        WealthTradeFragment form = tradePage(contractPage(heldSymbol()));
        View view = form.requireView();
        TextView price = view.findViewById(R.id.etPrice);
        TextView canBuy = view.findViewById(R.id.tvZcValue6);
        // The USD cash is read once from the store; no order changes it during this test.
        double cash = account().getAsJsonObject("cash").get("USD").getAsDouble();
        // Runs a frame on each poll so the page's debounced request can go out while the test
        // waits.
        StubHost.await("the option fee config", () -> {
            StubTrader.frame();
            return form.getMPresenter().getMOptTradeFeeBean() != null;
        });
        // The page's price (the contract's last), then 3.33 typed on the page's keypad: 30 contracts' 9,990 leave too little for their fees.
        for (String typed : new String[] {null, "3.33"}) {
            if (typed != null) {
                View keypad = view.findViewById(R.id.keyboardView);
                clearOnKeypad(keypad, price);
                typeOnKeypad(keypad, typed);
            }
            // For example, "29" followed by the piece unit, worked out from the price the field
            // now shows.
            String expected = contractsBought(cash, Double.parseDouble(price.getText().toString())) + app.getString(R.string.unit_name_piece);
            StubHost.await("Can buy " + expected + " at " + price.getText(), () -> {
                StubTrader.frame();
                return expected.equals(canBuy.getText().toString());
            });
        }
        // Both rows under their captions, each beside its value.
        assertTrue(canBuy.isShown());
        // Each triple is the caption's id, the value's id and the expected caption string.
        int[][] rows = {{R.id.tvZcInfo5, R.id.tvZcValue5, R.string.trade_single_cash_max}, {R.id.tvZcInfo6, R.id.tvZcValue6, R.string.more_market_can_buy}};
        for (int[] row : rows) {
            TextView caption = view.findViewById(row[0]);
            assertEquals(app.getString(row[2]), caption.getText().toString());
            // The caption must be drawn with a width and must sit in the same parent as its value.
            assertTrue(caption.isShown() && caption.getWidth() > 0 && caption.getParent() == view.findViewById(row[1]).getParent());
        }
        StubTrader.frame();
        StubHost.png(view.findViewById(R.id.llOptionZcBuyInfo), "opt_trade_buy_figures");
        StubHost.png(form.requireActivity(), "opt_trade_buy_keypad_price");
    }

    /**
     * The contract page's chart on 60 min, and on 5 min, on a 360dp phone: its full-screen button opens the full-screen chart on that tab
     * (an option's tabs have no week or month), shown within the tabs' strip; then the underlying's page on 60 min (its strip, with week and
     * month, runs past the screen's edge), and the contract's 60 min in the BABI build, whose selected tab is red.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void fullScreenChartOpensOnTheContractChartsMinuteTab() {
        // Four passes: i = 0 is the contract at 60 minutes, 1 the contract at 5 minutes, 2 the
        // underlying's page at 60 minutes, and 3 the contract at 60 minutes under BABI. rows,
        // spans, names and pngs are indexed alike; rows picks the sheet's row, and spans are in
        // ms, so 3,600,000 is an hour.
        String symbol = heldSymbol();
        int[] rows = {3, 1, 3, 3};
        long[] spans = {3_600_000, 300_000, 3_600_000, 3_600_000};
        String sixty = app.getString(R.string.sixty_minutes);
        String[] names = {sixty, app.getString(R.string.five_minutes), sixty, sixty};
        String[] pngs = {"60min", "5min", "stock_60min", "babi_60min"};
        // The app type is read once so the BABI pass can put it back.
        LocalSetting setting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        for (int i = 0; i < 4; i++) {
            if (i == 3) {
                // Pages from earlier passes are closed before the switch, so the BABI pass opens
                // fresh pages and none is destroyed under a different app type.
                closePages();
                setting.setAppType("BABI");
            }
            try {
                long span = spans[i];
                Activity page;
                if (i == 2) {
                    Activity from = open(Activity.class, null);
                    IndividualRouter.jumpToIndividual(from, "AAPL.US", "Apple Inc.", 152);
                    page = open(InternalIndividualStockActivity.class, shadowOf(from).getNextStartedActivity());
                    android.widget.ViewSwitcher small = page.findViewById(R.id.viewSwitcher);
                    // The underlying's small chart counts as loaded once its view switcher shows
                    // child 1.
                    StubHost.await("the stock's time-share", () -> small.getDisplayedChild() == 1);
                    StubHost.quiet();
                } else {
                    page = contractPage(symbol);
                }
                View minutes = page.findViewById(R.id.tvMinute);
                ChartFragment bars = ((InternalStockChartFragment2) androidx.fragment.app.FragmentManager.findFragment(minutes)).getChartFragment();
                StockDetailJobTest.dragTo(minutes);
                waitOutTapGuard();
                StubHost.tap(minutes);
                // The same sheet path as the buy test, with the row chosen per pass.
                StubHost.tap(((android.view.ViewGroup) ((android.view.ViewGroup) shown(BottomOptionDialog.class).findViewById(R.id.llOption)).getChildAt(0)).getChildAt(rows[i]));
                StubHost.await(names[i] + " bars", () -> bars.getPreNotEmptyEntry(2) != null
                        && bars.getPreNotEmptyEntry(2).getTime() - bars.getPreNotEmptyEntry(1).getTime() == span);
                View button = page.findViewById(R.id.ivFullScreen);
                StockDetailJobTest.dragTo(button);
                waitOutTapGuard();
                StubHost.tap(button);
                // The full-screen chart is built from the intent the page started, tracked in
                // opened, and destroyed at the end of the pass. closePages skips it later.
                ActivityController<StockBigChartActivity> big = Robolectric.buildActivity(StockBigChartActivity.class, shadowOf(page).getNextStartedActivity()).setup();
                opened.add(big);
                StockBigChartFragment2 chart = (StockBigChartFragment2) big.get().getSupportFragmentManager().findFragmentById(R.id.flContainer);
                // The full-screen chart must show the same bar span as the small chart it came
                // from. The null checks cover the wait for its chart fragment and its data.
                StubHost.await(names[i] + " full-screen bars", () -> chart.getChartFragment() != null && chart.getChartFragment().getPreNotEmptyEntry(2) != null
                        && chart.getChartFragment().getPreNotEmptyEntry(2).getTime() - chart.getChartFragment().getPreNotEmptyEntry(1).getTime() == span);
                StubHost.quiet();
                CommonTabLayout tabs = ((StockChartTitleLayout) big.get().findViewById(R.id.chartTitleLayout)).getTabLayout();
                assertEquals(names[i], tabs.getTitleView(tabs.getCurrentTab()).getText().toString());
                // The selected tab lies wholly within the strip that shows the tabs, on the screen.
                View tab = (View) tabs.getTitleView(tabs.getCurrentTab()).getParent();
                android.graphics.Rect strip = new android.graphics.Rect();
                assertTrue(((View) tabs.getParent()).getGlobalVisibleRect(strip));
                int[] at = new int[2];
                tab.getLocationInWindow(at);
                // Checks that the tab cell lies within the strip and that the strip ends within
                // the window. At 360 dp on xhdpi that window is 720 px wide.
                assertTrue(names[i] + " tab at " + at[0] + "+" + tab.getWidth() + " within " + strip,
                        at[0] >= strip.left && at[0] + tab.getWidth() <= strip.right && strip.right <= big.get().getWindow().getDecorView().getWidth());
                if (i == 3) {
                    // BABI: the selected tab's pill is the theme's red under its white text.
                    android.graphics.drawable.Drawable pill = tabs.getTitleView(tabs.getCurrentTab()).getBackground().getCurrent();
                    // Compared as an ARGB int with the default color of the pill's
                    // GradientDrawable.
                    assertEquals(0xFFE8383D, ((android.graphics.drawable.GradientDrawable) pill).getColor().getDefaultColor());
                }
                StubHost.png(big.get(), "opt_bigchart_" + pngs[i]);
                big.pause().stop().destroy();
            } finally {
                // Only the BABI pass has anything to undo, and it undoes it even when an assertion
                // fails.
                if (i == 3) {
                    closePages();
                    setting.setAppType(appType);
                }
            }
        }
    }

    @Test
    public void buyBeyondTheCashGetsTheStandInsRefusal() {
        // With trading unlocked, no password sheet comes between Confirm and the answer.
        StubTrader.unlockTrading(USER);
        // USD 500 (restored after the test): less than one contract at the page's price costs.
        synchronized (StubHost.server().store) {
            // Changed under the store's lock; restore() puts the saved cash back.
            account().getAsJsonObject("cash").addProperty("USD", 500.0);
        }
        WealthTradeFragment form = tradePage(contractPage(heldSymbol()));
        waitOutTapGuard();
        StubHost.tap(form.requireView().findViewById(R.id.tvTrade));
        StubHost.tap(shown(BottomTradeOrderConfirmDialog.class).findViewById(R.id.tvConfirm));
        TradeQuestionDialog refusal = shown(TradeQuestionDialog.class);
        String text = ((TextView) refusal.findViewById(R.id.tvDialogContent)).getText().toString();
        // The refusal text must start with this wording, and no order may have been written.
        assertTrue(text, text.startsWith("Insufficient USD cash"));
        StubTrader.png(refusal, "opt_trade_buy_refused");
        assertEquals(0, orders().size());
    }

    @Test
    public void tradePageSellsAHeldContractNotMoreThanHeld() {
        StubTrader.unlockTrading(USER);
        String symbol = heldSymbol();
        WealthTradeFragment form = tradePage(contractPage(symbol));
        View view = form.requireView();
        StubHost.tap(view.findViewById(R.id.tvChooseSell));
        // The sell side is ready once the position says 2 contracts are available.
        StubHost.await("the contracts left to sell", () -> form.getMPresenter().getMOptGetPositionBean() != null
                && form.getMPresenter().getMOptGetPositionBean().getQtyAvailable() == 2);
        StubHost.quiet();
        TextView amount = view.findViewById(R.id.etAmount);
        // Three contracts of the two held: the page's own refusal, no order.
        StubHost.tap(view.findViewById(R.id.ll_trade_plus_amount));
        StubHost.tap(view.findViewById(R.id.ll_trade_plus_amount));
        // Two taps on plus from the page's starting amount give 3, one more than held.
        assertEquals("3", amount.getText().toString());
        waitOutTapGuard();
        StubHost.tap(view.findViewById(R.id.tvTrade));
        BottomTradeOrderConfirmDialog confirm = shown(BottomTradeOrderConfirmDialog.class);
        StubTrader.png(confirm, "opt_trade_sell_too_many");
        StubHost.tap(confirm.findViewById(R.id.tvConfirm));
        // The page refuses with a toast of num_not_enough and sends nothing.
        StubHost.await("the refusal", () -> app.getString(R.string.num_not_enough).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, orders().size());
        // The confirm sheet may have stayed open; it is cancelled so the next Trade opens a new
        // one.
        if (confirm.isShowing()) {
            StubHost.tap(confirm.findViewById(R.id.tvCancel));
        }

        StubHost.tap(view.findViewById(R.id.ll_trade_reduce_amount));
        StubHost.tap(view.findViewById(R.id.ll_trade_reduce_amount));
        // Two taps on minus bring 3 down to 1, within the 2 held.
        assertEquals("1", amount.getText().toString());
        waitOutTapGuard();
        StubHost.tap(view.findViewById(R.id.tvTrade));
        StubHost.tap(shown(BottomTradeOrderConfirmDialog.class).findViewById(R.id.tvConfirm));
        StubHost.await("the sell", () -> orders().size() == 1);
        assertEquals("SELL", orders().get(0).get("side").getAsString());
        assertEquals(1, orders().get(0).get("orderQty").getAsInt());
        assertEquals(symbol, orders().get(0).get("symbol").getAsString());
        StubHost.quiet();
        StubTrader.frame();
        StubHost.png(form.requireActivity(), "opt_trade_sell_placed");
    }

    /**
     * The buy preview of 3 contracts at 4.35 typed on the page's keypad: its fee is the store's optionfees.json counted for a buy, its total
     * the order's value and that fee.
     */
    @Test
    public void tradePagePreviewCountsTheStoresOptionFees() {
        // The trade page opens on the held contract. Its fee config must arrive before the preview
        // can count fees.
        WealthTradeFragment form = tradePage(contractPage(heldSymbol()));
        StubHost.await("the option fee config", () -> {
            StubTrader.frame();
            return form.getMPresenter().getMOptTradeFeeBean() != null;
        });
        StubHost.quiet();
        View view = form.requireView();
        View keypad = view.findViewById(R.id.keyboardView);
        // Clears the price that the page filled in, so the keypad's digits replace it rather than
        // append to it.
        clearOnKeypad(keypad, view.findViewById(R.id.etPrice));
        typeOnKeypad(keypad, "4.35");
        // The keypad covers the quantity: its Done first, as a finger would.
        waitOutTapGuard();
        StubHost.tap(keypad.findViewById(R.id.tvDone));
        clearOnKeypad(keypad, view.findViewById(R.id.etAmount));
        typeOnKeypad(keypad, "3");
        waitOutTapGuard();
        StubHost.tap(keypad.findViewById(R.id.tvDone));
        View preview = view.findViewById(R.id.ll_prelook);
        onScreen(preview);
        waitOutTapGuard();
        StubHost.tap(preview);
        BottomTradeOrderPrelookDialog sheet = shown(BottomTradeOrderPrelookDialog.class);
        StubTrader.png(sheet, "opt_trade_preview_fee");
        // Each buy-side item (direction 0 or 1) of the record: its fee per contract × 3 in cents, or its lowest where that is more.
        JsonObject fees = StubHost.server().store.object("optionfees");
        // For 3 contracts at 4.35, the notional is 3 × 4.35 × 100 = 1,305. The compliance rate is
        // applied to that, and every other rate to the 3 contracts. Each fee is rounded HALF_UP to
        // cents and raised to its lowest, and the fees are summed. The preview's total is 1,305.00
        // plus that sum.
        BigDecimal fee = BigDecimal.ZERO;
        for (String item : new String[] {"activity", "commission", "compliance", "liquidation", "monitor", "settlement"}) {
            if (fees.get(item + "Direction").getAsInt() != 2) {
                BigDecimal one = fees.get(item.equals("commission") ? item : item + "Fee").getAsBigDecimal()
                        .multiply(item.equals("compliance") ? new BigDecimal("1305") : new BigDecimal(3)).setScale(2, RoundingMode.HALF_UP);
                fee = fee.add(one.max(fees.get(item + "Lowest").getAsBigDecimal()));
            }
        }
        assertEquals(fee + "USD", ((TextView) sheet.findViewById(R.id.tvOrderPrelookCost)).getText().toString());
        assertEquals(new BigDecimal("1305.00").add(fee) + "USD", ((TextView) sheet.findViewById(R.id.tvAllCost)).getText().toString());
    }

    /** The two order-type menus' rows, by their words: the presenter's type and the order's ordType that each gives. */
    private static final int[] ORDER_TYPE_WORDS = {R.string.limit_price_order, R.string.market_price_order};
    /**
     * Parallel to the rows above: index 0 is the limit row, LIMIT_PRICE and "Limit"; index 1 is
     * the market row, MARKET_PRICE and "Market".
     */
    private static final OrderType[] ORDER_TYPES = {OrderType.LIMIT_PRICE, OrderType.MARKET_PRICE};
    private static final String[] ORD_TYPES = {"Limit", "Market"};

    /**
     * The held contract's Sell side: the order-type menu shows the limit and market rows alone (the auction pair is
     * Hong Kong's, TradeEntryTest), read by their words; each row chosen writes tvOrderType and the presenter's type,
     * and a contract sold at each carries it.
     */
    @Test
    public void sellSidesOrderTypeMenuShowsTwoRowsChosenByTheirWords() {
        StubTrader.unlockTrading(USER);
        WealthTradeFragment form = tradePage(contractPage(heldSymbol()));
        View view = form.requireView();
        StubHost.tap(view.findViewById(R.id.tvChooseSell));
        StubHost.await("the contracts to sell", () -> form.getMPresenter().getMOptGetPositionBean() != null);
        StubHost.quiet();
        TextView type = view.findViewById(R.id.tvOrderType);
        // Each pass picks row i by its words, then sells one contract so the store's (i + 1)-th
        // order carries the type chosen.
        for (int i = 0; i < 2; i++) {
            waitOutTapGuard();
            StubHost.tap(type);
            BottomTradeTypeDialog1 menu = shown(BottomTradeTypeDialog1.class);
            StubTrader.frame();
            // The llXjChoose and llSjChoose rows must show, and their "1" counterparts must stay
            // hidden.
            assertTrue(menu.findViewById(R.id.llXjChoose).isShown() && menu.findViewById(R.id.llSjChoose).isShown());
            assertFalse(menu.findViewById(R.id.llXjChoose1).isShown() || menu.findViewById(R.id.llSjChoose1).isShown());
            if (i == 0) {
                // Only the first opening of the menu is saved as a PNG.
                StubHost.png(form.requireActivity().getWindow().getDecorView(), menu, "opt_order_type_menu");
            }
            StubHost.tap(menuRow(menu, app.getString(ORDER_TYPE_WORDS[i])));
            assertFalse(menu.isShowing());
            assertEquals(app.getString(ORDER_TYPE_WORDS[i]), type.getText().toString());
            assertEquals(ORDER_TYPES[i], form.getMPresenter().getOrderType());
            place(form, 1, i + 1);
            assertEquals(ORD_TYPES[i], orders().get(i).get("ordType").getAsString());
        }
    }

    /** Places AMOUNT contracts on FORM's side by its steps and Trade, confirmed, the store's PLACED-th order: its result sheet's line, the sheet closed. */
    private String place(WealthTradeFragment form, int amount, int placed) {
        // Requires trading to be unlocked, since no password sheet is handled, and the amount
        // field to hold an integer. It steps the amount with at most three taps of plus or minus;
        // from 3 to 1, for example, it taps minus twice. It then waits until the store holds
        // placed orders and checks the last one's quantity. It reads the result sheet's line
        // before closing the sheet.
        View view = form.requireView();
        TextView field = view.findViewById(R.id.etAmount);
        for (int taps = 0; taps < 3 && !field.getText().toString().equals(String.valueOf(amount)); taps++) {
            StubHost.tap(view.findViewById(Integer.parseInt(field.getText().toString()) < amount ? R.id.ll_trade_plus_amount : R.id.ll_trade_reduce_amount));
        }
        waitOutTapGuard();
        StubHost.tap(view.findViewById(R.id.tvTrade));
        StubHost.tap(shown(BottomTradeOrderConfirmDialog.class).findViewById(R.id.tvConfirm));
        StubHost.await("the order", () -> orders().size() == placed);
        assertEquals(amount, orders().get(placed - 1).get("orderQty").getAsInt());
        StubHost.quiet();
        BottomOrderResultDialog result = shown(BottomOrderResultDialog.class);
        StubTrader.png(result, "opt_trade_result_" + placed);
        String line = ((TextView) result.findViewById(R.id.tvExecInfo)).getText().toString();
        StubHost.tap(result.findViewById(R.id.ivResClose));
        return line;
    }

    /** A buy of 2 contracts, then a sell of 1, on one trade page: each order's result names its own amount. */
    @Test
    public void eachOrdersResultNamesItsOwnAmount() {
        // Unlocked, so that place() does not meet a password sheet.
        StubTrader.unlockTrading(USER);
        String symbol = heldSymbol();
        WealthTradeFragment form = tradePage(contractPage(symbol));
        TextView info = form.requireView().findViewById(R.id.tvTradeResultInfo);
        String result = place(form, 2, 1);
        assertEquals("BUY", orders().get(0).get("side").getAsString());
        // For example, the BUY name, " 2", the piece unit and the symbol. Both the form's
        // tvTradeResultInfo and the sheet's line must read this.
        String bought = EntrustType.getNameByType(EntrustType.BUY.getType()) + " 2" + app.getString(R.string.unit_name_piece) + symbol;
        assertEquals(bought, info.getText().toString());
        assertEquals(bought, result);
        StubHost.tap(form.requireView().findViewById(R.id.tvChooseSell));
        StubHost.await("the contracts to sell", () -> form.getMPresenter().getMOptGetPositionBean() != null);
        StubHost.quiet();
        result = place(form, 1, 2);
        String sold = EntrustType.getNameByType(EntrustType.SELL.getType()) + " 1" + app.getString(R.string.unit_name_piece) + symbol;
        assertEquals(sold, info.getText().toString());
        assertEquals(sold, result);
    }

    /** Types TEXT on the drawer's keypad (TradeKeyboardView): digits and the point, a finger's tap on each. */
    private static void typeOnKeypad(View keypad, String text) {
        // Digit keys are indexed by c − '0', and '.' maps to tvPoint. Text must hold only digits
        // and points, or the index falls outside the array or hits the wrong key.
        int[] keys = {R.id.tvZero, R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour, R.id.tvFive, R.id.tvSix, R.id.tvSeven, R.id.tvEight, R.id.tvNine};
        for (char c : text.toCharArray()) {
            StubHost.tap(keypad.findViewById(c == '.' ? R.id.tvPoint : keys[c - '0']));
        }
    }

    /** Taps FIELD (the keypad binds it) and deletes what it holds, key by key. */
    private static void clearOnKeypad(View keypad, TextView field) {
        // The tap binds the keypad to the field. The cursor is then put at the end so each delete
        // removes one character from the back, one tap per character.
        StubHost.tap(field);
        // The finger that took the field put its cursor after the text.
        ((android.widget.EditText) field).setSelection(field.length());
        for (int i = field.getText().length(); i > 0; i--) {
            StubHost.tap(keypad.findViewById(R.id.ivDelete));
        }
        assertEquals("", field.getText().toString());
    }

    @Test
    public void quickBuyTypedOnTheDrawersKeypad() {
        String symbol = heldSymbol();
        InternalOptionActivity page = contractPage(symbol);
        // tvBuyFast1 opens the TradeDrawerFragment on the contract page itself, not a new
        // activity.
        StubHost.tap(page.findViewById(R.id.tvBuyFast1));
        View view = find(page, TradeDrawerFragment.class).requireView();
        View keypad = view.findViewById(R.id.keyboardView);
        TextView price = view.findViewById(R.id.etPrice);
        TextView amount = view.findViewById(R.id.etAmount);
        // The contract's price from its quote; then the check's and the holdings' answers.
        StubHost.await("the drawer's price", () -> price.getText().length() > 0);
        StubHost.quiet();
        StubTrader.frame();
        StubHost.png(page, "opt_drawer_buy");

        // Quantity 0: the drawer puts back one contract and sends nothing.
        clearOnKeypad(keypad, amount);
        typeOnKeypad(keypad, "0");
        StubTrader.frame();
        StubHost.png(page, "opt_drawer_keypad");
        waitOutTapGuard();
        StubHost.tap(keypad.findViewById(R.id.tvEntrust));
        // The drawer turns a zero quantity back into 1 and writes no order.
        assertEquals("1", amount.getText().toString());
        assertEquals(0, orders().size());

        // 5.5 a share, 2 contracts; the keypad's order key; the trade password on the sheet's keys.
        clearOnKeypad(keypad, price);
        typeOnKeypad(keypad, "5.5");
        clearOnKeypad(keypad, amount);
        typeOnKeypad(keypad, "2");
        waitOutTapGuard();
        StubHost.tap(keypad.findViewById(R.id.tvEntrust));
        BottomTradePasswordDialog password = shown(BottomTradePasswordDialog.class);
        // The whole password is typed at once, which submits the order.
        StubTrader.typeOnKeys(password, "246801");
        StubHost.await("the order", () -> orders().size() == 1);
        JsonObject order = orders().get(0);
        assertEquals(symbol, order.get("symbol").getAsString());
        assertEquals("BUY", order.get("side").getAsString());
        assertEquals(5.5, order.get("price").getAsDouble(), 0);
        assertEquals(2, order.get("orderQty").getAsInt());
        TextView result = view.findViewById(R.id.tvExecRes);
        StubHost.await("the drawer's result", () -> result.isShown() && result.getText().length() > 0);
        StubHost.quiet();
        StubTrader.frame();
        StubHost.png(page, "opt_drawer_placed");
    }

    /** The shown tvPositive of the latest dialog (a sheet) or of the page (a popup in its content). */
    private static View positive(Activity page) {
        // Prefers the latest dialog's tvPositive when that dialog is showing and the button is
        // shown. Otherwise it looks in the page's content, which may give null; callers check for
        // that.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        View button = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.tvPositive) : null;
        return button != null && button.isShown() ? button : page.findViewById(R.id.tvPositive);
    }

    @Test
    public void openOrderModifiedThenCancelledFromTheContractPage() {
        // Trading is unlocked and an open limit buy at 5.0 is placed straight through
        // TradeRetrofit. The page therefore has an order row to show.
        StubTrader.unlockTrading(USER);
        String symbol = heldSymbol();
        // An open limit buy below the last price, placed as the trade page places it.
        TradeRetrofit.getInstance().placeOptionsContractOrder(5.0, "Limit", 1, "BUY", symbol, "0", 5.0).blockingGet();
        InternalOptionActivity page = contractPage(symbol);
        RecyclerView rows = page.findViewById(R.id.rvOpenOrder);
        // The compact order row under the position; its toggle opens the order rows.
        View compact = page.findViewById(R.id.llPendingOrder);
        StubHost.await("the open order", () -> compact.isShown());
        // The compact row counts one open order.
        assertEquals(app.getString(R.string.open_order_value, "1"), ((TextView) page.findViewById(R.id.tvPendingOrder)).getText().toString());
        onScreen(compact);
        StubHost.png(page, "opt_pending_compact");
        StubHost.tap(page.findViewById(R.id.ivPendingOrderExpand));
        StubTrader.frame();
        StubHost.await("the open order's row", () -> rows.isShown() && rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        // The order placed at 5.0 is shown as "5".
        assertEquals("5", ((TextView) row.findViewById(R.id.tvEntrustPrice)).getText().toString());
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        StubTrader.frame();
        StubHost.png(page, "opt_pending_row");

        // Modify: the sheet opens a tick from the order's price; one more tick up (a cent), confirmed.
        StubHost.tap(row.findViewById(R.id.tvGD));
        ChangeOrderDialog2 change = shown(ChangeOrderDialog2.class);
        TextView price = change.findViewById(R.id.tvPriceAfterChange);
        // This local double hides the opened field within the test. If the sheet opens at 5.01,
        // for example, one tap on plus gives 5.02.
        double opened = Double.parseDouble(price.getText().toString());
        StubHost.tap(change.findViewById(R.id.ivPlus));
        double modified = Double.parseDouble(price.getText().toString());
        assertEquals(opened + 0.01, modified, 1e-9);
        StubTrader.png(change, "opt_pending_modify");
        StubHost.tap(change.findViewById(R.id.tvPositive));
        // Waits until the store's price equals the modified value exactly. The row's text must
        // then equal String.valueOf of that value.
        StubHost.await("the modified order", () -> orders().get(0).get("price").getAsDouble() == modified);
        StubHost.await("the row's new price", () -> rows.getChildCount() == 1
                && String.valueOf(modified).equals(((TextView) rows.getChildAt(0).findViewById(R.id.tvEntrustPrice)).getText().toString()));
        assertEquals(app.getString(R.string.change_order_success), ShadowToast.getTextOfLatestToast());

        // Cancel, confirmed on the app's question.
        waitOutTapGuard();
        StubHost.tap(rows.getChildAt(0).findViewById(R.id.tvCancelOrder));
        // The cancel question may come as a dialog or as a popup in the page, so positive() looks
        // in both places.
        StubHost.await("the cancel question", () -> positive(page) != null && positive(page).isShown());
        View yes = positive(page);
        android.app.Dialog question = ShadowDialog.getLatestDialog();
        // A dialog PNG is taken only when the button found belongs to the latest dialog's window;
        // otherwise the page is saved.
        if (question != null && question.isShowing() && yes.getRootView() == question.getWindow().getDecorView()) {
            StubTrader.png(question, "opt_pending_cancel");
        } else {
            StubTrader.frame();
            StubHost.png(page, "opt_pending_cancel");
        }
        StubHost.tap(yes);
        StubHost.await("the cancelled order", () -> orders().get(0).get("orderStatus").getAsString().equals("Cancelled"));
        // The order row list hides once the only order is cancelled. The toast names the order's
        // id.
        StubHost.await("no order row left", () -> !rows.isShown());
        assertEquals(app.getString(R.string.cancel_order_success, orders().get(0).get("id").getAsString()), ShadowToast.getTextOfLatestToast());
        StubTrader.frame();
        StubHost.png(page, "opt_pending_cancelled");
        // The position stays, with its Cover: the Sell trade page of the contract.
        View cover = page.findViewById(R.id.ivTradeCover);
        onScreen(cover);
        StubHost.tap(cover);
        Intent sell = shadowOf(page).getNextStartedActivity();
        // Cover starts the trade page on the Sell side for this contract, shown by the intent's
        // extras.
        assertEquals(EntrustType.SELL.getType(), sell.getIntExtra("ENTRUST_TYPE", 0));
        assertEquals(symbol, sell.getStringExtra("KEY_OPTION_SYMBOL"));
    }

    /** Scrolls ROW of PAGE's content into the screen and lets a frame draw. */
    private static void onScreen(View row) {
        // The full-size rectangle with immediate=true scrolls the row into view without animation,
        // before the frame that draws it.
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        StubTrader.frame();
    }

    @Test
    public void babiPositionExercisedThenTheExerciseCancelledFromItsRow() {
        // Switches to the BABI app type. The finally block closes the pages before switching back.
        LocalSetting setting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        setting.setAppType("BABI");
        try {
            // The held calls at 225, in the money (the account comes back after the test): exercise is open to them.
            synchronized (StubHost.server().store) {
                // Changes the first held position's strike under the store's lock; restore()
                // brings the position back.
                account().getAsJsonArray("optionPositions").get(0).getAsJsonObject().addProperty("strike", 225);
            }
            String symbol = heldSymbol();
            InternalOptionActivity page = contractPage(symbol);
            // No trade bar at the page's foot: this build gives its TRADE nothing to open.
            assertFalse(page.findViewById(R.id.btnTrade).isShown());
            StubTrader.frame();
            StubHost.png(page, "opt_babi_contract_page");
            // The page's own part: with no open order its list shows the position row.
            RecyclerView rows = page.findViewById(R.id.rvList);
            // With no open order, the list's adapter is the position adapter and shows one row,
            // holding 2.
            StubHost.await("the position row", () -> rows.getAdapter() instanceof OptionPositionSingleStockAdapter && rows.getChildCount() == 1);
            StubHost.quiet();
            View row = rows.getChildAt(0);
            assertEquals("2", ((TextView) row.findViewById(R.id.tvCurrentAmount)).getText().toString());
            onScreen(row);
            StubHost.png(page, "opt_babi_position_row");

            StubHost.tap(row.findViewById(R.id.tvXingQuan));
            USOptionExecDialog sheet = shown(USOptionExecDialog.class);
            StubHost.quiet();
            TextView quantity = sheet.findViewById(R.id.tvAfterChange);
            // The exercise sheet starts at the full 2 held. The steps below check that minus and
            // plus move it by one, and leave it at 1.
            assertEquals("2", quantity.getText().toString());
            StubHost.tap(sheet.findViewById(R.id.ivMinus));
            assertEquals("1", quantity.getText().toString());
            StubTrader.frame();
            StubHost.tap(sheet.findViewById(R.id.ivPlus));
            assertEquals("2", quantity.getText().toString());
            StubTrader.frame();
            StubHost.tap(sheet.findViewById(R.id.ivMinus));
            assertEquals("1", quantity.getText().toString());
            // The contract's change on the sheet ("last change rate"): its quote's last against its previous close.
            OptSnapshotBean quote = TradeRetrofit.getInstance().getOptionSnapshot(symbol).blockingGet().get(0);
            // The third space-separated word of tvOptionQuo is the rate. It is compared, without
            // its percent sign, to 100 × (last − preClose) / preClose within 0.01. A last of 5.5
            // against a previous close of 5, for example, gives 10.
            String rate = ((TextView) sheet.findViewById(R.id.tvOptionQuo)).getText().toString().split(" ")[2];
            assertEquals(100 * (quote.getLast() - quote.getPreClose()) / quote.getPreClose(), Double.parseDouble(rate.replace("%", "")), 0.01);
            StubTrader.png(sheet, "opt_babi_exercise_sheet");
            StubHost.tap(sheet.findViewById(R.id.flPositive));
            BottomTradePasswordDialog password = shown(BottomTradePasswordDialog.class);
            StubTrader.typeOnKeys(password, "246801");
            StubHost.await("the exercise", () -> orders().size() == 1);
            JsonObject order = orders().get(0);
            assertEquals(symbol, order.get("symbol").getAsString());
            // An exercise is written as an order with side "EXER" for the 1 contract chosen.
            assertEquals("EXER", order.get("side").getAsString());
            assertEquals(1, order.get("orderQty").getAsInt());
            assertEquals("Submitted", order.get("orderStatus").getAsString());
            StubHost.await("the sheet's result", () -> sheet.findViewById(R.id.llRes).isShown());
            StubHost.quiet();
            StubTrader.png(sheet, "opt_babi_exercise_done");
            StubHost.tap(sheet.findViewById(R.id.ivClose));

            // The exercise's open-order row, cancelled by its Cancel and the question's Confirm.
            StubHost.await("the exercise's row", () -> rows.getAdapter() instanceof OptionMergeOpenOrderSingleStockAdapter && rows.getChildCount() == 1);
            StubHost.quiet();
            onScreen(rows.getChildAt(0));
            StubHost.png(page, "opt_babi_exercise_row");
            waitOutTapGuard();
            StubHost.tap(rows.getChildAt(0).findViewById(R.id.tvCancelOrder));
            StubHost.await("the cancel question", () -> positive(page) != null && positive(page).isShown());
            StubHost.tap(positive(page));
            StubHost.await("the cancelled exercise", () -> orders().get(0).get("orderStatus").getAsString().equals("Cancelled"));
        } finally {
            // The pages close in the build that opened them (its skin's AppCompat delegate).
            closePages();
            setting.setAppType(appType);
        }
    }

    /** BABI: on the Holdings tab, an order's push brings the open orders; the tab's mark goes with the list to them. */
    @Test
    public void babiOpenOrdersComingOnAPushTakeTheTabsMarkWithTheList() {
        // Unlocked, so no password sheet is needed.
        StubTrader.unlockTrading(USER);
        LocalSetting setting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        setting.setAppType("BABI");
        try {
            String symbol = heldSymbol();
            InternalOptionActivity page = contractPage(symbol);
            RecyclerView rows = page.findViewById(R.id.rvList);
            StubHost.await("the position row", () -> rows.getAdapter() instanceof OptionPositionSingleStockAdapter && rows.getChildCount() == 1);
            // tvTabCC is tapped before the order exists, so the open orders can only arrive by the
            // push below.
            StubHost.tap(page.findViewById(R.id.tvTabCC));
            // Places the order directly, then posts the push event with the code and empty payload
            // the test uses.
            TradeRetrofit.getInstance().placeOptionsContractOrder(5.0, "Limit", 1, "BUY", symbol, "0", 5.0).blockingGet();
            org.greenrobot.eventbus.EventBus.getDefault().post(new com.pelralix.stock.main.event.PushEvent(523, ""));
            // Moves the main looper's clock on by 1.6 s, so work posted with a delay up to then
            // runs.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
            StubHost.await("the order's row", () -> rows.getAdapter() instanceof OptionMergeOpenOrderSingleStockAdapter && rows.getChildCount() == 1);
            androidx.constraintlayout.motion.widget.MotionLayout part = (androidx.constraintlayout.motion.widget.MotionLayout)
                    find(page, com.pelralix.stock.quotation.fragment.InternalOptionPersonSingleStockSubTabFragment.class).requireView();
            // The MotionLayout's end state must anchor the indicator's start to tvTabGD, the tab
            // the list moved to.
            assertEquals(R.id.tvTabGD, part.getConstraintSet(R.id.end).getConstraint(R.id.indicator).layout.startToStart);
        } finally {
            closePages();
            setting.setAppType(appType);
        }
    }

    /** The held contract's page, its position row's Cover touched: the trade page it opens. */
    private InternalTradeActivity coverPage() {
        // BABI pages show the position row in rvList. Its tvCover starts the trade page, which is
        // built from the queued intent.
        InternalOptionActivity page = contractPage(heldSymbol());
        RecyclerView rows = page.findViewById(R.id.rvList);
        StubHost.await("the position row", () -> rows.getAdapter() instanceof OptionPositionSingleStockAdapter && rows.getChildCount() == 1);
        StubHost.quiet();
        onScreen(rows.getChildAt(0));
        StubHost.tap(rows.getChildAt(0).findViewById(R.id.tvCover));
        return open(InternalTradeActivity.class, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void babiCoverOpensTheTradePageWhoseBuySideShowsTheCashAndTheContractsItBuys() {
        // Switches to BABI; the finally block closes the pages before putting the app type back.
        LocalSetting setting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        setting.setAppType("BABI");
        try {
            InternalTradeActivity trade = coverPage();
            NewInternalTradeFragment form = find(trade, NewInternalTradeFragment.class);
            // The buy side's figures come from the stock trade bean, so the test waits for it
            // first.
            StubHost.await("the buying power", () -> form.getMPresenter().getStockTradeBean() != null);
            StubHost.quiet();
            // The option fee config, asked 500 ms after the page's tree key (the contract) settles (NewTradePresenter's debounce), frames passing.
            StubHost.await("the option fee config", () -> {
                StubTrader.frame();
                return form.getMPresenter().getMOptTradeFeeBean() != null;
            });
            StubHost.quiet();
            // Cover opens on Sell: Sellable is the store's held contracts less those offered or on exercise, whose count the exercising row shows.
            int sellable = 0;
            // Sellable is the sum of held quantities less the unfilled part (orderQty − cumQty) of
            // each Submitted or PartiallyFilled SELL or EXER order. Exercising counts only the
            // EXER part. For example, with 2 held and an open EXER order of 1 with nothing filled,
            // sellable is 1 and exercising is 1.
            int exercising = 0;
            synchronized (StubHost.server().store) {
                for (JsonElement p : account().getAsJsonArray("optionPositions")) {
                    sellable += p.getAsJsonObject().get("qty").getAsInt();
                }
            }
            for (JsonObject o : orders()) {
                int left = o.get("orderStatus").getAsString().matches("Submitted|PartiallyFilled") ? o.get("orderQty").getAsInt() - o.get("cumQty").getAsInt() : 0;
                sellable -= o.get("side").getAsString().matches("SELL|EXER") ? left : 0;
                exercising += o.get("side").getAsString().equals("EXER") ? left : 0;
            }
            View view = form.requireView();
            assertTrue(((TextView) view.findViewById(R.id.tvZcInfo2)).getText().toString().startsWith(app.getString(R.string.trade_can_sell)));
            assertEquals(sellable + app.getString(R.string.unit_name_piece), ((TextView) view.findViewById(R.id.tvZcValue2)).getText().toString());
            assertEquals(app.getString(R.string.trade_opt_onexercises_amonut, String.valueOf(exercising)), ((TextView) view.findViewById(R.id.tvZcInfo4)).getText().toString());
            // The on-exercise value must be filled, not the placeholder.
            assertFalse(app.getString(R.string.number_place_holder).equals(((TextView) view.findViewById(R.id.tvZcValue4)).getText().toString()));
            StubTrader.frame();
            StubHost.png(trade, "opt_babi_cover_sell");
            // At a limit price (the page fills in the contract's), Sellable keeps its count.
            waitOutTapGuard();
            StubHost.tap(view.findViewById(R.id.tvOrderType));
            // Chooses the limit row by its words, then waits for the page to fill in the
            // contract's price.
            StubHost.tap(menuRow(shown(BottomTradeTypeDialog.class), app.getString(R.string.limit_price_order)));
            TextView limit = view.findViewById(R.id.etPrice);
            StubHost.await("the limit price", () -> {
                StubTrader.frame();
                return limit.getText().length() > 0;
            });
            StubHost.quiet();
            StubTrader.frame();
            // Switching to a limit order leaves the sellable count as it was.
            assertEquals(sellable + app.getString(R.string.unit_name_piece), ((TextView) view.findViewById(R.id.tvZcValue2)).getText().toString());
            // The page's Buy side: the cash for one order and the contracts it buys at the page's price.
            StubHost.tap(form.requireView().findViewById(R.id.tvChooseBuy));
            StubHost.quiet();
            double cash = form.getMPresenter().getStockTradeBean().getCurrencyCashValue();
            // Contracts here are the cash divided by a contract's cost at the page's price (price
            // × 100), truncated, with no fees counted. For example, cash 10,000 at 3.33 gives
            // 10,000 / 333 ≈ 30.03, so 30.
            long contracts = (long) (cash / (Double.parseDouble(form.getMPresenter().getPrice()) * 100));
            assertTrue(form.requireView().findViewById(R.id.llOptionZcBuyInfo).isShown());
            assertEquals(contracts + app.getString(R.string.unit_name_piece),
                    ((TextView) form.requireView().findViewById(R.id.tvZcValue6)).getText().toString());
            StubTrader.frame();
            StubHost.png(trade, "opt_babi_trade_buy");
            // The option buy's figures under their own account-type caption, the other box's hidden with its rows.
            assertTrue(form.requireView().findViewById(R.id.tvZcType1).isShown());
            assertFalse(form.requireView().findViewById(R.id.tvZcType).isShown());
            StubHost.png(form.requireView().findViewById(R.id.llzc), "opt_babi_trade_buy_figures");
        } finally {
            closePages();
            setting.setAppType(appType);
        }
    }

    /**
     * BABI, the held contract's Cover: the trade page on Sell, whose order-type menu's rows read their types; each row,
     * chosen by its words, writes tvOrderType and the presenter's type, and a contract sold at each carries it.
     */
    @Test
    public void babiSellSidesOrderTypeMenuRowsAreChosenByTheirWords() {
        // Unlocked, so each sell goes through on Confirm without a password sheet.
        StubTrader.unlockTrading(USER);
        LocalSetting setting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        setting.setAppType("BABI");
        try {
            InternalTradeActivity trade = coverPage();
            NewInternalTradeFragment form = find(trade, NewInternalTradeFragment.class);
            StubHost.await("the contracts to sell", () -> form.getMPresenter().getStockTradeBean() != null
                    && form.getMPresenter().getMOptGetPositionBean() != null);
            StubHost.quiet();
            TextView type = form.requireView().findViewById(R.id.tvOrderType);
            for (int i = 0; i < 2; i++) {
                waitOutTapGuard();
                StubHost.tap(type);
                BottomTradeTypeDialog menu = shown(BottomTradeTypeDialog.class);
                StubTrader.frame();
                if (i == 0) {
                    StubHost.png(trade.getWindow().getDecorView(), menu, "opt_babi_order_type_menu");
                }
                StubHost.tap(menuRow(menu, app.getString(ORDER_TYPE_WORDS[i])));
                assertFalse(menu.isShowing());
                assertEquals(app.getString(ORDER_TYPE_WORDS[i]), type.getText().toString());
                assertEquals(ORDER_TYPES[i], form.getMPresenter().getOrderType());
                // One contract sold (the page offers all that are left), confirmed on the sheet.
                TextView amount = form.requireView().findViewById(R.id.etAmount);
                // Takes the amount down to "1" with at most three taps of minus.
                for (int taps = 0; taps < 3 && !amount.getText().toString().equals("1"); taps++) {
                    StubHost.tap(form.requireView().findViewById(R.id.ll_trade_reduce_amount));
                }
                waitOutTapGuard();
                StubHost.tap(form.requireView().findViewById(R.id.tvTrade));
                StubHost.tap(shown(BottomTradeOrderConfirmDialog.class).findViewById(R.id.tvConfirm));
                // Copied to a final local for the lambda; it is the store's order count expected
                // after this sell.
                int placed = i + 1;
                StubHost.await("the sell", () -> orders().size() == placed);
                JsonObject order = orders().get(i);
                assertEquals("SELL", order.get("side").getAsString());
                assertEquals(1, order.get("orderQty").getAsInt());
                assertEquals(ORD_TYPES[i], order.get("ordType").getAsString());
                StubHost.quiet();
            }
        } finally {
            closePages();
            setting.setAppType(appType);
        }
    }

    /** The one view of DIALOG that reads TEXT. */
    private static View menuRow(android.app.Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // A TextView matches when its text contains the words, ignoring case. Asserting exactly
        // one match stops a row that merely contains them from being tapped by mistake.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals("views reading " + text, 1, found.size());
        return found.get(0);
    }
}
