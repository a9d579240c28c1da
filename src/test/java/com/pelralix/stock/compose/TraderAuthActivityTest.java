/*
 * Drives the Compose trader authorisation screen under Robolectric with native graphics, following
 * the activities it starts for a result. The first test presses both buttons while the AI app is
 * absent. The second registers a package under the AI app's name, so the selection step forwards
 * to that app's chooser and carries its answer back to the screen. The helpers find the Compose
 * host view in the window, read texts from its semantics tree and invoke a node's click action
 * before waiting through StubHost.await.
 */
package com.pelralix.stock.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.pelralix.stock.HostApp;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.helper.AiDataHelper;
import com.pelralix.stock.compose.ui.AISelectionActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The trader authorisation screen (Compose) shows its request and its two buttons; Refuse closes it
 * with RESULT_CANCELED, Authorize opens the AI selection step for its result. The buttons are
 * pressed through Compose's semantics tree, as a user's tap would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TraderAuthActivityTest {

    @Test
    public void refuseClosesCanceledAndAuthorizeOpensTheAiSelection() {
        // setup() takes the activity to resumed, so the Compose content exists before its
        // semantics root is read.
        ActivityController<TraderAuthActivity> controller = Robolectric.buildActivity(TraderAuthActivity.class).setup();
        TraderAuthActivity screen = controller.get();
        StubHost.png(screen, "compose_trader_auth");
        SemanticsNode root = root(screen);
        assertTrue(texts(root).contains("Refuse"));

        click(root, "Authorize");
        // Authorize must start AISelectionActivity for a result and leave this screen open;
        // reading the shadow's next started activity also removes it from the shadow's queue.
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AISelectionActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(screen.isFinishing());
        // With no AI app installed, starting the selection shows a dialog, which the next line
        // captures as the latest one.
        Robolectric.buildActivity(AISelectionActivity.class, next).setup();
        StubHost.png(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "dialog_req_ai_install");

        click(root(screen), "Refuse");
        assertTrue(screen.isFinishing());
        // Refuse finishes the screen with RESULT_CANCELED and starts nothing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        controller.pause().stop().destroy();
    }

    /**
     * With the AI app installed, the AI selection opens its list screen and hands the AI chosen
     * there (code 200 and USER_INFO) back to the authorization screen, which then closes.
     */
    @Test
    public void aiChosenInTheAiAppComesBackThroughTheSelection() {
        // Registering a PackageInfo with the AI app's package name in the shadow package manager
        // is enough for the selection to treat that app as installed.
        PackageInfo ai = new PackageInfo();
        ai.packageName = AiDataHelper.TRADER_WTF_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(ai);
        ActivityController<TraderAuthActivity> controller = Robolectric.buildActivity(TraderAuthActivity.class).setup();
        TraderAuthActivity screen = controller.get();
        click(root(screen), "Authorize");
        Intent selection = shadowOf(screen).getNextStartedActivityForResult().intent;

        AISelectionActivity picker = Robolectric.buildActivity(AISelectionActivity.class, selection).setup().get();
        Intent list = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The selection targets the chooser by an explicit component inside the AI app's package
        // and passes this app's package name as callback_package.
        assertEquals(AiDataHelper.CHOOSE_AI_ACTIVITY, list.getComponent().getClassName());
        assertEquals(AiDataHelper.TRADER_WTF_PACKAGE, list.getComponent().getPackageName());
        assertEquals(screen.getPackageName(), list.getStringExtra("callback_package"));
        // Delivers the AI app's reply, code 200 with a USER_INFO JSON, and the selection must
        // finish with that same code.
        shadowOf(picker).receiveResult(list, 200, new Intent().putExtra("USER_INFO", "{\"aiId\":\"a7\"}"));
        assertTrue(picker.isFinishing());
        assertEquals(200, shadowOf(picker).getResultCode());

        // Forwards the selection's result intent to the screen as the answer to its own request;
        // the screen may close only after queued work runs, so the test waits rather than checking
        // at once.
        shadowOf(screen).receiveResult(selection, 200, shadowOf(picker).getResultIntent());
        StubHost.await("the screen to close", screen::isFinishing);
        controller.pause().stop().destroy();
    }

    /**
     * Takes the first ViewRootForTest found under the decor view; if there is none, the cast null
     * makes the getSemanticsOwner call throw a NullPointerException.
     */
    static SemanticsNode root(Activity activity) {
        return ((ViewRootForTest) find(activity.getWindow().getDecorView())).getSemanticsOwner().getRootSemanticsNode();
    }

    /**
     * Searches depth first in child order and returns the first match, so only the earliest
     * Compose host in the tree is ever used.
     */
    private static View find(View view) {
        if (view instanceof ViewRootForTest) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the node and its (merged) children. */
    static String texts(SemanticsNode node) {
        StringBuilder all = new StringBuilder();
        // The Text property holds a list, which is appended through its toString, one line per
        // node, so callers should match a label with contains rather than equals.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            all.append(node.getConfig().get(SemanticsProperties.INSTANCE.getText())).append('\n');
        }
        for (SemanticsNode child : node.getChildren()) {
            all.append(texts(child));
        }
        return all.toString();
    }

    /** Presses the clickable node whose text is LABEL. */
    @SuppressWarnings("unchecked")
    static void click(SemanticsNode root, String label) {
        SemanticsNode node = clickable(root, label);
        if (node == null) {
            throw new AssertionError("no button " + label + " in\n" + texts(root));
        }
        ((Function0<Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        StubHost.await("the press of " + label, () -> true);
    }

    private static SemanticsNode clickable(SemanticsNode node, String label) {
        // A node matches only if it has both a click action and its own Text; the match uses
        // contains, so a longer label holding the word also matches. The first hit in depth-first
        // order wins.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                && ((List<?>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())).toString().contains(label)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
