/*
 * Binds quote rows for a stock list and keeps the list's filter and sort state. convert fills in
 * the code, name, rank badge, market flag and price, plus a right-hand column whose content is
 * chosen per row from the stock's sub type; it then styles dividers and margins by the flags set
 * on the adapter. setData keeps the full list in data. filterData narrows filteredData by market,
 * softChange and softPrice re-sort a copy of data, and reStore resets filteredData to data before
 * filtering again. Each of these passes its result through the base setData, so the override's
 * bookkeeping is not rerun.
 */
package com.pelralix.stock.quotation.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketRankType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.CloudUIHelp;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.StringHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.helper.MarketHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QuotationListAdapter extends BaseAdapter<BaseStockBean> {

    private Context context;
    private MarketType marketType;

    private int displayType;

    public static final int TYPE_CHANGE_PERCENT = 4;
    public static final int TYPE_TURNOVER = 5;//成交额
    public static final int TYPE_VOLUME = 6;

    /**
     * The divider and style flags are read on each bind, so a change affects only rows bound
     * afterwards.
     */
    private boolean showTopItemDivider = false;
    public boolean isRightTxtNeedBg = true;
    private boolean showBottomItemDivider = true;
    public boolean isChangeItemStyle = true;//是否通用样式
    private final String tabName;

    public QuotationListAdapter(Context context, MarketType marketType) {
        this(context, marketType, TYPE_CHANGE_PERCENT, null);
    }

    public QuotationListAdapter(Context context, MarketType marketType, int displayType) {
        this(context, marketType, displayType, null);
    }

    /**
     * CloudUIHelp picks the item layout from tabName, and the shorter constructors pass null.
     * Layouts used with isChangeItemStyle on must contain line1 and cvChangePercent, because
     * convert reads their layout params without a null check.
     */
    public QuotationListAdapter(Context context, MarketType marketType, int displayType, String tabName) {
        super(CloudUIHelp.INSTANCE.getQuotationItemLayout(tabName));
        this.context = context;
        this.marketType = marketType;

        this.displayType = displayType;
        this.tabName = tabName;
    }

    @Override
    protected void convert(BaseViewHolder holder, final BaseStockBean baseStockBean) {
        // The row's own market from its asset id; the configured market stays as the fallback.
        MarketType rowMarketType = MarketType.getMarketType(baseStockBean.getAssetId());

        // When stockListNameTop is set, the two text views swap content: tvStockName gets the
        // displayed code and tvAssetId gets the name.
        if (CloudUIHelp.INSTANCE.stockListNameTop()) {
            holder.setText(R.id.tvStockName, StringHelper.displayStockCode(baseStockBean.getAssetId()));
            holder.setText(R.id.tvAssetId, baseStockBean.getName());
        } else {
            holder.setText(R.id.tvAssetId, StringHelper.displayStockCode(baseStockBean.getAssetId()));
            holder.setText(R.id.tvStockName, baseStockBean.getName());
        }

        if (!CoreConstants.INSTANCE.getUseBABIModel()) {
            // The rank is the layout position plus one. Positions 0 to 2 get icon_hot1 and later
            // ones get icon_hot2, so position 3 shows "4" on icon_hot2. The rank frame is visible
            // only on the MARKET_TAB list, because setGone hides the view when its flag is false.
            final int pos = holder.getLayoutPosition();
            holder.setText(R.id.tvRank, "" + (pos + 1));
            holder.setGone(R.id.flRank, "MARKET_TAB".equals(tabName));
            holder.getView(R.id.flRank).setBackgroundResource(pos > 2 ? R.drawable.icon_hot2 : R.drawable.icon_hot1);
        }

        // The flag follows the row's own market when its asset id resolves to one, and falls back
        // to the adapter's marketType for UNKNOWN. The price format below uses the same rule.
        if (MarketType.getMarketType(baseStockBean.getAssetId()) != MarketType.UNKNOWN) {
            holder.setImageResource(R.id.ivMarketFlag, MarketHelper.getMarketFlagRes(MarketType.getMarketType(baseStockBean.getAssetId())));
        } else {
            holder.setImageResource(R.id.ivMarketFlag, MarketHelper.getMarketFlagRes(marketType));
        }

        holder.setText(R.id.tvPrice, NumberHelper.formatPrice(rowMarketType != MarketType.UNKNOWN ? rowMarketType : marketType, baseStockBean.getPrice()));

        TextView rightText = holder.getView(R.id.tvChangePercent);
        TextView tv2 = holder.getView(R.id.tvPrice);
        int bgColor = ColorHelper.getColorByCompare(baseStockBean.getChangePercent());
        // In the common style the price gets a neutral text color. Otherwise its color is left as
        // the layout or an earlier bind set it.
        if (isChangeItemStyle) {
            tv2.setTextColor(ColorHelper.getColor(R.color.text_h1));
        }

        // The right-hand column is decided per row from the stock's sub type through
        // MarketRankType, so rows of different sub types in one list can show different columns.
        int displayType = MarketRankType.getQuotationItemTypeBySubType(baseStockBean.getSubType());
        switch (displayType) {
            // The change percent is colored through getColorByCompare. In the common style it
            // shows as colored text on a transparent, unpadded, right-aligned view. Otherwise it
            // shows as a colored background block, or as colored text when isRightTxtNeedBg is
            // false.
            case TYPE_CHANGE_PERCENT:
                holder.setText(R.id.tvChangePercent, NumberHelper.formatChangePercent(baseStockBean.getChangePercent()));
                if (isChangeItemStyle) {
                    rightText.setTextColor(bgColor);
                    rightText.setBackgroundColor(ColorHelper.getColor(R.color.transparent));
                    rightText.setPadding(0, 0, 0, 0);
                    rightText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                } else {
                    rightText.setBackgroundColor(bgColor);
                    if (!isRightTxtNeedBg) {//如果成交额样式变化文字颜色跟着变化，
                        rightText.setTextColor(bgColor);
                        rightText.setBackgroundColor(ColorHelper.getColor(R.color.transparent));
                    }
                }
                break;
            case TYPE_TURNOVER:
                // Shows getVolume through formatVolume in neutral text. It also resets the
                // padding, alignment and background that a change-percent bind may have left on
                // the recycled view.
                holder.setText(R.id.tvChangePercent, NumberHelper.formatVolume(baseStockBean.getVolume()));
                holder.getView(R.id.tvChangePercent).setPadding(0, 0, 0, 0);
                ((TextView) holder.getView(R.id.tvChangePercent)).setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                holder.setTextColor(R.id.tvChangePercent, ColorHelper.getColor(R.color.text_h1));
                holder.setBackgroundColor(R.id.tvChangePercent, ColorHelper.getColor(R.color.transparent));
                break;
            case TYPE_VOLUME:
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndividualRouter.jumpToIndividual(context, baseStockBean.getAssetId(), baseStockBean.getName(), baseStockBean.getSubType());
            }
        });
        // line1 shows only for the first item in mData, and only when showTopItemDivider is on.
        // The position comes from indexOf on the bound bean, so it follows the current data order.
        if (holder.getView(R.id.line1) != null) {
            holder.setGone(R.id.line1, mData.indexOf(baseStockBean) == 0 && showTopItemDivider);
        }
        // Only the last row hides line2, and only when the bottom divider is off. Other rows show
        // line2.
        if (mData.indexOf(baseStockBean) == mData.size() - 1 && !showBottomItemDivider) {
            if (holder.getView(R.id.line2) != null) {
                holder.setGone(R.id.line2, false);
            }
        } else if (holder.getView(R.id.line2) != null) {
            holder.setGone(R.id.line2, true);
        }
        if (isChangeItemStyle) {
            // The common style insets both divider lines and the left block by the same fit
            // padding. It also sets the change-percent card's right margin and a 32dp corner
            // radius.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.findViewById(R.id.line1).getLayoutParams();
            layoutParams.leftMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left);
            layoutParams.rightMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left);
            //分割线（ listView item之间分隔线）
            if (holder.itemView.findViewById(R.id.line2) != null) {
                ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) holder.itemView.findViewById(R.id.line2).getLayoutParams();
                layoutParams2.leftMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left);
                layoutParams2.rightMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left);
            }
            if (holder.itemView.findViewById(R.id.rlLeft) != null) {
                ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) holder.itemView.findViewById(R.id.rlLeft).getLayoutParams();
                layoutParams1.leftMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left);
            }
            ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) holder.itemView.findViewById(R.id.cvChangePercent).getLayoutParams();
            layoutParams3.rightMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left);
            ((CardView) holder.itemView.findViewById(R.id.cvChangePercent)).setRadius(UIHelper.dp2px(32.0F));
        }
    }

    int filterType = 0; // 0全部
    List<BaseStockBean> filteredData;

    /**
     * setData must have run first, because filteredData is null until then. Type 0 keeps every
     * row, 1 keeps US, 2 keeps HK, and 3 keeps SH or SZ. Any other value keeps every row, since no
     * branch skips it. The result goes to the base setData, so data and filteredData stay
     * unchanged.
     */
    public void filterData(int type) {
        filterType = type;
        ArrayList<BaseStockBean> dataList = new ArrayList<>();
        if (filterType == 0) {
            dataList.addAll(filteredData);
        } else {
            for (BaseStockBean data : filteredData) {
                MarketType marketType = MarketType.getMarketType(data.getAssetId());
                if (filterType == 1) {
                    if (marketType != MarketType.US) {
                        continue;
                    }
                } else if (filterType == 2) {
                    if (marketType != MarketType.HK) {
                        continue;
                    }
                } else if (filterType == 3) {
                    if (marketType != MarketType.SH && marketType != MarketType.SZ) {
                        continue;
                    }
                }
                dataList.add(data);
            }
        }
        super.setData(dataList);
    }

    /**
     * Drops any sort by pointing filteredData back at the list from setData, then reapplies the
     * current filter.
     */
    public void reStore() {
        filteredData = data;
        filterData(filterType);
    }

    /**
     * Holds the last list given to setData. The sorts always start from it, so they show every row
     * even while a market filter is set; the filter comes back only through filterData or reStore.
     */
    List<BaseStockBean> data;

    @Override
    public void setData(List<BaseStockBean> d) {
        data = d;
        filteredData = d;
        super.setData(d);
    }

    /**
     * Sorts a copy of data by change percent: a flag above 0 sorts ascending, below 0 descending,
     * and 0 keeps the original order because Collections.sort is stable. For percents 1.5, -0.3
     * and 2.0 with flag 1, the order becomes -0.3, 1.5, 2.0. The sorted copy becomes filteredData,
     * so a later filterData filters in that order.
     */
    public void softChange(final int flag) {
        ArrayList<BaseStockBean> dataList = new ArrayList<>();
        dataList.addAll(data);
        Collections.sort(dataList, new Comparator<BaseStockBean>() {
            @Override
            public int compare(BaseStockBean o1, BaseStockBean o2) {
                if (flag == 0) {
                    return 0;
                } else if (flag > 0) {
                    return Double.compare(o1.getChangePercent(), o2.getChangePercent());
                } else {
                    return Double.compare(o2.getChangePercent(), o1.getChangePercent());
                }
            }
        });
        filteredData = dataList;
        super.setData(dataList);
    }

    /**
     * Works like softChange but compares by price, with the same meaning for flag.
     */
    public void softPrice(final int flag) {
        ArrayList<BaseStockBean> dataList = new ArrayList<>();
        dataList.addAll(data);
        Collections.sort(dataList, new Comparator<BaseStockBean>() {
            @Override
            public int compare(BaseStockBean o1, BaseStockBean o2) {
                if (flag == 0) {
                    return 0;
                } else if (flag > 0) {
                    return Double.compare(o1.getPrice(), o2.getPrice());
                } else {
                    return Double.compare(o2.getPrice(), o1.getPrice());
                }
            }
        });
        filteredData = dataList;
        super.setData(dataList);
    }

    public boolean isRightTxtNeedBg() {
        return isRightTxtNeedBg;
    }

    public boolean isShowBottomItemDivider() {
        return showBottomItemDivider;
    }

    public boolean isShowTopItemDivider() {
        return showTopItemDivider;
    }

    public void setChangeItemStyle(boolean changeItemStyle) {
        isChangeItemStyle = changeItemStyle;
    }

    public void setRightTxtNeedBg(boolean rightTxtNeedBg) {
        isRightTxtNeedBg = rightTxtNeedBg;
    }

    public void setShowBottomItemDivider(boolean showBottomItemDivider) {
        this.showBottomItemDivider = showBottomItemDivider;
    }

    public void setShowTopItemDivider(boolean showTopItemDivider) {
        this.showTopItemDivider = showTopItemDivider;
    }

    public void showInChangePercent() {
        displayType = TYPE_CHANGE_PERCENT;
    }

    public void showInTurnover() {
        displayType = TYPE_TURNOVER;
    }
}
