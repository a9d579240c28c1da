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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelralix.core.constant.BarEntry;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.MeHost;
import com.pelralix.stock.R;
import com.pelralix.stock.explore.ExploreMainTest;
import com.pelralix.stock.square.SquareNewsTest;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.BrowseHistoryHelper;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;
import com.pelralix.stock.main.activity.AdvancedWebActivity;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.quotation.activity.InternalSearchActivity;
import com.pelralix.stock.quotation.fragment.InternalSearchInlineAllInfoFragment;
import com.pelralix.stock.quotation.adapter.InternalLiveNewsAnotherGroupAdapter;
import com.pelralix.stock.quotation.adapter.InternalSearchEducationAdapter;
import com.pelralix.stock.quotation.adapter.InternalSearchInlineHelpAdapter;
import com.pelralix.stock.quotation.adapter.InternalNewsHeadlinesWithPicAdapter;
import com.pelralix.stock.quotation.adapter.InternalSearchTagInfoAdapter;
import com.pelralix.stock.quotation.bean.InternalLiveNewsGroupBean;

import android.app.Dialog;
import android.view.ViewGroup;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Search: code and name prefixes across markets (HK warrants too), the history a result's tap keeps and the delete button clears, the empty state; the Search tab's breaking news, headlines and research by tag. */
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

    /** The shown list of the search page's Quotation tab (its pager's second page). */
    private static RecyclerView quotationTab(View view) {
        if (view instanceof RecyclerView && view.getId() == R.id.rvBase && view.isShown()
                && ((RecyclerView) view).getAdapter() instanceof com.pelralix.stock.quotation.adapter.InternalSearchInlineQuotationAdapter) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = quotationTab(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @After
    public void closePages() {
        MarketUser.closeAll();
    }

    @Test
    public void prefixesAcrossMarketsHistoryAndEmptyState() throws Exception {
        MarketUser.logIn();
        BrowseHistoryHelper.deleteSearchHistory();
        InternalSearchActivity search = open();
        EditText input = search.findViewById(R.id.etCondition1);

        input.setText("60");
        MarketUser.await("code prefix", () -> "600519.SH".equals(codes(search)));
        // Name prefix "T" with 25 more "TQ" stocks: the All tab shows the first two matches; the Quotation tab pages them 24 at a
        // time and, scrolled to its end, lists each once (the stocks, then the HK warrants).
        List<JsonObject> added = new ArrayList<>();
        List<String> expected = new ArrayList<>(List.of("00700.HK", "02800.HK", "TSLA.US", "TM.US"));
        synchronized (StubHost.server().store) {
            for (int i = 10; i < 35; i++) {
                JsonObject stock = StubHost.server().store.find("stocks", "code", "TSLA").deepCopy();
                stock.addProperty("code", "TQ" + i);
                stock.addProperty("name", "TQ Holdings " + i);
                StubHost.server().store.array("stocks").add(stock);
                added.add(stock);
                expected.add("TQ" + i + ".US");
            }
        }
        expected.addAll(List.of("13579.HK", "24680.HK", "61234.HK"));
        try {
            input.setText("T");
            MarketUser.await("name prefix", () -> "00700.HK 02800.HK".equals(codes(search)));
            StubHost.png(search, "market-search-results");
            // The All tab's quotation section leads on to the Quotation tab.
            search.findViewById(R.id.llQuotation).performClick();
            RecyclerView[] tab = new RecyclerView[1];
            MarketUser.await("the Quotation tab", () -> (tab[0] = quotationTab(search.getWindow().getDecorView())) != null
                    && tab[0].getAdapter().getItemCount() >= 24);
            // The first showing refreshes twice (the tab's onVisible and its base's); the load-more still asks the second page.
            StubHost.quiet();
            StubHost.scrollToEnd(tab[0]);
            List<String> listed = new ArrayList<>();
            ((com.chad.library.adapter.base.BaseQuickAdapter<com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean, ?>) tab[0].getAdapter())
                    .getData().forEach(item -> listed.add(item.getSearchId()));
            assertEquals(expected, listed);
            StubHost.png(search, "market-search-quotation-tab");

            // A result's tap opens the stock and keeps it in the history.
            tab[0].scrollToPosition(0);
            StubHost.quiet();
            tab[0].findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.llItems).performClick();
            assertEquals("TSLA.US", shadowOf(search).getNextStartedActivity().getStringExtra("ASSET_ID"));
            View pager = search.findViewById(R.id.viewPager2);
            ((TabLayout) ((ViewGroup) pager.getParent()).findViewById(R.id.tabLayout)).getTabAt(0).select();
            StubHost.quiet();
        } finally {
            synchronized (StubHost.server().store) {
                StubHost.server().store.array("stocks").asList().removeIf(added::contains);
            }
        }

        input.setText("zzz");
        View empty = search.findViewById(R.id.empty_view);
        View section = search.findViewById(R.id.contentQuotation);
        MarketUser.await("empty state", () -> empty.getVisibility() == View.VISIBLE && section.getVisibility() == View.GONE);
        StubHost.png(search, "market-search-empty");

        // A word that only a help article holds: the All tab lists it in its help section; the row opens the article.
        input.setText("fees");
        RecyclerView allHelp = tabList(search, InternalSearchInlineHelpAdapter.class, 1);
        StubHost.png(search, "market-search-all-help");
        assertTrue(opened(search, allHelp).getStringExtra("URL").endsWith("help/detail/302"));

        // The Help centre tab finds help.json's articles by word, newest first; a row opens its article.
        input.setText("trading");
        searched(search, "trading");
        View pager = search.findViewById(R.id.viewPager2);
        StubHost.tap(((TabLayout) ((ViewGroup) pager.getParent()).findViewById(R.id.tabLayout)).getTabAt(3).view);
        RecyclerView help = tabList(search, InternalSearchInlineHelpAdapter.class, 3);
        StubHost.png(search, "market-search-help");
        Intent article = opened(search, help);
        assertEquals(AdvancedWebActivity.class.getName(), article.getComponent().getClassName());
        try (InputStream in = new URL(article.getStringExtra("URL")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Trading hours of each market"));
        }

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

    /** Waits until the search page has searched for WORD (its pages then ask for it as they show). */
    private static void searched(InternalSearchActivity search, String word) {
        MarketUser.await("the search for " + word, () -> search.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof InternalSearchInlineAllInfoFragment && word.equals(((InternalSearchInlineAllInfoFragment) f).getMessage())));
    }

    /**
     * The list of ADAPTER with ROWS rows on the results' shown tab, once the tab's pager is at rest on it and the tab's
     * requests have ended (a late answer rebinds the rows under a finger): what a finger waits for before it taps a row.
     */
    private static RecyclerView tabList(InternalSearchActivity search, Class<?> adapter, int rows) {
        ViewPager2 pager = search.findViewById(R.id.viewPager2);
        RecyclerView[] list = new RecyclerView[1];
        java.util.function.BooleanSupplier shown = () -> {
            RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
            return pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE && page != null
                    && (list[0] = SquareNewsTest.list(page.itemView, adapter)) != null && list[0].getChildCount() == rows && !list[0].isLayoutRequested();
        };
        MarketUser.await(adapter.getSimpleName() + "'s rows", shown);
        StubHost.quiet();
        MarketUser.await(adapter.getSimpleName() + "'s rows", shown);
        return list[0];
    }

    /** Taps the first row of LIST; the page that it opens. */
    private static Intent opened(InternalSearchActivity search, RecyclerView list) {
        StubHost.tap(list.getChildAt(0));
        MarketUser.await("the row's page", () -> shadowOf(search).peekNextStartedActivity() != null);
        return shadowOf(search).getNextStartedActivity();
    }

    /** The hot-search chips shown (llLine1, llLine2, hot_llLine3). */
    private static List<String> hotChips(InternalSearchActivity search) {
        List<String> chips = new ArrayList<>();
        for (int line : new int[]{R.id.llLine1, R.id.llLine2, R.id.hot_llLine3}) {
            ViewGroup row = search.findViewById(line);
            for (int i = 0; i < row.getChildCount(); i++) {
                chips.add(((TextView) row.getChildAt(i).findViewById(R.id.tvCode)).getText().toString());
            }
        }
        return chips;
    }

    @Test
    public void hotSearchChipsShowOnceOnEachVisit() {
        StubHost.server();
        // The day's six most traded securities, from the answer and again from its cache on the next visit.
        String appType = CoreConstants.INSTANCE.getBsConfig().getLocalSetting().getAppType();
        try {
            for (int visit = 1; visit <= 2; visit++) {
                // The second visit on the BABI build's search page (its own layout).
                if (visit == 2) {
                    CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType("BABI");
                }
                InternalSearchActivity search = open();
                MarketUser.await("hot searches", () -> hotChips(search).size() >= 6);
                StubHost.quiet();
                StubHost.png(search, "market-search-hot-" + visit);
                if (visit == 2) {
                    // A query's results in the BABI build's rows.
                    ((EditText) search.findViewById(R.id.etCondition)).setText("60");
                    MarketUser.await("BABI results", () -> "600519.SH".equals(codes(search)));
                    StubHost.png(search, "market-search-results-babi");
                    // Its Help centre and Education tabs (help.json's articles, education.json's lessons).
                    ((EditText) search.findViewById(R.id.etCondition)).setText("trading");
                    searched(search, "trading");
                    TabLayout tabs = ((ViewGroup) search.findViewById(R.id.viewPager2).getParent()).findViewById(R.id.tabLayout);
                    StubHost.tap(tabs.getTabAt(2).view);
                    tabList(search, InternalSearchInlineHelpAdapter.class, 3);
                    StubHost.png(search, "market-search-help-babi");
                    // The strip scrolled to its last tab, as a finger drags it.
                    tabs.scrollTo(tabs.getTabAt(5).view.getRight(), 0);
                    StubHost.tap(tabs.getTabAt(5).view);
                    RecyclerView education = tabList(search, InternalSearchEducationAdapter.class, 1);
                    StubHost.png(search, "market-search-education-babi");
                    assertTrue(opened(search, education).getStringExtra("URL").endsWith("edu/detail/401"));
                }
                List<String> chips = hotChips(search);
                assertEquals(chips.toString(), 6, new java.util.HashSet<>(chips).size());
                assertEquals(chips.toString(), 6, chips.size());
                MarketUser.closeAll();
            }
        } finally {
            // The BABI build's pages close under it (their AppCompat delegate is the skin's), before the app type goes back.
            MarketUser.closeAll();
            CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType(appType);
        }
    }

    /** How many shown text views under VIEW read TEXT. */
    private static int count(View view, String text) {
        int n = view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += count(((ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }

    private static String title(String id) {
        return StubHost.server().store.find("news", "id", id).get("title").getAsString();
    }

    @Test
    public void searchTabListsBreakingNewsOnceHeadlinesAndResearchByTag() throws Exception {
        MarketUser.logIn();
        // A partner's config naming a Search tab (functionType 3) after the bundled ones.
        List<BarEntry> bundled = CoreConstants.INSTANCE.getMainNavBars();
        List<BarEntry> bars = new ArrayList<>(bundled);
        bars.add(new BarEntry(null, null, null, null, "Search", "Search", "Search", null, 3));
        CoreConstants.INSTANCE.getBsConfig().getUiSetting().setTabBars(bars);
        // More live items, headlines and reports than a page of each (15, 10, 20).
        List<JsonObject> added = SquareNewsTest.copies("news", "204", "timestamp", 20);
        added.addAll(SquareNewsTest.copies("news", "201", "timestamp", 10));
        added.addAll(SquareNewsTest.copies("news", "207", "timestamp", 20));
        added.subList(30, 50).forEach(report -> report.add("tags", new JsonArray()));
        // The app keeps the pages of news that it got (WBCacheInterceptor, CacheTransformer): a test before may have had
        // them, in memory or on the disk cache that the process opened once in the first app's folder. A new start's
        // empty caches, the disk's in this app's folder.
        com.pelralix.core.help.CacheHelp.INSTANCE.resetCache();
        java.lang.reflect.Field lazy = com.pelralix.core.help.CacheHelp.class.getDeclaredField("diskCache$delegate");
        lazy.setAccessible(true);
        java.lang.reflect.Field disk = lazy.get(null).getClass().getDeclaredField("_value");
        disk.setAccessible(true);
        disk.set(lazy.get(null), com.jakewharton.disklrucache.DiskLruCache.open(new java.io.File(
                org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "netCache"), 1, 1, 1024 * 1024 * 1024L));
        try {
            MainActivity main = MarketUser.open(MainActivity.class).get();
            ViewGroup bottomBar = (ViewGroup) main.findViewById(R.id.fl_container).getParent();
            TabLayout bottom = null;
            for (int i = 0; i < bottomBar.getChildCount(); i++) {
                bottom = bottomBar.getChildAt(i) instanceof TabLayout ? (TabLayout) bottomBar.getChildAt(i) : bottom;
            }
            bottom.getTabAt(bottom.getTabCount() - 1).select();
            View page = main.findViewById(R.id.fl_container);
            // Breaking news: each of the store's live items once (the cached page no longer follows the network's),
            // scrolled to its end over a load-more (a page is 15 items).
            List<JsonObject> live = StubHost.server().store.all("news", "kind", "live");
            MarketUser.await("breaking news", () -> count(page, live.get(0).get("title").getAsString()) > 0);
            RecyclerView breaking = SquareNewsTest.list(page, InternalLiveNewsAnotherGroupAdapter.class);
            StubHost.scrollToEnd(breaking);
            List<String> titles = new ArrayList<>();
            for (InternalLiveNewsGroupBean row : ((InternalLiveNewsAnotherGroupAdapter) breaking.getAdapter()).getData()) {
                if (row.getType() == 0) {
                    titles.add(row.getTitle());
                }
            }
            for (JsonObject item : live) {
                assertEquals(item.get("title").getAsString(), 1, java.util.Collections.frequency(titles, item.get("title").getAsString()));
            }
            assertEquals(live.size(), titles.size());
            StubHost.png(main, "search-tab-breaking");

            TabLayout tabs = SquareNewsTest.strip(page, com.pelralix.stock.common.helper.ResourceHelper.getString(R.string.search_breaking_news));
            // Headlines: a headline opens its story's page, which the web host serves from news.json.
            tabs.getTabAt(1).select();
            try {
                MarketUser.await("headlines", () -> ExploreMainTest.find(page, title("201")) != null);
            } finally {
                StubHost.png(main, "search-tab-headlines");
            }
            SquareNewsTest.listsOnce(SquareNewsTest.list(page, InternalNewsHeadlinesWithPicAdapter.class), StubHost.server().store.all("news", "kind", "headline"));
            StubHost.png(main, "search-tab-headlines-end");
            SquareNewsTest.list(page, InternalNewsHeadlinesWithPicAdapter.class).scrollToPosition(0);
            StubHost.quiet();
            View headline = ExploreMainTest.find(page, title("201"));
            while (!headline.hasOnClickListeners()) {
                headline = (View) headline.getParent();
            }
            headline.performClick();
            Intent web = shadowOf(main).getNextStartedActivity();
            assertEquals(AdvancedWebActivity.class.getName(), web.getComponent().getClassName());
            try (InputStream in = new URL(web.getStringExtra("URL")).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(title("201")));
            }

            // Research: every report once, scrolled to its end over a load-more (a page is 20); the arrow's tag list
            // narrows them to HSBC's.
            tabs.getTabAt(2).select();
            MarketUser.await("reports", () -> count(page, title("206")) == 1 && count(page, title("207")) > 0);
            RecyclerView research = SquareNewsTest.list(page, InternalSearchTagInfoAdapter.class);
            StubHost.scrollToEnd(research);
            List<String> reports = new ArrayList<>();
            ((InternalSearchTagInfoAdapter) research.getAdapter()).getData().forEach(r -> reports.add(r.getReportTitle()));
            List<JsonObject> stored = StubHost.server().store.all("news", "kind", "report");
            for (JsonObject report : stored) {
                assertEquals(report.get("title").getAsString(), 1, java.util.Collections.frequency(reports, report.get("title").getAsString()));
            }
            assertEquals(stored.size(), reports.size());
            // The untagged copies show no chips in the rows that showed the tagged reports.
            InternalSearchTagInfoAdapter rows = (InternalSearchTagInfoAdapter) research.getAdapter();
            for (int i = 0; i < research.getChildCount(); i++) {
                ViewGroup tags = research.getChildAt(i).findViewById(R.id.lltag);
                if (tags != null) {
                    int at = research.getChildAdapterPosition(research.getChildAt(i)) - rows.getHeaderLayoutCount();
                    assertEquals(rows.getData().get(at).getTagList().size(), tags.getChildCount());
                }
            }
            StubHost.png(main, "search-tab-research");
            research.scrollToPosition(0);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the arrow ignores a tap within 800 ms of the last
            tabs.getTabAt(2).getCustomView().findViewById(R.id.iv).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            shadowOf(android.os.Looper.getMainLooper()).idle(); // lays the dialog's window out
            MeHost.png(dialog, "search-tab-research-tags");
            ExploreMainTest.find(dialog.getWindow().getDecorView(), "Banks").performClick();
            MarketUser.await("reports tagged Banks", () -> count(page, title("206")) == 1 && count(page, title("207")) == 0);
        } finally {
            CoreConstants.INSTANCE.getBsConfig().getUiSetting().setTabBars(bundled);
            SquareNewsTest.remove("news", added);
        }
    }
}
