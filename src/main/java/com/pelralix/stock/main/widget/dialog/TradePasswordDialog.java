/*
 * Dialog that collects a trade password through a TradePasswordView and reports completion to the
 * listener set with setOnInputCompleteListener instead of a positive button. Showing it opens the
 * soft keyboard after a short delay. It may also reveal a password reminder line, decided by
 * limits stored on the device and a server call that increments the reminder count. Cancel and
 * dismiss both hide the keyboard before closing.
 */
package com.pelralix.stock.main.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.qiniu.android.utils.StringUtils;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.InputUtils;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.widget.TradePasswordView;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

public class TradePasswordDialog extends BaseAlertDialog {


    private TradePasswordView passwordView;

    private TextView remindedView;

    public TradePasswordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    int getLayoutId() {
        return R.layout.trade_login_password_dialog;
    }

    @Override
    void initContentView(View rootView) {
        passwordView = rootView.findViewById(R.id.etPassword);
        remindedView = rootView.findViewById(R.id.tvPwdReminded);
        // internalApp comes from the base dialog; when it is set, the title and the reminder text
        // take the theme red color.
        if(internalApp){
            ((TextView)rootView.findViewById(R.id.tvTitle)).setTextColor(ColorHelper.getColor(R.color.theme_red));
            remindedView.setTextColor(ColorHelper.getColor(R.color.theme_red));
        }

        // Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the dialog window take focus
        // and show the input method for the password field.
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        // With the positive button hidden, input ends only through the password view's listener,
        // and a touch outside does not cancel the dialog.
        hidePositiveButton();
        setCanceledOnTouchOutside(false);
    }

    public void setSkinColor(int color) {
        if (findViewById(R.id.tvTitle) != null) {
            ((TextView) findViewById(R.id.tvTitle)).setTextColor(color);
        }
        if (remindedView != null) {
            remindedView.setTextColor(color);
        }
        // The two buttons are recolored without a null check, so they must already exist when this
        // is called.
        positiveButton.setTextColor(color);
        negativeButton.setTextColor(color);
    }

    @Override
    public void show() {
        super.show();
        checkShowPwdReminder();
        // The soft keyboard is requested 200 ms later through the password view's message queue,
        // not straight away.
        passwordView.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputUtils.showSoftInput(passwordView);
            }
        }, 200);
    }

    // Shows the password reminder at most once a day, up to the server-side maximum count
    private void checkShowPwdReminder() {
        if (!UserHelper.isLogin()){
            return;
        }
        String maxCount = SpHelper.getCommonString("TRADE_PWD_SHOW_COUNT_MAX");
        if (StringUtils.isBlank(maxCount)) {
            return;
        }
        // Only a stored count strictly above the limit stops here: with a limit of 3 and a stored
        // count of 3, the check goes on.
        if (UserHelper.getTradePwdShowCount() > Integer.valueOf(maxCount)) {
            return;
        }
        String lastShowTime = SpHelper.getCommonString("TRADE_PWD_SHOW_COUNT_LAST_SHOW_TIME");
        // A stored time less than 86,400,000 ms (24 hours) before now blocks the reminder; a blank
        // time never blocks it.
        if (!StringUtils.isBlank(lastShowTime) && Long.valueOf(lastShowTime) > System.currentTimeMillis() - (1000 * 60 * 60 * 24)) {
            return;
        }
        // The server increments the count and returns the new value, which is handled on the main
        // thread.
        UserRetrofit.getInstance()
                .increasePwdRemindeCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(@NonNull Integer integer) {
                        // With a limit of 3, a returned count of 4 shows and stores nothing. A
                        // count of 3 shows the reminder, saves 3 as the local count and records
                        // the current time, and both feed the checks above on the next show.
                        if (integer > Integer.valueOf(maxCount)) {
                            return;
                        }
                        if (remindedView != null) {
                            remindedView.setVisibility(View.VISIBLE);
                            UserHelper.setTradePwdShowCount(integer);
                            SpHelper.putCommonString("TRADE_PWD_SHOW_COUNT_LAST_SHOW_TIME", String.valueOf(System.currentTimeMillis()));
                        }
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {

                    }
                });
    }

    /**
     * Forwards straight to passwordView, which must already be bound by initContentView.
     */
    public void setOnInputCompleteListener(TradePasswordView.OnInputCompleteListener listener) {
        passwordView.setOnInputCompleteListener(listener);
    }


    @Override
    public void cancel() {
        // Hides the keyboard opened in show() before the base cancel runs.
        InputUtils.hideSoftInput(passwordView);
        super.cancel();
    }

    @Override
    public void dismiss() {
        // Same keyboard cleanup as cancel, since a dismiss can close the dialog without a cancel.
        InputUtils.hideSoftInput(passwordView);
        super.dismiss();
    }
}
