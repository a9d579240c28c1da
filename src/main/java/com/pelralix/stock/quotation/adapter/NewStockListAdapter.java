/*
 * Fills a row for each newly listed stock with its code, name, issue price and listing date, and
 * opens that stock's detail page on tap. Every row shows the flag of the single market passed to
 * the constructor, not a market worked out per stock.
 */
package com.pelralix.stock.quotation.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.helper.MarketHelper;

public class NewStockListAdapter extends BaseAdapter<BaseStockBean> {

    private Context context;
    private MarketType marketType;

    public NewStockListAdapter(Context context, MarketType marketType) {
        super(R.layout.item_new_stock);
        this.context = context;
        this.marketType = marketType;
    }

    @Override
    protected void convert(BaseViewHolder holder, final BaseStockBean baseStockBean) {
        holder.setText(R.id.tvAssetId, baseStockBean.getAssetId());
        holder.setText(R.id.tvStockName, baseStockBean.getName());

        holder.setImageResource(R.id.ivMarketFlag, MarketHelper.getMarketFlagRes(marketType));

        holder.setText(R.id.tvIssuePrice, baseStockBean.getIssuePrice());
        // getListingDate is treated as a millisecond time value and shortened to a two-digit year,
        // month and day separated by dots.
        String dateStr = DateUtils.timeMillis2Str(baseStockBean.getListingDate(), "yy.MM.dd");
        holder.setText(R.id.tvListingDate, dateStr);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code, name and sub type all come from the bound bean, which the anonymous
                // listener captures through the final parameter.
                IndividualRouter.jumpToIndividual(context, baseStockBean.getAssetId(), baseStockBean.getName(), baseStockBean.getSubType());
            }
        });
    }
}
