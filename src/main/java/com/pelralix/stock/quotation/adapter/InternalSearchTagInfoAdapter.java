/*
 * Binds report rows in search results: update date, title, profile banner, tag chips and a click
 * that opens the report detail. A title can mark one part with "${" and "}$". The markers are
 * removed and the text between them is colored. The CoreConstants BABI model flag chooses the
 * highlight color and the chip style. The last title span built is kept in a field that is shared
 * across binds.
 */
package com.pelralix.stock.quotation.adapter;

import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.StringHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.SpannableUtils;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.quotation.bean.ReportListItemBean;

import java.util.Date;

public class InternalSearchTagInfoAdapter extends BaseAdapter<ReportListItemBean> {

    /**
     * Kept between binds. A bind that builds no span, because the stripped title is null, passes
     * the previous row's span to the title view.
     */
    private SpannableString titleSpan;

    public InternalSearchTagInfoAdapter() {
        super(R.layout.item_internal_search_tag_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReportListItemBean reportListItemBean) {
        if(reportListItemBean == null){
            return;
        }
        // Placeholder text shown when updateTime is null; otherwise the value is formatted as a
        // year/month/day date in the current time zone.
        String cBtime = "- -";
        if (reportListItemBean.getUpdateTime() != null) {
            cBtime = DateUtils.date2StrInCurTimeZone(new Date(reportListItemBean.getUpdateTime()), "yyyy/MM/dd");
        }
        // The raw title is set here first and replaced by the span below when the title is
        // non-null. A null title leaves this raw value in place.
        helper.setText(R.id.tvNewsTitle, reportListItemBean.getReportTitle()).setText(R.id.tvNewsDate, cBtime);
        TextView titleTv = (TextView)helper.itemView.findViewById(R.id.tvNewsTitle);
        if(reportListItemBean.getReportTitle()!=null){
            String str = StringHelper.replaceBlank(reportListItemBean.getReportTitle());
            if(str!=null){
               // Both indexes come from the string before the markers are removed. For
               // "ab${cd}$e", indexs is 2 and inderE is 6. After removal the string is "abcde",
               // and the span 2..4 covers "cd". inderE - 2 accounts for the two removed "${"
               // characters. replace removes every marker, but the indexes come from the first
               // pair.
               if (str.contains("${") && str.contains("}$")){
                   int indexs = str.indexOf("${");
                   int inderE = str.indexOf("}$");

                   str = str.replace("${","");
                   str = str.replace("}$","");
                   // The flag only chooses between two highlight colors; the range is the same
                   // either way.
                   if(CoreConstants.INSTANCE.getUseBABIModel()) {
                       titleSpan = SpannableUtils.INSTANCE.getTextColorSpan(mContext, str, indexs, inderE - 2, ColorHelper.getColor(R.color.text_color_89));
                   }else {
                       titleSpan = SpannableUtils.INSTANCE.getTextColorSpan(mContext, str, indexs, inderE - 2, ColorHelper.getColor(R.color.color_blue1));
                   }
               }else {
                   // Uses the original title, not the stripped one, so blanks that replaceBlank
                   // would remove stay when there are no markers.
                   titleSpan = new SpannableString(reportListItemBean.getReportTitle());
               }
            }
            titleTv.setText(titleSpan);
        }
        ImageView imageView = helper.itemView.findViewById(R.id.ivPicture);
        // Loaded on each bind, so a recycled picture view gets this item's banner.
        Glide.with(mContext).load(reportListItemBean.getProfileBannerImage()).into(imageView);

        LinearLayout ll = helper.itemView.findViewById(R.id.lltag);
        // Cleared first because recycled rows still hold the previous item's chips.
        ll.removeAllViews();
        if(reportListItemBean.getTagList()!=null && reportListItemBean.getTagList().size()>0){
           // 循环向容器中添加多条按钮
            for (int i = 0; i < reportListItemBean.getTagList().size(); i++) {
                // 创建一个按钮
                TextView bt = new TextView(mContext);
                // 设置按钮要显示的文本
                bt.setText(reportListItemBean.getTagList().get(i));
                // 给按钮设置背景
                if(CoreConstants.INSTANCE.getUseBABIModel()){
                    // The same flag that colors the title highlight picks the chip background and
                    // text color.
                    bt.setBackgroundResource(R.drawable.bg_gray_r4_internal);
                    bt.setTextColor(ColorHelper.getColor(R.color.fit_text_color7));
                }else {
                    bt.setBackgroundResource(R.drawable.bg_secondary_10p_r4);
                    bt.setTextColor(ColorHelper.getColor(R.color.secondary));
                }
                bt.setTextSize(TypedValue.COMPLEX_UNIT_SP/*1*/, 10);
                bt.setPadding(UIHelper.dp2px(8), UIHelper.dp2px(1), UIHelper.dp2px(8), UIHelper.dp2px(1));
                //设置边界
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                params.rightMargin = UIHelper.dp2px(9);
                bt.setLayoutParams(params);
                // 将该按钮加到容器中
                ll.addView(bt);
            }
        }
        helper.itemView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getId() must be non-null, or toString throws when the row is clicked.
                MainRouter.goToReportDetail(mContext, reportListItemBean.getId().toString());
            }
        });
    }
}
