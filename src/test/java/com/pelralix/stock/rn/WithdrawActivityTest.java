package com.pelralix.stock.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactRootView;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.StubHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The withdraw page is a React Native page: it opens through the React Native stand-in with the app's host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawActivityTest {

    @Test
    public void withdrawPageOpensItsComponentThroughTheAppsReactHost() {
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        WithdrawActivity.startActivity(top);
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ReactRootView);
        assertTrue(((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().hasInstance());
        assertEquals(false, page.isFinishing());
        StubHost.png(page, "withdraw");
    }
}
