/*
 * Unit-tests LoginPresenter's input checks and its captcha-key lookup under Robolectric, so string
 * resources and toasts resolve. A dynamic proxy implements ILoginView, and every call goes through
 * one handler that reads from or writes to the view map. Assertions then read what the presenter
 * told the view. valid clears the map before each check, so an absent key means that setter was
 * not called.
 */
package com.pelralix.stock.user.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.hjq.toast.Toaster;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.user.view.ILoginView;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

  /** Getters answer from this map; one-argument calls record their argument, others their name. */
  private final Map<String, Object> view = new HashMap<>();
  private Application app;
  private LoginPresenter presenter;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // The application is registered and Toaster initialised before the presenter exists, since the
    // presenter's toasts go through Toaster.
    CoreConstants.INSTANCE.setAPP(app);
    Toaster.init(app);
    presenter = new LoginPresenter((ILoginView) Proxy.newProxyInstance(ILoginView.class.getClassLoader(),
        new Class<?>[] {ILoginView.class}, (p, m, a) -> {
          // A getter with no entry answers null.
          if (m.getName().startsWith("get")) return view.get(m.getName());
          // A setter's single argument is stored under its method name, and a call with no
          // arguments or several is stored as true.
          view.put(m.getName(), a != null && a.length == 1 ? a[0] : true);
          // Boolean methods get false because a proxy returning null for a primitive return type
          // throws NullPointerException; this handler covers only boolean, void and reference
          // returns.
          return m.getReturnType() == boolean.class ? false : null;
        }));
  }

  private boolean valid(String account, String password) {
    // Cleared so that an error recorded by an earlier check can't satisfy a later assertion.
    view.clear();
    view.put("getUserName", account);
    view.put("getPassword", password);
    return presenter.validData();
  }

  @Test
  public void loginNeedsAnAccountAndAPasswordOfEightOrMore() {
    // Each failing case breaks one rule: an empty account, an empty password, then a 7-character
    // password.
    assertFalse(valid("", "12345678"));
    assertEquals(app.getString(R.string.account_can_not_be_null), view.get("setAccountError"));
    assertFalse(valid("13800138000", ""));
    assertEquals(app.getString(R.string.password_can_not_be_null), view.get("setPasswordError"));
    assertFalse(valid("13800138000", "1234567"));
    assertEquals(app.getString(R.string.password_must_longer_than_six), view.get("setPasswordError"));
    // The message tells the rule it applies, in English and in Chinese.
    assertTrue(app.getString(R.string.password_must_longer_than_six).contains("8"));
    // Copies the current configuration with a Chinese locale; createConfigurationContext resolves
    // values-zh without changing the app's own locale.
    android.content.res.Configuration zh = new android.content.res.Configuration(app.getResources().getConfiguration());
    zh.setLocale(java.util.Locale.CHINESE);
    assertEquals("密码至少8位", app.createConfigurationContext(zh).getString(R.string.password_must_longer_than_six));
    // Eight characters pass, and because the map was just cleared, no password error is recorded.
    assertTrue(valid("13800138000", "12345678"));
    assertNull(view.get("setPasswordError"));
  }

  @Test
  public void accountMustMatchTheChosenTypeAndCaptchaKeysFollowIt() {
    // valid is called here only to load the getters; under type 1 the account is taken as a phone
    // number, so a mail address fails the format check.
    valid("a@b.com", "12345678");
    presenter.login(1);
    // Runs the main looper so the toast has been shown before it is read.
    ShadowLooper.idleMainLooper();
    assertEquals(app.getString(R.string.login_account_format_err), ShadowToast.getTextOfLatestToast());
    assertEquals(true, view.get("hideLoading"));

    // Keys are the country code with no plus sign followed by the phone number for type 1 ("852" +
    // "5551234" = "8525551234"), and the mail itself for type 2.
    presenter.chartPair.put("8525551234", "phoneKey");
    presenter.chartPair.put("a@b.com", "mailKey");
    assertEquals("phoneKey", presenter.getSmsKey(1, "5551234", "852"));
    assertEquals("mailKey", presenter.getSmsKey(2, "a@b.com", "852"));
    // With code 86 the key is "865551234", which is not in the map, so the lookup gives null.
    assertNull(presenter.getSmsKey(1, "5551234", "86"));
    assertEquals("+852", presenter.addPlusSign("852"));
    assertEquals("852", presenter.removePlusSign("+852"));
  }
}
