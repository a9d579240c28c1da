/*
 * Binds each warrant row's name, asset id and a market flag derived from the asset id, and opens
 * that warrant's detail page when the row is tapped.
 */
package com.pelralix.stock.quotation.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.bean.WarrantBean;
import com.pelralix.stock.quotation.helper.MarketHelper;

public class WarrantFilterNameAdapter extends BaseAdapter<WarrantBean> {

    public WarrantFilterNameAdapter(){
        super(R.layout.item_stock_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, final WarrantBean item) {
        MarketType marketType = MarketType.getMarketType(item.getAssetId()); //不处理未知
        holder.setText(R.id.tvStockName, item.getName())
                .setText(R.id.tvAssetId, item.getAssetId())
        .setImageResource(R.id.ivMarketFlag, MarketHelper.getMarketFlagRes(marketType));

        // The listener is set on every bind with the current item, so a recycled row opens the
        // warrant it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndividualRouter.jumpToIndividual(mContext, item.getAssetId(), item.getName(), item.getSubType());
            }
        });
    }

}
