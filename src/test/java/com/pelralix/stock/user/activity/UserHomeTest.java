/*
 * Checks the user home page under Robolectric. The account number and nickname must be loaded for
 * a logged-in session, and the captions must be Chinese after the stored language changes. Tapping
 * log out must remove the session from the test server and finish the activity. A second test
 * calls TestPicActivity's click and permission-result callbacks directly to reach the camera
 * intent.
 */
package com.pelralix.stock.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.MeHost;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.takephoto.uitl.TConstant;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The user's home page: the account as the stand-in has it; logging out there ends the stand-in's session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserHomeTest {

    @Test
    public void showsTheAccountAndLogsOut() {
        // login returns the user record, whose nickName is the expected text on the page.
        JsonObject user = MeHost.login("me-user-home");
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class).setup().get();
        TextView number = home.findViewById(R.id.tvUserNum);
        // The number is filled in asynchronously, so the await polls until it reads "10001".
        StubHost.await("account", () -> "10001".equals(number.getText().toString()));
        assertEquals(user.get("nickName").getAsString(), ((TextView) home.findViewById(R.id.tvNickName)).getText().toString());
        StubHost.png(home, "user_home");
        // In Chinese its captions read Chinese (values-zh).
        String language = UserHelper.getLocalLanguage();
        UserHelper.setLocalLanguage("zh");
        try {
            // A fresh activity is built after the switch, and the first one is left as it was for
            // the log-out step.
            UserHomeActivity zh = Robolectric.buildActivity(UserHomeActivity.class).setup().get();
            StubHost.await("account in Chinese", () -> "10001".equals(((TextView) zh.findViewById(R.id.tvUserNum)).getText().toString()));
            ArrayList<View> nickname = new ArrayList<>();
            // findViewsWithText matches on contained text, and exactly one view may carry the
            // nickname caption.
            zh.getWindow().getDecorView().findViewsWithText(nickname, "昵称", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, nickname.size());
            StubHost.png(zh, "user_home_zh");
        } finally {
            UserHelper.setLocalLanguage(language);
        }
        home.findViewById(R.id.tvLogout).performClick();
        // The session map is polled because logging out reaches the server asynchronously.
        StubHost.await("session ended", () -> !StubHost.server().sessions.containsKey("me-user-home"));
        assertTrue(home.isFinishing());
    }

    /** A capture that waits on the camera permission (TakePhoto's check) opens the camera once the user grants it. */
    @Test
    public void aCaptureWaitingOnTheCameraOpensItOnceGranted() {
        TestPicActivity pick = Robolectric.buildActivity(TestPicActivity.class).setup().get();
        // onClick is called directly with the capture view, so no touch handling is involved.
        pick.onClick(pick.findViewById(R.id.tvLogout1));
        // The grant comes before the result callback, so the permission check inside it sees
        // CAMERA as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pick.onRequestPermissionsResult(TConstant.PERMISSION_REQUEST_TAKE_PHOTO, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(pick).getNextStartedActivityForResult().intent.getAction());
    }
}
