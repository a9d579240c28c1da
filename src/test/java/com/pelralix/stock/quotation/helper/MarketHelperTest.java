/*
 * Plain JUnit tests of MarketHelper's static lookups. These cover session labels for the HK, US,
 * CME and CFE clocks, one-day chart type and axis line count by market and session, price-rule
 * class by market and subtype, and currency and exchange codes. Dates are built in each market's
 * own time zone so that the helper's wall-clock checks are exercised directly.
 */
package com.pelralix.stock.quotation.helper;

import static org.junit.Assert.assertEquals;

import com.pelralix.stock.common.constant.ChartType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.trade.helper.price.HkETFPriceRules;
import com.pelralix.stock.trade.helper.price.HkPriceRules;
import com.pelralix.stock.trade.helper.price.SHETFPriceRules;
import com.pelralix.stock.trade.helper.price.UsPriceRules;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import org.junit.Test;

public class MarketHelperTest {

  /**
   * clear() zeroes seconds and milliseconds, so each instant is exactly the given minute in the
   * given zone.
   */
  private static Date at(String zone, int day, int hour, int minute) {
    Calendar c = Calendar.getInstance(TimeZone.getTimeZone(zone));
    c.clear();
    c.set(2024, Calendar.APRIL, day, hour, minute); // 2024-04-03 is a Wednesday
    return c.getTime();
  }

  @Test
  public void hkSessionLabelFollowsTheHongKongClock() {
    String z = "Asia/Shanghai";
    // HK boundaries: 8:59 is closed, 9:10 is the auction, 9:30 to 12:00 inclusive is the morning
    // session, 12:30 is the lunch break, 16:00 is still the afternoon session and 16:01 is closed.
    assertEquals("已收盘", MarketHelper.getHkMarketStatus(at(z, 3, 8, 59)));
    assertEquals("集合竞价", MarketHelper.getHkMarketStatus(at(z, 3, 9, 10)));
    assertEquals("早盘", MarketHelper.getHkMarketStatus(at(z, 3, 9, 30)));
    assertEquals("早盘", MarketHelper.getHkMarketStatus(at(z, 3, 12, 0)));
    assertEquals("午休", MarketHelper.getHkMarketStatus(at(z, 3, 12, 30)));
    assertEquals("午盘", MarketHelper.getHkMarketStatus(at(z, 3, 16, 0)));
    assertEquals("已收盘", MarketHelper.getHkMarketStatus(at(z, 3, 16, 1)));
    // The same closed label comes from getMarketStatus given status 2 for the HK market.
    assertEquals("已收盘", MarketHelper.getMarketStatus(2, MarketType.HK, 0));
  }

  @Test
  public void usSessionLabelFollowsTheNewYorkClock() {
    String z = "America/New_York";
    // In New York, 10:00 is the morning label, 15:00 the afternoon label and 20:00 closed.
    assertEquals("早盘", MarketHelper.getUsMarketStatus(at(z, 3, 10, 0)));
    assertEquals("午盘", MarketHelper.getUsMarketStatus(at(z, 3, 15, 0)));
    assertEquals("已收盘", MarketHelper.getUsMarketStatus(at(z, 3, 20, 0)));
  }

  @Test
  public void futuresCloseForTheWeekendAndTheDailyBreakInChicagoTime() {
    String z = "America/Chicago";
    // April 2024: the 3rd is a Wednesday, the 5th a Friday, the 6th a Saturday and the 7th a
    // Sunday. CME is open at 10:00 midweek, closed at 16:30 for the daily break, closed from
    // Friday 17:00 through Sunday 16:59, and open again at Sunday 17:00.
    assertEquals("已开盘", MarketHelper.getCmeMarketStatus(at(z, 3, 10, 0)));
    assertEquals("已收盘", MarketHelper.getCmeMarketStatus(at(z, 3, 16, 30)));
    assertEquals("已收盘", MarketHelper.getCmeMarketStatus(at(z, 5, 17, 0)));
    assertEquals("已收盘", MarketHelper.getCmeMarketStatus(at(z, 6, 12, 0)));
    assertEquals("已收盘", MarketHelper.getCmeMarketStatus(at(z, 7, 16, 59)));
    assertEquals("已开盘", MarketHelper.getCmeMarketStatus(at(z, 7, 17, 0)));
    // CFE is closed at 15:20 and open at 15:30 on Wednesday, but on Friday it is closed at both
    // 15:20 and 16:00.
    assertEquals("已收盘", MarketHelper.getCfeMarketStatus(at(z, 3, 15, 20)));
    assertEquals("已开盘", MarketHelper.getCfeMarketStatus(at(z, 3, 15, 30)));
    assertEquals("已收盘", MarketHelper.getCfeMarketStatus(at(z, 5, 15, 20)));
    assertEquals("已收盘", MarketHelper.getCfeMarketStatus(at(z, 5, 16, 0)));
  }

  @Test
  public void usSessionPicksChartAndAxisAndSubtypePicksPriceRules() {
    // For the US, session value 1 selects the pre-market chart, 4 the after-market chart, and no
    // value the regular chart. SZ gets the A-share chart even with value 1.
    assertEquals(ChartType.US_ONE_DAY_PRE_MARKET, MarketHelper.getOneDayChartType(MarketType.US, 1));
    assertEquals(ChartType.US_ONE_DAY, MarketHelper.getOneDayChartType(MarketType.US));
    assertEquals(ChartType.US_ONE_DAY_AFTER_MARKET, MarketHelper.getOneDayChartType(MarketType.US, 4));
    assertEquals(ChartType.A_ONE_DAY, MarketHelper.getOneDayChartType(MarketType.SZ, 1));
    // Axis line counts for the US are 12 with value 1, 14 with no value and 9 with value 3.
    assertEquals(12, MarketHelper.getLongitudeNum(MarketType.US, 1));
    assertEquals(14, MarketHelper.getLongitudeNum(MarketType.US));
    assertEquals(9, MarketHelper.getLongitudeNum(MarketType.US, 3));

    // Subtype 3 selects ETF rules for HK and SZ but not for the US. A null market falls back to HK
    // rules.
    assertEquals(HkETFPriceRules.class, MarketHelper.getMarketPriceRules(MarketType.HK, 3).getClass());
    assertEquals(HkPriceRules.class, MarketHelper.getMarketPriceRules(MarketType.HK, 1).getClass());
    assertEquals(SHETFPriceRules.class, MarketHelper.getMarketPriceRules(MarketType.SZ, 3).getClass());
    assertEquals(UsPriceRules.class, MarketHelper.getMarketPriceRules(MarketType.US, 3).getClass());
    assertEquals(HkPriceRules.class, MarketHelper.getMarketPriceRules(null, 3).getClass());
  }

  @Test
  public void currencyCodesMapToMoneyTypesAndExchangeCodes() {
    // The lowercase "cnh" is accepted and maps to "0".
    assertEquals("0", MarketHelper.getMoneyTypeByCurrency("cnh"));
    assertEquals("1", MarketHelper.getMoneyTypeByCurrency("USD"));
    assertEquals("2", MarketHelper.getMoneyTypeByCurrency("HKD"));
    assertEquals("K", MarketHelper.getExchangeTypeByMarketType(MarketType.HK));
    assertEquals("P", MarketHelper.getExchangeTypeByMarketType(MarketType.US));
    assertEquals("v", MarketHelper.getExchangeTypeByMarketType(MarketType.SZ));
    // A market without an exchange code, such as CME, gets an empty string rather than null.
    assertEquals("", MarketHelper.getExchangeTypeByMarketType(MarketType.CME));
  }
}
