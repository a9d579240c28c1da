/*
 * Exercises CacheHelp on a Robolectric app: values come back from disk after resetCache drops the
 * memory copy, typed reads parse the stored JSON, and an entry past its expiry second reads as
 * empty or null.
 */
package com.pelralix.core.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.pelralix.core.constant.CoreConstants;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheHelpTest {

  @Test
  public void listsSurviveAMemoryResetThroughDiskAndExpiredEntriesAreGone() {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    CacheHelp cache = CacheHelp.INSTANCE;
    cache.putCache("SEARCH_HOT", Arrays.asList("AAPL", "0700"), CacheHelp.EXP_ONE_DAY);
    // With -1 the string is kept as given; the stale entry below is stored the same way, carrying
    // its own wrapper of expiredTime and result.
    cache.putCache("raw", "plain text", -1);
    // Drops the memory copy, so the reads below must come from disk.
    cache.resetCache();

    List<String> hot = cache.getCache("SEARCH_HOT", new TypeToken<List<String>>() {});
    assertEquals(Arrays.asList("AAPL", "0700"), hot);
    assertEquals("plain text", cache.getCache("raw"));

    // An entry whose expiry second has passed reads as empty when it comes back from disk.
    cache.putCache("old", "{\"expiredTime\":1000,\"result\":\"stale\"}", -1);
    // expiredTime 1000 is a second long past, so after the reload this entry reads as empty.
    cache.resetCache();
    assertTrue(TextUtils.isEmpty(cache.getCache("old")));
  }

  @Test
  public void anObjectPutWithAnExpiryIsGoneForTypedReadsOnceItExpires() throws InterruptedException {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    CacheHelp cache = CacheHelp.INSTANCE;
    // An expiry of 1 sets the end one second ahead; sleeping 2100 ms leaves more than a second of
    // margin past it.
    cache.putCache("PANEL_0700", Arrays.asList("0700", "388.2"), 1);
    // Past the expiry second.
    Thread.sleep(2100);
    // A typed read of an expired entry gives null, not an empty list.
    assertNull(cache.getCache("PANEL_0700", new TypeToken<List<String>>() {}));
  }

  @Test
  public void aTypedReadAfterANewStringIsPutGivesTheNewValue() {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    CacheHelp cache = CacheHelp.INSTANCE;
    cache.putCache("TIME_SHARE_0700", "[\"09:30\"]", -1);
    assertEquals(Arrays.asList("09:30"), cache.getCache("TIME_SHARE_0700", new TypeToken<List<String>>() {}));
    // The typed read after this must reflect the new string, not the list parsed from the first
    // one.
    cache.putCache("TIME_SHARE_0700", "[\"09:30\",\"09:31\"]", -1);
    assertEquals(Arrays.asList("09:30", "09:31"), cache.getCache("TIME_SHARE_0700", new TypeToken<List<String>>() {}));
  }
}
