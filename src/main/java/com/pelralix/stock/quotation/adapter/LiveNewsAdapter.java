/*
 * Binds live news rows with a title and time of day. Items that have a date title also show a date
 * header with the full date and the day of month.
 */
package com.pelralix.stock.quotation.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.main.bean.InfoBean;

import java.util.Date;

public class LiveNewsAdapter extends BaseAdapter<InfoBean> {

    public LiveNewsAdapter() {
        super(R.layout.item_live_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean item) {
        // The pattern has a fixed width, so "yyyy.MM.dd HH:mm" lets substring(11) take "HH:mm",
        // 0..10 the date and 8..10 the day.
        String time = DateUtils.date2StrInCurTimeZone(new Date(item.getTime()), "yyyy.MM.dd HH:mm");

        helper.setText(R.id.tvContent, item.getTitle()).setText(R.id.tvTime, time.substring(11));
        if (!TextUtils.isEmpty(item.getDateTitle())) {
            helper.setText(R.id.tvDate, time.substring(0,10)).setText(R.id.tvDateTitle, time.substring(8,10));
            // vDate and vDivider2 always get opposite flags, so exactly one of them is shown for
            // any row.
            helper.setGone(R.id.vDate, true);
            helper.setGone(R.id.vDivider2, false);
        } else {
            helper.setGone(R.id.vDate, false);
            helper.setGone(R.id.vDivider2, true);
        }
    }
}
