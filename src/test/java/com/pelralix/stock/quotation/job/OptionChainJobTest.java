/*
 * Drives a US stock's detail page under Robolectric through its options tab, then checks the
 * chain, pushed order-book updates, one contract's quote page with the user's position and open
 * order, and the over-the-counter option lists. Each test logs in first, through MarketUser or
 * StubTrader, and opens every page with MarketUser.open so that closePages can destroy it
 * afterwards. MarketUser.await polls until data from StubHost's server has reached the screens.
 * apple() opens the detail page and stores the options tab's index in the field options, which the
 * tests read to switch tabs and to fetch the chain fragment. Private helpers search the fragment
 * tree breadth-first, read TextViews as text or numbers, and send raw touch events.
 */
package com.pelralix.stock.quotation.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.option.OptionActivity;
import com.pelralix.stock.option.OptionFragment;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.quotation.activity.InternalIndividualOptionActivity;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;
import com.pelralix.stock.quotation.activity.InternalOptionActivity;
import com.pelralix.stock.quotation.bean.OptionTableEntry;
import com.pelralix.stock.quotation.fragment.BuyAndSellInternalFragment;
import com.pelralix.stock.quotation.fragment.USOptionChainFragment2;
import com.pelralix.stock.quotation.fragment.UsOptPreTradeDialogFragment;
import com.pelralix.stock.trade.StubTrader;
import com.pelralix.stock.trade.fragment.TradeDrawerFragment;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A US stock's option chain (the detail page's options tab): expiries, calls and puts by strike, then one contract's detail page; the over-the-counter options list and one underlying's quotes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OptionChainJobTest {

    /**
     * Runs after each test whether it passed or failed, so the activities one test opened through
     * MarketUser.open are destroyed before the next test starts its own.
     */
    @After
    public void closePages() {
        MarketUser.closeAll();
    }

    /** The place of the options tab (USOptionChainFragment2) among the detail page's tabs, -1 without one. */
    private int options;

    /** AAPL's detail page, opened as the router opens it, with its options tab's place. */
    private InternalIndividualStockActivity apple() {
        // A bare Activity serves only as the caller. Under Robolectric the router's startActivity
        // creates nothing; the intent is recorded on this activity's shadow.
        Activity from = MarketUser.open(Activity.class).get();
        IndividualRouter.jumpToIndividual(from, "AAPL.US", "Apple Inc.", 152);
        // getNextStartedActivity returns the intent the router built, so the detail page starts
        // with the same extras it gets in the app.
        InternalIndividualStockActivity page = MarketUser.open(InternalIndividualStockActivity.class, shadowOf(from).getNextStartedActivity()).get();
        // Reset before the scan, so a page without a USOptionChainFragment2 leaves -1 rather than
        // a value from an earlier call.
        options = -1;
        // Checks every pair in getMFragments and keeps the index whose second element is the chain
        // fragment. The tests use that one index both for ViewPager2.setCurrentItem and for
        // TabLayout.getTabAt.
        for (int i = 0; i < page.getMFragments().size(); i++) {
            if (page.getMFragments().get(i).getSecond() instanceof USOptionChainFragment2) {
                options = i;
            }
        }
        return page;
    }

    @Test
    public void chainByExpiryAndStrikeThenAContract() {
        // Puts the session token in server.sessions and the user in the preferences before any
        // page opens, so the pages start as user 10001.
        MarketUser.logIn();
        InternalIndividualStockActivity page = apple();
        assertTrue("an options tab", options > 0);
        ((ViewPager2) page.findViewById(R.id.viewPager2)).setCurrentItem(options, false);
        // The pager has already jumped to the tab without animation; the fragment is taken from
        // getMFragments at the same index apple() found.
        USOptionChainFragment2 chain = (USOptionChainFragment2) page.getMFragments().get(options).getSecond();
        // Polls the module's current list until it is non-empty. Each round of await idles the
        // main looper by 100 ms, which lets the fragment's posted results land, and the wait fails
        // after 15 seconds.
        MarketUser.await("option chain", () -> chain.getModule().getCurrentChainList().getValue().size() > 0);
        List<OptionTableEntry> rows = chain.getModule().getCurrentChainList().getValue();
        // Calls and puts at each of 13 strikes $5 apart around AAPL's 231.45, the nearest expiry first.
        assertEquals(26, rows.size());
        // Worked numbers: (260 - 200) / 5 + 1 = 13 strikes, times two sides, gives 26 rows. The
        // assertions expect the lowest strike in the first row and the highest in the last.
        assertEquals(200.0, rows.get(0).getStrikePrice(), 0);
        assertEquals(260.0, rows.get(rows.size() - 1).getStrikePrice(), 0);
        TabLayout expiries = chain.requireView().findViewById(R.id.tabLayout);
        // Waited for on its own: the rows can be present before the expiry tabs are built, and tab
        // 1 is selected next.
        MarketUser.await("expiries", () -> expiries.getTabCount() == 4);
        StubHost.png(page, "market3-option-chain");

        // The next expiry; then the Call side only.
        expiries.getTabAt(1).select();
        // The first row's symbol under the nearest expiry tells the wait when the list has been
        // replaced by the second expiry's rows; a check on size alone could not show that switch.
        String first = rows.get(0).getSymbol();
        MarketUser.await("second expiry", () -> !chain.getModule().getCurrentChainList().getValue().get(0).getSymbol().equals(first));
        chain.requireView().findViewById(R.id.rb2).performClick();
        // With one side only, the list should hold one row per strike: 26 / 2 = 13.
        MarketUser.await("calls", () -> chain.getModule().getCurrentChainList().getValue().size() == 13);

        // A contract's quote page, as the chain's trade sheet opens it.
        OptionTableEntry call = chain.getModule().getCurrentChainList().getValue().get(6);
        // The selection must be set first: the symbol check below expects performQuo to build its
        // intent from this selected entry.
        chain.getModule().setCurrentSelectOpt(call);
        chain.getModule().performQuo();
        // The quote page is started from a context whose intent lands on the application's shadow,
        // not on the detail page's.
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(call.getSymbol(), intent.getStringExtra("KEY_OPTION_SYMBOL"));
        // The user's fund account, as the app's account refresh stores it: the page then asks for the user's positions and orders of the contract.
        JsonObject account = StubHost.server().store.find("accounts", "userId", "10001");
        // Set before open() below, so the contract page already has the account when it asks for
        // positions and orders as it starts.
        UserHelper.updateFundAccount(account.get("fundAccount").getAsString());
        InternalOptionActivity contract = MarketUser.open(InternalOptionActivity.class, intent).get();
        View price = contract.findViewById(R.id.tvPrice);
        // price is tested for null inside the condition, so a layout without tvPrice ends in
        // await's timeout rather than a NullPointerException here.
        MarketUser.await("contract quote", () -> price != null && ((android.widget.TextView) price).getText().length() > 0);
        // Its order book (option/quote/order): the first bid level is the bid that the chain quoted.
        View book = find(contract, BuyAndSellInternalFragment.class).requireView();
        // shows() passes as soon as any TextView in the book fragment's tree parses to exactly the
        // chain's bid.
        MarketUser.await("option order book", () -> shows(book, call.getBidPrice()));
        StubHost.png(contract, "market3-option-contract");
        // Asks the scrolling parents to bring the whole book into view before the next capture;
        // true means the scroll is immediate, without animation.
        book.requestRectangleOnScreen(new android.graphics.Rect(0, 0, book.getWidth(), book.getHeight()), true);
        MarketUser.await("book in view", () -> true);
        StubHost.png(contract, "market3-option-book");

        // accounts.json holds a position in this contract (second expiry, the call at 230) and a sell order open on it: quantity, cost, profit at the contract's last price times 100.
        JsonObject held = account.getAsJsonArray("optionPositions").get(0).getAsJsonObject();
        JsonObject open = account.getAsJsonArray("optionOrders").get(0).getAsJsonObject();
        View hold = contract.findViewById(R.id.tvcurrentAmount);
        // Waits on both the position quantity and the order quantity, since the assertions below
        // read both parts.
        MarketUser.await("option position and order", () -> text(hold).length() > 0 && text(contract.findViewById(R.id.tvlastgdamount)).length() > 0);
        assertEquals(held.get("qty").getAsInt() + contract.getString(R.string.unit_name_piece_opt), text(hold));
        assertEquals(held.get("costPrice").getAsDouble(), number(contract.findViewById(R.id.tvCostPrice)), 0);
        // Profit is (last - cost) × quantity × 100. For example, last 3.10, cost 2.50 and quantity
        // 2 give 0.60 × 2 × 100 = 120.00. number() drops a leading "+", and the 0.005 tolerance
        // covers rounding to cents.
        assertEquals((call.getLast() - held.get("costPrice").getAsDouble()) * held.get("qty").getAsInt() * 100, number(contract.findViewById(R.id.tvProfitLoss)), 0.005);
        // open_order_value formatted with "1" is the text for exactly one pending order on this
        // contract.
        assertEquals(contract.getString(R.string.open_order_value, "1"), text(contract.findViewById(R.id.tvPendingOrder)));
        assertEquals(open.get("price").getAsDouble(), number(contract.findViewById(R.id.tvlastgdprice)), 0);
        assertEquals(open.get("orderQty").getAsInt() + contract.getString(R.string.unit_name_piece_opt), text(contract.findViewById(R.id.tvlastgdamount)));
        assertEquals(View.VISIBLE, contract.findViewById(R.id.llHold).getVisibility());
        assertEquals(View.VISIBLE, contract.findViewById(R.id.llPendingOrder).getVisibility());
        View orderRow = contract.findViewById(R.id.llPendingOrder);
        // Brings the pending-order row fully into view for the capture that follows.
        orderRow.requestRectangleOnScreen(new android.graphics.Rect(0, 0, orderRow.getWidth(), orderRow.getHeight()), true);
        StubHost.png(contract, "market3-option-holding");

        // The over-the-counter options list (OptionActivity): at-the-money quotes on the A-share underlyings of options.json.
        OptionActivity.start(contract);
        // start() only records the intent on the contract page's shadow. The list then opens
        // through MarketUser, so it is closed after the test.
        OptionActivity list = MarketUser.open(OptionActivity.class, shadowOf(contract).getNextStartedActivity()).get();
        RecyclerView quotes = list.findViewById(R.id.rvBase);
        // The adapter count shows the quotes arrived, and a child count above zero shows the
        // RecyclerView has bound rows to draw.
        MarketUser.await("OTC option quotes", () -> quotes.getAdapter() != null && quotes.getAdapter().getItemCount() >= 20 && quotes.getChildCount() > 0);
        // The help entry's article (stock/option/findConfig "helpId"): sysconfig.json's.
        OptionFragment help = find(list, OptionFragment.class);
        // helpId is read from the server store each time the condition runs, so the page must show
        // the store's current value.
        MarketUser.await("help id", () -> help.getHelpJumpId().equals(StubHost.server().store.object("sysconfig").get("helpId").getAsString()));
        StubHost.png(list, "market3-option-otc-list");
        // Its term filter (BottomOptionMonthDialog): three months lists only the three-month quotes.
        com.pelralix.stock.option.OptionListFragment filter = find(list, com.pelralix.stock.option.OptionListFragment.class);
        // Tapping the term text opens BottomOptionMonthDialog; idling the looper once it shows
        // lets it finish laying out before its capture.
        filter.getTvOptQx().performClick();
        MarketUser.await("the term sheet", () -> filter.getBottomOptionMonthDialog().isShowing());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        StubHost.png(list.getWindow().getDecorView(), filter.getBottomOptionMonthDialog(), "market3-option-otc-term");
        filter.getBottomOptionMonthDialog().findViewById(R.id.tvThree).performClick();
        MarketUser.await("three-month quotes", () -> {
            List<com.pelralix.stock.main.bean.OptionQuoteAllPageContentBean> termRows = ((com.pelralix.stock.option.OptionQuotationAllPageAdapter) quotes.getAdapter()).getData();
            // isEmpty is checked first because allMatch is true on an empty list; without it, a
            // list cleared while loading would pass.
            return !termRows.isEmpty() && termRows.stream().allMatch(q -> q.getTerm() == 3);
        });
        // g_yue formatted with 3 is the label the filter text should read once three months is
        // chosen.
        assertEquals(list.getString(R.string.g_yue, 3), filter.getTvOptQx().getText().toString());

        // One underlying's over-the-counter quotes (InternalIndividualOptionActivity): five strikes, 90% to 110%, for each whole-month term.
        InternalIndividualOptionActivity.start(list, "600519.SH", "Kweichow Moutai", 110, MarketType.SH);
        // As with the list, start() only records the intent on the list page's shadow, and the
        // underlying's page is opened from it.
        InternalIndividualOptionActivity single = MarketUser.open(InternalIndividualOptionActivity.class, shadowOf(list).getNextStartedActivity()).get();
        RecyclerView strikes = single.findViewById(R.id.rvBase);
        // Five strikes per term, so at least 20 rows means at least four terms are listed (5 × 4 =
        // 20).
        MarketUser.await("underlying's quotes", () -> strikes.getAdapter() != null && strikes.getAdapter().getItemCount() >= 20 && strikes.getChildCount() > 0);
        StubHost.png(single, "market3-option-otc-underlying");
    }

    /**
     * Feeds an order-book push straight to ContentHandler on the test thread, with no socket. It
     * checks that the chain row with the pushed symbol takes the buy level's price as its bid and
     * the sell level's as its ask, then that an empty buy side clears the bid.
     */
    @Test
    public void anOrderBookPushShowsItsBuySideAsTheRowsBidAndItsSellSideAsItsAsk() {
        MarketUser.logIn();
        InternalIndividualStockActivity page = apple();
        ((ViewPager2) page.findViewById(R.id.viewPager2)).setCurrentItem(options, false);
        USOptionChainFragment2 chain = (USOptionChainFragment2) page.getMFragments().get(options).getSecond();
        MarketUser.await("option chain", () -> chain.getModule().getCurrentChainList().getValue().size() > 0);
        OptionTableEntry row = chain.getModule().getCurrentChainList().getValue().get(0);
        // Runs everything already queued on the main looper, so the push below is handled after
        // the page's pending work.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The US option feed's best levels, as UsOptDataReceiveHandler passes them on: bid 1.25 on the buy side, ask 1.35 on the sell side.
        com.pelralix.stock.main.socket.tdo.BuyAndSellTdo book = new com.pelralix.stock.main.socket.tdo.BuyAndSellTdo();
        // Asset type 4 and code 2107 are passed as the test gives them; the row is matched through
        // assetId, which is set to the row's symbol.
        book.setAssetType(4);
        book.setAssetId(row.getSymbol());
        com.pelralix.stock.main.bean.BuyBean buy = new com.pelralix.stock.main.bean.BuyBean();
        buy.setBuyPrice(1.25);
        com.pelralix.stock.main.bean.SellBean sell = new com.pelralix.stock.main.bean.SellBean();
        sell.setSellPrice(1.35);
        book.setBuyOrders(List.of(buy));
        book.setSellOrders(List.of(sell));
        // No await follows: the assertions expect handlePushContent to have updated the row by the
        // time it returns.
        com.pelralix.stock.main.socket.netty.ContentHandler.handlePushContent(2107, com.pelralix.stock.common.utils.JsonUtils.object2JsonElement(book));
        // The row is looked up again by symbol in whatever list the module holds after the push.
        OptionTableEntry pushed = chain.getModule().getCurrentChainList().getValue().stream().filter(e -> e.getSymbol().equals(row.getSymbol())).findFirst().get();
        assertEquals(1.25, pushed.getBidPrice(), 0);
        assertEquals(1.35, pushed.getAskPrice(), 0);
        StubHost.png(page, "market3-option-chain-pushed-book");
        // A later book with no bids clears the row's bid and keeps its ask.
        book.setBuyOrders(List.of());
        com.pelralix.stock.main.socket.netty.ContentHandler.handlePushContent(2107, com.pelralix.stock.common.utils.JsonUtils.object2JsonElement(book));
        OptionTableEntry cleared = chain.getModule().getCurrentChainList().getValue().stream().filter(e -> e.getSymbol().equals(row.getSymbol())).findFirst().get();
        // An empty buy side must leave the bid null, not 0.
        org.junit.Assert.assertNull(cleared.getBidPrice());
        assertEquals(1.35, cleared.getAskPrice(), 0);
    }

    /**
     * Logs in through StubTrader and reaches the contract by real taps: the tab, a chain row, then
     * Quote on the row's sheet, before trying quick Buy.
     */
    @Test
    public void anAccountHolderOpensAContractFromTheChainAndItsQuickBuyOpensTheOptionDrawer() {
        // users.json's 10001 has an opened account: the contract page offers quick Buy and Sell beside TRADE.
        StubTrader.logIn();
        // The finally clears the saved user even when an assertion fails, so later tests do not
        // start as the trade user.
        try {
            InternalIndividualStockActivity page = apple();
            // The user taps the Options tab, then a contract's row of the chain, then Quote on the sheet that the row opens.
            TabLayout tabs = page.findViewById(R.id.tabLayout);
            // Tapping the tab's view, unlike setCurrentItem, goes through the page's own tab
            // handling to switch the pager.
            StubHost.tap(tabs.getTabAt(options).view);
            USOptionChainFragment2 chain = (USOptionChainFragment2) page.getMFragments().get(options).getSecond();
            View table = chain.requireView().findViewById(R.id.smartTable);
            // table.isShown() is part of the condition because the tap below needs the table on
            // screen, not just the data loaded.
            MarketUser.await("option chain", () -> chain.getModule().getCurrentChainList().getValue() != null
                    && chain.getModule().getCurrentChainList().getValue().size() > 0 && table.isShown());
            android.graphics.Rect rows = new android.graphics.Rect();
            assertTrue("the chain's rows on screen", table.getGlobalVisibleRect(rows));
            // Aims at the horizontal centre, 20 px above the bottom of the table's visible area,
            // in window coordinates. For example, a visible bottom of 1500 gives y = 1480, sent to
            // the root view as a finger would touch.
            tapAt(table.getRootView(), rows.centerX(), rows.bottom - 20);
            // findAll returns null until the sheet fragment exists, so it can act as a condition
            // that is polled.
            MarketUser.await("the contract's sheet", () -> findAll(page, UsOptPreTradeDialogFragment.class) != null);
            // Read after the tap: the tap stores the tapped entry as the module's selection, and
            // the intent must carry its symbol.
            OptionTableEntry picked = chain.getModule().getCurrentSelectOpt();
            StubHost.tap(findAll(page, UsOptPreTradeDialogFragment.class).requireView().findViewById(R.id.quiui_tvQuote));
            Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(picked.getSymbol(), intent.getStringExtra("KEY_OPTION_SYMBOL"));
            InternalOptionActivity contract = MarketUser.open(InternalOptionActivity.class, intent).get();

            // Quick Buy and Sell, each with its word, beside TRADE.
            android.widget.TextView buy = contract.findViewById(R.id.tvBuyFast1);
            android.widget.TextView sell = contract.findViewById(R.id.tvSellFast1);
            // isShown is true only when each view and all its ancestors are visible and attached.
            MarketUser.await("quick buy and sell", () -> buy.isShown() && sell.isShown());
            assertEquals(contract.getString(R.string.buy_fast), text(buy));
            assertEquals(contract.getString(R.string.sell_fast), text(sell));
            assertTrue(contract.findViewById(R.id.btnTrade).isShown());
            StubHost.png(contract, "market3-option-quick-trade");

            // Buy opens the option's drawer: its title, price and quantity with their steppers and units, the order button.
            StubHost.tap(buy);
            // Waits for a drawer fragment that is resumed and on screen; the next statement takes
            // the first TradeDrawerFragment in the same list.
            MarketUser.await("the option's buy drawer", () -> contract.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof TradeDrawerFragment && f.isResumed() && f.requireView().isShown()));
            TradeDrawerFragment fragment = (TradeDrawerFragment) contract.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TradeDrawerFragment).findFirst().get();
            assertTrue(fragment.isUsOpt());
            View drawer = fragment.requireView();
            StubHost.quiet();
            StubTrader.frame();
            StubHost.png(contract, "market3-option-drawer");
            assertEquals(contract.getString(R.string.buy_fast), text(drawer.findViewById(R.id.tvType)));
            assertTrue(text(drawer.findViewById(R.id.tvTitle)).length() > 0);
            assertEquals(contract.getString(R.string.buy), text(drawer.findViewById(R.id.btnTrade)));
            // Each control must be fully on screen vertically. For example, a 48 px button with
            // only 30 px visible fails the height check, and a zero visible width fails too.
            for (int id : new int[] {R.id.tvType, R.id.tvTitle, R.id.ivCloseFast, R.id.ivPriceMinus, R.id.etPrice, R.id.ivPricePlus, R.id.tvPrUnit,
                    R.id.ivAmountMinus, R.id.etAmount, R.id.ivAmountPlus, R.id.tvAmountFlag, R.id.btnTrade}) {
                View shown = drawer.findViewById(id);
                android.graphics.Rect onScreen = new android.graphics.Rect();
                assertTrue(shown + " " + onScreen, shown.getGlobalVisibleRect(onScreen) && onScreen.height() == shown.getHeight() && onScreen.width() > 0);
            }
            // The result row waits for an order.
            assertEquals(View.GONE, drawer.findViewById(R.id.llTradeStatusRes).getVisibility());
            // Closes the drawer with its own icon and waits until its view is off screen before
            // the finally runs.
            StubHost.tap(drawer.findViewById(R.id.ivCloseFast));
            MarketUser.await("the drawer closed", () -> !drawer.isShown());
        } finally {
            UserHelper.clearUserInfo();
        }
    }

    /** A finger's tap at (X, Y) of ROOT's window. */
    private static void tapAt(View root, float x, float y) {
        // Both events share the down time. The up is stamped 50 ms later so the pair reads as a
        // short tap, and the looper idles after each event so that work posted by the down runs
        // before the up arrives.
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The first fragment of TYPE on PAGE or in its fragments, or null. */
    private static <T> T findAll(Activity page, Class<T> type) {
        // Turns find's AssertionError into null for use inside await conditions.
        try {
            return find(page, type);
        } catch (AssertionError none) {
            return null;
        }
    }

    /**
     * Searches breadth-first. Starting from a copy of the activity's fragments, each fragment
     * visited appends its child fragments to the list, so the loop's bound grows as it runs and it
     * ends once no fragment has further children.
     */
    private static <T> T find(Activity page, Class<T> type) {
        List<androidx.fragment.app.Fragment> all = new java.util.ArrayList<>(((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return type.cast(all.get(i));
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + page);
    }

    /**
     * Casts without a check; callers pass only ids of TextViews.
     */
    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    /**
     * Strips a leading "+" and any thousands commas, so "+1,234.50" parses to 1234.5. Any other
     * character, such as a currency sign, throws NumberFormatException.
     */
    private static double number(View view) {
        return Double.parseDouble(text(view).replace("+", "").replace(",", ""));
    }

    /**
     * Depth-first. A TextView matches only if its whole text parses to exactly price, so "1.250"
     * matches 1.25 but "$1.25" does not. Text that fails to parse counts as no match instead of
     * failing.
     */
    private static boolean shows(View view, double price) {
        if (view instanceof android.widget.TextView) {
            try {
                return Double.parseDouble(((android.widget.TextView) view).getText().toString()) == price;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), price)) {
                    return true;
                }
            }
        }
        return false;
    }
}
