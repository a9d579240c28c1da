/*
 * Checks that the buy/sell presenter sets each level's bar weight to its quantity divided by the
 * largest quantity on either side of the book, so buy and sell bars share one scale.
 */
package com.pelralix.stock.quotation.presenter;

import static org.junit.Assert.assertEquals;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.bean.BuyBean;
import com.pelralix.stock.main.bean.SellBean;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyAndSellPresenterTest {

  private static BuyBean buy(int qty) {
    BuyBean b = new BuyBean();
    b.setBuyQty(qty);
    return b;
  }

  private static SellBean sell(int qty) {
    SellBean s = new SellBean();
    s.setSellQty(qty);
    return s;
  }

  @Test
  public void barWeightsShareOneScaleSetByTheLargestLevelOfEitherSide() {
    BuyAndSellPresenter presenter = new BuyAndSellPresenter(null, MarketType.HK, "00700.HK", 2, "");
    List<BuyBean> buys = Arrays.asList(buy(200), buy(100));
    List<SellBean> sells = Arrays.asList(sell(400), sell(0));
    presenter.handleWeight(buys, sells);
    // The 400 sell is the largest level, so 200 gives 0.5 and 100 gives 0.25.
    assertEquals(0.5f, buys.get(0).getBarWeight(), 0f);
    assertEquals(0.25f, buys.get(1).getBarWeight(), 0f);
    assertEquals(1f, sells.get(0).getBarWeight(), 0f);
    assertEquals(0f, sells.get(1).getBarWeight(), 0f);

    // With every quantity zero there is no scale, and the weight must stay 0.
    List<BuyBean> empty = Arrays.asList(buy(0));
    presenter.handleWeight(empty, Arrays.asList(sell(0)));
    assertEquals(0f, empty.get(0).getBarWeight(), 0f);
  }
}
