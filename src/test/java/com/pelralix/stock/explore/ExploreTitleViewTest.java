/*
 * Exercises ExploreTitleView built in code on a bare Activity, calling setData three times on the
 * same view, so each call must undo what the previous one showed. Like clicks go through
 * QuotationRetrofit's service, which FakeApi answers with code 200, and the recorded requests are
 * read back in order. "More" clicks are checked through the Intent the activity records. The block
 * name decides both the title resource and which list activity "more" opens.
 */
package com.pelralix.stock.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.pelralix.stock.FakeApi;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTitleViewTest {
  private final FakeApi api = new FakeApi();

  @After
  public void restore() throws Exception {
    api.restore();
  }

  @Test
  public void blockHeaderFollowsItsBlockAndItsMoreOpensThatRanking() throws Exception {
    // Both add and delete succeed, so each like click flips the state.
    api.on("explore/block/add", "{\"code\":200}").on("explore/block/del", "{\"code\":200}")
        .install(QuotationRetrofit.getInstance(), "mService");
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    ExploreTitleView v = new ExploreTitleView(a, null);

    // With these positional flags the like icon is shown and tvCanBuy is hidden, as the asserts
    // below check.
    v.setData("SHORT_TERM_ACTIVITY", "", true, false, true, true, "");
    assertEquals(a.getString(R.string.explore_block_6), v.getTvTitle().getText().toString());
    assertEquals(View.GONE, v.getTvCanBuy().getVisibility());
    v.getIvLike().performClick();
    // The like request completes on the main looper, so isOptional is read only after idling.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(v.isOptional());
    // The first click sends an add whose body ends with the block name.
    assertTrue(FakeApi.body(api.requests.get(0)).endsWith("exploreBlockName=SHORT_TERM_ACTIVITY"));
    v.getIvLike().performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(v.isOptional());
    // The second click goes to the delete path, so the toggle alternates between add and del.
    assertTrue(api.requests.get(1).url().encodedPath().endsWith("explore/block/del"));
    v.getLlMore().performClick();
    Intent i = shadowOf(a).getNextStartedActivity();
    assertEquals(ExploreInternalStockListActivity.class.getName(), i.getComponent().getClassName());
    assertEquals("SHORT_TERM_ACTIVITY", i.getStringExtra("block_name"));

    // No market is given to setData, yet the intent is expected to carry MarketType.US, and the
    // given title is passed on as block_title.
    v.setData("HALF_YEAR_INCREASE_RANK", "Half year", false, false, true, false, "");
    assertEquals(View.GONE, v.getIvLike().getVisibility());
    v.getLlMore().performClick();
    i = shadowOf(a).getNextStartedActivity();
    assertEquals(ExploreHalfYearRankStockListActivity.class.getName(), i.getComponent().getClassName());
    assertEquals("Half year", i.getStringExtra("block_title"));
    assertEquals(MarketType.US, i.getSerializableExtra("MARKET_TYPE"));

    // A null title falls back to the block's string resource; the last argument fills tvCanBuy,
    // and "more" is hidden.
    v.setData("HK_IPO", null, false, false, false, false, "3 open");
    assertEquals(a.getString(R.string.explore_block_0), v.getTvTitle().getText().toString());
    assertEquals("3 open", v.getTvCanBuy().getText().toString());
    assertEquals(View.GONE, v.getLlMore().getVisibility());
  }
}
