// Stand-in for AppMsg (not served by Maven Central): a message bar inflated from a layout and shown over the top of the activity's content for a duration, with in/out animations.
package com.devspark.appmsg;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AppMsg {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** duration in ms; background a drawable resource for the bar (0 = the layout's own). */
    public static class Style {
        private final int duration;
        private final int background;

        public Style(int duration, int background) {
            this.duration = duration;
            this.background = background;
        }

        public int getDuration() {
            return duration;
        }

        public int getBackground() {
            return background;
        }
    }

    private final Activity activity;
    private final View view;
    private final Style style;
    private int inAnimation = 0;
    private int outAnimation = 0;
    private final Runnable hide = this::cancel;

    private AppMsg(Activity activity, View view, Style style) {
        this.activity = activity;
        this.view = view;
        this.style = style;
    }

    /** The layout's TextView with id android.R.id.message (if any) shows the text. */
    public static AppMsg makeText(Activity context, CharSequence text, Style style, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        if (style.getBackground() != 0) {
            view.setBackgroundResource(style.getBackground());
        }
        View message = view.findViewById(android.R.id.message);
        if (message instanceof TextView) {
            ((TextView) message).setText(text);
        }
        return new AppMsg(context, view, style);
    }

    public View getView() {
        return view;
    }

    public void setAnimation(int inAnimation, int outAnimation) {
        this.inAnimation = inAnimation;
        this.outAnimation = outAnimation;
    }

    /** Adds the bar at the top of the activity's content and removes it after the duration. */
    public void show() {
        HANDLER.post(() -> {
            if (activity.isFinishing() || view.getParent() != null) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            content.addView(view, lp);
            if (inAnimation != 0) {
                view.startAnimation(AnimationUtils.loadAnimation(activity, inAnimation));
            }
            HANDLER.postDelayed(hide, Math.max(0, style.getDuration()));
        });
    }

    public boolean isShowing() {
        return view.getParent() != null;
    }

    /** Removes the bar now (with the out animation). */
    public void cancel() {
        HANDLER.removeCallbacks(hide);
        final ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            return;
        }
        if (outAnimation == 0) {
            parent.removeView(view);
            return;
        }
        Animation out = AnimationUtils.loadAnimation(activity, outAnimation);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                parent.post(() -> parent.removeView(view));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(out);
    }
}
