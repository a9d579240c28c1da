/*
 * Drives the message centre and its two lists under Robolectric against the test server's message
 * store. It checks the unread counts, that opening a list adds the user's id to each message's
 * readBy array, and what a row click starts. Each test logs in under its own session name and
 * undoes its store changes in a finally block, so later tests see the seeded records. The push
 * test feeds a custom message through MobPush.deliver, reads the posted notification from the
 * shadow NotificationManager, follows its content intent into DialogActivity and then waits for
 * the page it routes to.
 */
package com.pelralix.stock.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.MeHost;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.main.activity.AdvancedWebActivity;
import com.pelralix.stock.main.activity.DialogActivity;
import com.pelralix.stock.push.PushHelp;
import com.pelralix.stock.quotation.activity.InternalSearchActivity;
import com.pelralix.stock.square.SquareNewsTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Messages per type with unread counts from the stand-in, read marks kept there, a notice's page or text; a MobPush push to its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest {

    @Test
    public void unreadCountsPerTypeAndOpeningMarksRead() throws ReflectiveOperationException {
        MeHost.login("me-messages");
        // Message 3 is fetched before anything opens, so the finally block can reset its readBy
        // even if an assertion fails partway.
        JsonObject orderFilled = StubHost.server().store.find("messages", "id", "3");
        // Records inserted into the shared store are collected here so the finally block can
        // delete them again.
        List<JsonObject> added = new ArrayList<>();
        try {
            // setup() runs create, start, resume and the first layout, but the counts arrive
            // later, so the await on visibility comes before any text is read.
            MyMessageActivity centre = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
            TextView userUnread = centre.findViewById(R.id.tvUserUnread);
            StubHost.await("message centre", () -> userUnread.isShown());
            // The expected figures are fixed by the seeded data: one unread user message, two
            // unread notices, and "Order filled" as the latest user message.
            assertEquals("1", userUnread.getText().toString());
            assertEquals("2", ((TextView) centre.findViewById(R.id.tvCommonUnread)).getText().toString());
            assertEquals("Order filled", ((TextView) centre.findViewById(R.id.tvUserMessage)).getText().toString());
            StubHost.png(centre, "messages_centre");

            // More of the user's messages than a page (20), read.
            added.addAll(SquareNewsTest.copies("messages", "4", "pushTime", 20));
            centre.findViewById(R.id.userMsgLayout).performClick();
            // The click only records the start request on the shadow activity; building
            // UserMessageActivity from that intent runs it with whatever extras the centre set.
            Intent next = shadowOf(centre).getNextStartedActivity();
            UserMessageActivity list = Robolectric.buildActivity(UserMessageActivity.class, next).setup().get();
            // The read mark is checked on the store record, not in the UI; exactly one reader is
            // expected because message 3 starts with an empty readBy.
            StubHost.await("read mark", () -> orderFilled.getAsJsonArray("readBy").size() == 1);
            RecyclerView rows = firstList(list.getWindow().getDecorView());
            // An attached adapter is not enough; the count of at least 2 waits for loaded rows.
            StubHost.await("user messages", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);
            // Only message 3 gains a reader here, and message 5's readBy must still be empty.
            assertEquals(0, StubHost.server().store.find("messages", "id", "5").getAsJsonArray("readBy").size());
            // Each of the user's messages once, scrolled to the list's end.
            List<JsonObject> mine = StubHost.server().store.all("messages", "userId", "10001");
            SquareNewsTest.listsOnce(rows, mine);
            StubHost.png(list, "messages_user");
        } finally {
            // readBy is replaced with a fresh empty array, which resets message 3 however many
            // readers were added.
            orderFilled.add("readBy", new com.google.gson.JsonArray());
            SquareNewsTest.remove("messages", added);
        }
    }

    @Test
    public void noticesAreMarkedReadAndOpenTheirPageOrText() {
        MeHost.login("me-notices");
        // The notices are the store records with labelId 1; the user id is wrapped as a
        // JsonPrimitive because JsonArray.contains compares its elements with equals.
        List<JsonObject> notices = StubHost.server().store.all("messages", "labelId", "1");
        JsonPrimitive me = new JsonPrimitive("10001");
        try {
            MyMessageActivity centre = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
            StubHost.await("message centre", () -> centre.findViewById(R.id.tvCommonUnread).isShown());
            centre.findViewById(R.id.commonMsgLayout).performClick();
            CommonMessageActivity list = Robolectric.buildActivity(CommonMessageActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
            StubHost.await("read marks", () -> notices.stream().allMatch(m -> m.getAsJsonArray("readBy").contains(me)));
            RecyclerView rows = firstList(list.getWindow().getDecorView());
            // getChildCount counts laid-out rows, and the clicks below need children 0 and 1 to
            // exist.
            StubHost.await("notices", () -> rows.getChildCount() >= 2);
            StubHost.png(list, "messages_common");
            // Newest first: the fee schedule links to its page; the holiday hours have only their text, in a dialog.
            rows.getChildAt(0).performClick();
            Intent page = shadowOf(list).getNextStartedActivity();
            // Only the target class is compared; the web page itself is not launched.
            assertEquals(AdvancedWebActivity.class.getName(), page.getComponent().getClassName());
            rows.getChildAt(1).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Idling the main looper lets the dialog lay out its content before the screenshot.
            shadowOf(Looper.getMainLooper()).idle();
            MeHost.png(ShadowDialog.getLatestDialog(), "messages_common_notice");
        } finally {
            // Only this user's id is removed from each notice, so any other readers stay.
            notices.forEach(m -> m.getAsJsonArray("readBy").remove(me));
        }
    }

    @Test
    public void aPushRaisesTheNotificationAndItsClickOpensThePage() {
        MeHost.login("me-push");
        Activity top = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        PushHelp.INSTANCE.initMob(CoreConstants.APP);
        HashMap<String, String> extras = new HashMap<>();
        JsonObject push = StubHost.server().store.find("pushes", "msgId", "push-1");
        // Each property of the stored push, content included, goes into extras as a string;
        // getAsString throws on arrays or objects, so the record may hold only primitive values.
        for (Map.Entry<String, JsonElement> e : push.entrySet()) {
            extras.put(e.getKey(), e.getValue().getAsString());
        }
        MobPush.deliver(top, new MobPushCustomMessage(push.get("content").getAsString(), extras));
        // Runs the tasks the delivery posted to the main looper, so the notification exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(push.get("content").getAsString(), shadowOf(shown.get(0)).getContentText().toString());

        // getSavedIntent returns the intent wrapped by the PendingIntent without firing it.
        Intent click = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(DialogActivity.class.getName(), click.getComponent().getClassName());
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, click).setup().get();
        // Advances the main looper clock by one second, running delayed tasks, after which the
        // dialog must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(dialog.isFinishing());
        // ARouter runs its interceptors on its own thread and then posts the page's start to the main looper.
        Intent[] page = new Intent[1];
        StubHost.await("the pushed page", () -> {
            page[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // DialogActivity starts queued ahead of the routed page are skipped until another
            // start or none is left.
            while (page[0] != null && page[0].getComponent().getClassName().equals(DialogActivity.class.getName())) {
                page[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return page[0] != null;
        });
        assertEquals(InternalSearchActivity.class.getName(), page[0].getComponent().getClassName());
    }

    /**
     * Depth-first, pre-order search that returns the first RecyclerView in child order, the view
     * itself included, or null when the tree has none.
     */
    static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
