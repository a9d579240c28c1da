/*
 * Exercises NewTradePresenter against an ITradeView built as a dynamic proxy over a map. Tests set
 * what the view's getters return and read back the last value the presenter set. Each test builds
 * a presenter for a stock and fills the entry fields through typed. It then checks validation
 * before an order, order money, fees, the maximum buy and the sellable amount. Toast texts are
 * read only after the main looper is drained.
 */
package com.pelralix.stock.trade.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.hjq.toast.Toaster;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.OrderType;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.trade.bean.AccountTradeSellBean;
import com.pelralix.stock.trade.bean.StockTradeBean;
import com.pelralix.stock.trade.bean.TradeFeeBean;
import com.pelralix.stock.trade.view.ITradeView;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewTradePresenterTest {

  /** Getters answer from this map; setters record their last argument here. */
  private final Map<String, Object> view = new HashMap<>();
  private Application app;

  /**
   * Runs before each test so that CoreConstants and Toaster hold the current Robolectric
   * application and a stored account is present.
   */
  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    CoreConstants.INSTANCE.setAPP(app);
    Toaster.init(app);
    // A logged-in margin account.
    SpHelper.putUserString("account_info", "{\"assetProp\":\"1\"}");
  }

  /**
   * Builds a presenter for ASSETID over a proxy view and runs setupStockInfo, which also writes
   * the entry amount of one lot into the map.
   */
  private NewTradePresenter presenter(String assetId, int entrustType) {
    ITradeView v = (ITradeView) Proxy.newProxyInstance(ITradeView.class.getClassLoader(),
        new Class<?>[] {ITradeView.class}, (p, m, a) -> {
          // Every getter answers from the map by its own method name, so a field the test never
          // set reads as null.
          if (m.getName().startsWith("get")) return view.get(m.getName());
          // Only calls with exactly one argument are recorded, keyed by method name; each call
          // overwrites the previous value.
          if (a != null && a.length == 1) view.put(m.getName(), a[0]);
          // Boolean methods get a primitive false, since a proxy returning null for a primitive
          // return type would fail when unboxed.
          return m.getReturnType() == boolean.class ? false : null;
        });
    NewTradePresenter presenter = new NewTradePresenter(v, entrustType);
    presenter.setupStockInfo(assetId, "name", 101);
    return presenter;
  }

  /**
   * The keys are the getter names, so the presenter's reads of price and amount see these strings.
   */
  private void typed(String price, String amount) {
    view.put("getEntrustPrice", price);
    view.put("getEntrustAmount", amount);
  }

  /**
   * Drains the main looper first, because toasts are posted there.
   */
  private String lastToast() {
    ShadowLooper.idleMainLooper();
    return ShadowToast.getTextOfLatestToast();
  }

  @Test
  public void beforePlacingPriceMustBeOnGridAndHkAmountInWholeLots() {
    NewTradePresenter p = presenter("00700.HK", EntrustType.BUY.getType());
    // 300.1 is off the HK price grid at this level while 300.2 is on it, so this check fails with
    // the price toast.
    typed("300.1", "200");
    assertFalse(p.validPriceAndCountBeforeEntrust(OrderType.LIMIT_PRICE));
    assertEquals(app.getString(R.string.error_price_submit), lastToast());
    // 150 is not a whole number of 100-share lots, so the check fails even with an on-grid price.
    typed("300.2", "150");
    assertFalse(p.validPriceAndCountBeforeEntrust(OrderType.LIMIT_PRICE));
    typed("300.2", "0");
    assertFalse(p.validPriceAndCountBeforeEntrust(OrderType.LIMIT_PRICE));
    assertEquals(app.getString(R.string.error_amount_greater_zero), lastToast());
    typed("300.2", "200");
    assertTrue(p.validPriceAndCountBeforeEntrust(OrderType.LIMIT_PRICE));
    // A condition order also checks its condition price, so an off-grid condition price fails
    // although the entry fields pass.
    view.put("getConditionPrice", "300.1");
    assertFalse(p.validPriceAndCountBeforeEntrust(OrderType.CONDITION_LIMIT));
    // Setting up a stock resets the amount to one lot: 100 in HK, 1 in the US.
    assertEquals(100L, view.get("setEntrustAmount"));
    presenter("AAPL.US", EntrustType.BUY.getType());
    assertEquals(1L, view.get("setEntrustAmount"));
  }

  @Test
  public void orderMoneyIsPriceTimesAmountAndContractsOfHundred() {
    NewTradePresenter p = presenter("00700.HK", EntrustType.BUY.getType());
    typed("12.5", "300");
    // BigDecimal.equals also compares scale. These cases show that the result keeps at least two
    // decimals, and more when the price has more: 12.5 × 300 gives 3750.00, and 0.0123 × 10 gives
    // 0.1230.
    assertEquals(new BigDecimal("3750.00"), p.calculateOrderMoney());
    typed("0.0123", "10");
    assertEquals(new BigDecimal("0.1230"), p.calculateOrderMoney());
    // With this symbol the amount counts contracts of 100, so 2.35 × 3 × 100 = 705.00.
    view.put("getSymbol", "AAPL240119C00190000");
    typed("2.35", "3");
    assertEquals(new BigDecimal("705.00"), p.calculateOrderMoney());
  }

  /**
   * Builds a TradeFeeBean from the fields these tests vary and fixes the rest; note that the
   * constructor takes max before min.
   */
  private static TradeFeeBean fee(String side, String money, String feeType, double count, double fix,
      double min, double max) {
    return new TradeFeeBean(side, "K", "0", count, fix, feeType, "", max, min, money, "", "0", 2, "");
  }

  @Test
  public void feesCountOnlyMatchingItemsAndMaxBuyLeavesRoomForThem() {
    NewTradePresenter p = presenter("00700.HK", EntrustType.BUY.getType());
    PanelBean panel = new PanelBean();
    panel.setCurrency("HKD");
    // The presenter's current panel is given the HKD currency before the fees are computed.
    p.currentPanelBean = panel;
    // Of the five fee items below, the one with side 2 and the one with money 1 are left out. That
    // gives the 14 of the comment below, where counting all five would give 30.
    typed("10.5", "200");
    // 200 x 10.5 x 0.0003 = 0.63, raised to the minimum 3; 5 fixed; 2 shares per lot of 100 x 3 = 6.
    assertEquals(14.0, p.calculateTradeFee(Arrays.asList(
        fee("!", "2", "0", 0.0003, 0, 3, 0),
        fee("1", "2", "1", 0, 5, 0, 0),
        fee("1", "2", "2", 3, 0, 0, 0),
        fee("2", "2", "1", 0, 7, 0, 0),
        fee("1", "1", "1", 0, 9, 0, 0)), 200, false), 1e-9);
    // A value already within its bounds comes back unchanged: 8 between 1 and 20 stays 8.
    assertEquals(8.0, p.compareWithMinAndMax(8, 1, 20), 0);

    typed("9.90", "100");
    // With no fee list stored yet, 1000 / 9.90 = 101.01 gives 101 shares, which is not rounded to
    // a lot.
    assertEquals(101L, p.calculateMaxBuy(1000));
    StockTradeBean trade = new StockTradeBean();
    trade.setMoneyType("2");
    p.setStockTradeBean(trade);
    // The fee list is stored under the key that refreshTreeKey computes once the trade bean is
    // set, and calculateMaxBuy looks it up there.
    p.refreshTreeKey();
    p.getTradeFeeBeanMap().put(p.getCurrentTreeKey().getValue(), Arrays.asList(fee("1", "2", "1", 0, 5, 0, 0)));
    // 100 shares cost 990 + 5; 101 would cost 1004.90.
    assertEquals(100L, p.calculateMaxBuy(1000));
  }

  @Test
  public void sellableQuantityShowsAsWholeLots() {
    NewTradePresenter p = presenter("00700.HK", EntrustType.SELL.getType());
    p.setStockTradeBean(new StockTradeBean());
    // The sellable 250 shows as 200, rounded down to whole lots of 100, while the position values
    // 300 and 50 pass through unchanged.
    new StockTradeSellObserver(p).onSuccess(new AccountTradeSellBean(250, 300, 0, 50, 0));
    assertEquals(200L, view.get("setMaxAmount"));
    assertEquals(300, view.get("setPositionVol"));
    assertEquals(50, view.get("setPositionVolLock"));
    // A sellable 50 is under one lot, so the maximum shows 0.
    new StockTradeSellObserver(p).onSuccess(new AccountTradeSellBean(50, 50, 0, 0, 0));
    assertEquals(0L, view.get("setMaxAmount"));
  }
}
