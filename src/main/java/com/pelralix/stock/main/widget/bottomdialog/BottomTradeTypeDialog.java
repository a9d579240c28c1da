/*
 * Shows a bottom sheet with two order-type rows and keeps the pick in the public isCheckXJOrder
 * flag. The constructor treats LIMIT_PRICE and CONDITION_LIMIT as the first row and any other type
 * as the second, and also raises isAuctionPrice for AUCTION_PRICE. setupViews wires the rows and
 * the close icon, draws the starting icons and docks the window at the bottom. show() swaps the
 * tvSjd text for the auction string when isAuctionPrice is set.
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
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.OrderType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.CommonStatusBarUtils;

/**
 * 成交类型对话框
 */
public class BottomTradeTypeDialog extends BottomSheetDialog {
    private LinearLayout xjLayout;
    private ImageView xjChoose;
    private LinearLayout sjLayout;
    private ImageView sjChoose;
    private TextView sjdText;
    public boolean isCheckXJOrder = true;
    /**
     * Set only by the constructor. Row taps never change it, so the auction label follows the
     * order type passed in.
     */
    public boolean isAuctionPrice = false;

    public BottomTradeTypeDialog(Context context, OrderType orderType) {
        super(context, R.style.bottom_dialog_style);
        setContentView(R.layout.bottom_trade_type_dialog);
        // Null or any unlisted type selects the sj row, and among those only AUCTION_PRICE also
        // sets isAuctionPrice.
        if (orderType == OrderType.LIMIT_PRICE || orderType == OrderType.CONDITION_LIMIT){
            isCheckXJOrder = true;
        }else{
            isCheckXJOrder = false;
            if (orderType == OrderType.AUCTION_PRICE){
                isAuctionPrice = true;
            }
        }
        setupViews();
    }

    private void setupViews(){
        xjLayout = findViewById(R.id.llXjChoose);
        xjChoose = findViewById(R.id.ivXjChoose);
        sjLayout = findViewById(R.id.llSjChoose);
        sjChoose = findViewById(R.id.ivSjChoose);
        sjdText = findViewById(R.id.tvSjd);
        // 取消按钮
        findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling leaves isCheckXJOrder at its starting value.
                cancel();
            }
        });
        xjLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCheckXJOrder = true;
                xjChoose.setImageResource(R.drawable.trade_red_circle_choose);
                sjChoose.setImageResource(R.drawable.trade_gray_circle_unchoose);
                dismiss();
            }
        });
        sjLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing the sj row does not touch isAuctionPrice.
                isCheckXJOrder = false;
                xjChoose.setImageResource(R.drawable.trade_gray_circle_unchoose);
                sjChoose.setImageResource(R.drawable.trade_red_circle_choose);
                dismiss();
            }
        });
        if (isCheckXJOrder){
            xjChoose.setImageResource(R.drawable.trade_red_circle_choose);
            sjChoose.setImageResource(R.drawable.trade_gray_circle_unchoose);
        }else{
            xjChoose.setImageResource(R.drawable.trade_gray_circle_unchoose);
            sjChoose.setImageResource(R.drawable.trade_red_circle_choose);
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

    @Override
    public void show() {
        // The label is changed after super.show(), on every show. When the flag is false, tvSjd
        // keeps whatever text it already has.
        super.show();
        if (isAuctionPrice){
            sjdText.setText(ResourceHelper.getString(R.string.trade_jjd));
        }
    }
}
