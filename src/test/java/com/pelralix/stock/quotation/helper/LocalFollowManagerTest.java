/*
 * Tests the singleton LocalFollowManager against the shared preference key LOCAL_FOLLOW_ASSET_ID.
 * It covers reading the list from the preference, adding and deleting ids with each change written
 * back, and clearing.
 */
package com.pelralix.stock.quotation.helper;

import static org.junit.Assert.assertEquals;

import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalFollowManagerTest {

  @Test
  public void followListLoadsFromPreferencesAndSavesEachChange() {
    LocalFollowManager manager = LocalFollowManager.getInstance();
    // getInstance returns a shared manager, so state left by earlier code is cleared before the
    // preference is written by hand.
    manager.clearLocalFollowList();
    SpHelper.putCommonString("LOCAL_FOLLOW_ASSET_ID", "[\"00700.HK\"]");
    // After a clear, the list is read from the preference's JSON array.
    assertEquals(Arrays.asList("00700.HK"), manager.getLocalFollowAssetIds());

    manager.addToFollow(new String[] {"AAPL.US", "TSLA.US", "00700.HK"});
    // New ids are put in front in reverse argument order (TSLA, then AAPL), and an id already
    // followed keeps its place instead of being added twice.
    assertEquals(Arrays.asList("TSLA.US", "AAPL.US", "00700.HK"), manager.getLocalFollowAssetIds());
    manager.deleteFromFollow("AAPL.US");
    // The deletion is checked in the stored JSON itself, not only in the manager's in-memory list.
    assertEquals(Arrays.asList("TSLA.US", "00700.HK"),
        JsonUtils.json2List(SpHelper.getCommonString("LOCAL_FOLLOW_ASSET_ID"), String.class));

    manager.clearLocalFollowList();
    assertEquals(Collections.emptyList(), manager.getLocalFollowAssetIds());
  }
}
