package com.pelralix.stock.trade.helper.price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.quotation.helper.MarketHelper;
import java.math.BigDecimal;
import org.junit.Test;

/** The rules as the trade presenters get them: MarketHelper.getMarketPriceRules(market, stock type). */
public class BasePriceRulesTest {

  private static void same(String expected, Object actual) {
    assertEquals(expected + " vs " + actual, 0, new BigDecimal(expected).compareTo(new BigDecimal(actual.toString())));
  }

  @Test
  public void hkPricesSnapToTheirBandAndStepAcrossBoundaries() {
    BasePriceRules hk = MarketHelper.getMarketPriceRules(MarketType.HK, 1);
    assertTrue(hk.validPrice("0.37"));
    assertFalse(hk.validPrice("25.03"));
    assertFalse(hk.validPrice(""));
    same("0.375", hk.correctInputPrice("0.372"));
    same("60.05", hk.correctInputPrice("60.02"));
    same("0.51", hk.calculatePrice("0.50", true));
    same("0.495", hk.calculatePrice("0.50", false));
    // Off-grid prices snap up when adding and below when lowering.
    same("0.375", hk.getAccessPrice("0.372", true));
    same("0.370", hk.getAccessPrice("0.372", false));
    same("0.37", hk.getAccessPrice("0.37", false));
    // A step down never reaches zero; a zero price stays zero.
    same("0.001", hk.calculatePrice("0.001", false));
    same("0", hk.calculatePrice("0", false));
  }

  @Test
  public void usStepsChangeAtOneDollar() {
    BasePriceRules us = MarketHelper.getMarketPriceRules(MarketType.US, 1);
    same("1.01", us.calculatePrice("1", true));
    same("0.9999", us.calculatePrice("1", false));
    same("12.35", us.correctInputPrice("12.345"));
    same("0.1235", us.correctInputPrice("0.12345"));
  }

  @Test
  public void marketAndStockTypeChooseTheRules() {
    // HK ETFs (type 3) step 0.002 between 1 and 5, other HK stocks 0.01.
    assertTrue(MarketHelper.getMarketPriceRules(MarketType.HK, 3).validPrice("3.002"));
    assertFalse(MarketHelper.getMarketPriceRules(MarketType.HK, 1).validPrice("3.002"));
    // A step up from 1.00 lands on the 0.002 grid above it, which the same rules accept.
    BasePriceRules etf = MarketHelper.getMarketPriceRules(MarketType.HK, 3);
    same("1.002", etf.calculatePrice("1.00", true));
    same("0.999", etf.calculatePrice("1.00", false));
    assertTrue(MarketHelper.getMarketPriceRules(MarketType.SZ, 3).validPrice("1.234"));
    assertFalse(MarketHelper.getMarketPriceRules(MarketType.SH, 1).validPrice("1.234"));
    // No market falls back to HK rules.
    same("0.375", MarketHelper.getMarketPriceRules(null, 3).correctInputPrice("0.372"));
    same("15", MarketHelper.getMarketPriceRules(MarketType.CME, 1).correctInputPrice("12"));
    same("20", MarketHelper.getMarketPriceRules(MarketType.CFE, 1).correctInputPrice("12"));
  }

  @Test
  public void loweringAPriceJustAboveABandFloorStopsAtTheFloor() {
    // 100.03 is in HK's 0.10 band; the grid price below it is 100.00, not 99.95.
    same("100.00", MarketHelper.getMarketPriceRules(MarketType.HK, 1).getAccessPrice("100.03", false));
  }

  @Test
  public void anHkEtfStepsUpFromABandBoundaryOntoTheNextBandsGrid() {
    BasePriceRules etf = MarketHelper.getMarketPriceRules(MarketType.HK, 3);
    same("100.05", etf.calculatePrice("100.00", true));
    same("1000.5", etf.calculatePrice("1000.00", true));
  }
}
