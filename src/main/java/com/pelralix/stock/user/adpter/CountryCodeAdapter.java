/*
 * Renders rows for a country dialing-code list, each showing the country name and a "+"-prefixed
 * code. The row whose "+" plus shortPhone equals the current code is highlighted. When the code is
 * the empty string, the "86" row is highlighted instead. The highlight uses secondary or theme_red
 * depending on CoreConstants' useBABIModel, and all other rows use text_h1.
 */
package com.pelralix.stock.user.adpter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.user.bean.CountryBean;

public class CountryCodeAdapter extends BaseAdapter<CountryBean> {

    private Context context;
    /**
     * Expected to include the leading "+", e.g. "+852"; left null by the one-argument constructor,
     * which matches no row, so every row uses text_h1.
     */
    private String code;

    public CountryCodeAdapter(Context context) {
        super(R.layout.country_code_cloud_item);
        this.context = context;
    }

    public CountryCodeAdapter(Context context, String code) {
        super(R.layout.country_code_cloud_item);
        this.context = context;
        this.code = code;
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryBean item) {
        helper.setText(R.id.tvCountryName, item.getCountryName())
                .setText(R.id.tvCountryCode, "+" + item.getShortPhone());

        // Despite their names these hold view ids, not colors.
        int colorId = R.id.tvCountryName;
        int colorCode = R.id.tvCountryCode;

        // Example: with code "+852" and an item whose shortPhone is "852", "+852" matches and the
        // row is highlighted. Every branch sets both colors because recycled rows would otherwise
        // keep an old highlight.
        if (("+" + item.getShortPhone()).equals(code)) {
//            需要根据当前编号选中
            if (!CoreConstants.INSTANCE.getUseBABIModel()) {
                ((TextView) helper.itemView.findViewById(colorId)).setTextColor(ColorHelper.getColor(R.color.secondary));
                ((TextView) helper.itemView.findViewById(colorCode)).setTextColor(ColorHelper.getColor(R.color.secondary));
            } else {
                ((TextView) helper.itemView.findViewById(colorId)).setTextColor(ColorHelper.getColor(R.color.theme_red));
                ((TextView) helper.itemView.findViewById(colorCode)).setTextColor(ColorHelper.getColor(R.color.theme_red));
            }
        } else if ("".equals(code) && item.getShortPhone().equals("86")) {
//            默认选中中国
            if (!CoreConstants.INSTANCE.getUseBABIModel()) {
                ((TextView) helper.itemView.findViewById(colorId)).setTextColor(ColorHelper.getColor(R.color.secondary));
                ((TextView) helper.itemView.findViewById(colorCode)).setTextColor(ColorHelper.getColor(R.color.secondary));
            } else {
                ((TextView) helper.itemView.findViewById(colorId)).setTextColor(ColorHelper.getColor(R.color.theme_red));
                ((TextView) helper.itemView.findViewById(colorCode)).setTextColor(ColorHelper.getColor(R.color.theme_red));
            }
        } else {
            ((TextView) helper.itemView.findViewById(colorId)).setTextColor(ColorHelper.getColor(R.color.text_h1));
            ((TextView) helper.itemView.findViewById(colorCode)).setTextColor(ColorHelper.getColor(R.color.text_h1));
        }
    }
}
