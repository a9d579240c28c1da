/*
 * Lists searchable app functions by name, with a heading shown on the first row in BABI mode, and
 * opens the chosen function when its row is tapped. A tap copies the function's action, page type
 * and page key into a PushEntry and passes it to PushHelp.performActionOnly, which handles the
 * navigation.
 */
package com.pelralix.stock.quotation.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.push.PushEntry;
import com.pelralix.stock.push.PushHelp;
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean;

public class InternalSearchFunctionAdapter
        extends BaseAdapter<InternalSearchMessageItemBean> {

    public InternalSearchFunctionAdapter() {
        // The BABI flag picks the layout here, and convert checks it again for the heading.
        super(CoreConstants.INSTANCE.getUseBABIModel() ?
                R.layout.item_internal_search_function : R.layout.item_internal_search_function1);
    }

    @Override
    protected void convert(BaseViewHolder helper, final InternalSearchMessageItemBean item) {
        if (item == null) {
            return;
        }

        helper.setText(R.id.tvFunction, item.getFunctionPage().getFunctionName());
        TextView tvTitle = helper.itemView.findViewById(R.id.tvTitle);

        // The first row acts as the section heading in BABI mode. Every other row, and every row
        // outside BABI mode, hides tvTitle, which also resets recycled views.
        if (helper.getAbsoluteAdapterPosition() == 0 && CoreConstants.INSTANCE.getUseBABIModel()) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        helper.itemView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PushEntry model = new PushEntry();
                model.setAction(item.getFunctionPage().getFunctionAction());
                model.setPageType(item.getFunctionPage().getFunctionPageType());
                model.setPage(item.getFunctionPage().getFunctionPageKey());
                PushHelp.INSTANCE.performActionOnly(model);
            }
        });
    }
}
