/*
 * Binds one row of the final-order list from a MergeOrderBean, and the order type picks the path:
 * 0 is a single stock order, and any other value is an IPO subscription. Both paths write the same
 * views. Both take the market from the stock code through MarketType and format prices with
 * NumberHelper and the market's currency strings. Status text and flag images are Chinese or
 * English depending on UserHelper's local language. Only the stock path installs a click listener,
 * which opens the stock page or a delisting alert. Only the IPO path may show an entrust-sell tag
 * in the currency view.
 */
package com.pelralix.stock.trade.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qiniu.android.utils.StringUtils;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.CurrencyEnum;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.OrderType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.trade.bean.MergeOrderBean;

public class FinalMergeOrderAdapter extends BaseAdapter<MergeOrderBean> {

    /**
     * Every row inflates item_final_order, the same layout FinalOrderAdapter uses, so both
     * branches below must write the same view ids.
     */
    public FinalMergeOrderAdapter() {
        super(R.layout.item_final_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MergeOrderBean item) {
        if (item.getOrderType() == 0) {//one stock
            MarketType marketType = MarketType.getMarketType(item.getStockCode());
            String  precent = NumberHelper.formatPrice(marketType, item.getLatestFilledPrice());
            // A latest filled price equal to 0 shows the placeholder string followed by the bare
            // currency name. Any other value is put into the market's price-with-currency format
            // string.
            String finalPrice = MathUtils.equalThan(item.getLatestFilledPrice(), 0) ? ResourceHelper.getString(R.string.number_place_holder) + ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(marketType)):
                    ResourceHelper.getString(MarketHelper.getMarketPriceCurrencyResId(marketType), precent);

            String entrustPrice;
            // Market-price orders, and orders whose entrust prop is "d" in any case, show the
            // market price label instead of a number. The blank check comes first, so
            // equalsIgnoreCase runs only on a non-blank prop.
            if (item.getEntrustOrderType() == OrderType.MARKET_PRICE.getType() || (!StringUtils.isBlank(item.getEntrustProp()) && item.getEntrustProp().equalsIgnoreCase("d"))) {
                entrustPrice = ResourceHelper.getString(R.string.market_price);
            } else {
                String entrustPriceStr = NumberHelper.formatPrice(marketType, item.getEntrustPrice());
                entrustPrice = ResourceHelper.getString(MarketHelper.getMarketPriceCurrencyResId(marketType), entrustPriceStr);
            }

            // Only HKD, USD and RMB set a label; any other currency leaves the text view as it
            // was.
            if (CurrencyEnum.HKD.getCurrency() == item.getCurrency()) {
                helper.setText(R.id.tvCurrency, R.string.hkd_name);
            } else if (CurrencyEnum.USD.getCurrency() == item.getCurrency()) {
                helper.setText(R.id.tvCurrency, R.string.usd_name);
            } else if (CurrencyEnum.RMB.getCurrency() == item.getCurrency()) {
                helper.setText(R.id.tvCurrency, R.string.cny_name);
            }
            // In this branch the currency view is always hidden, whatever text it holds. INVISIBLE
            // keeps its space in the layout, unlike GONE.
            helper.getView(R.id.tvCurrency).setVisibility(View.INVISIBLE);

            // Entrust and filled amounts go into prefix format strings. The time is createTime in
            // milliseconds, shown as month-day hour:minute, and the status text is the Chinese
            // name only when the local language is "zh".
            helper.setText(R.id.tvStockName, item.getStockName())
                    .setText(R.id.tvAssetId, item.getStockCode())
                    .setText(R.id.tvEntrustPrice, entrustPrice)
                    .setText(R.id.tvFinalPrice, finalPrice)
                    .setText(R.id.tvEntrustAmount, ResourceHelper.getString(R.string.amount_with_entrust_prefix, item.getOriginAmount()))
                    .setText(R.id.tvFinalAmount, ResourceHelper.getString(R.string.amount_with_final_prefix, item.getFilledAmount()))
                    .setText(R.id.tvStatusName, UserHelper.getLocalLanguage().equalsIgnoreCase("zh") ? item.getStatusName() : item.getStatusNameEn())
                    .setText(R.id.tvTime, DateUtils.timeMillis2Str(item.getCreateTime(), "MM-dd HH:mm"));

            // Status "9" is drawn in blue and every other status in white text colour, so both
            // outcomes set a colour explicitly. getEntrustStatus must not return null here.
            if (item.getEntrustStatus().equalsIgnoreCase("9")) {
                helper.setTextColor(R.id.tvStatusName, ColorHelper.getColor(R.color.blue));
            } else {
                helper.setTextColor(R.id.tvStatusName, ColorHelper.getColor(R.color.white_text));
            }
            // Buy and sell each have a Chinese and an English flag image. An entrustBs matching
            // neither leaves the image unchanged.
            if (EntrustType.BUY.getType() == item.getEntrustBs()) {
                helper.setImageResource(R.id.ivEntrustFlag, UserHelper.getLocalLanguage().equalsIgnoreCase("zh") ? R.drawable.icon_buy_flag : R.drawable.trade_buy_icon_en);
            }else if (EntrustType.SELL.getType() == item.getEntrustBs()) {
                helper.setImageResource(R.id.ivEntrustFlag, UserHelper.getLocalLanguage().equalsIgnoreCase("zh") ? R.drawable.icon_sell_flag : R.drawable.trade_sell_icon_en);
            }

            // The listener captures this row's bean, which is why the parameter is final.
            // getAssetType must not return null when a row is clicked.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getAssetType().equalsIgnoreCase("2")){//asset type "2" opens no detail page
                        return;
                    }
                    // Stock status 4 shows the delisting prompt with only its positive button and
                    // does not navigate. Any other status opens the stock page with code, name and
                    // sub type.
                    if (item.getStockStatus() == 4){
                        SimpleAlertDialog dialog = new SimpleAlertDialog(mContext);
                        dialog.showWithMessage(R.string.delist_prompt);
                        dialog.hideNegativeButton();
                    }else {
                        IndividualRouter.jumpToIndividual(mContext, item.getStockCode(), item.getStockName(),item.getSubType());

                    }
                }
            });
            // The force-close icon is shown only when clientId is 0; otherwise it is removed from
            // the layout.
            ImageView viewById = helper.getView(R.id.ivForceClose);
            if (item.getClientId() == 0){
                viewById.setVisibility(View.VISIBLE);
            }else {
                viewById.setVisibility(View.GONE);
            }

        }else { //ipo

            MarketType marketType = MarketType.getMarketType(item.getStockCode());
            String ipoPriceStr;
            // A blank IPO price is formatted from "--" with no currency suffix. Otherwise the
            // market's currency name is appended to the formatted price.
            if (StringUtils.isBlank(item.getIpoPrice())) {
                ipoPriceStr = NumberHelper.formatPrice(marketType, "--");
            } else {
                ipoPriceStr = NumberHelper.formatPrice(marketType, item.getIpoPrice()) + ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(marketType));
            }

            if (item.getIpoOrderStatus().equalsIgnoreCase("4") || item.getIpoOrderStatus().equalsIgnoreCase("3")) {
                helper.setText(R.id.tvFinalPrice, ipoPriceStr)
                        .setText(R.id.tvFinalAmount, ResourceHelper.getString(R.string.amount_with_final_prefix, item.getIpoQuantityAllotted()));
            } else {
                helper.setText(R.id.tvFinalPrice, "--")
                        .setText(R.id.tvFinalAmount, ResourceHelper.getString(R.string.amount_with_final_prefix, "--"));
            }

            // The subscription price, wrapped in the market's price-with-currency format, fills
            // the entrust price slot.
            String ipoPurchasePriceStr = NumberHelper.formatPrice(marketType, item.getIpoPurchasePrice());
            String ipoPurchasePriceStr2 = ResourceHelper.getString(MarketHelper.getMarketPriceCurrencyResId(marketType), ipoPurchasePriceStr);
            if (CurrencyEnum.HKD.getCurrency() == item.getCurrency()) {
                helper.setText(R.id.tvCurrency, R.string.hkd_name);
            } else if (CurrencyEnum.USD.getCurrency() == item.getCurrency()) {
                helper.setText(R.id.tvCurrency, R.string.usd_name);
            } else if (CurrencyEnum.RMB.getCurrency() == item.getCurrency()) {
                helper.setText(R.id.tvCurrency, R.string.cny_name);
            }

            // A black-listed IPO always shows the entrust-sell tag in the currency view, replacing
            // the currency label set just above. The list check that follows runs only when the
            // IPO is not black-listed.
            if (item.isInBlackList()) {
                helper.setText(R.id.tvCurrency, R.string.entrust_sell);
                helper.getView(R.id.tvCurrency).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvCurrency).setVisibility(View.INVISIBLE);
            }
            if (!item.isInBlackList()) {
                if (item.getEntrustStockList() != null && item.getEntrustStockList().size() > 0) {
                    // Hong Kong codes are left-padded with zeros to eight characters before being
                    // compared with the entrust stock list. For example, "700.HK" has 6
                    // characters, so substring(0, 2) gives "00" and the code becomes "00700.HK".
                    // The code length must be between 3 and 8, or substring throws.
                    if (item.getStockCode().contains(".HK")) {
                        String inCode = item.getStockCode();
                        String buquan = "00000".substring(0, 8 - item.getStockCode().length());
                        inCode = buquan + inCode;
                        helper.getView(R.id.tvCurrency).setVisibility(View.INVISIBLE);
                        // Any case-insensitive match shows the tag; with no match it stays hidden.
                        for (String str : item.getEntrustStockList()) {
                            if (str.equalsIgnoreCase(inCode)) {
                                helper.setText(R.id.tvCurrency, R.string.entrust_sell);
                                helper.getView(R.id.tvCurrency).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
            // The applied quantity fills the entrust amount and the allotted quantity fills the
            // final amount. The time uses createTime, as in the stock branch.
            helper.setText(R.id.tvStockName, item.getStockName())
                    .setText(R.id.tvAssetId, item.getStockCode())
                    .setText(R.id.tvEntrustPrice, ipoPurchasePriceStr2)
                    .setText(R.id.tvFinalPrice, ipoPriceStr)//中签价格
                    .setText(R.id.tvEntrustAmount, ResourceHelper.getString(R.string.amount_with_entrust_prefix, item.getQuantityApply()))
                    .setText(R.id.tvFinalAmount, ResourceHelper.getString(R.string.amount_with_final_prefix, item.getIpoQuantityAllotted()))
                    .setText(R.id.tvStatusName, UserHelper.getLocalLanguage().equalsIgnoreCase("zh") ? item.getStatusName() : item.getStatusNameEn())
                    .setText(R.id.tvTime, DateUtils.timeMillis2Str(item.getCreateTime(), "MM-dd HH:mm"));
            // IPO rows always use the new-share flag, in Chinese or English by local language.
            helper.setImageResource(R.id.ivEntrustFlag, UserHelper.getLocalLanguage().equalsIgnoreCase("zh") ? R.drawable.icon_flag_share : R.drawable.new_share_icon_en);
        }

    }
}
