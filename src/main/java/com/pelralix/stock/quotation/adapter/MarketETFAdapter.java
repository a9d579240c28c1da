/*
 * An adapter for ETF plate rows; its binding writes nothing to the item view, and getItemView
 * defers to the base class.
 */
package com.pelralix.stock.quotation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.bean.PlateBean;

public class MarketETFAdapter extends BaseAdapter<PlateBean> {

    private Context context;
    private MarketType marketType;

    public MarketETFAdapter(Context context, MarketType marketType) {
        // The two-argument constructor falls back to the internal ETF item layout. Callers can
        // pass another layout through the three-argument form.
        this(context, marketType, R.layout.market_etf_item_internal);
    }

    public MarketETFAdapter(Context context, MarketType marketType, int resId) {
        super(resId);
        this.context = context;
        this.marketType = marketType;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlateBean item) {
    }
}
