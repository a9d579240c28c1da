/*
 * Checks NumberUtils' price and percentage strings: grouping, rounding, signs and bad input.
 */
package com.pelralix.stock.common.helper;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Test;

public class NumberUtilsTest {

  @Test
  public void pricesAndPercentagesAreFormattedWithSignsAndGrouping() {
    Locale saved = Locale.getDefault();
    // Grouping and decimal marks follow the default locale, so it is pinned to US here and
    // restored in finally for later tests.
    Locale.setDefault(Locale.US);
    try {
      assertEquals("1,234.50", NumberUtils.formatnum2thousand(1234.5, 2, true));
      // With the flag, 1.25 rounds up to 1.3; without it, 1.29 is cut to 1.2.
      assertEquals("1.3", NumberUtils.format(1.25, 1, true));
      assertEquals("1.2", NumberUtils.format(1.29, 1, false));
      // Text that is not a number gives an empty string.
      assertEquals("", NumberUtils.format("abc", 2, true));
      assertEquals("+12.34%", NumberUtils.formatPercentWithSign(0.1234));
      assertEquals("0.00%", NumberUtils.formatPercentWithSign(0));
      assertEquals("1,234,567.5", NumberUtils.double2thousand("1234567.50"));
      assertEquals("1,234.50", NumberUtils.num2thousand00("1,234.5"));
      assertEquals("1.01", NumberUtils.keepPrecision("1.005", 2));
    } finally {
      Locale.setDefault(saved);
    }
  }
}
