/*
 * Tests RegisterPresenter's checks with an IRegisterView proxy that answers every call from the
 * view map, giving null for anything unset and recording nothing. Failures are read as toasts
 * through ShadowToast after the main looper is idled. The cases follow validData's order, and each
 * input breaks exactly one rule.
 */
package com.pelralix.stock.user.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.hjq.toast.Toaster;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.user.view.IRegisterView;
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
public class RegisterPresenterTest {

  private final Map<String, Object> view = new HashMap<>();
  private Application app;
  private RegisterPresenter presenter;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    CoreConstants.INSTANCE.setAPP(app);
    Toaster.init(app);
    // Setters get null back too, so only reference or void returns are covered.
    presenter = new RegisterPresenter((IRegisterView) Proxy.newProxyInstance(IRegisterView.class.getClassLoader(),
        new Class<?>[] {IRegisterView.class}, (p, m, a) -> view.get(m.getName())));
  }

  /** Runs validData and gives the toast it showed, or "" when it passed. */
  private String check(String account, String password, String captcha) {
    // The map is not cleared; each call overwrites all three getters instead.
    view.put("getUserName", account);
    view.put("getPassword", password);
    view.put("getCaptcha", captcha);
    boolean ok = presenter.validData();
    ShadowLooper.idleMainLooper();
    return ok ? "" : ShadowToast.getTextOfLatestToast().toString();
  }

  @Test
  public void registrationNeedsAccountPasswordOfEightToTwelveAndCaptcha() {
    assertEquals(app.getString(R.string.account_can_not_be_null), check("", "abc12345", "1234"));
    assertEquals(app.getString(R.string.password_can_not_be_null), check("5551234", "", "1234"));
    // "abc1234" has 7 characters and is too short, while "abc1234567890" has 13 and is too long.
    assertEquals(app.getString(R.string.password_is_too_short), check("5551234", "abc1234", "1234"));
    assertEquals(app.getString(R.string.password_is_too_long), check("5551234", "abc1234567890", "1234"));
    // "abc123456789" has 12 characters and passes the length check, so the empty captcha is the
    // first failure.
    assertEquals(app.getString(R.string.captcha_can_not_be_null), check("5551234", "abc123456789", ""));
    assertEquals("", check("5551234", "abc12345", "1234"));
  }

  @Test
  public void captchaAsksForThePhoneOrTheMailThatIsMissing() {
    // With the default account type an empty user name asks for a phone number; after
    // changeAccountType(2) the same empty name asks for a mail address.
    view.put("getUserName", "");
    presenter.sendCaptcha();
    ShadowLooper.idleMainLooper();
    assertEquals(app.getString(R.string.please_enter_telephone), ShadowToast.getTextOfLatestToast());
    presenter.changeAccountType(2);
    presenter.sendCaptchaByRegister();
    ShadowLooper.idleMainLooper();
    assertEquals(app.getString(R.string.please_enter_email), ShadowToast.getTextOfLatestToast());
  }
}
