/*
 * Shows recommended stocks as toggleable rows and tracks the asset ids of the checked ones.
 * Callers read that list through getCheckedStock. The list is updated in two places: each bind
 * re-syncs the row's id with the bean's checked flag, and each row click flips the flag, the check
 * icon and the list together. clearCheckList empties only the list and leaves the beans' flags as
 * they are.
 */
package com.pelralix.stock.user.adpter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.user.bean.RecommendStockBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendStockAdapter extends BaseAdapter<RecommendStockBean> {

    /**
     * Kept in step with the beans while binding (select-all redraws) and on each toggle. Emptied
     * by clearCheckList.
     */
    private List<String> checkedStocks = new ArrayList<>();

    public RecommendStockAdapter(Context context) {
        super(R.layout.item_recommend_stock);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecommendStockBean stockBean) {
        helper.setText(R.id.tvStockName, stockBean.getName())
                .setText(R.id.tvTag, stockBean.getTag());

        final ImageView ivChecked = helper.getView(R.id.ivSelected);
        // Removing the id before the conditional add means rebinding a row that is already listed,
        // for example after a select-all refresh, does not add a second copy.
        checkedStocks.remove(stockBean.getAssetId());
        if (stockBean.isChecked()) {
            ivChecked.setVisibility(View.VISIBLE);
            checkedStocks.add(stockBean.getAssetId());
        } else {
            ivChecked.setVisibility(View.GONE);
        }
        // The click updates the bean, the icon and the list directly, with no notify, so the row
        // is not redrawn.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockBean.isChecked()) {
                    stockBean.setChecked(false);
                    ivChecked.setVisibility(View.GONE);
                    checkedStocks.remove(stockBean.getAssetId());
                } else {
                    stockBean.setChecked(true);
                    ivChecked.setVisibility(View.VISIBLE);
                    checkedStocks.add(stockBean.getAssetId());
                }
            }
        });
    }

    public void clearCheckList() {
        checkedStocks.clear();
    }

    public List<String> getCheckedStock() {
        // Returns the live list rather than a copy, so changes made by the caller alter the
        // adapter's tracking.
        return checkedStocks;
    }
}
