/*
 * Drives the app's Markets screens under Robolectric against a stub server and checks what they
 * show and which pages their taps start. Each test opens a page: MainActivity on a market tab, the
 * stock sector page reached through a push, or a fragment in a host. It then polls conditions
 * until the store's data is bound, asserts on views, adapter data and the next started intent, and
 * saves screenshots along the way. Static helpers walk fragment managers and view trees to reach a
 * market's page, its lists and their texts. Tests that change shared config put the old values
 * back in finally blocks, and closePages closes opened pages after every test.
 */
package com.pelralix.stock.quotation.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralix.core.constant.BarEntry;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.constant.LocalSetting;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.activity.AdvancedWebActivity;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.main.bean.HotStockOption;
import com.pelralix.stock.main.bean.PlateBean;
import com.pelralix.stock.quotation.activity.HotStockActivity;
import com.pelralix.stock.quotation.activity.FallListActivity;
import com.pelralix.stock.quotation.activity.InternalIndustryActivity;
import com.pelralix.stock.quotation.activity.InternalPlateListActivity;
import com.pelralix.stock.quotation.activity.InternalStockListActivity;
import com.pelralix.stock.quotation.activity.RiseListActivity;
import com.pelralix.stock.quotation.activity.StockSectorActivity;
import com.pelralix.stock.push.PushEntry;
import com.pelralix.stock.push.PushHelp;
import com.pelralix.stock.quotation.fragment.BtcFutureFragment;
import com.pelralix.stock.quotation.fragment.MarketWarrantRadioFragment;
import com.pelralix.stock.quotation.fragment.QuotationMarketTabFragment;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.quotation.fragment.InternalQuotationFragment2;
import com.pelralix.stock.quotation.fragment.SortRankFragment;
import com.pelralix.stock.quotation.fragment.WBFlutterFragment;
import com.idlefish.flutterboost.FlutterBoost;
import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import server.StubServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Markets tab: the HK page shows the store's index and its hot stocks by turnover; a row opens that stock's detail; the securities home (StockSectorActivity) shows it with its tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketTabJobTest {

    /** The first shown fragment of TYPE under MANAGER, searched through the child managers. */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Depth-first, pre-order search: each fragment is tested before its own children, and its
        // children are searched before its later siblings. A match nested under the first fragment
        // therefore wins over a match in a later sibling.
        for (Fragment f : manager.getFragments()) {
            // Both the view check and isShown are needed. A fragment whose view is not created
            // yet, or is hidden by any ancestor, is skipped, so when several fragments share a
            // class the visible one is returned.
            if (type.isInstance(f) && f.getView() != null && f.getView().isShown()) {
                return type.cast(f);
            }
            // Only added fragments are descended into, because getChildFragmentManager throws on a
            // fragment that is not attached.
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        // Null means no match. Callers inside await conditions treat this as "not yet", while
        // callers outside would fail on the next dereference.
        return null;
    }

    /** The Markets tab's page of MARKET. */
    private static InternalQuotationFragment2 page(FragmentManager manager, MarketType market) {
        for (Fragment f : manager.getFragments()) {
            // Unlike find, this needs only a created view, not a shown one, so the page of a
            // market whose tab is not selected is still found. The enum is compared by identity
            // with the MARKET_TYPE argument. requireArguments throws if a fragment of this class
            // has no arguments.
            if (f instanceof InternalQuotationFragment2 && f.getView() != null && market == f.requireArguments().getSerializable("MARKET_TYPE")) {
                return (InternalQuotationFragment2) f;
            }
            InternalQuotationFragment2 inner = f.isAdded() ? page(f.getChildFragmentManager(), market) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static String indexName(InternalQuotationFragment2 page) {
        // A null page gives a null name instead of throwing, so indexName can sit in an await
        // condition before the page exists.
        RecyclerView index = page == null ? null : page.requireView().findViewById(R.id.rvIndex);
        // Reads the name from the first laid-out index row. It returns null while the list is
        // missing or unbound, and a literal's equals on that null simply yields false.
        return index == null || index.getChildCount() == 0 ? null : text(index.getChildAt(0), R.id.tvName);
    }

    private static List<String> etfs(InternalQuotationFragment2 page) {
        // Only the rank list fragment's direct children are searched, not deeper managers.
        for (Fragment f : page.getMRankListFragment().getChildFragmentManager().getFragments()) {
            // The ETF tab is chosen by the name its data carries, not by tab position. The view
            // check skips a tab fragment that exists but has no view yet.
            if (f instanceof SortRankFragment && "ETF".equals(((SortRankFragment) f).getData().getName()) && f.getView() != null) {
                return names((SortRankFragment) f);
            }
        }
        // An empty list lets the ETF await keep polling instead of failing while the tab is still
        // being built.
        return List.of();
    }

    private static void scrollToHotLists(InternalQuotationFragment2 page) {
        ScrollView scroll = page.requireView().findViewById(R.id.svMain);
        // getTop is measured in the parent, so the scroll brings the hot lists' container to the
        // top of the scroll view as far as the content allows.
        scroll.scrollTo(0, page.requireView().findViewById(R.id.llContainer).getTop());
        // The condition is always true, so this step never waits on data. It only passes through
        // await between the scroll and the caller's screenshot.
        MarketUser.await("scrolled", () -> true);
    }

    /** The list under VIEW that shows ADAPTER. */
    private static RecyclerView grid(View view, Object adapter) {
        // Adapters are compared by identity, so the list actually bound to the given adapter is
        // returned rather than any RecyclerView under the view.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) {
            return (RecyclerView) view;
        }
        // For a leaf view the instanceof test fails at once, ending the loop. Children are visited
        // in order and the first match found depth-first is returned.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = grid(((android.view.ViewGroup) view).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether LIST's More footer is built and wholly on screen. */
    private static boolean moreOnScreen(SortRankFragment list) {
        View more = list.requireView().findViewById(R.id.tvMore);
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect returns false when the footer is wholly clipped. Equal heights mean
        // no part is cut off. For example, a 48px footer with 20px visible gives height 20, so
        // this is false and the caller drags again.
        return more != null && more.getGlobalVisibleRect(shown) && shown.height() == more.getHeight();
    }

    private static List<String> plates(List<PlateBean> rows) {
        List<String> names = new ArrayList<>();
        for (PlateBean row : rows) {
            // Each plate becomes "plate name" + space + "leading stock name", the form the
            // expected lists use.
            names.add(row.getName() + " " + row.getStockName());
        }
        return names;
    }

    private static List<String> names(SortRankFragment list) {
        List<String> names = new ArrayList<>();
        // getChildCount counts only attached row views, not the adapter's size, so rows scrolled
        // away or recycled are not listed.
        RecyclerView rows = list.requireView().findViewById(R.id.rvBase);
        for (int i = 0; i < rows.getChildCount(); i++) {
            String name = text(rows.getChildAt(i), R.id.tvAssetId);
            // Rows without a tvAssetId view give null and are skipped rather than added.
            if (name != null) {
                names.add(name);
            }
        }
        return names;
    }

    private static List<String> codes(List<HotStockOption> rows) {
        List<String> codes = new ArrayList<>();
        for (HotStockOption row : rows) {
            codes.add(row.getCode());
        }
        return codes;
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // Null when the row has no view with that id, so callers can compare with a literal
        // without a null check.
        return view == null ? null : view.getText().toString();
    }

    @After
    public void closePages() {
        // Runs after every test, including one that fails midway, so pages opened by one test do
        // not stay over the next.
        MarketUser.closeAll();
    }

    @Test
    public void hkPageShowsIndexAndHotStocksAndARowOpensTheDetail() {
        // Each test starts from StubHost.server(); its returned store, read later as .store, is
        // what the pages' data is checked against.
        StubHost.server();
        MainActivity main = MarketUser.open(MainActivity.class).get();
        // Tab index 1 is taken as the Markets tab here.
        MarketUser.tab(main, 1);
        // The fragment is looked up again on each poll, since it may not exist yet. The null check
        // keeps the second lookup from throwing, and the test waits for exactly three index rows.
        MarketUser.await("HK index", () -> find(main.getSupportFragmentManager(), InternalQuotationFragment2.class) != null
                && ((RecyclerView) find(main.getSupportFragmentManager(), InternalQuotationFragment2.class).requireView().findViewById(R.id.rvIndex)).getChildCount() == 3);
        RecyclerView index = find(main.getSupportFragmentManager(), InternalQuotationFragment2.class).requireView().findViewById(R.id.rvIndex);
        assertEquals("Hang Seng Index", text(index.getChildAt(0), R.id.tvName));

        // Hot stocks by the store's turnover (the row shows the name in tvAssetId, as on the rise list).
        MarketUser.await("hot stocks", () -> find(main.getSupportFragmentManager(), SortRankFragment.class) != null
                && names(find(main.getSupportFragmentManager(), SortRankFragment.class)).size() >= 4);
        // Captured before the scroll below, so this screenshot shows the top of the page.
        StubHost.png(main, "market-tab-hk");
        ScrollView page = find(main.getSupportFragmentManager(), InternalQuotationFragment2.class).requireView().findViewById(R.id.svMain);
        page.scrollTo(0, page.findViewById(R.id.llContainer).getTop());
        StubHost.png(main, "market-tab-hk-hot");
        SortRankFragment hot = find(main.getSupportFragmentManager(), SortRankFragment.class);
        // subList(0, 4) would throw with fewer than four rows, which the wait above rules out.
        // Only the first four names are checked.
        assertEquals(List.of("TENCENT", "BABA-W", "MEITUAN-W", "HSBC HOLDINGS"), names(hot).subList(0, 4));
        RecyclerView rows = hot.requireView().findViewById(R.id.rvBase);
        View first = null;
        // The loop stops once a row matches. If none does, first stays null and performClick fails
        // the test with a NullPointerException.
        for (int i = 0; i < rows.getChildCount() && first == null; i++) {
            first = "TENCENT".equals(text(rows.getChildAt(i), R.id.tvAssetId)) ? rows.getChildAt(i) : null;
        }
        first.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each later call
        // sees only starts that came after it.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("00700.HK", detail.getStringExtra("ASSET_ID"));
        // getIntExtra defaults to 0, so a missing extra fails this check instead of passing
        // silently.
        assertEquals(101, detail.getIntExtra("STOCK_SUB_TYPE", 0));
        // Under the rows, More opens the whole hot list: the finger drags the page up until More is wholly on screen.
        for (int i = 0; i < 20 && !moreOnScreen(hot); i++) {
            // Reuses the drag helper from StockDetailJobTest on the scroll view, not a direct
            // scrollTo, so the footer is reached by a dragging gesture.
            StockDetailJobTest.pullUp(page);
            MarketUser.await("dragged", () -> true);
        }
        assertTrue("More on screen", moreOnScreen(hot));
        View more = hot.requireView().findViewById(R.id.tvMore);
        StubHost.png(main, "market-tab-hk-hot-more");
        StubHost.tap(more);
        // Only the class of the started page is checked, not its extras.
        assertEquals(InternalStockListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The rise and fall entries open their lists of the page's market.
        View hkPage = find(main.getSupportFragmentManager(), InternalQuotationFragment2.class).requireView();
        // Above them, the market's rise/fall distribution with its counts from the store.
        MarketUser.await("rise/fall counts", () -> ((TextView) hkPage.findViewById(R.id.tvSZ)).getText().toString()
                .startsWith(main.getString(R.string.internal_sz)));
        // Scrolled to the rise/fall block so the next screenshot shows the counts awaited above.
        page.scrollTo(0, hkPage.findViewById(R.id.flStockRiseFall).getTop());
        StubHost.png(main, "market-tab-hk-rise-fall");
        hkPage.findViewById(R.id.llRise).performClick();
        Intent rise = shadowOf(main).getNextStartedActivity();
        assertEquals(RiseListActivity.class.getName(), rise.getComponent().getClassName());
        // The market travels as a serializable extra and is compared with the enum constant.
        assertEquals(MarketType.HK, rise.getSerializableExtra("MARKET_TYPE"));
        hkPage.findViewById(R.id.llFall).performClick();
        // This second call takes the fall list's intent, since the rise list's was already
        // consumed above.
        assertEquals(FallListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hkWarrantCardSumsTheStoresWarrants() {
        StubHost.server();
        MainActivity main = MarketUser.open(MainActivity.class).get();
        MarketUser.tab(main, 1);
        FragmentManager fm = main.getSupportFragmentManager();
        // Waits only until the warrant card is shown; its numbers are checked after the tap.
        MarketUser.await("the warrant card", () -> find(fm, MarketWarrantRadioFragment.class) != null);
        View card = find(fm, MarketWarrantRadioFragment.class).requireView();
        // page() is used because the HK page must be picked by its market argument, not by
        // visibility.
        InternalQuotationFragment2 hk = page(fm, MarketType.HK);
        ScrollView scroll = hk.requireView().findViewById(R.id.svMain);
        scroll.scrollTo(0, hk.requireView().findViewById(R.id.flMarketWarrantRadio).getTop());
        // Tapping the card shows each kind's turnover and share: calls 12.04M of the warrants' 34.57M.
        card.performClick();
        // The kinds' block appears only after the tap, so the texts are read after it is shown.
        MarketUser.await("the kinds", () -> card.findViewById(R.id.flTypeDistribution).isShown());
        // Expected strings are built with the same string resources and NumberHelper formats the
        // card uses, so the check does not depend on locale formatting.
        assertEquals(ResourceHelper.getString(R.string.market_radio) + "\n" + NumberHelper.formatPercent(0.3484),
                text(card, R.id.tvSubscriptionTurnoverRatio));
        assertEquals(ResourceHelper.getString(R.string.turnover) + "\n" + NumberHelper.formatVolume(13520000.0), text(card, R.id.tvCattleTurnover));
        // The percentage comes before the label here, joined by two spaces, while the two texts
        // above put the label first and use a newline.
        assertEquals(NumberHelper.formatPercent(0.7395) + "  " + ResourceHelper.getString(R.string.good_storage), text(card, R.id.tvGoodStorage));
        StubHost.png(main, "market-tab-hk-warrants");
    }

    @Test
    public void hkPlatesAndTheUsAndShPagesComeFromTheStore() {
        StubHost.server();
        MainActivity main = MarketUser.open(MainActivity.class).get();
        MarketUser.tab(main, 1);
        FragmentManager fm = main.getSupportFragmentManager();
        // Waits for two industry rows. The page is looked up on each call of the chain because it
        // may still be null on early polls.
        MarketUser.await("HK plates", () -> page(fm, MarketType.HK) != null && page(fm, MarketType.HK).getPlateIndusAdapter() != null
                && page(fm, MarketType.HK).getPlateIndusAdapter().getData().size() == 2);
        InternalQuotationFragment2 hk = page(fm, MarketType.HK);
        // Concepts and industries by their stocks' mean change, each with its leading stock.
        assertEquals(List.of("Food Delivery MEITUAN-W", "Platform Economy MEITUAN-W", "Dividend Blue Chips TENCENT"), plates(hk.getPlateAdapter().getData()));
        assertEquals(List.of("Internet MEITUAN-W", "Banks HSBC HOLDINGS"), plates(hk.getPlateIndusAdapter().getData()));
        ScrollView scroll = hk.requireView().findViewById(R.id.svMain);
        scroll.scrollTo(0, hk.requireView().findViewById(R.id.flPlate).getTop());
        StubHost.png(main, "market-tab-hk-plates");
        // The list under flIndus bound to the industry adapter is found, since the concept list
        // sits on the same page with another adapter.
        RecyclerView industries = grid(hk.requireView().findViewById(R.id.flIndus), hk.getPlateIndusAdapter());
        // Clicks the first laid-out row, which is the first industry in the adapter data above.
        industries.getChildAt(0).performClick();
        Intent plate = shadowOf(main).getNextStartedActivity();
        assertEquals(InternalIndustryActivity.class.getName(), plate.getComponent().getClassName());
        assertEquals("BK1001.HK", plate.getStringExtra("ASSET_ID"));
        assertEquals(MarketType.HK, plate.getSerializableExtra("MARKET_TYPE"));

        // The hot lists' ETF tab: the market's ETFs by turnover.
        ((TabLayout) hk.getMRankListFragment().requireView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Exact equality means the HK ETF list must show one row and no more.
        MarketUser.await("HK ETF list", () -> etfs(hk).equals(List.of("TRACKER FUND")));
        scrollToHotLists(hk);
        StubHost.png(main, "market-tab-hk-etf");

        // Tabs of the market switcher, not of the rank lists: index 1 gives the US page and index
        // 2 the SH page below.
        TabLayout markets = find(fm, QuotationMarketTabFragment.class).requireView().findViewById(R.id.tabLayout);
        markets.getTabAt(1).select();
        // indexName handles a missing page, so this condition can be polled before the US page is
        // built.
        MarketUser.await("US page", () -> "NASDAQ Composite".equals(indexName(page(fm, MarketType.US))));
        StubHost.png(main, "market-tab-us");
        // The option cards: options.json's underlyings by their chains' volume, and by mean implied volatility.
        InternalQuotationFragment2 us = page(fm, MarketType.US);
        // Waits only on the turnover adapter. The implied volatility adapter is read right after,
        // on the condition that it is filled by then.
        MarketUser.await("US option cards", () -> us.getUsOptionsTurnoverAdapter().getData().size() == 3);
        assertEquals(List.of("NVDA.US", "SPY.US", "TSLA.US"), codes(us.getUsOptionsTurnoverAdapter().getData()));
        assertEquals(List.of("TSLA.US", "NVDA.US", "AAPL.US"), codes(us.getUsOptionsImpliedVolatilityAdapter().getData()));
        // Compared with a 1e-9 tolerance because it is a double.
        assertEquals(0.55, us.getUsOptionsImpliedVolatilityAdapter().getData().get(0).getAverageIv(), 1e-9);
        ScrollView usScroll = us.requireView().findViewById(R.id.svMain);
        usScroll.scrollTo(0, us.requireView().findViewById(R.id.flHotUsOptions).getTop());
        StubHost.png(main, "market-tab-us-options");
        // The hot options page (a HOTSTOCKS_PAGE push opens it) lists every underlying.
        HotStockActivity hot = MarketUser.open(HotStockActivity.class).get();
        // Four underlyings are listed here, against three on the turnover card.
        MarketUser.await("hot options page", () -> hot.getMAdapter1().getData().size() == 4);
        StubHost.png(hot, "market-hot-options");
        // The US page is looked up again rather than reusing us, for the same market.
        scrollToHotLists(page(fm, MarketType.US));
        StubHost.png(main, "market-tab-us-hot");
        markets.getTabAt(2).select();
        StubHost.png(main, "market-tab-shsz");
        scrollToHotLists(page(fm, MarketType.SH));
        StubHost.png(main, "market-tab-shsz-hot");
        // Waits until the SH page's first index row carries the expected name before the next
        // captures.
        MarketUser.await("SH/SZ page", () -> "SSE Composite".equals(indexName(page(fm, MarketType.SH))));
        StubHost.png(main, "market-tab-shsz");
        scrollToHotLists(page(fm, MarketType.SH));
        StubHost.png(main, "market-tab-shsz-hot");
        // Its market changes' title opens the A-share plate list, headed by its market.
        page(fm, MarketType.SH).requireView().findViewById(R.id.tvMarketChangeTitle).performClick();
        // That intent is handed to MarketUser.open so the plate list page is actually created.
        Activity shPlates = MarketUser.open(InternalPlateListActivity.class, shadowOf(main).getNextStartedActivity()).get();
        // HeaderBar's tvTitle is read directly and compared with the A-share index string
        // resource.
        assertEquals(ResourceHelper.getString(R.string.a_shock_index), ((HeaderBar) shPlates.findViewById(R.id.headerBar)).tvTitle.getText().toString());
        StubHost.png(shPlates, "market-plates-sh");
    }

    @Test
    public void theCoinPriceOpensItsPushedDetailPage() {
        StubHost.server();
        // The fragment is built alone and hosted by StubTrader.host, with no main activity around
        // it.
        BtcFutureFragment btc = BtcFutureFragment.newInstance();
        Activity host = com.pelralix.stock.trade.StubTrader.host(btc);
        // The push payload carries price, change and the page address the tap must open.
        JsonObject coin = new JsonObject();
        coin.addProperty("price", 87250.5);
        coin.addProperty("changePercent", 0.012);
        coin.addProperty("btcQuotationUrl", "https://h5.example.com/btc/quotation");
        // The feed's coin push (NettyClientHandler, event 411).
        EventBus.getDefault().post(new PushEvent(411, coin));
        btc.requireView().findViewById(R.id.vBitCoinPrice).performClick();
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(AdvancedWebActivity.class.getName(), web.getComponent().getClassName());
        // The web page must receive exactly the address from the payload.
        assertEquals("https://h5.example.com/btc/quotation", web.getStringExtra("URL"));
    }

    @Test
    public void theBabiModelsIndustryHeaderOpensThePlateListRowByRow() {
        StubHost.server();
        // The old app type is kept and put back in finally, since the setting is shared with later
        // tests.
        LocalSetting setting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();
        String appType = setting.getAppType();
        setting.setAppType("BABI");
        try {
            // The BABI model's Markets tab: its notice bar one row above the market pages, which then show.
            MainActivity main = MarketUser.open(MainActivity.class).get();
            MarketUser.tab(main, 1);
            FragmentManager fm = main.getSupportFragmentManager();
            // Waits for two industry rows on the HK page under the BABI app type.
            MarketUser.await("HK industries", () -> page(fm, MarketType.HK) != null && page(fm, MarketType.HK).getPlateIndusAdapter() != null
                    && page(fm, MarketType.HK).getPlateIndusAdapter().getData().size() == 2);
            InternalQuotationFragment2 hk = page(fm, MarketType.HK);
            ScrollView scroll = hk.requireView().findViewById(R.id.svMain);
            scroll.scrollTo(0, hk.requireView().findViewById(R.id.flIndus).getTop());
            // The condition is always true; this step only passes through await after the scroll.
            MarketUser.await("scrolled", () -> true);
            StubHost.png(main, "market-tab-hk-babi-industries");
            // The arrow at the end of the industries' header opens the plate list on its industry page.
            StubHost.tap(hk.requireView().findViewById(R.id.flIndus).findViewById(R.id.flTopEnd));
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(InternalPlateListActivity.class.getName(), opened.getComponent().getClassName());
            // The recorded intent is launched for real so its rows can be read.
            Activity plates = MarketUser.open(InternalPlateListActivity.class, opened).get();
            View root = plates.getWindow().getDecorView();
            // A fresh list is passed on each call because texts appends to the list it is given.
            MarketUser.await("HK industry rows", () -> texts(root, R.id.tvBoardName, new ArrayList<>()).size() == 2);
            assertEquals(List.of("Internet", "Banks"), texts(root, R.id.tvBoardName, new ArrayList<>()));
            assertEquals(List.of("MEITUAN-W", "HSBC HOLDINGS"), texts(root, R.id.tvLeadStockName, new ArrayList<>()));
            // Each row reads across: the plate, its change beside it, its leading stock at the end.
            View row = (View) ((View) root.findViewById(R.id.tvBoardName)).getParent();
            // getLocationInWindow fills x at index 0 and y at index 1.
            int[] name = new int[2];
            int[] change = new int[2];
            int[] lead = new int[2];
            row.findViewById(R.id.tvBoardName).getLocationInWindow(name);
            row.findViewById(R.id.tvChangePercent).getLocationInWindow(change);
            row.findViewById(R.id.tvLeadStockName).getLocationInWindow(lead);
            // The change must sit to the right of the name and within half a row height
            // vertically. For example, with a 100px row and the name at y 400, the change's y must
            // lie strictly between 350 and 450.
            assertTrue("change beside the name", change[0] > name[0] && Math.abs(change[1] - name[1]) < row.getHeight() / 2);
            // The lead stock must be further right than the change and no more than half a row
            // below the name.
            assertTrue("lead stock at the end", lead[0] > change[0] && lead[1] < name[1] + row.getHeight() / 2);
            StubHost.png(plates, "market-plates-hk-babi");
        } finally {
            // Pages are closed before the app type is restored, so no page outlives the changed
            // setting.
            MarketUser.closeAll();
            setting.setAppType(appType);
        }
    }

    /** The shown texts of the views with id ID under VIEW. */
    private static List<String> texts(View view, int id, List<String> found) {
        // Only shown views with the id are added. The cast assumes that any view with this id is a
        // TextView.
        if (view.getId() == id && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        // Pre-order walk, so texts come in view-tree order, which the list assertions rely on.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts(((android.view.ViewGroup) view).getChildAt(i), id, found);
        }
        // Returns the same list it was given, filled in place.
        return found;
    }

    @Test
    @Config(qualifiers = "h800dp") // the page leaves 251dp above its cards, as on a phone's taller screen
    public void marketTabOfTypeFiveShowsTheOverviewsIndices() {
        StubHost.server();
        // A partner's config naming a market tab of type 5 (/main/fragment/market) after the bundled ones.
        List<BarEntry> bundled = CoreConstants.INSTANCE.getMainNavBars();
        // Copied so that adding the extra bar does not change the bundled list.
        List<BarEntry> bars = new ArrayList<>(bundled);
        bars.add(new BarEntry(null, null, null, null, "Market", "Market", "Market", null, 5));
        CoreConstants.INSTANCE.getBsConfig().getUiSetting().setTabBars(bars);
        try {
            MainActivity main = MarketUser.open(MainActivity.class).get();
            // The added bar is last, so its tab index is size minus one.
            MarketUser.tab(main, bars.size() - 1);
            // The securities card: the indices of quotation/integrated/market, from the store's index records.
            List<String> expected = new ArrayList<>();
            // Expected names are every store record of type index, in the store's order.
            StubHost.server().store.all("stocks", "type", "index").forEach(s -> expected.add(s.get("name").getAsString()));
            // The rows that the screen has room for, in the store's order.
            MarketUser.await("overview indices", () -> {
                List<String> shown = texts(main.findViewById(R.id.fl_container), R.id.tv_market_row_symbol_name, new ArrayList<>());
                // The shown names must be a non-empty prefix of the expected list. For example,
                // with 6 indices in the store and room for 4 rows, the 4 shown must equal the
                // store's first 4.
                return !shown.isEmpty() && shown.size() <= expected.size() && shown.equals(expected.subList(0, shown.size()));
            });
            StubHost.png(main, "market-tab-type5");
            // The EXD build's market tab (type 7, its market root): the overview's first five indices in its securities card.
            List<BarEntry> exdBars = new ArrayList<>(bundled);
            exdBars.add(new BarEntry(null, null, null, null, "Market", "Market", "Market", null, 7));
            // The second config replaces the first. The outer finally restores the bundled bars,
            // and this inner try restores the app type.
            CoreConstants.INSTANCE.getBsConfig().getUiSetting().setTabBars(exdBars);
            String appType = CoreConstants.INSTANCE.getBsConfig().getLocalSetting().getAppType();
            CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType("EXD");
            try {
                MainActivity exd = MarketUser.open(MainActivity.class).get();
                MarketUser.tab(exd, exdBars.size() - 1);
                // Ids of the five name views, checked in order against the expected list.
                int[] names = {R.id.tvStockName1, R.id.tvStockName2, R.id.tvStockName3, R.id.tvStockName4, R.id.tvStockName5};
                MarketUser.await("EXD overview indices", () -> {
                    // Bounded by the store's count. For example, with 3 indices only the first 3
                    // ids are checked and the loop never reads past the list.
                    for (int i = 0; i < Math.min(5, expected.size()); i++) {
                        TextView name = exd.findViewById(names[i]);
                        // A missing, hidden or different name returns false, so the await polls
                        // again.
                        if (name == null || !name.isShown() || !expected.get(i).equals(name.getText().toString())) {
                            return false;
                        }
                    }
                    return true;
                });
                StubHost.png(exd, "market-tab-exd");
            } finally {
                CoreConstants.INSTANCE.getBsConfig().getLocalSetting().setAppType(appType);
            }
        } finally {
            CoreConstants.INSTANCE.getBsConfig().getUiSetting().setTabBars(bundled);
        }
    }

    @Test
    @Config(qualifiers = "h800dp") // the page leaves 134dp above its cards, as on a phone's taller screen
    public void theCryptoCardShowsTheStoresCoinsAndACoinAsksToOpenCrypto() {
        // logIn returns the stub server whose store holds this user and the coins.
        StubServer server = MarketUser.logIn();
        JsonObject user = server.store.find("users", "userId", String.valueOf(MarketUser.ID));
        // The flag is set on the store record itself and removed in finally, so later tests see
        // the record without it.
        user.addProperty("showCrypto", true);
        List<BarEntry> bundled = CoreConstants.INSTANCE.getMainNavBars();
        List<BarEntry> bars = new ArrayList<>(bundled);
        bars.add(new BarEntry(null, null, null, null, "Market", "Market", "Market", null, 5));
        CoreConstants.INSTANCE.getBsConfig().getUiSetting().setTabBars(bars);
        // The current crypto switch value is saved so it can be restored after the test.
        Boolean shown = CoreConstants.INSTANCE.getShowCrypto().getValue();
        try {
            MainActivity main = MarketUser.open(MainActivity.class).get();
            // The user's switch (account/userConfig/showCrypto) and opened account, as the app has them before the tabs open.
            MarketUser.await("the crypto switch and the account", () -> Boolean.TRUE.equals(CoreConstants.INSTANCE.getShowCrypto().getValue())
                    && UserHelper.isOpenAccount());
            MarketUser.tab(main, bars.size() - 1);
            // The crypto card: the store's coins, each row its name, last price and 24h change.
            MarketUser.await("crypto rows", () -> texts(main.findViewById(R.id.fl_container), R.id.tv_idcc_name, new ArrayList<>()).size() == 3);
            View root = main.findViewById(R.id.fl_container);
            assertEquals(List.of("Bitcoin", "Ethereum", "Solana"), texts(root, R.id.tv_idcc_name, new ArrayList<>()));
            JsonObject btc = server.store.find("coins", "symbol", "BTC-USDT");
            // The first price row is compared with the store's last price, formatted by the same
            // format2Point helper.
            assertEquals(NumberHelper.format2Point(btc.get("lastPrice").getAsDouble()), texts(root, R.id.tv_idcc_price, new ArrayList<>()).get(0));
            StubHost.png(main, "market_crypto_card");
            // The overview's refreshes and its index pushes rebuild the cards' rows (refreshUI); the finger taps once they have settled.
            View[] row = {null};
            long[] since = {0};
            MarketUser.await("rows settled", () -> {
                // Each poll takes the current parent of the first name view. A different object
                // means the rows were rebuilt, so the timer restarts.
                View now = (View) root.findViewById(R.id.tv_idcc_name).getParent();
                if (now != row[0]) {
                    row[0] = now;
                    since[0] = System.currentTimeMillis();
                }
                // True once the same row object has lasted over 1500 ms. For example, rebuilds at
                // 0 ms and 900 ms push the earliest pass past 2400 ms.
                return System.currentTimeMillis() - since[0] > 1500;
            });
            // A coin's row opens crypto; this user has no crypto account, so the app offers to open one.
            StubHost.tap(row[0]);
            // Any shown dialog passes if it is showing and one of its tvContent texts equals the
            // open-crypto tip string.
            MarketUser.await("open-crypto prompt", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                    && texts(d.getWindow().getDecorView(), R.id.tvContent, new ArrayList<>()).contains(main.getString(R.string.open_crypto_tip))));
        } finally {
            // Pages are closed first, then the tab bars, switch value and user record are
            // restored.
            MarketUser.closeAll();
            CoreConstants.INSTANCE.getBsConfig().getUiSetting().setTabBars(bundled);
            CoreConstants.INSTANCE.getShowCrypto().setValue(shown);
            user.remove("showCrypto");
        }
    }

    @Test
    public void securityHomePushOpensStockSectorsTabsOnItsMarket() {
        MarketUser.logIn();
        // A plain Activity is opened only so the push's start intent can be read from its shadow.
        Activity top = MarketUser.open(Activity.class).get();
        Map<String, Object> params = new HashMap<>();
        // The market is given as the lowercase string "us", not as the enum.
        params.put("MARKET_TYPE", "us");
        PushHelp.INSTANCE.openWithPageKey(PushEntry.Companion.getPAGE_TYPE_PAGE_KEY(), PushHelp.PK_SECURITY_HOME, params);
        // The recorded intent is launched so the sector page is actually created.
        StockSectorActivity sector = MarketUser.open(StockSectorActivity.class, shadowOf(top).getNextStartedActivity()).get();
        // config.json's securityBottomTabs: Markets and Assets (trade stays in its own page).
        TabLayout tabs = sector.findViewById(R.id.tabLayout);
        // Exactly two bottom tabs are expected, in the order checked below.
        assertEquals(2, tabs.getTabCount());
        assertEquals(sector.getString(R.string.market), tabs.getTabAt(0).getText().toString());
        assertEquals(sector.getString(R.string.asset), tabs.getTabAt(1).getText().toString());
        // The push's market (ARouter's injector fills it) selects the US page.
        MarketUser.await("US index", () -> page(sector.getSupportFragmentManager(), MarketType.US) != null
                && ((RecyclerView) page(sector.getSupportFragmentManager(), MarketType.US).requireView().findViewById(R.id.rvIndex)).getChildCount() > 0);
        // Position 1 of the market tabs is the US page, as in the market tab test above.
        assertEquals(1, ((TabLayout) find(sector.getSupportFragmentManager(), QuotationMarketTabFragment.class).requireView()
                .findViewById(R.id.tabLayout)).getSelectedTabPosition());
        StubHost.png(sector, "stock-sector-us");
    }

    @Test
    public void theAssetsTabOpensAfterTheFlutterEngineIsReleased() throws Exception {
        MarketUser.logIn();
        Activity top = MarketUser.open(Activity.class).get();
        PushHelp.INSTANCE.openWithPageKey(PushEntry.Companion.getPAGE_TYPE_PAGE_KEY(), PushHelp.PK_SECURITY_HOME, new HashMap<>());
        StockSectorActivity sector = MarketUser.open(StockSectorActivity.class, shadowOf(top).getNextStartedActivity()).get();
        // The shared engine goes away before the Assets page is first attached.
        Field engine = FlutterBoost.class.getDeclaredField("engine");
        engine.setAccessible(true);
        engine.set(FlutterBoost.instance(), null);
        TabLayout tabs = sector.findViewById(R.id.tabLayout);
        // Tab 1 is the Assets tab checked in the test above.
        tabs.getTabAt(1).select();
        // Passes once a WBFlutterFragment is found with a shown view, because find requires a
        // shown view.
        MarketUser.await("the Assets page", () -> find(sector.getSupportFragmentManager(), WBFlutterFragment.class) != null);
    }
}
