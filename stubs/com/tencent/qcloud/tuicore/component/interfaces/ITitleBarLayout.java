// Stand-in for Tencent TUIKit TUICore (not served by Maven Central): the title bar contract used by the app's screens.
package com.tencent.qcloud.tuicore.component.interfaces;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** A title bar with a left group (icon, title, sub text), a centred title and a right group (title, icon). */
public interface ITitleBarLayout {

    /** Where a title is placed. */
    enum Position {
        LEFT,
        MIDDLE,
        RIGHT
    }

    void setTitle(String title, Position position);

    void setOnLeftClickListener(View.OnClickListener listener);

    void setLeftIcon(int resId);

    void setRightIcon(int resId);

    ViewGroup getLeftGroup();

    ViewGroup getRightGroup();

    ImageView getLeftIcon();

    ImageView getRightIcon();

    TextView getLeftTitle();

    TextView getLeftSubText();

    TextView getMiddleTitle();

    TextView getRightTitle();
}
