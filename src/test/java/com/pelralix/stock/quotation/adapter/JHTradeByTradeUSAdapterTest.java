/*
 * Robolectric tests of the US trade-by-trade adapter. The first builds and binds a row directly
 * through createViewHolder and bindViewHolder, and checks the price and volume text against
 * NumberHelper's own formatting, so the test does not fix a format. The second attaches the
 * adapter to a RecyclerView inside a started activity, with AlphaBackgroundItemAnimator as its
 * item animator. It then changes the trade and advances the main looper to check that one fully
 * opaque row remains.
 */
package com.pelralix.stock.quotation.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.main.bean.TradeByTradeBean;
import com.pelralix.stock.quotation.view.AlphaBackgroundItemAnimator;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JHTradeByTradeUSAdapterTest {

  @Test
  public void usTradeRowShowsTheWholePriceAndTheVolume() {
    Context context = RuntimeEnvironment.getApplication();
    TradeByTradeBean trade = new TradeByTradeBean();
    trade.setTimestamp(1_700_000_000_000L);
    trade.setPrice(12.345);
    trade.setVolume(300);
    trade.setChangeSymbol("B");
    JHTradeByTradeUSAdapter adapter = new JHTradeByTradeUSAdapter(MarketType.US);
    adapter.setNewData(Collections.singletonList(trade));

    RecyclerView list = new RecyclerView(context);
    list.setLayoutManager(new LinearLayoutManager(context));
    // The list is only the parent for inflation and is never given the adapter, so binding happens
    // without layout or animation; view type 0 is the row type used here.
    BaseViewHolder holder = adapter.createViewHolder(list, 0);
    adapter.bindViewHolder(holder, 0);

    // tvPriceInteger is expected to carry the whole formatted price, 12.345 as formatPrice renders
    // it for the US market, not just its integer part.
    assertEquals(NumberHelper.formatPrice(MarketType.US, 12.345),
        ((TextView) holder.getView(R.id.tvPriceInteger)).getText().toString());
    assertEquals(NumberHelper.formatTradeByTradeVolume(300),
        ((TextView) holder.getView(R.id.tvTotalVolume)).getText().toString());
  }

  @Test
  public void aChangedTradeRowStaysVisibleAfterItsFlash() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    TradeByTradeBean trade = new TradeByTradeBean();
    trade.setTimestamp(1_700_000_000_000L);
    trade.setPrice(12.345);
    trade.setVolume(300);
    trade.setChangeSymbol("B");
    JHTradeByTradeUSAdapter adapter = new JHTradeByTradeUSAdapter(MarketType.US);
    // The data goes in as a mutable ArrayList, unlike the immutable singleton list in the first
    // test.
    adapter.setNewData(new ArrayList<>(Collections.singletonList(trade)));
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setItemAnimator(new AlphaBackgroundItemAnimator());
    list.setAdapter(adapter);
    activity.setContentView(list);
    // Idling 100 ms lets the first layout, and any add animation on the new row, finish before the
    // change is made.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

    // The trade's row changes (as a push updates it) and its flash runs out.
    trade.setVolume(400);
    // notifyItemChanged after the volume goes from 300 to 400 makes the item animator run a change
    // animation on row 0.
    adapter.notifyItemChanged(0);
    // Two seconds of looper time outlasts the flash, so any end-of-animation state is reached
    // before the checks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    // A single child shows that the change animation left no second, outgoing copy of the row
    // attached.
    assertEquals(1, list.getChildCount());
    // Zero tolerance: the row must be back at exactly full alpha, not left partly faded.
    assertEquals(1f, list.getChildAt(0).getAlpha(), 0f);
  }
}
