/*
 * Base for the app's dialogs. onCreate sets a shared frame with a negative and a positive button,
 * inflates the subclass layout from getLayoutId into its body and passes that layout to
 * initContentView. Button clicks close the dialog, either at once or after delayClose
 * milliseconds, and then call any registered DialogInterface listener. Dialogs shown through
 * wait2Show share a static queue so that only one shows at a time: the head is the visible dialog,
 * and CommonDialogListener removes it on dismiss and shows the next.
 */
package com.pelralix.stock.main.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.DialogUtils;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 描述: base dialog with confirm and cancel button
 */
public abstract class BaseAlertDialog extends AlertDialog {
    /**
     * Shared by every instance; the first entry is the dialog currently on screen, and the rest
     * wait in call order.
     */
    private static List<BaseAlertDialog> dialogQueue = new ArrayList<>();
    /**
     * One stateless listener instance serves every queued dialog.
     */
    private static final CommonDialogListener listener = new CommonDialogListener();
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener positiveListener;
    protected boolean internalApp = UserHelper.isInternalApp();
    TextView positiveButton;
    TextView negativeButton;
    boolean autoClose = true;//点击确定时是否自动关闭
    /**
     * Milliseconds to wait before closing after a button click; 0 closes at once.
     */
    int delayClose = 0;
    private LinearLayout contentBox;
    /**
     * Stored only when wait2Show queues the dialog behind another; showNext invokes it when that
     * dialog's turn comes.
     */
    Function1<BaseAlertDialog, Object> onShowCallback;

    BaseAlertDialog(Context context) {
        this(context, R.style.custom_base_dialog);
    }

    BaseAlertDialog(Context context, int themeResId) {
        this(context, themeResId, false);
    }

    // 是否使用浅色布局
    boolean lightTheme;

    /**
     * lightTheme picks the base layout in getBaseLayoutId; the shorter constructors pass false.
     */
    BaseAlertDialog(Context context, int themeResId, boolean light) {
        super(context, themeResId);
        this.lightTheme = light;
    }


