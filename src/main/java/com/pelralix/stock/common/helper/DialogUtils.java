/*
 * Static helpers that build, show and dismiss the app's dialogs and popups. Most show methods
 * create a dialog, call show() and only then set its text and buttons. They return the instance so
 * callers can change or dismiss it. Guards keep dialogs off Activities that are gone:
 * isActivityGone and scanForActivity unwrap a Context down to its Activity, and
 * dismissProgressDialog skips finishing or destroyed ones. The check methods hand a BaseFragment
 * to a dialog's own check. The IPO one is first gated by days since a stored time. The IM popups
 * attach to BaseApp.currentActivity rather than to a passed Context.
 */
package com.pelralix.stock.common.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelralix.core.help.SpHelper;
import com.pelralix.core.pop.GLBasePopupView;
import com.pelralix.core.pop.GLPopup;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.im.fragment.GroupDetailsFragment;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.activity.DialogActivity;
import com.pelralix.stock.main.widget.dialog.FirstInMoneyDialog;
import com.pelralix.stock.main.widget.dialog.IPODialog;
import com.pelralix.stock.main.widget.dialog.IconAlertDialog;
import com.pelralix.stock.main.widget.dialog.LuckDialog;
import com.pelralix.stock.main.widget.dialog.MyProgressDialog;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.main.widget.dialog.TitleAlertDialog;
import com.pelralix.stock.quotation.BottomStockOptionDialog;

import java.lang.ref.WeakReference;
import java.util.Date;

import kotlin.Unit;

public class DialogUtils {

    /**
     * True when there is no Context, when unwrapping it finds no Activity, or when that Activity
     * is finishing. isDestroyed is not checked here, unlike in dismissProgressDialog. An
     * Application context counts as gone, so callers guarded by this never show from one.
     */
    private static boolean isActivityGone(Context context) {
        return context == null || //
                scanForActivity(context) == null || //
                scanForActivity(context).isFinishing();
    }

    /**
     * Reads the stored SHOW_IPO_TIME, which is 0 (the epoch) when never stored, and lets IPODialog
     * decide only if the gap to Constants.sysTime is more than one day: a daysBetween result of 1
     * skips it, 2 proceeds. The dialog is built with the fragment's context, so the fragment needs
     * to be attached.
     */
    public static void checkAndShowIPO(BaseFragment baseFragment) {
        long currentTimeMillis = SpHelper.getCommonLong("SHOW_IPO_TIME", 0L);
        Date showedTime = new Date(currentTimeMillis);
        Date sysTime = new Date(Constants.sysTime);
        long days = DateUtils.daysBetween(showedTime, sysTime);
        if (days > 1) {
            IPODialog dialog = new IPODialog(baseFragment.getContext());
            dialog.check(baseFragment);
        }
    }

