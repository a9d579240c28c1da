/*
 * One test opens an index's and an ETF's detail pages in turn, as a list row would. Each row of
 * the table gives a code, a name and a sub type. For each row, it reads the store's last price for
 * the code and routes to the detail page. It then waits for the shown price to match that price
 * and for the chart switcher to show its second child, then saves a screenshot named after the
 * code.
 */
package com.pelralix.stock.quotation.job;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The detail pages of an index and of an ETF (their own quotation fragments), as a list row opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndexEtfDetailJobTest {

    @After
    public void closePages() {
        MarketUser.closeAll();
    }

    @Test
    public void indexAndEtfDetailPages() {
        MarketUser.logIn();
        // Each row is code, display name and sub type; the sub type is kept as text and parsed
        // where the route is taken.
        String[][] pages = {{"HSI.HK", "Hang Seng Index", "501"}, {"02800.HK", "TRACKER FUND", "302"}};
        for (String[] p : pages) {
            // The store is keyed by the code before the first dot, e.g. "HSI.HK" gives "HSI" and
            // "02800.HK" gives "02800".
            String last = StubHost.server().store.find("stocks", "code", p[0].split("\\.")[0]).get("last").getAsString();
            Activity from = MarketUser.open(Activity.class).get();
            IndividualRouter.jumpToIndividual(from, p[0], p[1], Integer.parseInt(p[2]));
            InternalIndividualStockActivity page = MarketUser.open(InternalIndividualStockActivity.class, shadowOf(from).getNextStartedActivity()).get();
            TextView price = page.findViewById(R.id.tvPrice);
            // The shown price loses its commas, and the store price loses trailing zeros and then
            // a trailing dot. For example, a stored "18250.50" becomes "18250.5", which a shown
            // "18,250.50" starts with. The null check covers a layout without tvPrice.
            MarketUser.await(p[0] + " quote", () -> price != null && price.getText().toString().replace(",", "").startsWith(last.replaceAll("0+$", "").replaceAll("\\.$", "")));
            ViewSwitcher chart = page.findViewById(R.id.viewSwitcher);
            MarketUser.await(p[0] + " chart", () -> chart.getDisplayedChild() == 1);
            StubHost.png(page, "market3-detail-" + p[0]);
        }
    }
}
