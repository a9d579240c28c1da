/*
 * Passes response JSON to ResponseVerifier.verifyJson and checks which codes throw ApiException
 * and with what message. Codes 10 and 999999 keep their number but take the local
 * login_token_error text, and 999991 takes bad_request. A quoted "577" with no message gives an
 * empty message, and the server's own text never reaches the message in these cases.
 */
package com.pelralix.stock.main.net;

import org.robolectric.annotation.Config;
import com.pelralix.stock.HostApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.google.gson.Gson;
import com.pelralix.stock.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ResponseVerifierTest {

  /**
   * Runs verifyJson, fails the test if it returns normally, and hands back the thrown ApiException
   * so its code and message can be checked.
   */
  private static ApiException rejected(String json) {
    return assertThrows(ApiException.class,
        () -> ResponseVerifier.INSTANCE.verifyJson(json, "api.example.test", new Gson()));
  }

  @Test
  public void expiredTokenAndBadRequestGetLocalMessagesAndOtherCodesPass() {
    Context context = RuntimeEnvironment.getApplication();
    for (String code : new String[] {"10", "999999"}) {
      ApiException e = rejected("{\"code\":" + code + ",\"message\":\"server text\"}");
      assertEquals(Integer.parseInt(code), e.getErrorCode());
      assertEquals(context.getString(R.string.login_token_error), e.getMessage());
    }
    assertEquals(context.getString(R.string.bad_request),
        rejected("{\"code\":999991,\"message\":\"server text\"}").getMessage());
    assertEquals("", rejected("{\"code\":\"577\"}").getMessage());

    // Success, and business codes that are neither listed nor 577xxx/588xxx, reach the caller.
    ResponseVerifier.INSTANCE.verifyJson("{\"code\":\"000000\",\"data\":1}", "h", new Gson());
    ResponseVerifier.INSTANCE.verifyJson("{\"code\":\"E1001\"}", "h", new Gson());
    ResponseVerifier.INSTANCE.verifyJson("{\"code\":40001,\"message\":\"x\"}", "h", new Gson());
  }
}
