package com.pelralix.stock.quotation.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.HostApp;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.LogoutHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.login.WealthLoginActivity;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.quotation.activity.InternalEditSelfStockActivity;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;
import com.pelralix.stock.quotation.activity.InternalSearchActivity;
import com.pelralix.stock.quotation.fragment.InternalSelfFragment2;
import com.pelralix.stock.quotation.fragment.NoticeMsgFragment;
import com.pelralix.stock.user.activity.GroupEditActivity;
import com.pelralix.stock.user.activity.GroupJoinActivity;
import com.pelralix.stock.user.activity.GroupStockActivity;
import com.pelralix.stock.user.fragment.GroupEditFragment;
import com.pelralix.stock.user.net.UserRetrofit;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Watchlist: a logged-in user adds stocks from search and a detail page, the tab lists them, edit deletes and reorders, a group gets a stock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchlistJobTest {

    private static List<String> watchlist(StubServer server) {
        List<String> ids = new ArrayList<>();
        synchronized (server.store) {
            for (JsonObject f : server.store.all("favorites", "userId", String.valueOf(MarketUser.ID))) {
                ids.add(f.get("assetId").getAsString());
            }
        }
        return ids;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static long topScore(StubServer server, String assetId) {
        synchronized (server.store) {
            for (JsonObject f : server.store.all("favorites", "userId", String.valueOf(MarketUser.ID))) {
                if (f.get("assetId").getAsString().equals(assetId)) {
                    return f.get("topScore").getAsLong();
                }
            }
        }
        return -1;
    }

    /** The watchlist title bar's edit button, as a user taps it. */
    private static ActivityController<InternalEditSelfStockActivity> openEdit(MainActivity main) {
        // The button ignores taps 200 ms apart (its click throttle): a user's taps are a second apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof InternalSelfFragment2) {
                ((InternalSelfFragment2) f).getTitleBar().getRightTitle().performClick();
            }
        }
        Intent[] started = new Intent[1];
        // The router's login interceptor runs off the main thread.
        MarketUser.await("edit page started", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent intent = started[0];
        assertEquals(InternalEditSelfStockActivity.class.getName(), intent.getComponent().getClassName());
        return MarketUser.open(InternalEditSelfStockActivity.class, intent);
    }

    /** The row of LIST showing TEXT in any of its TextViews. */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String groupId(StubServer server, String name) {
        synchronized (server.store) {
            return server.store.find("watchgroups", "groupName", name).get("groupId").getAsString();
        }
    }

    private static List<String> groupStocks(StubServer server, String groupId) {
        List<String> ids = new ArrayList<>();
        synchronized (server.store) {
            server.store.find("watchgroups", "groupId", groupId).getAsJsonArray("assetIds").forEach(e -> ids.add(e.getAsString()));
        }
        return ids;
    }

    private static RecyclerView rows(MainActivity main) {
        return main.findViewById(R.id.rvBase);
    }

    private static RecyclerView searchResults(Activity search) {
        return search.findViewById(R.id.rlyQuotation);
    }

    private static void search(Activity search, String text) {
        EditText input = search.findViewById(R.id.etCondition1);
        input.setText(text);
    }

    private static NoticeMsgFragment notices(androidx.fragment.app.FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            NoticeMsgFragment inner = f instanceof NoticeMsgFragment ? (NoticeMsgFragment) f : f.isAdded() ? notices(f.getChildFragmentManager()) : null;
            if (inner != null && inner.getView() != null) {
                return inner;
            }
        }
        return null;
    }

    @After
    public void closePages() {
        MarketUser.closeAll();
        System.clearProperty("stubserver.clock");
    }

    @Test
    public void addFromSearchAndDetailListEditAndGroup() throws InterruptedException {
        // A Saturday: no market session, so the feeds push no ticks over the store's prices.
        System.setProperty("stubserver.clock", "2026-12-12T10:30:00+08:00");
        StubServer server = MarketUser.logIn();
        synchronized (server.store) {
            server.store.array("favorites").asList().removeIf(e -> e.getAsJsonObject().get("userId").getAsInt() == MarketUser.ID);
        }

        // Search by name prefix: the All tab shows the first two (TENCENT, then one of its three warrants); TENCENT is not followed yet; its row opens the detail page.
        InternalSearchActivity search = MarketUser.open(InternalSearchActivity.class,
                new Intent().putExtra(BundleKey.KEY_ITEM_CLICK_TYPE, InternalSearchActivity.ITEM_CLICK_TYPE_INDIVIDUAL)).get();
        search(search, "ten");
        MarketUser.await("search results", () -> searchResults(search) != null && searchResults(search).getAdapter() != null
                && searchResults(search).getAdapter().getItemCount() == 2);
        StubHost.png(search, "market-search-ten");
        View row = searchResults(search).getChildAt(0);
        assertEquals("00700.HK", ((TextView) row.findViewById(R.id.tvStockName)).getText().toString());
        Thread.sleep(850); // the row takes one click in 800 ms (ClickUtils, wall clock: an earlier test's last tap counts)
        row.findViewById(R.id.llItems).performClick();
        Intent detailIntent = shadowOf(search).getNextStartedActivity();
        assertEquals("00700.HK", detailIntent.getStringExtra("ASSET_ID"));

        InternalIndividualStockActivity detail = MarketUser.open(InternalIndividualStockActivity.class, detailIntent).get();
        TextView price = detail.findViewById(R.id.tvPrice);
        MarketUser.await("detail quote", () -> price.getText().toString().startsWith("388.6"));
        CompoundButton follow = detail.findViewById(R.id.cbFollow);
        follow.performClick();
        // The page's answer too (the button enabled again, checked): a later answer's toast would cover the refusal's.
        MarketUser.await("added from the detail page", () -> watchlist(server).contains("00700.HK") && follow.isEnabled() && follow.isChecked());
        StubHost.png(detail, "market-detail-followed");

        // The search row still offers the add: the stand-in refuses the duplicate and the app says so.
        row.findViewById(R.id.ivFollow).performClick();
        MarketUser.await("duplicate refused", () -> ResourceHelper.getString(R.string.add_to_follow_error).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, watchlist(server).size());

        // Search by code prefix across markets and add AAPL.
        search(search, "aap");
        MarketUser.await("search aap", () -> searchResults(search).getAdapter().getItemCount() == 1
                && "AAPL.US".equals(((TextView) searchResults(search).getChildAt(0).findViewById(R.id.tvStockName)).getText().toString()));
        searchResults(search).getChildAt(0).findViewById(R.id.ivFollow).performClick();
        MarketUser.await("added from search", () -> watchlist(server).contains("AAPL.US"));
        StubHost.png(search, "market-search-aap");

        // The Watchlist tab lists both, newest first, with the store's last price and change.
        ActivityController<MainActivity> mainPage = MarketUser.open(MainActivity.class);
        MainActivity main = mainPage.get();
        MarketUser.tab(main, 0);
        MarketUser.await("watchlist rows", () -> rows(main) != null && rowWith(rows(main), "TENCENT") != null);
        StubHost.png(main, "market-watchlist");
        // Above the list, the announcements of notices.json still in force, by rank.
        MarketUser.await("announcements", () -> notices(main.getSupportFragmentManager()) != null
                && notices(main.getSupportFragmentManager()).getMMsgAdatper().getData().size() == 2);
        NoticeMsgFragment notices = notices(main.getSupportFragmentManager());
        assertEquals("US options are open", notices.getMMsgAdatper().getData().get(0).getTitle());
        assertEquals(View.VISIBLE, notices.requireView().getVisibility());
        StubHost.png(main, "market-watchlist-notices");
        // Newest first: AAPL (header row, then AAPL, then TENCENT), last price and change % of the store.
        View apple = rows(main).getChildAt(1);
        assertEquals(apple, rowWith(rows(main), "Apple Inc."));
        assertEquals("231.45", text(apple, R.id.tvPrice));
        assertEquals("+0.69%", text(apple, R.id.tvChangePercent));
        assertEquals(rows(main).getChildAt(2), rowWith(rows(main), "TENCENT"));
        assertEquals("388.600", text(rows(main).getChildAt(2), R.id.tvPrice));

        // Edit: TENCENT goes to the top and is saved, then AAPL is deleted.
        ActivityController<InternalEditSelfStockActivity> editPage = openEdit(main);
        InternalEditSelfStockActivity edit = editPage.get();
        RecyclerView editRows = edit.findViewById(R.id.rv);
        MarketUser.await("edit rows", () -> editRows.getChildCount() == 2);
        StubHost.png(edit, "market-watchlist-edit");
        editRows.getChildAt(1).findViewById(R.id.ivTop).performClick();
        edit.findViewById(R.id.tvOk).performClick();
        MarketUser.await("order saved", () -> topScore(server, "00700.HK") > topScore(server, "AAPL.US"));
        MarketUser.await("edit page closes", edit::isFinishing);
        editPage.pause().stop().destroy();
        // The BABI build's edit page (its own layouts) lists them in the saved order.
        String appType = CoreConstants.INSTANCE.getBsConfig().getLocalSetting().getAppType();
        CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType("BABI");
        try {
            ActivityController<InternalEditSelfStockActivity> babi = MarketUser.open(InternalEditSelfStockActivity.class, edit.getIntent());
            RecyclerView babiRows = babi.get().findViewById(R.id.rv);
            MarketUser.await("BABI edit rows", () -> babiRows.getChildCount() == 2
                    && "00700.HK".equals(text(babiRows.getChildAt(0), R.id.tvAssetId)));
            StubHost.png(babi.get(), "market-watchlist-edit-babi");
            babi.pause().stop().destroy();
        } finally {
            CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType(appType);
        }
        // Back on the watchlist page, a second tap on edit.
        mainPage.pause().resume();
        InternalEditSelfStockActivity edit2 = openEdit(main).get();
        RecyclerView editRows2 = edit2.findViewById(R.id.rv);
        MarketUser.await("edit rows again", () -> editRows2.getChildCount() == 2
                && "00700.HK".equals(text(editRows2.getChildAt(0), R.id.tvAssetId)));
        editRows2.getChildAt(1).performClick();
        edit2.findViewById(R.id.btnDel).performClick();
        MarketUser.await("deleted", () -> !watchlist(server).contains("AAPL.US"));
        assertEquals(List.of("00700.HK"), watchlist(server));

        // Groups: the join page (opened for the checked stocks as GroupStockFragment does) creates a group, TENCENT joins it, the group's page lists it.
        GroupJoinActivity join = MarketUser.open(GroupJoinActivity.class, new Intent()
                .putExtra("GROUP_ID", (String) null).putExtra("ASSET_ID_ARRAY", new String[]{"00700.HK"})).get();
        join.findViewById(R.id.tvAddGroup).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        String groupName = "Tech " + System.nanoTime() % 1000;
        ((EditText) name.findViewById(R.id.etEnter)).setText(groupName);
        name.findViewById(R.id.tvPositive).performClick();
        RecyclerView groups = join.findViewById(R.id.rvGroup);
        MarketUser.await("new group listed", () -> rowWith(groups, groupName) != null);
        // A second group, made after it: its sort stays the highest when the first is deleted below.
        String later = addGroup(join, "Later " + System.nanoTime() % 1000);
        rowWith(groups, groupName).performClick();
        assertTrue(((CompoundButton) rowWith(groups, groupName).findViewById(R.id.cbItem)).isChecked());
        join.findViewById(R.id.tvDone).performClick();
        String groupId = groupId(server, groupName);
        MarketUser.await("joined the group", () -> groupStocks(server, groupId).contains("00700.HK"));
        StubHost.png(join, "market-group-join");

        // The group's page, with the extras GroupEditAdapter gives it; the group also holds every stock of the store,
        // more than the page's 20 rows: scrolled to its end, it lists each once.
        synchronized (server.store) {
            com.google.gson.JsonArray held = server.store.find("watchgroups", "groupId", groupId).getAsJsonArray("assetIds");
            server.store.all("stocks", null, null).forEach(st -> {
                String id = st.get("code").getAsString() + "." + st.get("market").getAsString();
                if (!held.contains(new com.google.gson.JsonPrimitive(id))) {
                    held.add(id);
                }
            });
        }
        GroupStockActivity groupPage = MarketUser.open(GroupStockActivity.class, new Intent().putExtra("GROUP_ID", groupId)
                .putExtra(BundleKey.KEY_GROUP_FLAG, 3).putExtra(BundleKey.KEY_GROUP_NAME, groupName)).get();
        RecyclerView groupRows = groupPage.findViewById(R.id.rvGroupStock);
        MarketUser.await("group page lists TENCENT", () -> rowWith(groupRows, "TENCENT") != null);
        StubHost.scrollToEnd(groupRows);
        List<String> listed = new ArrayList<>();
        ((com.chad.library.adapter.base.BaseQuickAdapter<com.pelralix.stock.quotation.bean.BaseStockBean, ?>) groupRows.getAdapter()).getData()
                .forEach(b -> listed.add(b.getAssetId()));
        assertEquals(groupStocks(server, groupId), listed);
        StubHost.png(groupPage, "market-group-stocks");

        // Managing the groups (GroupEditActivity's second page): the group is deleted, and the page is left.
        GroupEditActivity.start(groupPage, new ArrayList<>(UserRetrofit.getInstance().groupList().blockingGet()), groupId, groupName, 3);
        ActivityController<GroupEditActivity> manage = MarketUser.open(GroupEditActivity.class, shadowOf(groupPage).getNextStartedActivity());
        ((ViewPager) manage.get().findViewById(R.id.vpEdit)).setCurrentItem(1, false);
        MarketUser.await("the groups page", () -> true);
        View manager = null;
        for (Fragment f : manage.get().getSupportFragmentManager().getFragments()) {
            manager = f instanceof GroupEditFragment ? f.requireView() : manager;
        }
        RecyclerView groupList = manager.findViewById(R.id.rvGroup);
        MarketUser.await("the group listed", () -> rowWith(groupList, groupName) != null);
        StubHost.png(manage.get(), "market-group-manage");
        rowWith(groupList, groupName).findViewById(R.id.ivRemove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive).performClick();
        MarketUser.await("the group deleted", () -> rowWith(groupList, groupName) == null);
        assertTrue(server.store.find("watchgroups", "groupId", groupId) == null);
        manage.pause().stop().destroy();

        // A group added after the delete sorts after every remaining group (the deleted one's number is not reused).
        String next = addGroup(join, "Next " + System.nanoTime() % 1000);
        synchronized (server.store) {
            int sort = server.store.find("watchgroups", "groupId", groupId(server, next)).get("sort").getAsInt();
            for (JsonObject g : server.store.all("watchgroups", "userId", String.valueOf(MarketUser.ID))) {
                assertTrue(g.get("groupName").getAsString().equals(next) || g.get("sort").getAsInt() < sort);
            }
            server.store.array("watchgroups").asList().removeIf(g -> List.of(later, next).contains(g.getAsJsonObject().get("groupName").getAsString()));
        }
    }

    @Test
    public void aGroupPageWhoseNextPageFailsOffersItsRetry() {
        StubServer server = MarketUser.logIn();
        // A group of every stock of the store (39), more than the page's 20 rows.
        JsonObject group = new JsonObject();
        com.google.gson.JsonArray held = new com.google.gson.JsonArray();
        synchronized (server.store) {
            server.store.all("stocks", null, null).forEach(st -> held.add(st.get("code").getAsString() + "." + st.get("market").getAsString()));
            group.addProperty("userId", MarketUser.ID);
            group.addProperty("groupId", String.valueOf(server.store.nextId("watchgroups", "groupId")));
            group.addProperty("groupName", "Paged");
            group.addProperty("sort", 99);
            group.add("assetIds", held);
            server.store.array("watchgroups").add(group);
        }
        try {
            GroupStockActivity page = MarketUser.open(GroupStockActivity.class, new Intent().putExtra("GROUP_ID", group.get("groupId").getAsString())
                    .putExtra(BundleKey.KEY_GROUP_FLAG, 3).putExtra(BundleKey.KEY_GROUP_NAME, "Paged")).get();
            RecyclerView rows = page.findViewById(R.id.rvGroupStock);
            MarketUser.await("the first page", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 20);
            // The group is deleted elsewhere: the next page's request fails, and the list's footer offers a retry.
            synchronized (server.store) {
                server.store.array("watchgroups").remove(group);
            }
            MarketUser.await("the retry footer", () -> {
                rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
                View failed = rows.findViewById(R.id.loadFailView);
                return failed != null && failed.isShown();
            });
            StubHost.png(page, "market-group-next-page-failed");
        } finally {
            synchronized (server.store) {
                server.store.array("watchgroups").remove(group);
            }
        }
    }

    /** The delayed-quotes tip in the header row of the Watchlist's list on MAIN; null until the list lays it out. */
    private static TextView tip(MainActivity main) {
        return rows(main) == null || rows(main).findViewById(R.id.ltV) == null ? null : rows(main).findViewById(R.id.ltV).findViewById(R.id.tvTip);
    }

    /** Logs PHONE in on the login screen that Me's login action opens, then brings MAIN back to the Watchlist. */
    private static void logInFromMe(ActivityController<MainActivity> main, String phone, String password) throws InterruptedException {
        main.pause().stop();
        MainRouter.INSTANCE.gotoLogin(false);
        Intent[] opened = new Intent[1];
        MarketUser.await("login screen", () -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && WealthLoginActivity.class.getName().equals(opened[0].getComponent().getClassName()));
        ActivityController<WealthLoginActivity> login = MarketUser.open(WealthLoginActivity.class, opened[0]);
        ((TextView) login.get().findViewById(R.id.tvRegisterAreaCodeLabel)).setText("+852");
        ((EditText) login.get().findViewById(R.id.etAccount)).setText(phone);
        ((EditText) login.get().findViewById(R.id.etCode1)).setText(password);
        Thread.sleep(850); // the button takes one click in 800 ms (ClickUtils, wall clock)
        StubHost.tap(login.get().findViewById(R.id.btnLoginOrRegister));
        MarketUser.await("login", UserHelper::isLogin);
        login.pause().stop().destroy();
        main.restart().resume();
        MarketUser.tab(main.get(), 0);
    }

    @Test
    public void theDelayedQuotesTipStaysWithoutRealTimeQuotesAndGoesAfterARealTimeLogin() throws InterruptedException {
        StubServer server = StubHost.server();
        JsonObject delayed = new JsonObject();
        delayed.addProperty("userId", server.store.nextId("users", "userId"));
        delayed.addProperty("areaCode", "852");
        delayed.addProperty("phone", "55507701");
        delayed.addProperty("password", "delay123");
        delayed.addProperty("openStatus", 3);
        delayed.addProperty("safeCheck", false);
        synchronized (server.store) {
            server.store.array("users").add(delayed);
        }
        // A start logged out, the agreement taken: the Watchlist asks to sign in for real-time quotes.
        UserHelper.clearUserInfo();
        SpHelper.putCommonBoolean("APP_PROTOCOL_NOTICE", true);
        try {
            ActivityController<MainActivity> main = MarketUser.open(MainActivity.class);
            MarketUser.tab(main.get(), 0);
            MarketUser.await("the tip", () -> tip(main.get()) != null && tip(main.get()).isShown());
            assertEquals(main.get().getString(R.string.late_tip), tip(main.get()).getText().toString());

            // A user without real-time quotes: the tip stays and names the delayed markets.
            logInFromMe(main, "55507701", "delay123");
            String both = main.get().getString(R.string.jh_delay_update_tip, main.get().getString(R.string.market_hk_us));
            MarketUser.await("the delayed user's tip", () -> tip(main.get()) != null && tip(main.get()).isShown()
                    && both.equals(tip(main.get()).getText().toString()));
            StubHost.png(main.get(), "market-watchlist-tip-delayed");

            // Logged out (the settings' logout), then users.json's 10001, real-time in HK and US: the tip goes.
            LogoutHelper.logout();
            logInFromMe(main, "51234567", "Passw0rd1");
            MarketUser.await("the real-time user's list", () -> rows(main.get()) != null && rows(main.get()).getChildCount() > 0);
            MarketUser.await("the tip gone", () -> tip(main.get()) == null || !tip(main.get()).isShown());
            StubHost.png(main.get(), "market-watchlist-tip-realtime");
        } finally {
            LogoutHelper.localLogout();
            synchronized (server.store) {
                server.store.array("users").remove(delayed);
            }
        }
    }

    @Test
    public void theExfWatchlistsSecuritiesTabShowsTheAnnouncementsAndOneOpensAsADialog() {
        MarketUser.logIn();
        String appType = CoreConstants.INSTANCE.getBsConfig().getLocalSetting().getAppType();
        CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType("EXF");
        try {
            // The EXF build's Watchlist tab: its Securities tab, tapped, shows notices.json's announcements in force, by rank.
            MainActivity main = MarketUser.open(MainActivity.class).get();
            MarketUser.tab(main, 0);
            MarketUser.await("the Securities tab", () -> tabNamed(main.getWindow().getDecorView(), main.getString(R.string.security)) != null);
            StubHost.tap(tabNamed(main.getWindow().getDecorView(), main.getString(R.string.security)));
            MarketUser.await("announcements", () -> notices(main.getSupportFragmentManager()) != null
                    && notices(main.getSupportFragmentManager()).requireView().isShown()
                    && notices(main.getSupportFragmentManager()).getMMsgAdatper().getData().size() == 2);
            RecyclerView rows = notices(main.getSupportFragmentManager()).requireView().findViewById(R.id.rvMsg);
            MarketUser.await("the first announcement", () -> rowWith(rows, "US options are open") != null);
            StubHost.png(main, "watchlist_exf_notices");

            // A tap on it opens its text in the app's dialog page.
            StubHost.tap(rowWith(rows, "US options are open"));
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(com.pelralix.stock.main.activity.DialogActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("US options are open", opened.getStringExtra("KEY_TITLE"));
            assertEquals("Trade US options from the stock page.", opened.getStringExtra("KEY_CONTENT"));
            Activity dialog = MarketUser.open(com.pelralix.stock.main.activity.DialogActivity.class, opened).get();
            StubHost.png(dialog, "watchlist_exf_notice_open");
            // Its one button (the notice names none: "Got it") closes it.
            StubHost.tap(dialog.findViewById(R.id.tvPositive));
            assertTrue(dialog.isFinishing());
        } finally {
            MarketUser.closeAll();
            CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType(appType);
        }
    }

    /** The tab view under VIEW whose title is TITLE. */
    private static View tabNamed(View view, String title) {
        if (view instanceof com.google.android.material.tabs.TabLayout) {
            com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                    return tabs.getTabAt(i).view;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tabNamed(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Adds group NAME through the join page's new-group dialog; NAME once it is listed. */
    private static String addGroup(GroupJoinActivity join, String name) {
        join.findViewById(R.id.tvAddGroup).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etEnter)).setText(name);
        dialog.findViewById(R.id.tvPositive).performClick();
        MarketUser.await("group " + name + " listed", () -> rowWith(join.findViewById(R.id.rvGroup), name) != null);
        return name;
    }
}
