package com.pelralix.stock.common.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes in an activity, from how much of its window the
 * keyboard covers.
 */
public class KeyboardStatusDetector {

    /** Share of the screen height the visible area must lose before the keyboard counts as open. */
    private static final float KEYBOARD_MIN_RATIO = 0.15f;

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean keyboardVisible);
    }

    private KeyboardVisibilityListener visibilityListener;
    private boolean keyboardVisible;

    public KeyboardStatusDetector registerActivity(Activity activity) {
        return registerView(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    public KeyboardStatusDetector registerView(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                view.getWindowVisibleDisplayFrame(visible);
                int screenHeight = view.getRootView().getHeight();
                boolean open = screenHeight - visible.bottom > screenHeight * KEYBOARD_MIN_RATIO;
                if (open != keyboardVisible) {
                    keyboardVisible = open;
                    if (visibilityListener != null) {
                        visibilityListener.onVisibilityChanged(open);
                    }
                }
            }
        });
        return this;
    }

    public KeyboardStatusDetector setVisibilityListener(KeyboardVisibilityListener listener) {
        this.visibilityListener = listener;
        return this;
    }
}
