/*
 * Binds InfoBean items into item_simple_statement rows, showing only the title and the date part
 * of the item's timestamp.
 */
package com.pelralix.stock.quotation.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.main.bean.InfoBean;

import java.util.Date;

public class SimpleStatementAdapter extends BaseAdapter<InfoBean> {

    public SimpleStatementAdapter() {
        super(R.layout.item_simple_statement);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean item) {
        // The timestamp is epoch milliseconds, and no clock time is shown for statements.
        Date date = new Date(item.getTime());
        String date2Str = DateUtils.date2StrInCurTimeZone(date, "yyyy.MM.dd");

        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvDate, date2Str);
    }
}
