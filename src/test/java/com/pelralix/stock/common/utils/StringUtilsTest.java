package com.pelralix.stock.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilsTest {

  @Test
  public void versionsCompareSegmentBySegmentAsNumbers() {
    assertEquals(-1, StringUtils.compareVersion("5.1.2", "5.2.4"));
    assertEquals(1, StringUtils.compareVersion("5.10.0", "5.9.9"));
    // Only the segments both have are compared; empty or null gives 0.
    assertEquals(0, StringUtils.compareVersion("5.1", "5.1.2"));
    assertEquals(0, StringUtils.compareVersion("5.1", ""));
  }
}
