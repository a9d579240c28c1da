/*
 * Binds rows that each show a market name with a lead security's price and change, and opens that
 * market's page on click. convert works out the market from the asset type, and for stocks from
 * the code, writing it into the shared mMarketType field on every bind. It then formats price and
 * change text for that market and stores the market on the row view as a tag. The click listener
 * reads the tag, not the field, so each row routes to the market it was bound with.
 */
package com.pelralix.stock.explore.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.explore.bean.ExploreCoinDataBean;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.router.MainRouter;

import java.util.HashMap;

public class ExplorePlateAdapter extends BaseAdapter<ExploreCoinDataBean> {
    private Context mContext;
    /**
     * Only a default: convert overwrites it on every bind, using HK for asset types other than
     * CTYPTO and STOCK.
     */
    private MarketType mMarketType = MarketType.HK;

    /**
     * Uses the market_explore_plate_item layout by default.
     */
    public ExplorePlateAdapter(Context context, MarketType marketType) {
        this(context, marketType, R.layout.market_explore_plate_item);
    }

    public ExplorePlateAdapter(Context context, MarketType marketType, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        this.mMarketType = marketType;
    }

    /**
     * Leaves mMarketType at its HK default, though convert replaces it on the first bind.
     */
    public ExplorePlateAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExploreCoinDataBean item) {
        // Asset types other than CTYPTO and STOCK keep this HK label along with the HK market
        // type.
        String marketTypeName = ResourceHelper.getString(R.string.market_hk);
        if (item.getAssetType().equals("CTYPTO")) {
            marketTypeName = ResourceHelper.getString(R.string.market_crypto);
            mMarketType = MarketType.CTYPTO;
        } else if(item.getAssetType().equals("STOCK")) {
            // For stocks the label is the enum constant name of the market derived from the item
            // code, not a localized string.
            mMarketType = MarketType.getMarketType(item.getCode());
            marketTypeName = mMarketType.name();
        } else {
            mMarketType = MarketType.HK;
        }

        // Null change and change rate both count as 0, which ColorHelper.getColorByCompare then
        // colors as unchanged.
        double chg = item.getChange() == null ? 0 : item.getChange().doubleValue();
        double fluc_range = item.getChangeRate() == null ? 0 : item.getChangeRate().doubleValue();

        int fluc_range_color = ColorHelper.getColorByCompare(fluc_range);
        int chg_color = ColorHelper.getColorByCompare(chg);

        if(chg > 0){
            item.getChange();
        }
        // The percent label is colored by the change while the price and the change line are
        // colored by the change rate.
        helper.setText(R.id.tvName, marketTypeName)
                .setText(R.id.tvChangePercent,NumberHelper.formatChangePercent(chg))
                .setTextColor(R.id.tvChangePercent, chg_color)
                .setText(R.id.tvLeadStockName, item.getName())
                .setText(R.id.tvStockPrice, item.getPrice() == null ? "- -" : NumberHelper.formatPrice(mMarketType, item.getPrice().doubleValue()))
                .setTextColor(R.id.tvStockPrice, fluc_range_color)
                .setText(R.id.tvStockChangePercent, item.getPrice() == null ? "" :
                        (NumberHelper.formatPriceWithSign(mMarketType, item.getSubtype()==null? 5:item.getSubtype().intValue(),
                                item.getChange() == null ? 0 : item.getChange().doubleValue()) +
                                NumberHelper.formatChangePercent(item.getChangeRate() == null ? 0 : item.getChangeRate().doubleValue())))
                .setTextColor(R.id.tvStockChangePercent, fluc_range_color);
        // The tag snapshots this row's market, because mMarketType is overwritten as other rows
        // bind.
        helper.itemView.setTag(mMarketType);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketType marketType = (MarketType) v.getTag();
                // Crypto rows open the crypto page at the user's crypto URL, and every other
                // market opens SECURITY_MARKET with its type string under MARKET_TYPE.
                if(marketType.equals(MarketType.CTYPTO)) {
                    MainRouter.gotoCrypto(BaseApp.currentActivity, UserHelper.getCryptoUrl(),true);
                } else {
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("MARKET_TYPE", marketType.getType());
                    MainRouter.jumpPage("SECURITY_MARKET", param, true);
                }
            }
        });
    }
}
