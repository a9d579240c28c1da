/*
 * Drives the stock-pick screens against the store behind StubHost.server(). The tests choose a
 * rule and open its result, list a plan's stocks across pages, list a scheme's subjects and one
 * subject's stocks, open a news subject, and follow recommended stocks. Expected counts are
 * recomputed from that same store by risingIn, risingInStore and subjectsOf, so the assertions
 * hold for whatever stocks it holds. firstList finds lists that have no known id. Tests that add
 * records or follows remove them in finally, because the store and FollowHelper's list are shared
 * across tests.
 */
package com.pelralix.stock.quotation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;

import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.main.widget.taglayout.TagFlowLayout;
import com.pelralix.stock.quotation.adapter.StockPickResultNameAdapter;
import com.pelralix.stock.quotation.fragment.StockPickMessageListFragment;
import com.pelralix.stock.user.activity.StockPickMessageDetailActivity;
import com.pelralix.stock.user.activity.StockPickPlaneListActivity;
import com.pelralix.stock.user.activity.StockPickPlaneSimpleListActivity;
import com.pelralix.stock.user.activity.StockPickSubjectListActivity;
import com.pelralix.stock.user.activity.StockRecommendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Stock picks: the stand-in's options, a chosen rule's result, a plan's, a subject's and a news subject's stocks, computed over the store's stocks; recommended stocks followed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StockPickTest {

    @Test
    public void aChosenRuleListsTheStocksThatMeetIt() {
        StubHost.server();
        StockPickActivity pick = Robolectric.buildActivity(StockPickActivity.class).setup().get();
        RecyclerView technical = pick.findViewById(R.id.rvTechnical);
        // Both technical groups must be bound and laid out as child views, because the click below
        // goes to a child view.
        StubHost.await("options", () -> technical.getAdapter().getItemCount() == 2 && technical.getChildCount() == 2);
        // Trend: Change today -> Rising (the second-level dialog's first choice)
        TagFlowLayout trend = technical.getChildAt(0).findViewById(R.id.tagFlowLayout);
        trend.getChildAt(0).performClick();
        StubHost.await("second-level options", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog options = ShadowDialog.getLatestDialog();
        RadioGroup choices = options.findViewById(R.id.rgOptions);
        assertEquals("Rising", ((TextView) choices.getChildAt(0)).getText().toString());
        // The second-level dialog offers exactly two choices, and the first is confirmed as
        // selected.
        assertEquals(2, choices.getChildCount());
        options.findViewById(R.id.tvPositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StubHost.png(pick, "picks_options");

        pick.findViewById(R.id.tvResult).performClick();
        // The result click starts StockPickResultActivity, and that intent is built into a live
        // activity here.
        Intent next = shadowOf(pick).getNextStartedActivity();
        StockPickResultActivity result = Robolectric.buildActivity(StockPickResultActivity.class, next).setup().get();
        RecyclerView names = result.findViewById(R.id.rvName);
        StubHost.await("result", () -> names.getAdapter().getItemCount() > 0);
        StockPickResultNameAdapter adapter = (StockPickResultNameAdapter) names.getAdapter();
        // The stocks of the store that are up today (the first page holds 20).
        assertEquals(Math.min(20, risingInStore()), adapter.getData().size());
        StubHost.png(result, "picks_result");
    }

    @Test
    public void aPlanListsItsStocks() {
        StubHost.server();
        // With a copy of each stock of the store the plan holds more than a page; scrolled to its end: each stock once.
        java.util.List<com.google.gson.JsonObject> added = new java.util.ArrayList<>();
        synchronized (StubHost.server().store) {
            for (com.google.gson.JsonObject stock : StubHost.server().store.all("stocks", null, null)) {
                com.google.gson.JsonObject copy = stock.deepCopy();
                copy.addProperty("code", copy.get("code").getAsString() + "9");
                added.add(copy);
            }
            // Copies are appended only after the loop and under the store lock, so the stock list
            // is never changed while it is being walked.
            added.forEach(StubHost.server().store.array("stocks")::add);
        }
        try {
            // Subject id 12 is the plan this test opens.
            Intent intent = new Intent().putExtra(com.pelralix.stock.common.constant.BundleKey.STOCK_PICK_SUBJECT_ID, 12)
                    .putExtra(com.pelralix.stock.common.constant.BundleKey.TITLE, "Heavy trading");
            StockPickPlaneSimpleListActivity plan = Robolectric.buildActivity(StockPickPlaneSimpleListActivity.class, intent).setup().get();
            RecyclerView rows = firstList((ViewGroup) plan.getWindow().getDecorView());
            // A full first page of 20 must be bound before scrolling can load the next one.
            StubHost.await("plan stocks", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 20);
            StubHost.scrollToEnd(rows);
            java.util.List<String> ids = new java.util.ArrayList<>();
            ((BaseQuickAdapter<BaseStockBean, ?>) rows.getAdapter()).getData().forEach(stock -> ids.add(stock.getAssetId()));
            // More than 20 rows proves a later page loaded, and an equal set size proves no asset
            // id repeats across pages.
            assertTrue(ids.size() > 20);
            assertEquals(ids.size(), new java.util.HashSet<>(ids).size());
            StubHost.png(plan, "picks_plan");
        } finally {
            // The copies are removed even on failure, so other tests see the original stock list.
            com.pelralix.stock.square.SquareNewsTest.remove("stocks", added);
        }
    }

    @Test
    public void aSchemesSubjectAndANewsSubjectListTheStocksThatMeetTheirRules() {
        StubHost.server();
        android.app.Activity opener = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // What a scheme's "more" on the plan tab opens: its subjects.
        StockPickSubjectListActivity.start(opener, "Momentum", 1);
        // start only builds the intent on opener, and that intent is taken from opener's shadow to
        // create the screen.
        StockPickSubjectListActivity subjects = Robolectric.buildActivity(StockPickSubjectListActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
        RecyclerView rows = firstList((ViewGroup) subjects.getWindow().getDecorView());
        // At least two laid-out rows are needed before scrolling and clicking the first.
        StubHost.await("subjects", () -> rows.getChildCount() >= 2);
        StubHost.scrollToEnd(rows);
        // After scrolling to the end, every page is loaded, so the adapter holds every subject
        // with schemeId 1.
        assertEquals(subjectsOf("1"), ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        // The list goes back to the top so the screenshot and the first-row click use the first
        // subject.
        rows.scrollToPosition(0);
        StubHost.png(subjects, "picks_subjects");
        // "HK risers": rising today and listed in Hong Kong.
        rows.getChildAt(0).performClick();
        StockPickPlaneListActivity plan = Robolectric.buildActivity(StockPickPlaneListActivity.class, shadowOf(subjects).getNextStartedActivity()).setup().get();
        RecyclerView names = plan.findViewById(R.id.rvName);
        StubHost.await("subject result", () -> names.getAdapter() != null && names.getAdapter().getItemCount() > 0);
        // The first subject's result must count exactly the rising HK stocks in the store.
        assertEquals(risingIn("HK"), ((StockPickResultNameAdapter) names.getAdapter()).getData().size());
        StubHost.png(plan, "picks_subject_result");

        // The message tab's news subjects, newest first: "US movers up" opens with its stocks.
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment's views at once, so firstList can find the list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, StockPickMessageListFragment.newInstance()).commitNow();
        RecyclerView news = firstList((ViewGroup) host.getWindow().getDecorView());
        StubHost.await("news subjects", () -> news.getChildCount() >= 2);
        StubHost.scrollToEnd(news);
        // schemeId "0" marks the news subjects in strategies.json.
        assertEquals(subjectsOf("0"), ((BaseQuickAdapter<?, ?>) news.getAdapter()).getData().size());
        news.scrollToPosition(0);
        StubHost.png(host, "picks_news");
        news.getChildAt(0).performClick();
        StockPickMessageDetailActivity detail = Robolectric.buildActivity(StockPickMessageDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView stocks = detail.findViewById(R.id.rvStock);
        // The wait ends only when the loaded stocks equal the rising US count, so a partial load
        // keeps it polling.
        StubHost.await("news subject stocks", () -> ((BaseQuickAdapter<?, ?>) stocks.getAdapter()).getData().size() == risingIn("US"));
        StubHost.png(detail, "picks_news_detail");
    }

    /** How many subjects of strategies.json the scheme SCHEMEID holds (0: the news subjects). */
    private static int subjectsOf(String schemeId) {
        // Counts subjects whose schemeId string equals the argument; a scheme with no subjects
        // gives 0.
        int n = 0;
        for (com.google.gson.JsonElement subject : StubHost.server().store.object("strategies").getAsJsonArray("subjects")) {
            n += schemeId.equals(subject.getAsJsonObject().get("schemeId").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void recommendedStocksChosenAfterSelectAllAreFollowed() {
        // The follows are stored for this logged-in user.
        com.pelralix.stock.MeHost.login("me-recommend");
        StockRecommendActivity recommend = Robolectric.buildActivity(StockRecommendActivity.class).setup().get();
        // Select all, then none, in both markets; then only the first of each.
        for (int id : new int[]{R.id.tvHkSelectAll, R.id.tvHkSelectAll, R.id.tvUsSelectAll, R.id.tvUsSelectAll}) {
            recommend.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first two of each (02318.HK and FB.US are stocks of the store too).
        for (int i = 0; i < 2; i++) {
            ((RecyclerView) recommend.findViewById(R.id.rvHkStock)).getChildAt(i).performClick();
            ((RecyclerView) recommend.findViewById(R.id.rvUsStock)).getChildAt(i).performClick();
        }
        StubHost.png(recommend, "picks_recommend");
        // Not followed before (other tests' watchlists are in the same store).
        java.util.List<String> chosen = java.util.Arrays.asList("00700.HK", "02318.HK", "AAPL.US", "FB.US");
        // Matches favorites of user 10001 for the four chosen assets; the same predicate clears
        // matching favorites before and after the test.
        java.util.function.Predicate<com.google.gson.JsonElement> ofChosen = e -> e.getAsJsonObject().get("userId").getAsInt() == 10001
                && chosen.contains(e.getAsJsonObject().get("assetId").getAsString());
        com.google.gson.JsonArray favorites = StubHost.server().store.array("favorites");
        // Earlier follows of these assets are removed first, so the count below counts only this
        // test's follows.
        favorites.asList().removeIf(ofChosen);
        try {
            recommend.findViewById(R.id.tvDone).performClick();
            // Done finishes the activity once the follows are sent, so the test waits for the
            // finish.
            StubHost.await("followed", recommend::isFinishing);
            // Exactly 4 matches means each chosen stock was followed once.
            assertEquals(4, favorites.asList().stream().filter(ofChosen).count());
        } finally {
            favorites.asList().removeIf(ofChosen);
            // The app's own list of followed stocks lives on in this process.
            com.pelralix.stock.common.helper.FollowHelper.userFavorate.removeIf(b -> chosen.contains(b.getAssetId()));
        }
    }

    /**
     * Counts stocks of one market whose last price is above the previous close; a price equal to
     * the close does not count.
     */
    private static int risingIn(String market) {
        int n = 0;
        for (com.google.gson.JsonObject s : StubHost.server().store.all("stocks", "market", market)) {
            n += s.get("last").getAsDouble() > s.get("prevClose").getAsDouble() ? 1 : 0;
        }
        return n;
    }

    /**
     * Applies the same rising test as risingIn to every stock, with no market filter.
     */
    private static int risingInStore() {
        int n = 0;
        for (com.google.gson.JsonObject s : StubHost.server().store.all("stocks", null, null)) {
            n += s.get("last").getAsDouble() > s.get("prevClose").getAsDouble() ? 1 : 0;
        }
        return n;
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView found, or null if
     * there is none. Each child group is searched fully before its next sibling, and a
     * RecyclerView's own children are never searched.
     */
    static RecyclerView firstList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                RecyclerView found = firstList((ViewGroup) group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
