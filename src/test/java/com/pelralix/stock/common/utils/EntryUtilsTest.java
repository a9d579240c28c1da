/*
 * Checks that EntryUtils turns the "data" array of a chart response into KEntity objects, reading
 * each row's columns by position. It covers both K-line rows and time-sharing rows. A response
 * without "data" gives an empty list, and a row that stops before its turnover column gives a zero
 * amount instead of failing.
 */
package com.pelralix.stock.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.lorretec.stockchart.entities.KEntity;
import java.math.BigDecimal;
import org.json.JSONObject;
import org.junit.Test;

public class EntryUtilsTest {

  /**
   * Gathers the five prices in a fixed order so that one zero-tolerance array assertion checks
   * them all.
   */
  private static float[] prices(KEntity e) {
    return new float[] {e.getOpenPrice(), e.getHighPrice(), e.getLowPrice(), e.getClosePrice(), e.getAvgPrice()};
  }

  @Test
  public void chartRowsAreReadByPosition() throws Exception {
    // K line: time, open, high, low, close, turnover, volume, ...
    KEntity k = EntryUtils.INSTANCE.parseKData(
        new JSONObject("{\"data\":[[1000,10.1,10.9,9.8,10.5,0.1,300,0,0,0,10]]}")).get(0);
    // Open, high, low and close come from the K-line row's columns one to four, 10.1 to 10.5, and
    // the average stays 0.
    assertArrayEquals(new float[] {10.1f, 10.9f, 9.8f, 10.5f, 0f}, prices(k), 0f);
    // Volume comes from index 6 (300) and the amount from index 5 (0.1).
    assertEquals(1000L + "/300/0.1", k.getTime() + "/" + k.getVolume() + "/" + k.getAmount());
    // Time sharing: time, price, average, volume, open, total
    KEntity t = EntryUtils.INSTANCE.parseTimeData(
        new JSONObject("{\"data\":[[2000,5.5,5.4,70,5.0,385.0]]}")).get(0);
    // Time-sharing rows have no high or low, so those read 0. Column four fills open (5.0), column
    // one close (5.5) and column two the average (5.4).
    assertArrayEquals(new float[] {5.0f, 0f, 0f, 5.5f, 5.4f}, prices(t), 0f);
    assertEquals("2000/70", t.getTime() + "/" + t.getVolume());
    assertEquals(new BigDecimal("385.0"), t.getAmount());
    assertEquals(0, EntryUtils.INSTANCE.parseKData(new JSONObject("{}")).size());
  }

  @Test
  public void aRowWithoutItsTurnoverColumnReadsZero() throws Exception {
    KEntity k = EntryUtils.INSTANCE.parseKData(new JSONObject("{\"data\":[[1000,10.1,10.9,9.8,10.5]]}")).get(0);
    // compareTo ignores scale, so a zero amount passes whatever scale it carries.
    assertEquals(0, BigDecimal.ZERO.compareTo(k.getAmount()));
    KEntity t = EntryUtils.INSTANCE.parseTimeData(new JSONObject("{\"data\":[[2000,5.5,5.4,70,5.0]]}")).get(0);
    assertEquals(0, BigDecimal.ZERO.compareTo(t.getAmount()));
  }
}
