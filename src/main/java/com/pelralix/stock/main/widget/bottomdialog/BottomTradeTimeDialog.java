/*
 * Shows a two-row bottom sheet for the order's trading period and keeps the pick in the public
 * isChooseInMarket flag. The constructor maps IN_HOURS to the second row and every other period to
 * the first. It does this before setupViews draws the check marks, wires the rows and docks the
 * window at the bottom. A row tap sets the flag, swaps the icons and dismisses the sheet. The
 * close icon cancels and leaves the flag as it was.
 */
package com.pelralix.stock.main.widget.bottomdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.OrderTradePeriodType;
import com.pelralix.stock.common.utils.CommonStatusBarUtils;

/**
 成交时间对话框
 */
public class BottomTradeTimeDialog extends BottomSheetDialog {
    private LinearLayout inMarketLayout;
    private ImageView inMarketChoose;
    private LinearLayout onlyInMarketLayout;
    private ImageView onlyInMarketChoose;
    /**
     * True selects the llInMarket row. IN_HOURS starts it as false.
     */
    public boolean isChooseInMarket = true;

    public BottomTradeTimeDialog(Context context, OrderTradePeriodType orderTradePeriodType) {
        super(context, R.style.bottom_dialog_style);
        setContentView(R.layout.bottom_trade_time_dialog);
        // Null, or any period other than IN_HOURS, leaves the first row chosen.
        if(orderTradePeriodType == OrderTradePeriodType.IN_HOURS){
            isChooseInMarket = false;
        }else{
            isChooseInMarket = true;
        }
        setupViews();
    }

    private void setupViews(){
        inMarketLayout = findViewById(R.id.llInMarket);
        inMarketChoose = findViewById(R.id.ivInMarketChoose);
        onlyInMarketLayout = findViewById(R.id.llOnlyInMarket);
        onlyInMarketChoose = findViewById(R.id.ivOnlyInMarketChoose);
        // 取消按钮
        findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling keeps the flag unchanged, unlike the row taps, which set it before
                // dismissing.
                cancel();
            }
        });
        inMarketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChooseInMarket = true;
                inMarketChoose.setImageResource(R.drawable.trade_red_circle_choose);
                onlyInMarketChoose.setImageResource(R.drawable.trade_gray_circle_unchoose);
                dismiss();
            }
        });
        onlyInMarketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChooseInMarket = false;
                inMarketChoose.setImageResource(R.drawable.trade_gray_circle_unchoose);
                onlyInMarketChoose.setImageResource(R.drawable.trade_red_circle_choose);
                dismiss();
            }
        });
        // The starting icons mirror the flag the constructor set. This dialog uses the unsuffixed
        // choose and unchoose drawables.
        if (isChooseInMarket){
            inMarketChoose.setImageResource(R.drawable.trade_red_circle_choose);
            onlyInMarketChoose.setImageResource(R.drawable.trade_gray_circle_unchoose);
        }else{
            inMarketChoose.setImageResource(R.drawable.trade_gray_circle_unchoose);
            onlyInMarketChoose.setImageResource(R.drawable.trade_red_circle_choose);
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottom_dialog_anim);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonStatusBarUtils.setupSysBar(getWindow(), true);
    }
}
