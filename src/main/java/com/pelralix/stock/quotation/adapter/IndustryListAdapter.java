/*
 * Binds industry boards to rows with the board name, the lead stock's name and code, and a change
 * percentage coloured from its value.
 */
package com.pelralix.stock.quotation.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.bean.IndustryBean;
import com.pelralix.stock.main.bean.LeadStockBean;

public class IndustryListAdapter extends BaseAdapter<IndustryBean> {

    public IndustryListAdapter() {
        // The layout is fixed at construction: the cloud layout when getUseBABIModel is true,
        // otherwise the internal layout in the internal app, else the default board layout.
        super(CoreConstants.INSTANCE.getUseBABIModel() ? R.layout.item_board_internal_cloud
                : UserHelper.isInternalApp() ? R.layout.item_board_internal : R.layout.item_board);

    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryBean industryBean) {

        LeadStockBean stock = industryBean.getStock();
        // Defaults to empty, so a board without a lead stock clears the lead columns instead of
        // keeping a recycled row's text.
        String name = "";
        String assetId = "";
        if (stock != null) {
            name = industryBean.getStock().getName();
            assetId = industryBean.getStock().getAssetId();
        }
        helper.setText(R.id.tvBoardName,industryBean.getName())
                .setText(R.id.tvLeadStockName,name)
                .setText(R.id.tvLeadStockAssetId,assetId);

        double changePercent = industryBean.getChangePercent();
        TextView tvChangePercent = (TextView) helper.getView(R.id.tvChangePercent);
        tvChangePercent.setText(NumberHelper.formatChangePercent(changePercent));
        // The colour comes from the same change value as the text, via ColorHelper.
        tvChangePercent.setTextColor(ColorHelper.getColorByCompare(changePercent));
    }
}
