package com.pelralix.stock.quotation.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.BrowseHistoryHelper;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;
import com.pelralix.stock.quotation.activity.InternalSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Search: code and name prefixes across markets (HK warrants too), the history a result's tap keeps and the delete button clears, the empty state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchJobTest {

    private static InternalSearchActivity open() {
        return MarketUser.open(InternalSearchActivity.class, new Intent()
                .putExtra(BundleKey.KEY_ITEM_CLICK_TYPE, InternalSearchActivity.ITEM_CLICK_TYPE_INDIVIDUAL)).get();
    }

    private static RecyclerView results(InternalSearchActivity search) {
        return search.findViewById(R.id.rlyQuotation);
    }

    private static String codes(InternalSearchActivity search) {
        StringBuilder codes = new StringBuilder();
        RecyclerView list = results(search);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            codes.append(((TextView) list.getChildAt(i).findViewById(R.id.tvStockName)).getText()).append(' ');
        }
        return codes.toString().trim();
    }

    @After
    public void closePages() {
        MarketUser.closeAll();
    }

    @Test
    public void prefixesAcrossMarketsHistoryAndEmptyState() {
        MarketUser.logIn();
        BrowseHistoryHelper.deleteSearchHistory();
        InternalSearchActivity search = open();
        EditText input = search.findViewById(R.id.etCondition1);

        input.setText("60");
        MarketUser.await("code prefix", () -> "600519.SH".equals(codes(search)));
        input.setText("T");
        MarketUser.await("name prefix", () -> "00700.HK 02800.HK TSLA.US TM.US 13579.HK 24680.HK 61234.HK".equals(codes(search)));
        StubHost.png(search, "market-search-results");

        // A result's tap opens the stock and keeps it in the history.
        results(search).getChildAt(2).findViewById(R.id.llItems).performClick();
        assertEquals("TSLA.US", shadowOf(search).getNextStartedActivity().getStringExtra("ASSET_ID"));

        input.setText("zzz");
        View empty = search.findViewById(R.id.empty_view);
        View section = search.findViewById(R.id.contentQuotation);
        MarketUser.await("empty state", () -> empty.getVisibility() == View.VISIBLE && section.getVisibility() == View.GONE);
        StubHost.png(search, "market-search-empty");

        // The history shows on an empty query; the delete button clears it.
        InternalSearchActivity again = open();
        LinearLayout history = again.findViewById(R.id.rvHistoryRoot);
        LinearLayout chips = again.findViewById(R.id.llLine4);
        MarketUser.await("history", () -> history.getVisibility() == View.VISIBLE && chips.getChildCount() == 1);
        assertEquals("Tesla, Inc.", ((TextView) chips.getChildAt(0).findViewById(R.id.tv)).getText().toString());
        StubHost.png(again, "market-search-history");
        again.findViewById(R.id.ivDelete).performClick();
        assertTrue(BrowseHistoryHelper.getSearchHistory().isEmpty());
        assertEquals(View.GONE, history.getVisibility());

        // A HK warrant (warrants.json) is found by its code; its row opens its detail page.
        ((EditText) again.findViewById(R.id.etCondition1)).setText("13579");
        MarketUser.await("warrant code", () -> "13579.HK".equals(codes(again)));
        StubHost.png(again, "market-search-warrant");
        results(again).getChildAt(0).findViewById(R.id.llItems).performClick();
        Intent warrant = shadowOf(again).getNextStartedActivity();
        assertEquals("13579.HK", warrant.getStringExtra("ASSET_ID"));
        InternalIndividualStockActivity page = MarketUser.open(InternalIndividualStockActivity.class, warrant).get();
        MarketUser.await("warrant quote", () -> ((TextView) page.findViewById(R.id.tvPrice)).getText().toString().startsWith("0.182"));
        StubHost.png(page, "market-search-warrant-detail");
    }
}
