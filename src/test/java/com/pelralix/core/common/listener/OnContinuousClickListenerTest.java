/*
 * Checks that a listener built with a count of 3 fires once per three quick clicks, and that a
 * pause between clicks drops the clicks counted so far.
 */
package com.pelralix.core.common.listener;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;

public class OnContinuousClickListenerTest {

  private int fired;

  private final OnContinuousClickListener listener = new OnContinuousClickListener(3) {
    @Override public void onContinuousClick(View v) { fired++; }
  };

  private void click(int times) {
    for (int i = 0; i < times; i++) listener.onClick(null);
  }

  @Test
  public void firesOnTheNthQuickClickAndAPauseStartsOver() throws InterruptedException {
    click(2);
    assertEquals(0, fired);
    click(1);
    assertEquals(1, fired);
    click(2);
    Thread.sleep(700);
    click(1); // too late: the run is dropped and this click does not count
    click(2);
    assertEquals(1, fired);
    // The two clicks after the late one plus this one make a fresh run of three.
    click(1);
    assertEquals(2, fired);
  }
}
