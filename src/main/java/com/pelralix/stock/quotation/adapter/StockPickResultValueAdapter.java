/*
 * Binds the value columns of stock-pick results. fields sets which values each row shows and in
 * what order. convert keeps one TextView per field in the row's LinearLayout and fills each
 * through bindFieldValue. setValueData replaces the fields together with the stock list, and a tap
 * on a row opens the stock's detail page.
 */
package com.pelralix.stock.quotation.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.StockFieldBean;

import java.util.ArrayList;
import java.util.List;

public class StockPickResultValueAdapter extends BaseAdapter<BaseStockBean> {
    /**
     * Column definitions. Entry i is bound into child TextView i of every row.
     */
    private List<StockFieldBean> fields = new ArrayList<>();

    public StockPickResultValueAdapter() {
        super(R.layout.item_stock_pick_result_value);
    }
    
    /**
     * Formats one field of the stock into tvValue by field code. Only price, change and
     * changePercent set a rise/fall colour. Price is coloured by change percent, not by its own
     * value. A code not listed here leaves the view's text as it was.
     */
    private void bindFieldValue(TextView tvValue, String fieldCode, final BaseStockBean item) {
        // The market type is used only to format price and change.
        MarketType marketType = MarketType.getMarketType(item.getAssetId());
        //设置 tvValue 文本格式
        switch (fieldCode) {
            case "price":
                tvValue.setText(NumberHelper.formatPrice(marketType, item.getPrice()));
                tvValue.setTextColor(ColorHelper.getColorByCompare(item.getChangePercent()));
                break;
            case "change":
                tvValue.setText(NumberHelper.formatPrice(marketType, item.getChange()));
                tvValue.setTextColor(ColorHelper.getColorByCompare(item.getChange()));
                break;
            case "changePercent":
                tvValue.setText(NumberHelper.formatChangePercent(item.getChangePercent()));
                tvValue.setTextColor(ColorHelper.getColorByCompare(item.getChangePercent()));
                break;
            case "volume":
                tvValue.setText(NumberHelper.formatVolume(item.getVolume()));
                break;
            case "appointThan":
                tvValue.setText(NumberHelper.formatPercent(item.getAppointThan()));
                break;
            case "turnRate":
                tvValue.setText(NumberHelper.formatPercent(item.getTurnRate()));
                break;
            case "pe":
                tvValue.setText(NumberHelper.format2Point(item.getPe()));
                break;
            case "pb":
                tvValue.setText(NumberHelper.format2Point(item.getPb()));
                break;
            case "quantityRelativeRatio":
                tvValue.setText(NumberHelper.format2Point(item.getQuantityRelativeRatio()));
                break;
            case "amplitude":
                tvValue.setText(NumberHelper.formatPercent(item.getAmplitude()));
                break;
            case "marketValue":
                tvValue.setText(NumberHelper.formatMoney(item.getMarketValue()));
                break;
            case "flowMarketValue":
                tvValue.setText(NumberHelper.formatMoney(item.getFlowMarketValue()));
                break;
            case "netAssetsIncomeRate":
                tvValue.setText(NumberHelper.formatPercent(item.getNetAssetsIncomeRate()));
                break;
            case "netProfitRatio":
                tvValue.setText(NumberHelper.formatPercent(item.getNetProfitRatio()));
                break;
            case "earningsPerShare":
                tvValue.setText(NumberHelper.formatMoney(item.getEarningsPerShare()));
                break;
            case "assetLiabilityRatio":
                tvValue.setText(NumberHelper.formatPercent(item.getAssetLiabilityRatio()));
                break;
            case "cashFlowPerShare":
                tvValue.setText(NumberHelper.formatMoney(item.getCashFlowPerShare()));
                break;
            case "profits":
                tvValue.setText(NumberHelper.formatMoney(item.getProfits()));
                break;
            case "netAssetValuePerShare":
                tvValue.setText(NumberHelper.formatMoney(item.getNetAssetValuePerShare()));
                break;
            case "capital":
                tvValue.setText(NumberHelper.formatMoney(item.getCapital()));
                break;
            case "flowCapital":
                tvValue.setText(NumberHelper.formatMoney(item.getFlowCapital()));
                break;
            case "operatingReceipt":
                tvValue.setText(NumberHelper.formatMoney(item.getOperatingReceipt()));
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final BaseStockBean item) {
        LinearLayout root = (LinearLayout) helper.itemView;
        int childCount = root.getChildCount();
        int fieldCount = fields.size();
        
        // Children are rebuilt only when their count differs from the field count, so recycled
        // rows with the right count reuse their views. With 3 children and 5 fields, all 3 are
        // removed and 5 new ones are added.
        if (childCount != fieldCount) {
            if (root.getChildCount() != 0) {
                root.removeAllViews();
            }
            for (int i = 0; i < fields.size(); i++) {
                TextView tvFieldValue = new TextView(mContext);
                //设置 tvFieldValue 布局属性
                int width = ResourceHelper.getDimensionPixelSize(R.dimen.stock_field_width);
                // Each column has a fixed width from the stock_field_width dimension and fills the
                // row's height.
                tvFieldValue.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
                tvFieldValue.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                tvFieldValue.setTextSize(16);
                tvFieldValue.setTextColor(ColorHelper.getEqualColor());
                root.addView(tvFieldValue);
            }
        }

        // After the rebuild check the child count equals fields.size(), so fields.get(i) stays in
        // range.
        for (int i = 0; i < root.getChildCount(); i++) {
            TextView tvValue = (TextView) root.getChildAt(i);
            // Resets to the neutral colour first, because bindFieldValue colours only some fields
            // and a recycled view could keep an earlier rise or fall colour.
            tvValue.setTextColor(ColorHelper.getEqualColor());
            bindFieldValue(tvValue, fields.get(i).getField(), item);
        }
        //点击跳转个股界面
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IndividualRouter.jumpToIndividual(mContext, item.getAssetId(), item.getName(), item.getSubType());
            }
        });
    }

    /**
     * convert reads fields, so the new columns are stored before the new list is handed over.
     */
    public void setValueData(List<StockFieldBean> stockFields, List<BaseStockBean> stockList) {
        this.fields = stockFields;
        setData(stockList);
    }
}
