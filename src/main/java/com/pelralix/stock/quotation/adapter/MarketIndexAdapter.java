package com.pelralix.stock.quotation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.BrowseHistoryHelper;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.bean.BaseStockBean;

/**
 * Binds market index rows with name, price, change and change percent, all colored through
 * getColorByCompareIgZero. A tap opens the index page and records a browsing history entry. The
 * market type set by setMarketType supplies a suffix for asset ids that lack one.
 */
public class MarketIndexAdapter extends BaseAdapter<BaseStockBean> {

    protected Context context;
    /**
     * Null until setMarketType is called; while null, no suffix is added to bare asset ids.
     */
    private MarketType marketType;

    public MarketIndexAdapter(Context context) {
        this(context, R.layout.quotation_index_item);
    }

    public MarketIndexAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BaseStockBean item) {

        int color = ColorHelper.getColorByCompareIgZero(item.getChangePercent());
        helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvPrice, NumberHelper.formatIndexPrice(item.getPrice()))
                .setText(R.id.tvChange, NumberHelper.formatIndexPrice(item.getChange()))
                .setText(R.id.tvChangePct, NumberHelper.formatChangePercent(item.getChangePercent()))
                .setTextColor(R.id.tvPrice, color)
                .setTextColor(R.id.tvChange, color)
                .setTextColor(R.id.tvChangePct, color);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String assetId = item.getAssetId();

                // Only ids without a dot get a suffix. With market HK, "ABC" becomes "ABC.HK", and
                // "ABC.US" stays unchanged.
                if (assetId != null && assetId.lastIndexOf(".") == -1 && marketType != null) {
                    assetId += "." + marketType.name();
                }
                //给收藏截面一个名字
                if (TextUtils.isEmpty(item.getName())) {
                    // An empty name is replaced with the suffixed id and written onto the item, so
                    // later binds and clicks see that name too.
                    item.setName(assetId);
                }

                // The market is read from the item's original id, not the suffixed one. A bare id
                // is checked exactly as stored.
                if (MarketType.getMarketType(item.getAssetId()) == MarketType.SH || MarketType.getMarketType(item.getAssetId()) == MarketType.SZ) {
                    item.setSubType(501);
                }

                // The router and the history entry receive the same suffixed id, name and subtype.
                IndividualRouter.jumpToIndividual(context, assetId, item.getName(), item.getSubType());

                //增加浏览记录
                BrowseHistoryHelper.addBrowse(assetId, item.getName(), item.getSubType());
            }
        });

    }

    public void setMarketType(MarketType marketType) {
        this.marketType = marketType;
    }

    public MarketType getMarketType() {
        return marketType;
    }
}
