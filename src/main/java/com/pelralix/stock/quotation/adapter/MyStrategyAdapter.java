/*
 * Binds each saved strategy to a list row that shows its name and its indicators joined by "+".
 * Tapping the row opens the stock pick result screen with those indicators and the strategy id.
 */
package com.pelralix.stock.quotation.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.quotation.activity.StockPickResultActivity;
import com.pelralix.stock.user.bean.MyStrategyBean;
import com.pelralix.stock.user.net.StrategyUnitBean;

public class MyStrategyAdapter extends BaseAdapter<MyStrategyBean> {

    public MyStrategyAdapter() {
        super(R.layout.item_my_strategy);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyStrategyBean item) {
        helper.setText(R.id.tvStrategyName, item.getName());

        StringBuilder sb = new StringBuilder();
        sb.append("策略：");
        for (StrategyUnitBean bean : item.getIndicators()) {
            sb.append(bean.getName()).append("+");
        }
        // The loop leaves a trailing "+", which the substring cuts off, so indicators named A and
        // B give "策略：A+B".
        helper.setText(R.id.tvStrategyDetail, sb.substring(0, sb.length() -1));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StockPickResultActivity.start(mContext, item.getIndicators(), true, item.getId());
            }
        });
    }
}
