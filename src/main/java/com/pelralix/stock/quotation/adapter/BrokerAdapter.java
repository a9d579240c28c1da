/*
 * Shows broker rows for one side of the order book. The side is fixed at construction and colors
 * each row with rise or fall tones. A row with a positive level also shows a top strip with the
 * level number, price and quantity. A row at level 0 shows only the bottom section. getItemCount
 * caps the rows at currentLevelCount, so the list stays empty until setCurrentLevelCount is given
 * a positive count.
 */
package com.pelralix.stock.quotation.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.quotation.bean.BrokerIdBean;

/**
 * 经纪商列表（序号、编号、简称、委买、委卖）
 */
public class BrokerAdapter extends BaseAdapter<BrokerIdBean> {
    private boolean showInHand=false;
    private final EntrustType entrustType;
    /**
     * Starts at 0, so the adapter reports no items until setCurrentLevelCount is called.
     */
    int currentLevelCount=0;
    protected final MarketType marketType;

    public BrokerAdapter(EntrustType entrustType, MarketType marketType) {
        super(R.layout.item_broker);
        this.entrustType = entrustType;
        this.marketType = marketType;
    }

    @Override
    protected void convert(BaseViewHolder holder, BrokerIdBean item) {
        // The compact model narrows the strip padding to 4dp per side and shrinks the broker name
        // to the fontC dimension.
        if(CoreConstants.INSTANCE.getUseBABIModel()){
            holder.itemView.findViewById(R.id.llTop).setPadding(UIHelper.dp2px(4),0,UIHelper.dp2px(4),0);
            TextView tvBrokerName=holder.itemView.findViewById(R.id.tvBrokerName);
            tvBrokerName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimensionPixelSize(R.dimen.fontC));
        }
        holder.setText(R.id.tvBrokerId,""+item.getBrokerId());
        holder.setText(R.id.tvBrokerName, TextUtils.isEmpty(item.getBrokerName())?"- -":item.getBrokerName());

        TextView tvLevelNumber = (TextView) holder.getView(R.id.tvLevelNumber);
        ViewGroup llTop = (ViewGroup) holder.getView(R.id.llTop);
        TextView tvPrice=holder.getView(R.id.tvPrice);

        // A level above 0 shows the strip. A negative price inside it is shown as "- -" instead of
        // being formatted.
        if (item.getLevel()>0){
            TextView tvQt = (TextView) holder.getView(R.id.tvQt);

            tvLevelNumber.setText(String.valueOf(item.getLevel()));
            tvLevelNumber.setVisibility(View.VISIBLE);
            llTop.setVisibility(View.VISIBLE);

            double price = item.getCurrentPrice();
            tvPrice.setText(price < 0 ? "- -" : NumberHelper.formatPrice(marketType, price));
            int qt=item.getCurrentQt();

            // In lot mode the quantity is converted to lots using the item's lot size, and a
            // result of 0 is shown as 1. The qt<=0 check below runs afterwards and overrides both
            // modes with "- -".
            if (showInHand){
                int volume=NumberHelper.getHandNumber(qt,item.getLotSize());
                tvQt.setText(NumberHelper.formatVolume(volume==0?1:volume));
            }else {
                tvQt.setText(NumberHelper.formatTradeByTradeVolume(qt));
            }
            //没有数量时展示"- -"
            if (qt<=0){
                tvQt.setText("- -");
            }
        }else{
            tvLevelNumber.setText("");
            tvLevelNumber.setVisibility(View.INVISIBLE);
            llTop.setVisibility(View.GONE);
        }

        if (entrustType==EntrustType.BUY){//买入
            holder.itemView.setBackgroundColor(ColorHelper.getRiseColorAlpha(5));
            llTop.setBackgroundColor(ColorHelper.getRiseColorAlpha(10));
            tvLevelNumber.setBackgroundResource(ColorHelper.getBuyLabelBg());
            tvLevelNumber.setTextColor(ColorHelper.getRiseColor());
            tvPrice.setTextColor(ColorHelper.getRiseColor());
        }else {//卖出
            holder.itemView.setBackgroundColor(ColorHelper.getFallColorAlpha(5));
            llTop.setBackgroundColor(ColorHelper.getFallColorAlpha(10));
            tvLevelNumber.setBackgroundResource(ColorHelper.getSellLabelBg());
            tvLevelNumber.setTextColor(ColorHelper.getFallColor());
            tvPrice.setTextColor(ColorHelper.getFallColor());
        }

        // The bottom section shows only when the level is exactly 0, so a negative level hides
        // both the top strip and the bottom section.
        if (item.getLevel() == 0) {
            holder.getView(R.id.llBottom).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.llBottom).setVisibility(View.GONE);
        }
    }

    /**
     * 设置当前需要显示经纪商的个数
     */
    public void setCurrentLevelCount( int needShowCount, boolean refresh){
        // Returns early when the count is unchanged, so no redundant refresh happens. With refresh
        // false, the new cap only shows on the next notify.
        if (needShowCount == currentLevelCount) return;
        currentLevelCount = needShowCount;
        if (refresh)
            notifyDataSetChanged();
    }

    /**
     * With 10 brokers and a count of 5 this returns 5. With 3 brokers and a count of 5 it returns
     * 3.
     */
    @Override
    public int getItemCount() {
        return Math.min(super.getItemCount(), currentLevelCount);
    }
}
