/*
 * Binds each ticket bean into the ticket item layout, showing its name, currency, prompt, expiry
 * date and prize value. It marks the one ticket whose id equals the id given at construction.
 */
package com.pelralix.stock.trade.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.CurrencyEnum;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.main.bean.TicketBean;

public class TicketAdapter extends BaseAdapter<TicketBean> {

    /**
     * Id of the ticket to mark. It is final, so showing a different selection needs a new adapter.
     */
    private final int selectedId;

    public TicketAdapter(int selectedId) {
        super(R.layout.item_ticket);
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketBean item) {
        // HKD tickets use the hk_ strings and the HKD name. Every other currency falls through to
        // the us_ strings and the USD name.
        if (item.getCurrencyType() == CurrencyEnum.HKD.getCurrency()) {
            helper.setText(R.id.tvName, R.string.hk_free_ticket);
            helper.setText(R.id.tvCurrency, R.string.hkd_name);
            helper.setText(R.id.tvTicketPrompt, R.string.hk_free_ticket_prompt);
        } else {
            helper.setText(R.id.tvName, R.string.us_free_ticket);
            helper.setText(R.id.tvCurrency, R.string.usd_name);
            helper.setText(R.id.tvTicketPrompt, R.string.us_free_ticket_prompt);
        }

        // The expiry time in milliseconds is formatted with the pattern yyyy.MM.dd and placed into
        // the expiry prompt string.
        String time = DateUtils.timeMillis2Str(item.getExpireTime(), "yyyy.MM.dd");
        helper.setText(R.id.tvExpireTime, ResourceHelper.getString(R.string.ticket_item_expire_prompt, time));
        helper.setText(R.id.tvAmount, item.getPrizeValue() + "");

        // The marker is shown only for the selected ticket and hidden for every other row.
        if (selectedId == item.getId()) {
            helper.getView(R.id.ivSelected).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ivSelected).setVisibility(View.GONE);
        }
    }
}
