/*
 * Binds search-result rows whose report sits inside a message item: a date, a title with a label
 * in front, a picture, a row of tag chips, and a click that opens the report detail. The title is
 * colored twice. The label prefix is red, and the first match of the current keyword gets the
 * secondary color. The keyword is set by updateMessage and read each time a row is bound.
 */
package com.pelralix.stock.quotation.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.StringHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.SpannableUtils;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean;

import java.util.Date;

public class InternalSearchInlineTagInfoAdapter extends BaseAdapter<InternalSearchMessageItemBean> {

    /**
     * Starts empty rather than null. updateMessage can set it to null, and the binding checks for
     * null before searching. An empty keyword matches at index 0 and colors zero characters.
     */
    private String keyword = "";

    public InternalSearchInlineTagInfoAdapter() {
        super(R.layout.item_internal_search_tag_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, final InternalSearchMessageItemBean reportListItemBean) {
        if(reportListItemBean == null){
            return;
        }
        // createTime is treated as epoch milliseconds and formatted as year/month/day in the
        // device's current time zone.
        String cBtime = DateUtils.date2StrInCurTimeZone(new Date(reportListItemBean.getCreateTime()), "yyyy/MM/dd");
        helper.setText(R.id.tvNewsDate, cBtime);
        SpannableString titleSpan ;
        TextView titleTv = (TextView)helper.itemView.findViewById(R.id.tvNewsTitle);
        // getReport() is dereferenced without a check, so every item is expected to carry a
        // report. A null title skips all title binding, and the recycled view keeps the text set
        // for the item bound before.
        if(reportListItemBean.getReport().getTitle()!=null){
            // Blanks are stripped before the label and a space are put in front, so every keyword
            // index below is a position in the prefixed string.
            String str = StringHelper.replaceBlank(reportListItemBean.getReport().getTitle());
            str = ResourceHelper.getString(R.string.search_newlines_type4) +" "+str;
            if(str!=null){
                if(str!=null && keyword!=null ){
                    if (str.contains(keyword)){
                        int firstIndex = str.indexOf(keyword);
                        titleSpan = SpannableUtils.INSTANCE.getTextColorSpan(mContext, str, firstIndex ,firstIndex + keyword.length(), ColorHelper.getColor(R.color.secondary));
                        ((TextView)helper.itemView.findViewById(R.id.tvNewsTitle)).setText(titleSpan);
                    }else{
                        ((TextView)helper.itemView.findViewById(R.id.tvNewsTitle)).setText(str);
                    }
                }else{
                    ((TextView)helper.itemView.findViewById(R.id.tvNewsTitle)).setText(str);
                }
                // The label length leaves out the space that follows it, so only the label turns
                // red. With a two-character label the red span is 0..2, and the space at index 2
                // keeps the default color.
                int type4Size = ResourceHelper.getString(R.string.search_newlines_type4).length();
                titleSpan = SpannableUtils.INSTANCE.getTextColorSpan(mContext, str, 0 ,type4Size, ColorHelper.getColor(R.color.color_red));
                // Only the first match is colored. With label "AB", title "x rise" and keyword
                // "rise", the string is "AB x rise": firstIndex is 5 and the span covers 5..9.
                if (keyword != null && str.contains(keyword)) {
                    int firstIndex = str.indexOf(keyword);
                    titleSpan.setSpan(new ForegroundColorSpan(ColorHelper.getColor(R.color.secondary)), firstIndex, firstIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                ((TextView)helper.itemView.findViewById(R.id.tvNewsTitle)).setText(titleSpan);
            }
        }
        ImageView imageView = helper.itemView.findViewById(R.id.ivPicture);
        // The picture is requested again on every bind, so a recycled view loads this item's image
        // URL instead of the previous one.
        Glide.with(mContext).load(reportListItemBean.getReport().getImageUrl()).into(imageView);

        // The container is always cleared; tags are added only when the list has entries.
        // Rows are recycled, so chips from the previous item must be cleared before this
        // item's are added.
        LinearLayout ll = helper.itemView.findViewById(R.id.lltag);
        ll.removeAllViews();
        if(reportListItemBean.getReport().getTagList()!=null && reportListItemBean.getReport().getTagList().size()>0){
            // 循环向容器中添加多条按钮
            for (int i = 0; i < reportListItemBean.getReport().getTagList().size(); i++) {
                // 创建一个按钮
                TextView bt = new TextView(mContext);
                // 设置按钮要显示的文本
                bt.setText(reportListItemBean.getReport().getTagList().get(i));
                // 给按钮设置背景
                bt.setBackgroundResource(R.drawable.bg_gray_r4_internal);
                // Each chip gets a gray rounded background, 10sp text and 8dp by 1dp padding.
                bt.setTextColor(ColorHelper.getColor(R.color.fit_text_color7));
                bt.setTextSize(TypedValue.COMPLEX_UNIT_SP/*1*/, 10);
                bt.setPadding(UIHelper.dp2px(8), UIHelper.dp2px(1), UIHelper.dp2px(8), UIHelper.dp2px(1));
                //设置边界
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                // Every chip, including the last, gets a 9dp gap on its right.
                params.rightMargin = UIHelper.dp2px(9);
                bt.setLayoutParams(params);
                // 将该按钮加到容器中
                ll.addView(bt);
            }
        }
        // The listener is replaced on each bind, so a click uses this row's item. String.valueOf
        // turns a numeric report id into its decimal text.
        helper.itemView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainRouter.goToReportDetail(mContext, String.valueOf(reportListItemBean.getReport().getReportId()));
            }
        });
    }

    /**
     * Only stores the keyword and does not notify the adapter. Rows already on screen show the new
     * highlight only when they are bound again.
     */
    public void updateMessage(String keyword){
        this.keyword = keyword;
    }
}
