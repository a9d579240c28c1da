/*
 * Checks rise and fall colours and backgrounds under both themes, plus ColorHelper's alpha and
 * first-letter helpers.
 */
package com.pelralix.stock.common.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.core.content.ContextCompat;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ColorHelperTest {

  @Test
  public void riseAndFallColoursFollowTheStoredTheme() {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    int red = ContextCompat.getColor(CoreConstants.APP, R.color.primary_red);
    int green = ContextCompat.getColor(CoreConstants.APP, R.color.primary_green);
    UserHelper.changeRiseFallTheme(true); // stores UP_RED_DOWN_BLUE and applies it
    assertEquals("UP_RED_DOWN_BLUE", UserHelper.getQueTheme());
    // With two values the first is measured against the second: 10.5 over 10.2 is a rise, so red
    // under this theme.
    assertEquals(red, ColorHelper.getColorByCompare(10.5, 10.2));
    assertEquals(green, ColorHelper.getColorByCompare(-0.01));
    assertEquals(ContextCompat.getColor(CoreConstants.APP, R.color.change_equal_color),
        ColorHelper.getColorByCompare(1.0, 1.0));
    // Two equal negative infinities do not get the equal colour; they read as a fall and get
    // green.
    assertEquals(green, ColorHelper.getColorByCompare(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY));
    assertEquals(R.drawable.skin_bg_gray_rounded_corner_internal, ColorHelper.getBgResByCompare(0));
    // Under this theme a rise shows green and a fall gets the red background.
    ColorHelper.setRiseDownTheme("up_blue_down_red"); // case is ignored
    assertEquals(green, ColorHelper.getColorByCompare(2));
    assertEquals(R.drawable.skin_bg_red_rounded_corner_internal, ColorHelper.getBgResByCompare(-3));
    // Alpha is a clamped percentage.
    assertEquals(0x7F112233, ColorHelper.getColorAlpha(0xFF112233, 50));
    // 50 percent of 255 is 127.5, giving 0x7F. 150 percent is clamped to 100, and the input alpha
    // is replaced rather than scaled, so 0x00 gives 0xFF.
    assertEquals(0xFF112233, ColorHelper.getColorAlpha(0x00112233, 150));
    // Leading blanks are skipped and the letter is upper-cased. A digit-led name gives "#" even
    // when "?" is passed, and a Chinese name gives the Latin initial of its first character.
    assertEquals("A", ColorHelper.getSmartFirstLetter("  apple"));
    assertEquals("#", ColorHelper.getSmartFirstLetter("3M", "?"));
    assertEquals("H", ColorHelper.getSmartFirstLetter("海通"));
  }
}
