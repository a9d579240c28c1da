/*
 * Binds industry and concept rows: the concept name, its change percentage, the id of a listed
 * stock, and that stock's price with its change percentage. Both percentage texts are coloured by
 * sign through ColorHelper.getColorByCompareIgZero. A tap opens IndividualIndustryActivity with
 * the row's code and name, plus a market type that MarketType.getMarketType derives from the same
 * code.
 */
package com.pelralix.stock.explore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.explore.bean.ExploreIndustryConceptDataBean;
import com.pelralix.stock.quotation.activity.IndividualIndustryActivity;

public class ExploreIndustryConceptAdapter extends BaseAdapter<ExploreIndustryConceptDataBean> {
    private Context mContext;

    public ExploreIndustryConceptAdapter(Context context) {
        this(context, R.layout.item_explore_industry_concept);
    }

    public ExploreIndustryConceptAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ExploreIndustryConceptDataBean exploreIndustryConceptDataBean) {
        // Price and stock change share one TextView, joined by a single space and formatted by
        // NumberFormatUtils.formatPercent. As a result, one colour covers both.
        baseViewHolder.setText(R.id.tvindustryConceptName, exploreIndustryConceptDataBean.getIndustryConceptName())
                .setText(R.id.tvindustryConceptChangeRate, NumberFormatUtils.formatPercent(exploreIndustryConceptDataBean.getIndustryConceptChangeRate()))
                .setText(R.id.tvstockAssetId, exploreIndustryConceptDataBean.getStockAssetId())
                .setText(R.id.tvprice, exploreIndustryConceptDataBean.getPrice() + " " + NumberFormatUtils.formatPercent(exploreIndustryConceptDataBean.getStockChangeRate()));
        ((TextView) baseViewHolder.itemView.findViewById(R.id.tvindustryConceptChangeRate)).setTextColor(ColorHelper.getColorByCompareIgZero(exploreIndustryConceptDataBean.getIndustryConceptChangeRate()));
        ((TextView) baseViewHolder.itemView.findViewById(R.id.tvprice)).setTextColor(ColorHelper.getColorByCompareIgZero(exploreIndustryConceptDataBean.getStockChangeRate()));

        // This click has no ClickUtils guard, so each tap goes straight to
        // IndividualIndustryActivity.startActivity.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IndividualIndustryActivity.startActivity(mContext, exploreIndustryConceptDataBean.getCode(), exploreIndustryConceptDataBean.getIndustryConceptName(), MarketType.getMarketType(exploreIndustryConceptDataBean.getCode()));
            }
        });
    }

    /**
     * Returns the view from the base adapter unchanged.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View view = super.getItemView(layoutResId, parent);
        return view;
    }
}
