/*
 * Binds ExploreDayHotDataBean rows into list cells for one explore block, picking the cell styling
 * from the block key given at construction. For DAY_HOT the cell shows the change rate on a
 * bordered background. For WRNT_HOT it shows a 1-based rank badge and turnover instead of price.
 * For STOCK assets the code is split into a display id and a market suffix, and the suffix chooses
 * a flag icon. A tap opens either the individual stock page or the crypto detail page, depending
 * on the asset type.
 */
package com.pelralix.stock.explore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.utils.NumberUtils;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.ClickUtils;
import com.pelralix.stock.explore.ExploreIndustryEnum;
import com.pelralix.stock.explore.bean.ExploreDayHotDataBean;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.main.router.MainRouter;

import java.math.BigDecimal;

public class ExploreDayHotAdapter extends BaseAdapter<ExploreDayHotDataBean> {

    private Context mContext;
    /**
     * This is compared against ExploreIndustryEnum constant names. A value that matches neither
     * DAY_HOT nor WRNT_HOT leaves rank, change visibility, background and padding as they are in
     * the inflated or recycled view.
     */
    private String blockName;

    /**
     * Uses the default 24-hour-hot item layout.
     */
    public ExploreDayHotAdapter(Context mContext, String blockName) {
        this(mContext, R.layout.item_explore_type_most_24h_hot, blockName);
    }

