/*
 * A trading-period picker like the one above, with its own layout and the 1-suffixed check
 * drawables, that also shows session time labels chosen by a stored mode. The constructor finds
 * the two time TextViews and maps IN_HOURS to the second row and anything else to the first. It
 * then runs setupViews to wire the rows and window, and finally fills the labels. A stored
 * US_TIME_MODE of winter, which is also the default when nothing is stored, selects the
 * trade_time1/2 strings, and any other value selects trade_time3/4. Row taps set isChooseInMarket
 * and dismiss, while the close icon cancels.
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
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.OrderTradePeriodType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.CommonStatusBarUtils;

/**
 成交时间对话框
 */
public class BottomTradeTimeDialog1 extends BottomSheetDialog {
    private LinearLayout inMarketLayout;
    private ImageView inMarketChoose;
    private LinearLayout onlyInMarketLayout;
    private ImageView onlyInMarketChoose;
    /**
     * True selects llInMarket, false selects llOnlyInMarket.
     */
    public boolean isChooseInMarket = true;
    private TextView tradeTime1Text;
    private TextView tradeTime2Text;

    public BottomTradeTimeDialog1(Context context, OrderTradePeriodType orderTradePeriodType) {
        super(context, R.style.bottom_dialog_style);
        setContentView(R.layout.bottom_trade_time_dialog1);
        // These lookups work because the layout was just set. The views are only written at the
        // end of the constructor.
        tradeTime1Text = findViewById(R.id.tv_trade_time1);
        tradeTime2Text = findViewById(R.id.tv_trade_time2);

        if(orderTradePeriodType == OrderTradePeriodType.IN_HOURS){
            isChooseInMarket = false;
        }else{
            isChooseInMarket = true;
        }
        setupViews();

        // The comparison ignores case, so WINTER also counts as winter, while a value such as
        // summer gives trade_time3 and trade_time4.
        String timeMode = SpHelper.getCommonString("US_TIME_MODE","winter");
        if (!timeMode.equalsIgnoreCase("winter")){
            tradeTime1Text.setText(ResourceHelper.getString(R.string.trade_time3));
            tradeTime2Text.setText(ResourceHelper.getString(R.string.trade_time4));
        }else{
            tradeTime1Text.setText(ResourceHelper.getString(R.string.trade_time1));
            tradeTime2Text.setText(ResourceHelper.getString(R.string.trade_time2));
        }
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
                // cancel() lets a cancel listener tell a close apart from picking a row, and it
                // leaves isChooseInMarket untouched.
                cancel();
            }
        });
        inMarketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChooseInMarket = true;
                inMarketChoose.setImageResource(R.drawable.trade_red_circle_choose1);
                onlyInMarketChoose.setImageResource(R.drawable.trade_gray_circle_unchoose1);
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
        // Draws the starting check marks from the flag the constructor set before calling
        // setupViews.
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
