package com.baidu.idl.face.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.baidu.idl.face.example.manager.APIService;
import com.baidu.idl.face.example.model.Config;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.dialog.BaseAlertDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The face check that the app's router opens (MainRouter.gotoBaidu, as the RN pages' PAGE_FACE_CHECK
 * does): its access token and verify token come from the face cloud's stand-in over HTTPS, the
 * SDK's stand-in reports the cloud's verdict through HomeActivity's callback, and the screen
 * returns it to its caller; a plan whose threshold the liveness score misses fails with the
 * cloud's message. The settings screens keep the cloud interface chosen.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceVerificationTest {

    @Test
    public void verificationRunReturnsTheCloudsVerdict() {
        StubHost.server();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainRouter.INSTANCE.gotoBaidu(7, false);
        Intent opened = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        // The main screen leaves (its pages stay subscribed to the app's events otherwise), after the
        // user header it sets 200 ms after its start (collectUserHeader).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        main.pause().stop().destroy();
        // The update dialog that the main screen raised leaves with it, out of the dialogs' queue.
        BaseAlertDialog.clean();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class, opened).setup();
        HomeActivity home = homeController.get();
        StubHost.await("the access token", () -> APIService.getInstance().getAccessToken() != null);
        StubHost.png(home, "face_home");
        ((CheckBox) home.findViewById(R.id.is_check_box)).setChecked(true);
        home.findViewById(R.id.but_start_gather).performClick();
        StubHost.await("the verdict", home::isFinishing);
        assertEquals(0, shadowOf(home).getResultCode());
        assertNotNull(APIService.getInstance().getVerifyToken());
        homeController.pause().stop().destroy();

        String plan = Config.PLAN_ID;
        Config.PLAN_ID = "STRICT_PLAN";
        try {
            ActivityController<HomeActivity> againController = Robolectric.buildActivity(HomeActivity.class, opened).setup();
            HomeActivity again = againController.get();
            ((CheckBox) again.findViewById(R.id.is_check_box)).setChecked(true);
            again.findViewById(R.id.but_start_gather).performClick();
            StubHost.await("the failed verdict", again::isFinishing);
            assertEquals(223120, shadowOf(again).getResultCode());
            assertEquals("liveness check failed: score 98.5", shadowOf(again).getResultIntent().getStringExtra("msg"));
            againController.pause().stop().destroy();
        } finally {
            Config.PLAN_ID = plan;
        }
    }

    @Test
    public void cloudInterfaceChoiceIsKeptBySettings() {
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        home.findViewById(R.id.iv_setting).performClick();
        ActivityController<SettingActivity> settingsController = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        SettingActivity settings = settingsController.get();
        settings.findViewById(R.id.relative_cloud_interface).performClick();
        Intent choose = shadowOf(settings).getNextStartedActivityForResult().intent;
        ActivityController<CloudInterfaceActivity> cloudController = Robolectric.buildActivity(CloudInterfaceActivity.class, choose).setup();
        CloudInterfaceActivity cloud = cloudController.get();
        cloud.findViewById(R.id.relative_high).performClick();
        cloud.findViewById(R.id.but_quality_return).performClick();
        assertEquals(111, shadowOf(cloud).getResultCode());
        String online = settings.getString(R.string.setting_online_pic);
        assertEquals(online, shadowOf(cloud).getResultIntent().getStringExtra("intent_cloud_interface"));
        shadowOf(settings).receiveResult(choose, 111, shadowOf(cloud).getResultIntent());
        assertEquals(online, ((TextView) settings.findViewById(R.id.text_enter_cloud_interface)).getText().toString());

        // The next visit reads the kept choice.
        ActivityController<SettingActivity> againController = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity again = againController.get();
        assertEquals(online, ((TextView) again.findViewById(R.id.text_enter_cloud_interface)).getText().toString());
        StubHost.png(again, "face_settings");
        for (ActivityController<?> screen : java.util.Arrays.asList(againController, cloudController, settingsController, homeController)) {
            screen.pause().stop().destroy();
        }
    }
}