    /**
     * init views and listeners
     */
    private void initDialogViews() {
        // The button and contentBox fields stay null until this runs from onCreate, so setters
        // without a null check need the dialog created first.
        FrameLayout body = findViewById(R.id.flBody);
        negativeButton = findViewById(R.id.tvNegative);
        positiveButton = findViewById(R.id.tvPositive);
        contentBox = findViewById(R.id.contentBox);
        // Without the BABI model the negative button loses its background; with it, the positive
        // text is set to white.
        if (!CoreConstants.INSTANCE.getUseBABIModel()) {
            negativeButton.setBackgroundResource(0);
        } else {
            setPositiveTextColor(ColorHelper.getColor(R.color.white));
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button always closes the dialog through cancel, which ends in a
                // dismiss and so advances the queue. The listener is called right after the close
                // is scheduled, so with a delay it runs while the dialog is still visible.
                if (delayClose == 0) {
                    cancel();
                } else {
                    negativeButton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cancel();
                        }
                    }, delayClose);
                }
                if (negativeListener != null)
                    negativeListener.onClick(BaseAlertDialog.this, DialogInterface.BUTTON_NEGATIVE);
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With autoClose false the dialog stays open, and the positive listener alone
                // decides what happens.
                if (autoClose) {
                    if (delayClose == 0) {
                        dismiss();
                    } else {
                        positiveButton.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        }, delayClose);
                    }

                }
                if (positiveListener != null)
                    positiveListener.onClick(BaseAlertDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
        });

        // Inflated with attachToRoot false and added explicitly, so initContentView receives the
        // subclass root rather than the frame.
        View content = LayoutInflater.from(getContext()).inflate(getLayoutId(), body, false);
        body.addView(content);
        initContentView(content);
        // Runs after initContentView, so it overrides any outside-touch setting a subclass makes
        // there.
        setCanceledOnTouchOutside(false);
    }

    /**
     * initViews content in subClass
     *
     * @param contentView
     */
    abstract void initContentView(View contentView);

    abstract int getLayoutId();

    /**
     * 设置positive文本颜色
     *
     * @param color positive按钮的文本颜色
     */
    public void setPositiveTextColor(int color) {
        if (positiveButton != null) {
            positiveButton.setTextColor(color);
        }
    }

    public BaseAlertDialog setBackGroundColor(int color) {
        // Requires the dialog to be created first, since contentBox is assigned in onCreate.
        contentBox.setBackgroundColor(color);
        return this;
    }


    /**
     * 设置negative文本颜色
     *
     * @param color negative按钮的文本颜色
     */
    public void setNegativeTextColor(int color) {
        if (negativeButton != null) {
            negativeButton.setTextColor(color);
        }
    }

    public void setPositiveBg(Drawable drawable) {
        if (positiveButton != null) {
            positiveButton.setBackground(drawable);
        }
    }


    public void setBottomBg(int resId) {
        // Looks the view up on each call and does nothing when it is not found.
        View llDialogBottom = findViewById(R.id.llDialogBottom);
        if (llDialogBottom != null) {
            Drawable drawable = ResourceHelper.getDrawable(resId);
            llDialogBottom.setBackground(drawable);
        }
    }

    public void setNegativeBg(Drawable drawable) {
        if (negativeButton != null) {
            negativeButton.setBackground(drawable);
        }
    }

    protected int getBaseLayoutId() {
        return  lightTheme ? R.layout.base_dialog_layout_light : R.layout.base_dialog_layout;
    }

    public BaseAlertDialog setContentBoxBackGround(int colorRes) {
        if (contentBox != null) {
            contentBox.setBackgroundResource(colorRes);
        }
        return this;
    }



    /**
     * set positive button text and click listener
     *
     * @param textResId res id
     * @param listener  click listener
     */
    public void setSimplePositiveButton(@StringRes int textResId, DialogInterface.OnClickListener listener) {
        if (positiveButton != null) {
            positiveButton.setText(textResId);
        }
        positiveListener = listener;
    }

    public BaseAlertDialog setClickAutoClose(boolean autoClose){
        this.autoClose = autoClose;
        return this;
    }
    public BaseAlertDialog hideBottomBtns(){
        // Hides the whole shared button row, for subclasses such as AgreementDialog that supply
        // their own buttons; the base layout must already be set.
        findViewById(R.id.llDialogBottom).setVisibility(View.GONE);
        return this;
    }

    /**
     * set positive button text and click listener
     *
     * @param textString res string
     * @param listener   click listener
     */
    public void setSimplePositiveButton(String textString, DialogInterface.OnClickListener listener) {
        // Empty text keeps the current label but still replaces the listener, and a null listener
        // clears it.
        if (!TextUtils.isEmpty(textString)) {
            positiveButton.setText(textString);
        }
        positiveListener = listener;
    }

    /**
     * set negative button text and click listener
     *
     * @param textResId res id
     * @param listener  click listener
     */
    public void setSimpleNegativeButton(@StringRes int textResId, DialogInterface.OnClickListener listener) {
        // Unlike the resource overload for the positive button, this has no null check, so the
        // dialog must already be created.
        negativeButton.setText(textResId);
        negativeListener = listener;
    }

    /**
     * set negative button text and click listener
     *
     * @param textString res string
     * @param listener   click listener
     */
    public void setSimpleNegativeButton(String textString, DialogInterface.OnClickListener listener) {
        if (!TextUtils.isEmpty(textString)) {
            negativeButton.setText(textString);
        }
        negativeListener = listener;
    }

    /**
     * hide negative button and layout weight
     */
    public void hideNegativeButton() {
        negativeButton.setVisibility(View.GONE);
        // The remaining button's weight is set to zero so it no longer shares the row by weight.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
        params.weight = 0;
        positiveButton.setLayoutParams(params);
    }

    /**
     * hide positive button and layout weight
     */
    public void hidePositiveButton() {
        positiveButton.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) negativeButton.getLayoutParams();
        params.weight = 0;
        negativeButton.setLayoutParams(params);
    }

    public void setPositiveClickListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setNegativeClickListener(DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the base layout must be set before initDialogViews looks up its views,
        // and the window is configured in between.
        setContentView(getBaseLayoutId());
        DialogUtils.configWindow(getWindow());
        initDialogViews();
    }

    /**
     * The value is in milliseconds and is used by both button handlers.
     */
    public void setDelayClose(int delay) {
        delayClose = delay;
    }


    public void wait2Show() {
        wait2Show(null);
    }

    /**
     * 当前没有dialog在展示的时候，会直接show
     *
     * @param onShowCallback 展示时回调，传this回去
     */
    public void wait2Show(@Nullable Function1<BaseAlertDialog, Object> onShowCallback) {
        // Replaces any cancel, show or dismiss listener set earlier with the shared one, which the
        // queue needs in order to advance.
        setOnCancelListener(listener);
        setOnShowListener(listener);
        setOnDismissListener(listener);
        // An empty queue means no queued dialog is on screen, so this one shows now and its
        // callback runs at once; otherwise it waits. It is appended either way, so the visible
        // dialog stays at the head. Example: A is shown, then B is queued; dismissing A removes it
        // and shows B with B's callback. Each call appends another entry, and one dismiss removes
        // a single entry.
        if (dialogQueue.isEmpty()) {
            super.show();
            if (onShowCallback != null) {
                onShowCallback.invoke(this);
            }
        } else {
            this.onShowCallback = onShowCallback;
        }

        dialogQueue.add(this);
    }

    static void onDialogDismissed(DialogInterface di) {
        showNext(di);
    }

    /**
     * Removal comes first so the dismissed dialog is no longer counted; the next dialog is shown
     * through the plain show, which this class does not override.
     */
    private static void showNext(DialogInterface di) {
        dialogQueue.remove(di);
        if (!dialogQueue.isEmpty()) {
            BaseAlertDialog next = dialogQueue.get(0);
            next.show();
            Function1<BaseAlertDialog, Object> onShowCallback = next.onShowCallback;
            if (onShowCallback != null) {
                onShowCallback.invoke(next);
            }
        }
    }

    /**
     * Drops every entry without dismissing a dialog already on screen; that dialog's later dismiss
     * then finds an empty queue and shows nothing.
     */
    public static void clean() {
        dialogQueue.clear();
    }

    /**
     * logs dialog events and shows the next queued dialog on dismiss
     */
    public static class CommonDialogListener implements OnDismissListener, OnShowListener, OnCancelListener {
        @Override
        public void onDismiss(DialogInterface di) {
            LogUtil.info("---->dialog onDismiss");
            onDialogDismissed(di);
        }

        @Override
        public void onCancel(DialogInterface di) {
            // Cancel only logs; the queue advances in onDismiss, which a cancel also triggers.
            LogUtil.info("---->dialog onCancel");
        }

        @Override
        public void onShow(DialogInterface di) {
            LogUtil.info("---->dialog onShow");
        }
    }
}
