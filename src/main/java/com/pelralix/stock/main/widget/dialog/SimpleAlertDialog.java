/*
 * Alert dialog whose body is a title, a message with clickable links and an optional extra view
 * placed in a container. The base dialog's layout and content hooks supply the layout and bind the
 * views. The slot view has to be passed to setSlotView before initContentView runs, because that
 * is the only place it is added. Message setters do nothing while messageView is still null, but
 * setTitle and showWithMessage use the views directly.
 */
package com.pelralix.stock.main.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.UIHelper;

public class SimpleAlertDialog extends BaseAlertDialog {
    private TextView messageView, titleView;
    private View slotView;

    public SimpleAlertDialog(Context context) {
        super(context);
    }

    @Override
    int getLayoutId() {
        return R.layout.simple_dialog_layout;
    }

    @Override
    void initContentView(View rootView) {
        titleView = rootView.findViewById(R.id.tvTitle);
        messageView = rootView.findViewById(R.id.tvMessage);
        // LinkMovementMethod makes clickable spans in the message respond to taps;
        // setSimpleMessage(CharSequence) clears the highlight color so a tapped link leaves no
        // tint.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        // A slot view set after this call is never added.
        if (slotView != null) {
            ViewGroup flContainer = rootView.findViewById(R.id.flContainer);
            flContainer.addView(slotView);
        }
    }

    public void setMessageColorAndSize(int color, int size) {
        if (messageView != null) {
            messageView.setTextColor(color);
            // The int size goes to TextView.setTextSize(float), which reads it as scaled pixels
            // (sp).
            messageView.setTextSize(size);
        }
    }

    public void setMessageGravity(int gravity) {
        if (messageView != null) {
            messageView.setGravity(gravity);
        }
    }

    public void setSimpleMessage(CharSequence message) {
        if (messageView != null) {
            messageView.setText(message);
            messageView.setHighlightColor(Color.TRANSPARENT);
        }
    }

    public void setSimpleMessage(@StringRes int resId) {
        if (messageView != null) {
            messageView.setText(resId);
        }
    }

    public void setSimpleMessageTextColor(@ColorInt int textColor) {
        if (messageView != null) {
            messageView.setTextColor(textColor);
        }
    }

    public void setSimpleMessageTextSize(float textSize) {
        if (messageView != null) {
            messageView.setTextSize(textSize);
        }
    }

    /**
     * Unlike the message setters this has no null check, so titleView must already be bound. A
     * non-empty title is shown with 20 dp of top padding on its parent; an empty or null title is
     * set to GONE and the parent's top padding becomes 40 dp, with the other three paddings kept.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        ViewGroup parent = (ViewGroup) titleView.getParent();
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            parent.setPadding(parent.getPaddingLeft(),
                    UIHelper.dp2px(20),
                    parent.getPaddingRight(),
                    parent.getPaddingBottom());
        } else {
            titleView.setVisibility(View.GONE);
            parent.setPadding(parent.getPaddingLeft(),
                    UIHelper.dp2px(40),
                    parent.getPaddingRight(),
                    parent.getPaddingBottom());
        }
    }

    public void setTitleColor(int color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    /**
     * Nothing is shown for a null or empty message; the text is written only after show() returns.
     */
    public void showWithMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            show();
            messageView.setText(message);
        }
    }

    /**
     * A resource id of 0 counts as no message, and the dialog is not shown.
     */
    public void showWithMessage(@StringRes int resId){
        if(resId!=0){
            show();
            messageView.setText(resId);
        }
    }

    public void setSlotView(View slotView) {
        this.slotView = slotView;
    }
}
