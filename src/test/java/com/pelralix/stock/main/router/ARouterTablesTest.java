/*
 * Checks ARouter's routes in a running app: a service interface resolves to the app's UserService
 * and fragment routes to fragments. Navigation with a callback shows whether the interceptors let
 * a route through. The detail route is interrupted without ASSET_ID and arrives with it, starting
 * InternalIndividualStockActivity, which then reaches RESUMED; the user center is interrupted once
 * the login is cleared.
 */
package com.pelralix.stock.main.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.services.IUserService;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;
import com.pelralix.stock.quotation.fragment.MarketTabFragment;
import com.pelralix.stock.service.UserService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ARouter's generated tables as the started app (HostApp) joins them: services, tab fragments, interceptors. */
@RunWith(RobolectricTestRunner.class)
public class ARouterTablesTest {

    @Test
    public void servicesAndMainTabsResolveByTheirRoutes() {
        assertTrue(ARouter.getInstance().navigation(IUserService.class) instanceof UserService);
        // The route named by getOptFragments only has to build some Fragment, while the market
        // route must build MarketTabFragment itself.
        assertTrue(ARouter.getInstance().build(CoreConstants.INSTANCE.getOptFragments()).navigation() instanceof Fragment);
        assertTrue(ARouter.getInstance().build("/main/fragment/market").navigation() instanceof MarketTabFragment);
    }

    /** Navigation runs the interceptors (on ARouter's pool): the stock detail needs an asset id. */
    @Test
    public void stockDetailOpensOnlyWithAnAssetId() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("interrupted", navigate(ARouter.getInstance().build("/stock/activity/detail"), app));
        // An interrupted navigation starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        assertEquals("arrived", navigate(ARouter.getInstance().build("/stock/activity/detail")
                .withString("ASSET_ID", "00700.HK").withInt("STOCK_SUB_TYPE", 1), app));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(InternalIndividualStockActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("00700.HK", detail.getStringExtra("ASSET_ID"));
        // and the page opens with its quote, chart and header
        InternalIndividualStockActivity page = Robolectric.buildActivity(InternalIndividualStockActivity.class, detail).setup().get();
        // Runs the work the page posted to the main looper during setup, so that work has finished
        // before the lifecycle state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
    }

    /** Routes marked for login (extras 100) stop for a logged-out user, who is sent to login instead. */
    @Test
    public void userCenterNeedsALogin() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Clears any login left in static state so that the route meets a logged-out user.
        UserHelper.clearUserInfo();
        assertEquals("interrupted", navigate(ARouter.getInstance().build("/user/activity/center"), app));
    }

    /**
     * Navigates with a callback and returns "arrived", "interrupted", or null when neither
     * callback came. The interceptors run on ARouter's own threads, so this thread alternates
     * between draining the main looper and waiting 50 ms on the latch. It does this for up to 100
     * rounds, about five seconds in all.
     */
    private static String navigate(Postcard postcard, Application app) throws InterruptedException {
        // A one-slot array, because the anonymous callback can capture only effectively final
        // locals yet must still write the result.
        String[] outcome = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        postcard.navigation(app, new NavCallback() {
            @Override public void onArrival(Postcard p) { outcome[0] = "arrived"; done.countDown(); }
            @Override public void onInterrupt(Postcard p) { outcome[0] = "interrupted"; done.countDown(); }
        });
        for (int i = 0; i < 100 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(50, TimeUnit.MILLISECONDS);
        }
        // A last drain, so that work posted after the callback counted down has run before the
        // caller looks for started activities.
        shadowOf(Looper.getMainLooper()).idle();
        return outcome[0];
    }
}
