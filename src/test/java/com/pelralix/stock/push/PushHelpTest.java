/*
 * Exercises PushHelp's page-key interceptor, its storage of pushes that are not yet due, and its
 * RN page lookup. The interceptor is invoked on entries built by entry(). It returns the same
 * entry with rewritten params, or null when it opens another screen itself or drops the push.
 * setUp gives each test an application, a foreground Activity registered as the current one, and a
 * logged-out user; started activities are then read from that Activity's shadow.
 */
package com.pelralix.stock.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushHelpTest {
  private Activity top;

  @Before
  public void setUp() {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    // This activity is registered as current so that screens started by the interceptor show up on
    // its shadow.
    top = Robolectric.buildActivity(Activity.class).setup().get();
    CoreConstants.INSTANCE.setCurrentAc(top);
    UserHelper.clearUserInfo(); // logged out: an earlier test's login outlives its app in UserHelper's statics
  }

  private static PushEntry entry(String page, String params) {
    PushEntry e = new PushEntry();
    e.setPage(page);
    e.setParams(params);
    return e;
  }

  @Test
  public void pageKeyInterceptorRewritesParamsGatesLoginAndPassesUnknownPages() {
    PushEntry tab = entry("TAB_MONEY", "{\"a\":\"x\"}");
    // TAB_MONEY keeps the existing params and adds CURRENT_TAB set to 1.
    assertSame(tab, PushHelp.INSTANCE.getPerformPageKeyInterceptor().invoke(tab));
    Map<String, Object> p = JsonUtils.json2Map(tab.getParams());
    assertEquals("x", p.get("a"));
    // json2Map may return any Number type, so values are compared through intValue().
    assertEquals(1, ((Number) p.get("CURRENT_TAB")).intValue());

    PushEntry withdraw = entry("ASSET_WITHDRAW_RECORD", "{\"action\":5}");
    // With checkStatus false this entry gets past the login gate while logged out; the entry below
    // keeps its default and is stopped.
    withdraw.setCheckStatus(false);
    PushHelp.INSTANCE.getPerformPageKeyInterceptor().invoke(withdraw);
    p = JsonUtils.json2Map(withdraw.getParams());
    assertEquals(5, ((Number) p.get("action")).intValue());
    // The existing action of 5 is kept, and tabIndex 2 is added.
    assertEquals(2, ((Number) p.get("tabIndex")).intValue());

    // logged out: a page that needs an account opens the login screen instead
    assertNull(PushHelp.INSTANCE.getPerformPageKeyInterceptor().invoke(entry("ASSET_WITHDRAW_RECORD", null)));
    assertTrue(shadowOf(top).getNextStartedActivity().getComponent().getClassName().contains("Login"));
    // a new-stock push without an id is dropped; an unknown page passes through
    assertNull(PushHelp.INSTANCE.getPerformPageKeyInterceptor().invoke(entry("NS_NEW_STOCK_DETAIL", "{}")));
    PushEntry other = entry("SOME_PAGE", "{\"k\":1}");
    assertSame(other, PushHelp.INSTANCE.getPerformPageKeyInterceptor().invoke(other));
  }

  @Test
  public void capitalFlowPushIsHandedOnWithItsAreaType() {
    PushEntry flow = entry("ASSET_CAPITALFLOW_FINANCIAL", "{\"a\":\"x\"}");
    assertSame(flow, PushHelp.INSTANCE.getPerformPageKeyInterceptor().invoke(flow));
    // areaType is added as the string "1", not as a number.
    assertEquals("1", JsonUtils.json2Map(flow.getParams()).get("areaType"));
  }

  @Test
  public void optionDetailPushWithoutStockNameOpensTheDetailPage() {
    // This page starts its screen from BaseApp.currentActivity, so that field is pointed at the
    // same activity.
    com.pelralix.stock.main.BaseApp.currentActivity = top;
    assertNull(PushHelp.INSTANCE.getPerformPageKeyInterceptor().invoke(entry("OPTION_SINGLE_DETAIL", "{\"stockCode\":\"AAPL.US\"}")));
    assertTrue(shadowOf(top).getNextStartedActivity() != null);
  }

  @Test
  public void pushBeforeItsStartTimeIsKeptOnceByMsgId() {
    PushEntry e = entry("TAB_MONEY", null);
    e.setMsgId("m1");
    // A start time of Long.MAX_VALUE is never reached, so the entry is stored rather than opened.
    e.setStartTime(Long.MAX_VALUE);
    PushHelp.INSTANCE.performBean(e, null, "");
    PushHelp.INSTANCE.performResume(null);
    // After performResume, PUSH_MESSAGE still holds exactly one entry for msgId m1.
    assertEquals(1, JsonUtils.json2List(SpHelper.getCommonString("PUSH_MESSAGE"), PushEntry.class).size());
  }

  @Test
  public void rnPageNameMapsBackToItsPageKey() {
    // A known RN screen name maps back to its key, and an unknown name gives null.
    assertEquals("USER_HELPCENTER", PushHelp.INSTANCE.findRnPageKey("helpcenter"));
    assertNull(PushHelp.INSTANCE.findRnPageKey("NoSuchScreen"));
  }
}
