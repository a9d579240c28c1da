/*
 * Binds new-stock listing rows. Each row shows the asset id, name, market flag, issue price,
 * current price, change percent and listing date. The market set in the constructor drives the
 * flag and price formatting for every row, and a tap opens the stock's detail page through the
 * stored context.
 */
package com.pelralix.stock.quotation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.helper.MarketHelper;

public class SubNewStockListAdapter extends BaseAdapter<BaseStockBean> {

    private Context context;
    /**
     * Fixed for the whole adapter, unlike the per-row market lookup used by the stock-pick
     * adapters.
     */
    private MarketType marketType;

    public SubNewStockListAdapter(Context context, MarketType marketType) {
        super(R.layout.item_sub_new_stock);
        this.context = context;
        this.marketType = marketType;
    }

    @Override
    protected void convert(BaseViewHolder helpter, final BaseStockBean item) {
        // The issue price is shown as the bean gives it. Only the current price goes through
        // market-specific formatting.
        helpter.setText(R.id.tvAssetId, item.getAssetId())
                .setText(R.id.tvStockName, item.getName())
                .setImageResource(R.id.ivMarketFlag, MarketHelper.getMarketFlagRes(marketType))
                .setText(R.id.tvIssuePrice, item.getIssuePrice())
                .setText(R.id.tvPrice, NumberHelper.formatPrice(marketType, item.getPrice()));
        TextView tvPrice = helpter.getView(R.id.tvPrice);
        TextView tvChangePercent = helpter.getView(R.id.tvChangePercent);
        tvChangePercent.setText(NumberHelper.formatChangePercent(item.getChangePercent()));
        // One colour, chosen by the sign of the change percent, is applied to both the price and
        // the percent.
        int color = ColorHelper.getColorByCompare(item.getChangePercent());
        tvPrice.setTextColor(color);
        tvChangePercent.setTextColor(color);

        // The listing date is epoch milliseconds, formatted with a two-digit year.
        String date = DateUtils.timeMillis2Str(item.getListingDate(), "yy.MM.dd");
        helpter.setText(R.id.tvListingDate, date);
        //跳转个股界面
        helpter.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation uses the context passed to the constructor rather than mContext.
                IndividualRouter.jumpToIndividual(SubNewStockListAdapter.this.context, item.getAssetId(), item.getName(), item.getSubType());
            }
        });
    }

}
