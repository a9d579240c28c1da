// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): the root view of a JS component; no JavaScript draws it, so it shows the component's name and its initial props.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/** Hosts the named JS component: its native modules are made, and a line names it and its props. */
public class ReactRootView extends FrameLayout {
    public ReactRootView(Context context) {
        super(context);
    }

    public ReactRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, @Nullable Bundle initialProperties) {
        removeAllViews();
        reactInstanceManager.attachRootView(this);
        StringBuilder text = new StringBuilder("React Native page " + moduleName);
        if (initialProperties != null) {
            for (String key : initialProperties.keySet()) {
                text.append('\n').append(key).append(": ").append(initialProperties.get(key));
            }
        }
        TextView message = new TextView(getContext());
        message.setGravity(Gravity.CENTER);
        message.setText(text);
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void unmountReactApplication() {
        removeAllViews();
    }
}
