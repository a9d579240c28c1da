/*
 * Binds news items that carry a title, a millisecond timestamp, an optional cover URL and an
 * optional stock code. The date is formatted as yyyy.MM.dd in the device's current time zone. Each
 * row shows either the cover image or, when there is no cover URL, a text badge holding the stock
 * code. Exactly one of the two views is visible after every bind, so recycled rows switch between
 * the forms cleanly.
 */
package com.pelralix.stock.user.adpter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.main.bean.InfoBean;

import java.util.Date;

public class StatementAdapter extends BaseAdapter<InfoBean> {

    public StatementAdapter() {
        super(R.layout.item_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean news) {
        Date dt = new Date(news.getTime());
        String ckDate = DateUtils.date2StrInCurTimeZone(dt, "yyyy.MM.dd");
        String ckTime = DateUtils.date2StrInCurTimeZone(dt, "HH:mm");
        helper.setText(R.id.tvNewsTitle, news.getTitle())
                .setText(R.id.tvNewsDate, ckDate);

        SimpleDraweeView senceImage = helper.getView(R.id.ivPicture);
        TextView tvAssetId = helper.getView(R.id.tvAssetId);
        // With no cover, the badge text is set to an empty string when there is also no stock
        // code, so a recycled row does not keep a code from its previous item.
        if (TextUtils.isEmpty(news.getCoverUrl())) {
            tvAssetId.setVisibility(View.VISIBLE);
            senceImage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(news.getStockCode())) {
                tvAssetId.setText(news.getStockCode());
            } else {
                tvAssetId.setText("");
            }
        } else {
            senceImage.setVisibility(View.VISIBLE);
            tvAssetId.setVisibility(View.GONE);
            // The URL string is handed to the drawee view, which loads the image itself.
            senceImage.setImageURI(Uri.parse(news.getCoverUrl()));
        }
    }
}
