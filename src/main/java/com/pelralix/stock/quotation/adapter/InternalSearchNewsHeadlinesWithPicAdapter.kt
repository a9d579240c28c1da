/*
 * Binds a news search result row with a title, a date, an optional picture, an optional stock
 * label with its quote change, and a click that opens the news detail. The title gets a type
 * prefix, and both the prefix and the current search message are coloured. The message used for
 * the highlight is adapter state set through updateMessage, so it must be updated before rows are
 * rebound for the highlight to follow a new query.
 */
package com.pelralix.stock.quotation.adapter

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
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
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean
import java.util.Date

class InternalSearchNewsHeadlinesWithPicAdapter() : BaseAdapter<InternalSearchMessageItemBean>(R.layout.item_internal_newsinfo_width_pic_internal) {

    /**
     * This is the second highlight key in the title's colour map, replaced through updateMessage.
     */
    var message = ""
    override fun convert(baseViewHolder: BaseViewHolder?, item: InternalSearchMessageItemBean?) {
        // A null item leaves the row's views untouched.
        if (item != null) {
            // Date(long) treats createTime as milliseconds since the epoch.
            val createTime = Date(item.createTime)

            var title = item.newNews.newsTitle
            LogUtil.error("tmk title0 : "+title)
            // The type prefix and a space go in front, so a title "X" becomes the prefix string, a
            // space, then "X". The colour map below looks for that same prefix.
            title = ResourceHelper.getString(R.string.search_newlines_type3) +" " + title

            LogUtil.error("tmk title1 : "+title)
            // Highlight the type prefix and the searched message in different colors
            val colorTitle = SpannableUtils.createMultiColorTextBySubstring(title, mapOf(
                    ResourceHelper.getString(R.string.search_newlines_type3) to ColorHelper.getColor(R.color.color_yellow1),
                    message to ColorHelper.getColor(R.color.secondary)
            ), true)
            baseViewHolder?.itemView?.findViewById<TextView>(R.id.tvNewsTitle)?.setText(colorTitle)
            baseViewHolder?.setText(R.id.tvNewsDate, DateUtils.getOneDayTime(createTime))
            var ivPicture : ImageView? = baseViewHolder?.getView(R.id.ivPicture)
            // CardView extends FrameLayout, so the picture box can be held as a FrameLayout.
            var ivPictureBox : FrameLayout? = baseViewHolder?.getView<CardView>(R.id.ivPictureBox)
            // The box is hidden when the URL is null or empty, and also when the layout has no
            // ivPicture to load into.
            if (item.newNews.imageUrl == null||TextUtils.isEmpty(item.newNews.imageUrl)){
                ivPictureBox?.visibility = View.GONE
            } else {
                if(ivPicture!=null) {
                    ivPictureBox?.visibility = View.VISIBLE
                    Glide.with(mContext).load(item.newNews.imageUrl).into(ivPicture)
                } else {
                    ivPictureBox?.visibility = View.GONE
                }
            }
            baseViewHolder?.getView<RelativeLayout>(R.id.root)?.setOnClickListener{
                openNewsDetail(this,item,it)
            }

            // The label block runs only if the layout has tvLabel. This non-null check also lets
            // baseViewHolder be used without safe calls inside.
            if (baseViewHolder?.getView<TextView>(R.id.tvLabel)!=null) {
                if (item.newNews.stockCode == null||TextUtils.isEmpty(item.newNews.stockCode)) {
                    // false is passed when there is no stock code and true when there is one.
                    baseViewHolder.setGone(R.id.llLabel, false)
                } else {
                    baseViewHolder.setGone(R.id.llLabel, true)
                    baseViewHolder.setText(R.id.tvStockCode, item.newNews.stockCode)
                    // Only a quote above zero gets a "+" in front. Zero and negative values are
                    // formatted as they are, and the colour comes from getColorByCompare on the
                    // same quote.
                    if (item.newNews.quote > 0) {
                        baseViewHolder.setText(R.id.tvLabel, "+" + NumberUtils.formatPercent(item.newNews.quote, 2, false))
                    } else {
                        baseViewHolder.setText(R.id.tvLabel, NumberUtils.formatPercent(item.newNews.quote, 2, false))
                    }
                    baseViewHolder.setTextColor(R.id.tvLabel, ColorHelper.getColorByCompare(item.newNews.quote))
                }
            }
        }
    }
    /**
     * Opens the detail page by sourceId and stockCode, taking the context from the adapter passed
     * in.
     */
    private fun openNewsDetail(adapter: InternalSearchNewsHeadlinesWithPicAdapter, infoBean: InternalSearchMessageItemBean, v: View){
        MainRouter.goToImportantNewsDetail(adapter.mContext, infoBean.newNews.sourceId,infoBean.newNews.stockCode)
    }
    /**
     * Rows already bound keep the old highlight until they are bound again.
     */
    fun updateMessage(message: String){
        this.message = message
    }
}
