package com.baidu.idl.face.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.idl.face.example.manager.APIService;
import com.baidu.idl.face.example.model.Config;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.dialog.BaseAlertDialog;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    /**
     * Match source "0" (HomeActivity.getVerifyToken; its start button passes "2"): the ID entry
     * screen submits the typed name and ID to the cloud, the SDK's run follows, and the success
     * screen shows the run's picture from the cloud, or the failure screen the cloud's code.
     */
    @Test
    public void idCardRunShowsTheSuccessOrTheFailureScreen() throws Exception {
        StubHost.server();
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        StubHost.await("the access token", () -> APIService.getInstance().getAccessToken() != null);

        VerifySuccessActivity success = Robolectric.buildActivity(VerifySuccessActivity.class, idCardRun(home, VerifySuccessActivity.class)).setup().get();
        ImageView picture = success.findViewById(R.id.image_res);
        // The screen first shows the run's recorded file (none here), then the picture that the cloud decodes.
        StubHost.await("the run's picture", () -> picture.getDrawable().getIntrinsicWidth() > 0);
        assertEquals(96, picture.getDrawable().getIntrinsicWidth());
        StubHost.png(success, "face_verify_success");

        String plan = Config.PLAN_ID;
        Config.PLAN_ID = "STRICT_PLAN";
        try {
            VerifyFailureActivity failure = Robolectric.buildActivity(VerifyFailureActivity.class, idCardRun(home, VerifyFailureActivity.class)).setup().get();
            assertEquals("223120:liveness check failed: score 98.5", ((TextView) failure.findViewById(R.id.core_face_tv_error)).getText().toString());
            StubHost.png(failure, "face_verify_failure");
        } finally {
            Config.PLAN_ID = plan;
        }
        homeController.pause().stop().destroy();
    }

    /** A verify token for match source "0", the ID entry screen it opens, a valid name and ID typed; the screen the run opens. */
    private static Intent idCardRun(HomeActivity home, Class<?> verdict) throws Exception {
        Method getVerifyToken = HomeActivity.class.getDeclaredMethod("getVerifyToken", String.class);
        getVerifyToken.setAccessible(true);
        getVerifyToken.invoke(home, "0");
        InputActivity entry = Robolectric.buildActivity(InputActivity.class, started("the ID entry screen", InputActivity.class)).setup().get();
        View form = entry.editFragment.getView();
        ((EditText) form.findViewById(R.id.et_name)).setText("\u5f20\u4e09");
        ((EditText) form.findViewById(R.id.et_id)).setText("11010519491231002X");
        form.findViewById(R.id.btn_next).performClick();
        return started("the verdict's screen", verdict);
    }

    /** The next started activity of that class, passing over others. */
    private static Intent started(String what, Class<?> type) {
        Intent[] found = new Intent[1];
        StubHost.await(what, () -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                found[0] = i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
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

    /** Leaving the action liveness detail screen untouched keeps the stored random action count. */
    @Test
    public void liveTypeDetailKeepsTheStoredRandomCount() {
        FaceLiveConfig kept = FaceLiveManager.getInstance().getFaceConfig();
        FaceLiveConfig config = new FaceLiveConfig();
        config.setIsOpenActionLive(true);
        config.getLivenessValueModel().actionList.add(LivenessTypeEnum.Eye);
        config.getLivenessValueModel().actionList.add(LivenessTypeEnum.Mouth);
        config.getLivenessValueModel().actionRandomNumber = 2;
        FaceLiveManager.getInstance().setFaceConfig(config);
        try {
            Robolectric.buildActivity(FaceLiveTypeDetailActivity.class).setup().pause().stop().destroy();
            assertEquals(2, FaceLiveManager.getInstance().getFaceConfig().getLivenessValueModel().actionRandomNumber);
        } finally {
            FaceLiveManager.getInstance().setFaceConfig(kept);
        }
    }

    /** With no stored action list, the actions picked on the selection screen are kept when it closes. */
    @Test
    public void actionSelectionIsKeptWithoutAStoredList() {
        FaceLiveConfig kept = FaceLiveManager.getInstance().getFaceConfig();
        FaceLiveConfig config = new FaceLiveConfig();
        config.getLivenessValueModel().actionList = null;
        FaceLiveManager.getInstance().setFaceConfig(config);
        try {
            ActivityController<ActionSelectActivity> controller = Robolectric.buildActivity(ActionSelectActivity.class).setup();
            controller.get().findViewById(R.id.blink_layout).performClick();
            controller.pause().stop().destroy();
            assertEquals(java.util.Arrays.asList(LivenessTypeEnum.Eye), FaceLiveManager.getInstance().getFaceConfig().getLivenessValueModel().actionList);
        } finally {
            FaceLiveManager.getInstance().setFaceConfig(kept);
        }
    }
}
