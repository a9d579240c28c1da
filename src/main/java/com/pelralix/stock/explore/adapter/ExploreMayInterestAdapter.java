/*
 * Binds coin and stock rows for one explore block in a list, choosing the layout and how each row
 * looks from the block name given at construction. The constructors only record the context and
 * block name. All per-row work happens in convert: it fills name, price and change, then branches
 * on the block to decide between a change column and a rank badge, to set the background and
 * padding and, for the may-interest grid, to set margins. It then derives the short code and flag
 * icon from the item code, and wires the row click to the individual security page.
 */
package com.pelralix.stock.explore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.ClickUtils;
import com.pelralix.stock.explore.ExploreIndustryEnum;
import com.pelralix.stock.explore.bean.ExploreCoinDataBean;
import com.pelralix.stock.main.router.IndividualRouter;

import java.math.BigDecimal;

public class ExploreMayInterestAdapter extends BaseAdapter<ExploreCoinDataBean> {

    private Context mContext;
    private String blockName;

    public ExploreMayInterestAdapter(Context context, String block) {
        // The MAY_INTEREST block gets the item_explore_type_most_24h_hot1 layout and every other
        // block name gets item_explore_type_most_24h_hot; the block name must be non-null or
        // equals throws here.
        this(context, block.equals(ExploreIndustryEnum.MAY_INTEREST.name()) ? R.layout.item_explore_type_most_24h_hot1 : R.layout.item_explore_type_most_24h_hot , block);
    }

    public ExploreMayInterestAdapter(Context context, int layoutResId, String block) {
        super(layoutResId);
        this.mContext = context;
        this.blockName = block;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View view = super.getItemView(layoutResId, parent);
        return view;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExploreCoinDataBean item) {
        LinearLayout rootLayout = helper.itemView.findViewById(R.id.rootView);
        TextView tvStockId = helper.itemView.findViewById(R.id.tvStockId);
        helper.setText(R.id.tvName, item.getName()).setText(R.id.tvStockId, "")
                .setText(R.id.tvPrice, item.getPrice() + "")
                .setText(R.id.tvName, item.getName())
                .setText(R.id.tvChange, BigDecimal.valueOf(item.getChangeRate()).multiply(BigDecimal.valueOf(100)).
                    setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + "%");
        helper.setTextColor(R.id.tvChange, ColorHelper.getColorByCompare((double) item.getChangeRate()));
        // Only DAY_HOT, MAY_INTEREST and WRNT_HOT change the row here; any other block keeps the
        // visibility, background and padding the layout already has.
        if(blockName.equals(ExploreIndustryEnum.DAY_HOT.name()) || blockName.equals(ExploreIndustryEnum.MAY_INTEREST.name())) {
            helper.itemView.findViewById(R.id.flRank).setVisibility(View.GONE);
            helper.itemView.findViewById(R.id.tvChange).setVisibility(View.VISIBLE);
            rootLayout.setBackgroundResource(R.drawable.bg_gray_r4_stroke_internal);
            rootLayout.setPadding(UIHelper.dp2px(14),  rootLayout.getPaddingTop(), rootLayout.getPaddingRight(),  rootLayout.getPaddingBottom());
            if(blockName.equals(ExploreIndustryEnum.MAY_INTEREST.name())) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.findViewById(R.id.rootView).getLayoutParams();
                // Margins follow the position modulo 3, so rows of three get outer edges flush and
                // inner gaps shared: position 4 (remainder 1) gets 3dp on both sides, position 5
                // gets 7dp left and 0dp right.
                if(helper.getLayoutPosition() % 3 == 0) {
                    layoutParams.leftMargin = UIHelper.dp2px(0);
                    layoutParams.rightMargin = UIHelper.dp2px(7);
                } else if (helper.getLayoutPosition() % 3 == 1) {
                    layoutParams.leftMargin = UIHelper.dp2px(3);
                    layoutParams.rightMargin = UIHelper.dp2px(3);
                } else if (helper.getLayoutPosition() % 3 == 2) {
                    layoutParams.leftMargin = UIHelper.dp2px(7);
                    layoutParams.rightMargin = UIHelper.dp2px(0);
                }
                // Only positions 0 to 2, the first row of three, get a 10dp bottom gap; every
                // later position gets none.
                layoutParams.bottomMargin = UIHelper.dp2px(helper.getLayoutPosition()  < 3 ? 10 : 0);
                helper.itemView.setLayoutParams(layoutParams);
            }
        } else if (blockName.equals(ExploreIndustryEnum.WRNT_HOT.name())){
            if(helper.getLayoutPosition() > 2) {
                helper.itemView.findViewById(R.id.flRank).setBackgroundResource(R.drawable.icon_hot2);
            }
            helper.itemView.findViewById(R.id.flRank).setVisibility(View.VISIBLE);
            helper.itemView.findViewById(R.id.tvChange).setVisibility(View.GONE);
            // In the WRNT_HOT block the price slot shows turnover instead, and the rank is the
            // 1-based layout position, so position 0 shows 1.
            helper.setText(R.id.tvPrice, item.getTurnOver() + "")
                    .setText(R.id.tvRank, (helper.getLayoutPosition() + 1) + "");
            rootLayout.setBackgroundResource(R.color.transparent);
            rootLayout.setPadding(0,  rootLayout.getPaddingTop(), rootLayout.getPaddingRight(),  rootLayout.getPaddingBottom());
        }
        // The code stays empty for non-stock assets and for stock codes without a dot, so
        // tvStockId is cleared by the setText below in those cases.
        String code = "";
        if(item.getAssetType().equals("STOCK")){
            tvStockId.setVisibility(View.VISIBLE);
            if(item.getCode().lastIndexOf(".") != -1) {
                // The shown code is the text before the first dot and the market the text after
                // the last dot, so "700.HK" gives code "700" and market "HK".
                code = item.getCode().substring(0, item.getCode().indexOf("."));
                String market = item.getCode().substring(item.getCode().lastIndexOf(".") + 1);
                if(market.equalsIgnoreCase(MarketType.HK.getType())) {
                    tvStockId.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceHelper.getDrawable(R.drawable.icon_hk_flag), null, null, null);
                } else if(market.equalsIgnoreCase(MarketType.US.getType())){
                    tvStockId.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceHelper.getDrawable(R.drawable.icon_us_flag), null, null, null);
                } else if(market.equalsIgnoreCase(MarketType.SZ.getType())){
                    tvStockId.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceHelper.getDrawable(R.drawable.icon_sz_flag), null, null, null);
                } else if(market.equalsIgnoreCase(MarketType.SH.getType())){
                    tvStockId.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceHelper.getDrawable(R.drawable.icon_sh_flag), null, null, null);
                } else {
                    tvStockId.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                tvStockId.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            // INVISIBLE rather than GONE keeps the code view's space, so non-stock rows stay
            // aligned with stock rows.
            tvStockId.setVisibility(View.INVISIBLE);
        }

        helper.setText(R.id.tvStockId, code);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The jump is skipped whenever ClickUtils.isNotFirstClick returns false.
                if (!ClickUtils.isNotFirstClick()) {
                    return;
                }
                // The full code with its market suffix is passed on, and a null subtype is sent as
                // 0.
                IndividualRouter.jumpToIndividual(mContext, item.getCode(), item.getName(), item.getSubtype()==null?0:item.getSubtype().intValue());
            }
        });

    }
}
