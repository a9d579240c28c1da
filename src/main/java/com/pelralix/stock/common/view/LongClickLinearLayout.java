/*
 * Gives a LinearLayout the same press-and-hold repeat as LongClickButton, through its own
 * LongClickRepeater and a listener interface of its own. Touch events pass through the repeater,
 * so lifting or cancelling stops the repeats, and detaching removes any pending repeat from the
 * main thread's queue.
 */
package com.pelralix.stock.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.widget.LinearLayout;

/**
 * A row (such as a plus or minus control) that, while held down after a long press, repeats its action every interval.
 */
public class LongClickLinearLayout extends LinearLayout {

    public interface LongClickRepeatListener {
        void repeatAction();
    }

    private final LongClickRepeater repeater = new LongClickRepeater(this);

    public LongClickLinearLayout(Context context) {
        this(context, null);
    }

    public LongClickLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongClickLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLongClickRepeatListener(LongClickRepeatListener listener) {
        setLongClickRepeatListener(listener, LongClickRepeater.DEFAULT_INTERVAL);
    }

    public void setLongClickRepeatListener(LongClickRepeatListener listener, long intervalTime) {
        // The interval is in milliseconds; the one-argument form uses 100.
        repeater.set(listener == null ? null : listener::repeatAction, intervalTime);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs before super, so a lift or cancel stops the repeats whatever the layout then does
        // with the event.
        repeater.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        repeater.stop();
        super.onDetachedFromWindow();
    }
}
