/*
 * Binds concept board rows: the board name, the leading stock's name and asset id, and the change
 * percent colored through ColorHelper.getColorByCompare. The layout is chosen once at construction
 * from UserHelper.isInternalApp.
 */
package com.pelralix.stock.quotation.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.bean.ConceptBean;
import com.pelralix.stock.main.bean.LeadStockBean;

//概念板块列表，显示领涨股信息
public class ConceptListAdapter extends BaseAdapter<ConceptBean> {

    public ConceptListAdapter() {
        super(UserHelper.isInternalApp() ? R.layout.item_board_internal : R.layout.item_board);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConceptBean item) {
        // Defaults to empty strings, so a board without a lead stock clears the name and id left
        // in a recycled row.
        String name = "", assetId = "";
        LeadStockBean stock = item.getStock();
        if (stock != null) {
            name = item.getStock().getName();
            assetId = item.getStock().getAssetId();
        }

        helper.setText(R.id.tvBoardName, item.getName())
                .setText(R.id.tvLeadStockName, name)
                .setText(R.id.tvLeadStockAssetId, assetId);

        // The same percent value drives both the formatted text and its color.
        double percent = item.getChangePercent();
        TextView tvChangePercent = helper.getView(R.id.tvChangePercent);
        tvChangePercent.setText(NumberHelper.formatChangePercent(percent));
        tvChangePercent.setTextColor(ColorHelper.getColorByCompare(percent));
    }
}
