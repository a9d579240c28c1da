package com.pelralix.stock.quotation.job;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.bean.AccountInfoBean;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.bean.UserBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/** The market jobs' user: users.json's 10001 with a session in the stand-in, given to the app in the preferences LoginHelper.onLogin writes after a login. */
final class MarketUser {
    static final int ID = 10001;

    private MarketUser() {
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Builds and sets up an activity as the app starts it; closeAll destroys it after the test (stale pages would answer later tests' events). */
    static <T extends Activity> ActivityController<T> open(Class<T> page, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        opened.add(controller);
        return controller;
    }

    static <T extends Activity> ActivityController<T> open(Class<T> page) {
        return open(page, null);
    }

    static void closeAll() {
        // Each page leaves the list before it closes: one that fails to close is not closed again by the next tests.
        while (!opened.isEmpty()) {
            ActivityController<?> controller = opened.remove(opened.size() - 1);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** StubHost.await that also moves the main looper's clock on, for the screens' posted delays and frames. */
    static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            StubHost.await(what, () -> true);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps MainActivity's bottom tab INDEX (the tab bar is the window's last TabLayout; pages have their own). */
    static void tab(Activity main, int index) {
        List<TabLayout> bars = new ArrayList<>();
        collect(main.getWindow().getDecorView(), bars);
        TabLayout bottom = bars.get(bars.size() - 1);
        bottom.getTabAt(index).select();
        await("tab " + index, () -> bottom.getSelectedTabPosition() == index);
    }

    private static void collect(View view, List<TabLayout> out) {
        if (view instanceof TabLayout) {
            out.add((TabLayout) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static StubServer logIn() {
        StubServer server = StubHost.server();
        String token = "market-" + UUID.randomUUID();
        server.sessions.put(token, String.valueOf(ID));
        SpHelper.putCommonBoolean("APP_PROTOCOL_NOTICE", true);
        UserHelper.clearUserInfo();
        UserBean user = new UserBean();
        user.setUserId(ID);
        user.setAreaCode("852");
        user.setHkRealtime(true);
        user.setUsRealtime(true);
        LoginBean login = new LoginBean();
        login.setToken(token);
        login.setUser(user);
        login.setUserInfo(new AccountInfoBean());
        // The preferences LoginHelper.onLogin writes; its login events are left out: pages other tests left open would recreate on them.
        UserHelper.saveUserInfoPreferences(login);
        return server;
    }
}
