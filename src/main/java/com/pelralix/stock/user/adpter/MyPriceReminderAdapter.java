/*
 * Binds one price-alert row per PriceReminderBean. Each row shows the quote's name, current price
 * and change percent, with price and percent colored by the direction of the change. It then
 * reveals up to four alert groups, one per enabled reminder unit. Index quotes get index price
 * formatting and "index up/down to" titles; other quotes are formatted by the market derived from
 * the stock id. The edit link opens StockPriceRemindActivity for the stock, and the delete button
 * is registered as a child click for the host list's child-click listener.
 */
package com.pelralix.stock.user.adpter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.user.activity.StockPriceRemindActivity;
import com.pelralix.stock.user.bean.PriceReminderBean;
import com.pelralix.stock.user.bean.ReminderUnitBean;

public class MyPriceReminderAdapter extends BaseAdapter<PriceReminderBean> {
    @Override
    protected void convert(BaseViewHolder helper, final PriceReminderBean reminderBean) {

        // Every field below reads from the quote, so without one the row is cleared instead.
        if (reminderBean.getQuot() == null) {
            helper.setText(R.id.tvStockName, "");
            helper.setText(R.id.tvPrice, "");
            helper.setText(R.id.tvChangePercent, "");
            helper.getView(R.id.groupPriceUp).setVisibility(View.GONE);
            helper.getView(R.id.groupPriceDown).setVisibility(View.GONE);
            helper.getView(R.id.groupUpPercent).setVisibility(View.GONE);
            helper.getView(R.id.groupDownPercent).setVisibility(View.GONE);
            // Dropping the listener keeps a recycled row from opening the stock of the bean it
            // showed before.
            helper.getView(R.id.tvEdit).setOnClickListener(null);
            return;
        }
        helper.setText(R.id.tvStockName, reminderBean.getQuot().getName());

        // The market type only matters on the non-index branch, where it picks the price format.
        MarketType marketType = MarketType.getMarketType(reminderBean.getStockId());
        // Held in a final local so the edit click listener can capture it.
        final int subType = reminderBean.getQuot().getSubType();
        if (StockSubType.isIndex(subType)) {
            helper.setText(R.id.tvPrice, NumberHelper.formatIndexPrice(reminderBean.getQuot().getPrice()));
            helper.setText(R.id.tvPriceUpTitle, R.string.index_up_to);
            helper.setText(R.id.tvPriceDownTitle, R.string.index_down_to);
        } else {
            helper.setText(R.id.tvPrice, NumberHelper.formatPrice(marketType, reminderBean.getQuot().getPrice()));
            helper.setText(R.id.tvPriceUpTitle, R.string.price_up_to);
            helper.setText(R.id.tvPriceDownTitle, R.string.price_down_to);
        }
        helper.setText(R.id.tvChangePercent, NumberHelper.formatChangePercent(reminderBean.getQuot().getChangePercent()));
        int color = ColorHelper.getColorByCompare(reminderBean.getQuot().getChangePercent());
        helper.setTextColor(R.id.tvPrice, color);
        helper.setTextColor(R.id.tvChangePercent, color);

        // All four groups are hidden first because the loop below only ever makes groups visible;
        // without this reset, a recycled row would keep groups from an earlier bean.
        final View groupPriceUp = helper.getView(R.id.groupPriceUp);
        groupPriceUp.setVisibility(View.GONE);
        final View groupPriceDown = helper.getView(R.id.groupPriceDown);
        groupPriceDown.setVisibility(View.GONE);
        final View groupUpPercent = helper.getView(R.id.groupUpPercent);
        groupUpPercent.setVisibility(View.GONE);
        final View groupDownPercent = helper.getView(R.id.groupDownPercent);
        groupDownPercent.setVisibility(View.GONE);

        // Only units whose status is true show their group, and unknown type codes are ignored. If
        // two units share a type, the later one wins because it overwrites the same text view.
        // Price thresholds are shown raw through string concatenation, while percent thresholds go
        // through formatPercent.
        for (ReminderUnitBean unitBean : reminderBean.getItems()) {
            switch (unitBean.getType()) {
                case 1: // price rises to
                    if (unitBean.getStatus()) {
                        groupPriceUp.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tvPriceUp, "" + unitBean.getCriticalValue());
                    }
                    break;
                case 2: // price falls to
                    if (unitBean.getStatus()) {
                        groupPriceDown.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tvPriceDown, "" + unitBean.getCriticalValue());
                    }
                    break;
                case 3: // rise percent
                    if (unitBean.getStatus()) {
                        groupUpPercent.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tvUpPercent, NumberHelper.formatPercent(unitBean.getCriticalValue()));
                    }
                    break;
                case 4: // fall percent
                    if (unitBean.getStatus()) {
                        groupDownPercent.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tvDownPercent, NumberHelper.formatPercent(unitBean.getCriticalValue()));
                    }
                    break;
                default:
                    break;
            }
        }

        helper.getView(R.id.tvEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quote is checked again at click time, so a bean whose quote is null by then
                // does not start the activity.
                if (reminderBean.getQuot() != null) {
                    StockPriceRemindActivity.start(mContext, reminderBean.getStockId(), reminderBean.getQuot().getName(), subType);
                }
            }
        });
        helper.addOnClickListener(R.id.tvDelete);
    }

    public MyPriceReminderAdapter() {
        super(R.layout.item_my_reminder);
    }
}
