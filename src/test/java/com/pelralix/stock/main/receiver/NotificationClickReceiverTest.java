/*
 * Feeds NotificationClickReceiver an intent whose PUSH_JSON_CONTENT extra holds the push, then
 * reads which activity it started from the context it was given. msgType 1 with jumpType 1 opens
 * AdvancedWebActivity with ext.url as URL and title as the title extra. msgType 2 opens
 * CommonMessageActivity and msgType 3 opens MainActivity, while text that is not JSON starts
 * nothing.
 */
package com.pelralix.stock.main.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.main.activity.AdvancedWebActivity;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.user.activity.CommonMessageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationClickReceiverTest {
  /**
   * A plain activity used as the receiver's context, so its starts show up on its own shadow.
   */
  private Activity top;

  private Intent click(String json) {
    Intent i = new Intent("com.huatong.stock.action.NOTIFICATION_CLICK").putExtra("PUSH_JSON_CONTENT", json);
    new NotificationClickReceiver().onReceive(top, i);
    // Null when the receiver started nothing, which the not-JSON case expects.
    return shadowOf(top).getNextStartedActivity();
  }

  @Test
  public void messageTypeAndJumpTypeChooseTheScreen() {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    top = Robolectric.buildActivity(Activity.class).setup().get();

    Intent web = click("{\"msgType\":1,\"jumpType\":1,\"title\":\"T\",\"ext\":{\"url\":\"https://n.example/1\"}}");
    assertEquals(AdvancedWebActivity.class.getName(), web.getComponent().getClassName());
    assertEquals("https://n.example/1", web.getStringExtra("URL"));
    assertEquals("T", web.getStringExtra(BundleKey.TITLE));

    assertEquals(CommonMessageActivity.class.getName(),
        click("{\"msgType\":2,\"jumpType\":0}").getComponent().getClassName());
    assertEquals(MainActivity.class.getName(), click("{\"msgType\":3}").getComponent().getClassName());
    assertNull(click("not json"));
  }

  @Test
  public void aClickFromTheAppContextOpensTheMainScreenInANewTask() {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    new NotificationClickReceiver().onReceive(RuntimeEnvironment.getApplication(),
        new Intent("com.huatong.stock.action.NOTIFICATION_CLICK").putExtra("PUSH_JSON_CONTENT", "{\"msgType\":3}"));
    Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context such
    // as the application; the mask checks that bit alone, whatever other flags are set.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
  }
}
