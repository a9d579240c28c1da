/*
 * Checks how stock codes are shown under the brand config, and blank removal.
 */
package com.pelralix.stock.common.helper;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.pelralix.core.constant.BSConfig;
import com.pelralix.core.constant.CoreConstants;
import org.junit.Test;

public class StringHelperTest {

  @Test
  public void marketSuffixIsDroppedOnlyOutsideTheBabiModel() {
    // With no brand config the BABI model is on and codes show whole.
    assertEquals("00700.HK", StringHelper.displayStockCode("00700.HK"));
    // An appType of EXD turns the BABI model off; finally sets the config back to null so later
    // tests see the default.
    CoreConstants.INSTANCE.setBsConfig(
        new Gson().fromJson("{\"localSetting\":{\"appType\":\"EXD\"}}", BSConfig.class));
    try {
      assertEquals("00700", StringHelper.displayStockCode("00700.HK"));
      // A pair keeps its slash here; displayStockAndCryptoCode shows only the part before it.
      assertEquals("BTC/USDT", StringHelper.displayStockCode("BTC/USDT"));
      assertEquals("BTC", StringHelper.displayStockAndCryptoCode("BTC/USDT"));
      assertEquals("", StringHelper.displayStockCode(null));
    } finally {
      CoreConstants.INSTANCE.setBsConfig(null);
    }
    // Spaces, tabs, CR and LF are all removed.
    assertEquals("ab", StringHelper.replaceBlank(" a\tb\r\n"));
  }
}
