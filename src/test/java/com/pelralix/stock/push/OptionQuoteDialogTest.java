package com.pelralix.stock.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.activity.DialogActivity;
import com.pelralix.stock.main.activity.DialogOptionActivity;
import com.pelralix.stock.main.activity.WebPageBridgeTest;
import com.pelralix.stock.user.activity.MyMessageActivity;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
        // The quote is good for 55 more minutes (and a few seconds, so the count is stable).
        long expires = System.currentTimeMillis() + 55 * 60_000L + 30_000L;
        String product = "{\"underlyingName\":\"TENCENT\",\"underlyingCode\":\"00700.HK\",\"expirationMonth\":1,"
                + "\"direction\":\"Call\",\"strikePrice\":1.0}";
        String ack = "{\"rfqHistoryItem\":{\"id\":71,\"moneyType\":\"HKD\",\"productPart\":" + product + "},"
                + "\"quoteHistoryItems\":[{\"id\":81,\"expirationTime\":" + expires + ",\"premium\":0.0802,\"productPart\":" + product + "}]}";
        HashMap<String, String> extras = new HashMap<>();
        extras.put("msgId", "option-push-1");
        extras.put("showType", "DIALOG");
        extras.put("action", "OPEN_PAGE");
        extras.put("pushEvent", "OPTION_QUOTE_ONE_HIGHER");
        extras.put("jsonDataStr", ack);
        extras.put("device", "android");
        DialogActivity.setSTART_COUNT(0);
        MobPush.deliver(top, new MobPushCustomMessage("New quote", extras));
        Intent[] opened = new Intent[1];
        StubHost.await("the quote dialog", () -> (opened[0] = WebPageBridgeTest.next(DialogOptionActivity.class)) != null);
        long serverTime = opened[0].getLongExtra(BundleKey.OPTIONS_DIALOG_SYS_TIME, 0);
        assertTrue(Math.abs(System.currentTimeMillis() - serverTime) < 15_000);

        DialogOptionActivity dialog = Robolectric.buildActivity(DialogOptionActivity.class, opened[0]).setup().get();
        assertEquals(0, dialog.getCurrentStatus());
        assertEquals((expires - serverTime) / 1000, dialog.getQuoteExpireTime());
        String text = ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString();
        assertTrue(text, text.contains("TENCENT") && text.contains("55"));
        StubHost.png(dialog, "dialog_option_quote");

        // Buying opens the option purchase page (AppRoute://option/optionBuy), which asks a user who
        // isn't logged in to log in first; the dialog closes.
        dialog.findViewById(R.id.tvPositive).performClick();
        assertTrue(WebPageBridgeTest.next(null).getComponent().getClassName().contains("Login"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(dialog.isFinishing());
    }
}
