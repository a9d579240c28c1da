package com.pelralix.stock.quotation.job;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.gson.JsonArray;
import com.lorretec.stockchart.entities.KEntity;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.MainChartType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;
import com.pelralix.stock.quotation.activity.StockBigChartActivity;
import com.pelralix.stock.quotation.fragment.StockBigChartFragment2;
import com.pelralix.stock.trade.net.TradeRetrofit;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The detail page's full-screen chart: the day's minutes, then day, week and month bars, each with an indicator of the chart's own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BigChartJobTest {

    @Before
    public void closedMarket() {
        // A Saturday: no market session, so the feed pushes no ticks over the store's 388.6 and its minutes.
        System.setProperty("stubserver.clock", "2026-12-12T10:30:00+08:00");
    }

    @After
    public void closePages() {
        MarketUser.closeAll();
        System.clearProperty("stubserver.clock");
    }

    private static KEntity last(StockBigChartFragment2 chart) {
        return chart.getChartFragment() == null ? null : chart.getChartFragment().getPreNotEmptyEntry(Integer.MAX_VALUE);
    }

    private static LocalDate day(KEntity bar) {
        return java.time.Instant.ofEpochMilli(bar.getTime()).atZone(ZoneId.of("Asia/Shanghai")).toLocalDate();
    }

    /** Taps the detail chart's full-screen button and opens the chart page it starts. */
    private static StockBigChartFragment2 fullScreen(Activity page) {
        // The button takes one tap in a short while (its click guard).
        long until = System.currentTimeMillis() + 1_000;
        MarketUser.await("click guard", () -> System.currentTimeMillis() > until);
        StockDetailJobTest.dragTo(page.findViewById(R.id.ivFullScreen));
        StubHost.tap(page.findViewById(R.id.ivFullScreen));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(StockBigChartActivity.class.getName(), intent.getComponent().getClassName());
        StockBigChartActivity big = MarketUser.open(StockBigChartActivity.class, intent).get();
        MarketUser.await("quote", () -> ((TextView) big.findViewById(R.id.tvPrice)).getText().toString().startsWith("388.6"));
        return (StockBigChartFragment2) big.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    /** The first weekday after the store's last daily bar: the day whose bars the charts end with. */
    private static LocalDate nextTradingDay(JsonArray bars) {
        LocalDate day = LocalDate.parse(bars.get(bars.size() - 1).getAsJsonArray().get(0).getAsString()).plusDays(1);
        while (day.getDayOfWeek().getValue() > 5) {
            day = day.plusDays(1);
        }
        return day;
    }

    /** TENCENT's detail page, opened as a list row opens it, once its small chart shows the minutes. */
    private static InternalIndividualStockActivity openTencent() {
        Activity from = MarketUser.open(Activity.class).get();
        IndividualRouter.jumpToIndividual(from, "00700.HK", "TENCENT", 101);
        InternalIndividualStockActivity page = MarketUser.open(InternalIndividualStockActivity.class, shadowOf(from).getNextStartedActivity()).get();
        ViewSwitcher small = page.findViewById(R.id.viewSwitcher);
        MarketUser.await("time-share", () -> small.getDisplayedChild() == 1);
        return page;
    }

    @Test
    public void fullScreenChartDrawsTheStoresMinutesAndBarsWithIndicators() {
        JsonArray bars = MarketUser.logIn().store.object("bars").getAsJsonArray("00700.HK");
        JsonArray minutes = StubHost.server().store.object("minutes").getAsJsonArray("00700.HK");
        LocalDate today = nextTradingDay(bars);
        InternalIndividualStockActivity page = openTencent();

        // The detail chart's intraday, day, week and month charts, each opened full screen; the bars with an indicator of the chart's own.
        float lastMinute = minutes.get(minutes.size() - 1).getAsJsonArray().get(1).getAsFloat();
        StockBigChartFragment2 intraday = fullScreen(page);
        MarketUser.await("intraday minutes", () -> last(intraday) != null && last(intraday).getClosePrice() == lastMinute);
        StubHost.png(intraday.requireActivity(), "market3-bigchart-intraday");
        int[] tabs = {R.id.rbkDay, R.id.rbkWeek, R.id.rbkMonth};
        LocalDate[] starts = {today, today.with(DayOfWeek.MONDAY), today.withDayOfMonth(1)};
        int[] indicators = {R.id.tvMA, R.id.tvMACD, R.id.tvKDJ};
        String[] names = {"day-ma", "week-macd", "month-kdj"};
        for (int i = 0; i < 3; i++) {
            page.findViewById(tabs[i]).performClick();
            StockBigChartFragment2 chart = fullScreen(page);
            LocalDate start = starts[i];
            // Bars since July (the store's first), the last one of this period closing at the last price.
            MarketUser.await(names[i] + " bars", () -> last(chart) != null && day(last(chart)).equals(start) && last(chart).getClosePrice() == 388.6f
                    && day(chart.getChartFragment().getPreNotEmptyEntry(1)).getMonthValue() == 7);
            TextView indicator = chart.requireActivity().findViewById(indicators[i]);
            indicator.performClick();
            MarketUser.await(names[i], () -> indicator.getCurrentTextColor() == ColorHelper.getColor(R.color.theme_red));
            StubHost.png(chart.requireActivity(), "market3-bigchart-" + names[i]);
        }
    }

    /** The big chart's own tabs after the minutes: each shows its bars (minutes still on their way to the chart were drawn over them). */
    @Test
    public void bigChartsOwnTabsSwitchFromMinutesToDayWeekAndMonthBars() {
        JsonArray bars = MarketUser.logIn().store.object("bars").getAsJsonArray("00700.HK");
        LocalDate today = nextTradingDay(bars);
        InternalIndividualStockActivity page = openTencent();
        StockBigChartFragment2 chart = fullScreen(page);
        MarketUser.await("intraday minutes", () -> last(chart) != null && chart.getMMainChartType() == MainChartType.ONE_DAY);

        // Its tab bar: time-share, day, week, month…
        ViewGroup tabs = (ViewGroup) ((ViewGroup) chart.requireActivity().findViewById(R.id.tabLayout)).getChildAt(0);
        LocalDate[] starts = {today, today.with(DayOfWeek.MONDAY), today.withDayOfMonth(1)};
        String[] names = {"day", "week", "month"};
        for (int i = 0; i < 3; i++) {
            tabs.getChildAt(i + 1).performClick();
            LocalDate start = starts[i];
            MarketUser.await(names[i] + " bars", () -> last(chart) != null && day(last(chart)).equals(start) && last(chart).getClosePrice() == 388.6f
                    && day(chart.getChartFragment().getPreNotEmptyEntry(1)).getMonthValue() == 7);
            // Longer than the chart's 200 ms wait for its view: no stale minutes come after the bars.
            long until = System.currentTimeMillis() + 500;
            MarketUser.await("no late minutes", () -> System.currentTimeMillis() > until);
            assertEquals(7, day(chart.getChartFragment().getPreNotEmptyEntry(1)).getMonthValue());
            StubHost.png(chart.requireActivity(), "market3-bigchart-tab-" + names[i]);
        }
    }

    /** An option contract's full-screen chart heads with the contract's last price (option/quote/snapshot) beside its change. */
    @Test
    public void anOptionsFullScreenChartHeadsWithTheContractsLastPrice() {
        MarketUser.logIn();
        String symbol = "AAPL270115C00230000";
        Intent intent = new Intent().putExtra("MARKET_TYPE", MarketType.US).putExtra("ASSET_ID", "AAPL.US").putExtra("STOCK_NAME", "Apple Inc.")
                .putExtra("STOCK_SUB_TYPE", 999).putExtra("KEY_OPTION_SYMBOL", symbol).putExtra("MAIN_CHART_TYPE", MainChartType.ONE_DAY);
        StockBigChartActivity big = MarketUser.open(StockBigChartActivity.class, intent).get();
        TextView change = big.findViewById(R.id.tvChange);
        MarketUser.await("option quote", () -> change.getText().length() > 0);
        double last = TradeRetrofit.getInstance().getOptionSnapshot(symbol).blockingGet().get(0).getLast();
        assertEquals(NumberHelper.formatUsOptPrice(last), ((TextView) big.findViewById(R.id.tvPrice)).getText().toString());
        StubHost.png(big, "market3-bigchart-option");
    }
}
