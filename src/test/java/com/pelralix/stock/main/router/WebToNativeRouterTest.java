/*
 * Sends a web page's bridge actions to WebToNativeRouter.routeToNative with a real activity and
 * WebView. putKeyValue stores a value in the common preferences, getValueByKey calls the named
 * JavaScript function with that value, and closeWebview finishes the activity.
 */
package com.pelralix.stock.main.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.SpHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebToNativeRouterTest {

  @Test
  public void webPageStoresValueReadsItBackThroughCallbackAndClosesItsScreen() {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    Activity top = Robolectric.buildActivity(Activity.class).setup().get();
    WebView web = new WebView(top);

    // The value carries double quotes, v "1", to show that they survive storage and come back
    // escaped in the JavaScript call.
    WebToNativeRouter.routeToNative(web, top, "putKeyValue", "{\"key\":\"k1\",\"value\":\"v \\\"1\\\"\"}");
    assertEquals("v \"1\"", SpHelper.getCommonString("k1"));
    WebToNativeRouter.routeToNative(web, top, "getValueByKey", "{\"key\":\"k1\",\"method\":\"cb\"}");
    assertEquals("cb(\"v \\\"1\\\"\");", shadowOf(web).getLastEvaluatedJavascript());

    WebToNativeRouter.routeToNative(web, top, "putKeyValue", "not json"); // ignored
    WebToNativeRouter.routeToNative(web, top, "closeWebview", "");
    assertTrue(top.isFinishing());
  }
}