    public ExploreDayHotAdapter(Context context, int layoutResId, String blockName) {
        super(layoutResId);
        this.mContext = context;
        this.blockName = blockName;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ExploreDayHotDataBean exploreDayHotDataBean) {
        LinearLayout layoutRoot = baseViewHolder.itemView.findViewById(R.id.rootView);
        TextView tvId = baseViewHolder.itemView.findViewById(R.id.tvStockId);
        // tvStockId is cleared here and set again near the end of the method, once the id has been
        // parsed. The change rate is multiplied by 100 and truncated toward zero to two decimals.
        // For example, 0.012345 becomes "1.23%" and -0.012345 becomes "-1.23%".
        baseViewHolder.setText(R.id.tvName, exploreDayHotDataBean.getName())
                .setText(R.id.tvStockId, "")
                .setText(R.id.tvPrice, exploreDayHotDataBean.getPrice() + "")
                .setText(R.id.tvName, exploreDayHotDataBean.getName())
                .setText(R.id.tvChange, BigDecimal.valueOf(exploreDayHotDataBean.getChangeRate().doubleValue()).multiply(BigDecimal.valueOf(100)).setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + "%");
        // The text colour is chosen from the sign of the raw change rate by
        // ColorHelper.getColorByCompare.
        baseViewHolder.setTextColor(R.id.tvChange, ColorHelper.getColorByCompare(exploreDayHotDataBean.getChangeRate().doubleValue()));
        // 一些视图的显示隐藏
        if (blockName.equals(ExploreIndustryEnum.DAY_HOT.name())) {
            baseViewHolder.itemView.findViewById(R.id.flRank).setVisibility(View.GONE);
            baseViewHolder.itemView.findViewById(R.id.tvChange).setVisibility(View.VISIBLE);
            layoutRoot.setBackgroundResource(R.drawable.bg_gray_r4_stroke_internal);
            layoutRoot.setPadding(UIHelper.dp2px(14), layoutRoot.getPaddingTop(), layoutRoot.getPaddingRight(), layoutRoot.getPaddingBottom());
        } else if (blockName.equals(ExploreIndustryEnum.WRNT_HOT.name())) {
            View flRank = baseViewHolder.itemView.findViewById(R.id.flRank);
            flRank.setVisibility(View.VISIBLE);
            // Layout positions 0 to 2 (the first three rows) get the icon_hot1 badge, and every
            // later row gets icon_hot2.
            if (baseViewHolder.getLayoutPosition() > 2)
                flRank.setBackgroundResource(R.drawable.icon_hot2);
            else
                flRank.setBackgroundResource(R.drawable.icon_hot1);
            baseViewHolder.itemView.findViewById(R.id.tvChange).setVisibility(View.GONE);
            // For this block, tvPrice is overwritten with turnover formatted by
            // NumberUtils.formatVol. The value is passed as a long, so any fractional part is
            // dropped first.
            String s = NumberUtils.formatVol(BaseApp.currentActivity, "", exploreDayHotDataBean.getTurnOver().longValue());
            // The rank is 1-based: layout position 0 shows "1".
            baseViewHolder.setText(R.id.tvPrice, s).setText(R.id.tvRank, (baseViewHolder.getLayoutPosition() + 1) + "");
            layoutRoot.setBackgroundResource(R.color.transparent);
            layoutRoot.setPadding(0, layoutRoot.getPaddingTop(), layoutRoot.getPaddingRight(), layoutRoot.getPaddingBottom());
        }
        // The id stays empty for non-STOCK assets and for codes that have no dot.
        String id = "";
        if (!exploreDayHotDataBean.getAssetType().equals("STOCK")) {
            // INVISIBLE keeps the view's space in the layout, so rows stay aligned when no id is
            // shown.
            tvId.setVisibility(View.INVISIBLE);
        } else {
            tvId.setVisibility(View.VISIBLE);
            // The id is the text before the first dot and the market is the text after the last
            // dot. For example, "00700.HK" gives id "00700" and market "HK", and "A.B.US" gives id
            // "A" and market "US". The market is compared case-insensitively against MarketType
            // types.
            if (exploreDayHotDataBean.getCode().lastIndexOf(".") != -1) {
                id = exploreDayHotDataBean.getCode().substring(0, exploreDayHotDataBean.getCode().indexOf("."));
                String market = exploreDayHotDataBean.getCode().substring(exploreDayHotDataBean.getCode().lastIndexOf(".") + 1);
                if (market.equalsIgnoreCase(MarketType.HK.getType())) {
                    tvId.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceHelper.getDrawable(R.drawable.icon_hk_flag), null, null, null);
                } else if (market.equalsIgnoreCase(MarketType.US.getType())) {
                    tvId.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceHelper.getDrawable(R.drawable.icon_us_flag), null, null, null);
                } else if (market.equalsIgnoreCase(MarketType.SZ.getType())) {
                    tvId.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceHelper.getDrawable(R.drawable.icon_sz_flag), null, null, null);
                } else if (market.equalsIgnoreCase(MarketType.SH.getType())) {
                    tvId.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceHelper.getDrawable(R.drawable.icon_sh_flag), null, null, null);
                } else {
                    // Clears any flag left on a recycled view when the suffix matches no known
                    // market.
                    tvId.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }

            } else {
                // A code with no dot shows no flag. The drawable is cleared for the same reuse
                // reason as above.
                tvId.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        }
        baseViewHolder.setText(R.id.tvStockId, id);
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the tap whenever ClickUtils.isNotFirstClick() returns false, the same
                // guard used by the other explore adapters.
                if (!ClickUtils.isNotFirstClick()) {
                    return;
                }
                if (exploreDayHotDataBean.getAssetType().equals("STOCK")) {
                    // A null subType is passed as 0.
                    IndividualRouter.jumpToIndividual(mContext, exploreDayHotDataBean.getCode(), exploreDayHotDataBean.getName(), exploreDayHotDataBean.getSubType() == null ? 0 : exploreDayHotDataBean.getSubType());
                } else {
                    // Any asset type other than exactly "STOCK" is opened as a crypto detail page
                    // using the raw code.
                    MainRouter.openCyptoDetail(exploreDayHotDataBean.getCode());
                }
            }
        });
    }

    /**
     * Returns the view from the base adapter unchanged.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View view = super.getItemView(layoutResId, parent);
        return view;
    }
}
