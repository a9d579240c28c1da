/*
 * Single-line text entry popup built on BaseAlertDialog. initContentView finds the title and input
 * views and takes over the positive button so it can refuse blank input. A non-blank trimmed entry
 * dismisses the dialog, hides the keyboard and then passes the text to OnEnterListener. A blank
 * entry shows a toast and leaves the dialog open. The hint, title, length and preset-text setters
 * use the views found in initContentView, so they depend on it having run.
 */
package com.pelralix.stock.main.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.InputUtils;

/**
 * 输入弹窗
 */

public class EnterAlertDialog extends BaseAlertDialog {

    private TextView titleView;
    private EditText inputView;

    /**
     * Custom toast text for blank input. Null or empty falls back to R.string.enter_empty.
     */
    private String emptyPrompt;
    private OnEnterListener enterListener;

    @Override
    int getLayoutId() {
        return R.layout.dialog_enter_alert;
    }

    @Override
    void initContentView(View contentView) {
        titleView = (TextView) contentView.findViewById(R.id.tvTitle);
        inputView = (EditText) contentView.findViewById(R.id.etEnter);
        // 清除不可聚焦标记，使输入框能弹出软键盘
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        setCanceledOnTouchOutside(false);
        // On the negative action the only added step is hiding the keyboard for the input view.
        setNegativeClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InputUtils.hideSoftInput(inputView);
            }
        });
        // Replaces the positive button's own click handling, so the dialog is dismissed only on
        // the non-blank path below.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is trimmed, so "   " counts as blank, and the listener receives the
                // trimmed text.
                String enterContent = inputView.getText().toString().trim();
                if (TextUtils.isEmpty(enterContent)) {
                    if (!TextUtils.isEmpty(emptyPrompt)) {
                        ToastHelper.INSTANCE.show(emptyPrompt);
                    } else {
                        ToastHelper.INSTANCE.show(ResourceHelper.getString(R.string.enter_empty));
                    }
                } else {
                    // Order: dismiss, hide the keyboard, then notify. The listener runs after the
                    // dialog is already closing.
                    dismiss();
                    InputUtils.hideSoftInput(inputView);
                    if (enterListener != null) {
                        enterListener.onEnterComplete(enterContent);
                    }
                }
            }
        });
    }

    public void setEmptyPrompt(String emptyPrompt) {
        this.emptyPrompt = emptyPrompt;
    }

    /**
     * 设置输入框的提示文字
     */
    public void setHintText(String content) {
        inputView.setHint(content);
    }

    public void setHintText(@StringRes int hint) {
        inputView.setHint(hint);
    }

    /**
     * Replaces any existing input filters with a single length filter. For example, 20 caps the
     * input at 20 characters.
     */
    public void setMaxLength(int maxLength) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxLength);
        inputView.setFilters(filters);
    }

    public void setPreEnterText(String preEnterText) {
        inputView.setText(preEnterText);
        // Moves the cursor to the end of the preset text so typing appends to it.
        inputView.setSelection(inputView.getText().length());
    }

    public void setSimpleTitle(@StringRes int titleId) {
        titleView.setText(titleId);
    }

    public void setSimpleTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void show() {
        super.show();
        // The keyboard is requested after super.show(), once the dialog window is showing.
        InputUtils.showSoftInput(inputView);
    }

    public void setOnEnterListener(OnEnterListener enterListener) {
        this.enterListener = enterListener;
    }

    public interface OnEnterListener {
        void onEnterComplete(String enterContent);
    }

    public EnterAlertDialog(Context context) {
        super(context);
    }
}
