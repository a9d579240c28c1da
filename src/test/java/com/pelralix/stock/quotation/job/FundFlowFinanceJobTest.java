/*
 * Two Robolectric tests cover a stock's fund flow and its finance statement pages. The first logs
 * in, routes from a blank activity to the stock's detail page, and waits for two fund-flow
 * sections and today's inflow text to load. It then scrolls and saves a screenshot, opens the
 * finance detail page for the income statement, and checks its report date, field rows, bar chart,
 * tabs and stock name. The second opens the finance page directly and checks the chart's x-axis
 * labels. After each test, every page they opened is closed.
 */
package com.pelralix.stock.quotation.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.activity.FinanceDetailActivity;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A stock's fund flow on its detail page and a finance statement (FinanceDetailActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FundFlowFinanceJobTest {

    @After
    public void closePages() {
        MarketUser.closeAll();
    }

    /**
     * A chart counts as drawn only when the view exists and its data holds at least one entry, so
     * a null or empty data set keeps the await polling.
     */
    private static boolean charted(Activity page, int id) {
        Chart<?> chart = page.findViewById(id);
        return chart != null && chart.getData() != null && chart.getData().getEntryCount() > 0;
    }

    @Test
    public void fundFlowAndFinanceOfAStock() {
        MarketUser.logIn();
        Activity from = MarketUser.open(Activity.class).get();
        IndividualRouter.jumpToIndividual(from, "00700.HK", "TENCENT", 101);
        // The router only starts an intent on the blank page; the shadow hands that intent back so
        // MarketUser can create the detail activity from it.
        InternalIndividualStockActivity page = MarketUser.open(InternalIndividualStockActivity.class, shadowOf(from).getNextStartedActivity()).get();
        View flow = page.findViewById(R.id.flContent7);
        // The wait ends once the switcher inside the flContent7 section turns to its second child
        // (index 1); flContent5 gets the same check below.
        MarketUser.await("money flow", () -> ((ViewSwitcher) flow.findViewById(R.id.viewSwitcher)).getDisplayedChild() == 1);
        View sizes = page.findViewById(R.id.flContent5);
        MarketUser.await("money by size", () -> ((ViewSwitcher) sizes.findViewById(R.id.viewSwitcher)).getDisplayedChild() == 1);
        TextView in = page.findViewById(R.id.tvIn);
        MarketUser.await("today's money", () -> in.getText().length() > 0);
        NestedScrollView scroll = page.findViewById(R.id.sv);
        // Scrolls so the flContent5 section's top is at the top of the scroll view, which brings
        // it into the screenshot.
        scroll.scrollTo(0, page.findViewById(R.id.flContent5).getTop());
        StubHost.png(page, "market3-fundflow");

        // The income statement (2): HK reports annual, half-year and quarterly; the newest annual report is 2025's.
        FinanceDetailActivity.start(page, "00700.HK", 2);
        // The finance page is reached the same way, from the intent the detail page just started.
        FinanceDetailActivity finance = MarketUser.open(FinanceDetailActivity.class, shadowOf(page).getNextStartedActivity()).get();
        TextView date = finance.findViewById(R.id.tvDate);
        // The whole date text is compared, so any other format of the same date would not match.
        MarketUser.await("report dates", () -> "20251231".equals(date.getText().toString()));
        RecyclerView fields = finance.findViewById(R.id.rvField);
        MarketUser.await("income fields", () -> fields.getChildCount() == 4);
        MarketUser.await("field chart", () -> charted(finance, R.id.barChart));
        // Three tabs match the three report kinds named in the comment above.
        assertEquals(3, ((com.flyco.tablayout.SlidingTabLayout) finance.findViewById(R.id.tabLayout)).getTabCount());
        // Only the start is checked, so the name view may add text after the name.
        assertTrue(((TextView) finance.findViewById(R.id.tvStockName)).getText().toString().startsWith("TENCENT"));
        StubHost.png(finance, "market3-finance");
    }

    @Test
    public void theFinanceChartNamesEachBarByItsPeriod() {
        MarketUser.logIn();
        Activity from = MarketUser.open(Activity.class).get();
        FinanceDetailActivity.start(from, "00700.HK", 2);
        FinanceDetailActivity finance = MarketUser.open(FinanceDetailActivity.class, shadowOf(from).getNextStartedActivity()).get();
        MarketUser.await("field chart", () -> charted(finance, R.id.barChart));
        // The first bar is named by its report's date, not by its position.
        Chart<?> chart = finance.findViewById(R.id.barChart);
        // The formatter's label for x value 0 must look like 2025-12-31; a plain position label
        // such as "0" fails the pattern.
        assertTrue(chart.getXAxis().getValueFormatter().getFormattedValue(0).matches("\\d{4}-\\d{2}-\\d{2}"));
    }
}
