/*
 * Places one tag point in a TagPointsView of 550 by 100 pixels whose Y axis runs from 10 to 20,
 * draws it, and reads where drawing put the tag's 10 by 8 drawable. The x position comes from how
 * far the point's time lies into its market's trading session, and the y position from where the
 * price sits in the range. The orientation picks whether the tag hangs below that y or sits above
 * it.
 */
package com.pelralix.stock.main.chart.element;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.quotation.helper.MarketHelper;
import java.util.Arrays;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TagPointsViewTest {

  /**
   * Builds a time on one fixed day, read in the market's own time zone, so the hour and minute are
   * that market's local clock.
   */
  private static long at(MarketType market, int hour, int minute) {
    Calendar c = Calendar.getInstance(MarketHelper.getMarketTimeZone(market));
    c.set(2024, Calendar.MARCH, 5, hour, minute, 0);
    return c.getTimeInMillis();
  }

  /**
   * With price 15 halfway between 10 and 20, y is 100 × 0.5 = 50; a session share of one half
   * gives x = 550 × 0.5 = 275, and the 10-pixel-wide tag is centred on it, spanning 270 to 280.
   */
  private static Rect place(MarketType market, long time, int orientation) {
    TagPointsView view = new TagPointsView(RuntimeEnvironment.getApplication(), market);
    view.setCoordinateWidth(550);
    view.setCoordinateHeight(100);
    view.setYMax(20);
    view.setYMin(10);
    ShapeDrawable tag = new ShapeDrawable();
    tag.setIntrinsicWidth(10);
    tag.setIntrinsicHeight(8);
    TagPoint p = new TagPoint();
    p.setTimeMillis(time);
    p.setPrice(15);
    p.setOrientation(orientation);
    p.setTagDrawable(tag);
    view.setTagPointList(Arrays.asList(p));
    // The one-pixel bitmap is only a target for drawing; the result is read from the bounds that
    // drawing sets on the tag drawable.
    view.onDraw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    return tag.getBounds();
  }

  @Test
  public void tagIsPlacedByShareOfTradingSessionAndPrice() {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    // US 12:45 is half of 9:30-16:00; price 15 is mid-range, tag hangs below y when pointing up
    assertEquals(new Rect(270, 50, 280, 58), place(MarketType.US, at(MarketType.US, 12, 45), TagPoint.ORIENTATION_UP));
    // HK 13:15 is 2.75 of the 5.5 trading hours (lunch hour left out); pointing down sits above y
    assertEquals(new Rect(270, 42, 280, 50), place(MarketType.HK, at(MarketType.HK, 13, 15), TagPoint.ORIENTATION_DOWN));
    // the lunch break is outside the session: x falls left of the view
    assertEquals(-555, place(MarketType.HK, at(MarketType.HK, 12, 30), TagPoint.ORIENTATION_UP).left);
  }
}
