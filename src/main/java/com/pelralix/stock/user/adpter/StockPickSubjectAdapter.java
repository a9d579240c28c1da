/*
 * Binds stock-pick subject cards. Each card shows a name, a description and quotes for at most its
 * first two stocks, using the same quote formatting as the message list. Tapping a card opens one
 * of two list screens, depending on the subject's type.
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
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.user.activity.StockPickPlaneListActivity;
import com.pelralix.stock.user.activity.StockPickPlaneSimpleListActivity;
import com.pelralix.stock.user.bean.PlaneSubjectBean;

import java.util.List;

public class StockPickSubjectAdapter extends BaseAdapter<PlaneSubjectBean> {

    public StockPickSubjectAdapter() {
        super(R.layout.item_stock_pick_subject);
    }

    /**
     * Writes the name into one slot and the change percent with a plus sign, colored by the sign
     * of the change.
     */
    private void bindStockQuote(BaseViewHolder holder, BaseStockBean stock, @IdRes int nameId, @IdRes int changeId) {
        holder.setText(nameId, stock.getName());

        String changePercent = NumberFormatUtils.formatPercent(stock.getChangePercent());
        int changeColor = ColorHelper.getColorByCompare(stock.getChangePercent());
        holder.setText(changeId, NumberHelper.addPlusSign(changePercent));
        holder.setTextColor(changeId, changeColor);
    }

    @Override
    protected void convert(BaseViewHolder holder, final PlaneSubjectBean subjectBean) {
        // A null bean returns before any view is touched, so the row keeps whatever an earlier
        // bind put into it.
        if (subjectBean == null) return;
        holder.setText(R.id.tvName, subjectBean.getName())
                .setText(R.id.tvDescription, subjectBean.getDescription());
        View stock1Layout = holder.getView(R.id.llStock1);
        View stock2Layout = holder.getView(R.id.llStock2);
        List<BaseStockBean> stocks = subjectBean.getStocks();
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
                // Type 1 opens the plane list, passing the subject's indicator types but not its
                // id. Every other type opens the simple list keyed by the subject's id.
                if (subjectBean.getType() == 1) {
                    StockPickPlaneListActivity.start(mContext, subjectBean.getName(), subjectBean.getDescription(), subjectBean.getCover(), subjectBean.getIndicatorTypes());
                } else {
                    StockPickPlaneSimpleListActivity.start(mContext, subjectBean.getId(), subjectBean.getName(), subjectBean.getDescription(), subjectBean.getCover());
                }
            }
        });
    }

}
