/*
 * Binds the value columns of a warrant filter result, with one TextView per entry in fieldList
 * inside the row's LinearLayout. setValueData supplies the field list together with the rows. On
 * bind, convert rebuilds the TextViews when their count differs from the field count.
 * bindFieldValue then formats each column from its field key and shows a placeholder for absent
 * numbers. Tapping a row opens that warrant.
 */
package com.pelralix.stock.quotation.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.bean.StockFieldBean;
import com.pelralix.stock.quotation.bean.WarrantBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 窝轮数值列表
 */
public class WarrantFilterValueAdapter extends BaseAdapter<WarrantBean> {

    /**
     * Starts empty, so a bind before setValueData creates no columns and clears any left on a
     * recycled row.
     */
    private List<StockFieldBean> fieldList = new ArrayList<>();

    /**
     * Fields are stored before setData, so rows bound from the new data use the matching column
     * list.
     */
    public void setValueData(List<StockFieldBean> fieldList, List<WarrantBean> dataList){
        this.fieldList = fieldList;
        setData(dataList);
    }

    public WarrantFilterValueAdapter(){
        super(R.layout.item_stock_pick_result_value);
    }

    @Override
    protected void convert(BaseViewHolder holder, final WarrantBean item) {
        // The row's root view must be a LinearLayout, because its children are the columns.
        LinearLayout llData = (LinearLayout) holder.itemView;
        int childCount = llData.getChildCount();
        int fieldSize = fieldList.size();
        // Views are rebuilt only when the count changes. A new field list of the same length
        // reuses the existing TextViews and only rebinds their text.
        if (childCount != fieldSize){
            if (llData.getChildCount() != 0){
                llData.removeAllViews();
            }
            for (int i = 0; i < fieldList.size(); i++) {
                TextView tv = new TextView(mContext);
                // Every column gets the same fixed width, so columns line up from row to row.
                int width = ResourceHelper.getDimensionPixelSize(R.dimen.stock_field_width);
                LinearLayout.LayoutParams llpTv = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                tv.setLayoutParams(llpTv);
                tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                tv.setTextSize(14);
                tv.setTextColor(ColorHelper.getEqualColor());
                llData.addView(tv);
            }
        }
        // After any rebuild the child count equals fieldList.size(), so index i pairs each view
        // with its field key.
        for (int i = 0; i < llData.getChildCount(); i++) {
            TextView tv = (TextView) llData.getChildAt(i);
            // The colour is reset first because only change, changePercent and price set their
            // own. Without the reset, a recycled view would keep the previous row's rise or fall
            // colour.
            tv.setTextColor(ColorHelper.getEqualColor());
            bindFieldValue(tv, fieldList.get(i).getField(), item);
        }

        llData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndividualRouter.jumpToIndividual(mContext, item.getAssetId(), item.getName(), item.getSubType());
            }
        });
    }

    /**
     * A null key throws NullPointerException from the string switch. A key not listed leaves the
     * view's earlier text in place.
     */
    private void bindFieldValue(TextView tv, String field, WarrantBean item){
        // Derived per row from the asset id, and used only to format change and price.
        MarketType marketType = MarketType.getMarketType(item.getAssetId());
        switch (field){
            case "actualLever":
                // The boxed optional values show number_place_holder when null instead of a
                // number.
                if (item.getActualLever() == null){
                    tv.setText(R.string.number_place_holder);
                } else {
                    tv.setText(NumberHelper.format2Point(item.getActualLever().doubleValue()));
                }
                break;
            case "change":
                tv.setText(NumberHelper.formatPrice(marketType, item.getChange()));
                tv.setTextColor(ColorHelper.getColorByCompare(item.getChange()));
                break;
            case "changePercent":
                tv.setText(NumberHelper.formatChangePercent(item.getChangePercent()));
                tv.setTextColor(ColorHelper.getColorByCompare(item.getChangePercent()));
                break;
            case "turnOver":
                tv.setText(NumberHelper.formatMoney(item.getTurnover()));
                break;
            case "volume":
                tv.setText(NumberHelper.formatVolume(item.getVolume()));
                break;
            case "price":
                tv.setText(NumberHelper.formatPrice(marketType, item.getPrice()));
                // The price is coloured from changePercent rather than from the price itself,
                // matching the changePercent column.
                tv.setTextColor(ColorHelper.getColorByCompare(item.getChangePercent()));
                break;
            case "priceInOut":
                if (item.getPriceInOut() == null){
                    tv.setText(R.string.number_place_holder);
                } else {
                    tv.setText(NumberHelper.formatPercent(item.getPriceInOut().doubleValue()));
                }
                break;
            case "recoveryPrice":
                if (item.getRecoveryPrice() == null){
                    tv.setText(R.string.number_place_holder);
                } else {
                    tv.setText(NumberHelper.format2Point(item.getRecoveryPrice().doubleValue()));
                }
                break;
            case "fromRecoveryPrice":
                if (item.getFromRecoveryPrice() == null){
                    tv.setText(R.string.number_place_holder);
                } else {
                    tv.setText(NumberHelper.formatPercent(item.getFromRecoveryPrice().doubleValue()));
                }
                break;
            case "expiryDate":
                if (item.getExpiryDate() == null){
                    tv.setText(R.string.number_place_holder);
                } else {
                    // The expiry date is a millisecond timestamp shown as yyyy-MM-dd.
                    tv.setText(DateUtils.timeMillis2Str(item.getExpiryDate().longValue(), "yyyy-MM-dd"));
                }
                break;
            case "exercisePrice":
                if (item.getExercisePrice() == null){
                    tv.setText(R.string.number_place_holder);
                } else {
                    tv.setText(NumberHelper.format2Point(item.getExercisePrice().doubleValue()));
                }
                break;
            case "conversionRatio":
                if (item.getConversionRatio() == null){
                    tv.setText(R.string.number_place_holder);
                } else {
                    tv.setText(NumberHelper.format2Point(item.getConversionRatio().doubleValue()));
                }
                break;
            case "lever":
                if (item.getLever() == null){
                    tv.setText(R.string.number_place_holder);
                } else {
                    tv.setText(NumberHelper.format2Point(item.getLever().doubleValue()));
                }
                break;
            case "streetCargo":
                if (item.getStreetCargo() == null){
                    tv.setText(R.string.number_place_holder);
                } else {
                    // Street cargo is a quantity, so it uses the volume formatter rather than two
                    // decimals.
                    tv.setText(NumberHelper.formatVolume(item.getStreetCargo().doubleValue()));
                }
                break;
            case "streetRatio":
                if (item.getStreetRatio() == null){
                    tv.setText(R.string.number_place_holder);
                } else {
                    tv.setText(NumberHelper.formatPercent(item.getStreetRatio().doubleValue()));
                }
                break;
            case "warrantPremiumRate":
                if (item.getWarrantPremiumRate() == null){
                    tv.setText(R.string.number_place_holder);
                } else {
                    tv.setText(NumberHelper.formatPercent(item.getWarrantPremiumRate().doubleValue()));
                }
                break;
            case "impliedVolatility":
                if (item.getImpliedVolatility() == null){
                    tv.setText(R.string.number_place_holder);
                } else {
                    tv.setText(NumberHelper.format2Point(item.getImpliedVolatility().doubleValue()));
                }
                break;
            case "hedge":
                if (item.getHedge() == null){
                    tv.setText(R.string.number_place_holder);
                } else {
                    // Hedge is the only field shown with three decimals; the other plain ratios
                    // use two.
                    tv.setText(NumberHelper.format3Point(item.getHedge().doubleValue()));
                }
                break;
        }
    }

}
