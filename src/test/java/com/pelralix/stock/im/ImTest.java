/*
 * Runs the IM flows under HostApp: initIm, then MeHost.login, after which the IM config and group
 * ids arrive off the main thread and are awaited with StubHost.await. The first test follows a
 * group from its detail dialog through the router to the chat page, then follows the app's own
 * chat entry to the IM home. The other two drive the name check and save on
 * InternalEditNickNameActivity through CheckPassWordDialog, whose callback is invoked directly.
 * @After unregisters and resets IMHelp.Companion so every test starts afresh from initIm. The
 * nickname test puts the stored account back afterward.
 */
package com.pelralix.stock.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelralix.stock.FakeApi;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.MeHost;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.helper.DialogUtils;
import com.pelralix.stock.im.chart.IMChatActivity;
import com.pelralix.stock.im.helper.IMHelp;
import com.pelralix.stock.im.net.IMRetrofit;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.widget.dialog.CheckPassWordDialog;
import com.pelralix.stock.user.net.UserRetrofit;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import io.openim.standin.ChatHomeActivity;
import io.openim.standin.ChatHostActivity;

/** IM: the user's chat config, groups, token and unread count from the stand-in, a group's detail, the chat page's jump, the nickname kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImTest {

    @After
    public void unregister() {
        // EventBus refuses a second registration of the same subscriber, so the companion is
        // unregistered after every test before the next initIm.
        EventBus.getDefault().unregister(IMHelp.Companion);
        IMHelp.Companion.reset();
    }

    @Test
    public void loginLoadsGroupsTokenAndUnreadAndAGroupOpensItsChat() {
        IMHelp.Companion.initIm();
        MeHost.login("me-im");
        // The groups are listed right after the config is kept, off the main thread.
        StubHost.await("im groups", () -> IMHelp.Companion.getGROUPIDS().size() == 2);
        assertEquals(Arrays.asList("g100", "g200"), IMHelp.Companion.getGROUPIDS());
        // The expiry is in seconds, so the current time in milliseconds is divided by 1000 before
        // comparing.
        assertTrue(IMRetrofit.getInstance().getUserToken().blockingGet().getExpireTimeSeconds() > System.currentTimeMillis() / 1000);
        // blockingGet waits on this thread for the single answer.
        assertEquals(4, IMRetrofit.getInstance().getUnRead().blockingGet().getUnreadTotal());

        Activity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // The group dialog is shown on BaseApp.currentActivity, so the host is set there before
        // showing it.
        BaseApp.currentActivity = host;
        DialogUtils.showIMGroupDetailDialog("g100");
        StubHost.await("group detail", () -> {
            TextView members = host.getWindow().getDecorView().getRootView().findViewById(R.id.tvimgroupperson);
            // Null while the dialog is not yet inflated; the member count showing 3 marks the
            // detail as loaded.
            return members != null && members.getText().toString().contains("3");
        });
        StubHost.png(host, "im_group_detail");
        host.findViewById(R.id.tvChat).performClick();
        // ARouter runs its interceptors off the main thread, then starts the page on it.
        StubHost.await("chat page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The chat page is started from the application context, so its intent is read from the
        // application's shadow, not the host's.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatHostActivity.class.getName(), chat.getComponent().getClassName());
        ChatHostActivity page = Robolectric.buildActivity(ChatHostActivity.class, chat).setup().get();
        StubHost.png(page, "im_chat");

        // The app's own chat entry passes straight on to the IM home through the router.
        Robolectric.buildActivity(IMChatActivity.class).setup();
        StubHost.await("im home", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ChatHomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTakenNicknameIsRefusedAndAFreeOneIsKept() {
        IMHelp.Companion.initIm();
        MeHost.login("me-im-nick");
        StubHost.await("im config", () -> IMHelp.Companion.getREMOTE_CONFIG() != null);
        // The account object is live in the store, so the save writes into it and the final assert
        // reads the change.
        JsonObject account = StubHost.server().store.object("im").getAsJsonArray("accounts").get(0).getAsJsonObject();
        try {
            InternalEditNickNameActivity edit = Robolectric.buildActivity(InternalEditNickNameActivity.class).setup().get();
            EditText name = edit.findViewById(R.id.etName);
            assertEquals("Demo Trader", name.getText().toString());
            // A name already in use makes the rename tip appear.
            name.setText("Amy Chan");
            StubHost.await("name check", () -> edit.findViewById(R.id.ivRenameTip).getVisibility() == View.VISIBLE);
            name.setText("Lucky Cat");
            // A free name sets the tip to INVISIBLE, which keeps its space in the layout, and
            // enables the save button.
            StubHost.await("name check", () -> edit.findViewById(R.id.ivRenameTip).getVisibility() == View.INVISIBLE && edit.findViewById(R.id.bottomBtn).isEnabled());
            StubHost.png(edit, "im_nickname");
            edit.findViewById(R.id.bottomBtn).performClick();
            // The dialog checks the trade password with the trade stand-in; here its answer is taken as passed.
            CheckPassWordDialog dialog = (CheckPassWordDialog) ShadowDialog.getLatestDialog();
            com.pelralix.stock.trade.StubTrader.png(dialog, "im_check_password");
            // Passing true stands for a passed password check, which lets the save go ahead.
            dialog.getCb().invoke(true);
            // The screen finishes only once the save has gone through.
            StubHost.await("nickname kept", edit::isFinishing);
            assertEquals("Lucky Cat", account.get("nickName").getAsString());
        } finally {
            // Runs even if an assert fails, so other tests find the original nickname and flag in
            // the shared store.
            account.addProperty("nickName", "Demo Trader");
            account.addProperty("nickNameFlag", true);
        }
    }

    @Test
    public void aNicknameNotSavedForANetworkFaultKeepsTheScreenOpen() throws Exception {
        IMHelp.Companion.initIm();
        MeHost.login("me-im-nick");
        StubHost.await("im config", () -> IMHelp.Companion.getREMOTE_CONFIG() != null);
        InternalEditNickNameActivity edit = Robolectric.buildActivity(InternalEditNickNameActivity.class).setup().get();
        // The save's request gets no answer from the server (HTTP 404).
        FakeApi api = new FakeApi().install(UserRetrofit.getInstance(), "mHtService");
        try {
            edit.findViewById(R.id.bottomBtn).performClick();
            ((CheckPassWordDialog) ShadowDialog.getLatestDialog()).getCb().invoke(true);
            shadowOf(Looper.getMainLooper()).idle();
            // The save reached the patched service exactly once.
            assertEquals(1, api.requests.size());
            // A failed save must leave the screen open so the user can try again.
            assertFalse(edit.isFinishing());
        } finally {
            api.restore();
        }
    }
}
