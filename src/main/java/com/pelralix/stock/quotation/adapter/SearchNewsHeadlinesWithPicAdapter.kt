/*
 * Binds search results of four message types (important news, education, report and playground)
 * into one picture-card row layout, choosing the branch by the bean's message type string. Each
 * branch builds a title from a type label, a space and the item's own title. It colours the label,
 * then passes the text through withSearchHighlight so the first occurrence of the current search
 * term is tinted as well. That term is held in message and set through updateMessage. Each branch
 * also formats the creation time, shows or hides the picture card from the item's image URL, and
 * wires the row's root view to one of four click handlers that route through MainRouter or
 * PdfActivity.
 */
package com.pelralix.stock.quotation.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.main.activity.PdfActivity
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean

import java.util.Date

class SearchNewsHeadlinesWithPicAdapter :
    BaseAdapter<InternalSearchMessageItemBean>(R.layout.item_internal_newsinfo_width_pic_internal) {
    /**
     * Current search term. convert and withSearchHighlight both read it on every bind, so
     * updateMessage has to run before rows are bound for the tint to follow the new query.
     */
    var message: String = ""
    public fun setSearchMessageHighLight(search: String, message: String, tv: TextView) {
    }

    /**
     * Only stores the term. Rows already on screen keep their old highlight until they are bound
     * again.
     */
    public fun updateMessage(message: String) {
        this.message = message;
    }

    /**
     * A null bean, or a message type matching none of the four strings, binds nothing in this row.
     */
    override fun convert(helper: BaseViewHolder?, bean: InternalSearchMessageItemBean?) {
        if (bean != null) {
            // createTime goes to the Date(long) constructor, so it is read as milliseconds since
            // the epoch. Every branch formats it the same way through DateUtils.getOneDayTime.
            var time = Date(bean.getCreateTime())
            // Message types are matched with String.equals, which is exact and case-sensitive.
            if (bean.getMessageType().equals("NEW_IMPORTANT_NEWS")) {
                // The title is the type label, one space, then the news title. For example, a
                // 4-character label L with title T gives "L T", with T starting at index 5.
                var searchNewsTitle =
                    ResourceHelper.getString(R.string.search_newlines_type3) + " " + bean.getNewNews()
                        .getNewsTitle()
                if (searchNewsTitle != null && this.message != null) {
                    if (searchNewsTitle.contains(this.message)) {
                        // Only the first occurrence is used. The span runs from that index to
                        // index plus the term's length, so the term "AB" found at 5 covers
                        // characters 5 and 6.
                        val index = searchNewsTitle.indexOf(this.message)
                        val textColorSpan = SpannableUtils.getTextColorSpan(
                            mContext, searchNewsTitle, index, index + this.message.length,
                            ColorHelper.getColor(R.color.secondary)
                        )
                        helper?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)?.setText(textColorSpan)
                    } else {
                        helper?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)
                            ?.setText(searchNewsTitle)
                    }
                } else {
                    helper?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)
                        ?.setText(searchNewsTitle)
                }
                // Colours characters from 0 up to the label's length, which is only the label. The
                // space and the title keep the default colour.
                var titleTypeSpan = SpannableUtils.getTextColorSpan(
                    mContext, searchNewsTitle, 0,
                    ResourceHelper.getString(R.string.search_newlines_type3).length,
                    ColorHelper.getColor(R.color.color_yellow1)
                )
                // This is the text left in tvNewsTitle: the label-coloured title, with the first
                // search match also tinted by withSearchHighlight.
                helper?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)?.setText(withSearchHighlight(titleTypeSpan))
                helper?.setText(R.id.tvNewsDate, DateUtils.getOneDayTime(time))

                val imageView = helper?.getView<ImageView>(R.id.ivPicture)
                val ivPictureBox = helper?.getView<CardView>(R.id.ivPictureBox)

                // The card is visible only when the URL is non-empty and the ImageView exists.
                // Setting GONE explicitly in the other cases matters because rows are reused and
                // could still show a previous item's picture.
                if (!bean.getNewNews()?.getImageUrl().isNullOrEmpty()) {
                    if (imageView != null) {
                        ivPictureBox?.visibility = View.VISIBLE
                        // Glide loads the image asynchronously into imageView, with the request
                        // tied to mContext.
                        Glide.with(mContext).load(bean.getNewNews()?.getImageUrl())
                            .into(imageView)
                    } else {
                        ivPictureBox?.visibility = View.GONE
                    }
                } else {
                    ivPictureBox?.visibility = View.GONE
                }

                // The listener is set on every bind, so a reused row always opens the item it
                // currently shows.
                helper?.getView<RelativeLayout>(R.id.root)?.setOnClickListener {
                    onNewsClick(
                        bean, it!!
                    )
                }

                // The stock label block is only touched when the layout has tvLabel.
                if (helper?.getView<TextView>(R.id.tvLabel) != null) {
                    if (bean.getNewNews().getStockCode() != null
                        && !TextUtils.isEmpty(bean.getNewNews().getStockCode())
                    ) {
                        // In this BaseViewHolder, setGone(id, true) makes the view visible and
                        // false sets it to GONE. So llLabel appears only when the stock code is
                        // non-null and non-empty.
                        helper.setGone(R.id.llLabel, true)
                        helper.setText(
                            R.id.tvStockCode, bean.getNewNews().getStockCode()
                        )
                        // Only strictly positive quotes get a "+" prefix, so 0.0 shows without a
                        // sign. The percent is formatted to 2 decimals.
                        if (bean.getNewNews().getQuote() > 0.0) {
                            helper.setText(
                                R.id.tvLabel,
                                "+" + NumberUtils.formatPercent(bean.getNewNews().getQuote(), 2, false)
                            )
                        } else {
                            helper.setText(
                                R.id.tvLabel, NumberUtils.formatPercent(
                                    bean.getNewNews().getQuote(), 2, false
                                )
                            )
                        }

                        // The text colour comes from ColorHelper.getColorByCompare on the same
                        // quote, so the sign and the colour follow one value.
                        helper.setTextColor(
                            R.id.tvLabel,
                            ColorHelper.getColorByCompare(bean.getNewNews().getQuote())
                        )
                    } else {
                        helper.setGone(R.id.llLabel, false)
                    }
                }
            } else if (bean.getMessageType().equals("EDUCATION")) {


                // Same title, highlight, date, picture and click steps as the news branch, but
                // with the education label and a red label colour. This branch has no stock label
                // block.
                var searchEducationTitle =
                    ResourceHelper.getString(R.string.search_newlines_type5) + " " + bean.getEducation()
                        .getTitle()
                if (searchEducationTitle != null && this.message != null) {
                    if (searchEducationTitle.contains(this.message)) {
                        val index = searchEducationTitle.indexOf(this.message)
                        val textColorSpan = SpannableUtils.getTextColorSpan(
                            mContext,
                            searchEducationTitle,
                            index,
                            index + this.message.length,
                            ColorHelper.getColor(R.color.secondary)
                        )
                        helper?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)?.setText(textColorSpan)
                    } else {
                        helper?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)
                            ?.setText(searchEducationTitle)
                    }
                } else {
                    helper?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)
                        ?.setText(searchEducationTitle)
                }
                // The label span length comes from search_newlines_type5, the same string used to
                // build the title prefix.
                var titleTypeSpan = SpannableUtils.getTextColorSpan(
                    mContext, searchEducationTitle, 0,
                    ResourceHelper.getString(R.string.search_newlines_type5).length,
                    ColorHelper.getColor(R.color.color_red)
                )
                helper?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)?.setText(withSearchHighlight(titleTypeSpan))

                helper?.setText(R.id.tvNewsDate, DateUtils.getOneDayTime(time))

                val imageView = helper?.getView<ImageView>(R.id.ivPicture)
                val ivPictureBox = helper?.getView<CardView>(R.id.ivPictureBox)

                // The picture rule matches the news branch but reads the education item's image
                // URL.
                if (!bean.getEducation()?.getImageUrl().isNullOrEmpty()) {
                    if (imageView != null) {
                        ivPictureBox?.visibility = View.VISIBLE
                        Glide.with(mContext).load(bean.getEducation()?.getImageUrl())
                            .into(imageView)
                    } else {
                        ivPictureBox?.visibility = View.GONE
                    }
                } else {
                    ivPictureBox?.visibility = View.GONE
                }

                helper?.getView<RelativeLayout>(R.id.root)?.setOnClickListener {
                    onEducationClick(
                        bean,
                        it!!
                    )
                }
            } else if (bean.getMessageType().equals("REPORT")) {
                // Report branch. It uses the search_newlines_type4 label and a red label colour,
                // and a click opens the report detail by reportId.
                var searchNewsTitle =
                    ResourceHelper.getString(R.string.search_newlines_type4) + " " + bean.getReport()
                        .getTitle()
                if (searchNewsTitle != null && this.message != null) {
                    if (searchNewsTitle.contains(this.message)) {
                        val index = searchNewsTitle.indexOf(this.message)
                        val textColorSpan = SpannableUtils.getTextColorSpan(
                            mContext,
                            searchNewsTitle,
                            index,
                            index + this.message.length,
                            ColorHelper.getColor(R.color.secondary)
                        )
                        helper?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)?.setText(textColorSpan)
                    } else {
                        helper?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)
                            ?.setText(searchNewsTitle)
                    }
                } else {
                    helper?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)
                        ?.setText(searchNewsTitle)
                }
                var titleTypeSpan = SpannableUtils.getTextColorSpan(
                    mContext,
                    searchNewsTitle,
                    0,
                    ResourceHelper.getString(R.string.search_newlines_type4).length,
                    ColorHelper.getColor(R.color.color_red)
                )
                helper?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)?.setText(withSearchHighlight(titleTypeSpan))

                helper?.setText(R.id.tvNewsDate, DateUtils.getOneDayTime(time))

                val imageView = helper?.getView<ImageView>(R.id.ivPicture)
                val ivPictureBox = helper?.getView<CardView>(R.id.ivPictureBox)

                if (!bean.getReport()?.getImageUrl().isNullOrEmpty()) {
                    if (imageView != null) {
                        ivPictureBox?.visibility = View.VISIBLE
                        Glide.with(mContext).load(bean.getReport()?.getImageUrl())
                            .into(imageView)
                    } else {
                        ivPictureBox?.visibility = View.GONE
                    }
                } else {
                    ivPictureBox?.visibility = View.GONE
                }

                helper?.getView<RelativeLayout>(R.id.root)?.setOnClickListener {
                    onReportClick(
                        bean,
                        it!!
                    )
                }
            } else if (bean.getMessageType().equals("PLAYGROUND")) {
                // Playground titles pick their label from the source. "NOTICE" gets
                // search_newlines_type2, and any other source gets search_newlines_type1.
                var searchPlaygroundTitle = bean.getPlayground()
                    .getTitle()
                var noticeTitle: String
                if (bean.getPlayground().getSource()
                        .equals("NOTICE")
                ) {
                    noticeTitle =
                        ResourceHelper.getString(R.string.search_newlines_type2) + " " + searchPlaygroundTitle
                } else {
                    noticeTitle =
                        ResourceHelper.getString(R.string.search_newlines_type1) + " " + searchPlaygroundTitle

                }
                if (noticeTitle != null && this.message != null) {
                    if (noticeTitle.contains(this.message)) {
                        val index = noticeTitle.indexOf(this.message)
                        val textColorSpan = SpannableUtils.getTextColorSpan(
                            mContext,
                            noticeTitle,
                            index,
                            index + this.message.length,
                            ColorHelper.getColor(R.color.secondary)
                        )
                        helper?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)?.setText(textColorSpan)
                    } else {
                        helper?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)
                            ?.setText(noticeTitle)
                    }
                } else {
                    helper?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)
                        ?.setText(noticeTitle)
                }

                // The coloured range here is the length of the search_newlines_type1 string for
                // both sources, in blue.
                var titleTypeSpan = SpannableUtils.getTextColorSpan(
                    mContext,
                    noticeTitle,
                    0,
                    ResourceHelper.getString(R.string.search_newlines_type1).length,
                    ColorHelper.getColor(R.color.color_blue)
                )
                helper?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)?.setText(withSearchHighlight(titleTypeSpan))
                helper?.setText(R.id.tvNewsDate, DateUtils.getOneDayTime(time))

                val imageView = helper?.getView<ImageView>(R.id.ivPicture)
                val ivPictureBox = helper?.getView<CardView>(R.id.ivPictureBox)
                // The picture card follows the playground item's image URL under the same rule as
                // the other branches.
                if (!bean.getPlayground()?.getImageUrl().isNullOrEmpty()) {
                    if (imageView != null) {
                        ivPictureBox?.visibility = View.VISIBLE
                        Glide.with(mContext).load(bean.getPlayground()?.getImageUrl())
                            .into(imageView)
                    } else {
                        ivPictureBox?.visibility = View.GONE
                    }
                } else {
                    ivPictureBox?.visibility = View.GONE
                }
                // A click goes to onPlaygroundClick, which decides between a PDF viewer, a web
                // page or MainRouter.jumpPage from the item's URL.
                helper?.getView<RelativeLayout>(R.id.root)?.setOnClickListener {
                    onPlaygroundClick(
                        bean,
                        it!!
                    )
                }
            }
        }
    }

    /**
     * Returns the labelled title with the first match of the current search term coloured.
     */
    private fun withSearchHighlight(text: CharSequence): CharSequence {
        // indexOf searches the plain string and finds only the first occurrence. A result of -1
        // means no match, and the input is returned as it came, with its spans.
        val index = text.toString().indexOf(this.message)
        if (index < 0) return text
        // The new SpannableString takes over any spans already on text, so the label colour
        // survives alongside the new tint.
        val span = SpannableString(text)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the tint from spreading to text inserted at either edge
        // of the match.
        span.setSpan(
            ForegroundColorSpan(ColorHelper.getColor(R.color.secondary)),
            index, index + this.message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    /**
     * Opens the important-news detail with the news source id and its stock code.
     */
    private fun onNewsClick(infoBean: InternalSearchMessageItemBean, view: View) {
        MainRouter.goToImportantNewsDetail(
            mContext,
            infoBean.newNews.sourceId,
            infoBean.newNews.stockCode
        )
    }

    private fun onEducationClick(infoBean: InternalSearchMessageItemBean, view: View) {
        // The education id is converted to a string for the router.
        MainRouter.goToEducationDetail(mContext, infoBean.education.id.toString())
    }

    private fun onReportClick(infoBean: InternalSearchMessageItemBean, view: View) {
        // The report id is converted to a string for the router.
        MainRouter.goToReportDetail(mContext, infoBean.report.reportId.toString())
    }

    private fun onPlaygroundClick(infoBean: InternalSearchMessageItemBean, view: View) {
        // Navigation happens only for a non-null, non-empty URL and when
        // ClickUtils.isNotFirstClick() returns true. Because && short-circuits, the URL is checked
        // before the click helper runs.
        if ((infoBean.playground.url != null && infoBean.playground.url != "") && ClickUtils.isNotFirstClick()) {
            // The prefix "http" also matches "https". Such a URL ending in ".pdf" opens
            // PdfActivity on the top activity from ActivityStackManager, and any other web URL
            // goes through MainRouter.gotoUrl.
            if (infoBean.playground.url.startsWith("http")) {
                if (infoBean.playground.url.endsWith(".pdf")) {
                    PdfActivity.startActivity(
                        ActivityStackManager.getInstance().topActivity, "", infoBean.playground.url
                    )
                } else {
                    MainRouter.gotoUrl(
                        ActivityStackManager.getInstance().topActivity, "",
                        infoBean.playground.url, null, false
                    )
                }
            } else {
                // Values not starting with "http" are passed to MainRouter.jumpPage instead.
                MainRouter.jumpPage(infoBean.playground.url, null, true)
            }
        }
    }

}
