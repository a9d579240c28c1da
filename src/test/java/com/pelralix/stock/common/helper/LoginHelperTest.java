/*
 * Checks the saved-account list: one entry per user, ordered by user id, removable by id.
 */
package com.pelralix.stock.common.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.bean.UserBean;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginHelperTest {

  /**
   * Builds a login with only a user id and the token "t" plus that id, so a token read back shows
   * which account it came from.
   */
  private static LoginBean login(int id) {
    UserBean user = new UserBean();
    user.setUserId(id);
    LoginBean bean = new LoginBean();
    bean.setUser(user);
    bean.setToken("t" + id);
    return bean;
  }

  @Test
  public void savedAccountsAreListedByUserIdAndCanBeRemoved() {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    LoginHelper.addLoginAccount(login(9));
    LoginHelper.addLoginAccount(login(3));
    LoginHelper.addLoginAccount(login(9)); // the same account is listed once
    List<LoginBean> all = LoginHelper.getAllLoginBean();
    assertEquals(2, all.size());
    // 9 was added before 3, yet 3 comes first: the list is ordered by user id, not by when
    // accounts were added.
    assertEquals(3, all.get(0).getUser().getUserId());
    assertEquals("t9", all.get(1).getToken());

    // The id to remove is passed as text.
    LoginHelper.delLoginAccount("3");
    all = LoginHelper.getAllLoginBean();
    assertEquals(1, all.size());
    assertEquals(9, all.get(0).getUser().getUserId());
  }
}
