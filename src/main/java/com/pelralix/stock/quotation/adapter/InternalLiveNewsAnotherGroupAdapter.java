/*
 * Binds a flat list of grouped live-news entries using two view types: type 1 is a day header
 * showing the day number and month or "today", and type 0 is a news row showing the time and a
 * collapsible body. The useBABIModel flag from CoreConstants picks the child layout, the collapsed
 * line limit and the styling. In that mode the body is a plain TextView toggled by a tap.
 * Otherwise it is a ShowAllTextView with "expand" and "close" links. In both modes a runnable
 * posted after layout writes a Boolean into the body view's tag. The click handlers read that tag
 * to choose the next line limit, then flip it.
 */
package com.pelralix.stock.quotation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.SpannableUtils;
import com.pelralix.stock.main.widget.ShowAllSpan;
import com.pelralix.stock.main.widget.ShowAllTextView;
import com.pelralix.stock.quotation.bean.InternalLiveNewsGroupBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InternalLiveNewsAnotherGroupAdapter extends BaseMultiItemQuickAdapter<InternalLiveNewsGroupBean, BaseViewHolder> {
    private Context context;
    /**
     * The collapsed line limit, set by the constructor to 8 in BABI mode and 6 otherwise. It is
     * also the line count the post-layout check compares against.
     */
    private int maxShowLines = 8;

    private List<InternalLiveNewsGroupBean> newsGroups = new ArrayList<>();
    public InternalLiveNewsAnotherGroupAdapter(List<InternalLiveNewsGroupBean> data, Context context) {
        super(data);
        this.context = context;
        // The view-type keys must match what the bean reports: 1 for headers and 0 for news rows.
        addItemType(1, R.layout.item_internal_live_news_head);
        if (CoreConstants.INSTANCE.getUseBABIModel()) {
            addItemType(0, R.layout.item_internal_live_news_child);
            maxShowLines = 8;
        } else {
            addItemType(0, R.layout.item_internal_live_news_child1);
            maxShowLines = 6;
        }
    }

    /**
     * Same mapping as the live-news adapter: English month names in the English environment,
     * otherwise the two digits with 月 appended. Note that the passed builder is mutated, and an
     * unknown value gives an empty string in English.
     */
    public String getMonth(StringBuilder month){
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

    @Override
    protected void convert(BaseViewHolder helper, InternalLiveNewsGroupBean item) {
        // Header rows slice the fixed-width "yyyy.MM.dd HH:mm" string: characters 8–9 are the day
        // and 5–6 are the month.
        if (helper.getItemViewType() == 1) {
            Date date = new Date(item.getTime());
            String date2 = DateUtils.date2StrInCurTimeZone(date, "yyyy.MM.dd HH:mm");

            if (!TextUtils.isEmpty(item.getDateTitle())) {
                String day = date2.substring(8, 10);
                helper.setText(R.id.tvDateTitle, day);
                helper.setGone(R.id.vDate, true);
                if (DateUtils.isSameDate(date, new Date())) {
                    helper.setText(R.id.tvDate, ResourceHelper.getString(R.string.today));
                } else {
                    StringBuilder month = new StringBuilder(date2.substring(5, 7));
                    String monTx = getMonth(month);
                    helper.setText(R.id.tvDate, monTx);
                }
            } else {
                helper.setGone(R.id.vDate, false);
            }
            // BABI styling runs after the generic text is set, so for today's date it overwrites
            // the today string with today1. It then restyles tvDate as bold text in the fontG
            // size.
            if (CoreConstants.INSTANCE.getUseBABIModel()) {
                ((TextView) helper.itemView.findViewById(R.id.tvDateTitle))
                        .setTextColor(ColorHelper.getColor(R.color.theme_red));
                ((TextView) helper.itemView.findViewById(R.id.tvDateTitle))
                        .setBackgroundResource(R.drawable.fragment_search_internal_time_bg_cloud);
                if (DateUtils.isSameDate(date, new Date())) {
                    ((TextView) helper.itemView.findViewById(R.id.tvDate))
                            .setText(ResourceHelper.getString(R.string.today1));
                }

                ((TextView) helper.itemView.findViewById(R.id.tvDate))
                        .setTextColor(ColorHelper.getColor(R.color.text_h1));
                ((TextView) helper.itemView.findViewById(R.id.tvDate))
                        .setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ResourceHelper.getDimensionPixelSize(R.dimen.fontG));
                ((TextView) helper.itemView.findViewById(R.id.tvDate))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                ((TextView) helper.itemView.findViewById(R.id.tvDateTitle))
                        .setTextColor(ColorHelper.getColor(R.color.secondary));
            }
        } else if (helper.getItemViewType() == 0) {
            // In BABI mode the body is a plain TextView. Each click reads the tag to choose
            // between no limit and maxShowLines, then stores the negated tag.
            if (CoreConstants.INSTANCE.getUseBABIModel()) {
                helper.setText(R.id.tvContent, item.getTitle());
                helper.itemView.findViewById(R.id.tvContent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v instanceof TextView) {
                            boolean tag =
                                    (boolean) helper.itemView.findViewById(R.id.tvContent).getTag();
                            ((TextView) v).setMaxLines(tag ? Integer.MAX_VALUE : maxShowLines);
                            ((TextView) v).setText(item.getTitle());
                            ((TextView) v).requestLayout();
                            helper.itemView.findViewById(R.id.tvContent).setTag(!tag);
                        }
                    }
                });
            } else {
                // In the other mode, ShowAllTextView takes the full title, an "expand" tip and the
                // collapsed limit, and presents the collapsed form itself.
                ShowAllTextView showAllTextView =
                        helper.itemView.findViewById(R.id.tvContent);
                showAllTextView
                        .setmExpandTip(ResourceHelper.getString(R.string.square_news_expand));
                showAllTextView.setMyText(item.getTitle());
                showAllTextView.setMaxShowLines(maxShowLines);

                // Builds the expanded text as the title followed by the "close" string, with that
                // suffix coloured and clickable. Clicking it re-applies the line limit from the
                // tag, restores the title with its expand tip and flips the tag. For example, a
                // true tag lifts the limit and leaves the tag false.
                CharSequence expandSpan = SpannableUtils.INSTANCE.getClickableSpan(context,
                        SpannableUtils.INSTANCE.getTextColorSpan(context,
                                item.getTitle() + ResourceHelper.getString(R.string.square_news_close),
                                ResourceHelper.getString(R.string.square_news_close),
                                ColorHelper.getColor(R.color.secondary)),
                        ResourceHelper.getString(R.string.square_news_close),
                        ColorHelper.getColor(R.color.secondary), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShowAllTextView clickedView = (ShowAllTextView) v;
                                boolean tag = (boolean) clickedView.getTag();
                                clickedView
                                        .setMaxLines(tag ? Integer.MAX_VALUE : maxShowLines);
                                clickedView.setmExpandTip(
                                        ResourceHelper.getString(R.string.square_news_expand));
                                clickedView.setMyText(item.getTitle());
                                clickedView.requestLayout();
                                v.setTag(!tag);
                            }
                        });

                // Tapping the "show all" span swaps in expandSpan, so the expanded body ends in a
                // close link. The line limit again comes from the tag, and both the looked-up body
                // view and the clicked widget receive the negated value.
                showAllTextView.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
                    @Override
                    public void onClick(View widget) {
                        if (widget instanceof ShowAllTextView) {
                            boolean tag =
                                    (boolean) helper.itemView.findViewById(R.id.tvContent).getTag();
                            ((ShowAllTextView) widget).setMaxLines(tag ? Integer.MAX_VALUE : maxShowLines);
                            ((ShowAllTextView) widget).setText(expandSpan);
                            ((ShowAllTextView) widget).requestLayout();
                            helper.itemView.findViewById(R.id.tvContent).setTag(!tag);
                            widget.setTag(!tag);
                        }
                    }
                });
            }


            Date date = new Date(item.getTime());
            String date2 = DateUtils.date2StrInCurTimeZone(date, "yyyy.MM.dd HH:mm");
            // Characters 11 onward of the fixed-width string are "HH:mm".
            String dateStr1 = date2.substring(11);
            helper.setText(R.id.tvTime, dateStr1);

            // Runs after layout so that line counts are real. Non-BABI mode also treats a count of
            // 0 as capped, so its tag becomes true as well.
            helper.itemView.findViewById(R.id.tvContent).post(new Runnable() {
                @Override
                public void run() {
                    if (CoreConstants.INSTANCE.getUseBABIModel()) {
                        if (helper.itemView.findViewById(R.id.tvContent) instanceof TextView) {
                            if (((TextView) helper.itemView.findViewById(R.id.tvContent))
                                    .getLineCount() == maxShowLines) {
                                helper.itemView.findViewById(R.id.tvContent).setTag(true);
                            } else {
                                helper.itemView.findViewById(R.id.tvContent).setTag(false);
                            }
                        }
                    } else {
                        if (helper.itemView.findViewById(R.id.tvContent) instanceof ShowAllTextView) {
                            if (((ShowAllTextView) helper.itemView.findViewById(R.id.tvContent)).getLineCount() == maxShowLines ||
                                    ((ShowAllTextView) helper.itemView.findViewById(R.id.tvContent)).getLineCount() == 0) {
                                helper.itemView.findViewById(R.id.tvContent).setTag(true);
                            } else {
                                helper.itemView.findViewById(R.id.tvContent).setTag(false);
                            }
                        }
                    }

                }
            });

            // Only BABI rows recolour the divider, and other rows keep the layout's own colour.
            if (CoreConstants.INSTANCE.getUseBABIModel()) {
                helper.itemView
                        .findViewById(R.id.lineView)
                        .setBackgroundColor(ColorHelper.getColor(R.color.divider_fit_color_line));
            }
        }
    }

    /**
     * Replaces the adapter's list reference with the given list, without copying it, and redraws
     * every row. Later changes to that list show up in the adapter.
     */
    public void setData(List<InternalLiveNewsGroupBean> newsGroups) {
        mData = newsGroups;
        notifyDataSetChanged();
    }
}
