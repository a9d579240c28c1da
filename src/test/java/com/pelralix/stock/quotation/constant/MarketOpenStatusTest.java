/*
 * Tests of MarketOpenStatus's static state. getSessionId turns an open status into a session id,
 * preferring the server's lastStatus only while lastUpdateTime is recent.
 * getServiceLastStatue2OpenStatus maps lastStatus back to an open-status constant. Both read and
 * write the same static fields, so the fields are reset after every test.
 */
package com.pelralix.stock.quotation.constant;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarketOpenStatusTest {

  @After
  public void reset() {
    // The fields are static and shared by every test in the run, so each test's settings are
    // undone here; -10 and 0 are the values restored.
    MarketOpenStatus.lastStatus = -10;
    MarketOpenStatus.nowStatus = -10;
    MarketOpenStatus.lastUpdateTime = 0;
  }

  @Test
  public void sessionIdComesFromAFreshServerStatusElseFromTheOpenStatus() {
    // With lastUpdateTime at 0 the server status is stale, so the id comes from the open status
    // alone: CLOSED and AFTER_MARKET give -2, PRE_MARKET -1, OPENING 1.
    assertEquals(-2, MarketOpenStatus.getSessionId(MarketOpenStatus.CLOSED));
    assertEquals(-2, MarketOpenStatus.getSessionId(MarketOpenStatus.AFTER_MARKET));
    assertEquals(-1, MarketOpenStatus.getSessionId(MarketOpenStatus.PRE_MARKET));
    assertEquals(1, MarketOpenStatus.getSessionId(MarketOpenStatus.OPENING));

    MarketOpenStatus.lastStatus = -1;
    // A lastStatus updated six minutes ago is ignored, so CLOSED still yields -2.
    MarketOpenStatus.lastUpdateTime = System.currentTimeMillis() - 6 * 60 * 1000;
    assertEquals(-2, MarketOpenStatus.getSessionId(MarketOpenStatus.CLOSED));
    // One minute old counts as fresh, so the server's -1 wins over CLOSED; the cutoff therefore
    // lies between one and six minutes.
    MarketOpenStatus.lastUpdateTime = System.currentTimeMillis() - 60 * 1000;
    assertEquals(-1, MarketOpenStatus.getSessionId(MarketOpenStatus.CLOSED));
  }

  @Test
  public void serverLastStatusIsTranslatedToAnOpenStatus() {
    MarketOpenStatus.nowStatus = 0; // fresh "closed" now-status, so nothing is fetched
    MarketOpenStatus.lastUpdateTime = System.currentTimeMillis();
    // With lastStatus still at its reset or default value, the mapping falls to AFTER_MARKET.
    assertEquals(Integer.valueOf(MarketOpenStatus.AFTER_MARKET),
        MarketOpenStatus.getServiceLastStatue2OpenStatus());
    // The server codes map as 1 to OPENING, -1 to PRE_MARKET and -2 to AFTER_MARKET.
    MarketOpenStatus.lastStatus = 1;
    assertEquals(Integer.valueOf(MarketOpenStatus.OPENING),
        MarketOpenStatus.getServiceLastStatue2OpenStatus());
    MarketOpenStatus.lastStatus = -1;
    assertEquals(Integer.valueOf(MarketOpenStatus.PRE_MARKET),
        MarketOpenStatus.getServiceLastStatue2OpenStatus());
    MarketOpenStatus.lastStatus = -2;
    assertEquals(Integer.valueOf(MarketOpenStatus.AFTER_MARKET),
        MarketOpenStatus.getServiceLastStatue2OpenStatus());
  }
}
