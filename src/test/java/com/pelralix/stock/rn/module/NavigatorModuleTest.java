/*
 * Checks how NavigatorModule turns a JavaScript page key into an activity start, read back from
 * the application's started-activity queue. The register key matches in either case, and the
 * USE_INTERNAL_APP flag picks the internal or the plain register page; any unknown key opens
 * BaseReactActivity with the key as its screen.
 */
package com.pelralix.stock.rn.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.facebook.react.bridge.ReactApplicationContext;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.login.RegisterActivity;
import com.pelralix.stock.rn.BaseReactActivity;
import com.pelralix.stock.user.activity.InternalLoginRegisterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigatorModuleTest {

  @Test
  public void jsOpensNativePagesByKeyAndAnyOtherKeyAsAReactScreen() {
    Application app = RuntimeEnvironment.getApplication();
    NavigatorModule nav = new NavigatorModule(new ReactApplicationContext(app));

    // With the flag unset, the internal page opens; JSON params travel as REACT_EXTRA, with
    // FLAG_ACTIVITY_NEW_TASK because an application context starts it.
    nav.startActivity("page_register", "{\"from\":\"rn\"}"); // internal app: the global variant
    Intent i = shadowOf(app).getNextStartedActivity();
    assertEquals(InternalLoginRegisterActivity.class.getName(), i.getComponent().getClassName());
    assertEquals("{\"from\":\"rn\"}", i.getStringExtra(NavigatorModule.REACT_EXTRA));
    assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

    SpHelper.putCommonBoolean("USE_INTERNAL_APP", false);
    nav.startActivity("PAGE_REGISTER", "");
    i = shadowOf(app).getNextStartedActivity();
    assertEquals(RegisterActivity.class.getName(), i.getComponent().getClassName());
    // Empty params add no extra.
    assertFalse(i.hasExtra(NavigatorModule.REACT_EXTRA));

    // Null params are accepted for an unknown key.
    nav.startActivity("FundDetail", null);
    i = shadowOf(app).getNextStartedActivity();
    assertEquals(BaseReactActivity.class.getName(), i.getComponent().getClassName());
    assertEquals("FundDetail", i.getStringExtra(NavigatorModule.REACT_SCREEN));
  }
}
