/*
 * Loading dialog that uses the progress_dialog layout and custom_dialog style. Its window is set
 * up once in the constructor. setupWindow sizes the window to its content, centers it, allows
 * cancelling by back press or an outside touch, and draws a transparent status bar. Hosted in
 * InternalSearchActivity, the window is also made not focusable. In the internal app it picks
 * system UI flags from flatDialog and night mode. The tip text is stored in tvTip, but that view
 * is hidden.
 */
package com.pelralix.stock.main.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.quotation.activity.InternalSearchActivity;

public class MyProgressDialog extends Dialog {
    private Context hostContext;

    private void setupWindow(String content, boolean flatDialog) {
        setCancelable(true);
        // Attributes are read here and written back by setAttributes after the size and gravity
        // changes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Window window = getWindow();
        // FLAG_NOT_FOCUSABLE keeps input focus, and so the keyboard, with the search activity
        // under the dialog.
        if (hostContext != null && hostContext instanceof InternalSearchActivity) {
            // 点击外面setCanceledOnTouchOutside
            setCanceledOnTouchOutside(true);
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } else {
            setCanceledOnTouchOutside(true);
        }
        View decorView = getWindow().getDecorView();
        // 取消半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        boolean isinternal = UserHelper.isInternalApp();
        boolean isNight = UserHelper.isNightApp();
        if (isinternal) {
            // 设置系统UI显示模式
            int flag;
            // Light status and navigation bars when the dialog is flat or the app is in day mode.
            // Only a non-flat dialog at night uses the fullscreen layout flag: flatDialog false
            // with isNight true gives LAYOUT_FULLSCREEN.
            if (flatDialog || !isNight) {
                flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            decorView.setSystemUiVisibility(flag);
        }
        // The lookup succeeds because the constructor calls setContentView before setupWindow.
        TextView tips = (TextView) findViewById(R.id.tvTip);
        tips.setText(content);
        tips.setVisibility(View.GONE);
    }

    /**
     * 自定义Dialog子类
     */
    public MyProgressDialog(Context context, String tip) {
        this(context, tip, false);
    }

    public MyProgressDialog(Context context, String tip, boolean flatDialog) {
        super(context, R.style.custom_dialog);
        hostContext = context;
        setContentView(R.layout.progress_dialog);
        setupWindow(tip, flatDialog);
    }

    public static MyProgressDialog newInstance(Context context, String message) {
        return new MyProgressDialog(context, message);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    public void stopLoading() {

    }
}
