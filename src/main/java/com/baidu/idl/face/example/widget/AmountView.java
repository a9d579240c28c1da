/*
 * Horizontal stepper built in code from three text cells: minus, amount, plus. A click on an outer
 * cell moves amount by interval and is dropped if the result would leave [minNum, maxNum]. An
 * accepted step updates the label and notifies the listener. setAmount neither clamps nor
 * notifies.
 */
package com.baidu.idl.face.example.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减器：“-”、数量、“+”，在 [minNum, maxNum] 内按 interval 增减，变化时回调当前数量
 */
public class AmountView extends LinearLayout implements View.OnClickListener {
    private final TextView tvMinus;
    private final TextView tvAmount;
    private final TextView tvPlus;
    private int amount;
    private int minNum = 0;
    private int maxNum = Integer.MAX_VALUE;
    private int interval = 1;
    private String quality;
    private OnAmountChangeListener listener;

    public interface OnAmountChangeListener {
        /** quality 为变化后的数量 */
        void onAmountChange(View view, String quality);
    }

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvMinus = addCell(context, "-");
        tvAmount = addCell(context, "0");
        tvPlus = addCell(context, "+");
        tvMinus.setOnClickListener(this);
        tvPlus.setOnClickListener(this);
    }

    private TextView addCell(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        // 8 dp in px, e.g. 24 px at density 3, giving 8 dp padding at the sides and 4 dp at top
        // and bottom.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        addView(tv);
        return tv;
    }

    public void setAmount(int amount) {
        this.amount = amount;
        tvAmount.setText(String.valueOf(amount));
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /** 该加减器对应的配置项名 */
    public void setQuality(String quality) {
        this.quality = quality;
        // Also stored as the view tag, so a parent can find this stepper with
        // findViewWithTag(quality).
        setTag(quality);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Example: amount 5, interval 2, range 0 to 6; plus gives 7, which is ignored, and minus
        // gives 3, which is applied.
        int next = v == tvPlus ? amount + interval : amount - interval;
        if (next < minNum || next > maxNum) {
            return;
        }
        setAmount(next);
        if (listener != null) {
            // The second argument is the new amount as text, not the quality field; the view
            // passed first carries quality as its tag.
            listener.onAmountChange(this, String.valueOf(amount));
        }
    }
}
