/*
 * Checks ValidateUtil's password and phone rules. validPassword takes 8 to 12 characters with at
 * least one letter and one digit. validPassword1 also admits symbols such as # $ % ^ & but rejects
 * a space and "!". For area code 86, with or without "+", a phone must have eleven digits starting
 * with 1; area 852 accepts digits only.
 */
package com.pelralix.stock.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidateUtilTest {

  @Test
  public void loginPasswordNeedsEightToTwelveAllowedCharsWithLetterAndDigit() {
    assertTrue(ValidateUtil.validPassword("abc12345"));
    assertFalse(ValidateUtil.validPassword("abcdefgh"));
    assertFalse(ValidateUtil.validPassword("12345678"));
    assertFalse(ValidateUtil.validPassword("abc1234"));
    // Seven and thirteen characters sit just outside the 8–12 range.
    assertFalse(ValidateUtil.validPassword("abc1234567890"));

    assertTrue(ValidateUtil.validPassword1("Ab#12345$%^&"));
    assertFalse(ValidateUtil.validPassword1("abc 12345"));
    assertFalse(ValidateUtil.validPassword1("abc12345!"));
    // "abc@123" has only seven characters, so length alone rejects it whatever "@" counts as.
    assertFalse(ValidateUtil.validPassword1("abc@123"));
  }

  @Test
  public void mainlandPhoneNeedsElevenDigitsFromOneOtherAreasAnyDigits() {
    assertTrue(ValidateUtil.validPhoneNumber("86", "13800138000"));
    assertTrue(ValidateUtil.validPhoneNumber("+86", "13800138000"));
    assertFalse(ValidateUtil.validPhoneNumber("86", "23800138000"));
    assertFalse(ValidateUtil.validPhoneNumber("86", "1380013800"));
    assertTrue(ValidateUtil.validPhoneNumber("852", "51234567"));
    assertFalse(ValidateUtil.validPhoneNumber("852", "5123-4567"));
  }
}
