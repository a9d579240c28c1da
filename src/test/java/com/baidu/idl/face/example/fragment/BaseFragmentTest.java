/*
 * Robolectric tests of BaseFragment's name and ID checks. The default currentType checks mainland
 * Chinese names and ID numbers. The second test sets currentType to several other card types and
 * checks the pattern each one accepts.
 */
package com.baidu.idl.face.example.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

  @Test
  public void mainlandNameAndIdAreCheckedBeforeTheVerifyCall() {
    BaseFragment f = new BaseFragment();
    assertTrue(f.isChineseName("张三"));
    assertTrue(f.isChineseName("阿依·古丽"));
    // One middle dot may split a name, but two make it invalid.
    assertFalse(f.isChineseName("张·三·四"));
    assertFalse(f.isChineseName("Li Lei"));
    // 18 digits with the ISO 7064 check character, and the old 15-digit form.
    assertTrue(f.isIDCardValid("11010519491231002X"));
    // A lowercase x is accepted as the check character.
    assertTrue(f.isIDCardValid("11010519491231002x"));
    assertFalse(f.isIDCardValid("110105194912310021")); // wrong check character
    assertFalse(f.isIDCardValid("110105194902300020")); // 30 February
    assertFalse(f.isIDCardValid("990105194912310023")); // no such area
    // The 15-digit form passes and 14 digits fail, so length decides which form is checked.
    assertTrue(f.isIDCardValid("110105491231002"));
    assertFalse(f.isIDCardValid("11010549123100"));
  }

  @Test
  public void otherCardTypesUseTheirOwnPatterns() {
    BaseFragment f = new BaseFragment();
    // currentType is set directly on one instance, and each assignment changes the rule for the
    // checks that follow.
    f.currentType = BaseFragment.CARD_TYPE_HONGKONG_ID_CARD;
    assertTrue(f.isIDCardValid("H12345678"));
    assertFalse(f.isIDCardValid("X12345678"));
    f.currentType = BaseFragment.CARD_TYPE_FOREIGNER_PERMANENT_CARD;
    // Under the foreign permanent card, a Latin name with a space passes the name check.
    assertTrue(f.isChineseName("John Smith"));
    assertTrue(f.isIDCardValid("ABC123456789012"));
    // One lowercase letter among the leading capitals is enough to fail.
    assertFalse(f.isIDCardValid("AbC123456789012"));
    f.currentType = BaseFragment.CARD_TYPE_CHINESE_PASSPORT;
    assertTrue(f.isIDCardValid("EA1234567"));
    assertFalse(f.isIDCardValid("G12345678"));
    f.currentType = BaseFragment.CARD_TYPE_HONGKONG_NO_CHINESE;
    assertTrue(f.isIDCardValid("HA1234567"));
    assertFalse(f.isIDCardValid("HB1234567"));
    f.currentType = BaseFragment.CARD_TYPE_HONGKONG_RESIDENCE_PERMIT;
    assertTrue(f.isIDCardValid("810000199001011234"));
    // For this type, a number starting 810000 passes and one starting 110000 fails. A 17-digit
    // number fails too.
    assertFalse(f.isIDCardValid("110000199001011234"));
    assertFalse(f.isIDCardValid("81000019900101123"));
  }
}
