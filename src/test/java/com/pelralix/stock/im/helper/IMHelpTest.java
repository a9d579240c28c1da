/*
 * Checks that a login event makes IMHelp load the IM config from canned JSON answers to two
 * request paths, installed on UserRetrofit's instance under mHtService. The head photo's pendant
 * parameters are adjusted against the honor list, the result is copied into the shared user
 * header, and the group list is built. The after-method undoes the shared state the test touches:
 * the EventBus subscription, IMHelp's stored data, the user header and the installed answers.
 */
package com.pelralix.stock.im.helper;

import static org.junit.Assert.assertEquals;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.FakeApi;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.user.net.IMResBean;
import com.pelralix.stock.user.net.UserRetrofit;
import java.util.Arrays;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMHelpTest {
  private final FakeApi api = new FakeApi();

  @After
  public void restore() throws Exception {
    // Removes IMHelp's companion from the default bus and clears its data, so a later test's
    // initIm and login start from nothing.
    EventBus.getDefault().unregister(IMHelp.Companion);
    IMHelp.Companion.reset();
    CoreConstants.INSTANCE.getUserHeader().setValue("");
    api.restore();
  }

  @Test
  public void loginLoadsTheImConfigWithExpiredPendantsResetAndItsGroups() throws Exception {
    api.on("im/getImInfo", "{\"code\":200,\"data\":{\"headPhoto\":\"https://img.example/h.png?facePendant=2&boxPendant=1\","
        + "\"imGroupBo\":[{\"groupId\":\"g1\",\"groupName\":\"A\"},{\"userId\":\"u2\"},{\"groupId\":\"\",\"userId\":\"u3\"}]}}")
        .on("queryKnightHonorList", "{\"code\":200,\"data\":[{\"honor\":\"avatarTwo\",\"available\":false},"
        + "{\"honor\":\"dialogueBox\",\"available\":true},{\"honor\":\"avatarOne\",\"available\":false}]}")
        .install(UserRetrofit.getInstance(), "mHtService");
    // The header starts empty, so the later equality check can only pass if the login handling
    // writes the new photo into it.
    CoreConstants.INSTANCE.getUserHeader().setValue("");
    IMHelp.Companion.initIm();

    // Nothing waits after this post: the assertions below read the config at once, so the test
    // relies on the login handling finishing inside it.
    EventBus.getDefault().post(new LoginEvent(LoginEvent.EVENT_ID_LOGIN));
    IMResBean config = IMHelp.Companion.getREMOTE_CONFIG();
    // the expired second avatar pendant is reset; the live dialogue box and the unused first avatar stay
    assertEquals("https://img.example/h.png?facePendant=0&boxPendant=1", config.getHeadPhoto());
    assertEquals(config.getHeadPhoto(), CoreConstants.INSTANCE.getUserHeader().getValue());
    // a group without an id joins by its user id; an empty id is skipped
    assertEquals(Arrays.asList("g1", "u2"), IMHelp.Companion.getGROUPIDS());
    assertEquals("A", IMHelp.Companion.getGroupItem("g1").getGroupName());
  }
}
