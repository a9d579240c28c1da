/*
 * Runs two lottery flows under Robolectric. In the first, a dialog-style push is delivered through
 * MobPush while MyMessageActivity is on screen. In the second, DialogUtils.checkAndShowLuck shows
 * an allotment result on a hosted NoticeMsgFragment. The first test reads each started intent with
 * WebPageBridgeTest.next, builds the activity from that intent, and follows the confirm click into
 * a FlutterBoostActivity. The second logs in with StubTrader, waits for a LuckDialog to show, and
 * clears the user in finally so later tests start logged out.
 */
package com.pelralix.stock.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.helper.DialogUtils;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.activity.DialogLuckActivity;
import com.pelralix.stock.main.widget.dialog.LuckDialog;
import com.pelralix.stock.quotation.fragment.NoticeMsgFragment;
import com.pelralix.stock.trade.StubTrader;
import com.pelralix.stock.main.activity.WebPageBridgeTest;
import com.pelralix.stock.user.activity.MyMessageActivity;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A lottery-chance push shown as a dialog opens DialogLuckActivity with the theme that the app's
 * page-key interceptor picks; its confirm button opens the lucky draw's Flutter page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LuckDialogTest {

    @Test
    public void lotteryPushOpensTheLuckDialogAndItsConfirmTheDraw() {
        StubHost.server();
        // A resumed activity is built first so that MobPush.deliver has a foreground activity from
        // which to start the dialog activity.
        Activity top = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        // initMob runs before deliver so that PushHelp is wired to receive the message.
        PushHelp.INSTANCE.initMob(CoreConstants.APP);
        HashMap<String, String> extras = new HashMap<>();
        extras.put("msgId", "luck-push-1");
        // DIALOG with OPEN_PAGE and PAGE_KEY sends the push to a dialog activity chosen by page
        // key, not to a notification.
        extras.put("showType", "DIALOG");
        extras.put("action", "OPEN_PAGE");
        extras.put("pageType", "PAGE_KEY");
        extras.put("page", "LOTTERY_ADVISOR_CHANCE_PUSH");
        // The push asks for lucky_dialog_bg_1, but the assertion below expects lucky_dialog_bg_2,
        // so the test proves the interceptor rewrote THEME_KINDS.
        extras.put("params", "{\"THEME_KINDS\":" + R.drawable.lucky_dialog_bg_1 + "}");
        extras.put("device", "android");
        MobPush.deliver(top, new MobPushCustomMessage("You have a lucky draw chance", extras));
        // Idling runs the posted push handling, so the dialog's start intent is recorded before
        // next reads it.
        shadowOf(Looper.getMainLooper()).idle();

        // The same intent is checked here and then used to build the activity, which ties the
        // extra to what is drawn.
        Intent opened = WebPageBridgeTest.next(DialogLuckActivity.class);
        assertEquals(R.drawable.lucky_dialog_bg_2, opened.getIntExtra(DialogLuckActivity.getTHEME_KINDS(), 0));
        DialogLuckActivity dialog = Robolectric.buildActivity(DialogLuckActivity.class, opened).setup().get();
        // The flContent background must be created from the drawable named in the extra, so the
        // activity applies the theme it is handed.
        assertEquals(R.drawable.lucky_dialog_bg_2, shadowOf(dialog.findViewById(R.id.flContent).getBackground()).getCreatedFromResId());
        StubHost.png(dialog, "dialog_luck");

        // Confirm must both finish the dialog activity and start the Flutter page.
        dialog.findViewById(R.id.iv_confirm).performClick();
        assertTrue(dialog.isFinishing());
        Intent draw = WebPageBridgeTest.next(FlutterBoostActivity.class);
        FlutterBoostActivity page = Robolectric.buildActivity(FlutterBoostActivity.class, draw).setup().get();
        assertEquals("AppRoute://lucky/index/push", page.getUrl());
    }

    @Test
    public void theLotteryResultNamesTheAccountsAllottedAndUnsuccessfulSubscriptions() {
        StubHost.server();
        // The result is read for a logged-in account; the finally block undoes the login even when
        // an assertion fails.
        StubTrader.logIn();
        try {
            NoticeMsgFragment page = NoticeMsgFragment.Companion.newInstance();
            StubTrader.host(page);
            // The result arrives asynchronously, so the test polls for the latest dialog to be a
            // showing LuckDialog rather than checking at once.
            DialogUtils.checkAndShowLuck(page);
            // accounts.json's ipoOrders: 100 MEITUAN-W shares allotted, BABA-W not.
            StubHost.await("the result", () -> ShadowDialog.getLatestDialog() instanceof LuckDialog && ShadowDialog.getLatestDialog().isShowing());
            LuckDialog result = (LuckDialog) ShadowDialog.getLatestDialog();
            // Allotted codes come first with their share counts, then the unallotted ones; the
            // separator is the full-width comma exactly as written.
            assertEquals("Congratulations! You were allotted 03690: 100 shares，Not allotted: 09988.",
                    ((TextView) result.findViewById(R.id.tvContent)).getText().toString());
            StubHost.png(result.getWindow().getDecorView(), "dialog_luck_result");
        } finally {
            UserHelper.clearUserInfo();
        }
    }
}
