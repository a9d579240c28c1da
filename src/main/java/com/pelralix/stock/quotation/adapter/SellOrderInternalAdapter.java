/*
 * Renders sell-order rows in their own layout, adding fall-colour styling on top of the parent
 * adapter's binding. onCreateViewHolder inflates item_sell_order_internal for every row.
 * onBindViewHolder lets SellOrderAdapter bind first. It then tints the level number, progress bar
 * and price with the fall colour, and sizes the bar from the row's bar weight.
 */
package com.pelralix.stock.quotation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.main.bean.SellBean;

public class SellOrderInternalAdapter extends SellOrderAdapter {

    public SellOrderInternalAdapter(Context context, MarketType marketType) {
        super(context, marketType);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all rows share one layout.
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull SellViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer tied to a list row, so
        // there is no bean to read.
        if (holder.getAdapterPosition() == -1) {
            return;
        }
        SellBean sellBean = sellList.get(holder.getAdapterPosition());
        int fallColor = ColorHelper.getFallColor();
        holder.itemView.findViewById(R.id.tvLevelNumber).setBackgroundColor(fallColor);
        LinearLayout llProgress = holder.itemView.findViewById(R.id.llProgress);
        llProgress.setBackgroundColor(fallColor);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llProgress.getLayoutParams();
        // The bar weight is scaled by 100 and truncated, so 0.456 gives a weight of 45.
        layoutParams.weight = (int) (100 * sellBean.getBarWeight());
        llProgress.setLayoutParams(layoutParams);
        holder.tvPrice.setTextColor(fallColor);
    }

    @NonNull
    @Override
    public SellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SellViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sell_order_internal, parent, false));
    }
}
