/*
 * Runs PerformLaunchFlagInterceptor on postcards for several routes and URL extras, checking the
 * launch flags it sets and that each call hands the postcard on through onContinue.
 */
package com.pelralix.core.interceptor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PerformLaunchFlagInterceptorTest {

  /**
   * Gathers every postcard passed to onContinue across all calls, so the final count shows none
   * was dropped.
   */
  private final List<Postcard> continued = new ArrayList<>();

  private int flagsFor(String path, String url) {
    Postcard postcard = new Postcard(path, "g");
    if (url != null) postcard.withString("URL", url);
    new PerformLaunchFlagInterceptor().process(postcard, new InterceptorCallback() {
      @Override public void onContinue(Postcard p) { continued.add(p); }
      // Any interrupt fails the test at once, since each route here is expected to continue.
      @Override public void onInterrupt(Throwable e) { throw new AssertionError(e); }
    });
    return postcard.getFlags();
  }

  @Test
  public void setsLaunchFlagsByRouteAndAlwaysContinues() {
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
        flagsFor("/compose/activity/base", "userCenter/profile"));
    assertEquals(0, flagsFor("/compose/activity/base", "market/list"));
    assertEquals(0, flagsFor("/compose/activity/base", null));
    // The mixed-case main stock route is the one given REORDER_TO_FRONT; another stock route gets
    // no flags.
    assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, flagsFor("/Stock/Activity/Main", null));
    assertEquals(0, flagsFor("/stock/activity/other", null));
    assertEquals(5, continued.size());
  }
}
