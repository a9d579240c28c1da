/*
 * Robolectric tests that drive the order screens against the stub server. Orders are either placed
 * through StubTrader or written straight into the server's store. The fragments and activities are
 * hosted and polled with StubHost.await until their adapters show the expected rows. Actions go
 * through MergeOrderPresenter or through taps on rows and sheets. The helpers orderRow, row and
 * rowWhere read only the rows a list's BaseQuickAdapter currently holds. Tests that edit the store
 * do so under its lock and undo the edits in a finally block, so later tests find the same
 * accounts and orders.
 */
package com.pelralix.stock.trade.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.trade.StubTrader;
import com.pelralix.stock.trade.activity.AllMergeOrderActivity;
import com.pelralix.stock.trade.activity.AllOrderActivity;
import com.pelralix.stock.trade.adapter.FinalMergeOrderAdapter;
import com.pelralix.stock.trade.adapter.MergeOpenOrderAdapter;
import com.pelralix.stock.trade.bean.MergeOrderBean;
import com.pelralix.stock.trade.bean.OrderBean;
import com.pelralix.stock.trade.presenter.MergeOrderPresenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Open orders, amend, cancel and the order history against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdersTest {

    @Rule
    public final TestRule user = StubTrader.user(true);

    /**
     * Linear search of the adapter's current rows for the entrust number. Null means the row is
     * not listed yet or any more, which is what the awaits poll on. Each row is cast to OrderBean,
     * so this fits only lists whose adapter holds OrderBean.
     */
    private static OrderBean orderRow(RecyclerView list, String entrustNumber) {
        for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (entrustNumber.equals(((OrderBean) item).getEntrustNumber())) {
                return (OrderBean) item;
            }
        }
        return null;
    }

    /**
     * The same search as orderRow, for lists holding MergeOrderBean rows, such as the merged open
     * orders and the order history.
     */
    private static MergeOrderBean row(RecyclerView list, String entrustNumber) {
        for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (entrustNumber.equals(((MergeOrderBean) item).getEntrustNumber())) {
                return (MergeOrderBean) item;
            }
        }
        return null;
    }

    @Test
    public void openOrdersAreListedAmendedToAFillAndCancelled() {
        // Below the last prices (388.6, 68.95): both stay open.
        String tencent = StubTrader.place("00700.HK", EntrustType.BUY, 380.0, 100);
        String hsbc = StubTrader.place("00005.HK", EntrustType.BUY, 60.0, 400);

        MergeOpenOrderFragment open = MergeOpenOrderFragment.newInstance();
        AppCompatActivity activity = StubTrader.host(open);
        RecyclerView list = open.requireView().findViewById(R.id.rvOpenOrder);
        // The fragment loads asynchronously, so the test polls until both new orders appear before
        // it reads any row.
        StubHost.await("the open orders", () -> row(list, tencent) != null && row(list, hsbc) != null);
        assertTrue(list.getAdapter() instanceof MergeOpenOrderAdapter);
        assertEquals("Submitted", row(list, tencent).getStatusNameEn());
        StubTrader.frame();
        StubHost.png(activity, "orders_open");

        // The presenter is built on the same fragment, so its requests act on the orders this list
        // shows.
        MergeOrderPresenter presenter = new MergeOrderPresenter(open);
        MergeOrderBean buy = row(list, tencent);
        // Amended up to the last price: the stand-in fills it there.
        presenter.changeOrder(activity, buy.getEntrustNumber(), 388.6, UserHelper.getCustomerNo(), buy.getMarket(), buy.getStockCode(),
                buy.getEntrustAmount(), buy.getOrderTxnReference(), buy.getRecordNo(), buy.getEntrustBs());
        // The fill is checked in the server's record rather than in the list; the history below
        // shows this status 4 as Filled.
        StubHost.await("the fill", () -> StubTrader.order(tencent).get("status").getAsInt() == 4);
        assertEquals(388.6, StubTrader.order(tencent).get("latestFilledPrice").getAsDouble(), 0);

        MergeOrderBean other = row(list, hsbc);
        // A one-element array, so the anonymous listener can set it while the await lambda reads
        // it.
        boolean[] cancelled = {false};
        presenter.cancelOrder(activity, other.getEntrustNumber(), other.getMarket(), other.getStockCode(), other.getEntrustAmount(),
                other.getEntrustPrice(), new MergeOrderPresenter.OnCancelOrderListener() {
                    @Override
                    public void onCancelSuccess() {
                        cancelled[0] = true;
                    }

                    @Override
                    public void onCancelFail(Throwable throwable) {
                        // A failed cancel becomes an assertion error instead of leaving the flag
                        // false until the await gives up.
                        throw new AssertionError(throwable);
                    }
                }, other.getOrderTxnReference(), other.getInitDate(), other.getRecordNo(), "");
        StubHost.await("the cancel", () -> cancelled[0]);
        // After the cancel the server's record holds status 2, which the history below lists as
        // Cancelled.
        assertEquals(2, StubTrader.order(hsbc).get("status").getAsInt());
        // refreshData asks for the open orders again, and the await then waits until both rows
        // have left the list.
        open.refreshData();
        StubHost.await("the open orders without them", () -> row(list, tencent) == null && row(list, hsbc) == null);

        // The history page, opened as the order tab's "all orders" link does.
        AllMergeOrderActivity.start(activity);
        // start only records the intent on the shadow activity; the test takes that intent and
        // builds the activity itself, running its lifecycle through setup.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity history = Robolectric.buildActivity(AllMergeOrderActivity.class, intent).setup().get();
        RecyclerView all = history.findViewById(R.id.rvFinishOrder);
        StubHost.await("the order history", () -> row(all, tencent) != null && row(all, hsbc) != null);
        assertTrue(all.getAdapter() instanceof FinalMergeOrderAdapter);
        assertEquals("Filled", row(all, tencent).getStatusNameEn());
        assertEquals("Cancelled", row(all, hsbc).getStatusNameEn());
        // The status reads on the light row.
        TextView status = all.findViewById(R.id.tvStatusName);
        // The status text colour must reach a contrast ratio of at least 4.5 against white.
        assertTrue(ColorUtils.calculateContrast(status.getCurrentTextColor(), Color.WHITE) >= 4.5);
        StubHost.png(history, "orders_history");
    }

    @Test
    public void anOtherMarketOrderAndAnIpoSubscriptionAreCancelledFromTheOpenOrders() {
        // A pending Japan buy, paid in USD at the desk's rate (as MoreMarketTradeTest places one), and the account's
        // subscription of accounts.json (HARBOUR ROBOTICS, 400 shares).
        JsonObject account = StubTrader.account();
        double usd = StubTrader.cash("USD");
        JsonObject order = new JsonObject();
        // The other-market orders live in the orders array of the store's more_markets object,
        // apart from the orders collection the HK tests use.
        com.google.gson.JsonArray orders = StubHost.server().store.object("more_markets").getAsJsonArray("orders");
        JsonObject subscription = account.getAsJsonArray("ipoApplications").get(0).getAsJsonObject();
        // Edited under the store's lock, the same lock the finally block takes, so the new order
        // and the lowered USD balance appear together.
        synchronized (StubHost.server().store) {
            // One above the largest id already in the array, or 1 when it is empty; ids 3 and 7,
            // for example, give 8.
            order.addProperty("id", 1 + orders.asList().stream().mapToInt(o -> o.getAsJsonObject().get("id").getAsInt()).max().orElse(0));
            order.addProperty("orderId", "MM-orders-test");
            order.addProperty("userId", Long.parseLong(StubTrader.USER_ID));
            order.addProperty("stockCode", "7203");
            order.addProperty("stockName", "TOYOTA MOTOR");
            order.addProperty("stockNameEn", "Toyota Motor");
            order.addProperty("entrustBs", "BUY");
            order.addProperty("market", "JP");
            order.addProperty("entrustPrice", 2800.0);
            order.addProperty("entrustQuantity", 100);
            order.addProperty("estimatedBalance", 1866.67);
            order.addProperty("orderStatus", "PENDING");
            order.addProperty("createTime", System.currentTimeMillis());
            orders.add(order);
            // USD cash is lowered by the order's estimated balance; the cancel below must bring it
            // back to usd.
            account.getAsJsonObject("cash").addProperty("USD", usd - 1866.67);
        }
        try {
            MergeOpenOrderFragment open = MergeOpenOrderFragment.newInstance();
            AppCompatActivity activity = StubTrader.host(open);
            RecyclerView list = open.requireView().findViewById(R.id.rvOpenOrder);
            // The Japan order is found by its orderTxnReference and the subscription by orderType
            // 1.
            StubHost.await("the order and the subscription", () -> rowWhere(list, b -> "MM-orders-test".equals(b.getOrderTxnReference())) >= 0
                    && rowWhere(list, b -> b.getOrderType() == 1) >= 0);
            StubTrader.frame();
            StubHost.png(activity, "orders_open_other_market_ipo");

            // Row positions are looked up just before each tap, since the list can be rebuilt in
            // between.
            cancelRow(list, rowWhere(list, b -> "MM-orders-test".equals(b.getOrderTxnReference())), "orders_cancel_other_market");
            StubHost.await("the order cancelled", () -> "CANCELLED".equals(order.get("orderStatus").getAsString()));
            // Cancelling gives back the held 1866.67, so USD cash must return to its earlier
            // value, within 0.001.
            assertEquals(usd, StubTrader.cash("USD"), 0.001);

            cancelRow(list, rowWhere(list, b -> b.getOrderType() == 1), "orders_cancel_ipo");
            StubHost.await("the subscription withdrawn", () -> "CANCELLED".equals(subscription.get("state").getAsString()));
            open.refreshData();
            StubHost.await("the open orders without them", () -> rowWhere(list, b -> "MM-orders-test".equals(b.getOrderTxnReference())) < 0
                    && rowWhere(list, b -> b.getOrderType() == 1) < 0);
        } finally {
            // Whether the test passes or fails, this removes the order, restores the USD balance
            // and sets the subscription back to APPLIED.
            synchronized (StubHost.server().store) {
                orders.remove(order);
                account.getAsJsonObject("cash").addProperty("USD", usd);
                subscription.addProperty("state", "APPLIED");
            }
        }
    }

    /** The list's first row whose order meets TEST, or -1. */
    private static int rowWhere(RecyclerView list, java.util.function.Predicate<MergeOrderBean> test) {
        // Rows are cast to MergeOrderBean, so this fits only the merged lists. The index it
        // returns is what cancelRow hands to findViewHolderForAdapterPosition.
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (test.test((MergeOrderBean) rows.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Taps the row's cancel and confirms in the sheet that it opens; first the list's own requests (the black list's answers
     * set its rows again, which drops a tap in between).
     */
    private static void cancelRow(RecyclerView list, int position, String png) {
        StubHost.quiet();
        StubTrader.frame();
        pause();
        // The frame drawn above lays the list out, so the row at this position has a view holder
        // to tap.
        StubHost.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.vCancelOrder));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());
        StubTrader.png(sheet, png);
        // The second pause keeps the confirm tap from falling within 800 ms of the cancel tap.
        pause();
        StubHost.tap(sheet.findViewById(R.id.tvPositive));
    }

    /** Waits out ClickUtils' 800 ms guard between taps. */
    private static void pause() {
        try {
            // 850 ms leaves 50 ms of margin over the 800 ms guard.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theTradePagesOpenOrdersTodaysFinishedOrdersAndAllOrders() {
        // At the last price (388.6) it fills; below it (84.35) it stays open.
        String filled = StubTrader.place("00700.HK", EntrustType.BUY, 388.6, 100);
        String open = StubTrader.place("09988.HK", EntrustType.BUY, 80.0, 100);

        OpenOrderFragment openOrders = OpenOrderFragment.newInstance();
        StubTrader.host(openOrders);
        RecyclerView openList = openOrders.requireView().findViewById(R.id.rvOpenOrder);
        // Only the open buy is awaited here. The buy placed at the last price has filled, so the
        // next asserts expect it to be absent.
        StubHost.await("the open orders", () -> orderRow(openList, open) != null);
        assertEquals("Submitted", orderRow(openList, open).getStatusNameEn());
        assertEquals(null, orderRow(openList, filled));

        // The Assets tab's finished orders of today, whose footer opens the merged history.
        FinalMergeOrderFragment finished = FinalMergeOrderFragment.newInstance();
        AppCompatActivity activity = StubTrader.host(finished);
        RecyclerView finishedList = finished.requireView().findViewById(R.id.rvFinishOrder);
        StubHost.await("today's finished orders", () -> row(finishedList, filled) != null);
        assertEquals("Filled", row(finishedList, filled).getStatusNameEn());
        StubTrader.frame();
        StubHost.png(activity, "orders_today_finished");

        // All orders, as the finished-order list's "more" footer opens them: more than its pages of 20 (not a multiple of it),
        // the older ones copies of the first; scrolled to its end, it lists each order once, newest first.
        List<JsonObject> copies = new ArrayList<>();
        synchronized (StubHost.server().store) {
            // Every copy is a deep copy of the user's first stored order and gets a fresh entrust
            // number from the store, so the copies differ only in that number.
            JsonObject first = StubHost.server().store.all("orders", "userId", StubTrader.USER_ID).get(0);
            int count = StubHost.server().store.all("orders", "userId", StubTrader.USER_ID).size();
            // This keeps the total off a multiple of 20. With 18 orders, 18+22=40 is a multiple,
            // so 23 copies make 41 rows; with 5 orders, 27 is not, so 22 copies are added.
            for (int i = 0; i < ((count + 22) % 20 == 0 ? 23 : 22); i++) {
                JsonObject copy = first.deepCopy();
                copy.addProperty("entrustNumber", String.valueOf(StubHost.server().store.nextId("orders", "entrustNumber")));
                StubHost.server().store.array("orders").add(copy);
                copies.add(copy);
            }
        }
        try {
            // With a page's worth of finished orders, the list's footer reads "More", a finger's height, and opens the history.
            finished.refreshData();
            StubHost.quiet();
            // The footer appears only once a page's worth of finished orders is listed, so the
            // test waits for exactly one footer view.
            StubHost.await("the finished orders' footer", () -> ((FinalMergeOrderAdapter) finishedList.getAdapter()).getFooterLayoutCount() == 1);
            android.view.View footer = ((FinalMergeOrderAdapter) finishedList.getAdapter()).getFooterLayout().getChildAt(0);
            android.graphics.Rect seen = new android.graphics.Rect();
            StubHost.await("the footer on screen", () -> { // scrolled to again if a late answer rebuilt the list
                // Scrolling is repeated inside the await because a late answer can rebuild the
                // list and move the footer off screen.
                finishedList.scrollToPosition(finishedList.getAdapter().getItemCount() - 1);
                StubTrader.frame();
                // The footer counts as on screen only when its visible rectangle is as tall as the
                // view, that is, not clipped.
                return footer.isShown() && footer.getGlobalVisibleRect(seen) && seen.height() == footer.getHeight();
            });
            assertEquals("More", ((TextView) footer).getText().toString());
            assertTrue(footer.getHeight() >= 48);
            StubHost.tap(footer);
            // The footer's tap only records the started activity; the test checks its class, then
            // opens the full order list itself.
            assertEquals(AllMergeOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            List<String> numbers = new ArrayList<>();
            // Putting each number at the front reverses the store's order, and that reversed order
            // is the newest-first order the list must show.
            StubHost.server().store.all("orders", "userId", StubTrader.USER_ID).forEach(o -> numbers.add(0, o.get("entrustNumber").getAsString()));
            AllOrderActivity.start(activity);
            Activity all = Robolectric.buildActivity(AllOrderActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            RecyclerView allList = all.findViewById(R.id.rvBase);
            // The last copy added is the newest order, so its row is awaited before scrolling.
            StubHost.await("all orders", () -> orderRow(allList, copies.get(copies.size() - 1).get("entrustNumber").getAsString()) != null);
            // Scrolling to the end makes the list load its later pages, so the data compared next
            // holds every order.
            StubHost.scrollToEnd(allList);
            List<String> listed = new ArrayList<>();
            ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) allList.getAdapter()).getData().forEach(o -> listed.add(((OrderBean) o).getEntrustNumber()));
            // Equal lists show that each order appears exactly once and that the list runs newest
            // first.
            assertEquals(numbers, listed);
            assertEquals("Filled", orderRow(allList, filled).getStatusNameEn());
            assertEquals(388.6, orderRow(allList, filled).getLatestFilledPrice(), 0);
            StubTrader.frame();
            StubHost.png(all, "orders_all");
        } finally {
            synchronized (StubHost.server().store) {
                // The still-open buy would hold back its HKD from later buying power.
                StubHost.server().store.array("orders").asList().removeIf(e -> copies.contains(e)
                        || open.equals(e.getAsJsonObject().get("entrustNumber").getAsString()));
            }
        }
    }
}
