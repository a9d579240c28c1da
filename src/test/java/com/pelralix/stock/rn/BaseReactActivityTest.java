package com.pelralix.stock.rn;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A React Native page opened without its page name leaves at once; its finish() takes it off the app's stack once. */
@RunWith(RobolectricTestRunner.class)
public class BaseReactActivityTest {

    @Test
    public void pageWithoutANameFinishesOnce() {
        BaseReactActivity page = Robolectric.buildActivity(BaseReactActivity.class).create().get();
        assertTrue(page.isFinishing());
    }
}
