/*
 * Fills each wallet record row with the type name, the update time formatted as "yyyy.MM.dd
 * HH:mm", and the occurred amount.
 */
package com.pelralix.stock.user.activity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.main.bean.WalletRecordBean;

class WalletRecordAdapter extends BaseAdapter<WalletRecordBean> {

    public WalletRecordAdapter() {
        super(R.layout.item_wallet_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletRecordBean item) {
        helper.setText(R.id.tvName, item.getTypeName());
        String time = DateUtils.timeMillis2Str(item.getUpdateDate(), "yyyy.MM.dd HH:mm");
        helper.setText(R.id.tvTime, time);
        // The amount is first formatted to two decimal places, and that string is then passed to
        // NumberHelper.addPlusSign for display.
        String amount = NumberFormatUtils.format2PointNum(item.getOccurAmount());
        helper.setText(R.id.tvAmount, NumberHelper.addPlusSign(amount));
    }
}
