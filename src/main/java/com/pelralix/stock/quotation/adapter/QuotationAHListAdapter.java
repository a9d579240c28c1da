/*
 * Binds stocks that have both an SZ/SH listing and an HK listing to one row showing the name, both
 * prices, both change percents and the AH rate. A tap on the row opens the SZ/SH listing, while a
 * tap inside the HK area opens the HK listing.
 */
package com.pelralix.stock.quotation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.bean.AHStockBean;
import com.pelralix.stock.quotation.helper.MarketHelper;

public class QuotationAHListAdapter extends BaseAdapter<AHStockBean> {

    /**
     * These have the same values as QuotationListAdapter's constants of the same names.
     */
    public static final int TYPE_CHANGE_PERCENT = 4;
    public static final int TYPE_TURNOVER = 5;

    private Context context;
    private MarketType marketType;

    private int displayType;

    public QuotationAHListAdapter(Context context, MarketType marketType) {
        this(context, marketType, TYPE_CHANGE_PERCENT);
    }

    public QuotationAHListAdapter(Context context, MarketType marketType, int displayType) {
        super(R.layout.item_ah_quotation_list);
        this.context = context;
        this.marketType = marketType;

        this.displayType = displayType;
    }

    @Override
    protected void convert(BaseViewHolder holder, final AHStockBean ahStockBean) {
        // The code field is set to an empty string on every bind, so it stays blank even when a
        // recycled view still carries text.
        holder.setText(R.id.tvAssetId, "");

        holder.setText(R.id.tvStockName, ahStockBean.getName());

        holder.setImageResource(R.id.ivMarketFlag, MarketHelper.getMarketFlagRes(marketType));

        // Both prices are formatted with the adapter's single marketType, not with a separate
        // market for each side.
        holder
                .setText(R.id.tvSHPrice, NumberHelper.formatPrice(marketType, ahStockBean.getSzShPrice()))
                .setText(R.id.tvHKPrice, NumberHelper.formatPrice(marketType, ahStockBean.getHkPrice()))
                .setText(R.id.tvAhRate, NumberHelper.formatChangePercent(ahStockBean.getAhRate()))
        ;

        TextView tvSHChangePercent = holder.getView(R.id.tvSHChange);
        TextView tvSHPrice = holder.getView(R.id.tvSHPrice);
        TextView tvHKChangePercent = holder.getView(R.id.tvHKChange);
        TextView tvHKPrice = holder.getView(R.id.tvHKPrice);
        View hkRange = holder.getView(R.id.hkRange);
        // Each side's price and change text share one color taken from that side's change percent,
        // so the two sides can show different colors within one row.
        int szShTextColor = ColorHelper.getColorByCompare(ahStockBean.getSzShChangePercent());
        int hkTextColor = ColorHelper.getColorByCompare(ahStockBean.getHkChangePercent());
        tvSHPrice.setTextColor(szShTextColor);
        tvHKPrice.setTextColor(hkTextColor);
        holder
                .setText(R.id.tvSHChange, NumberHelper.formatChangePercent(ahStockBean.getSzShChangePercent()))
                .setText(R.id.tvHKChange, NumberHelper.formatChangePercent(ahStockBean.getHkChangePercent()))
        ;
        tvSHChangePercent.setTextColor(szShTextColor);
        tvHKChangePercent.setTextColor(hkTextColor);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndividualRouter.jumpToIndividual(context, ahStockBean.getSzShAssetId(), ahStockBean.getName(), ahStockBean.getSzShSubType());
            }
        });
        // hkRange gets its own listener, so a tap inside it goes to the HK asset id and sub type.
        // Taps elsewhere in the row reach the item listener and open the SZ/SH asset.
        hkRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndividualRouter.jumpToIndividual(context, ahStockBean.getHkAssetId(), ahStockBean.getName(), ahStockBean.getHkSubType());
            }
        });
    }

    public void showInChangePercent() {
        displayType = TYPE_CHANGE_PERCENT;
    }

    public void showInTurnover() {
        displayType = TYPE_TURNOVER;
    }
}
