package com.pelralix.stock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * The host's part of a job run: the server stand-in (stubs/server) in this process, waiting on the
 * main looper while the app's requests go over the network, and a PNG of each screen under
 * target/screens (the test class runs in GraphicsMode NATIVE).
 */
public final class StubHost {

    private StubHost() {
    }

    public static StubServer server() {
        return StubServer.start();
    }

    /** Runs the main looper until DONE holds; fails after 15 s. */
    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Taps VIEW as a finger does: a down and an up at its centre, dispatched through its window's root
     * (so that the window is in touch mode and focus rules apply), the main looper idled after each.
     */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The root of the newest window (a panel or popup that the app adds through the WindowManager) that holds the view ID. */
    public static View window(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View found = null;
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            found = root != null && root.findViewById(id) != null ? root : found;
        }
        if (found == null) {
            throw new AssertionError("no window holds the view " + Integer.toHexString(id));
        }
        return found;
    }

    /** Runs the main looper until none of the app's requests is on its way and their answers have run. */
    public static void quiet() {
        await("the app's requests", () -> HostApp.running() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls LIST to its last row as a user does, again after each page that its load-more adds, until a scroll adds
     * none (at most 10 times: a list that never ends fails).
     */
    public static void scrollToEnd(RecyclerView list) {
        // The list's own loads first: a page that refreshes again as it shows starts its paging over.
        quiet();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0, rows = -1; rows != list.getAdapter().getItemCount(); i++) {
            if (i == 10) {
                throw new AssertionError("the list goes on past " + rows + " rows");
            }
            rows = list.getAdapter().getItemCount();
            list.scrollToPosition(rows - 1);
            // The adapter turns its load-more on 50 ms after a page that overflows the list.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list.scrollToPosition(rows - 1);
            shadowOf(Looper.getMainLooper()).idle();
            // A load-more's request may not have started on its thread yet (quiet() counts running ones).
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            quiet();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File png(Activity activity, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        return png(decor, decor.getWidth() > 0 ? decor.getWidth() : 320, decor.getHeight() > 0 ? decor.getHeight() : 470, name);
    }

    /** Draws VIEW (a dialog's window, a laid-out view) into target/screens/NAME.png. */
    public static File png(View view, String name) {
        return png(view, Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), name);
    }

    /** Draws a dialog's window over the screen UNDER, dimmed as the dialog's window asks, into target/screens/NAME.png. */
    public static File png(View under, android.app.Dialog dialog, String name) {
        View top = dialog.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(top.getWidth(), 1), Math.max(top.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        under.draw(canvas);
        if ((dialog.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
            canvas.drawColor(android.graphics.Color.argb(Math.round(255 * dialog.getWindow().getAttributes().dimAmount), 0, 0, 0));
        }
        top.draw(canvas);
        return write(bitmap, name);
    }

    private static File png(View view, int width, int height, String name) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return write(bitmap, name);
    }

    private static File write(Bitmap bitmap, String name) {
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }
}
