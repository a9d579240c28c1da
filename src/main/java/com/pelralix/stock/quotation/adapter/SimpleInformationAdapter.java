/*
 * Binds InfoBean items into item_simple_information rows, showing the title and the item's
 * timestamp as a separate date and clock time.
 */
package com.pelralix.stock.quotation.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.main.bean.InfoBean;

import java.util.Date;

public class SimpleInformationAdapter extends BaseAdapter<InfoBean> {

    public SimpleInformationAdapter() {
        super(R.layout.item_simple_information);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean item) {
        // getTime is used as epoch milliseconds, and both strings are formatted in the device's
        // current time zone.
        Date date = new Date(item.getTime());
        String date2Str = DateUtils.date2StrInCurTimeZone(date, "yyyy.MM.dd");
        String time2Str = DateUtils.date2StrInCurTimeZone(date, "HH:mm");

        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvDate, date2Str)
                .setText(R.id.tvTime, time2Str);
    }
}
