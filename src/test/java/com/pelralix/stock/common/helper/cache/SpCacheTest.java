/*
 * Checks that SpCache writes into the "sp_cache" preferences file under keys prefixed "SpCache_",
 * that a new instance on the same context reads the values back, and that missing or cleared keys
 * read as "" rather than null.
 */
package com.pelralix.stock.common.helper.cache;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpCacheTest {

  @Test
  public void storesUnderPrefixedKeyAndClearEmptiesTheFile() {
    Context context = RuntimeEnvironment.getApplication();
    ICache cache = new SpCache(context);
    cache.put("news", "[1,2]");

    assertEquals("[1,2]", new SpCache(context).getAsString("news"));
    SharedPreferences prefs = context.getSharedPreferences("sp_cache", Context.MODE_PRIVATE);
    // Reads the file directly, pinning the stored key as "SpCache_" plus the caller's key.
    assertEquals("[1,2]", prefs.getString("SpCache_news", null));
    assertEquals("", cache.getAsString("missing"));

    cache.clear();
    assertEquals("", cache.getAsString("news"));
  }
}
