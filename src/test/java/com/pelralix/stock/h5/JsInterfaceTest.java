/*
 * Checks JsInterface's two bridge calls with the application and current activity set in
 * CoreConstants; goToPage is observed by the page it starts from that activity. goToPage turns
 * params that form a JSON object into intent extras and drops any other string. getBasicInfo
 * returns a JSON string that is read back with fastjson.
 */
package com.pelralix.stock.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelralix.core.constant.CoreConstants;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsInterfaceTest {

  @Test
  public void otherPageKeysGoToTheRouterWithJsonParamsOnlyAndBasicInfoIsJson() {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    Activity top = Robolectric.buildActivity(Activity.class).setup().get();
    CoreConstants.INSTANCE.setCurrentAc(top);
    JsInterface js = new JsInterface(null);

    // The params' url key becomes the started page's URL extra.
    js.goToPage("WebViewActivity", "{\"url\":\"https://x.example/p\"}");
    assertEquals("https://x.example/p", shadowOf(top).getNextStartedActivity().getStringExtra("URL"));
    // params that are not a JSON object are dropped
    js.goToPage("WebViewActivity", "url=https://x.example/p");
    // A page is still started, but its URL extra does not carry the non-JSON value.
    assertFalse(shadowOf(top).getNextStartedActivity().getStringExtra("URL").contains("x.example"));

    JSONObject info = JSON.parseObject(js.getBasicInfo());
    assertEquals("android", info.getString("device"));
    // userId is present as an empty string rather than missing.
    assertEquals("", info.getString("userId"));
    assertEquals("3.1.9", info.getString("versionName"));
  }
}
