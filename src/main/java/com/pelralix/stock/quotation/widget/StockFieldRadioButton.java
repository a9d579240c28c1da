/*
 * Column-header button for a stock list that turns clicks into sort requests. It shows a field's
 * name with an arrow drawable. A click flips the view's selected flag and sends the listener an
 * OrderParams holding the field and "desc" when selected, or "asc" otherwise. When the button
 * loses its checked state, for example because another button in its group is checked, the arrow
 * and the selected flag reset, so the next click on this column starts at "desc".
 */
package com.pelralix.stock.quotation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.quotation.bean.StockFieldBean;

public class StockFieldRadioButton extends AppCompatRadioButton {

    private StockFieldBean mStockFieldBean;
    private OnOrderChangeListener mOnOrderChangeListener;

    public StockFieldRadioButton(Context context) {
        super(context);
        init();
    }

    public StockFieldRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StockFieldRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this, so every instance gets the width from
     * R.dimen.stock_field_width, right-aligned single-line grey text and no radio circle.
     */
    public void init(){
        int width = ResourceHelper.getDimensionPixelSize(R.dimen.stock_field_width);
        setLayoutParams(new LinearLayout.LayoutParams(
                width, ViewGroup.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        setTextColor(ColorHelper.getColor(R.color.gray_text));
        setMaxLines(1);
        //把默认样式清空
        setButtonDrawable(null);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks made before setField are ignored, since there is no field to sort by.
                if(mStockFieldBean != null){
                    view.setSelected(!view.isSelected());
                    OrderParams orderParams = new OrderParams(mStockFieldBean.getField(), view.isSelected() ? "desc" : "asc");
                    if(mOnOrderChangeListener != null){
                        mOnOrderChangeListener.onOrderChange(orderParams);
                    }
                }
            }
        });
        //设置选中事件
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if(isCheck){
                    //设置方向箭头
                    compoundButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_order_selector, 0);
                }
                else{
                    compoundButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_no_order, 0);
                    // Clearing the flag here makes the column's next click set it again and
                    // request "desc".
                    compoundButton.setSelected(false);
                }
            }
        });
    }

    /**
     * Removes every compound drawable and disables the button, so it shows no arrow and sends no
     * order changes.
     */
    public void disabled(){
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        setEnabled(false);
    }

    public void setField(StockFieldBean stockFieldBean){
        // A null bean is ignored, and the earlier field and text stay.
        if(stockFieldBean != null) {
            mStockFieldBean = stockFieldBean;
            setText(stockFieldBean.getName());
            // length() counts the characters of the name just set: names longer than five
            // characters get 12 sp text, and others get 14 sp.
            setTextSize(length() > 5 ? 12 : 14);
            //涨跌幅默认倒序
            if ("changePercent".equals(stockFieldBean.getField())) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_order_selector, 0);
                setSelected(true);
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_no_order, 0);
            }
        }
    }

    public interface OnOrderChangeListener {
        void onOrderChange(OrderParams orderParams);
    }

    public void setOnOrderChangeListener(OnOrderChangeListener onOrderChangeListener) {
        this.mOnOrderChangeListener = onOrderChangeListener;
    }

}
