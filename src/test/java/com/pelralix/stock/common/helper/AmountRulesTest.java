package com.pelralix.stock.common.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AmountRulesTest {

  @Test
  public void lotMarketsStepByOneLotAndLandOnWholeLots() {
    // 250 + 100 = 350, snapped down to 300; 250 - 100 = 150, snapped up to 200.
    assertEquals(300L, AmountRules.calculateAmountByHand(250, true, 100));
    assertEquals(200L, AmountRules.calculateAmountByHand(250, false, 100));
    // Never below one lot.
    assertEquals(100L, AmountRules.calculateAmountByHand(100, false, 100));
    // A negative amount restarts at one lot, or at 1 when there is no lot size.
    assertEquals(100L, AmountRules.calculateAmountByHand(-5, true, 100));
    assertEquals(1L, AmountRules.calculateAmountByHand(-5, true, 0));
  }

  @Test
  public void otherMarketsStepByTheTierOfTheAmount() {
    assertEquals(50L, AmountRules.calculateAmount(49, true));
    assertEquals(60L, AmountRules.calculateAmount(50, true));
    // At a tier border, minus uses the smaller step.
    assertEquals(49L, AmountRules.calculateAmount(50, false));
    assertEquals(190L, AmountRules.calculateAmount(200, false));
    assertEquals(300L, AmountRules.calculateAmount(200, true));
    // 1 cannot go lower, and a non-positive amount restarts at 1.
    assertEquals(1L, AmountRules.calculateAmount(1, false));
    assertEquals(1L, AmountRules.calculateAmount(0, true));
  }
}
