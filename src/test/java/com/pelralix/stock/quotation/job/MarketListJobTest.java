package com.pelralix.stock.quotation.job;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.quotation.activity.CoinBlockListActivity;
import com.pelralix.stock.quotation.activity.ConstituentMoreActivity;
import com.pelralix.stock.quotation.activity.FallListActivity;
import com.pelralix.stock.quotation.activity.InternalStockListActivity;
import com.pelralix.stock.quotation.activity.MarketChangeActivity;
import com.pelralix.stock.quotation.activity.HkStockListActivity;
import com.pelralix.stock.quotation.activity.IndividualConceptActivity;
import com.pelralix.stock.quotation.activity.IndividualIndustryActivity;
import com.pelralix.stock.quotation.activity.PlateListActivity;
import com.pelralix.stock.quotation.activity.StockBlockListActivity;
import com.pelralix.stock.quotation.activity.WarrantMoreActivity;
import com.pelralix.stock.quotation.activity.UsEtfListActivity;
import com.pelralix.stock.quotation.activity.WarrantFilterActivity;
import com.pelralix.stock.quotation.activity.HkEtfListActivity;
import com.pelralix.stock.quotation.activity.InternalIndustryActivity;
import com.pelralix.stock.quotation.activity.InternalPlateListActivity;
import com.pelralix.stock.quotation.activity.InternalWarrantMoreActivity;
import com.pelralix.stock.quotation.activity.InternalQuotationActivity;
import com.pelralix.stock.quotation.activity.NewStockActivity;
import com.pelralix.stock.quotation.activity.RiseListActivity;
import com.pelralix.stock.quotation.bean.MovementsBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.view.QnLineAreaChartView;
import com.pelralix.stock.main.net.PageResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/** Markets: the rise and fall lists of a market, sorted from the store's prices; a row opens that stock's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketListJobTest {

    private static List<String> names(Activity list) {
        List<String> codes = new ArrayList<>();
        RecyclerView rows = list.findViewById(R.id.rvBase);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView code = rows.getChildAt(i).findViewById(R.id.tvAssetId);
            if (code != null) {
                codes.add(code.getText().toString());
            }
        }
        return codes;
    }

    /** The texts of view ID in the rows of the RecyclerView rvBase of the page (or fragment view) ROOT that is on screen. */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        RecyclerView rows = list(root);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    private static RecyclerView list(View root) {
        if (root instanceof RecyclerView && root.getId() == R.id.rvBase && root.isShown()) {
            return (RecyclerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The texts of view ID in the rows of the constituent list (rvStk) of PAGE: the list shows the rows that fit below
     * the page's chart and scrolls through the rest, as a finger does; it is back at its top after.
     */
    private static List<String> rows(Activity page, int id) {
        java.util.TreeMap<Integer, String> out = new java.util.TreeMap<>();
        RecyclerView rows = page.findViewById(R.id.rvStk);
        while (rows != null) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView text = rows.getChildAt(i).findViewById(id);
                if (text != null) {
                    out.put(rows.getChildAdapterPosition(rows.getChildAt(i)), text.getText().toString());
                }
            }
            if (!rows.canScrollVertically(1) || rows.getHeight() == 0) {
                rows.scrollBy(0, -rows.computeVerticalScrollOffset());
                break;
            }
            rows.scrollBy(0, rows.getHeight());
        }
        return new ArrayList<>(out.values());
    }

    /** The view of the pager page of TYPE (and of STOCK_SUB_TYPE SUBTYPE when not -1) of LIST. */
    private static View page(Activity list, Class<?> type, int subType) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && (subType == -1 || f.requireArguments().getInt("STOCK_SUB_TYPE") == subType)) {
                return f.requireView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Taps the row of LIST whose view ID reads TEXT and gives the intent that it started. */
    private static Intent tap(Activity list, int id, String text) {
        RecyclerView rows = list(list.getWindow().getDecorView());
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView view = rows.getChildAt(i).findViewById(id);
            if (view != null && view.getText().toString().equals(text)) {
                rows.getChildAt(i).performClick();
                return shadowOf(list).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** A Sunday before listings.json's new listings (the markets closed: no feed pushes move the lists). */
    private static final String BEFORE_LISTINGS = "2026-12-13T12:00:00+08:00";

    @After
    public void closePages() {
        MarketUser.closeAll();
        System.clearProperty("stubserver.clock");
    }

    @Test
    public void riseAndFallListsSortByChangeAndOpenTheDetail() {
        StubHost.server();
        // The market page's rise and fall entries open these with the market as MARKET_TYPE.
        Activity rise = MarketUser.open(RiseListActivity.class, new Intent().putExtra("MARKET_TYPE", MarketType.HK)).get();
        MarketUser.await("HK rise list", () -> names(rise).size() >= 4);
        assertEquals(List.of("MEITUAN-W", "TENCENT", "NCI", "PING AN"), names(rise).subList(0, 4));
        StubHost.png(rise, "market-rise-hk");

        Activity fall = MarketUser.open(FallListActivity.class, new Intent().putExtra("MARKET_TYPE", MarketType.US)).get();
        MarketUser.await("US fall list", () -> names(fall).size() >= 4);
        assertEquals(List.of("Alibaba Group Holding Limited", "Tesla, Inc.", "Baidu, Inc.", "JD.com, Inc."), names(fall).subList(0, 4));
        StubHost.png(fall, "market-fall-us");

        RecyclerView rows = fall.findViewById(R.id.rvBase);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView code = rows.getChildAt(i).findViewById(R.id.tvAssetId);
            if (code != null && code.getText().toString().equals(names(fall).get(0))) {
                rows.getChildAt(i).performClick();
                break;
            }
        }
        Intent detail = shadowOf(fall).getNextStartedActivity();
        assertEquals("BABA.US", detail.getStringExtra("ASSET_ID"));
        assertEquals(152, detail.getIntExtra("STOCK_SUB_TYPE", 0));
    }

    @Test
    public void plateListsSortByChangeAndAPlateListsItsStocks() {
        StubHost.server();
        // The Markets tab's industry header opens the plate list on its industry page (CURRENT_ITEM 0) for the page's market.
        Activity plates = MarketUser.open(InternalPlateListActivity.class, new Intent().putExtra("CURRENT_ITEM", 0).putExtra("MARKET_TYPE", MarketType.HK)).get();
        View root = plates.getWindow().getDecorView();
        MarketUser.await("HK industries", () -> texts(root, R.id.tvBoardName).size() == 2);
        assertEquals(List.of("Internet", "Banks"), texts(root, R.id.tvBoardName));
        assertEquals(List.of("MEITUAN-W", "HSBC HOLDINGS"), texts(root, R.id.tvLeadStockName));
        StubHost.png(plates, "market-plates-hk");

        Intent industry = tap(plates, R.id.tvBoardName, "Internet");
        assertEquals("BK1001.HK", industry.getStringExtra("ASSET_ID"));
        Activity stocks = MarketUser.open(InternalIndustryActivity.class, industry).get();
        MarketUser.await("the industry's stocks", () -> names(stocks).size() == 3);
        assertEquals(List.of("MEITUAN-W", "TENCENT", "BABA-W"), names(stocks));
        StubHost.png(stocks, "market-plate-internet");
        Intent detail = tap(stocks, R.id.tvAssetId, "TENCENT");
        assertEquals("00700.HK", detail.getStringExtra("ASSET_ID"));
        assertEquals(101, detail.getIntExtra("STOCK_SUB_TYPE", 0));
    }

    @Test
    public void etfNewStockAndWarrantListsComeFromTheStore() {
        StubHost.server();
        Activity etfs = MarketUser.open(HkEtfListActivity.class).get();
        MarketUser.await("HK ETFs", () -> names(etfs).size() == 1);
        assertEquals(List.of("TRACKER FUND"), names(etfs));
        StubHost.png(etfs, "market-etf-hk");
        assertEquals("02800.HK", tap(etfs, R.id.tvAssetId, "TRACKER FUND").getStringExtra("ASSET_ID"));
        Activity usEtfs = MarketUser.open(UsEtfListActivity.class).get();
        MarketUser.await("US ETFs", () -> names(usEtfs).size() == 3);
        assertEquals(List.of("SPDR S&P 500 ETF", "Invesco QQQ Trust", "SPDR Dow Jones Industrial Average ETF"), names(usEtfs));
        StubHost.png(usEtfs, "market-etf-us");

        // New stocks: the market's listings after the stand-in's today, nearest first. The app shows the dates and compares none
        // with the device's clock, so the stand-in's clock alone decides what is new.
        System.setProperty("stubserver.clock", BEFORE_LISTINGS);
        // The HK market page's new-stock entry shows the store's counts and opens the lists with them.
        Activity from = MarketUser.open(Activity.class).get();
        InternalQuotationActivity.Companion.start(from, MarketType.HK);
        Activity market = MarketUser.open(InternalQuotationActivity.class, shadowOf(from).getNextStartedActivity()).get();
        TextView counts = market.findViewById(R.id.tvNew);
        MarketUser.await("new-stock counts", () -> counts.getText().toString().equals(market.getString(R.string.new_count, "2", "2")));
        StubHost.png(market, "market-hk-new-stock-entry");
        market.findViewById(R.id.llNew).performClick();
        Activity ipo = MarketUser.open(NewStockActivity.class, shadowOf(market).getNextStartedActivity()).get();
        View ipoRoot = ipo.getWindow().getDecorView();
        MarketUser.await("HK new stocks", () -> texts(ipoRoot, R.id.tvStockName).size() == 2);
        assertEquals(List.of("HARBOUR ROBOTICS", "JADE BIOTECH-B"), texts(ipoRoot, R.id.tvStockName));
        com.flyco.tablayout.SlidingTabLayout tabs = ipo.findViewById(R.id.tabLayout);
        assertEquals(ipo.getString(R.string.new_stock_list_title, 2), tabs.getTitleView(0).getText().toString());
        assertEquals(ipo.getString(R.string.sub_new_stock_list_title, 2), tabs.getTitleView(1).getText().toString());
        StubHost.png(ipo, "market-new-stocks-hk");
        // Sub-new stocks: listed in the year up to today, latest first, quoted from the store.
        ((androidx.viewpager.widget.ViewPager) ipo.findViewById(R.id.vpStockList)).setCurrentItem(1);
        View subNew = ((androidx.fragment.app.FragmentActivity) ipo).getSupportFragmentManager().getFragments().get(1).requireView();
        MarketUser.await("HK sub-new stocks", () -> texts(subNew, R.id.tvStockName).size() == 2);
        assertEquals(List.of("MEITUAN-W", "BABA-W"), texts(subNew, R.id.tvStockName));
        StubHost.png(ipo, "market-sub-new-stocks-hk");

        // Warrants of an underlying, as the detail page's warrant entry opens them.
        Activity warrants = MarketUser.open(InternalWarrantMoreActivity.class, new Intent().putExtra("MARKET_TYPE", MarketType.HK)
                .putExtra("ASSET_ID", "00700.HK").putExtra("STOCK_NAME", "00700.HK")).get();
        MarketUser.await("TENCENT's warrants", () -> names(warrants).size() == 3);
        assertEquals(List.of("TENCT#RC2709C", "TENCT@EC2706A", "TENCT@EP2705B"), names(warrants));
        StubHost.png(warrants, "market-warrants-00700");
        Intent detail = tap(warrants, R.id.tvAssetId, "TENCT#RC2709C");
        assertEquals("61234.HK", detail.getStringExtra("ASSET_ID"));
        assertEquals(403, detail.getIntExtra("STOCK_SUB_TYPE", 0));

        // The screener of an underlying: its warrants with gearing, premium… from the underlying's price, largest change first.
        Activity screener = MarketUser.open(WarrantFilterActivity.class, new Intent().putExtra("ASSET_ID", "00700.HK")).get();
        RecyclerView rows = screener.findViewById(R.id.rvName);
        MarketUser.await("the screener's warrants", () -> rows.getChildCount() == 3);
        assertEquals(List.of("TENCT#RC2709C", "TENCT@EC2706A", "TENCT@EP2705B"), List.of(
                ((TextView) rows.getChildAt(0).findViewById(R.id.tvStockName)).getText().toString(),
                ((TextView) rows.getChildAt(1).findViewById(R.id.tvStockName)).getText().toString(),
                ((TextView) rows.getChildAt(2).findViewById(R.id.tvStockName)).getText().toString()));
        StubHost.png(screener, "market-warrant-screener");
        rows.getChildAt(1).performClick();
        assertEquals("13579.HK", shadowOf(screener).getNextStartedActivity().getStringExtra("ASSET_ID"));
    }

    @Test
    public void boardListsConstituentsAndMarketChangesComeFromTheStore() {
        StubHost.server();
        // The US page's "more" without kinds: the market's boards, the first (155) from plates.json.
        Activity boards = MarketUser.open(InternalStockListActivity.class, new Intent().putExtra("MARKET_TYPE", MarketType.US)).get();
        MarketUser.await("US board", () -> names(boards).size() >= 4);
        // The list's first order: turnover, largest first.
        assertEquals(List.of("NVIDIA Corporation", "Tesla, Inc.", "Apple Inc.", "Microsoft Corporation"), names(boards).subList(0, 4));
        StubHost.png(boards, "market-board-us");

        // An index's constituents, as its detail page's "more" opens them (asset type 1).
        Activity constituents = MarketUser.open(ConstituentMoreActivity.class, new Intent().putExtra("MARKET_TYPE", MarketType.HK)
                .putExtra(BundleKey.KEY_ASSET_TYPE, 1).putExtra("ASSET_ID", "HSI.HK")).get();
        MarketUser.await("HSI constituents", () -> names(constituents).size() == 4);
        assertEquals(List.of("MEITUAN-W", "TENCENT", "HSBC HOLDINGS", "BABA-W"), names(constituents));
        StubHost.png(constituents, "market-constituents-hsi");
        assertEquals("09988.HK", tap(constituents, R.id.tvAssetId, "BABA-W").getStringExtra("ASSET_ID"));

        // A recommended block (the search page's cells start it with the block's number and name): the plate's stocks.
        Activity block = MarketUser.open(StockBlockListActivity.class, new Intent().putExtra("RECOMMEND_BLOCK_ID", Integer.valueOf(2101))
                .putExtra("RECOMMEND_BLOCK_NAME", "Artificial Intelligence")).get();
        MarketUser.await("AI block", () -> names(block).size() == 3);
        assertEquals(List.of("Apple Inc.", "Microsoft Corporation", "NVIDIA Corporation"), names(block).stream().sorted().collect(java.util.stream.Collectors.toList()));
        StubHost.png(block, "market-block-ai");

        Activity changes = MarketUser.open(MarketChangeActivity.class).get();
        View root = changes.getWindow().getDecorView();
        MarketUser.await("HK market changes", () -> texts(root, R.id.tvStockName).size() >= 3);
        // By size of change, the rows that fit on the screen.
        assertEquals(List.of("MEITUAN-W", "BABA-W", "TENCENT"), texts(root, R.id.tvStockName).subList(0, 3));
        StubHost.png(changes, "market-changes-hk");
        // Loading more sends the last page's cursor: the next page goes on from there.
        QuotationRetrofit quotes = QuotationRetrofit.getInstance();
        PageResult<MovementsBean> first = quotes.movements("HK", 0, 2).blockingGet();
        PageResult<MovementsBean> next = quotes.movements("HK", (int) first.getCursor(), 2).blockingGet();
        List<String> paged = new ArrayList<>();
        for (MovementsBean m : first.getData()) {
            paged.add(m.getName());
        }
        for (MovementsBean m : next.getData()) {
            paged.add(m.getName());
        }
        assertEquals(List.of("MEITUAN-W", "BABA-W", "TENCENT", "NCI"), paged);
    }

    @Test
    public void cryptoBlockListsTheUsersCoins() {
        MarketUser.logIn();
        // The search page's crypto cell starts it with the block's identifier and name.
        Activity coins = MarketUser.open(CoinBlockListActivity.class, new Intent().putExtra("RECOMMEND_BLOCK_ID", "1")
                .putExtra("RECOMMEND_BLOCK_NAME", "Crypto")).get();
        View root = coins.getWindow().getDecorView();
        MarketUser.await("the user's coins", () -> texts(root, R.id.tvAssetId).size() == 2);
        assertEquals(List.of("BTC", "ETH"), texts(root, R.id.tvAssetId).stream().sorted().collect(java.util.stream.Collectors.toList()));
        StubHost.png(coins, "market-crypto-block");
    }

    @Test
    public void theOtherBuildsListPagesComeFromTheStore() {
        StubHost.server();
        // Builds that are not the internal app open these pages in place of the internal ones.
        SpHelper.putCommonBoolean("USE_INTERNAL_APP", false);
        try {
            Activity plates = MarketUser.open(PlateListActivity.class, new Intent().putExtra("CURRENT_ITEM", 1).putExtra("MARKET_TYPE", MarketType.HK)).get();
            View concepts = page(plates, com.pelralix.stock.quotation.fragment.ConceptListFragment.class, -1);
            MarketUser.await("HK concepts", () -> texts(concepts, R.id.tvBoardName).size() == 3);
            assertEquals(List.of("Food Delivery", "Platform Economy", "Dividend Blue Chips"), texts(concepts, R.id.tvBoardName));
            StubHost.png(plates, "market-plates-hk-concepts");
            RecyclerView rows = list(concepts);
            rows.getChildAt(0).performClick();
            Intent concept = shadowOf(plates).getNextStartedActivity();
            assertEquals(IndividualConceptActivity.class.getName(), concept.getComponent().getClassName());
            assertEquals("BK2003.HK", concept.getStringExtra("ASSET_ID"));

            // An industry row opens the industry page of these builds, which lists the plate's stocks by change.
            Activity industries = MarketUser.open(PlateListActivity.class, new Intent().putExtra("CURRENT_ITEM", 0).putExtra("MARKET_TYPE", MarketType.HK)).get();
            View industryList = page(industries, com.pelralix.stock.quotation.fragment.IndustryListFragment.class, -1);
            MarketUser.await("HK industries", () -> texts(industryList, R.id.tvBoardName).size() == 2);
            list(industryList).getChildAt(0).performClick();
            Intent industry = shadowOf(industries).getNextStartedActivity();
            assertEquals(IndividualIndustryActivity.class.getName(), industry.getComponent().getClassName());
            assertEquals("BK1001.HK", industry.getStringExtra("ASSET_ID"));
            Activity internet = MarketUser.open(IndividualIndustryActivity.class, industry).get();
            MarketUser.await("the industry's stocks", () -> rows(internet, R.id.tvAssetId).size() == 3);
            assertEquals(List.of("MEITUAN-W", "TENCENT", "BABA-W"), rows(internet, R.id.tvAssetId));
            StubHost.png(internet, "market-industry-internet");

            // The HK stock lists on their dragon board (106, plates.json), by turnover.
            Activity hk = MarketUser.open(HkStockListActivity.class, new Intent().putExtra("CURRENT_ITEM", 1)).get();
            View dragon = page(hk, com.pelralix.stock.quotation.fragment.StockListFragment.class, 106);
            MarketUser.await("HK dragon board", () -> texts(dragon, R.id.tvAssetId).size() == 3);
            assertEquals(List.of("TENCENT", "BABA-W", "MEITUAN-W"), texts(dragon, R.id.tvAssetId));
            StubHost.png(hk, "market-stocks-hk-dragon");

            Activity warrants = MarketUser.open(WarrantMoreActivity.class, new Intent().putExtra("MARKET_TYPE", MarketType.HK)
                    .putExtra("ASSET_ID", "00700.HK").putExtra("STOCK_NAME", "00700.HK")).get();
            MarketUser.await("TENCENT's warrants", () -> names(warrants).size() == 3);
            assertEquals(List.of("TENCT#RC2709C", "TENCT@EC2706A", "TENCT@EP2705B"), names(warrants));
            StubHost.png(warrants, "market-warrants-more-00700");
        } finally {
            SpHelper.putCommonBoolean("USE_INTERNAL_APP", true);
        }
    }

    @Test
    public void theOtherBuildsPlatePagesChartThePlateAgainstItsMarketsIndex() {
        StubServer server = StubHost.server();
        SpHelper.putCommonBoolean("USE_INTERNAL_APP", false);
        try {
            // A concept's and an industry's page, as their list rows open them in these builds.
            Activity from = MarketUser.open(Activity.class).get();
            IndividualConceptActivity.startActivity(from, "BK2001.HK", "Platform Economy", MarketType.HK);
            Activity concept = MarketUser.open(IndividualConceptActivity.class, shadowOf(from).getNextStartedActivity()).get();
            courseShown(server, concept, "Hang Seng Index", "HSI.HK", "BK2001.HK", "market-concept-course-hk");

            IndividualIndustryActivity.startActivity(from, "BK1101.US", "Semiconductors", MarketType.US);
            Activity industry = MarketUser.open(IndividualIndustryActivity.class, shadowOf(from).getNextStartedActivity()).get();
            courseShown(server, industry, "NASDAQ Composite", "IXIC.US", "BK1101.US", "market-industry-course-us");
        } finally {
            SpHelper.putCommonBoolean("USE_INTERNAL_APP", true);
        }
    }

    /**
     * The page's chart names the market's index and draws the plate and the index over its last days (60 at most); the
     * line in the plate label's colour ends at the plate's level (its stocks' mean close against the first day's, 1000
     * then), and a finger held on its last day shows the plate's change from the day before.
     */
    private static void courseShown(StubServer server, Activity page, String indexName, String index, String plate, String png) {
        TextView name = page.findViewById(R.id.chart_bch_index_name);
        QnLineAreaChartView chart = page.findViewById(R.id.lineareachart_yield);
        com.google.gson.JsonArray bars = server.store.object("bars").getAsJsonArray(index);
        int days = Math.min(60, bars.size());
        MarketUser.await("the plate's course", () -> indexName.equals(name.getText().toString()) && chart.getLinesData() != null
                && chart.getLinesData().size() == 2 && chart.getLinesData().get(0).getLineData().size() == days);
        assertEquals(days, chart.getLinesData().get(1).getLineData().size());

        String first = bars.get(bars.size() - days).getAsJsonArray().get(0).getAsString();
        String yesterday = bars.get(bars.size() - 2).getAsJsonArray().get(0).getAsString();
        String last = bars.get(bars.size() - 1).getAsJsonArray().get(0).getAsString();
        double level = plateLevel(server, plate, first, last);
        int plateColour = ((TextView) page.findViewById(R.id.hot_name)).getCurrentTextColor();
        java.util.List<com.pelralix.stock.main.chart.element.entity.DateValueEntity> line = null;
        for (com.pelralix.stock.main.chart.element.entity.LineEntity<com.pelralix.stock.main.chart.element.entity.DateValueEntity> l : chart.getLinesData()) {
            line = l.getLineColor() == plateColour ? l.getLineData() : line;
        }
        assertEquals(level, line.get(days - 1).getRawValue(), 0.01);

        // A finger held on the last day's point (placed as the chart draws).
        StubHost.png(page, png);
        int[] at = new int[2];
        chart.getLocationInWindow(at);
        float x = at[0] + line.get(days - 1).getPosition().x;
        float y = at[1] + chart.getHeight() / 2f;
        View root = chart.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        String shown = ((TextView) page.findViewById(R.id.change_pct)).getText().toString();
        StubHost.png(page, png + "-touch");
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 1000, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(shown, 100 * (level / plateLevel(server, plate, first, yesterday) - 1), Double.parseDouble(shown.replace("%", "")), 0.011);
    }

    /** The plate's level on DAY from the store's daily bars: 1000 times its stocks' mean close against their close on FIRST. */
    private static double plateLevel(StubServer server, String plate, String first, String day) {
        double sum = 0;
        int n = 0;
        for (com.google.gson.JsonElement id : server.store.find("plates", "id", plate).getAsJsonArray("stocks")) {
            Double base = null;
            Double close = null;
            for (com.google.gson.JsonElement bar : server.store.object("bars").getAsJsonArray(id.getAsString())) {
                String date = bar.getAsJsonArray().get(0).getAsString();
                base = date.equals(first) ? Double.valueOf(bar.getAsJsonArray().get(4).getAsDouble()) : base;
                close = date.equals(day) ? Double.valueOf(bar.getAsJsonArray().get(4).getAsDouble()) : close;
            }
            if (base != null && close != null) {
                sum += close / base;
                n++;
            }
        }
        return 1000 * sum / n;
    }
}
