package com.pelralix.stock.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.constant.LocalSetting;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.AccountType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.LoginHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.explore.adapter.ExploreIndustryConceptAdapter;
import com.pelralix.stock.explore.adapter.ExplorePlateAdapter;
import com.pelralix.stock.explore.adapter.ExploreQuotationListAdapter;
import com.pelralix.stock.explore.bean.ExploreCoinDataBean;
import com.pelralix.stock.explore.bean.ExploreImportantNewsDataBean;
import com.pelralix.stock.explore.bean.ExploreIndustryConceptDataBean;
import com.pelralix.stock.explore.bean.ExploreMainDataBean;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;
import com.pelralix.stock.quotation.activity.StockBlockListActivity;
import com.pelralix.stock.rn.BaseReactActivity;
import com.pelralix.stock.rn.module.NavigatorModule;
import com.pelralix.stock.user.net.UserRetrofit;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/** Explore's main page as the bundled config's Explore tab opens it: the index cards, the teach page and the blocks of the stand-in's home page; a row opens its stock, an industry chip its plate. Under other app types the index cards have their own layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreMainTest {

    @Test
    public void exploreTabShowsTheStoreBlocks() throws InterruptedException {
        StubHost.server();
        // The bundled config's Explore tab (functionType 8).
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        mainTab(main, "Explore");
        // The page builds its blocks in coroutines that pause (delay) between them: the main looper's clock moves on.
        List<String> expected = new ArrayList<>();
        StubHost.server().store.all("explore", null, null).forEach(b -> expected.add(b.get("exploreBlockDesc").getAsString()));
        Set<String> shown = new LinkedHashSet<>();
        long end = System.currentTimeMillis() + 15_000;
        while (shown.size() < expected.size() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            titles(main.findViewById(R.id.llFragmentContain), shown);
        }
        // The index cards: the HK indices that the page fetches as it refreshes (market_index); the teach page's chips come in a request of their own.
        RecyclerView cards = main.findViewById(R.id.rvIndex);
        StubHost.await("index cards and the teach page", () -> cards.getChildCount() > 0
                && "Hang Seng Index".equals(((TextView) cards.getChildAt(0).findViewById(R.id.tvLeadStockName)).getText().toString())
                && find(main.findViewById(R.id.contentTeach), "Semiconductors") != null);
        StubHost.png(main, "explore_main");
        assertEquals(new LinkedHashSet<>(expected), shown);
        // Each block is built once (the page's two collectors of its data hold each other off): each title shows once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<String> titles = new ArrayList<>();
        texts(main.findViewById(R.id.llFragmentContain), R.id.tvTitle, titles);
        assertEquals(expected.stream().sorted().collect(Collectors.toList()), titles.stream().sorted().collect(Collectors.toList()));
        // "Widest range today": each row's purple code reads whole on one line beside the name.
        View widest = block(main, "Widest range today");
        List<View> codes = new ArrayList<>();
        views(widest, R.id.tvCode, codes);
        assertTrue("the block's rows", !codes.isEmpty());
        for (View view : codes) {
            TextView code = (TextView) view;
            assertEquals(code.getText() + " on one line", 1, code.getLineCount());
            assertTrue(code.getText() + " whole", code.getPaint().measureText(code.getText().toString()) <= code.getWidth() - code.getTotalPaddingLeft() - code.getTotalPaddingRight());
        }
        scrollTo(main, widest);
        StubHost.png(main, "explore_widest_range");
        // The day's hot stocks, and the store's industries and concepts with their leading stocks.
        scrollTo(main, block(main, "Hot today"));
        StubHost.png(main, "explore_day_hot");
        List<View> plates = new ArrayList<>();
        views(block(main, "Industries and concepts"), R.id.tvindustryConceptName, plates);
        assertTrue("the plates", !plates.isEmpty());
        scrollTo(main, block(main, "Industries and concepts"));
        StubHost.png(main, "explore_industry_concept");
        // The teach page above the blocks: one block per industry of the store's stocks.
        Set<String> teach = new LinkedHashSet<>();
        texts(main.findViewById(R.id.contentTeach), R.id.tv, teach);
        assertTrue(teach.contains(StubHost.server().store.find("stocks", "code", "00700").get("industry").getAsString()));
        // A block's row opens its stock.
        View row = firstRow(main.findViewById(R.id.llFragmentContain));
        String name = ((TextView) row.findViewById(R.id.tvAssetId)).getText().toString();
        row.performClick();
        Intent stock = shadowOf(main).getNextStartedActivity();
        assertEquals(InternalIndividualStockActivity.class.getName(), stock.getComponent().getClassName());
        assertEquals(name, stock.getStringExtra("STOCK_NAME"));
        // An industry chip of the teach page opens its plate's stocks by the plate's numeric id (a second past the row's tap).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View chip = find(main.findViewById(R.id.contentTeach), "Semiconductors");
        while (!chip.hasOnClickListeners()) {
            chip = (View) chip.getParent();
        }
        chip.performClick();
        Intent plate = shadowOf(main).getNextStartedActivity();
        assertEquals(StockBlockListActivity.class.getName(), plate.getComponent().getClassName());
        String plateId = StubHost.server().store.find("plates", "name", "Semiconductors").get("id").getAsString();
        assertEquals(Integer.valueOf(plateId.replaceAll("\\..*|\\D", "")), plate.getSerializableExtra("RECOMMEND_BLOCK_ID"));
        // The HK IPOs still open for subscription: a cell names the store's listing, and a finger's tap opens its React page by its IPO id.
        JsonObject ipo = StubHost.server().store.find("listings", "code", "02099");
        View ipoBlock = block(main, StubHost.server().store.find("explore", "exploreBlockName", "HK_IPO").get("exploreBlockDesc").getAsString());
        View cell = find(ipoBlock, ipo.get("name").getAsString());
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        scrollTo(main, ipoBlock);
        StubHost.png(main, "explore_hk_ipo");
        // The cell takes one tap in 800 ms (ClickUtils), counted from the chip's.
        Thread.sleep(850);
        StubHost.tap(cell);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseReactActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ShareDetail", detail.getStringExtra(NavigatorModule.REACT_SCREEN));
        assertEquals(ipo.get("ipoId").getAsString(), detail.getBundleExtra(NavigatorModule.REACT_INITIAL_PROPS).getString("id"));
        // The main screen's pages listen for app-wide events: they leave with it.
        controller.pause().stop().destroy();
    }

    @Test
    public void aUserFollowsABlockThatAllowsItAndUnfollowsIt() throws InterruptedException {
        StubServer server = StubHost.server();
        // The store's block that may be followed, and a user of this test's own, logged in as the app's login leaves it.
        JsonObject block = server.store.find("explore", "exploreBlockName", "STOCK_HOT");
        JsonObject user = new JsonObject();
        user.addProperty("userId", 10501);
        user.addProperty("areaCode", "852");
        user.addProperty("phone", "55510501");
        user.addProperty("password", "follow123");
        user.addProperty("nickName", "Block Follower");
        user.addProperty("openStatus", 1);
        user.addProperty("safeCheck", false);
        server.store.array("users").add(user);
        JsonPrimitive userId = new JsonPrimitive("10501");
        try {
            LoginHelper.onLogin(UserRetrofit.getInstance().login(1, AccountType.getTypeName(1), "55510501", "follow123", "852").blockingGet(), "55510501");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            mainTab(controller.get(), "Explore");
            ExploreTitleView title = titleView(controller.get(), block.get("exploreBlockDesc").getAsString());
            assertEquals(View.VISIBLE, title.getIvLike().getVisibility());
            assertFalse(title.isOptional());
            // The header reads as one row: the title, its follow icon beside it, and "More" in words at the end.
            TextView more = title.findViewById(R.id.tvMore);
            assertTrue(more.isShown());
            assertEquals(more.getContext().getString(R.string.market3_more), more.getText().toString());
            int[] at = new int[2];
            int[] icon = new int[2];
            int[] end = new int[2];
            title.getTvTitle().getLocationInWindow(at);
            title.getIvLike().getLocationInWindow(icon);
            more.getLocationInWindow(end);
            assertTrue("the icon beside the title", icon[0] > at[0] && icon[1] < at[1] + title.getTvTitle().getHeight() && icon[1] + title.getIvLike().getHeight() > at[1]);
            assertTrue("More after the icon, on its row", end[0] > icon[0] && end[1] < at[1] + title.getTvTitle().getHeight());
            StubHost.png(controller.get(), "explore_follow_block");
            StubHost.tap(title.getIvLike());
            StubHost.await("the block followed", () -> title.isOptional() && block.getAsJsonArray("followedBy").contains(userId));
            StubHost.png(controller.get(), "explore_block_followed");
            controller.pause().stop().destroy();

            // The next visit reads it back (alreadyOptional); a second tap unfollows it.
            Thread.sleep(850);
            ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
            mainTab(again.get(), "Explore");
            ExploreTitleView followed = titleView(again.get(), block.get("exploreBlockDesc").getAsString());
            assertTrue(followed.isOptional());
            StubHost.png(again.get(), "explore_block_followed_again");
            StubHost.tap(followed.getIvLike());
            StubHost.await("the block unfollowed", () -> !followed.isOptional() && !block.getAsJsonArray("followedBy").contains(userId));
            StubHost.png(again.get(), "explore_block_unfollowed");
            again.pause().stop().destroy();
        } finally {
            block.getAsJsonArray("followedBy").remove(userId);
            server.store.array("users").remove(user);
            UserHelper.clearUserInfo();
        }
    }

    /** The header of the block titled TITLE once the page has built it, its follow state read from the page's answer. */
    private static ExploreTitleView titleView(MainActivity main, String title) {
        View[] found = new View[1];
        StubHost.await("the block " + title, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (found[0] = find(main.findViewById(R.id.llFragmentContain), title)) != null;
        });
        // The page builds from its cache, then again from the answer.
        StubHost.quiet();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View view = find(main.findViewById(R.id.llFragmentContain), title);
        while (!(view instanceof ExploreTitleView)) {
            view = (View) view.getParent();
        }
        return (ExploreTitleView) view;
    }

    @Test
    public void otherAppTypesShowTheIndexCardsNamesAndChanges() {
        StubHost.server();
        // An app type outside INFAST, GXJ, CTFEX and EXI: the index cards use item_explore_index.
        LocalSetting setting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        setting.setAppType("EXC");
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            mainTab(main, "Explore");
            RecyclerView cards = main.findViewById(R.id.rvIndex);
            StubHost.await("index cards", () -> cards.getChildCount() > 0 && "Hang Seng Index".equals(
                    ((TextView) cards.getChildAt(0).findViewById(R.id.tvLeadStockName)).getText().toString()));
            StubHost.png(main, "explore_main_exc");
            // The card's change and change % from the store's last price and previous close.
            JsonObject hsi = StubHost.server().store.find("stocks", "code", "HSI");
            double change = hsi.get("last").getAsDouble() - hsi.get("prevClose").getAsDouble();
            assertEquals(String.format(Locale.US, "%+.2f%+.2f%%", change, change / hsi.get("prevClose").getAsDouble() * 100),
                    ((TextView) cards.getChildAt(0).findViewById(R.id.tvStockChangePercent)).getText().toString());
            // Below the cards and the chips, the store's blocks: the chips leave room on the screen, and a block's row shows a stock of the store on one line.
            StubHost.await("a block's rows", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return firstRow(main.findViewById(R.id.llFragmentContain)) != null;
            });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            ScrollView page = main.findViewById(R.id.svMain);
            assertTrue("the chips leave room", main.findViewById(R.id.contentTeach).getHeight() < page.getHeight() / 2);
            View row = firstRow(main.findViewById(R.id.llFragmentContain));
            String name = ((TextView) row.findViewById(R.id.tvAssetId)).getText().toString();
            JsonObject stock = StubHost.server().store.find("stocks", "name", name);
            // The BABI model's rows keep the market in the code.
            assertEquals(stock.get("code").getAsString() + "." + stock.get("market").getAsString(),
                    ((TextView) row.findViewById(R.id.tvStockName)).getText().toString());
            int[] price = new int[2];
            int[] asset = new int[2];
            row.findViewById(R.id.tvPrice).getLocationInWindow(price);
            row.findViewById(R.id.tvAssetId).getLocationInWindow(asset);
            assertTrue("the price beside the name", price[1] < asset[1] + row.findViewById(R.id.tvAssetId).getHeight());
            // Scrolled down to the row's block for the picture.
            int[] top = new int[2];
            page.getLocationInWindow(top);
            page.scrollTo(0, asset[1] - top[1] - page.getHeight() / 3);
            StubHost.png(main, "explore_main_exc_blocks");
            controller.pause().stop().destroy();
        } finally {
            setting.setAppType(appType);
        }
    }

    @Test
    public void aCachedHomePageOfNullGivesNoBlocks() {
        assertTrue(JsonUtils.setModelData("null", new ArrayList<>(), ExploreMainDataBean.class).isEmpty());
    }

    @Test
    public void anIndexEntryWithoutAChangeIsShown() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ExplorePlateAdapter adapter = new ExplorePlateAdapter(activity, MarketType.HK);
        adapter.setNewData(new ArrayList<>(Collections.singletonList(JsonUtils.json2Object(
                "{\"assetType\":\"STOCK\",\"code\":\"HSI.HK\",\"name\":\"Hang Seng Index\",\"price\":17000}", ExploreCoinDataBean.class))));
        View row = bound(activity, adapter);
        assertEquals("Hang Seng Index", ((TextView) row.findViewById(R.id.tvLeadStockName)).getText().toString());
    }

    @Test
    public void aFallingLeadStockOfAnIndustryIsInTheFallingColour() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ExploreIndustryConceptAdapter adapter = new ExploreIndustryConceptAdapter(activity);
        adapter.setNewData(new ArrayList<>(Collections.singletonList(
                new ExploreIndustryConceptDataBean("BK1001.HK", 0.01, "Banks", 45.2, "00005.HK", -0.02))));
        View row = bound(activity, adapter);
        assertEquals(ColorHelper.getFallColor(), ((TextView) row.findViewById(R.id.tvprice)).getCurrentTextColor());
    }

    @Test
    public void aTurnoverRankShowsTheTurnover() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ExploreQuotationListAdapter adapter = new ExploreQuotationListAdapter(activity, MarketType.HK, ExploreQuotationListAdapter.TYPE_TURNOVER, "DAY_HOT");
        adapter.setNewData(new ArrayList<>(Collections.singletonList(JsonUtils.json2Object(
                "{\"code\":\"00700.HK\",\"name\":\"Tencent\",\"price\":300,\"changeRate\":0.015,\"volume\":12345678}", ExploreCoinDataBean.class))));
        View row = bound(activity, adapter);
        assertEquals(NumberHelper.formatVolume(12345678.0), ((TextView) row.findViewById(R.id.tvChangePercent)).getText().toString());
    }

    @Test
    public void importantNewsRefreshedWithNoneDropsTheOldRows() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExploreImportantNewsFragment news = ExploreImportantNewsFragment.Companion.newInstance();
        news.setData(Collections.singletonList(new ExploreImportantNewsDataBean("Results day", "", "", 1, 0L, "", "en", "s1")), "IMPORTANT_NEWS", "News", false, false, false, false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        news.update();
        news.setData(Collections.emptyList(), "IMPORTANT_NEWS", "News", false, false, false, false);
        news.update();
        assertEquals(0, ((ViewGroup) news.requireView().findViewById(R.id.llHeadline)).getChildCount());
    }

    @Test
    public void aCustomModulesPageKeepsItsMarketWhenItsActivityIsRecreated() {
        StubHost.server();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ExploreCustomModuleFragment.newInstance(MarketType.HK), "modules").commitNow();
        controller.recreate();
        ExploreCustomModuleFragment modules = (ExploreCustomModuleFragment) controller.get().getSupportFragmentManager().findFragmentByTag("modules");
        assertEquals(MarketType.HK, modules.getMMarketType());
        controller.pause().stop().destroy();
    }

    /** The first row of ADAPTER, shown in a list of its own on ACTIVITY. */
    private static View bound(android.app.Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(0);
    }

    /** Selects MAIN's tab NAME in its bottom bar. */
    public static void mainTab(MainActivity main, String name) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The bottom bar beside the pages.
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.fl_container).getParent();
        TabLayout tabs = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            tabs = bar.getChildAt(i) instanceof TabLayout ? (TabLayout) bar.getChildAt(i) : tabs;
        }
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (name.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
    }

    /** The block titles under VIEW. */
    private static void titles(View view, Set<String> found) {
        texts(view, R.id.tvTitle, found);
    }

    /** The shown texts of the views with id ID under VIEW. */
    private static void texts(View view, int id, Collection<String> found) {
        List<View> views = new ArrayList<>();
        views(view, id, views);
        views.forEach(v -> found.add(((TextView) v).getText().toString()));
    }

    /** The shown views with id ID under VIEW. */
    private static void views(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The block (its container in the page's block list) whose title reads TITLE. */
    private static View block(MainActivity main, String title) {
        View view = find(main.findViewById(R.id.llFragmentContain), title);
        while (view.getParent() != main.findViewById(R.id.llFragmentContain)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Scrolls the page so that VIEW's top shows near the top of the screen. */
    private static void scrollTo(MainActivity main, View view) {
        ScrollView page = main.findViewById(R.id.svMain);
        int[] top = new int[2];
        int[] at = new int[2];
        page.getLocationInWindow(top);
        view.getLocationInWindow(at);
        page.scrollBy(0, at[1] - top[1] - page.getHeight() / 8);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text view reading TEXT under VIEW. */
    public static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first laid-out list row (one with a stock name) under VIEW. */
    private static View firstRow(View view) {
        if (view.getParent() instanceof RecyclerView && view.isShown() && view.getHeight() > 0 && view.findViewById(R.id.tvAssetId) != null) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstRow(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
