/*
 * Passes its touch events and its detach to a LongClickRepeater, which takes over the view's
 * long-click listener. A long press starts the repeat action, and lifting, cancelling or detaching
 * stops it. Setting another long-click listener on this view later replaces the repeater's, and
 * long presses then no longer start repeats.
 */
package com.pelralix.stock.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button that, while held down after a long press, repeats its action every interval.
 */
public class LongClickButton extends AppCompatImageView {

    public interface LongClickRepeatListener {
        void repeatAction();
    }

    private final LongClickRepeater repeater = new LongClickRepeater(this);

    public LongClickButton(Context context) {
        this(context, null);
    }

    public LongClickButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongClickButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLongClickRepeatListener(LongClickRepeatListener listener) {
        setLongClickRepeatListener(listener, LongClickRepeater.DEFAULT_INTERVAL);
    }

    public void setLongClickRepeatListener(LongClickRepeatListener listener, long intervalTime) {
        // A null listener leaves the repeater without an action, so long presses are not consumed.
        repeater.set(listener == null ? null : listener::repeatAction, intervalTime);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        repeater.onTouchEvent(event);
        // The repeater only watches the event; the image view still handles presses and clicks as
        // usual.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        repeater.stop();
        super.onDetachedFromWindow();
    }
}
