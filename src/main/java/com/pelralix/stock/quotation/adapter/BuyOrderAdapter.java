/*
 * Renders bid levels of an order book in a RecyclerView. When exactly one level exists it uses a
 * dedicated layout, and otherwise a numbered one. setData replaces the levels and refreshes.
 * showInHand switches quantities between lots and raw volume, with handSize as the lot size. A
 * non-empty symbol switches prices to the formatUsOptPrice formatting. The two cumulative helpers
 * sum the quantities of the levels above a position for callers.
 */
package com.pelralix.stock.quotation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralix.core.common.listener.OnItemClickListener;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.common.view.SimpleColorBar;
import com.pelralix.stock.main.bean.BuyBean;
import com.pelralix.stock.main.bean.BuySellBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 买盘档位数据，包含2个布局
 * 需要点击Item
 */
public class BuyOrderAdapter extends RecyclerView.Adapter<BuyOrderAdapter.BuyViewHolder> {
    protected final Context context;
    protected List<BuyBean> buyList = new ArrayList<>();
    protected int handSize = 1;
    protected boolean inHandMode = true;
    protected final MarketType marketType;
    protected OnItemClickListener onItemClickListener;
    private String symbol = "";


    public BuyOrderAdapter(Context context, MarketType marketType) {
        this.context = context;
        this.marketType = marketType;
    }

    /**
     * Sums the lot counts of levels 0 to position-1. A level that converts to 0 lots adds 1, and
     * positions past the list end add nothing.
     */
    public int getHandNumber(int position) {
        int totalNumber = 0;
        for (int i = 0; i < position; i++) {
            if (i < buyList.size()) {
                int number = NumberHelper.getHandNumber(buyList.get(i).getBuyQty(), handSize);
                if (number == 0) number = 1;
                totalNumber += number;
            }

        }
        return totalNumber;
    }

    /**
     * Sums raw quantities the same way, with a zero quantity counted as 1. For quantities 300, 0,
     * 500 and position 3 the result is 300+1+500 = 801.
     */
    public int getTotalHand(int position) {
        int totalNumber = 0;
        for (int i = 0; i < position; i++) {
            if (i < buyList.size()) {
                int number = buyList.get(i).getBuyQty();
                if (number == 0) number = 1;
                totalNumber += number;
            }
        }
        return totalNumber;
    }


    /**
     * When ValidateUtil.validList rejects the list, the previous levels are kept, yet the views
     * are still refreshed.
     */
    public void setData(List<BuyBean> buyList) {
        if (ValidateUtil.validList(buyList)) {
            this.buyList.clear();
            this.buyList.addAll(buyList);
        }
        notifyDataSetChanged();
    }

    public void showInHand(boolean inHand) {
        this.inHandMode = inHand;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final BuyViewHolder holder, int position) {
        // Reads the item by adapter position and skips binding when the holder has no position.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        BuyBean buyBean = buyList.get(holder.getAdapterPosition());
        String zero = ResourceHelper.getString(R.string.number_place_holder);

        // Only the numbered layout has a level number, and it shows as 1-based.
        int viewType = getItemViewType(position);
        if (viewType == 2) {
            ((TextView) holder.itemView.findViewById(R.id.tvLevelNumber)).setText(String.valueOf(position + 1));
        }

        // A zero price shows the placeholder. An empty symbol formats by market type, and any
        // other symbol passes the price as a string to formatUsOptPrice.
        if (buyBean.getBuyPrice() == 0) {
            holder.tvPrice.setText(zero);
        } else {
            if ("".equals(symbol)) {
                holder.tvPrice.setText(NumberHelper.formatPrice(marketType, buyBean.getBuyPrice()));
            } else {
                holder.tvPrice.setText(NumberHelper.formatUsOptPrice(String.valueOf(buyBean.getBuyPrice())));
            }
        }

        if (buyBean.getBuyQty() == 0) {
            holder.tvAmount.setText(zero);
        } else {
            // In lot mode a quantity that converts to 0 lots is shown as 1, so a nonzero level
            // never reads as 0 lots.
            if (inHandMode) {
                int hand = NumberHelper.getHandNumber(buyBean.getBuyQty(), handSize);
                holder.tvAmount.setText(NumberHelper.formatVolume(hand == 0 ? 1 : hand));
            } else {
                if ("".equals(symbol)) {
                    holder.tvAmount.setText(NumberHelper.formatVolume(buyBean.getBuyQty()));
                } else {
                    holder.tvAmount.setText(NumberHelper.formatVolume(buyBean.getBuyQty()));
                }
            }
        }
        // The position is read at click time rather than captured, so clicks stay correct after
        // items move. Clicks are ignored while no listener is set or the holder has no position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });

        // The bar fill comes from the level's barWeight.
        holder.amountColorBar.configBar(ColorHelper.getColor(R.color.buy_one_bg));
        holder.amountColorBar.setProgress(buyBean.getBarWeight());
    }

    @Override
    @NonNull
    public BuyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int resId = R.layout.item_buy_order;
        if (viewType == 1) {
            resId = R.layout.item_buy_order_one;
        }

        return new BuyViewHolder(LayoutInflater.from(context)
                .inflate(resId, parent, false));
    }

    public List<BuyBean> getData() {
        return buyList;
    }

    public BuySellBaseBean getItem(int position) {
        return buyList.get(position);
    }

    @Override
    public int getItemCount() {
        return buyList == null ? 0 : buyList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1: 只有一条数据时的布局, 2: 普通布局
        int viewType = 2;
        // The type depends only on the list size, so all rows switch layout when the count changes
        // to or from 1.
        if (getItemCount() == 1) {
            viewType = 1;
        }
        return viewType;
    }

    /**
     * Does not refresh, so a new lot size only shows on the next bind. The default is 1.
     */
    public void setHandSize(int handSize) {
        this.handSize = handSize;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public static class BuyViewHolder extends RecyclerView.ViewHolder {
        public double price;
        TextView tvPrice;
        TextView tvAmount;
        SimpleColorBar amountColorBar;

        BuyViewHolder(View itemView) {
            super(itemView);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            amountColorBar = itemView.findViewById(R.id.amountColorBar);
        }
    }
}
