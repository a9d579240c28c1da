/*
 * Popup that shows one line of prompt text, built through a small builder that creates the window
 * and then sets its text.
 */
package com.pelralix.stock.main.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelralix.stock.R;

public class BubblePopupWindow extends EasyPopupWindow {
    public static class Builder {
        private Activity activity;
        private String promptText;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setPrompt(String prompt) {
            this.promptText = prompt;
            return this;
        }

        public BubblePopupWindow build() {
            BubblePopupWindow window = new BubblePopupWindow(activity);
            window.setPrompt(promptText);
            return window;
        }
    }

    /**
     * Assigned in createContentView, which the parent constructor calls before this class's field
     * initializers run. Because this field has no initializer, that assignment survives and
     * setPrompt can use it.
     */
    private TextView tvPrompt;

    BubblePopupWindow(Activity activity) {
        super(activity);
    }

    public void setPrompt(String prompt) {
        tvPrompt.setText(prompt);
    }

    @Override
    View createContentView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.bubble_popup_window, null);
        tvPrompt = root.findViewById(R.id.tvPrompt);
        return root;
    }
}
