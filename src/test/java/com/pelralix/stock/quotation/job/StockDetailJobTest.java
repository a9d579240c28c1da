/*
 * Drives the stock detail pages of several markets under Robolectric and checks what they show
 * against the stub server's store. Each page is opened through the individual-stock router or a
 * web page's bridge, then driven with taps, drags, sheets and the trade drawer's keypad. Most
 * tests pin the server's clock through the stubserver.clock system property, which the @After
 * method clears after it closes every page. Tests that switch the app type to BABI or turn off
 * USE_INTERNAL_APP set it back in a finally block, and the BABI ones close their pages first.
 * Trading tests run inside onASaturdayUnlocked, which logs the account holder in, unlocks trading,
 * snapshots the user's orders and then removes the orders the test added.
 */
package com.pelralix.stock.quotation.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.constant.LocalSetting;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.OrderType;
import com.pelralix.stock.common.helper.StockOptionHelp;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.h5.JsInterface;
import com.pelralix.stock.main.bean.BuyAndSellBean;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.main.widget.bottomdialog.BottomOptionDialog;
import com.pelralix.stock.quotation.BottomStockOptionDialog;
import com.pelralix.stock.quotation.activity.IndividualStockActivity;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;
import com.pelralix.stock.quotation.fragment.BuyAndSellTradeByTradeUSFragment;
import com.pelralix.stock.quotation.fragment.InternalStockChartFragment2;
import com.pelralix.stock.trade.StubTrader;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.trade.fragment.TradeDrawerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

import wb.lib.module_chart.ChartFragment;

