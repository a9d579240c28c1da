/*
 * Checks that the appType in the current BSConfig decides which route strings and market lists
 * CoreConstants returns, and that supportLanguage matches codes regardless of case, dashes or
 * underscores.
 */
package com.pelralix.core.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelralix.core.utils.JsonUtils;
import java.util.Arrays;
import org.junit.Test;

public class CoreConstantsTest {

  /**
   * Builds a config whose only setting is localSetting.appType and makes it current, so the
   * getters below see that type.
   */
  private static void appType(String type) {
    CoreConstants.INSTANCE.setBsConfig(JsonUtils.json2Object(
        "{\"localSetting\":{\"appType\":\"" + type + "\"}}", BSConfig.class));
  }

  @Test
  public void appTypeFromTheConfigPicksTheTabPagesAndMarkets() {
    CoreConstants c = CoreConstants.INSTANCE;
    appType("EXD");
    assertEquals("/main/fragment/self/exd", c.getOptFragments());
    assertEquals("/main/fragment/market/exd", c.getMarketFragments());
    appType("CTFEX");
    assertEquals("/main/fragment/self/3", c.getOptFragments());
    assertFalse(c.isCloudApp2());
    // INFAST gets the bare self route with no suffix.
    appType("INFAST");
    assertEquals("/main/fragment/self", c.getOptFragments());
    appType("EXF");
    assertEquals(Arrays.asList("US", "HK"), c.getGetSupportMarkets());
    appType("BABI");
    assertEquals("/main/fragment/self/cloud", c.getOptFragments());
    assertEquals(Arrays.asList("HK", "US", "SH"), c.getGetSupportMarkets());
    assertEquals("HKD", c.getDefaultMoneyType());
    assertTrue(c.isCloudApp2());
  }

  @Test
  public void languageSupportIgnoresCaseDashesAndUnderscores() {
    CoreConstants c = CoreConstants.INSTANCE;
    c.setLanguageConfig(new SimpleConfig(Arrays.asList("en", "zh-HK"), "en"));
    assertTrue(c.supportLanguage("zh_hk"));
    assertTrue(c.supportLanguage("ZHHK"));
    // A prefix of a supported code does not match, and null gives false instead of throwing.
    assertFalse(c.supportLanguage("zh"));
    assertFalse(c.supportLanguage(null));
  }
}
