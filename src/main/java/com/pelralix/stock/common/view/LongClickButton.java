package com.pelralix.stock.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button that, while held down after a long press, repeats its action every interval.
 */
public class LongClickButton extends AppCompatImageView {

    /** Milliseconds between repeats when the caller names none. */
    private static final long DEFAULT_INTERVAL = 100;

    public interface LongClickRepeatListener {
        void repeatAction();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LongClickRepeatListener repeatListener;
    private long intervalTime = DEFAULT_INTERVAL;
    private boolean repeating;

    private final Runnable repeatTask = new Runnable() {
        @Override
        public void run() {
            if (repeating && isPressed() && isEnabled() && repeatListener != null) {
                repeatListener.repeatAction();
                handler.postDelayed(this, intervalTime);
            } else {
                repeating = false;
            }
        }
    };

    public LongClickButton(Context context) {
        this(context, null);
    }

    public LongClickButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongClickButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnLongClickListener(v -> {
            if (repeatListener == null) {
                return false;
            }
            repeating = true;
            handler.post(repeatTask);
            return true;
        });
    }

    public void setLongClickRepeatListener(LongClickRepeatListener listener) {
        setLongClickRepeatListener(listener, DEFAULT_INTERVAL);
    }

    public void setLongClickRepeatListener(LongClickRepeatListener listener, long intervalTime) {
        this.repeatListener = listener;
        this.intervalTime = intervalTime;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            repeating = false;
            handler.removeCallbacks(repeatTask);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        repeating = false;
        handler.removeCallbacks(repeatTask);
        super.onDetachedFromWindow();
    }
}
