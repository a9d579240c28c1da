package com.baidu.idl.face.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.baidu.idl.face.example.manager.APIService;
import com.baidu.idl.face.example.model.Config;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.router.MainRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The face check that the app's router opens (MainRouter.gotoBaidu, as the RN pages' PAGE_FACE_CHECK
 * does): its access token and verify token come from the face cloud's stand-in over HTTPS, the
 * SDK's stand-in reports the cloud's verdict through HomeActivity's callback, and the screen
 * returns it to its caller; a plan whose threshold the liveness score misses fails with the
 * cloud's message.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceVerificationTest {

    @Test
    public void verificationRunReturnsTheCloudsVerdict() {
        StubHost.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainRouter.INSTANCE.gotoBaidu(7, false);
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, opened).setup().get();
        StubHost.await("the access token", () -> APIService.getInstance().getAccessToken() != null);
        StubHost.png(home, "face_home");
        ((CheckBox) home.findViewById(R.id.is_check_box)).setChecked(true);
        home.findViewById(R.id.but_start_gather).performClick();
        StubHost.await("the verdict", home::isFinishing);
        assertEquals(0, shadowOf(home).getResultCode());
        assertNotNull(APIService.getInstance().getVerifyToken());

        String plan = Config.PLAN_ID;
        Config.PLAN_ID = "STRICT_PLAN";
        try {
            HomeActivity again = Robolectric.buildActivity(HomeActivity.class, opened).setup().get();
            ((CheckBox) again.findViewById(R.id.is_check_box)).setChecked(true);
            again.findViewById(R.id.but_start_gather).performClick();
            StubHost.await("the failed verdict", again::isFinishing);
            assertEquals(223120, shadowOf(again).getResultCode());
            assertEquals("liveness check failed: score 98.5", shadowOf(again).getResultIntent().getStringExtra("msg"));
        } finally {
            Config.PLAN_ID = plan;
        }
    }
}
