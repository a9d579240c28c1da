/*
 * Renders news items in one of two layouts, chosen once at construction from
 * UserHelper.isInternalApp. The internal layout shows the title and a one-day time, with 15dp top
 * padding for the first item and 20dp for the rest. The standard layout shows the date and time
 * separately. Each row shows the cover image when a URL is present and the stock code otherwise.
 * setupAdapter controls hiding the picture frame and whether the label shows fixed text or the
 * stock code with its percent change.
 */
package com.pelralix.stock.user.adpter;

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

public class InfoAdapter extends BaseAdapter<InfoBean> {

    /**
     * Cached so that convert follows the same layout choice the constructor inflated.
     */
    boolean internalApp = false;

    private String labelText;
    private boolean showPicture = true;

    public InfoAdapter() {
        super(UserHelper.isInternalApp() ? R.layout.item_info_internal : R.layout.item_info);
        internalApp = UserHelper.isInternalApp();
    }

    public void setupAdapter(String labelText, boolean showPicture) {
        this.labelText = labelText;
        this.showPicture = showPicture;
    }

    /**
     * Defaults to false, so the two-argument setupAdapter leaves the label hidden.
     */
    private boolean showLabel = false;

    public void setupAdapter(String labelText, boolean showLabel, boolean showPicture) {
        this.labelText = labelText;
        this.showLabel = showLabel;
        this.showPicture = showPicture;
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean item) {
        Date date = new Date(item.getTime());

        if (internalApp) {
            // indexOf returns the first equal item, so the 15dp padding depends on InfoBean
            // equality rather than on the holder's position.
            if (mData.indexOf(item) == 0)
                helper.itemView.setPadding(0, DimensionUtil.dpToPx(15), 0, 0);
            else
                helper.itemView.setPadding(0, DimensionUtil.dpToPx(20), 0, 0);
            helper.setText(R.id.tvNewsTitle, item.getTitle())
                    .setText(R.id.tvNewsDate, DateUtils.getOneDayTime(date));
        } else {
            String newsDate = DateUtils.date2StrInCurTimeZone(date, "yyyy.MM.dd");
            String newsTime = DateUtils.date2StrInCurTimeZone(date, "HH:mm");
            helper.setText(R.id.tvNewsTitle, item.getTitle())
                    .setText(R.id.tvNewsDate, newsDate)
                    .setText(R.id.tvNewsTime, newsTime);
        }

        SimpleDraweeView ivPicture = helper.getView(R.id.ivPicture);
        TextView tvAssetId = helper.getView(R.id.tvAssetId);
        // With no cover URL the stock code view is shown, and its text is cleared when there is no
        // code because holders are reused.
        if (TextUtils.isEmpty(item.getCoverUrl())) {
            tvAssetId.setVisibility(View.VISIBLE);
            ivPicture.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getStockCode())) {
                tvAssetId.setText(item.getStockCode());
            } else {
                tvAssetId.setText("");
            }
        } else {
            ivPicture.setVisibility(View.VISIBLE);
            tvAssetId.setVisibility(View.GONE);
            ivPicture.setImageURI(Uri.parse(item.getCoverUrl()));
        }
        // setGone with false hides the whole picture frame; a true showPicture does not re-show it
        // here.
        if (!showPicture) {
            helper.setGone(R.id.flPicture, false);
        }
        // Label priority: fixed labelText first, then the stock code with its change as a
        // two-digit percent colored by ColorHelper.getColorByCompare, otherwise hidden. The
        // getView null checks let layouts without tvLabel skip the first two branches.
        if (showLabel && !TextUtils.isEmpty(labelText) && helper.getView(R.id.tvLabel) != null) {
            helper.setGone(R.id.tvLabel, true);
            helper.setText(R.id.tvLabel, labelText);

        } else if (showLabel && TextUtils.isEmpty(labelText) && !TextUtils.isEmpty(item.getStockCode()) && helper.getView(R.id.tvLabel) != null) {

            helper.setGone(R.id.tvLabel, true);
            helper.setText(R.id.tvLabel, item.getStockCode() + " " + NumberUtils.formatPercent(item.getChange(), 2, false));

            helper.setTextColor(R.id.tvLabel, ColorHelper.getColorByCompare(item.getChange()));
        } else {
            helper.setGone(R.id.tvLabel, false);
        }
    }
}
