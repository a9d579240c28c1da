/*
 * Opens the developer settings screen and checks that each change to its controls is written at
 * once. The capture switch writes to the common preferences, the offline choice to CoreConstants,
 * and the environment choice as a stored string.
 */
package com.pelralix.stock.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioGroup;
import androidx.appcompat.widget.SwitchCompat;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

  @Test
  public void developerSwitchesAreStoredForTheNextStart() {
    TestActivity page = Robolectric.buildActivity(TestActivity.class).setup().get();
    // Drains posted main-looper work before any view is read.
    shadowOf(Looper.getMainLooper()).idle();

    SwitchCompat capture = page.findViewById(R.id.swCapturePackage);
    boolean was = capture.isChecked();
    assertEquals(was, SpHelper.getCommonBoolean(PreferenceKey.NET_CAPTURE_PACKAGE, false));
    // Flips the switch from whatever it showed, so the test holds for either starting state. The
    // read that follows uses the old value as its default, so only a real write can match the new
    // one.
    capture.setChecked(!was);
    assertEquals(!was, SpHelper.getCommonBoolean(PreferenceKey.NET_CAPTURE_PACKAGE, was));

    RadioGroup offline = page.findViewById(R.id.rgOffline);
    // RadioGroup.check on the button already checked fires no listener, so checking Open then
    // Close forces a real change to Close from any starting selection.
    offline.check(R.id.rbOfflineOpen);
    offline.check(R.id.rbOfflineClose);
    assertFalse(CoreConstants.INSTANCE.getUseOffline());
    offline.check(R.id.rbOfflineOpen);
    assertTrue(CoreConstants.INSTANCE.getUseOffline());

    RadioGroup env = page.findViewById(R.id.rgEnv);
    env.check(R.id.rb3); // read by Config at the restart it schedules
    // The choice rb3 is stored as the string "3" under ENV_TYPE.
    assertEquals("3", SpHelper.getCommonString(PreferenceKey.ENV_TYPE));
  }
}
