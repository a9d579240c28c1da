/*
 * Checks StockSubType and MarketType: which subtype numbers can trade, in general and for TRS
 * accounts, and what index and market a code reads as.
 */
package com.pelralix.stock.common.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StockSubTypeTest {

  @Test
  public void tradabilityIndexAndMarketAreReadFromSubtypeAndCode() {
    assertTrue(StockSubType.isSupportTrade(403));
    assertFalse(StockSubType.isSupportTrade(501));
    // OTC leads with 1 but TRS accounts may not trade it, nor warrants.
    assertFalse(StockSubType.isTrsSupportTrade(160));
    assertTrue(StockSubType.isTrsSupportTrade(302));
    assertFalse(StockSubType.isTrsSupportTrade(401));
    assertTrue(StockSubType.isIndex("HSI.HK"));
    assertFalse(StockSubType.isIndex("000001.SH"));
    assertFalse(StockSubType.isSH("600000.SH", 114));
    // A lower-case suffix still maps to US, and the dot inside the code does not break it; no
    // suffix at all gives UNKNOWN.
    assertEquals(MarketType.US, MarketType.getMarketType("BRK.B.us"));
    assertEquals(MarketType.UNKNOWN, MarketType.getMarketType("AAPL"));
  }
}
