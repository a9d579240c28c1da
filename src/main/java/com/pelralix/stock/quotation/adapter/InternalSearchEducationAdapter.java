/*
 * Binds education search results into rows with a title, content text and an image, and opens the
 * education detail page on tap. The title is a type prefix from resources, then a space and the
 * title with blank characters replaced by StringHelper. The first match of the current keyword is
 * coloured, and then the prefix is coloured red on top. The keyword comes from updateMessage and
 * applies only to rows bound after it is set.
 */
package com.pelralix.stock.quotation.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.StringHelper;
import com.pelralix.stock.common.utils.SpannableUtils;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean;

public class InternalSearchEducationAdapter
        extends BaseAdapter<InternalSearchMessageItemBean> {
    /**
     * Starts as empty. Every string contains "", so the highlight branch then covers the range
     * 0..0 and colours nothing.
     */
    private String keyword = "";

    public InternalSearchEducationAdapter() {
        super(R.layout.item_internal_search_inline_edu);
    }

    @Override
    protected void convert(BaseViewHolder helper, final InternalSearchMessageItemBean item) {
        if (item == null) {
            return;
        }
        String tag =
                ResourceHelper.getString(R.string.search_newlines_type5);
        String title = StringHelper.replaceBlank(item.getEducation().getTitle());
        String txt = tag + " " + title;

        if (null != txt) {
            // Only the first match is coloured. For example, keyword "ab" in "T abc" gives start 2
            // and end 4.
            if (null != keyword && txt.contains(keyword)) {
                int start = txt.indexOf(keyword);

                SpannableString spannableString = SpannableUtils.INSTANCE.getTextColorSpan(mContext,
                        txt, start, start + keyword.length(), ColorHelper.getColor(R.color.secondary));

                ((TextView) helper.itemView.findViewById(R.id.tvNewsTitle)).setText(spannableString);
            } else {
                ((TextView) helper.itemView.findViewById(R.id.tvNewsTitle)).setText(txt);
            }

            // Copying the displayed text into a new SpannableString keeps the keyword span. The
            // prefix, measured by the same resource string, is then coloured red on top of it.
            SpannableString spannableString = new SpannableString(((TextView) helper.itemView.findViewById(R.id.tvNewsTitle)).getText());
            spannableString.setSpan(new ForegroundColorSpan(ColorHelper.getColor(R.color.color_red)),
                    0, ResourceHelper.getString(R.string.search_newlines_type5).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ((TextView) helper.itemView.findViewById(R.id.tvNewsTitle)).setText(spannableString);
        }

        helper.setText(R.id.tvContent, item.getEducation().getContent());

        // Glide loads the image URL into ivPicture for each bind.
        Glide.with(mContext).load(item.getEducation().getImageUrl()).into((ImageView) helper.itemView.findViewById(R.id.ivPicture));

        // The education id is passed to the detail page as a string.
        helper.itemView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainRouter.goToEducationDetail(mContext, String.valueOf(item.getEducation().getId()));
            }
        });
    }

    /**
     * Only stores the keyword without refreshing, so rows already on screen keep the old highlight
     * until they are rebound.
     */
    public void updateMessage(String keyword) {
        this.keyword = keyword;
    }
}
