/*
 * Binds each sector entry to a row showing the sector's change and its leading stock's name, price
 * and change, and opens a concept or industry sector page on tap. Colors come from
 * ColorHelper.getColorByCompare, so the sector's change percent and the leading stock's change
 * percent each tint their own fields.
 */
package com.pelralix.stock.quotation.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.main.bean.PlateBean;
import com.pelralix.stock.quotation.activity.IndividualConceptActivity;
import com.pelralix.stock.quotation.activity.IndividualIndustryActivity;

public class PlateAdapter extends BaseAdapter<PlateBean> {
    private Context context;
    private MarketType marketType;

    /**
     * Uses market_plate_item by default. The three-argument constructor lets a caller supply
     * another layout, which must hold the same view ids that convert sets.
     */
    public PlateAdapter(Context context, MarketType marketType) {
        this(context, marketType, R.layout.market_plate_item);
    }

    public PlateAdapter(Context context, MarketType marketType, int layoutId) {
        super(layoutId);
        this.context = context;
        this.marketType = marketType;
    }

    @Override
    protected void convert(BaseViewHolder holder, final PlateBean plateBean) {
        int defaultTextColor = ColorHelper.getColorByCompare(plateBean.getChangePercent());
        // The leading stock's price and change percent share this one color, which is taken from
        // its change percent rather than from its price.
        int leadTextColor = ColorHelper.getColorByCompare(plateBean.getStockChangePercent());
        holder.setText(R.id.tvName, plateBean.getName())
                .setText(R.id.tvChangePercent, NumberHelper.formatChangePercent(plateBean.getChangePercent()))
                .setTextColor(R.id.tvChangePercent, defaultTextColor)
                .setText(R.id.tvLeadStockName, plateBean.getStockName())
                .setText(R.id.tvStockPrice, NumberHelper.formatPrice(marketType, plateBean.getPrice()))
                .setTextColor(R.id.tvStockPrice, leadTextColor)
                .setText(R.id.tvStockChangePercent, NumberHelper.formatChangePercent(plateBean.getStockChangePercent()))
                .setTextColor(R.id.tvStockChangePercent, leadTextColor);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a flag of exactly 1 opens the concept page. Every other value, including 0
                // or an unknown flag, opens the industry page.
                if (1 == plateBean.getFlag()){   //概念板块
                    IndividualConceptActivity.startActivity(context, plateBean.getCode(), plateBean.getName(), marketType);
                } else {
                    IndividualIndustryActivity.startActivity(context, plateBean.getCode(), plateBean.getName(), marketType);
                }
            }
        });
    }
}
