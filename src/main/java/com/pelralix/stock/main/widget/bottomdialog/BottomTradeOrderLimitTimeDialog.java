/*
 * Shows a two-row bottom sheet for an order's time limit and records the choice in the public
 * isChooseInMarket flag. The constructor maps DAY to the first row and every other type to the
 * second. setupViews then wires the rows, draws the starting check marks and docks the window at
 * the bottom. Tapping a row updates the flag and icons and dismisses the sheet, so a caller reads
 * the flag after dismissal. The close icon cancels and leaves the flag at its starting value.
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
import com.pelralix.stock.common.constant.OrderTradeLimitTimeType;
import com.pelralix.stock.common.utils.CommonStatusBarUtils;

/**
 成交时间对话框
 */
public class BottomTradeOrderLimitTimeDialog extends BottomSheetDialog {
    private LinearLayout inMarketLayout;
    private ImageView inMarketChoose;
    private LinearLayout onlyInMarketLayout;
    private ImageView onlyInMarketChoose;
    /**
     * True means the llInMarket row is selected, false the llOnlyInMarket row.
     */
    public boolean isChooseInMarket = true;

    public BottomTradeOrderLimitTimeDialog(Context context, OrderTradeLimitTimeType orderTradeLimitTimeType) {
        super(context, R.style.bottom_dialog_style);
        setContentView(R.layout.bottom_trade_order_limit_time_dialog);

        // Any type other than DAY, including null, selects the second row.
        if(orderTradeLimitTimeType == OrderTradeLimitTimeType.DAY){
            isChooseInMarket = true;
        }else{
            isChooseInMarket = false;
        }        
        // Must run after the flag is set, because it draws the starting icons from it.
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
                // cancel() rather than dismiss(), so a cancel listener can tell a close apart from
                // a selection, and the flag stays unchanged.
                cancel();
            }
        });
        inMarketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChooseInMarket = true;
                inMarketChoose.setImageResource(R.drawable.trade_red_circle_choose1);
                onlyInMarketChoose.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                // The icons are swapped before dismissing, so showing this same instance again
                // displays the latest choice.
                dismiss();
            }
        });
        onlyInMarketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChooseInMarket = false;
                inMarketChoose.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                onlyInMarketChoose.setImageResource(R.drawable.trade_red_circle_choose1);
                dismiss();
            }
        });
        if (isChooseInMarket){
            inMarketChoose.setImageResource(R.drawable.trade_red_circle_choose1);
            onlyInMarketChoose.setImageResource(R.drawable.trade_gray_circle_unchoose1);
        }else{
            inMarketChoose.setImageResource(R.drawable.trade_gray_circle_unchoose1);
            onlyInMarketChoose.setImageResource(R.drawable.trade_red_circle_choose1);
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
