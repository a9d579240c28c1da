/*
 * Shows a message banner at the top of an activity through the AppMsg library, with a custom
 * layout, background, title and slide animations. Tapping the banner cancels it first and then
 * calls the optional listener.
 */
package com.pelralix.stock.main.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.devspark.appmsg.AppMsg;
import com.pelralix.stock.R;

public class TopToast {

    public static void show(Activity context, String title, String message, final View.OnClickListener onClickListener) {
        // Uses a default duration of 3000, passed unchanged into the AppMsg style.
        show(context, 3000, title, message, onClickListener);
    }

    public static void show(Activity context, int duration, String title, String message, final View.OnClickListener onClickListener) {

        final AppMsg appMsg = AppMsg.makeText(context,
                message,
                new AppMsg.Style(duration, 0),
                R.layout.top_toast);
        appMsg.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appMsg.cancel();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        // Background, title and animation are set before show, so the banner appears already
        // styled.
        appMsg.getView().findViewById(R.id.contentLayout).setBackgroundResource(R.drawable.bg_top_toast);
        ((TextView) appMsg.getView().findViewById(R.id.tvTitle)).setText(title);
        appMsg.setAnimation(R.anim.slide_in_top, R.anim.slide_out_top);
        appMsg.show();
    }

}
