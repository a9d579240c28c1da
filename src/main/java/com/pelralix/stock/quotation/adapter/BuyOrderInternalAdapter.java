/*
 * Wraps the bid adapter with one fixed layout. After the base binding fills text, it colors the
 * level number, the progress strip and the price with the rise color. It also sizes the strip
 * through its layout weight.
 */
package com.pelralix.stock.quotation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.main.bean.BuyBean;

public class BuyOrderInternalAdapter extends BuyOrderAdapter {

    public BuyOrderInternalAdapter(Context context, MarketType marketType) {
        super(context, marketType);
    }

    @Override
    public int getItemCount() {
        return buyList == null ? 0 : buyList.size();
    }

    /**
     * Always 2, so the base binding always fills the level number.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull BuyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Checked again because the base method returns early when there is no position, and the
        // item lookup below needs a valid index.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        BuyBean buyBean = buyList.get(adapterPosition);

        int riseColor = ColorHelper.getRiseColor();
        holder.itemView.findViewById(R.id.tvLevelNumber).setBackgroundColor(riseColor);
        LinearLayout llProgress = holder.itemView.findViewById(R.id.llProgress);
        llProgress.setBackgroundColor(riseColor);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llProgress.getLayoutParams();
        // The weight is barWeight times 100, truncated: 0.456 gives 45.
        layoutParams.weight = (int) (buyBean.getBarWeight() * 100);
        llProgress.setLayoutParams(layoutParams);
        holder.tvPrice.setTextColor(riseColor);
    }

    @NonNull
    @Override
    public BuyOrderAdapter.BuyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ignores viewType and always inflates the internal layout.
        return new BuyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_buy_order_internal, parent, false));
    }
}
