/*
 * Robolectric job tests that log in to the stub server and open real pages from the intents a
 * click records. The warrant test reads the warrant and underlying prices from the stub store,
 * opens the warrant from its underlying's list, and checks the terms panel against values derived
 * from them. The BTC test searches "BTC", opens the single result's future page and taps away the
 * first-visit guide if it appears. Both save a screenshot, and every opened page is closed after
 * each test.
 */
package com.pelralix.stock.quotation.job;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.mobiwise.materialintro.view.MaterialIntroView;

import com.google.gson.JsonObject;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.quotation.activity.IndividualBtcFutureActivity;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;
import com.pelralix.stock.quotation.activity.InternalSearchActivity;
import com.pelralix.stock.quotation.activity.InternalWarrantMoreActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The detail pages of a HK warrant (from its underlying's warrant list) and of a CME BTC future (from search). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DerivativeDetailJobTest {

    @After
    public void closePages() {
        // Pages opened by a test would otherwise stay alive into the next one.
        MarketUser.closeAll();
    }

    private static String text(Activity page, int id) {
        // A missing view reads as an empty string, so await conditions can poll before the panel
        // is inflated.
        TextView view = page.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void warrantPanelShowsItsTermsAgainstTheUnderlying() {
        JsonObject warrant = MarketUser.logIn().store.find("warrants", "code", "13579");
        double s = StubHost.server().store.find("stocks", "code", "00700").get("last").getAsDouble();
        // s is the underlying's last price; cost is the warrant's last price times its conversion
        // ratio, which is the basis for the leverage and premium checks below.
        double cost = warrant.get("last").getAsDouble() * warrant.get("conversionRatio").getAsDouble();

        // The underlying's warrant list, as the detail page's warrant entry opens it; a row opens the warrant.
        Activity list = MarketUser.open(InternalWarrantMoreActivity.class, new Intent().putExtra("MARKET_TYPE", MarketType.HK)
                .putExtra("ASSET_ID", "00700.HK").putExtra("STOCK_NAME", "00700.HK")).get();
        RecyclerView rows = list.findViewById(R.id.rvBase);
        // Wait for all three warrant rows before scanning them, then click the one whose asset id
        // matches.
        MarketUser.await("TENCENT's warrants", () -> rows.getChildCount() == 3);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.tvAssetId)).getText().toString().equals("TENCT@EC2706A")) {
                rows.getChildAt(i).performClick();
            }
        }
        // The click only records the intent; the detail page is started separately from it.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(InternalIndividualStockActivity.class.getName(), opened.getComponent().getClassName());
        Activity page = MarketUser.open(InternalIndividualStockActivity.class, opened).get();

        MarketUser.await("warrant terms", () -> text(page, R.id.tvExpireDateValue).equals("27.06.28") && text(page, R.id.tvMainStock).equals("TENCENT (00700.HK)"));
        assertEquals("27.06.22", text(page, R.id.tvLastTrade));
        // Leverage is s / cost to two decimals: for example, s = 400 and cost = 20 give "20.00".
        assertEquals(String.format("%.2f", s / cost), text(page, R.id.tvLever));
        // Premium is (420 + cost − s) / s × 100 with a percent sign: with the same numbers, (420 +
        // 20 − 400) / 400 × 100 gives "10.00%".
        assertEquals(String.format("%.2f%%", (420 + cost - s) / s * 100), text(page, R.id.tvPremiumRate));
        assertEquals("100", text(page, R.id.tvConversionRatio));
        StubHost.png(page, "market3-detail-warrant");
    }

    @Test
    public void btcFutureFromSearchShowsItsPanel() {
        MarketUser.logIn();
        // The click type makes a search result open the instrument's detail page.
        InternalSearchActivity search = MarketUser.open(InternalSearchActivity.class, new Intent()
                .putExtra(BundleKey.KEY_ITEM_CLICK_TYPE, InternalSearchActivity.ITEM_CLICK_TYPE_INDIVIDUAL)).get();
        ((EditText) search.findViewById(R.id.etCondition1)).setText("BTC");
        // The result list may not exist until the search runs, so it is null-checked before its
        // single row is counted.
        MarketUser.await("BTC futures found", () -> search.findViewById(R.id.rlyQuotation) != null
                && ((RecyclerView) search.findViewById(R.id.rlyQuotation)).getChildCount() == 1);
        ((RecyclerView) search.findViewById(R.id.rlyQuotation)).getChildAt(0).findViewById(R.id.llItems).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(IndividualBtcFutureActivity.class.getName(), opened.getComponent().getClassName());

        Activity page = MarketUser.open(IndividualBtcFutureActivity.class, opened).get();
        // Commas are removed so a grouped price such as "88,650" still matches.
        MarketUser.await("future's panel", () -> text(page, R.id.tvPrice).replace(",", "").startsWith("88650") && !text(page, R.id.tvCurrency).isEmpty());
        assertEquals("USD", text(page, R.id.tvCurrency));
        assertEquals("26.12.24", text(page, R.id.tvLastTrade));
        // The order book's first-visit guide (MaterialIntroView) dims the page until a tap.
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        // If the guide is showing, it is the last view added to the decor view.
        View guide = decor.getChildAt(decor.getChildCount() - 1);
        if (guide instanceof MaterialIntroView) {
            // A down then an up at the same point forms the tap the guide waits for; the test then
            // waits until the guide is detached from the window.
            guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 100, 0));
            guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 160, 100, 0));
            MarketUser.await("guide gone", () -> guide.getParent() == null);
        }
        StubHost.png(page, "market3-detail-btc-future");
    }
}
