/*
 * Alert dialog with a title and a message text that picks one of two layouts by
 * UserHelper.isInternalApp() each time the layout id is requested. Both views are bound in
 * initContentView. Every setter checks for null first, so a call made before binding is dropped,
 * not stored.
 */
package com.pelralix.stock.main.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.UserHelper;

public class TitleAlertDialog extends BaseAlertDialog {
    private TextView titleView;
    private TextView messageView;

    public TitleAlertDialog(Context context) {
        super(context);
    }

    @Override
    int getLayoutId() {
        return UserHelper.isInternalApp() ? R.layout.title_dialog_layout_internal : R.layout.title_dialog_layout;
    }

    @Override
    void initContentView(View rootView) {
        titleView = rootView.findViewById(R.id.tvTitle);
        messageView = rootView.findViewById(R.id.tvMessage);
    }

    public void setMessageGravity(int gravity) {
        if (messageView != null) {
            messageView.setGravity(gravity);
        }
    }

    /**
     * Limits how many lines the message shows; any text past maxLines is not displayed, as
     * TextView normally handles it.
     */
    public void setMessageMaxLines(int maxLines) {
        if (messageView != null) {
            messageView.setMaxLines(maxLines);
        }
    }

    public void setSimpleMessage(String content) {
        if (messageView != null) {
            messageView.setText(content);
        }
    }

    /**
     * The String and resource-id overloads of both setters act the same; the int versions resolve
     * the string resource.
     */
    public void setSimpleTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setSimpleMessage(@StringRes int resId) {
        if (messageView != null) {
            messageView.setText(resId);
        }
    }

    public void setSimpleTitle(@StringRes int resId) {
        if (titleView != null) {
            titleView.setText(resId);
        }
    }
}
