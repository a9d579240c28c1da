/*
 * Binds a sectioned list of stock-pick subjects. convertHead fills section headers, and a header
 * tap opens the full subject list for that section. convert fills subject rows with a name, a
 * description and up to two sample stocks, and a tap opens a result list. convertHead also keeps
 * the first inflated header margins in mHeadMargins, so the header at position 0 can drop its
 * margins and recycled headers can get them back.
 */
package com.pelralix.stock.quotation.adapter;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.main.BaseSectionAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.StockPickPlaneSection;
import com.pelralix.stock.user.activity.StockPickPlaneListActivity;
import com.pelralix.stock.user.activity.StockPickPlaneSimpleListActivity;
import com.pelralix.stock.user.activity.StockPickSubjectListActivity;
import com.pelralix.stock.user.bean.PlaneSubjectBean;

import java.util.List;

public class StockPickPlaneAdapter extends BaseSectionAdapter<StockPickPlaneSection> {

    // Margins of the section header layout as inflated, read before any header is changed.
    private int[] mHeadMargins;
    
    public StockPickPlaneAdapter() {
        super(R.layout.item_stock_pick_subject, R.layout.item_stock_pick_section);
    }

    /**
     * Shows one sample stock's name and its signed change percent, coloured by whether the change
     * is above, below or equal to zero.
     */
    private void bindStockRow(BaseViewHolder holder, BaseStockBean stockBean, @IdRes int stockNameId, @IdRes int stockPriceId) {
        holder.setText(stockNameId, stockBean.getName());
        String changePercent = NumberFormatUtils.formatPercent(stockBean.getChangePercent());
        int color = ColorHelper.getColorByCompare(stockBean.getChangePercent());
        holder.setText(stockPriceId, NumberHelper.addPlusSign(changePercent));
        holder.setTextColor(stockPriceId, color);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockPickPlaneSection item) {
        // Entries without a subject bean bind nothing.
        final PlaneSubjectBean subjectBean = item.t;
        if (subjectBean == null) {
            return;
        }
        helper.setText(R.id.tvName, subjectBean.getName())
                .setText(R.id.tvDescription, subjectBean.getDescription());
        View llStock1 = helper.getView(R.id.llStock1);
        View llStock2 = helper.getView(R.id.llStock2);
        List<BaseStockBean> stocks = subjectBean.getStocks();
        // Null or empty hides both stock rows, one stock shows only the first row, and two or more
        // show the first two and ignore the rest. Visibility is set in every branch because row
        // views are recycled.
        if (stocks == null || stocks.size() == 0) {
            llStock1.setVisibility(View.GONE);
            llStock2.setVisibility(View.GONE);
        } else if (stocks.size() == 1) {
            llStock1.setVisibility(View.VISIBLE);
            llStock2.setVisibility(View.GONE);
            bindStockRow(helper, stocks.get(0), R.id.tvStockName1, R.id.tvChangePercent1);
        } else {
            llStock1.setVisibility(View.VISIBLE);
            llStock2.setVisibility(View.VISIBLE);
            bindStockRow(helper, stocks.get(0), R.id.tvStockName1, R.id.tvChangePercent1);
            bindStockRow(helper, stocks.get(1), R.id.tvStockName2, R.id.tvChangePercent2);
        }
        //点击查看选股专题结果列表
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 opens the full list and passes the indicator types. Any other type opens
                // the simple list, which is looked up by subject id.
                if (subjectBean.getType() == 1) {
                    StockPickPlaneListActivity.start(mContext, subjectBean.getName(), subjectBean.getDescription(),
                            subjectBean.getCover(), subjectBean.getIndicatorTypes());
                } else {
                    StockPickPlaneSimpleListActivity.start(mContext, subjectBean.getId(), subjectBean.getName(),
                            subjectBean.getDescription(), subjectBean.getCover());
                }
            }
        });
    }

    @Override
    protected void convertHead(BaseViewHolder helper, final StockPickPlaneSection item) {
        helper.setText(R.id.tvTitle, item.header);
        //点击查看更多选股专题
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header's own title and id pick which subject list opens.
                StockPickSubjectListActivity.start(mContext, item.header, item.id);
            }
        });

        // Only the header at adapter position 0 has its margins zeroed; other headers get the
        // layout's margins back, since header views are recycled.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // The snapshot is taken before this method calls setMargins, so it holds the inflated
        // layout's values.
        if (mHeadMargins == null) {
            mHeadMargins = new int[]{params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
        }
        if (helper.getAdapterPosition() == 0) {
            //去掉 第一项下方的 分隔色块
            params.setMargins(0, 0, 0, 0);
        } else {
            params.setMargins(mHeadMargins[0], mHeadMargins[1], mHeadMargins[2], mHeadMargins[3]);
        }
    }
}
