/*
 * Checks the option quote push delivered through MobPush. A push with pushEvent
 * OPTION_QUOTE_ONE_HIGHER opens DialogOptionActivity with a server-time extra, and the dialog's
 * status and countdown follow from the quote data and that time. The dialog's buttons either start
 * a login or store replies on StubServer. The pushed helper turns a stored push record into a
 * delivery and returns the opened dialog, and reply reads stored replies under the store lock.
 * DialogActivity.setSTART_COUNT(0) is called before every delivery, and the second test removes
 * its replies and user info in finally.
 */
package com.pelralix.stock.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.activity.DialogActivity;
import com.pelralix.stock.main.activity.DialogOptionActivity;
import com.pelralix.stock.main.activity.WebPageBridgeTest;
import com.pelralix.stock.trade.StubTrader;
import com.pelralix.stock.user.activity.MyMessageActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * An option quote push (OPTION_QUOTE_ONE_HIGHER) asks the stand-in for the server time and opens
 * DialogOptionActivity with it: the quote's remaining minutes follow from that time, and buying
 * goes to the option purchase (through the login, logged out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OptionQuoteDialogTest {

    @Test
    public void quotePushOpensTheQuoteDialogAndBuyOpensThePurchase() {
        StubHost.server();
        // Logged out (whatever an earlier test left).
        UserHelper.clearUserInfo();
        Activity top = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        PushHelp.INSTANCE.initMob(CoreConstants.APP);
        // The quote is good for 55 more minutes (and a few seconds, so the count is stable), on the server's clock,
        // which the app reads as eight hours behind the epoch (Constants.sysTimeDelay).
        long expires = System.currentTimeMillis() - Constants.sysTimeDelay + 55 * 60_000L + 30_000L;
        // The same productPart goes into the RFQ and its only quote, so both describe one option.
        String product = "{\"underlyingName\":\"TENCENT\",\"underlyingCode\":\"00700.HK\",\"expirationMonth\":1,"
                + "\"direction\":\"Call\",\"strikePrice\":1.0}";
        // Exactly one entry in quoteHistoryItems makes this the single-quote case, which the
        // status 0 assertion depends on.
        String ack = "{\"rfqHistoryItem\":{\"id\":71,\"moneyType\":\"HKD\",\"productPart\":" + product + "},"
                + "\"quoteHistoryItems\":[{\"id\":81,\"expirationTime\":" + expires + ",\"premium\":0.0802,\"productPart\":" + product + "}]}";
        HashMap<String, String> extras = new HashMap<>();
        extras.put("msgId", "option-push-1");
        extras.put("showType", "DIALOG");
        extras.put("action", "OPEN_PAGE");
        extras.put("pushEvent", "OPTION_QUOTE_ONE_HIGHER");
        extras.put("jsonDataStr", ack);
        extras.put("device", "android");
        // The count is zeroed before each delivery, both here and in pushed, so every push starts
        // from the same count.
        DialogActivity.setSTART_COUNT(0);
        MobPush.deliver(top, new MobPushCustomMessage("New quote", extras));
        // The one-element array lets the polling lambda keep the intent it finds, because a lambda
        // can only capture effectively final locals.
        Intent[] opened = new Intent[1];
        StubHost.await("the quote dialog", () -> (opened[0] = WebPageBridgeTest.next(DialogOptionActivity.class)) != null);
        long serverTime = opened[0].getLongExtra(BundleKey.OPTIONS_DIALOG_SYS_TIME, 0);
        // The server time carried in the extra must be within 15 s of the local clock shifted by
        // sysTimeDelay.
        assertTrue(Math.abs(System.currentTimeMillis() - Constants.sysTimeDelay - serverTime) < 15_000);

        DialogOptionActivity dialog = Robolectric.buildActivity(DialogOptionActivity.class, opened[0]).setup().get();
        // Status 0 means one live quote; the pushed dialogs below give 3 for several expired
        // quotes and 1 for a single expired one.
        assertEquals(0, dialog.getCurrentStatus());
        // Integer division turns milliseconds into whole seconds, about 3330 here.
        assertEquals((expires - serverTime) / 1000, dialog.getQuoteExpireTime());
        String text = ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString();
        // The full title text is the assertion message, so a failure shows what was rendered.
        assertTrue(text, text.contains("TENCENT") && text.contains("55"));
        StubHost.png(dialog, "dialog_option_quote");

        // Buying opens the option purchase page (AppRoute://option/optionBuy), which asks a user who
        // isn't logged in to log in first; the dialog closes.
        dialog.findViewById(R.id.tvPositive).performClick();
        // next(null) takes the next started activity of any class, here the login screen.
        assertTrue(WebPageBridgeTest.next(null).getComponent().getClassName().contains("Login"));
        // The finish is checked only after 200 ms of main-looper time, so anything the click posts
        // has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void rejectingPushedQuotesIsKeptByTheServer() {
        // The returned server is kept to read the stored replies and to clean them up afterwards.
        StubServer server = StubHost.server();
        StubTrader.logIn();
        Activity top = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        PushHelp.INSTANCE.initMob(CoreConstants.APP);
        try {
            // Several quotes (expired): rejecting marks each of them not accepted.
            DialogOptionActivity several = pushed(top, "push-option-n");
            assertEquals(3, several.getCurrentStatus());
            // The expired multi-quote push must render one row per quote in flOptionList.
            assertEquals(2, ((android.view.ViewGroup) several.findViewById(R.id.flOptionList)).getChildCount());
            StubHost.png(several, "dialog_option_quotes_expired");
            StubHost.tap(several.findViewById(R.id.tvNegative));
            // Replies are stored asynchronously, so the test waits for both quote ids before
            // reading any field.
            StubHost.await("both quotes marked", () -> reply(server, "82") != null && reply(server, "83") != null);
            assertEquals("NOT_ACCEPTED", reply(server, "83").get("state").getAsString());
            // Each reply records its RFQ id and the logged-in user's id.
            assertEquals("72", reply(server, "82").get("rfqId").getAsString());
            assertEquals(StubTrader.USER_ID, reply(server, "82").get("userId").getAsString());
            assertTrue(several.isFinishing());

            // One quote: rejecting it.
            DialogOptionActivity one = pushed(top, "push-option-one");
            assertEquals(1, one.getCurrentStatus());
            StubHost.png(one, "dialog_option_quote_expired");
            StubHost.tap(one.findViewById(R.id.tvNegative));
            StubHost.await("the quote rejected", () -> reply(server, "84") != null);
            assertEquals("REJECTED", reply(server, "84").get("state").getAsString());
            assertEquals("73", reply(server, "84").get("rfqId").getAsString());
        } finally {
            // Replies by this user are removed under the same lock that reply takes, so later
            // tests and reruns do not find them.
            synchronized (server.store) {
                server.store.array("optionQuoteReplies").asList().removeIf(e -> e.getAsJsonObject().get("userId").getAsString().equals(StubTrader.USER_ID));
            }
            UserHelper.clearUserInfo();
        }
    }

    /** Delivers the push of pushes.json named MSG_ID through the push stand-in and opens the dialog that it starts. */
    private static DialogOptionActivity pushed(Activity top, String msgId) {
        // Each field of the stored record becomes a string extra, so every value must be readable
        // with getAsString.
        JsonObject push = StubHost.server().store.find("pushes", "msgId", msgId);
        HashMap<String, String> extras = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : push.entrySet()) {
            extras.put(e.getKey(), e.getValue().getAsString());
        }
        DialogActivity.setSTART_COUNT(0);
        // The record's content becomes the message body and also stays among the extras.
        MobPush.deliver(top, new MobPushCustomMessage(push.get("content").getAsString(), extras));
        Intent[] opened = new Intent[1];
        StubHost.await("the quote dialog", () -> (opened[0] = WebPageBridgeTest.next(DialogOptionActivity.class)) != null);
        return Robolectric.buildActivity(DialogOptionActivity.class, opened[0]).setup().get();
    }

    /**
     * Returns the reply whose quoteId matches, or null while none is stored; the await loops rely
     * on that null.
     */
    private static JsonObject reply(StubServer server, String quoteId) {
        synchronized (server.store) {
            return server.store.find("optionQuoteReplies", "quoteId", quoteId);
        }
    }
}
