/*
 * Checks what UserHelper stores on login and clears on logout, how the stored language setting is
 * reduced to the app's languages, and that each new login's area code is read rather than an
 * earlier one. Every call goes through CoreConstants.APP, which each test sets first.
 */
package com.pelralix.stock.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.main.bean.AccountInfoBean;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.bean.UserBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserHelperTest {

  @Test
  public void loginIsStoredAndReadBackThenClearedOnLogout() {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    // Trade tokens are stored before the login so that the checks below can see the login drop
    // them.
    UserHelper.updateTradeToken("oldTrade", "oldAex");
    UserBean user = new UserBean();
    user.setUserId(42);
    user.setOpenStatus(3); // OPEN_SUCCESS
    LoginBean login = new LoginBean();
    login.setUser(user);
    login.setToken("tok");
    login.setUserInfo(new AccountInfoBean());
    login.getUserInfo().setFundAccount("F9");
    UserHelper.saveUserInfoPreferences(login);

    assertTrue(UserHelper.isLogin() && UserHelper.isOpenAccount());
    assertEquals("42", UserHelper.getUserId());
    assertEquals("F9", UserHelper.getFundAccount());
    // The URL already has a query, so the stored token "tok" is joined with &.
    assertEquals("https://h/p?a=1&token=tok", UrlHelper.addToken("https://h/p?a=1"));
    // A new login drops both trade tokens.
    assertFalse(UserHelper.isTradeLogin());
    assertEquals("", UserHelper.getAexTradeToken());
    // The reminder count a trade screen stores is the one read next time.
    UserHelper.setTradePwdShowCount(2);
    assertEquals(2, (int) UserHelper.getTradePwdShowCount());

    UserHelper.clearUserInfo();
    assertFalse(UserHelper.isLogin());
    // Joining the two gives "" only if the user id and the token are both empty.
    assertEquals("", UserHelper.getUserId() + UserHelper.getToken());
  }

  @Test
  public void languageSettingIsReducedToTheAppsLanguages() {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    // zh-TW maps to zh-HK and zh-CN to plain zh; en-US loses its region to become en, and ja
    // passes through.
    String[] in = {"zh-TW", "zh-CN", "en-US", "ja"};
    String[] out = {"zh-HK", "zh", "en", "ja"};
    for (int i = 0; i < in.length; i++) {
      SpHelper.putCommonString(PreferenceKey.LANGUAGE_SEETING, in[i]);
      assertEquals(out[i], UserHelper.getLocalLanguage());
    }
  }

  @Test
  public void theNextUsersAreaCodeIsReadAfterALogout() {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    // Two rounds use the same user id with different area codes. Each read must give its own
    // round's code, so nothing from the earlier login may stick after clearUserInfo.
    for (String areaCode : new String[] {"852", "86"}) {
      UserBean user = new UserBean();
      user.setUserId(42);
      user.setAreaCode(areaCode);
      LoginBean login = new LoginBean();
      login.setUser(user);
      login.setToken("tok");
      UserHelper.saveUserInfoPreferences(login);
      assertEquals(areaCode, UserHelper.getUserAreaCode());
      UserHelper.clearUserInfo();
    }
  }
}
