package com.pelralix.stock.quotation.job;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.quotation.activity.NewsListActivity;
import com.pelralix.stock.quotation.activity.StockNewsActivity;
import com.pelralix.stock.quotation.activity.StockStatementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A stock's news and research reports, an index's news (every item about its market), as the detail page's "more" opens them, and the important news. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StockNewsJobTest {

    @After
    public void closePages() {
        MarketUser.closeAll();
    }

    private static void rows(Activity page, int count, String name) {
        RecyclerView list = page.findViewById(R.id.rvBase);
        StubHost.await(name, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        StubHost.png(page, "market3-" + name);
    }

    @Test
    public void newsReportsAndIndexNews() {
        MarketUser.logIn();
        Activity from = MarketUser.open(Activity.class).get();
        // Tencent: stocknews.json's two items and news.json's headline; two research reports.
        StockNewsActivity.startActivity(from, 0, MarketType.HK, "00700.HK");
        rows(MarketUser.open(StockNewsActivity.class, shadowOf(from).getNextStartedActivity()).get(), 3, "news-00700");
        StockStatementActivity.startActivity(from, MarketType.HK, "00700.HK");
        rows(MarketUser.open(StockStatementActivity.class, shadowOf(from).getNextStartedActivity()).get(), 2, "reports-00700");
        // The Hang Seng index (asset type 1): the news about any HK security.
        StockNewsActivity.startActivity(from, 1, MarketType.HK, "HSI.HK");
        rows(MarketUser.open(StockNewsActivity.class, shadowOf(from).getNextStartedActivity()).get(), 5, "news-HSI");
        // Important news: every news item of the store.
        NewsListActivity.start(from, NewsListActivity.TYPE_IMPORTANT, "Important news");
        rows(MarketUser.open(NewsListActivity.class, shadowOf(from).getNextStartedActivity()).get(), 8, "news-important");
    }
}
