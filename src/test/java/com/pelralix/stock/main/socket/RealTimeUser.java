package com.pelralix.stock.main.socket;

import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.bean.AccountInfoBean;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.bean.UserBean;

/** The app's config asks for quote rights: pushes reach the screens only for a logged-in user with real-time HK/US quotes. */
public final class RealTimeUser {
  private RealTimeUser() {}

  public static void logIn() {
    UserBean user = new UserBean();
    user.setHkRealtime(true);
    user.setUsRealtime(true);
    LoginBean login = new LoginBean();
    login.setUser(user);
    login.setUserInfo(new AccountInfoBean());
    UserHelper.saveUserInfoPreferences(login);
  }
}
