/*
 * Drives MainRouter from a plain activity made the current activity. A web page key opens
 * AdvancedWebActivity, passing a full URL through as given and prefixing a relative one with the
 * H5 host. A page that needs login is refused for a logged-out user, who is sent to a login screen
 * instead. An unknown name passes checkJump but is not handled by jumpPage, and React Native pages
 * open BaseReactActivity naming their screen.
 */
package com.pelralix.stock.main.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.compose.ui.OpenAwardCenterAction;
import com.pelralix.stock.main.activity.AdvancedWebActivity;
import com.pelralix.stock.rn.BaseReactActivity;
import com.pelralix.stock.rn.module.NavigatorModule;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainRouterTest {
  private Activity top;

  @Before
  public void setUp() {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    UserHelper.clearUserInfo(); // the login is cached in statics that outlive an earlier test's app
    top = Robolectric.buildActivity(Activity.class).setup().get();
    // Registered as the current activity, which the router starts pages from, so next() reads
    // those starts from this activity's shadow.
    CoreConstants.INSTANCE.setCurrentAc(top);
  }

  private Intent next() {
    return shadowOf(top).getNextStartedActivity();
  }

  @Test
  public void webPageKeyOpensFullOrHostRelativeUrl() {
    Map<String, Object> args = new HashMap<>();
    args.put("url", "https://news.example/a");
    args.put("title", "T");
    assertTrue(MainRouter.jumpPage("WebViewActivity", args, true));
    Intent i = next();
    assertEquals(AdvancedWebActivity.class.getName(), i.getComponent().getClassName());
    assertEquals("https://news.example/a", i.getStringExtra("URL"));

    // The same map is reused, keeping title "T"; a url without a scheme is taken as a path on the
    // H5 host, so "help/1" becomes Config.getH5Host() + "help/1".
    args.put("url", "help/1");
    MainRouter.jumpPage("WebViewActivity", args, true);
    assertEquals(Config.getH5Host() + "help/1", next().getStringExtra("URL"));
  }

  @Test
  public void loggedOutJumpToLoginPageIsStoppedAndUnknownPageIsNotHandled() {
    // checkJump answers whether the jump may go on: false here, with a login screen started
    // instead.
    assertFalse(MainRouter.checkJump("InternalEditSelfStockActivity", null));
    assertTrue(next().getComponent().getClassName().contains("Login"));
    assertTrue(MainRouter.checkJump("NoSuchPage", null));
    assertFalse(MainRouter.jumpPage("NoSuchPage", new HashMap<>(), true));
  }

  @Test
  public void advancedQuotesAwardCenterAndWithdrawSettingOpenTheirReactNativePages() {
    // As Me's menu and the delayed-quotes bar name them, and Me's reward picture's action.
    assertTrue(MainRouter.jumpPage("AdvanceQuotation", null, true));
    assertReactPage("AdvanceQuotation");
    assertTrue(MainRouter.jumpPage("WithdrawSetting", null, true));
    assertReactPage("WithdrawSetting");
    OpenAwardCenterAction.INSTANCE.invoke();
    assertReactPage("AwardCenter");
  }

  /**
   * Reads the next start from the top activity and falls back to the application's, for a page
   * started from the application context instead.
   */
  private void assertReactPage(String screen) {
    Intent i = next();
    i = i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(BaseReactActivity.class.getName(), i.getComponent().getClassName());
    assertEquals(screen, i.getStringExtra(NavigatorModule.REACT_SCREEN));
  }
}
