/*
 * Checks that PushEntry.contentCurrent picks a value from a JSON language list by the stored app
 * language, falls back to English and then Chinese, and returns non-JSON content unchanged, and
 * that hasAction is false for NONE.
 */
package com.pelralix.stock.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushEntryTest {

  @Test
  public void contentIsPickedByAppLanguageWithEnglishThenChineseFallback() {
    // The application is set before SpHelper stores the language setting.
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    PushEntry e = new PushEntry();
    e.setContent("[{\"lang\":\"en\",\"value\":\"hi\"},{\"lang\":\"zh-HK\",\"value\":\"hk\"}]");
    SpHelper.putCommonString(PreferenceKey.LANGUAGE_SEETING, "zh-TW");
    // With zh-TW selected, the zh-HK entry is chosen.
    assertEquals("hk", e.contentCurrent());
    SpHelper.putCommonString(PreferenceKey.LANGUAGE_SEETING, "ru");
    // ru has no entry, so the en value is used.
    assertEquals("hi", e.contentCurrent());
    e.setContent("[{\"lang\":\"zh\",\"value\":\"zh\"}]");
    // With no en entry at all, the zh entry is the fallback.
    assertEquals("zh", e.contentCurrent());
    e.setContent("plain");
    // Content that is not a JSON list comes back as it is.
    assertEquals("plain", e.contentCurrent());

    e.setAction("NONE");
    assertFalse(e.hasAction());
    e.setAction("OPEN_PAGE");
    assertTrue(e.hasAction());
  }
}