/** Stock detail of a stock of each market: quote panel, time-share then day K-line chart, order book, HK broker queue; the tab sheet; the held stock's position and open orders; a quick buy typed on the trade drawer's keypad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StockDetailJobTest {

    /**
     * Returns -1 when the page has no list with that id at all, so a caller can tell a missing
     * list apart from one that is laid out but empty (0 children); the Shanghai case below asserts
     * the -1.
     */
    private static int rows(Activity page, int id) {
        RecyclerView list = page.findViewById(id);
        return list == null ? -1 : list.getChildCount();
    }

    /**
     * Goes through IndividualRouter.jumpToIndividual from a blank activity instead of building the
     * intent by hand, so the page receives exactly the extras the router chose; the started intent
     * is then replayed into InternalIndividualStockActivity.
     */
    private static InternalIndividualStockActivity open(String assetId, String name, int subType) {
        Activity from = MarketUser.open(Activity.class).get();
        IndividualRouter.jumpToIndividual(from, assetId, name, subType);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Guards the route before the page opens: for open("00700.HK", ...) the router's intent
        // must carry "00700.HK" as ASSET_ID, or the test fails here rather than on a page showing
        // some other stock.
        assertEquals(assetId, intent.getStringExtra("ASSET_ID"));
        return MarketUser.open(InternalIndividualStockActivity.class, intent).get();
    }

    /** Opens HSBC's page in the other build as a web page's bridge does (PAGE_OPEN_QUOTATION), in its own place. */
    private static IndividualStockActivity openThroughTheBridge() {
        // FROM is the activity whose started intent is read at the end, so it has to be opened
        // before the activity that plays the web page.
        Activity from = MarketUser.open(Activity.class).get();
        MarketUser.open(Activity.class); // the web page, which the bridge closes first
        // The payload names the stock by code, name and market; the bridge is given no activity of
        // its own, so the start it makes is looked for on FROM below.
        new JsInterface().goToPage("PAGE_OPEN_QUOTATION", "{\"stockCode\":\"00005.HK\",\"stockName\":\"HSBC HOLDINGS\",\"market\":\"HK\"}");
        // The intent comes from FROM's shadow, the page under the one the bridge closes, and is
        // replayed into IndividualStockActivity, the page of the other build.
        return MarketUser.open(IndividualStockActivity.class, shadowOf(from).getNextStartedActivity()).get();
    }

    /**
     * Runs after every test, failing or not, so that no page and no pinned server clock leaks into
     * the next test.
     */
    @After
    public void closePages() {
        MarketUser.closeAll();
        // Tests set this property without a finally of their own and rely on this line to unset
        // it.
        System.clearProperty("stubserver.clock");
    }

    @Test
    public void usAfterHoursPanelShowsTheSessionsChangeAsAPercent() {
        // A Wednesday evening in New York: the page adds its after-hours panel from quotation/us/session.
        System.setProperty("stubserver.clock", "2026-12-16T17:30:00-05:00");
        MarketUser.logIn();
        // The awaited text is (248.3 - 252.64) / 252.64 = -4.34 / 252.64, about -0.01718, shown
        // with two decimals as -1.72%.
        InternalIndividualStockActivity page = open("TSLA.US", "Tesla, Inc.", 152);
        // The store's TSLA is 248.3 against 252.64: 1.72% down.
        MarketUser.await("the after-hours panel", () -> page.findViewById(R.id.tvChangePercentInternal) != null
                && "-1.72%".equals(((TextView) page.findViewById(R.id.tvChangePercentInternal)).getText().toString()));
        // The panel is found again after the wait because findViewById returned null until the
        // page had added it.
        View panel = page.findViewById(R.id.tvChangePercentInternal);
        // Asks the page's scrolling parents to bring the panel's whole rectangle on screen at
        // once, so that the screenshot shows it.
        panel.requestRectangleOnScreen(new android.graphics.Rect(0, 0, panel.getWidth(), panel.getHeight()), true);
        // The condition is true at once; the call stands only for the pass through
        // MarketUser.await that the scroll is given before the screenshot.
        MarketUser.await("scrolled", () -> true);
        StubHost.png(page, "market-detail-us-after-hours");
    }

    @Test
    public void theMinutesSheetsFiveMinRowLoadsFiveMinuteBars() {
        System.setProperty("stubserver.clock", "2026-12-12T10:30:00+08:00");
        MarketUser.logIn();
        InternalIndividualStockActivity page = open("00700.HK", "TENCENT", 101);
        ViewSwitcher chart = page.findViewById(R.id.viewSwitcher);
        // The switcher's second child is awaited before any chart control is touched.
        MarketUser.await("time-share", () -> chart.getDisplayedChild() == 1);
        // Lets the page's pending work end, so the quote's own refresh does not land between the
        // tap and the sheet.
        StubHost.quiet();
        View minutes = page.findViewById(R.id.tvMinute);
        // Brings the minutes control on screen before the tap, as a finger can only touch what is
        // shown.
        minutes.requestRectangleOnScreen(new android.graphics.Rect(0, 0, minutes.getWidth(), minutes.getHeight()), true);
        StubHost.tap(minutes);
        // The tap opens the sheet, so the most recent dialog Robolectric saw is taken as that
        // sheet and checked to be a BottomOptionDialog.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomOptionDialog && sheet.isShowing());
        StubHost.png(page.getWindow().getDecorView(), sheet, "market-detail-minutes-sheet");
        // The first row of llOption holds the interval choices; its second child is the one the
        // next line asserts reads R.string.five_minutes.
        TextView five = (TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) sheet.findViewById(R.id.llOption)).getChildAt(0)).getChildAt(1);
        assertEquals(page.getString(R.string.five_minutes), five.getText().toString());
        StubHost.tap(five);
        // The chart's bars: the store's minutes in fives.
        ChartFragment bars = ((InternalStockChartFragment2) FragmentManager.findFragment(minutes)).getChartFragment();
        // Two consecutive non-empty bars 300_000 ms apart (5 x 60 x 1000) show that the chart
        // reloaded with five-minute bars rather than the earlier data.
        MarketUser.await("5-minute bars", () -> bars.getPreNotEmptyEntry(2) != null
                && bars.getPreNotEmptyEntry(2).getTime() - bars.getPreNotEmptyEntry(1).getTime() == 300_000);
    }

    /** The chart's bars' times, oldest first, read from the first bar's 09:30. */
    private static java.util.List<String> times(ChartFragment bars) {
        // Labels are kept in first-seen order, so the list stays oldest first as long as the bars
        // are read from index 1 upward.
        java.util.List<String> times = new java.util.ArrayList<>();
        // Stops at the first index that has no non-empty entry, or after 400 bars, so a chart that
        // keeps growing cannot hold the loop.
        for (int i = 1; bars.getPreNotEmptyEntry(i) != null && i <= 400; i++) {
            // Each label is 09:30 plus the bar's whole minutes after the first bar: a bar 35
            // minutes after the first reads 10:05, and a bar 210 minutes after it reads 13:00, the
            // afternoon's start; the division truncates any seconds.
            String time = java.time.LocalTime.of(9, 30).plusMinutes((bars.getPreNotEmptyEntry(i).getTime() - bars.getPreNotEmptyEntry(1).getTime()) / 60_000).toString();
            // A label already listed is skipped, so two bars that map to the same minute count
            // once in the sizes that the tests assert.
            if (!times.contains(time)) {
                times.add(time);
            }
        }
        return times;
    }

    /** The store's 07252.HK lacks its 10:07 minute: its 5- and 60-minute bars (Minutes, then each row of its sheet) start at their clock times, the afternoon's at 13:00. */
    @Test
    public void minuteBarsKeepTheClockAcrossAMissingMinuteAndTheLunchBreak() {
        System.setProperty("stubserver.clock", "2026-12-12T10:30:00+08:00");
        MarketUser.logIn();
        InternalIndividualStockActivity page = open("07252.HK", "LUNCHGAP DEMO", 101);
        ViewSwitcher chart = page.findViewById(R.id.viewSwitcher);
        MarketUser.await("time-share", () -> chart.getDisplayedChild() == 1);
        StubHost.quiet();
        View minutes = page.findViewById(R.id.tvMinute);
        ChartFragment bars = ((InternalStockChartFragment2) FragmentManager.findFragment(minutes)).getChartFragment();
        // Scrolls by dragging the page rather than by requesting a rectangle, so the control
        // reaches the screen the way a finger brings it.
        dragTo(minutes);
        StubHost.tap(minutes);
        // Taps the second child of the sheet's first row, the five-minute choice whose text the
        // previous test asserts.
        StubHost.tap(((android.view.ViewGroup) ((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.llOption)).getChildAt(0)).getChildAt(1));
        // 66 five-minute labels are 30 in the morning, 09:30 to 11:55 (index 29 is 09:30 plus 29 x
        // 5 = 145 minutes), and 36 in the afternoon, 13:00 to 15:55.
        MarketUser.await("5-minute bars", () -> times(bars).size() == 66);
        // Index 6 is 09:30 plus 30 minutes, so 10:00, 10:05 and 10:10 follow each other even
        // though the store has no 10:07 minute inside the 10:05 bar.
        assertEquals(java.util.List.of("10:00", "10:05", "10:10"), times(bars).subList(6, 9));
        // Index 29 is the morning's last bar and index 30 jumps straight to 13:00, so no bar falls
        // in the lunch break.
        assertEquals(java.util.List.of("11:55", "13:00"), times(bars).subList(29, 31));
        long until = System.currentTimeMillis() + 850; // a moment between the two choices, as a finger takes
        MarketUser.await("click guard", () -> System.currentTimeMillis() > until);
        StubHost.tap(minutes);
        // The fourth child of the same row is the choice whose bars the next lines read an hour
        // apart.
        StubHost.tap(((android.view.ViewGroup) ((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.llOption)).getChildAt(0)).getChildAt(3));
        MarketUser.await("60-minute bars", () -> times(bars).size() == 6);
        // Three morning bars starting 09:30, 10:30 and 11:30, then three afternoon bars from
        // 13:00, six in all, matching the awaited size.
        assertEquals(java.util.List.of("09:30", "10:30", "11:30", "13:00", "14:00", "15:00"), times(bars));
        StubHost.png(page, "market-detail-60min-lunch-break");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theCrosshairFollowsTheFingerAcrossTheBarsAndItsReadoutReadsWholeOn360dp() {
        System.setProperty("stubserver.clock", "2026-12-12T10:30:00+08:00");
        MarketUser.logIn();
        // Each row is code, name and the subtype as text; the loop runs the same gesture on both
        // stocks.
        for (String[] s : new String[][] {{"00700.HK", "TENCENT", "101"}, {"AAPL.US", "Apple Inc.", "152"}}) {
            InternalIndividualStockActivity page = open(s[0], s[1], Integer.parseInt(s[2]));
            ViewSwitcher chart = page.findViewById(R.id.viewSwitcher);
            MarketUser.await(s[0] + " time-share", () -> chart.getDisplayedChild() == 1);
            StubHost.quiet();
            // The 5-minute K-line, from the minutes sheet.
            View minutes = page.findViewById(R.id.tvMinute);
            minutes.requestRectangleOnScreen(new android.graphics.Rect(0, 0, minutes.getWidth(), minutes.getHeight()), true);
            StubHost.tap(minutes);
            // Again the sheet's five-minute choice, the second child of its first row.
            StubHost.tap(((android.view.ViewGroup) ((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.llOption)).getChildAt(0)).getChildAt(1));
            ChartFragment bars = ((InternalStockChartFragment2) FragmentManager.findFragment(minutes)).getChartFragment();
            MarketUser.await(s[0] + " 5-minute bars", () -> bars.getPreNotEmptyEntry(2) != null
                    && bars.getPreNotEmptyEntry(2).getTime() - bars.getPreNotEmptyEntry(1).getTime() == 300_000);
            // The drawn chart is looked up inside the switcher, since the page may hold other
            // views with the same id.
            com.lorretec.stockchart.StockChart drawn = chart.findViewById(R.id.stock_chart);
            drawn.requestRectangleOnScreen(new android.graphics.Rect(0, 0, drawn.getWidth(), drawn.getHeight()), true);
            StubHost.quiet();
            // A finger held on the chart's left past the long-press timeout shows the crosshair's readout, then drags 180 px right.
            int[] at = new int[2];
            drawn.getLocationInWindow(at);
            float x = at[0] + 40, y = at[1] + 60;
            View root = drawn.getRootView();
            long down = android.os.SystemClock.uptimeMillis();
            // Sends the event to the root view so that it is routed down the hierarchy as a real
            // touch is, through every parent that might take it.
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            // Advances the main looper's clock 100 ms past the platform's long-press timeout
            // without a move, so the chart treats the touch as held and shows its readout.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
            View panel = page.findViewById(R.id.flSelectPanel);
            TextView time = panel.findViewById(R.id.tvTime);
            assertTrue(panel.isShown());
            // The index and time under the finger before it moves, to be compared after the drag.
            int first = drawn.getHighlight().getIdx();
            String firstTime = time.getText().toString();
            // Nine moves of 20 px, each followed by 20 ms of looper time, take the finger 180 px
            // right of where it started.
            for (int i = 1; i <= 9; i++) {
                long now = android.os.SystemClock.uptimeMillis();
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, now, android.view.MotionEvent.ACTION_MOVE, x + 20 * i, y, 0));
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            }
            // The readout shows the later bar under the finger: its time and close.
            com.lorretec.stockchart.entities.KEntity bar = drawn.getHighlight().getEntry();
            // Both labels share one clock format, so a later bar's time sorts after the first
            // one's as text, and the highlighted index must have grown too.
            assertTrue(drawn.getHighlight().getIdx() > first && time.getText().toString().compareTo(firstTime) > 0);
            // The readout may group thousands with commas, so they are stripped before parsing;
            // the close must match the highlighted bar's to within 0.001.
            assertEquals(bar.getClosePrice(), Float.parseFloat(((TextView) panel.findViewById(R.id.tvClosePrice)).getText().toString().replace(",", "")), 1e-3);
            StubHost.png(page, "market-detail-crosshair-" + s[0]);
            // Every value reads whole on the screen, on one line.
            android.view.ViewGroup values = (android.view.ViewGroup) ((android.view.ViewGroup) panel).getChildAt(0);
            for (int i = 0; i < values.getChildCount(); i++) {
                TextView value = (TextView) values.getChildAt(i);
                android.graphics.Rect onScreen = new android.graphics.Rect();
                // Each value must be non-empty, on one line, seen over its whole width, and its
                // text's measured width must fit that width, which together mean no character is
                // cut off.
                assertTrue(value.getText() + " " + onScreen, value.length() > 0 && value.getLineCount() == 1 && value.getGlobalVisibleRect(onScreen)
                        && onScreen.width() == value.getWidth() && value.getPaint().measureText(value.getText().toString()) <= value.getWidth());
            }
            // The lift is sent at x + 180, the last move's position, so the chart sees no further
            // move when the finger rises.
            long up = android.os.SystemClock.uptimeMillis();
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, up, android.view.MotionEvent.ACTION_UP, x + 180, y, 0));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Once the finger is up and the looper has run, the readout panel is hidden again.
            assertFalse(panel.isShown());
        }
    }

    @Test
    public void theShareCardsQrCodeHoldsTheUsersInviteLink() throws Exception {
        MarketUser.logIn();
        InternalIndividualStockActivity page = open("00700.HK", "TENCENT", 101);
        TextView price = page.findViewById(R.id.tvPrice);
        MarketUser.await("quote", () -> price.getText().length() > 0);
        StubHost.quiet();
        // The share button's tap builds a card in its own window, found next by the QR code's id.
        StubHost.tap(page.findViewById(R.id.ivShare));
        View card = StubHost.window(R.id.ivQrCode);
        android.widget.ImageView qr = card.findViewById(R.id.ivQrCode);
        // The QR image is set only after the code is made, so the test waits for a drawable before
        // reading pixels.
        StubHost.await("the QR code", () -> qr.getDrawable() != null);
        StubHost.png(card, "market-detail-share");
        // The code reads the user's invite link (advisor/inviteCode/invite/info), not the download link.
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) qr.getDrawable()).getBitmap();
        // One ARGB int per pixel, filled row by row, the form RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ZXing decodes the bitmap; the PURE_BARCODE hint tells it the image holds only the code
        // and its quiet zone, so it reads the code without searching the image for it.
        String link = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The user record is looked up by the logged-in user's id written as text, and its
        // inviteCode builds the expected link.
        JsonObject user = StubHost.server().store.find("users", "userId", String.valueOf(MarketUser.ID));
        assertEquals("http://localhost:18080/register?inviteCode=" + user.get("inviteCode").getAsString(), link);
    }

    @Test
    public void theTabSheetHidesATabFromThePageAndShowsItAgainLast() {
        // Saves each tab's order index by name, and next the stored module config, so the finally
        // block can put the page's tab order back for later tests.
        java.util.Map<String, Integer> saved = new java.util.HashMap<>();
        StockOptionHelp.INSTANCE.getTabSrcOrders().forEach(t -> saved.put(t.getName(), t.getOrderIndex()));
        String savedConfig = SpHelper.getUserString("STOCK_MODULE_CONFIG");
        try {
            InternalIndividualStockActivity page = open("00700.HK", "TENCENT", 101);
            TabLayout tabs = page.findViewById(R.id.tabLayout);
            // The menu beside the tabs opens the sheet with the page's tabs in their order.
            StubHost.tap(page.findViewById(R.id.ivMenu));
            android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(sheet instanceof BottomStockOptionDialog && sheet.isShowing());
            RecyclerView shown = sheet.findViewById(R.id.rv);
            // The sheet is ready once its rows read, in order, the same names as the page's tabs
            // and News is among them.
            MarketUser.await("the sheet's tabs", () -> names(shown).equals(names(tabs)) && names(tabs).contains("News"));
            // The finger pulls the sheet up by its title to see it whole.
            pullUp((View) sheet.findViewById(R.id.tvClose).getParent());
            MarketUser.await("the sheet whole", () -> ((BottomStockOptionDialog) sheet).getBehavior().getState() == BottomSheetBehavior.STATE_EXPANDED);
            StubHost.png(page.getWindow().getDecorView(), sheet, "detail_tab_order_sheet");
            // A tap on News's hide button takes it off the page and into the hidden tabs.
            StubHost.tap(shown.getChildAt(names(shown).indexOf("News")).findViewById(R.id.ivDelete));
            RecyclerView hidden = sheet.findViewById(R.id.rvBottom);
            MarketUser.await("News hidden", () -> !names(tabs).contains("News") && names(hidden).equals(java.util.List.of("News")));
            // The longest name, hidden too, reads whole on its pill: not cut, and broken only between words.
            StubHost.tap(shown.getChildAt(names(shown).indexOf("Announcements")).findViewById(R.id.ivDelete));
            MarketUser.await("Announcements hidden", () -> names(hidden).equals(java.util.List.of("News", "Announcements")));
            StubHost.png(page.getWindow().getDecorView(), sheet, "detail_tab_order_sheet_hidden");
            // Every hidden pill is checked, not only the long one, since both share the same
            // layout.
            for (int i = 0; i < hidden.getChildCount(); i++) {
                android.text.Layout pill = ((TextView) hidden.getChildAt(i).findViewById(R.id.tvTitle)).getLayout();
                // No characters may be replaced by an ellipsis on the pill's last line, where a
                // cut-off text would show one.
                assertEquals(0, pill.getEllipsisCount(pill.getLineCount() - 1));
                for (int line = 1; line < pill.getLineCount(); line++) {
                    // The character just before each new line must be whitespace, so every break
                    // falls between words and none splits a word.
                    assertTrue(Character.isWhitespace(pill.getText().charAt(pill.getLineStart(line) - 1)));
                }
            }
            // A tap on it there puts it back, as the page's last tab.
            StubHost.tap(hidden.getChildAt(0));
            // After the tap the page's tabs match the sheet's rows again and News is the last of
            // them.
            MarketUser.await("News shown last", () -> names(tabs).equals(names(shown)) && names(tabs).indexOf("News") == tabs.getTabCount() - 1);
        } finally {
            // Puts each tab's saved order index back by name and reapplies the order, then
            // restores the stored config read before the test.
            StockOptionHelp.INSTANCE.getTabSrcOrders().forEach(t -> t.setOrderIndex(saved.get(t.getName())));
            StockOptionHelp.INSTANCE.updateOrder();
            SpHelper.putUserString("STOCK_MODULE_CONFIG", savedConfig);
        }
    }

    /** Drags from the left of VIEW 300 px up as a finger does. */
    static void pullUp(View view) {
        // The drag starts 20 px in from the view's left edge, halfway down its height, in window
        // coordinates.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + 20, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 30 px, 20 ms apart, carry the finger 300 px up; the lift at 220 ms is at
        // the last move's point.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20 * i, android.view.MotionEvent.ACTION_MOVE, x, y - 30 * i, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 220, android.view.MotionEvent.ACTION_UP, x, y - 300, 0));
    }

    /** Drags the page up 150 px at a time as a finger does, holding still before it lifts (no fling), until VIEW is wholly on the screen. */
    public static void dragTo(View view) {
        // The page's scroll view is found from the root, so the drag moves the page and not
        // whatever view VIEW sits in.
        View page = view.getRootView().findViewById(R.id.sv);
        android.graphics.Rect shown = new android.graphics.Rect();
        // Stops once the view's visible rectangle is as tall as the view itself, or after 5 drags,
        // at most 750 px, if it never comes wholly on screen.
        for (int i = 0; i < 5 && !(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()); i++) {
            int[] at = new int[2];
            page.getLocationInWindow(at);
            float x = at[0] + 20, y = at[1] + page.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            page.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            // Ten moves of 15 px, 20 ms apart, move the finger 150 px up in 200 ms.
            for (int j = 1; j <= 10; j++) {
                page.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20 * j, android.view.MotionEvent.ACTION_MOVE, x, y - 15 * j, 0));
            }
            // The finger stays at the same point until 600 ms, 400 ms still, so the speed measured
            // when it lifts is near zero and the page does not fling past the view.
            page.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 600, android.view.MotionEvent.ACTION_MOVE, x, y - 150, 0));
            page.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 600, android.view.MotionEvent.ACTION_UP, x, y - 150, 0));
            // The condition is true at once; the call stands only for the pass through
            // MarketUser.await that each drag is given before the view is measured again.
            MarketUser.await("dragged", () -> true);
        }
    }

    /** The tabs' names, or the rows' titles, as they read. */
    private static java.util.List<String> names(View list) {
        java.util.List<String> names = new java.util.ArrayList<>();
        // A TabLayout's names come from its tabs; String.valueOf turns a tab without text into
        // "null" rather than failing.
        if (list instanceof TabLayout) {
            for (int i = 0; i < ((TabLayout) list).getTabCount(); i++) {
                names.add(String.valueOf(((TabLayout) list).getTabAt(i).getText()));
            }
        } else {
            // A RecyclerView's names are only its laid-out rows' tvTitle texts, so rows scrolled
            // off are left out.
            for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
                names.add(((TextView) ((RecyclerView) list).getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
            }
        }
        return names;
    }

    @Test
    public void quotePanelChartsOrderBookAndBrokersOfEachMarket() {
        // A Saturday: no market session, so the feeds push no ticks over the store's prices.
        System.setProperty("stubserver.clock", "2026-12-12T10:30:00+08:00");
        MarketUser.logIn();
        // Each row is code, name, subtype as text and the price the quote must start with, so
        // "1532" also matches "1532.00".
        String[][] stocks = {{"00700.HK", "TENCENT", "101", "388.6"}, {"AAPL.US", "Apple Inc.", "152", "231.45"}, {"600519.SH", "Kweichow Moutai", "110", "1532"}};
        for (String[] s : stocks) {
            InternalIndividualStockActivity page = open(s[0], s[1], Integer.parseInt(s[2]));
            TextView price = page.findViewById(R.id.tvPrice);
            MarketUser.await(s[0] + " quote", () -> price.getText().toString().startsWith(s[3]));
            ViewSwitcher chart = page.findViewById(R.id.viewSwitcher);
            MarketUser.await(s[0] + " time-share", () -> chart.getDisplayedChild() == 1);
            // Shanghai shares get no order book list at all, so rows gives -1 for it, while the
            // other markets wait for both sides.
            if (s[0].endsWith(".SH")) {
                // The order book needs A-share real-time rights, which users.json's user has not.
                assertEquals(-1, rows(page, R.id.rvBuy));
            } else {
                MarketUser.await(s[0] + " order book", () -> rows(page, R.id.rvBuy) > 0 && rows(page, R.id.rvSell) > 0);
            }
            // Only Hong Kong stocks wait for the broker queue's rows.
            if (s[0].endsWith(".HK")) {
                MarketUser.await("broker queue", () -> rows(page, R.id.rvBuyBroker) > 0);
            }
            View book = page.findViewById(R.id.flBuyAndSell);
            ((androidx.core.widget.NestedScrollView) page.findViewById(R.id.sv)).scrollTo(0, book.getTop());
            StubHost.png(page, "market-detail-" + s[0]);
        }
        // A ChiNext share is traded by professional investors only (the broker's check): no trade buttons.
        InternalIndividualStockActivity chiNext = open("300750.SZ", "CATL", 111);
        // The untradable bar must be shown and the trade button gone, both at once.
        MarketUser.await("not tradable", () -> chiNext.findViewById(R.id.llUnTrade).getVisibility() == View.VISIBLE
                && chiNext.findViewById(R.id.btnTrade).getVisibility() == View.GONE);
        StubHost.png(chiNext, "market-detail-300750.SZ");
        // The day K-line.
        InternalIndividualStockActivity page = open("00700.HK", "TENCENT", 101);
        ViewSwitcher chart = page.findViewById(R.id.viewSwitcher);
        MarketUser.await("time-share", () -> chart.getDisplayedChild() == 1);
        page.findViewById(R.id.rbkDay).performClick();
        // The switcher's second child again, now with the day K-line loaded into it.
        MarketUser.await("day K-line", () -> chart.getDisplayedChild() == 1);
        StubHost.png(page, "market-detail-kline");
        // Accepts either the selected or the checked state, so the check holds whichever of the
        // two the page sets.
        assertTrue(page.findViewById(R.id.rbkDay).isSelected() || ((android.widget.RadioButton) page.findViewById(R.id.rbkDay)).isChecked());
        // The K-line's indicator sheet opens from its button and closes from its X.
        View index = page.findViewById(R.id.ivIndex);
        // Dragged into view first, since the indicator button sits below the screen's first
        // height.
        dragTo(index);
        StubHost.png(page, "market-detail-chart-controls");
        StubHost.tap(index);
        // Waits for the newest dialog to be the chart-type sheet and showing, since the tap opens
        // it through the looper.
        MarketUser.await("indicator sheet", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.pelralix.stock.main.widget.bottomdialog.BottomSelectChartTypeDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Runs the main looper dry so that the sheet's window is laid out before the screenshot.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        StubHost.png(page.getWindow().getDecorView(), sheet, "market-detail-kline-indicators");
        sheet.findViewById(R.id.ivClose).performClick();
        MarketUser.await("indicator sheet closed", () -> !sheet.isShowing());
    }

    /** The indicator button: on Intraday it says indicators stay; on the Day K-line its sheet opens at MA over VOL, and a lower pick keeps the K-line's MA. */
    @Test
    public void aLowerIndicatorPickShowsBelowTheKLineWhichKeepsItsMa() {
        System.setProperty("stubserver.clock", "2026-12-12T10:30:00+08:00");
        MarketUser.logIn();
        InternalIndividualStockActivity page = open("00700.HK", "TENCENT", 101);
        ViewSwitcher chart = page.findViewById(R.id.viewSwitcher);
        MarketUser.await("time-share", () -> chart.getDisplayedChild() == 1);
        StubHost.quiet();
        View index = page.findViewById(R.id.ivIndex);
        dragTo(index);
        StubHost.tap(index);
        // On the time-share chart the button opens no sheet and only shows this toast.
        assertEquals("Indicators cannot be changed on the intraday chart", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The K-line's indicator over the lower chart's, as the chart draws them.
        com.lorretec.stockchart.StockChart stock = ((InternalStockChartFragment2) FragmentManager.findFragment(index)).getChartFragment().requireView().findViewById(wb.lib.module_chart.R.id.stock_chart);
        // Reads the first child chart's indicator and the third child chart's indicator and joins
        // them with "/", the form the next asserts use, such as "MA/VOL".
        java.util.function.Supplier<String> shown = () -> ((com.lorretec.stockchart.childchart.kchart.KChartConfig) stock.getChildCharts().get(0).getChartConfig()).getIndex().getName()
                + "/" + ((com.lorretec.stockchart.childchart.atrchart.ATRChartConfig) stock.getChildCharts().get(2).getChartConfig()).getIndex().getName();
        View day = page.findViewById(R.id.rbkDay);
        day.requestRectangleOnScreen(new android.graphics.Rect(0, 0, day.getWidth(), day.getHeight()), true);
        StubHost.tap(day);
        // Waits for a chart with no previous close and more than one entity, the state this test
        // takes for the day K-line being drawn.
        MarketUser.await("day K-line", () -> stock.getPreClose() == null && stock.getEntities().size() > 1);
        assertEquals("MA/VOL", shown.get());
        dragTo(index);
        // Advances the main looper's clock a second before the same button is tapped again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        StubHost.tap(index);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof com.pelralix.stock.main.widget.bottomdialog.BottomSelectChartTypeDialog && sheet.isShowing());
        // The sheet opens with MA and the volume choice checked, matching what the chart draws.
        assertTrue(((android.widget.RadioButton) sheet.findViewById(R.id.rbMA)).isChecked() && ((android.widget.RadioButton) sheet.findViewById(R.id.rbVOLL)).isChecked());
        StubHost.png(page.getWindow().getDecorView(), sheet, "market-detail-kline-indicator-defaults");
        StubHost.tap(sheet.findViewById(R.id.rbKDJ));
        // A lower pick changes only the third child chart's indicator; the first keeps MA.
        assertEquals("MA/KDJ", shown.get());
        StubHost.tap(sheet.findViewById(R.id.rbMACD));
        assertEquals("MA/MACD", shown.get());
        StubHost.tap(sheet.findViewById(R.id.ivClose));
        MarketUser.await("indicator sheet closed", () -> !sheet.isShowing());
        StubHost.png(page, "market-detail-kline-ma-macd");
    }

    @Test
    public void theBabiModelsChartColumnShowsTheOrderBookOrTheUsBestPrices() {
        System.setProperty("stubserver.clock", "2026-12-12T10:30:00+08:00");
        MarketUser.logIn();
        // The setting is read once and its app type saved, so the finally block can put it back.
        com.pelralix.core.constant.LocalSetting setting = com.pelralix.core.constant.CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        setting.setAppType("BABI");
        try {
            // HK: the asks over the bids in one list beside the chart (BuyAndSellJHFragment).
            InternalIndividualStockActivity hk = open("00700.HK", "TENCENT", 101);
            // The column beside the chart holds the order book list in this build.
            View column = hk.findViewById(R.id.flTradeByTrade);
            MarketUser.await("HK order book", () -> column.findViewById(R.id.rvBuy) != null && ((RecyclerView) column.findViewById(R.id.rvBuy)).getChildCount() > 0);
            StubHost.png(hk, "market-detail-babi-00700.HK");
            // Its Ticks tab puts the trades in the book's place.
            StubHost.tap(hk.findViewById(R.id.rb2));
            // The ticks tab hides the book's list, so the wait is on rvBuy no longer being shown.
            MarketUser.await("HK ticks", () -> !column.findViewById(R.id.rvBuy).isShown());
            StubHost.png(hk, "market-detail-babi-00700.HK-ticks");
            // The menu beside its tabs opens the tab sheet, which closes from its X.
            StubHost.tap(hk.findViewById(R.id.ivMenu));
            android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(sheet instanceof BottomStockOptionDialog && sheet.isShowing());
            StubHost.png(hk.getWindow().getDecorView(), sheet, "detail_tab_order_sheet_babi");
            // The sheet's close button dismisses it at once, with no wait, as the next assert
            // checks.
            StubHost.tap(sheet.findViewById(R.id.tvClose));
            assertTrue(!sheet.isShowing());
            // US: the best ask and bid over the trades (BuyAndSellTradeByTradeUSFragment).
            InternalIndividualStockActivity us = open("AAPL.US", "Apple Inc.", 152);
            // Both best prices must have text; the ask's view is checked for null first because
            // the column is added after the page opens.
            MarketUser.await("US best prices", () -> us.findViewById(R.id.tvSell1Price) != null && ((TextView) us.findViewById(R.id.tvSell1Price)).length() > 0
                    && ((TextView) us.findViewById(R.id.tvBuy1Price)).length() > 0);
            StubHost.png(us, "market-detail-babi-AAPL.US");
        } finally {
            // The pages close in the build that opened them.
            MarketUser.closeAll();
            setting.setAppType(appType);
        }
    }

    /** A US snapshot with bids but no asks (a thin book) leaves the BABI column's best prices in place. */
    @Test
    public void aUsSnapshotWithNoAsksKeepsTheBestPrices() {
        System.setProperty("stubserver.clock", "2026-12-12T10:30:00+08:00");
        MarketUser.logIn();
        LocalSetting setting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        setting.setAppType("BABI");
        try {
            InternalIndividualStockActivity us = open("AAPL.US", "Apple Inc.", 152);
            MarketUser.await("US best prices", () -> us.findViewById(R.id.tvSell1Price) != null && ((TextView) us.findViewById(R.id.tvSell1Price)).length() > 0);
            // The ask's text is saved before the snapshot so it can be compared afterwards.
            TextView ask = us.findViewById(R.id.tvSell1Price);
            String shown = ask.getText().toString();
            // findFragment walks up from the ask's view to the fragment that owns it, the same
            // fragment whose method is then called directly.
            BuyAndSellTradeByTradeUSFragment column = FragmentManager.findFragment(ask);
            // A snapshot for the same stock with one bid and an empty sellOrders list, passed
            // straight to the fragment with the second argument false.
            column.refreshBuyAndSell(new com.google.gson.Gson().fromJson("{\"assetId\":\"AAPL.US\",\"buyOrders\":[{\"buyPrice\":231.4,\"buyQty\":300}],\"sellOrders\":[]}", BuyAndSellBean.class), false);
            // An empty asks list must leave the shown ask exactly as it was.
            assertEquals(shown, ask.getText().toString());
        } finally {
            MarketUser.closeAll();
            setting.setAppType(appType);
        }
    }

    @Test
    public void anAccountHoldersQuickBuyTypedOnTheDrawersKeypadIsPlacedAndTheDrawerCloses() throws InterruptedException {
        // An account holder (users.json's 10001, account opened) sees quick buy and sell beside the trade button.
        // The order, below the last price, stays open.
        onASaturdayUnlocked((server, before) -> {
            // The quick buy and sell buttons show only for a logged-in account holder, which
            // onASaturdayUnlocked provides.
            InternalIndividualStockActivity page = open("00700.HK", "TENCENT", 101);
            View quickBuy = page.findViewById(R.id.tvBuyFast1);
            MarketUser.await("quick buy", () -> quickBuy.isShown());
            StubHost.png(page, "market-detail-quick-trade");
            quickBuy.performClick();
            // Waits for a resumed, shown trade drawer whose arguments carry a buy for this stock,
            // so the drawer of some other tap does not pass.
            MarketUser.await("the buy drawer", () -> page.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof TradeDrawerFragment && f.isResumed() && f.requireView().isShown()
                            && f.requireArguments().getInt("ENTRUST_TYPE") == EntrustType.BUY.getType()
                            && "00700.HK".equals(f.requireArguments().getString("ASSET_ID"))));
            // The first TradeDrawerFragment's view is used for all the drawer's fields and keys
            // that follow.
            View drawer = page.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TradeDrawerFragment).findFirst().get().requireView();
            StubHost.quiet();
            StubHost.png(page, "market-detail-trade-drawer");
            // The user taps the price, clears it on the keypad and types another; then the quantity, with the 00 key.
            EditText price = drawer.findViewById(R.id.etPrice);
            EditText amount = drawer.findViewById(R.id.etAmount);
            // The keypad types into the focused field, so the price field takes the focus before
            // its keys are tapped.
            price.requestFocus();
            // A price more than 10% off the last (38) shows the range tip; 380.2 takes it away.
            View tip = drawer.findViewById(R.id.tvPriceMaxTip);
            // The last price is 388.6, so a price of 38 is far more than 10% away and must show
            // the range tip.
            tap(drawer, price, R.id.tvThree, R.id.tvEight);
            assertTrue(tip.isShown());
            StubHost.png(page, "market-detail-trade-drawer-price-tip");
            // 380.2 is 8.4 below 388.6, about 2.2%, inside the 10% range, so the tip goes; the
            // delete taps first clear the two characters of "38".
            tap(drawer, price, R.id.tvThree, R.id.tvEight, R.id.tvZero, R.id.tvPoint, R.id.tvTwo);
            assertEquals("380.2", price.getText().toString());
            assertFalse(tip.isShown());
            amount.requestFocus();
            // The 2 key then the 00 key make "200".
            tap(drawer, amount, R.id.tvTwo, R.id.tvDoubleZero);
            assertEquals("200", amount.getText().toString());
            StubHost.png(page, "market-detail-trade-drawer-keypad");
            // Both fields and the whole keypad, its order key too, are on the screen.
            View order = drawer.findViewById(R.id.tvEntrust);
            // Each of these must be seen over its full height, so the keypad and the order key are
            // not hidden under the screen's edge.
            for (View shown : new View[] {price, amount, drawer.findViewById(R.id.tvAllPosition), drawer.findViewById(R.id.tvZero), order}) {
                android.graphics.Rect onScreen = new android.graphics.Rect();
                assertTrue(shown + " " + onScreen, shown.getGlobalVisibleRect(onScreen) && onScreen.height() == shown.getHeight());
            }
            Thread.sleep(850); // the order key takes one click in 800 ms (ClickUtils)
            order.performClick();
            // The order counts as placed once the store holds one more order for the user than the
            // snapshot BEFORE.
            MarketUser.await("the order", () -> server.store.all("orders", "userId", StubTrader.USER_ID).size() == before.size() + 1);
            // The new order is taken at index before.size(), which assumes the store lists it
            // after the orders that were already there.
            JsonObject placed = server.store.all("orders", "userId", StubTrader.USER_ID).get(before.size());
            assertEquals("00700.HK", placed.get("stockCode").getAsString());
            // Prices are compared as doubles within 1e-9, since the stored value may not be
            // exactly 380.2.
            assertEquals(380.2, placed.get("entrustPrice").getAsDouble(), 1e-9);
            assertEquals(200, placed.get("entrustAmount").getAsInt());
            TextView result = drawer.findViewById(R.id.tvExecRes);
            MarketUser.await("the order's result", () -> result.isShown() && result.length() > 0);
            // The result row ends the drawer's scrolling form: scrolled down to it as the user would.
            View row = drawer.findViewById(R.id.llTradeStatusRes);
            StubTrader.frame();
            row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
            StubHost.png(page, "market-detail-trade-drawer-placed");
            // The drawer's close button hides it; the test waits for its view to leave the screen.
            drawer.findViewById(R.id.ivCloseFast).performClick();
            MarketUser.await("the drawer closed", () -> !drawer.isShown());
        });
    }

    @Test
    public void aQuickSellRefusedThenOnePlacedEachShowsItsOwnResult() throws InterruptedException {
        // The order, above the last price, stays open.
        onASaturdayUnlocked((server, before) -> {
            // 00005.HK is the stock held in the account, so a sell is offered for it.
            InternalIndividualStockActivity page = open("00005.HK", "HSBC HOLDINGS", 101);
            View quickSell = page.findViewById(R.id.tvSellFast1);
            MarketUser.await("quick sell", () -> quickSell.isShown());
            StubHost.tap(quickSell);
            MarketUser.await("the sell drawer", () -> page.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof TradeDrawerFragment && f.isResumed() && f.requireView().isShown()));
            View drawer = page.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TradeDrawerFragment).findFirst().get().requireView();
            StubHost.quiet();
            // No order yet: no result row.
            assertTrue(!drawer.findViewById(R.id.placeStatusView).isShown() && !drawer.findViewById(R.id.tvExecRes).isShown());
            StubHost.png(page, "market-detail-sell-drawer");
            EditText price = drawer.findViewById(R.id.etPrice);
            EditText amount = drawer.findViewById(R.id.etAmount);
            StubHost.tap(price);
            // The price becomes 70, over the last price, so an accepted sell stays open.
            fingerTap(drawer, price, R.id.tvSeven, R.id.tvZero);
            // More than the 800 held: the stand-in refuses it, and the drawer tells why.
            StubHost.tap(amount);
            // 1200 shares is more than the 800 held, so the server refuses the order.
            fingerTap(drawer, amount, R.id.tvOne, R.id.tvTwo, R.id.tvDoubleZero);
            Thread.sleep(850); // the order key takes one click in 800 ms (ClickUtils)
            StubHost.tap(drawer.findViewById(R.id.tvEntrust));
            TextView refusal = drawer.findViewById(R.id.tvPlaceResult);
            MarketUser.await("the refusal", () -> refusal.isShown() && refusal.getText().toString().startsWith("Insufficient position"));
            // A refusal must leave the store's order count unchanged.
            assertEquals(before.size(), server.store.all("orders", "userId", StubTrader.USER_ID).size());
            refusal.requestRectangleOnScreen(new android.graphics.Rect(0, 0, refusal.getWidth(), refusal.getHeight()), true);
            StubTrader.frame();
            StubHost.png(page, "market-detail-sell-drawer-refused");
            // Scrolls the price field back on screen, where the drawer's form returns after the
            // refusal.
            price.requestRectangleOnScreen(new android.graphics.Rect(0, 0, price.getWidth(), price.getHeight()), true);
            // The drawer puts its form back 2 s later.
            MarketUser.await("the form back", () -> !refusal.isShown() && !drawer.findViewById(R.id.tvEntrust).isShown());

            // The keypad shows as a field takes the focus: the price, then the quantity.
            StubHost.tap(price);
            // The price keeps its 70; the quantity takes the focus to be retyped.
            StubHost.tap(amount);
            // The four delete taps clear "1200" before 4 and 00 make "400", which is under the 800
            // held.
            fingerTap(drawer, amount, R.id.tvFour, R.id.tvDoubleZero);
            Thread.sleep(850);
            StubHost.tap(drawer.findViewById(R.id.tvEntrust));
            MarketUser.await("the order", () -> server.store.all("orders", "userId", StubTrader.USER_ID).size() == before.size() + 1);
            JsonObject placed = server.store.all("orders", "userId", StubTrader.USER_ID).get(before.size());
            // The order placed after the refusal carries the retyped quantity.
            assertEquals(400, placed.get("entrustAmount").getAsInt());
            TextView result = drawer.findViewById(R.id.tvExecRes);
            TextView info = drawer.findViewById(R.id.tvExecInfo);
            MarketUser.await("the order's result", () -> result.isShown() && result.length() > 0 && info.length() > 0);
            View row = drawer.findViewById(R.id.llTradeStatusRes);
            StubTrader.frame();
            row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
            StubTrader.frame();
            StubHost.png(page, "market-detail-sell-drawer-placed");
            // The refusal is gone, and each line of the result is whole on the screen.
            assertTrue(!refusal.isShown());
            // Each result line must be seen over its full height, and its text's measured width
            // must fit its shown width times its line count, so wrapped text still fits.
            for (TextView line : new TextView[] {result, info}) {
                android.graphics.Rect onScreen = new android.graphics.Rect();
                assertTrue(line.getText() + " " + onScreen, line.getGlobalVisibleRect(onScreen) && onScreen.height() == line.getHeight()
                        && line.getPaint().measureText(line.getText().toString()) <= onScreen.width() * line.getLineCount());
            }
        });
    }

    @Test
    public void theHeldStocksOpenOrderRowShowsUnderItsPositionAndIsCancelledThere() throws InterruptedException {
        // An order below the last price stays open; the page lists the position, then the open orders.
        onASaturdayUnlocked((server, before) -> {
            // The open buy is placed before the page opens, so the page's first load lists it
            // under the position.
            String open = StubTrader.place("00005.HK", EntrustType.BUY, 60.0, 400);
            InternalIndividualStockActivity page = open("00005.HK", "HSBC HOLDINGS", 101);
            View pending = page.findViewById(R.id.llPendingOrder);
            MarketUser.await("the position and the open order", () -> page.findViewById(R.id.llHold).isShown() && pending.isShown());
            pending.requestRectangleOnScreen(new android.graphics.Rect(0, 0, pending.getWidth(), pending.getHeight()), true);
            StubTrader.frame();
            // The arrow beside the open orders expands them into their rows.
            StubHost.tap(page.findViewById(R.id.ivPendingOrderExpand));
            RecyclerView rows = page.findViewById(R.id.rvOpenOrder);
            // Expanding shows the rows; exactly one open order, the one placed above, is expected.
            MarketUser.await("the order's row", () -> rows.isShown() && rows.getChildCount() == 1);
            View row = rows.getChildAt(0);
            row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
            StubTrader.frame();
            StubHost.png(page, "market-detail-position-open-order");
            // Advances the main looper's clock 900 ms before the cancel tap.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900));
            StubHost.tap(row.findViewById(R.id.tvCancelOrder));
            MarketUser.await("the cancel question", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            // Confirms the cancel question with its positive button.
            StubHost.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive));
            // Done once the stored order's status reads 2 and the open-order list is no longer
            // shown.
            MarketUser.await("the order cancelled, its row gone", () -> StubTrader.order(open).get("status").getAsInt() == 2 && !rows.isShown());
        });
    }

    @Test
    public void theBabiBuildsDetailPageListsTheHeldStocksPosition() throws InterruptedException {
        // An app of a BABI type shows its own part of positions and orders on the stock page.
        LocalSetting setting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        setting.setAppType("BABI");
        try {
            onASaturdayUnlocked((server, before) -> {
                InternalIndividualStockActivity page = open("00005.HK", "HSBC HOLDINGS", 101);
                View part = page.findViewById(R.id.flPersonOrder);
                // The position list inside flPersonOrder is added after the page opens, so it is
                // looked for on each check.
                MarketUser.await("the position", () -> part.findViewById(R.id.rvList) != null && ((RecyclerView) part.findViewById(R.id.rvList)).getChildCount() > 0);
                View row = ((RecyclerView) part.findViewById(R.id.rvList)).getChildAt(0);
                // Positions are keyed by bare code, "00005" without the market suffix, unlike the
                // page's asset id.
                JsonObject held = StubTrader.account().getAsJsonArray("positions").asList().stream().map(JsonElement::getAsJsonObject)
                        .filter(p -> p.get("code").getAsString().equals("00005")).findFirst().get();
                // The page shows the held quantity with the default locale's grouping, so 1200
                // reads "1,200" where the separator is a comma.
                assertEquals(String.format("%,d", held.get("qty").getAsInt()), ((TextView) row.findViewById(R.id.tvCurrentAmount)).getText().toString());
                row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
                StubTrader.frame();
                StubHost.png(page, "market-detail-babi-position");
            });
        } finally {
            MarketUser.closeAll();
            setting.setAppType(appType);
        }
    }

    @Test
    public void theBabiBuildsBarShowsBuyAndSellSideBySideEachOpeningItsTradePage() {
        // An account holder (users.json's 10001) on a stock's page in the BABI build: no TRADE, but Buy and Sell on one row.
        System.setProperty("stubserver.clock", "2026-12-12T10:30:00+08:00");
        LocalSetting setting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        setting.setAppType("BABI");
        try {
            // Logs in the account holder directly, without unlocking trading; the bar only needs
            // the account.
            StubTrader.logIn();
            InternalIndividualStockActivity page = open("00005.HK", "HSBC HOLDINGS", 101);
            View buy = page.findViewById(R.id.btnBuyCloud);
            View sell = page.findViewById(R.id.btnSellCloud);
            MarketUser.await("Buy and Sell", () -> buy.isShown() && sell.isShown());
            StubHost.quiet();
            StubHost.png(page, "market-detail-babi-bottom-bar");
            assertFalse(page.findViewById(R.id.btnTrade).isShown());
            int[] b = new int[2], s = new int[2];
            buy.getLocationInWindow(b);
            sell.getLocationInWindow(s);
            // Same top on the screen and the buy button's right edge at or before the sell
            // button's left, so Buy sits to the left of Sell on one row.
            assertTrue(b[1] == s[1] && b[0] + buy.getWidth() <= s[0]);
            StubHost.tap(buy);
            // Each button starts a trade page; the intent carries the stock and the side as
            // ENTRUST_TYPE.
            Intent trade = shadowOf(page).getNextStartedActivity();
            assertEquals("00005.HK", trade.getStringExtra("ASSET_ID"));
            assertEquals(EntrustType.BUY.getType(), trade.getIntExtra("ENTRUST_TYPE", -1));
            StubHost.tap(sell);
            assertEquals(EntrustType.SELL.getType(), shadowOf(page).getNextStartedActivity().getIntExtra("ENTRUST_TYPE", -1));
        } finally {
            MarketUser.closeAll();
            UserHelper.clearUserInfo();
            setting.setAppType(appType);
        }
    }

    @Test
    public void withoutHkRealTimeRightsThePageTopsWithTheDelayedQuoteTip() {
        try {
            // users.json's 10552 has no HK real-time rights: the tip, one row, at the top of the page.
            StubTrader.logIn("10552");
            InternalIndividualStockActivity page = open("00700.HK", "TENCENT", 101);
            // The tip is looked for in llContent's first child, so a tip lower on the page does
            // not pass.
            View tip = ((android.view.ViewGroup) page.findViewById(R.id.llContent)).getChildAt(0).findViewById(R.id.lTvTop);
            MarketUser.await("the tip", () -> tip != null && tip.isShown());
            StubHost.quiet();
            StubHost.png(page, "market-detail-delayed-quote-tip");
            TextView note = tip.findViewById(R.id.tvDelay);
            TextView link = tip.findViewById(R.id.tvOpenFresh);
            assertEquals(page.getString(R.string.delay_15_minute1), note.getText().toString());
            int[] t = new int[2], n = new int[2], l = new int[2], top = new int[2];
            tip.getLocationInWindow(t);
            note.getLocationInWindow(n);
            link.getLocationInWindow(l);
            page.findViewById(R.id.sv).getLocationInWindow(top);
            // The tip's top must equal the scroll view's top, the two texts' vertical centres must
            // be within 1 px of each other, and the note must start left of the link.
            assertTrue(t[1] == top[1] && Math.abs(n[1] + note.getHeight() / 2 - l[1] - link.getHeight() / 2) <= 1 && n[0] < l[0]);
            // Its link opens the advanced quotes page (a React Native page).
            while (shadowOf(page).getNextStartedActivity() != null) { }
            StubHost.tap(link);
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(com.pelralix.stock.rn.BaseReactActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("AdvanceQuotation", next.getStringExtra(com.pelralix.stock.rn.module.NavigatorModule.REACT_SCREEN));
            // A user with the rights (10001) gets no tip.
            MarketUser.closeAll();
            StubTrader.logIn();
            InternalIndividualStockActivity rights = open("00700.HK", "TENCENT", 101);
            TextView price = rights.findViewById(R.id.tvPrice);
            MarketUser.await("quote", () -> price.getText().length() > 0);
            StubHost.quiet();
            // With the rights the tip's view exists but is not shown.
            assertFalse(((android.view.ViewGroup) rights.findViewById(R.id.llContent)).getChildAt(0).findViewById(R.id.lTvTop).isShown());
        } finally {
            UserHelper.clearUserInfo();
        }
    }

    /**
     * A task that may throw InterruptedException, which Runnable does not allow, given the server
     * and the snapshot of the user's orders.
     */
    private interface Trade {
        void run(StubServer server, java.util.List<JsonObject> before) throws InterruptedException;
    }

    /**
     * Runs TRADE on a Saturday (no session: the feeds move no prices, so an order off the last price stays open) for
     * users.json's 10001 logged in with trading unlocked, with the user's orders BEFORE it; takes back those it places.
     */
    private static void onASaturdayUnlocked(Trade trade) throws InterruptedException {
        System.setProperty("stubserver.clock", "2026-12-12T10:30:00+08:00");
        StubServer server = StubHost.server();
        StubTrader.logIn();
        StubTrader.unlockTrading();
        // Snapshot of the user's orders before the task; counts and indexes in the tests are taken
        // against it.
        java.util.List<JsonObject> before = server.store.all("orders", "userId", StubTrader.USER_ID);
        try {
            trade.run(server, before);
        } finally {
            UserHelper.clearUserInfo();
            // The store is shared with the server, so removals lock it as the other writers in
            // these tests do.
            synchronized (server.store) {
                // Removes this user's orders not in BEFORE; contains compares with
                // JsonObject.equals, which Gson bases on content, not on identity.
                server.store.array("orders").asList().removeIf(e -> !before.contains(e)
                        && StubTrader.USER_ID.equals(e.getAsJsonObject().get("userId").getAsString()));
            }
        }
    }

    /** Taps the keypad's delete key until FIELD is empty, then KEYS, as a finger does. */
    private static void fingerTap(View drawer, EditText field, int... keys) {
        // The finger that took the field put its cursor after the text.
        field.setSelection(field.length());
        // One delete tap per character, so "1200" takes four taps before any key is typed.
        for (int left = field.length(); left > 0; left--) {
            StubHost.tap(drawer.findViewById(R.id.ivDelete));
        }
        for (int key : keys) {
            StubHost.tap(drawer.findViewById(key));
        }
    }

    /** Taps the keypad's delete key until FIELD is empty, then KEYS. */
    private static void tap(View drawer, EditText field, int... keys) {
        // Same keys as fingerTap, but each is a performClick on the view rather than a tap through
        // StubHost, and the cursor is not moved first.
        for (int left = field.length(); left > 0; left--) {
            drawer.findViewById(R.id.ivDelete).performClick();
        }
        for (int key : keys) {
            drawer.findViewById(key).performClick();
        }
    }

    @Test
    public void theOtherBabiBuildsQuotePanelFoldsAtATapOnThePrice() {
        MarketUser.logIn();
        com.pelralix.core.constant.LocalSetting setting = com.pelralix.core.constant.CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        setting.setAppType("BABI");
        // Makes the bridge open the other build's page; the finally block writes true back.
        SpHelper.putCommonBoolean("USE_INTERNAL_APP", false);
        try {
            IndividualStockActivity page = openThroughTheBridge();
            MarketUser.await("the quote panel", () -> page.findViewById(R.id.tvOpenPrice) != null && ((TextView) page.findViewById(R.id.tvOpenPrice)).length() > 0);
            StubHost.png(page, "market-detail-other-build-babi");
            // The order book's first-visit guide dims the page until a tap.
            android.view.ViewGroup decor = (android.view.ViewGroup) page.getWindow().getDecorView();
            // A first-visit guide is added on top of the decor view, so it is its last child.
            View guide = decor.getChildAt(decor.getChildCount() - 1);
            // The guide only shows when the page decides it is a first visit, so it is tapped away
            // only if present.
            if (guide instanceof co.mobiwise.materialintro.view.MaterialIntroView) {
                StubHost.tap(guide);
                MarketUser.await("guide gone", () -> guide.getParent() == null);
            }
            // A tap on the major layout hides the minor layout entirely, not just invisibly.
            StubHost.tap(page.findViewById(R.id.majorLayout));
            assertEquals(View.GONE, page.findViewById(R.id.minorLayout).getVisibility());
            StubHost.png(page, "market-detail-other-build-babi-folded");
        } finally {
            MarketUser.closeAll();
            SpHelper.putCommonBoolean("USE_INTERNAL_APP", true);
            setting.setAppType(appType);
        }
    }

    @Test
    public void theOtherBuildsDetailPageShowsTheHeldStocksPositionAndOpenOrder() {
        // A Wednesday, 09:05 in Hong Kong: the pre-opening auction, before continuous trading; the order stays open.
        System.setProperty("stubserver.clock", "2026-12-16T09:05:00+08:00");
        StubServer server = StubHost.server();
        StubTrader.logIn();
        StubTrader.unlockTrading();
        // A buy at 68.8 for 400 stays open in the auction and is listed first.
        String open = StubTrader.place("00005.HK", EntrustType.BUY, 68.8, 400);
        // And one cancelled today: a finished order, listed after the open one.
        String cancelled = StubTrader.place("00005.HK", EntrustType.BUY, 68.0, 400);
        // blockingGet waits for the cancel's answer, so the order is cancelled before the page
        // loads its orders.
        TradeRetrofit.getInstance().cancelOrder(cancelled, "HK", "00005.HK", 400, 68.0, null, "", null, "").blockingGet();
        SpHelper.putCommonBoolean("USE_INTERNAL_APP", false);
        try {
            // A web page's bridge opens the stock in its own place (PAGE_OPEN_QUOTATION).
            IndividualStockActivity page = openThroughTheBridge();
            // The part comes in once the server's time has answered (IndividualActivity.initMajorFragment).
            MarketUser.await("the position and the open order", () -> page.findViewById(R.id.tvPositionInfo) != null
                    && ((TextView) page.findViewById(R.id.tvPositionInfo)).length() > 0 && ((RecyclerView) page.findViewById(R.id.rvOrder)).getChildCount() > 0);
            StubHost.png(page, "market-detail-other-build");
            // Its chart (StockChartFragment) draws the day's minutes under its tabs, with its controls below.
            View chart = page.findViewById(R.id.flChartWithTradeByTrade);
            // The switcher's second child shows once the chart has its minutes.
            MarketUser.await("the chart's minutes", () -> ((android.widget.ViewSwitcher) chart.findViewById(R.id.viewSwitcher)).getDisplayedChild() == 1);
            page.findViewById(R.id.svFrame).scrollTo(0, chart.getTop());
            StubHost.png(page, "market-detail-other-build-chart");
            // and its order book (BuyAndSellFragment) below the chart.
            View book = page.findViewById(R.id.flBuyAndSellActivity);
            MarketUser.await("the order book", () -> book.findViewById(R.id.rvBuy) != null && ((RecyclerView) book.findViewById(R.id.rvBuy)).getChildCount() > 0);
            page.findViewById(R.id.svFrame).scrollTo(0, book.getTop());
            StubHost.png(page, "market-detail-other-build-book");
            // and its news tab (NewsInQuotationFragment) under the tabs.
            RecyclerView news = page.findViewById(R.id.rvNews);
            MarketUser.await("the stock's news", () -> news != null && news.getChildCount() > 0);
            // Adds up getTop from the news list through its parents to the scroll view, giving the
            // list's offset in the scroll content: a list 40 px into a parent that sits 900 px
            // down gives 940; this assumes svFrame is one of its ancestors.
            int top = 0;
            for (View v = news; v != page.findViewById(R.id.svFrame); v = (View) v.getParent()) {
                top += v.getTop();
            }
            // Stops 60 px above the news list so the tabs above it show too.
            page.findViewById(R.id.svFrame).scrollTo(0, top - 60);
            StubHost.png(page, "market-detail-other-build-news");
            TextView position = page.findViewById(R.id.tvPositionInfo);
            RecyclerView orders = page.findViewById(R.id.rvOrder);
            JsonObject held = StubTrader.account().getAsJsonArray("positions").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(p -> p.get("code").getAsString().equals("00005")).findFirst().get();
            // Built from the held position in the default locale: 400 shares at a cost of 68.8
            // would read "400 shares @68.800".
            assertEquals(String.format("%d shares @%.3f", held.get("qty").getAsInt(), held.get("costPrice").getAsDouble()), position.getText().toString());
            // Open orders come first, the newest on top.
            JsonObject order = StubTrader.order(open);
            View row = orders.getChildAt(0);
            // The first row is the open order, with its price to three places, as in "68.800 HKD".
            assertEquals(String.format("%.3f HKD", order.get("entrustPrice").getAsDouble()), ((TextView) row.findViewById(R.id.tvEntrustPrice)).getText().toString());
            assertEquals("Order qty: " + order.get("entrustAmount").getAsInt(), ((TextView) row.findViewById(R.id.tvEntrustAmount)).getText().toString());
            // In the auction the page's buy drawer opens with an auction order: the market price in place of a price field.
            MarketUser.await("the buy drawer", () -> page.buyFragment != null && page.buyFragment.getView() != null);
            // During the auction the drawer's order type argument is the auction price type.
            assertEquals(OrderType.AUCTION_PRICE.getType(), page.buyFragment.requireArguments().getInt(BundleKey.KEY_ORDER_TYPE));
            assertEquals(View.VISIBLE, page.buyFragment.requireView().findViewById(R.id.tvMarketPrice).getVisibility());
            View part = page.findViewById(R.id.flPositionOrder);
            part.requestRectangleOnScreen(new android.graphics.Rect(0, 0, part.getWidth(), part.getHeight()), true);
            MarketUser.await("scrolled", () -> true);
            StubHost.png(page, "market-detail-position-orders");
            // The second row is the order cancelled above, listed after the open one.
            assertEquals("Cancelled", ((TextView) orders.getChildAt(1).findViewById(R.id.tvStatusName)).getText().toString());
        } finally {
            SpHelper.putCommonBoolean("USE_INTERNAL_APP", true);
            UserHelper.clearUserInfo();
            synchronized (server.store) {
                // Removes both orders this test placed, matched by their entrust numbers.
                server.store.array("orders").asList().removeIf(e -> open.equals(e.getAsJsonObject().get("entrustNumber").getAsString())
                        || cancelled.equals(e.getAsJsonObject().get("entrustNumber").getAsString()));
            }
        }
    }

    /** MACD on a trading day still in progress: the minutes still to come get no DEA, as they get no DIF. */
    @Test
    public void macdLeavesTheMinutesStillToComeEmpty() {
        // One real bar followed by an empty one, a minute still to come in the day.
        java.util.List<com.lorretec.stockchart.entities.KEntity> day = java.util.Arrays.asList(
                new com.lorretec.stockchart.entities.KEntity(10.2f, 10f, 10f, 10.1f, 100L, 1L, 10.1f, null),
                com.lorretec.stockchart.entities.KEntity.Companion.empty());
        // The usual 12, 26 and 9 periods of MACD.
        java.util.List<java.util.List<Float>> macd = new com.lorretec.stockchart.index.Index.MACD(java.util.Arrays.asList(12, 26, 9)).calculate(day);
        // The second series must have no value for the empty bar.
        assertEquals(null, macd.get(1).get(1));
    }
}
