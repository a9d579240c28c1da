package com.pelralix.stock.quotation.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.main.bean.TradeByTradeBean;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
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
    BaseViewHolder holder = adapter.createViewHolder(list, 0);
    adapter.bindViewHolder(holder, 0);

    assertEquals(NumberHelper.formatPrice(MarketType.US, 12.345),
        ((TextView) holder.getView(R.id.tvPriceInteger)).getText().toString());
    assertEquals(NumberHelper.formatTradeByTradeVolume(300),
        ((TextView) holder.getView(R.id.tvTotalVolume)).getText().toString());
  }
}
