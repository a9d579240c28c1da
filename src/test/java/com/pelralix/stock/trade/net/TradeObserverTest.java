/*
 * Drives a TradeObserver's onError with several kinds of failure and checks three outcomes: what
 * reaches handleError, the stored trade token, and any toast. The fail helper records what
 * handleError receives. It then drains the main looper so that posted toasts exist before the
 * assertions read them.
 */
package com.pelralix.stock.trade.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.hjq.toast.Toaster;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.net.ApiException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TradeObserverTest {

  /**
   * Holds what the last fail call passed to handleError. fail resets it to null first, so a
   * failure that never reaches handleError reads as null.
   */
  private Throwable handled;

  private void fail(Throwable e) {
    handled = null;
    new TradeObserver<String>() {
      @Override
      public void onSuccess(String s) {}

      @Override
      public void handleError(Throwable t) {
        handled = t;
      }
    }.onError(e);
    // Toasts are posted to the main looper, so it is drained before ShadowToast is read.
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void tradeErrorsClearTheTokenToastOrWrapTheNetworkFailure() {
    Application app = RuntimeEnvironment.getApplication();
    // The observer and Toaster work against the application, so both get the Robolectric one
    // before any error is raised.
    CoreConstants.INSTANCE.setAPP(app);
    Toaster.init(app);
    UserHelper.updateTradeToken("token");

    ApiException expired = new ApiException(18, "expired");
    fail(expired);
    assertSame(expired, handled);
    assertEquals("", UserHelper.getTradeToken());
    assertNull(ShadowToast.getLatestToast());
    assertTrue(TradeObserver.isTradeTokenInterceptor(new ApiException(220342, "")));

    fail(new ApiException(500, "busy"));
    assertEquals("busy", ShadowToast.getTextOfLatestToast());
    // A network failure reaches handleError wrapped in an ApiException with code 99999, as the
    // cast below relies on.
    fail(new UnknownHostException("no host"));
    assertEquals(99999, ((ApiException) handled).getErrorCode());
    // A cancellation passes nothing on, so handled stays null.
    fail(new CancellationException("disposed"));
    assertNull(handled);
  }
}
