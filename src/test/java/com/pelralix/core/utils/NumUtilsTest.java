package com.pelralix.core.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumUtilsTest {

  @Test
  public void changeRateKeepsItsDecimalsAndSumsAreExact() {
    // The market lists compute a change rate as (price - prevClose) / prevClose.
    assertEquals(0.05, NumUtils.INSTANCE.div(105.0 - 100.0, 100.0).doubleValue(), 1e-12);
    assertEquals(2.5, NumUtils.INSTANCE.div(10, 4).doubleValue(), 1e-12);
    assertEquals("0.3", NumUtils.INSTANCE.add("0.1", "0.2"));
  }
}
