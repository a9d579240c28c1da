/*
 * Checks that the broker presenter flattens per-level broker ids into one list: a header row per
 * level, carrying that level's number and the price and quantity of the buy order at the same
 * index, followed by rows for its brokers, named from the shared broker table.
 */
package com.pelralix.stock.quotation.presenter;

import static org.junit.Assert.assertEquals;

import com.pelralix.stock.main.bean.BuyAndSellBean;
import com.pelralix.stock.main.bean.BuyBean;
import com.pelralix.stock.quotation.bean.BrokerIdBean;
import com.pelralix.stock.quotation.helper.BrokerTableManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrokerPresenterTest {

  @After
  public void clearTable() {
    // The broker table is static, so entries would otherwise leak into later tests.
    BrokerTableManager.getBrokerMap().clear();
  }

  private static String row(BrokerIdBean b) {
    return b.getLevel() + ":" + b.getBrokerId() + ":" + b.getBrokerName() + ":"
        + b.getCurrentPrice() + ":" + b.getCurrentQt() + ":" + b.getLotSize();
  }

  @Test
  public void brokerQueueIsFlattenedWithOneHeaderPerLevel() {
    BrokerTableManager.getBrokerMap().put(5, "Alpha");
    BrokerTableManager.getBrokerMap().put(7, "Beta");
    BrokerTableManager.getBrokerMap().put(9, "Gamma");
    BrokerPresenter presenter = new BrokerPresenter(null);
    BuyAndSellBean book = new BuyAndSellBean();
    List<BuyBean> buys = new ArrayList<>();
    for (int i = 0; i < 2; i++) {
      BuyBean b = new BuyBean();
      b.setBuyPrice(10.5 - i);
      b.setBuyQty(100 * (i + 1));
      buys.add(b);
    }
    book.setBuyOrders(buys);
    book.setLotSize(500);
    // The presenter reads the buy orders and lot size from this field.
    presenter.mBuyAndSellBean = book;

    List<BrokerIdBean> list =
        presenter.handleBrokerList(new int[][] {{5, 7}, {}, {9}}, true);

    List<String> rows = new ArrayList<>();
    for (BrokerIdBean b : list) rows.add(row(b));
    // The empty middle level still gets a header, with id 0 and no name; level 3 has no buy order
    // at index 2, so its price and quantity are -1.
    assertEquals(java.util.Arrays.asList(
        "1:5:Alpha:10.5:100:500", "0:5:Alpha:10.5:100:500", "0:7:Beta:0.0:0:1",
        "2:0::9.5:200:500",
        "3:9:Gamma:-1.0:-1:500", "0:9:Gamma:-1.0:-1:500"), rows);
  }
}
