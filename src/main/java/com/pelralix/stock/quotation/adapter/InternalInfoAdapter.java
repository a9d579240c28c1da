/*
 * Binds news items into list rows, choosing between an internal-app layout and a regular layout
 * when the adapter is built. Each row shows a title and a date, then either a cover image or the
 * item's stock code. An optional label is shown as well. The two setupAdapter overloads set the
 * label, picture and label-visibility flags that convert reads on every bind, so they should be
 * called before the list is filled.
 */
package com.pelralix.stock.quotation.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberUtils;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.main.bean.InfoBean;

import java.util.Date;

public class InternalInfoAdapter extends BaseAdapter<InfoBean> {
    private String label;
    private boolean hidePicture;
    boolean internalApp=false;

    public InternalInfoAdapter() {
        // The layout is fixed at construction from the internal-app flag, and convert checks the
        // same flag, so rows and binding logic always match.
        super(UserHelper.isInternalApp() ? R.layout.item_info_internal : R.layout.item_info);
        // Pictures start hidden until setupAdapter says otherwise.
        this.hidePicture=true;
        internalApp=UserHelper.isInternalApp();
    }

    /**
     * This overload leaves showLabel unchanged, so labels stay hidden unless the three-argument
     * overload has been called.
     */
    public void setupAdapter(String label, boolean hidePicture) {
        this.label = label;
        this.hidePicture = hidePicture;
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean item) {
        Date date = new Date(item.getTime());
        if(internalApp){
            // indexOf scans the whole list on each bind. The first row gets 15dp of top padding
            // and every later row gets 20dp.
            if (mData.indexOf(item) == 0) {
                helper.itemView.setPadding(0, DimensionUtil.dpToPx(15), 0, 0);
            } else {
                helper.itemView.setPadding(0, DimensionUtil.dpToPx(20), 0, 0);
            }
            helper.setText(R.id.tvNewsTitle, item.getTitle())
                    .setText(R.id.tvNewsDate, DateUtils.getOneDayTime(date));
        }else {
            // The regular layout splits the timestamp into a date field and a time field, both
            // formatted in the device's current time zone.
            String newsDate = DateUtils.date2StrInCurTimeZone(date,"yyyy.MM.dd");
            String newsTime = DateUtils.date2StrInCurTimeZone(date,"HH:mm");
            helper.setText(R.id.tvNewsTitle, item.getTitle())
                    .setText(R.id.tvNewsDate, newsDate)
                    .setText(R.id.tvNewsTime, newsTime);
        }

        SimpleDraweeView ivPicture = helper.getView(R.id.ivPicture);
        TextView tvAssetId = helper.getView(R.id.tvAssetId);
        // Without a cover URL, the stock code takes the image's place. An empty code still clears
        // the text, so a recycled row does not keep an old code.
        if (TextUtils.isEmpty(item.getCoverUrl())) {
            tvAssetId.setVisibility(View.VISIBLE);
            ivPicture.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(item.getStockCode())){
                tvAssetId.setText(item.getStockCode());
            } else {
                tvAssetId.setText("");
            }
        } else {
            ivPicture.setVisibility(View.VISIBLE);
            tvAssetId.setVisibility(View.GONE);
            ivPicture.setImageURI(Uri.parse(item.getCoverUrl()));
        }
        // With this BaseViewHolder, the boolean means "visible", so the picture frame shows only
        // when hidePicture is false.
        helper.setGone(R.id.flPicture, !hidePicture);
        // An explicit label wins. With no label, a stock code gives a label like "CODE +1.23%",
        // coloured by the sign of the change. Otherwise the label is hidden. The null check covers
        // layouts that have no tvLabel view.
        if (showLabel && !TextUtils.isEmpty(label) && helper.getView(R.id.tvLabel) != null) {
            helper.setGone(R.id.tvLabel, true);
            helper.setText(R.id.tvLabel, label);
        } else if (showLabel && TextUtils.isEmpty(label) && !TextUtils.isEmpty(item.getStockCode()) && helper.getView(R.id.tvLabel) != null) {
            helper.setGone(R.id.tvLabel, true);
            helper.setText(R.id.tvLabel,item.getStockCode()+" "+ NumberUtils.formatPercent(item.getChange(), 2, false));
            helper.setTextColor(R.id.tvLabel, ColorHelper.getColorByCompare(item.getChange()));
        }else {
            helper.setGone(R.id.tvLabel, false);
        }
    }

    /**
     * Defaults to false, so no label is shown until the three-argument setupAdapter turns it on.
     */
    boolean showLabel=false;
    public void setupAdapter(String label, boolean showLabel,boolean hidePicture) {
        this.label = label;
        this.showLabel = showLabel;
        this.hidePicture = hidePicture;
    }
}
