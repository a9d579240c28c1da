/*
 * Runs MsgRetrofit and PushHelp against FakeApi, which is given a canned body per path fragment
 * and records each request in order. The test parses a notice page, then registers the logged-out
 * device's push id and checks the form body that is sent. Constants.PUSH_ID is static, so it is
 * reset after the test together with api.restore().
 */
package com.pelralix.stock.msgcenter.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.pelralix.stock.FakeApi;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.msgcenter.bean.NoticeEntry;
import com.pelralix.stock.push.PushHelp;
import java.time.Duration;
import okhttp3.Request;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsgRetrofitTest {
  private final FakeApi api = new FakeApi();

  @After
  public void restore() throws Exception {
    Constants.PUSH_ID = "";
    api.restore();
  }

  @Test
  public void headlineNoticesParseAndTheLoggedOutDeviceRegistersItsPushId() throws Exception {
    UserHelper.clearUserInfo(); // logged out: an earlier test's login outlives its app in UserHelper's statics
    api.on("announcement/list", "{\"code\":\"000000\",\"data\":{\"data\":[{\"id\":7,\"title\":\"Maintenance\","
        + "\"link\":\"https://x.example/n/7\",\"popWay\":1,\"validityTime\":1700000000000,\"rank\":2}],\"dataTotal\":1}}")
        .on("add/deviceToken", "{\"code\":200}")
        .install(MsgRetrofit.INSTANCE, "mHtService");

    // blockingGet waits for the single result; the response's outer data object holds the page and
    // its inner data array holds the entries, so getData().get(0) is the notice with id 7.
    PageResult<NoticeEntry> page = MsgRetrofit.INSTANCE.msgTopList(0, 100, "AD").blockingGet();
    NoticeEntry n = page.getData().get(0);
    assertEquals("Maintenance", n.getTitle());
    assertEquals(1, (int) n.getPopWay());
    assertEquals(1700000000000L, n.getValidityTime());
    assertEquals("page=0&pageSize=100&showType=AD", FakeApi.body(api.requests.get(0)));

    Constants.PUSH_ID = "push-1";
    PushHelp.INSTANCE.registerService();
    // Three seconds of main-looper time are run so that any registration work queued on the main
    // looper has sent its request before requests.get(1) is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    Request r = api.requests.get(1);
    assertTrue(r.url().encodedPath().endsWith("message/notification/add/deviceToken"));
    // Only the start and end of the body are fixed: the push id set above appears as deviceToken,
    // and the fields in between are not compared.
    assertTrue(FakeApi.body(r).startsWith("notificationPushPlatform=MOB&deviceToken=push-1&"));
    assertTrue(FakeApi.body(r).endsWith("&appVersion=3.1.9"));
  }
}
