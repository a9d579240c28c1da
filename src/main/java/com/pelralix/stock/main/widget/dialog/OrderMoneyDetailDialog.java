/*
 * Builds a fee breakdown dialog for one OrderFYMXBean by inflating a title and value row for each
 * fee into the llItems container. show() hides the negative button, sets a positive button label
 * and then runs fillFeeItems. fillFeeItems picks the rows, their titles and the currency suffix
 * from the order category and the exchange type code. US option orders get a fixed set of six
 * rows, with the currency looked up from the constant code "1". Other orders get a commission row
 * plus rows that depend on the exchange type.
 */
package com.pelralix.stock.main.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.MoneyTypeEnum;
import com.pelralix.stock.common.helper.NumberUtils;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.trade.bean.OrderFYMXBean;
import com.pelralix.stock.trade.constant.OrderCategory;

public class OrderMoneyDetailDialog extends BaseAlertDialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llItems)
    LinearLayout llItems;

    private final OrderFYMXBean orderDetail;

    public OrderMoneyDetailDialog(Context context, OrderFYMXBean orderDetail) {
        super(context);
        this.orderDetail = orderDetail;
    }

    /**
     * Every row follows the same steps: inflate the item layout with no parent, find its tvTitle
     * and tvContent, and set a string resource title. The value is the formatted amount followed
     * by the currency name, and the row is then appended to llItems. Because there is no parent,
     * the layout_ attributes on the item's root are ignored, and addView applies the LinearLayout
     * defaults. Rows appear in the order they are added.
     */
    private void fillFeeItems() {
        ViewGroup childView;
        // These locals shadow the tvTitle field, so inside this method tvTitle is each row's
        // label, not the dialog's title.
        TextView tvTitle;
        TextView tvContent;
        // In this branch the currency comes from the constant money type code "1", not from the
        // order's own money type.
        if (OrderCategory.isUSOpt(orderDetail.getHtOrderCategory())) {
            String currencyName = MoneyTypeEnum.getCurrencyName("1");
            childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
            tvTitle = childView.findViewById(R.id.tvTitle);
            tvContent = childView.findViewById(R.id.tvContent);
            tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item1));
            // A null commission shows "- -" instead of a formatted number. The next four rows use
            // the same fallback.
            tvContent.setText(orderDetail.getEtCommission() == null ? "- -" :
                    NumberUtils.formatnum2thousand(orderDetail.getEtCommission(),2,false)+currencyName);
            llItems.addView(childView);

            childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
            tvTitle = childView.findViewById(R.id.tvTitle);
            tvContent = childView.findViewById(R.id.tvContent);
            tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item4_1));
            tvContent.setText(orderDetail.getComplianceFee() == null ? "- -" :
                    NumberUtils.formatnum2thousand(orderDetail.getComplianceFee(),2,false)+currencyName);
            llItems.addView(childView);

            childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
            tvTitle = childView.findViewById(R.id.tvTitle);
            tvContent = childView.findViewById(R.id.tvContent);
            tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item11));
            tvContent.setText(orderDetail.getActivityFee() == null ? "- -" :
                    NumberUtils.formatnum2thousand(orderDetail.getActivityFee(),2,false)+currencyName);
            llItems.addView(childView);

            childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
            tvTitle = childView.findViewById(R.id.tvTitle);
            tvContent = childView.findViewById(R.id.tvContent);
            tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item16));
            tvContent.setText(orderDetail.getMonitorFee() == null ? "- -" :
                    NumberUtils.formatnum2thousand(orderDetail.getMonitorFee(),2,false)+currencyName);
            llItems.addView(childView);

            childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
            tvTitle = childView.findViewById(R.id.tvTitle);
            tvContent = childView.findViewById(R.id.tvContent);
            tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item17));
            tvContent.setText(orderDetail.getLiquidationFee() == null ? "- -" :
                    NumberUtils.formatnum2thousand(orderDetail.getLiquidationFee(),2,false)+currencyName);
            llItems.addView(childView);

            childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
            tvTitle = childView.findViewById(R.id.tvTitle);
            tvContent = childView.findViewById(R.id.tvContent);
            tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item18));
            tvContent.setText(NumberUtils.formatnum2thousand(orderDetail.getSettlementFee(),2,false)+currencyName);
            llItems.addView(childView);
            
        } else {
            // Non-option orders take the currency name from the order's own money type.
            String currencyName = MoneyTypeEnum.getCurrencyName(orderDetail.getMoneyType());
            childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
            tvTitle = childView.findViewById(R.id.tvTitle);
            tvContent = childView.findViewById(R.id.tvContent);
            tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item1));
            // Commission is the only row added for every exchange type here. An exchange type that
            // matches no case ends with just this one row.
            tvContent.setText(NumberUtils.formatnum2thousand(orderDetail.getCommissionFee(),2,false)+currencyName);
            llItems.addView(childView);
            // A switch on a String calls its hashCode, so a null exchange type throws
            // NullPointerException here, after the commission row has been added.
            switch (orderDetail.getExchangeType()) {
                // P and K share one block, and its titles and optional rows depend on the code. P
                // adds four rows: getStampDutyFee, getSettlementFee, getTradingFee and
                // getPlatformFee. K adds seven rows: those four plus getTransactionLevyFee,
                // getSystemFee and getDarkCommission.
                case "P":
                case "K":
                    childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
                    tvTitle = childView.findViewById(R.id.tvTitle);
                    tvContent = childView.findViewById(R.id.tvContent);

                    // The stamp duty value is the same for both codes; only the title changes.
                    if (orderDetail.getExchangeType().equals("K")) {
                        tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item2));
                    } else {
                        tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item4));
                    }
                    tvContent.setText(NumberUtils.formatnum2thousand(orderDetail.getStampDutyFee(),2,false)+currencyName);
                    llItems.addView(childView);

                    childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
                    tvTitle = childView.findViewById(R.id.tvTitle);
                    tvContent = childView.findViewById(R.id.tvContent);
                    // Only the settlement row's title differs between P and K; the value is
                    // getSettlementFee in both cases.
                    String leviedNet = "";
                    if (orderDetail.getExchangeType().equals("P")) {
                        leviedNet = ResourceHelper.getString(R.string.main_asset_item5);
                    } else {
                        leviedNet = ResourceHelper.getString(R.string.main_asset_item8);
                    }
                    // 交收费
                    tvTitle.setText(leviedNet);
                    tvContent.setText(NumberUtils.formatnum2thousand(orderDetail.getSettlementFee(),2,false)+currencyName);
                    llItems.addView(childView);

                    childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
                    tvTitle = childView.findViewById(R.id.tvTitle);
                    tvContent = childView.findViewById(R.id.tvContent);
                    if (orderDetail.getExchangeType().equals("K")) {
                        tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item9));
                    } else {
                        tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item11));
                    }
                    tvContent.setText(NumberUtils.formatnum2thousand(orderDetail.getTradingFee(),2,false)+currencyName);
                    llItems.addView(childView);

                    // K-only rows go in at fixed points. For K, the levy row sits between the
                    // trading row and the platform row, and the system fee and dark commission
                    // rows come last.
                    if (orderDetail.getExchangeType().equals("K")) {
                        childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
                        tvTitle = childView.findViewById(R.id.tvTitle);
                        tvContent = childView.findViewById(R.id.tvContent);
                        tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item10));
                        tvContent.setText(NumberUtils.formatnum2thousand(orderDetail.getTransactionLevyFee(),2,false)+currencyName);
                        llItems.addView(childView);
                    }

                    childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
                    tvTitle = childView.findViewById(R.id.tvTitle);
                    tvContent = childView.findViewById(R.id.tvContent);
                    tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item12));
                    tvContent.setText(NumberUtils.formatnum2thousand(orderDetail.getPlatformFee(),2,false)+currencyName);
                    llItems.addView(childView);

                    if (orderDetail.getExchangeType().equals("K")) {
                        childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
                        tvTitle = childView.findViewById(R.id.tvTitle);
                        tvContent = childView.findViewById(R.id.tvContent);
                        tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item14));
                        tvContent.setText(NumberUtils.formatnum2thousand(orderDetail.getSystemFee(),2,false)+currencyName);
                        llItems.addView(childView);
                    }

                    if (orderDetail.getExchangeType().equals("K")) {
                        childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
                        tvTitle = childView.findViewById(R.id.tvTitle);
                        tvContent = childView.findViewById(R.id.tvContent);
                        tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item15));
                        tvContent.setText(NumberUtils.formatnum2thousand(orderDetail.getDarkCommission(),2,false)+currencyName);
                        llItems.addView(childView);
                    }

                    break;

                // v and t share five rows with the same titles for both codes, which makes six
                // rows in all with the commission row.
                case "v":
                case "t":
                    childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
                    tvTitle = childView.findViewById(R.id.tvTitle);
                    tvContent = childView.findViewById(R.id.tvContent);
                    tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item2));
                    tvContent.setText(NumberUtils.formatnum2thousand(orderDetail.getStampDutyFee(),2,false)+currencyName);
                    llItems.addView(childView);
                    childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
                    tvTitle = childView.findViewById(R.id.tvTitle);
                    tvContent = childView.findViewById(R.id.tvContent);
                    tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item3));
                    tvContent.setText(NumberUtils.formatnum2thousand(orderDetail.getSettlementFee(),2,false)+currencyName);
                    llItems.addView(childView);
                    childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
                    tvTitle = childView.findViewById(R.id.tvTitle);
                    tvContent = childView.findViewById(R.id.tvContent);
                    tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item6));
                    tvContent.setText(NumberUtils.formatnum2thousand(orderDetail.getTradingFee(),2,false)+currencyName);
                    llItems.addView(childView);
                    childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
                    tvTitle = childView.findViewById(R.id.tvTitle);
                    tvContent = childView.findViewById(R.id.tvContent);
                    tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item7));
                    tvContent.setText(NumberUtils.formatnum2thousand(orderDetail.getTransactionLevyFee(),2,false)+currencyName);
                    llItems.addView(childView);
                    childView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_order_money_detail_internal_item, null);
                    tvTitle = childView.findViewById(R.id.tvTitle);
                    tvContent = childView.findViewById(R.id.tvContent);
                    tvTitle.setText(ResourceHelper.getString(R.string.main_asset_item13));
                    tvContent.setText(NumberUtils.formatnum2thousand(orderDetail.getPlatformFee(),2,false)+currencyName);
                    llItems.addView(childView);

                    break;
            }
        }
        // The label set here comes after the one set in show(), and the listener passed is null.
        setSimplePositiveButton(ResourceHelper.getString(R.string.internal_gb), null);
    }

    /**
     * colorId is passed to setTextColor as a color value, while drawableId is resolved as a
     * drawable. tvTitle here is the bound field, so this must run after binding.
     */
    public void setSkinColor(int colorId, int drawableId) {
        tvTitle.setTextColor(colorId);
        negativeButton.setTextColor(colorId);
        positiveButton.setBackground(ResourceHelper.getDrawable(drawableId));
    }

    @Override
    public void show() {
        super.show();
        // Hides the negative button, so only the positive button is offered.
        hideNegativeButton();
        String know = ResourceHelper.getString(R.string.know);
        setSimplePositiveButton(know, null);
        // Runs after super.show() and after the button setup. It calls setSimplePositiveButton
        // again with a different string.
        fillFeeItems();
    }


    @Override
    int getLayoutId() {
        // Unlike the order confirmation dialog, the layout does not depend on internalApp.
        return R.layout.dialog_order_mony_detail_internal;
    }

    @Override
    void initContentView(View view) {
        // Binds tvTitle and llItems, which fillFeeItems and setSkinColor both rely on.
        ButterKnife.bind(this, view);
    }
}