    /**
     * Sizes a dialog window to the screen width less 36dp, with the height wrapping its content.
     * For example, a 1080px-wide screen where dp2px(36) yields 108 gets 972px. A null window is
     * ignored.
     */
    public static void configWindow(Window window) {
        if (window == null) {
            return;
        }
        //        还可以设置window宽高
        DisplayMetrics m = BaseApp.getApp().getResources().getDisplayMetrics();//得到屏幕的宽高
        int width = m.widthPixels;
        window.setLayout(width - UIHelper.dp2px(36.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Assignment, not OR: every flag already on the window is replaced by FLAG_DIM_BEHIND
        // alone.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);
    }

    /**
     * Dismisses only a showing dialog, and only when its Activity can still take the call.
     */
    public static void dismissProgressDialog(ProgressDialog progressDialog) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            return;
        }
        // The dialog's context is cast to ContextWrapper and unwrapped one level only. Unlike
        // scanForActivity this does not recurse, so a base that is itself a wrapper around an
        // Activity falls into the else branch and is dismissed without the lifecycle check.
        Context context = ((ContextWrapper) progressDialog.getContext()).getBaseContext();

        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                dismissWithExceptionHandling(progressDialog);
            }
        } else {
            dismissWithExceptionHandling(progressDialog);
        }
    }

    /**
     * Any Exception from dismiss() is swallowed so the caller continues; nothing is logged.
     */
    public static void dismissWithExceptionHandling(ProgressDialog progressDialog) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /** 将 Runnable 适配为返回 Unit 的 Kotlin 函数 */
    private static Unit runAndReturnUnit(Runnable runnable) {
        runnable.run();
        return Unit.INSTANCE;
    }

    /**
     * Every builder uses the custom_base_dialog_with_common_bg style. A null or empty title or
     * message is left unset, so passing empty strings, as showCustomAlertDialog does, gives a
     * dialog with neither area.
     */
    public static AlertDialog.Builder getAlertBuilder(Context context, CharSequence title, CharSequence message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.custom_base_dialog_with_common_bg);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        return builder;
    }

    /**
     * Walks down base contexts recursively until it meets an Activity. Returns null for null input
     * and for any context that is neither an Activity nor a ContextWrapper, which is where an
     * Application context ends after one unwrap.
     */
    public static Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }

    /**
     * Here isSystemDialog only sets whether back can cancel the dialog, and isOutsideTouchable
     * whether touching outside does. Nothing changes the window type, unlike in the AlertDialog
     * overload below.
     */
    public static TitleAlertDialog showAlertDialog(Context context, String title, String message,
                                                   String positiveText, String negative_btn_text, boolean isSystemDialog,
                                                   boolean isOutsideTouchable, final DialogInterface.OnClickListener negative_btn_callback,
                                                   final DialogInterface.OnClickListener positive_btn_callback) {

        TitleAlertDialog dialog = new TitleAlertDialog(context);
        // Title, message and buttons are applied after show(); the SimpleAlertDialog helpers below
        // use the same order.
        dialog.show();

        dialog.setSimpleTitle(title);
        dialog.setSimpleMessage(message);
        dialog.setSimplePositiveButton(positiveText, positive_btn_callback);
        dialog.setSimpleNegativeButton(negative_btn_text, negative_btn_callback);
        dialog.setCancelable(isSystemDialog);
        dialog.setCanceledOnTouchOutside(isOutsideTouchable);

        return dialog;
    }

    /**
     * 显示 带圆形关闭按钮（底部）的 dialog
     *
     * @param msg
     */
    public static SimpleAlertDialog showBottomCircleCloseBtnDialog(Context context, CharSequence msg) {

        final SimpleAlertDialog dialog = new SimpleAlertDialog(context);
        View view = View.inflate(context, R.layout.dialog_bottom_circle_btn, null);
        TextView tvMsg = view.findViewById(R.id.tvMsg);
        tvMsg.setText(msg);
        // LinkMovementMethod makes link spans in msg respond to taps.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        ImageButton ivBtn = view.findViewById(R.id.ivBtn);
        ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel(), not dismiss(), so any cancel listener the caller adds to the returned
                // dialog fires when the round button closes it.
                dialog.cancel();
            }
        });
        // The slot view is set before show(), while the bottom buttons are hidden and the
        // background made transparent only after it.
        dialog.setSlotView(view);
        dialog.show();

        dialog.hideBottomBtns().setBackGroundColor(Color.TRANSPARENT);
        return dialog;
    }

    /**
     * Shows an empty AlertDialog whose window content is replaced by layoutResID, then hands
     * window and dialog to listener to bind views. Returns quietly when the Activity is gone.
     */
    public static void showCustomAlertDialog(Context context, int layoutResID, final OnCustomLayoutListener listener) {
        if (isActivityGone(context)) {
            return;
        }
        try {
            final AlertDialog dialog = DialogUtils.getAlertBuilder(context, "", "").create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // show() comes before getWindow().setContentView, so the layout replaces what the
            // shown dialog built; configWindow sizes the window first.
            dialog.show();
            Window window = dialog.getWindow();
            DialogUtils.configWindow(window);
            if (window != null) {
                window.setContentView(layoutResID);
                listener.onCustomLayout(window, dialog);
            }
        } catch (Throwable throwable) {
            LogUtil.error(throwable, throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    /**
     * Hands the bundle to DialogActivity.start. The overloads below also pass a confirm listener
     * and, optionally, a cancel callback.
     */
    public static void showGlobalDialog(Activity activity, Bundle bundle) {
        DialogActivity.start(activity, bundle);
    }

    /**
     * Opens the group details fragment for chatId as a bottom fragment popup on
     * BaseApp.currentActivity, not on a caller's context.
     */
    public static void showIMGroupDetailDialog(String chatId) {

        GroupDetailsFragment groupDetailsFragment = GroupDetailsFragment.newInstance(chatId,"");
        GLBasePopupView glBasePopupView = new GLPopup.Builder(BaseApp.currentActivity)
                .isDismissOnTouchOutside(true)
                .isAdapteDeepTheme(false)
                .asBottomFmPop().setFmContent(groupDetailsFragment)
                .show();
        // 监听回调 是否点击发起群聊，用来关闭群详情弹窗
        groupDetailsFragment.setListener(new GroupDetailsFragment.OnChatClickListener() {
            @Override
            public void onChatClick() {
                // The listener is attached after show(); onChatClick closes the popup this call
                // created, captured as the value show() returned.
                if (glBasePopupView != null) {
                    glBasePopupView.dismiss();
                }
            }
        });
    }

    /**
     * Same popup as showIMGroupDetailDialog, but the fragment is built with an empty chat id, the
     * user's imId and the background flag.
     */
    public static void showIMUserDetailDialog(String imId,boolean isShowBackGround) {

        GroupDetailsFragment groupDetailsFragment = GroupDetailsFragment.newInstance("",imId,isShowBackGround);
        GLBasePopupView glBasePopupView = new GLPopup.Builder(BaseApp.currentActivity)
                .isDismissOnTouchOutside(true)
                .isAdapteDeepTheme(false)
                .asBottomFmPop().setFmContent(groupDetailsFragment)
                .show();
        // 监听回调 是否点击发起群聊，用来关闭群详情弹窗
        groupDetailsFragment.setListener(new GroupDetailsFragment.OnChatClickListener() {
            @Override
            public void onChatClick() {
                // Tapping to start a chat closes this popup as well.
                if (glBasePopupView != null) {
                    glBasePopupView.dismiss();
                }
            }
        });
    }

    /**
     * Shows an icon dialog with no bottom buttons or negative button and dismisses it after
     * delayTime through BaseApp.postDelay.
     */
    public static void showIconAlertDialog(Context context, int alertIconRes, int alertTextResColor, String message,
                                           int delayTime) {
        IconAlertDialog dialog = new IconAlertDialog(context);
        // The delayed task holds the dialog only weakly. A dialog that nothing else references can
        // be collected before the timer fires, and then the task does nothing.
        final WeakReference<IconAlertDialog> weakReference = new WeakReference<>(dialog);

        dialog.setCancelable(true);
        dialog.show();
        dialog.setIconResource(alertIconRes);
        dialog.hideBottomBtns();
        // ColorHelper.INVALID_COLOR means no tint, so the icon keeps its own colours.
        if (alertTextResColor != ColorHelper.INVALID_COLOR) {
            dialog.setIconColorFilter(alertTextResColor);
        }
        dialog.setMessage(message);
        dialog.hideNegativeButton();
        BaseApp.postDelay(new Runnable() {

            @Override
            public void run() {
                // Dismisses only while the dialog is still reachable and its Context still unwraps
                // to an Activity that is not finishing.
                if (weakReference.get() != null && !isActivityGone(weakReference.get().getContext())) {
                    // dismiss() removes the dialog's window; a finished Activity has removed it already.
                    weakReference.get().dismiss();
                }
            }

        }, delayTime);
    }

    /**
     * Builds the bottom option sheet for one symbol and exchange, shows it and returns it so the
     * caller can dismiss it.
     */
    public static BottomStockOptionDialog showOrderStockOptionDialog(Activity activity, String symbolCode, int exchangeType) {
        BottomStockOptionDialog orderDialog = new BottomStockOptionDialog(activity, symbolCode, exchangeType);
        orderDialog.show();

        return orderDialog;
    }

    /**
     * Creates the progress dialog through MyProgressDialog.newInstance and shows it at once;
     * callers keep the result to dismiss it.
     */
    public static MyProgressDialog showProgress(Context context, String message) {
        MyProgressDialog progressDialog = MyProgressDialog.newInstance(context, message);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Only the positive button gets onClickListenser; the negative one is given a null listener,
     * so its click carries no callback from here. Unlike the AlertDialog showAlertDialog, this
     * does not check whether the Activity is gone.
     */
    public static SimpleAlertDialog showSimpleAlertDialog(Context context, String title, String message, String positiveText,
                                                          String negativeText, boolean isSystemDialog, final DialogInterface.OnClickListener onClickListenser) {

        SimpleAlertDialog dialog = new SimpleAlertDialog(context);
        dialog.show();
        dialog.setSimpleMessage(message);
        dialog.setTitle(title);
        dialog.setSimplePositiveButton(positiveText, onClickListenser);
        dialog.setSimpleNegativeButton(negativeText, null);

        return dialog;
    }

    /**
     * The negative button is hidden before the message and the single positive button are filled
     * in.
     */
    public static SimpleAlertDialog showSimpleOneBtnAlertDialog(Context context, CharSequence message, String btnText,
                                                                final DialogInterface.OnClickListener onClickListenser) {
        SimpleAlertDialog dialog = new SimpleAlertDialog(context);
        dialog.show();
        dialog.hideNegativeButton();
        dialog.setSimpleMessage(message);
        dialog.setSimplePositiveButton(btnText, onClickListenser);
        return dialog;
    }

    /**
     * Like showSimpleOneBtnAlertDialog, with slotView placed before show() and the message size
     * and colour set after it.
     */
    public static SimpleAlertDialog showSimpleOneBtnWithViewAlertDialog(Context context, CharSequence message,
                                                                        float messageTextSize, int messageTextColor, String btnText, View slotView,
                                                                        final DialogInterface.OnClickListener onClickListenser) {
        SimpleAlertDialog dialog = new SimpleAlertDialog(context);
        dialog.setSlotView(slotView);
        dialog.show();
        dialog.hideNegativeButton();
        dialog.setSimpleMessage(message);
        dialog.setSimpleMessageTextSize(messageTextSize);
        dialog.setSimpleMessageTextColor(messageTextColor);
        dialog.setSimplePositiveButton(btnText, onClickListenser);
        return dialog;
    }

    /**
     * Two-button variant of the above, with a separate listener for each button.
     */
    public static SimpleAlertDialog showSimpleTwoBtnWithViewAlertDialog(Context context, CharSequence message,
                                                                        float messageTextSize, int messageTextColor, String positiveBtnText, String negativeBtnText,
                                                                        View slotView, final DialogInterface.OnClickListener positiveBtnListener, final DialogInterface.OnClickListener negativeBtnListener) {
        SimpleAlertDialog dialog = new SimpleAlertDialog(context);
        dialog.setSlotView(slotView);
        dialog.show();
        dialog.setSimpleMessage(message);
        dialog.setSimpleMessageTextSize(messageTextSize);
        dialog.setSimpleMessageTextColor(messageTextColor);
        dialog.setSimplePositiveButton(positiveBtnText, positiveBtnListener);
        dialog.setSimpleNegativeButton(negativeBtnText, negativeBtnListener);
        return dialog;
    }

    public static void showGlobalDialog(Activity activity, Bundle bundle, final View.OnClickListener listener) {
        DialogActivity.start(activity, bundle, listener);
    }

    public static void showGlobalDialog(Activity activity, Bundle bundle, final View.OnClickListener yesListener, final Runnable cancelListener) {
        // The cancel Runnable is wrapped as a Kotlin function returning Unit. A null Runnable
        // stays null rather than becoming a function that does nothing.
        DialogActivity.start(activity, bundle, yesListener, cancelListener == null ? null : () -> {
            Unit unit = runAndReturnUnit(cancelListener);
            return unit;
        });
    }

    public static BottomStockOptionDialog showOrderStockOptionDialog(Activity activity, String symbolCode, int exchangeType,
                                                                     boolean HasCaptialFlow) {
        BottomStockOptionDialog orderDialog = new BottomStockOptionDialog(activity, symbolCode, exchangeType,
                HasCaptialFlow);
        orderDialog.show();

        return orderDialog;
    }

    /**
     * Resolves resId with context.getString, so context must not be null.
     */
    public static MyProgressDialog showProgress(Context context, int resId) {
        return showProgress(context, context.getString(resId));
    }

    /**
     * Returns null without showing when the Activity is gone. Both buttons are added only when
     * positiveText is non-empty, so an empty positiveText gives no buttons even if
     * negative_btn_text is set. The negative button cancels the dialog.
     */
    public static AlertDialog showAlertDialog(Context context, String title, String message, String positiveText, String negative_btn_text, boolean isSystemDialog, final DialogInterface.OnClickListener positive_btn_callback) {
        AlertDialog dialog = null;
        try {
            if (isActivityGone(context)) {
                return null;
            }
            final AlertDialog.Builder builder = getAlertBuilder(context, title, message);
            if (!TextUtils.isEmpty(positiveText)) {
                builder.setPositiveButton(positiveText, positive_btn_callback);
                builder.setNegativeButton(negative_btn_text, (dialogInterface, i) -> cancelDialog(dialogInterface, i));
            }

            dialog = builder.create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // TYPE_SYSTEM_ALERT lets the window appear above other apps, which needs the overlay
            // permission; if show() then throws, the catch below handles it.
            if (isSystemDialog) {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            dialog.show();
        } catch (Throwable throwable) {
            LogUtil.error(throwable, throwable.getMessage());
            throwable.printStackTrace();
        }

        return dialog;
    }

    /**
     * Unlike checkAndShowIPO there is no stored-time gate here: the dialog's own
     * check(baseFragment) decides. checkAndShowLuck follows the same pattern with LuckDialog.
     */
    public static void checkAndShowFirstMoney(BaseFragment baseFragment) {
        FirstInMoneyDialog dialog = new FirstInMoneyDialog(baseFragment.getContext());
        dialog.check(baseFragment);
    }

    public static void checkAndShowLuck(BaseFragment baseFragment) {
        LuckDialog dialog = new LuckDialog(baseFragment.getContext());
        dialog.check(baseFragment);
    }

    /**
     * cancel() rather than dismiss(), so an OnCancelListener on the dialog also runs.
     */
    private static void cancelDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    /**
     * Called once the custom layout is the window content, so findViewById on the window finds its
     * views.
     */
    public interface OnCustomLayoutListener {
        void onCustomLayout(Window window, AlertDialog alertDialog);
    }
}
