/*
 * Tests BuyAndSellJHDiffCallback on a mixed order-book list of sell and buy rows. The shared ops
 * helper records which positions DiffUtil reports as changed.
 */
package com.pelralix.stock.quotation.diffcallback;

import static org.junit.Assert.assertEquals;

import com.pelralix.stock.main.bean.BuyBean;
import com.pelralix.stock.main.bean.BuySellBaseBean;
import com.pelralix.stock.main.bean.SellBean;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyAndSellJHDiffCallbackTest {

  private static BuyBean buy(double price, int qty, String sign) {
    BuyBean b = new BuyBean();
    b.setBuyPrice(price);
    b.setBuyQty(qty);
    b.setSign(sign);
    return b;
  }

  private static SellBean sell(double price, int qty) {
    SellBean s = new SellBean();
    s.setSellPrice(price);
    s.setSellQty(qty);
    return s;
  }

  @Test
  public void depthRowsChangeOnPriceQuantityOrSignOfTheSameSide() {
    List<BuySellBaseBean> old = Arrays.asList(
        sell(10.2, 100), sell(10.1, 100), buy(10.0, 100, "+"), buy(9.9, 100, "+"), buy(9.8, 5, null));
    List<BuySellBaseBean> now = Arrays.asList(
        sell(10.2, 100), sell(10.1, 200), buy(10.0, 100, "+"), buy(9.9, 100, null), sell(1, 1));
    // Index 1's sell quantity goes from 100 to 200 and index 3's sign goes from "+" to null, so
    // both are changed. Index 4, where a buy row is replaced by a sell row, is expected to produce
    // no op at all.
    assertEquals(Arrays.asList("change 1+1", "change 3+1"),
        BrokenDiffCallbackTest.ops(new BuyAndSellJHDiffCallback(old, now)));
  }
}
