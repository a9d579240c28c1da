/*
 * Checks how QuotationHelper tells index codes from stock codes.
 */
package com.pelralix.stock.common.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QuotationHelperTest {

  @Test
  public void indexesAreToldApartFromStocksByMarketSuffixAndFirstChar() {
    // An HK index has the .HK suffix and a non-digit first character, as HSI does; 00700 starts
    // with a digit.
    assertTrue(QuotationHelper.isHKIndex("HSI.HK"));
    assertFalse(QuotationHelper.isHKIndex("00700.HK"));
    assertFalse(QuotationHelper.isHKIndex("HSI.US"));
    // A US index needs both the leading dot and the .US suffix; null gives false for both checks.
    assertTrue(QuotationHelper.isUSIndex(".DJI.US"));
    assertFalse(QuotationHelper.isUSIndex("AAPL.US"));
    assertFalse(QuotationHelper.isUSIndex(".DJI.HK"));
    assertFalse(QuotationHelper.isHKIndex(null));
    assertFalse(QuotationHelper.isUSIndex(null));
  }
}
