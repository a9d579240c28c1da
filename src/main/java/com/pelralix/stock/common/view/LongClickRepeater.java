package com.pelralix.stock.common.view;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Repeats an action every interval while its view, after a long press, stays pressed and enabled;
 * shared by LongClickButton and LongClickLinearLayout.
 */
final class LongClickRepeater implements Runnable {

    /** Milliseconds between repeats when the caller names none. */
    static final long DEFAULT_INTERVAL = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View view;
    private Runnable action;
    private long intervalTime = DEFAULT_INTERVAL;
    private boolean repeating;

    LongClickRepeater(View view) {
        this.view = view;
        view.setClickable(true);
        view.setOnLongClickListener(v -> {
            if (action == null) {
                return false;
            }
            repeating = true;
            handler.post(this);
            return true;
        });
    }

    void set(Runnable action, long intervalTime) {
        this.action = action;
        this.intervalTime = intervalTime;
    }

    @Override
    public void run() {
        if (repeating && view.isPressed() && view.isEnabled() && action != null) {
            action.run();
            handler.postDelayed(this, intervalTime);
        } else {
            repeating = false;
        }
    }

    /** Ends the repeating on a lift or cancel. */
    void onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            stop();
        }
    }

    void stop() {
        repeating = false;
        handler.removeCallbacks(this);
    }
}
