/*
 * Bottom sheet that lets the user pick one of four order-type rows, set out as a first pair
 * (xj/sj) and a second pair (xj1/sj1). The constructor turns the incoming OrderType into three
 * public flags. initViews then marks the matching row with the red icon and wires each row to
 * update the flags, repaint all four icons and dismiss. Because the flags are public, the choice
 * is read straight from them: isAuctionPrice picks the pair, then isCheckXJOrder or
 * isCheckXJOrder1 picks the row within it. show() reveals the second pair only when isAuctionPrice
 * is set.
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
import com.pelralix.stock.common.utils.CommonStatusBarUtils;

/**
 * 描述: 选择订单类型
 */

public class BottomTradeTypeDialog1 extends BottomSheetDialog {
    private LinearLayout xjChooseLayout;
    private ImageView xjChooseImage;
    private LinearLayout sjChooseLayout;
    private ImageView sjChooseImage;
    private LinearLayout xjChooseLayout1;
    private ImageView xjChooseImage1;
    private LinearLayout sjChooseLayout1;
    private ImageView sjChooseImage1;
    private TextView sjdText;
    public boolean isCheckXJOrder = false;//是否选中限价
    public boolean isCheckXJOrder1 = false;//是否选中竞价限价
    /**
     * Selects which pair of rows is active: true means isCheckXJOrder1 is the row flag that
     * counts, false means isCheckXJOrder is.
     */
    public boolean isAuctionPrice = false;

    /**
     * Example: AUCTION_PRICE gives isAuctionPrice true and isCheckXJOrder1 false, so
     * sjChooseImage1 starts red. Any type outside the four listed leaves all three flags false, so
     * the sjChooseImage row starts marked.
     */
    public BottomTradeTypeDialog1(Context context, OrderType orderType) {
        super(context, R.style.bottom_dialog_style);
        setContentView(R.layout.bottom_trade_type_dialog1);
        if (orderType == OrderType.LIMIT_PRICE || orderType == OrderType.MARKET_PRICE) {
            if(orderType == OrderType.LIMIT_PRICE){
                isCheckXJOrder = true;
            }else{
                isCheckXJOrder = false;
            }
            isAuctionPrice = false;
        }else if (orderType == OrderType.CONDITION_LIMIT || orderType == OrderType.AUCTION_PRICE) {
            isAuctionPrice = true;
            if(orderType == OrderType.CONDITION_LIMIT){
                isCheckXJOrder1 = true;
            }else{
                isCheckXJOrder1 = false;
            }
        }
        // Must follow setContentView and the flag setup, since the views are looked up by id and
        // the initial icon state is derived from the flags.
        initViews();
    }

    private void initViews(){
        xjChooseLayout = findViewById(R.id.llXjChoose);
        xjChooseImage = findViewById(R.id.ivXjChoose);

        sjChooseLayout = findViewById(R.id.llSjChoose);
        sjChooseImage = findViewById(R.id.ivSjChoose);
        sjdText = findViewById(R.id.tvSjd);

        xjChooseLayout1 = findViewById(R.id.llXjChoose1);
        xjChooseImage1 = findViewById(R.id.ivXjChoose1);

        sjChooseLayout1 = findViewById(R.id.llSjChoose1);
        sjChooseImage1 = findViewById(R.id.ivSjChoose1);

        findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        // Each row handler sets only the flag of its own pair and leaves the other pair's flag at
        // its old value, so isAuctionPrice must be checked first. All four icons are repainted so
        // that exactly one shows the red drawable.
        xjChooseLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                isAuctionPrice = false;
                isCheckXJOrder = true;
                xjChooseImage.setImageResource(R.drawable.trade_red_circle_choose1);
                sjChooseImage.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                xjChooseImage1.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                sjChooseImage1.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                dismiss();
            }
        });

        sjChooseLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                isAuctionPrice = false;
                isCheckXJOrder = false;
                xjChooseImage.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                sjChooseImage.setImageResource(R.drawable.trade_red_circle_choose1);
                xjChooseImage1.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                sjChooseImage1.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                dismiss();
            }
        });

        // Choosing from the second pair sets isAuctionPrice to true, which also makes show()
        // reveal that pair the next time the sheet is shown.
        xjChooseLayout1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                isAuctionPrice = true;
                isCheckXJOrder1 = true;
                xjChooseImage.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                sjChooseImage.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                xjChooseImage1.setImageResource(R.drawable.trade_red_circle_choose1);
                sjChooseImage1.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                dismiss();
            }
        });

        sjChooseLayout1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                isAuctionPrice = true;
                isCheckXJOrder1 = false;
                xjChooseImage.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                sjChooseImage.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                xjChooseImage1.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                sjChooseImage1.setImageResource(R.drawable.trade_red_circle_choose1);
                dismiss();
            }
        });

        // The initial marking mirrors the click handlers, using the same four-way split driven by
        // the flags set in the constructor.
        if(isAuctionPrice){
            if(isCheckXJOrder1){
                xjChooseImage.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                sjChooseImage.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                xjChooseImage1.setImageResource(R.drawable.trade_red_circle_choose1);
                sjChooseImage1.setImageResource(R.drawable.trade_gray_circle_unchoose1);
            }else{
                xjChooseImage.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                sjChooseImage.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                xjChooseImage1.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                sjChooseImage1.setImageResource(R.drawable.trade_red_circle_choose1);
            }
        }else{
            if(isCheckXJOrder){
                xjChooseImage.setImageResource(R.drawable.trade_red_circle_choose1);
                sjChooseImage.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                xjChooseImage1.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                sjChooseImage1.setImageResource(R.drawable.trade_gray_circle_unchoose1);
            }else{
                xjChooseImage.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                sjChooseImage.setImageResource(R.drawable.trade_red_circle_choose1);
                xjChooseImage1.setImageResource(R.drawable.trade_gray_circle_unchoose1);
                sjChooseImage1.setImageResource(R.drawable.trade_gray_circle_unchoose1);
            }
        }

        // Tapping outside or pressing back cancels without touching the flags, so the type passed
        // in remains the selection.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Docks the sheet at the bottom at full width with wrap-content height; skipped when the
        // dialog has no window.
        Window window = getWindow();
        if (window != null) {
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
        // Visibility is only raised here; when isAuctionPrice is false, the second pair keeps
        // whatever visibility the layout gives it.
        super.show();
        if(isAuctionPrice){
            xjChooseLayout1.setVisibility(View.VISIBLE);
            sjChooseLayout1.setVisibility(View.VISIBLE);
        }
    }
}
