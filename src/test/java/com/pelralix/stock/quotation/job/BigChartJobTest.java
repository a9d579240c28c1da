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
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;
import com.pelralix.stock.quotation.activity.StockBigChartActivity;
import com.pelralix.stock.quotation.fragment.StockBigChartFragment2;
import com.pelralix.stock.quotation.widget.chart.StockChartTitleLayout;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.After;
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

    @After
    public void closePages() {
        MarketUser.closeAll();
    }

    private static KEntity last(StockBigChartFragment2 chart) {
        return chart.getChartFragment() == null ? null : chart.getChartFragment().getPreNotEmptyEntry(Integer.MAX_VALUE);
    }

    private static LocalDate day(KEntity bar) {
        return java.time.Instant.ofEpochMilli(bar.getTime()).atZone(ZoneId.of("Asia/Shanghai")).toLocalDate();
    }

    /** Taps the detail chart's full-screen button and opens the chart page it starts. */
    private static StockBigChartFragment2 fullScreen(Activity page) {
        page.findViewById(R.id.ivFullScreen).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(StockBigChartActivity.class.getName(), intent.getComponent().getClassName());
        StockBigChartActivity big = MarketUser.open(StockBigChartActivity.class, intent).get();
        MarketUser.await("quote", () -> ((TextView) big.findViewById(R.id.tvPrice)).getText().toString().startsWith("388.6"));
        return (StockBigChartFragment2) big.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    @Test
    public void fullScreenChartDrawsTheStoresMinutesAndBarsWithIndicators() {
        JsonArray bars = MarketUser.logIn().store.object("bars").getAsJsonArray("00700.HK");
        JsonArray minutes = StubHost.server().store.object("minutes").getAsJsonArray("00700.HK");
        LocalDate today = LocalDate.parse(bars.get(bars.size() - 1).getAsJsonArray().get(0).getAsString()).plusDays(1);
        while (today.getDayOfWeek().getValue() > 5) {
            today = today.plusDays(1);
        }
        Activity from = MarketUser.open(Activity.class).get();
        IndividualRouter.jumpToIndividual(from, "00700.HK", "TENCENT", 101);
        InternalIndividualStockActivity page = MarketUser.open(InternalIndividualStockActivity.class, shadowOf(from).getNextStartedActivity()).get();
        ViewSwitcher small = page.findViewById(R.id.viewSwitcher);
        MarketUser.await("time-share", () -> small.getDisplayedChild() == 1);

        // The detail chart opened full screen: the day's minutes, then its day, week and month tabs, each with an indicator of the chart's own.
        float lastMinute = minutes.get(minutes.size() - 1).getAsJsonArray().get(1).getAsFloat();
        StockBigChartFragment2 chart = fullScreen(page);
        Activity big = chart.requireActivity();
        MarketUser.await("intraday minutes", () -> last(chart) != null && last(chart).getClosePrice() == lastMinute);
        StubHost.png(big, "market3-bigchart-intraday");
        StockChartTitleLayout tabs = big.findViewById(R.id.chartTitleLayout);
        LocalDate[] starts = {today, today.with(DayOfWeek.MONDAY), today.withDayOfMonth(1)};
        int[] indicators = {R.id.tvMA, R.id.tvMACD, R.id.tvKDJ};
        String[] names = {"day-ma", "week-macd", "month-kdj"};
        for (int i = 0; i < 3; i++) {
            ((ViewGroup) tabs.getTabLayout().getChildAt(0)).getChildAt(i + 1).performClick();
            LocalDate start = starts[i];
            MarketUser.await(names[i] + " bars", () -> last(chart) != null && day(last(chart)).equals(start) && last(chart).getClosePrice() == 388.6f);
            TextView indicator = big.findViewById(indicators[i]);
            indicator.performClick();
            MarketUser.await(names[i], () -> indicator.getCurrentTextColor() == ColorHelper.getColor(R.color.theme_red));
            StubHost.png(big, "market3-bigchart-" + names[i]);
        }
    }
}
