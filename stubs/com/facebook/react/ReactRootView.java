// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): the root view of a JS component; here it shows a plain line that the page is not available.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/** Shows the named JS component; as no JavaScript runs here, a line says it is not available. */
public class ReactRootView extends FrameLayout {
    public ReactRootView(Context context) {
        super(context);
    }

    public ReactRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, @Nullable Bundle initialProperties) {
        removeAllViews();
        TextView message = new TextView(getContext());
        message.setGravity(Gravity.CENTER);
        message.setText("React Native page " + moduleName + " is not available here");
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void unmountReactApplication() {
        removeAllViews();
    }
}
