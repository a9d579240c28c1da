/*
 * Binds the name column of stock-pick results. Each row shows a stock's name, asset id and a
 * market flag, and a tap opens that stock's detail page.
 */
package com.pelralix.stock.quotation.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.helper.MarketHelper;

public class StockPickResultNameAdapter extends BaseAdapter<BaseStockBean> {

    public StockPickResultNameAdapter() {
        super(R.layout.item_stock_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BaseStockBean item) {
        // The market is derived per row from the asset id, so a list mixing markets shows the
        // right flag on each row.
        MarketType marketType = MarketType.getMarketType(item.getAssetId());
        helper.setText(R.id.tvStockName, item.getName())
                .setText(R.id.tvAssetId, item.getAssetId())
                .setImageResource(R.id.ivMarketFlag, MarketHelper.getMarketFlagRes(marketType));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The asset id, name and sub type are passed so the router can open the matching
                // stock page.
                IndividualRouter.jumpToIndividual(mContext, item.getAssetId(), item.getName(), item.getSubType());
            }
        });
    }
}
