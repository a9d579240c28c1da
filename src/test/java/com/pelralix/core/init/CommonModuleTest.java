/*
 * Checks that a config stored by refreshConfig is read back by CommonModule.onLoad after the
 * in-memory BsConfig is cleared, restoring appType, channelType, styleType and the route that
 * depends on appType.
 */
package com.pelralix.core.init;

import static org.junit.Assert.assertEquals;

import com.pelralix.core.constant.BSConfig;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.utils.JsonUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonModuleTest {

  @Test
  public void theSavedCustomConfigIsLoadedBackIntoBsConfig() {
    CoreConstants c = CoreConstants.INSTANCE;
    c.setAPP(RuntimeEnvironment.getApplication());
    c.setBsConfig(JsonUtils.json2Object("{\"localSetting\":{\"appType\":\"EXD\",\"channelType\":\"HT\"},"
        + "\"uiSetting\":{\"styleType\":2}}", BSConfig.class));
    c.refreshConfig();
    // Clearing it makes the values asserted below come from what refreshConfig stored, not from
    // the object set above.
    c.setBsConfig(null);

    new CommonModule().onLoad();
    assertEquals("EXD", c.getAppType());
    assertEquals("HT", c.getBsConfig().getLocalSetting().getChannelType());
    assertEquals(2, c.getCurrentStockType());
    assertEquals("/main/fragment/self/exd", c.getOptFragments());
    // Left null so later tests sharing this singleton do not see this config.
    c.setBsConfig(null);
  }
}
