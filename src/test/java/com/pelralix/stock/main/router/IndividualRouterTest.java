/*
 * Calls IndividualRouter.jumpToIndividual from a plain activity and reads the started screen. Sub
 * type 101 opens InternalIndividualStockActivity with the asset id in ASSET_ID and records the
 * visit in the BROWSE_HISTORY preference, while 701 opens IndividualBtcFutureActivity.
 */
package com.pelralix.stock.main.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.quotation.activity.IndividualBtcFutureActivity;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndividualRouterTest {

  @Test
  public void firstDigitOfSubTypePicksTheStockScreenAndVisitIsRemembered() {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    Activity top = Robolectric.buildActivity(Activity.class).setup().get();

    IndividualRouter.jumpToIndividual(top, "00700.HK", "Tencent", 101);
    Intent stock = shadowOf(top).getNextStartedActivity();
    assertEquals(InternalIndividualStockActivity.class.getName(), stock.getComponent().getClassName());
    assertEquals("00700.HK", stock.getStringExtra("ASSET_ID"));
    // Checks only that the asset id appears in the stored history, not the format it is stored in.
    assertTrue(SpHelper.getCommonString(PreferenceKey.BROWSE_HISTORY).contains("00700.HK"));

    // 701 and 101 differ in their first digit and open different screens.
    IndividualRouter.jumpToIndividual(top, "BTC.US", "BTC", 701);
    assertEquals(IndividualBtcFutureActivity.class.getName(),
        shadowOf(top).getNextStartedActivity().getComponent().getClassName());
  }
}
