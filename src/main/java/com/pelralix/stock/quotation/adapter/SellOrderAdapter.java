/*
 * RecyclerView adapter for sell-side order levels. setData replaces its own list; each row then
 * shows a price, a quantity in hands or raw units depending on inHand, and a bar sized by the
 * level's weight. If the list holds exactly one level, every row uses the single-level layout;
 * otherwise each row shows its 1-based level number. getHandNumber and getTotalHand add up the
 * levels before a position. setHandSize and setSymbol don't refresh, so their values apply on the
 * next bind.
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
import com.pelralix.stock.main.bean.SellBean;

import java.util.ArrayList;
import java.util.List;

public class SellOrderAdapter extends RecyclerView.Adapter<SellOrderAdapter.SellViewHolder> {
    protected final Context context;
    protected final MarketType marketType;
    protected List<SellBean> sellList = new ArrayList<>();
    /**
     * Units per hand. It defaults to 1 until setHandSize is called.
     */
    protected int handSize = 1;
    protected OnItemClickListener onItemClickListener;
    protected boolean inHand = true;
    /**
     * An empty symbol means market-specific price formatting; any other value switches prices to
     * formatUsOptPrice.
     */
    private String symbol = "";

    public SellOrderAdapter(Context context, MarketType marketType) {
        this.context = context;
        this.marketType = marketType;
    }

    /**
     * Sums the hand counts of levels 0 to position-1, capped at the list size, counting any level
     * whose hand count is 0 as 1.
     */
    public int getHandNumber(int position) {
        int currentHandNumber = 0;
        for (int i = 0; i < position && i < sellList.size(); i++) {
            int handNumber = NumberHelper.getHandNumber(sellList.get(i).getSellQty(), handSize);
            handNumber = handNumber == 0 ? 1 : handNumber;
            currentHandNumber += handNumber;
        }
        return currentHandNumber;
    }

    /**
     * Same walk over raw quantities, with zero counted as 1. For quantities 300, 0, 200,
     * getTotalHand(2) is 301, and getTotalHand(5) is 501 because the loop stops at the list size.
     */
    public int getTotalHand(int position) {
        int currentTotalHand = 0;
        for (int i = 0; i < position && i < sellList.size(); i++) {
            int lot = sellList.get(i).getSellQty();
            lot = lot == 0 ? 1 : lot;
            currentTotalHand += lot;
        }
        return currentTotalHand;
    }

    /**
     * If ValidateUtil.validList rejects data, the previous levels stay in place, yet observers are
     * still notified.
     */
    public void setData(List<SellBean> data) {
        if (ValidateUtil.validList(data)) {
            sellList.clear();
            sellList.addAll(data);
        }
        notifyDataSetChanged();

    }

    public void showInHand(boolean showInHand) {
        inHand = showInHand;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final SellViewHolder baseViewHolder, final int position) {
        // -1 means the holder is no longer tied to an adapter position, so nothing is bound.
        if (baseViewHolder.getAdapterPosition() == -1) {
            return;
        }
        // The bean is read by adapter position, while the level number below uses the position
        // parameter.
        final SellBean sell = sellList.get(baseViewHolder.getAdapterPosition());

        String placeHold = ResourceHelper.getString(R.string.number_place_holder);

        // Only the multi-level layout has tvLevelNumber, so the lookup is limited to type 2, where
        // level 0 shows as 1.
        int itemType = getItemViewType(position);
        if (itemType == 2) {
            TextView tvPosition = baseViewHolder.itemView.findViewById(R.id.tvLevelNumber);
            tvPosition.setText(position + 1 + "");
        }
        // A zero price shows the placeholder instead of a formatted 0.
        if (sell.getSellPrice() == 0) {
            baseViewHolder.tvPrice.setText(placeHold);
        } else if ("".equals(symbol)) {
            baseViewHolder.tvPrice.setText(NumberHelper.formatPrice(marketType, sell.getSellPrice()));
        } else {
            baseViewHolder.tvPrice.setText(NumberHelper.formatUsOptPrice(sell.getSellPrice()+""));
        }

        int sellQty = sell.getSellQty();
        // A zero quantity shows the placeholder. In hand mode, a hand count of 0 for a non-zero
        // quantity is shown as 1.
        if (sellQty == 0) {
            baseViewHolder.tvAmount.setText(placeHold);
        } else if (inHand) {
            int hands = NumberHelper.getHandNumber(sellQty, handSize);
            hands = hands == 0 ? 1 : hands;
            baseViewHolder.tvAmount.setText(NumberHelper.formatVolume(hands));
        } else {
            if ("".equals(symbol)) {
                baseViewHolder.tvAmount.setText(NumberHelper.formatVolume(sellQty));
            } else {
                baseViewHolder.tvAmount.setText(NumberHelper.formatVolume(sellQty));
            }

        }
        // The position is read at click time, so the listener reports the row's current index
        // rather than the one it was bound at.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null && baseViewHolder.getAdapterPosition() != -1) {
                    onItemClickListener.onItemClick(view, baseViewHolder.getAdapterPosition());
                }
            }
        });

        // The bar always uses the sell colour, and its fill comes from the bean's bar weight.
        baseViewHolder.amountColorBar.configBar(ColorHelper.getColor(R.color.sell_one_bg));
        baseViewHolder.amountColorBar.setProgress(sell.getBarWeight());

    }

    @Override
    @NonNull
    public SellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1, meaning a single level, gets its own layout; every other case uses the
        // standard row.
        int layoutId = viewType == 1 ? R.layout.item_sell_order_one : R.layout.item_sell_order;
        return new SellViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public List<SellBean> getData() {
        return sellList;
    }

    public SellBean getItem(int position) {
        return sellList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return sellList == null ? 0 : sellList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int itemType;
        // The type depends on the whole list's size, so growing from one level to two switches
        // every row's layout on the next refresh.
        if (getItemCount() == 1) {
            itemType = 1;
        } else itemType = 2;
        return itemType;
    }

    class SellViewHolder extends RecyclerView.ViewHolder {

        TextView tvPrice;
        TextView tvAmount;
        SimpleColorBar amountColorBar;

        SellViewHolder(View view) {
            super(view);
            tvPrice = (TextView) view.findViewById(R.id.tvPrice);
            tvAmount = (TextView) view.findViewById(R.id.tvAmount);
            amountColorBar = (SimpleColorBar) view.findViewById(R.id.amountColorBar);
        }

    }

    /**
     * No refresh happens here; the new size applies at the next bind, such as after setData or
     * showInHand.
     */
    public void setHandSize(int handSize) {
        this.handSize = handSize;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Takes effect at the next bind, like setHandSize.
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
