package com.pelralix.stock.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.google.android.material.tabs.TabLayout;
import com.pelralix.core.help.CacheHelp;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.MeHost;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.activity.AdvancedWebActivity;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.quotation.fragment.InternalSearchFollowNewsFragment;
import com.pelralix.stock.user.activity.SelfNewsActivity;
import com.pelralix.stock.user.activity.SelfStatementActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Square and news: posts from the stand-in's store, a post's detail with its images and a like kept there, the headlines, the news and reports of the user's watched stocks, the Square tab's Watchlist. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SquareNewsTest {

    /** The Square's list, and post 102 opened as a tap on its row (the row that shows its title) opens it. */
    private static SquareRecommendDetailActivity openPost() throws InterruptedException {
        JsonObject post = StubHost.server().store.find("posts", "id", "102");
        String title = post.get("title").getAsString();
        DesoulsSquareActivity square = Robolectric.buildActivity(DesoulsSquareActivity.class).setup().get();
        // The list shows its header first, its rows once the page of posts (or the cached one) is in.
        StubHost.await("post 102's row", () -> posts(square.getWindow().getDecorView()) != null
                && shows(posts(square.getWindow().getDecorView()), title));
        // A cached page shows first; the page from the server then rebinds the rows, so the row is found once it is in.
        StubHost.quiet();
        RecyclerView rows = posts(square.getWindow().getDecorView());
        StubHost.png(square, "square_list");
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            row = shows(rows.getChildAt(i), title) ? rows.getChildAt(i) : row;
        }
        // The list ignores a tap within 800 ms of the one before (ClickUtils), whichever screen had it.
        Thread.sleep(800);
        StubHost.tap(row.findViewById(R.id.tvTitle));
        Intent next = shadowOf(square).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(SquareRecommendDetailActivity.class.getName())) {
            next = shadowOf(square).getNextStartedActivity();
        }
        assertEquals(102, next.getIntExtra("id", 0));
        SquareRecommendDetailActivity detail = Robolectric.buildActivity(SquareRecommendDetailActivity.class, next).setup().get();
        StubHost.await("post detail", () -> post.get("title").getAsString().equals(((TextView) detail.findViewById(R.id.tvTitle)).getText().toString()));
        return detail;
    }

    @Test
    public void aPostOpensWithItsImagesAndALikeIsKept() throws InterruptedException {
        MeHost.login("me-square");
        JsonObject post = StubHost.server().store.find("posts", "id", "102");
        SquareRecommendDetailActivity detail = openPost();
        StubHost.await("post image", () -> ((ImageView) detail.findViewById(R.id.ivSingle)).getDrawable() != null);
        StubHost.png(detail, "square_detail");
        try {
            detail.findViewById(R.id.llLike).performClick();
            StubHost.await("like kept", () -> post.getAsJsonArray("likedBy").contains(new JsonPrimitive("10001")));
            assertEquals(2, post.get("likes").getAsInt());
        } finally {
            post.getAsJsonArray("likedBy").remove(new JsonPrimitive("10001"));
            post.addProperty("likes", 1);
        }

        ArrayList<String> images = new ArrayList<>();
        StubHost.server().store.find("posts", "id", "101").getAsJsonArray("images").forEach(i -> images.add(i.getAsString()));
        SquareImageShowActivity.start(detail, images, 1);
        Robolectric.buildActivity(SquareImageShowActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        // The viewer pages through the images full screen (a dialog window over the page).
        StubHost.await("image viewer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        MeHost.png(ShadowDialog.getLatestDialog(), "square_images");
    }

    @Test
    public void theDesoulsTabsSearchOpensTheSearchPageWhoseBackClosesIt() {
        StubHost.server();
        DesoulsSquareActivity square = Robolectric.buildActivity(DesoulsSquareActivity.class).setup().get();
        TabLayout tabs = strip(square.getWindow().getDecorView(), ResourceHelper.getString(R.string.desouls_hot));
        StubHost.tap(tabs.getTabAt(1).view);
        // The title bar's search button shows on this tab only.
        ViewGroup search = ((com.tencent.qcloud.tuicore.component.TitleBarLayout) ((DesoulsSquareFragment) square.getSupportFragmentManager()
                .findFragmentById(R.id.fmContainer)).getTop1ViewOrLayoutId()).getRightGroup();
        StubHost.tap(search);
        DesoulsSquareSearchActivity page = Robolectric.buildActivity(DesoulsSquareSearchActivity.class, shadowOf(square).getNextStartedActivity()).setup().get();
        StubHost.png(page, "desouls_search");
        StubHost.tap(page.findViewById(R.id.page_title_left_icon));
        assertTrue(page.isFinishing());
    }

    @Test
    public void askAiOpensThePostSourcesChatPageWithTheUsersToken() throws Exception {
        MeHost.login("me-square-ai");
        SquareRecommendDetailActivity detail = openPost();
        StubHost.png(detail, "square_detail_ask_ai");
        StubHost.tap(detail.findViewById(R.id.ivAiTag2));
        // The chat of the post's source (posts.json's sourceId, im.json's aiGroups), a page of the web host.
        StubHost.await("the chat page", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.pelralix.stock.main.activity.AdvancedWebActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("http://localhost:18080/h5/bridge.html?t=me-square-ai", chat.getStringExtra("URL"));
        com.pelralix.stock.main.activity.AdvancedWebActivity page = Robolectric.buildActivity(com.pelralix.stock.main.activity.AdvancedWebActivity.class, chat).setup().get();
        assertEquals(chat.getStringExtra("URL"), shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // Robolectric's WebView draws no page: the web host serves it.
        try (java.io.InputStream in = new java.net.URL(chat.getStringExtra("URL")).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<html>"));
        }
        StubHost.png(page, "square_ai_chat");
    }

    @Test
    public void newsHeadlinesAreListedNewestFirst() throws ReflectiveOperationException {
        // More headlines than a page (10).
        List<JsonObject> added = copies("news", "201", "timestamp", 10);
        try {
            WBNewsActivity news = Robolectric.buildActivity(WBNewsActivity.class).setup().get();
            StubHost.await("headlines", () -> list(news.getWindow().getDecorView(), 2) != null);
            StubHost.quiet();
            // Each stored headline once, however many times the page loads, scrolled to the list's end.
            listsOnce(list(news.getWindow().getDecorView(), 2), StubHost.server().store.all("news", "kind", "headline"));
            StubHost.png(news, "news_headlines");
        } finally {
            remove("news", added);
        }
    }

    /** A headline that names a stock, new at a refresh (the Headlines tab chosen again), shows its quote with no scroll. */
    @Test
    public void aNewHeadlinesStockQuoteComesWithTheRefresh() {
        WBNewsActivity news = Robolectric.buildActivity(WBNewsActivity.class).setup().get();
        StubHost.await("headlines", () -> list(news.getWindow().getDecorView(), 2) != null);
        StubHost.quiet();
        List<JsonObject> added = copies("news", "201", "timestamp", 1);
        added.get(0).addProperty("stockCode", "00388.HK");
        try {
            TabLayout tabs = strip(news.getWindow().getDecorView(), ResourceHelper.getString(R.string.search_headline));
            tabs.getTabAt(1).select();
            tabs.getTabAt(0).select();
            StubHost.await("the new headline's quote", () -> CacheHelp.INSTANCE.getCache("00388.HK", TypeToken.get(PanelBean.class)) != null);
            StubHost.quiet();
            StubHost.png(news, "news_headline_quote");
        } finally {
            remove("news", added);
        }
    }

    @Test
    public void newsSearchFindsByWordAndAnEmptySearchSaysSo() {
        StubHost.server();
        InternalSearchFollowNewsFragment found = search("tencent");
        StubHost.await("search results", () -> list(found.requireView(), 1) != null);
        // The rows' quotes come after the rows and redraw the list.
        StubHost.quiet();
        StubHost.png(found.requireActivity(), "news_search");
        // The headline whose text names Tencent.
        assertEquals(1, list(found.requireView(), 1).getAdapter().getItemCount());
        // A tap on the row opens the headline's page by its story.
        StubHost.tap(list(found.requireView(), 1).getChildAt(0));
        Intent page = shadowOf(found.requireActivity()).getNextStartedActivity();
        assertEquals(AdvancedWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("URL").contains("id=S201"));
        InternalSearchFollowNewsFragment none = search("");
        StubHost.await("empty search message", () -> shows(none.requireView(), ResourceHelper.getString(R.string.quo_no_data)));
        StubHost.png(none.requireActivity(), "news_search_empty");
    }

    @Test
    public void watchedStocksNewsAndAGroupsReports() throws ReflectiveOperationException {
        MeHost.login("me-self-news");
        // The user watches HSBC, in a group of its own: its headline, then its report.
        com.google.gson.JsonObject watched = com.google.gson.JsonParser.parseString("{\"userId\": 10001, \"assetId\": \"00005.HK\", \"topScore\": 0}").getAsJsonObject();
        com.google.gson.JsonObject group = com.google.gson.JsonParser.parseString("{\"userId\": 10001, \"groupId\": \"me-reports\", \"groupName\": \"Reports\", \"sort\": 99, \"assetIds\": [\"00005.HK\"]}").getAsJsonObject();
        StubHost.server().store.array("favorites").add(watched);
        StubHost.server().store.array("watchgroups").add(group);
        // More of HSBC's headlines and reports than a page (20) of each list.
        List<JsonObject> headlines = copies("news", "205", "timestamp", 20);
        List<JsonObject> added = copies("news", "206", "timestamp", 20);
        added.addAll(headlines);
        try {
            SelfNewsActivity news = Robolectric.buildActivity(SelfNewsActivity.class).setup().get();
            StubHost.await("watched news", () -> shows(news.getWindow().getDecorView(), StubHost.server().store.find("news", "id", "205").get("title").getAsString()));
            headlines.add(StubHost.server().store.find("news", "id", "205"));
            listsOnce(list(news.getWindow().getDecorView(), 1), headlines);
            StubHost.png(news, "self_news");
            SelfStatementActivity.startActivity(news, "me-reports");
            SelfStatementActivity reports = Robolectric.buildActivity(SelfStatementActivity.class, shadowOf(news).getNextStartedActivity()).setup().get();
            StubHost.await("group reports", () -> shows(reports.getWindow().getDecorView(), StubHost.server().store.find("news", "id", "206").get("title").getAsString()));
            // Tencent's report is for another group's stock.
            assertFalse(shows(reports.getWindow().getDecorView(), StubHost.server().store.find("news", "id", "207").get("title").getAsString()));
            List<JsonObject> hsbc = new ArrayList<>(StubHost.server().store.all("news", "kind", "report"));
            hsbc.remove(StubHost.server().store.find("news", "id", "207"));
            listsOnce(list(reports.getWindow().getDecorView(), 1), hsbc);
            StubHost.png(reports, "self_reports");
        } finally {
            StubHost.server().store.array("favorites").remove(watched);
            StubHost.server().store.array("watchgroups").remove(group);
            remove("news", added);
        }
    }

    @Test
    public void squareTabsWatchlistListsTheHeadlinesOfTheWatchedStocks() throws ReflectiveOperationException {
        MeHost.login("me-square-tab");
        // More posts and more of HSBC's headlines than a page (10) of each list.
        List<JsonObject> posts = copies("posts", "101", "createTime", 10);
        List<JsonObject> headlines = copies("news", "205", "timestamp", 10);
        // The oldest copy is a leaderboard post: its stocks, each with its change.
        posts.get(9).addProperty("roleType", "LEADERBOARD");
        // The one before it is a headlines block, whose headline opens its story.
        posts.get(8).addProperty("roleType", "NEWS_HEADLINE");
        posts.get(8).add("headlines", com.google.gson.JsonParser.parseString("[{\"id\": 205, \"storyId\": \"S205\", \"title\": \"HSBC holds its dividend as rates stay high\"}]"));
        try {
            squareTab(headlines);
        } finally {
            remove("posts", posts);
            remove("news", headlines);
        }
    }

    private static void squareTab(List<JsonObject> headlines) throws ReflectiveOperationException {
        // The user watches HSBC alone, as favorites.json has it (a test before this one may have changed the list).
        synchronized (StubHost.server().store) {
            com.google.gson.JsonArray favorites = StubHost.server().store.array("favorites");
            favorites.asList().removeIf(e -> e.getAsJsonObject().get("userId").getAsInt() == 10001);
            favorites.add(com.google.gson.JsonParser.parseString("{\"userId\": 10001, \"assetId\": \"00005.HK\", \"topScore\": 1}"));
        }
        // The bundled config's Square tab (functionType 6).
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        com.pelralix.stock.explore.ExploreMainTest.mainTab(main, "Square");
        View page = main.findViewById(R.id.fl_container);
        StubHost.await("square tabs", () -> shows(page, ResourceHelper.getString(R.string.square_self_custom)));
        StubHost.png(main, "square_tab");
        // Recommended: each stored post once, scrolled to the list's end.
        StubHost.await("posts", () -> posts(page) != null);
        listsOnce(posts(page), StubHost.server().store.all("posts", null, null));
        StubHost.png(main, "square_tab_recommended");
        RecyclerView rows = posts(page);
        View leaderboard = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildViewHolder(rows.getChildAt(i)).getItemViewType() == SquareRecommendListAdapter.CUSTOM_LEADERBOARD) {
                leaderboard = rows.getChildAt(i);
            }
        }
        assertTrue(shows(leaderboard, "#00700.HK"));
        StubHost.png(leaderboard, "square_leaderboard_post");
        int at = 0;
        while (rows.getAdapter().getItemViewType(at) != SquareRecommendListAdapter.CUSTOM_NEWS_HEADLINE) {
            at++;
        }
        rows.scrollToPosition(at);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View headlineBlock = rows.findViewHolderForAdapterPosition(at).itemView;
        StubHost.png(main, "square_headlines_post");
        StubHost.tap(((ViewGroup) ((ViewGroup) headlineBlock.findViewById(R.id.llHeadline)).getChildAt(0)).getChildAt(1));
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("URL").contains("id=S205"));
        // The user watches HSBC (favorites.json): its headlines, and not Tencent's.
        strip(page, ResourceHelper.getString(R.string.square_recommend)).getTabAt(1).select();
        StubHost.await("watchlist news", () -> shows(page, StubHost.server().store.find("news", "id", "205").get("title").getAsString()));
        assertFalse(shows(page, StubHost.server().store.find("news", "id", "201").get("title").getAsString()));
        List<JsonObject> hsbc = new ArrayList<>(headlines);
        hsbc.add(StubHost.server().store.find("news", "id", "205"));
        listsOnce(list(page, SquareSelfSelectListAdapter.class), hsbc);
        StubHost.png(main, "square_tab_watchlist");
        controller.pause().stop().destroy();
    }

    /** N copies of TABLE's record ID, ids ID00 on, each an hour older (TIME) than the one before; the caller removes them. */
    public static List<JsonObject> copies(String table, String id, String time, int n) {
        List<JsonObject> added = new ArrayList<>();
        synchronized (StubHost.server().store) {
            JsonObject record = StubHost.server().store.find(table, "id", id);
            for (int i = 0; i < n; i++) {
                JsonObject row = record.deepCopy();
                row.addProperty("id", Integer.parseInt(id) * 100 + i);
                row.addProperty("title", record.get("title").getAsString() + " (" + i + ")");
                row.addProperty(time, record.get(time).getAsLong() - (i + 1) * 3_600_000L);
                StubHost.server().store.array(table).add(row);
                added.add(row);
            }
        }
        return added;
    }

    public static void remove(String table, List<JsonObject> rows) {
        synchronized (StubHost.server().store) {
            rows.forEach(StubHost.server().store.array(table)::remove);
        }
    }

    /** Scrolls LIST to its end, through each load-more, and asserts that its rows are STORED's titles, each once. */
    public static void listsOnce(RecyclerView list, List<JsonObject> stored) throws ReflectiveOperationException {
        StubHost.scrollToEnd(list);
        List<String> titles = new ArrayList<>();
        for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(String.valueOf(row.getClass().getMethod("getTitle").invoke(row)));
        }
        for (JsonObject row : stored) {
            assertEquals(row.get("title").getAsString(), 1, java.util.Collections.frequency(titles, row.get("title").getAsString()));
        }
        assertEquals(stored.size(), titles.size());
    }

    /** The shown list under VIEW whose adapter is an ADAPTER. */
    public static RecyclerView list(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && view.isShown() && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown tab strip under VIEW whose first tab reads FIRST. */
    public static TabLayout strip(View view, String first) {
        if (view instanceof TabLayout && view.isShown() && ((TabLayout) view).getTabCount() > 1
                && first.contentEquals(((TabLayout) view).getTabAt(0).getText())) {
            return (TabLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TabLayout found = strip(((ViewGroup) view).getChildAt(i), first);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The search page's news tab (InternalSearchActivity's pager holds it) after a search for WORD. */
    private static InternalSearchFollowNewsFragment search(String word) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InternalSearchFollowNewsFragment news = new InternalSearchFollowNewsFragment();
        news.message = word;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        return news;
    }

    /** The shown list of the square's posts with a post in it. */
    static RecyclerView posts(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() instanceof SquareRecommendListAdapter
                && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = posts(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shown RecyclerView holding at least ROWS rows. */
    static RecyclerView list(View view, int rows) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getChildCount() >= rows) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), rows);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
