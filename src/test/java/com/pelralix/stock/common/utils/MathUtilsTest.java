/*
 * Checks MathUtils's decimal arithmetic on strings: division to a given scale with half-up
 * rounding, and comparisons that ignore scale. Empty, zero or unparsable input never throws in
 * these cases. Each one settles to zero, false, a fixed winner or a default the caller passes.
 */
package com.pelralix.stock.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MathUtilsTest {

  @Test
  public void divisionRoundsHalfUpAndGivesZeroForZeroOrEmptyDivisor() {
    // 2/3 is 0.666…, which gives 0.67 at two places.
    assertEquals(new BigDecimal("0.67"), MathUtils.div("2", "3", 2));
    assertEquals(new BigDecimal("-0.67"), MathUtils.div("-2", "3", 2));
    // 0.125 to two places gives 0.13; half-even rounding would give 0.12, so this case pins
    // half-up.
    assertEquals("0.13", MathUtils.divStr("0.125", "1", 2));
    // "0.00" counts as a zero divisor even though its text is not "0".
    assertEquals("0", MathUtils.divStr("1", "0.00", 2));
    assertEquals("0", MathUtils.divStr("", "3", 2));
    // Only the sign is checked, since the zero returned may carry any scale.
    assertEquals(0, MathUtils.div("5", "", 2).signum());
  }

  @Test
  public void comparisonsIgnoreScaleAndSettleEmptyOrBadInput() {
    assertTrue(MathUtils.equalThan("1.0", "1.00"));
    assertFalse(MathUtils.greaterThan("10.50", "10.5"));
    assertTrue(MathUtils.greaterThan("10.51", "10.5"));
    // Empty first value is never greater or smaller; empty second value always loses.
    assertFalse(MathUtils.greaterThan("", "1"));
    assertTrue(MathUtils.greaterThan("1", ""));
    assertFalse(MathUtils.smallerThan("", "1"));
    assertTrue(MathUtils.smallerThan("1", ""));
    // Unparsable text gives false, or the caller's default.
    assertFalse(MathUtils.greaterThan("abc", "1"));
    assertTrue(MathUtils.greaterThan("abc", "1", true));
    // greaterThanI answers doubles in compare style: 1, -1 or 0.
    assertEquals(1, MathUtils.greaterThanI(2.5, 1.5));
    assertEquals(-1, MathUtils.greaterThanI(1.5, 2.5));
    assertEquals(0, MathUtils.greaterThanI(1.5, 1.5));
  }
}
