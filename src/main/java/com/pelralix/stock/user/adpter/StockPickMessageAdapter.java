/*
 * Binds stock-pick message topics. Each row shows the topic's title, its creation time as
 * yyyy.MM.dd HH:mm, its description, and quotes for at most its first two stocks. Each quote shows
 * the stock name and its change percent with a plus sign, colored by the sign of the change.
 * Tapping a row opens StockPickMessageDetailActivity with the topic's id and name.
 */
package com.pelralix.stock.user.adpter;

import android.view.View;

import androidx.annotation.IdRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.user.activity.StockPickMessageDetailActivity;
import com.pelralix.stock.user.bean.PlaneSubjectBean;

import java.util.List;

public class StockPickMessageAdapter extends BaseAdapter<PlaneSubjectBean> {

    public StockPickMessageAdapter() {
        super(R.layout.item_message_topic);
    }

    /**
     * Fills one quote slot. The change percent is formatted first, then a plus sign is added, and
     * the text is colored by the sign of the raw value; for example 1.5 would render as a
     * plus-signed percent in the rise color.
     */
    private void bindStockQuote(BaseViewHolder holder, BaseStockBean stock, @IdRes int nameId, @IdRes int changeId) {
        holder.setText(nameId, stock.getName());

        String changePercent = NumberFormatUtils.formatPercent(stock.getChangePercent());
        int changeColor = ColorHelper.getColorByCompare(stock.getChangePercent());
        holder.setText(changeId, NumberHelper.addPlusSign(changePercent));
        holder.setTextColor(changeId, changeColor);
    }

    @Override
    protected void convert(BaseViewHolder holder, final PlaneSubjectBean item) {
        holder.setText(R.id.tvTitle, item.getName());

        String time = DateUtils.timeMillis2Str(item.getCreateTime(), "yyyy.MM.dd HH:mm");
        holder.setText(R.id.tvTime, time);
        holder.setText(R.id.tvDescription, item.getDescription());

        View stock1Layout = holder.getView(R.id.llStock1);
        View stock2Layout = holder.getView(R.id.llStock2);
        List<BaseStockBean> stocks = item.getStocks();
        // A null or empty stock list hides both slots. One stock fills only the first slot. Two or
        // more stocks fill both slots, and any stocks past the second are not shown.
        if (stocks == null || stocks.size() == 0) {
            stock1Layout.setVisibility(View.GONE);
            stock2Layout.setVisibility(View.GONE);
        } else if (stocks.size() == 1) {
            stock1Layout.setVisibility(View.VISIBLE);
            stock2Layout.setVisibility(View.GONE);
            bindStockQuote(holder, stocks.get(0), R.id.tvStockName1, R.id.tvChangePercent1);
        } else {
            stock1Layout.setVisibility(View.VISIBLE);
            stock2Layout.setVisibility(View.VISIBLE);
            bindStockQuote(holder, stocks.get(0), R.id.tvStockName1, R.id.tvChangePercent1);
            bindStockQuote(holder, stocks.get(1), R.id.tvStockName2, R.id.tvChangePercent2);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id and name are passed; the detail screen receives nothing else from
                // this bean.
                StockPickMessageDetailActivity.start(mContext, item.getId(), item.getName());
            }
        });
    }
}
