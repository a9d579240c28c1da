/*
 * Binds simple stock-pick results. Each row shows the asset id, name, market flag, price and
 * change percent, with price and percent sharing a color picked by the sign of the change. When a
 * stock has a description, a collapsible panel shows it on one ellipsized line and toggles to the
 * full text on tap. Tapping elsewhere on the row opens the stock's individual page through
 * IndividualRouter.
 */
package com.pelralix.stock.user.adpter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.helper.MarketHelper;

public class StockPickSimpleAdapter extends BaseAdapter<BaseStockBean> {

    public StockPickSimpleAdapter() {
        super(R.layout.item_stock_pick_simple_result);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final BaseStockBean stock) {
        // The market type is derived from the asset id and drives both the flag icon and the price
        // format.
        MarketType marketType = MarketType.getMarketType(stock.getAssetId());
        final int changeColor = ColorHelper.getColorByCompare(stock.getChangePercent());
        holder.setText(R.id.tvAssetId, stock.getAssetId())
                .setText(R.id.tvStockName, stock.getName())
                .setImageResource(R.id.ivMarketFlag, MarketHelper.getMarketFlagRes(marketType))
                .setText(R.id.tvPrice, NumberHelper.formatPrice(marketType, stock.getPrice()))
                .setText(R.id.tvChangePercent, NumberHelper.formatChangePercent(stock.getChangePercent()))
                .setTextColor(R.id.tvChangePercent, changeColor)
                .setTextColor(R.id.tvPrice, changeColor);

        // The expanded state lives in the panel view's selected flag, not on the bean, so every
        // bind resets it to collapsed.
        final View vDescription = holder.getView(R.id.vDescription);
        final TextView tvDescription = holder.getView(R.id.tvDescription);
        if (TextUtils.isEmpty(stock.getDescription())) {
            vDescription.setVisibility(View.GONE);
        } else {
            vDescription.setVisibility(View.VISIBLE);
            // The panel is reset explicitly because a recycled view may still be selected and
            // expanded from an earlier row.
            vDescription.setSelected(false);
            holder.setImageResource(R.id.ivExpand, R.drawable.icon_non_intraday_down);
            tvDescription.setText(stock.getDescription());
            tvDescription.setMaxLines(1);
            tvDescription.setEllipsize(TextUtils.TruncateAt.END);
            vDescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected flag decides the direction of the toggle. Expanding sets
                    // maxLines to Integer.MAX_VALUE and removes the ellipsis so the whole text
                    // shows. Collapsing restores one line ending in an ellipsis and swaps the
                    // arrow icon back.
                    if (vDescription.isSelected()) {
                        vDescription.setSelected(false);
                        holder.setImageResource(R.id.ivExpand, R.drawable.icon_non_intraday_down);
                        tvDescription.setMaxLines(1);
                        tvDescription.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        vDescription.setSelected(true);
                        holder.setImageResource(R.id.ivExpand, R.drawable.icon_non_intraday_up);
                        tvDescription.setMaxLines(Integer.MAX_VALUE);
                        tvDescription.setEllipsize(null);
                    }
                }
            });
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stock's subType goes to the router along with its id and name.
                IndividualRouter.jumpToIndividual(mContext, stock.getAssetId(), stock.getName(), stock.getSubType());
            }
        });
    }
}
