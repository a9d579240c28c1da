/*
 * Binds live-news items into rows with a time, a body text that expands when tapped, and a date
 * header on rows that start a day. Every date field comes from one "yyyy.MM.dd HH:mm" string
 * formatted in the current time zone, and fixed character offsets cut it into parts. A posted
 * runnable measures the laid-out text and stores in the view tag whether it hit 8 lines. The click
 * listener reads that tag to switch between the capped and uncapped line limits.
 */
package com.pelralix.stock.quotation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.main.bean.InfoBean;

import java.util.Date;

public class InternalLiveNewsAdapter extends BaseAdapter<InfoBean> {
    @Override
    protected void convert(BaseViewHolder helper, InfoBean news) {
        Date date=new Date(news.getTime());
        String date2=DateUtils.date2StrInCurTimeZone(date,"yyyy.MM.dd HH:mm");
        // The pattern has a fixed width, so characters 11 onward are "HH:mm", 8–9 are the day and
        // 5–6 are the month.
        String dateStr1= date2.substring(11);
        helper.setText(R.id.tvContent, news.getTitle())
                .setText(R.id.tvTime, dateStr1);

        // A non-empty date title marks the row that opens a day. It shows the day number, plus
        // "today" or the month name, and other rows hide the whole date block.
        if(!TextUtils.isEmpty(news.getDateTitle())){
            String day=date2.substring(8,10);
            helper.setText(R.id.tvDateTitle, day);
            helper.setGone(R.id.vDate, true);
            if(DateUtils.isSameDate(date,new Date())){
                helper.setText(R.id.tvDate, ResourceHelper.getString(R.string.today));
            }else {
                StringBuilder month=new StringBuilder(date2.substring(5,7));
                String monTx=getMonth(month);
                helper.setText(R.id.tvDate, monTx);
            }
        }else {
            helper.setGone(R.id.vDate, false);
        }
        // The tag holds the next action: true means the text is capped, so a click removes the
        // limit. False means a click caps it again at 8 lines. The click then flips the tag.
        helper.itemView.findViewById(R.id.tvContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v instanceof TextView){
                    boolean tag = (boolean) helper.itemView.findViewById(R.id.tvContent).getTag();
                    ((TextView)v).setMaxLines(tag?Integer.MAX_VALUE:8);
                    ((TextView)v).setText(news.getTitle());
                    ((TextView)v).requestLayout();
                    helper.itemView.findViewById(R.id.tvContent).setTag(!tag);
                }
            }
        });
        // Posting defers the check until after layout, when getLineCount reflects the measured
        // text. Exactly 8 lines is taken to mean the text was capped.
        helper.itemView.findViewById(R.id.tvContent).post(new Runnable() {
            @Override
            public void run() {
                if( helper.itemView.findViewById(R.id.tvContent) instanceof TextView){
                    if(((TextView)helper.itemView.findViewById(R.id.tvContent)).getLineCount()==8){
                        helper.itemView.findViewById(R.id.tvContent).setTag(true);
                    }else {
                        helper.itemView.findViewById(R.id.tvContent).setTag(false);
                    }
                }
            }
        });
    }
    /**
     * In the English environment, a two-digit month maps to its English name, and any other string
     * gives an empty result. Otherwise the builder is mutated by appending 月, so "03" becomes
     * "03月".
     */
    private String getMonth(StringBuilder month){
        String monthC="";
        if(UserHelper.isEnEnv()){
            switch (month.toString()){
                case "01":
                    monthC="January";
                    break;
                case "02":
                    monthC="February";
                    break;
                case "03":
                    monthC="March";
                    break;
                case "04":
                    monthC="April";
                    break;
                case "05":
                    monthC="May";
                    break;
                case "06":
                    monthC="June";
                    break;
                case "07":
                    monthC="July";
                    break;
                case "08":
                    monthC="August";
                    break;
                case "09":
                    monthC="September";
                    break;
                case "10":
                    monthC="October";
                    break;
                case "11":
                    monthC="November";
                    break;
                case "12":
                    monthC="December";
                    break;
            }
        }else {
            monthC=month.append("月").toString();
        }
        return monthC;
    }
    public InternalLiveNewsAdapter() {
        super(R.layout.item_internal_live_news);
    }
}
