/*
 * Shows a bottom sheet with three rows that set a call/put filter and close the sheet; callers
 * read the two public flags after dismissal. The all row clears both flags, the call row sets only
 * isChooseCall, and the put row sets only isChoosePut, so no row listener leaves both true.
 */
package com.pelralix.stock.main.widget.bottomdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelralix.stock.R;
import com.pelralix.stock.common.utils.CommonStatusBarUtils;

public class BottomOptionDirectionDialog extends BottomSheetDialog {

    /**
     * Only the row listeners write these flags, so cancelling by back press or outside touch keeps
     * their last values.
     */
    public boolean isChooseCall = false;
    public boolean isChoosePut = false;
    private LinearLayout callLayout;
    private LinearLayout allLayout;
    private LinearLayout putLayout;
    public BottomOptionDirectionDialog(Context context){
        super(context, R.style.bottom_dialog_style);
        // The layout is inflated before initViews so that its findViewById calls can resolve the
        // rows.
        setContentView(R.layout.bottom_option_direction_dialog);
        initViews();
    }

    private void initViews() {
        allLayout = findViewById(R.id.llAll);
        callLayout = findViewById(R.id.llcall);
        putLayout = findViewById(R.id.llput);
        allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are written before dismiss(), so code reacting to the dismissal sees
                // the new choice.
                isChooseCall = false;
                isChoosePut = false;
                dismiss();
            }
        });
        callLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChooseCall = true;
                isChoosePut = false;
                dismiss();
            }
        });
        putLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChooseCall = false;
                isChoosePut = true;
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The window is null-checked; when present, the sheet sits at the bottom at full width
        // with its height fitted to its content.
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottom_dialog_anim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar setup runs only after the base class has created the dialog.
        super.onCreate(savedInstanceState);
        //设置状态栏
        CommonStatusBarUtils.setupSysBar(getWindow(), true);
    }
}
