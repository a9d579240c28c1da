/*
 * Binds a NewsHeadlinesItemBean into the picture news row: a title and date, a picture fetched by
 * URL with Glide, and an optional stock label. The picture box is shown only when pictureUrl is
 * non-empty and the layout has the image view. When a stock code is present, the whole label area
 * becomes clickable and routes through IndividualRouter. The percent shown is the item's own
 * quote, with no cache lookup.
 */
package com.pelralix.stock.square

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.main.router.IndividualRouter
import com.pelralix.stock.quotation.bean.NewsHeadlinesItemBean

import java.util.Date

class SquareSelfNewsAdapter :
    BaseAdapter<NewsHeadlinesItemBean>(R.layout.item_newsinfo_width_pic_internal){

    override fun convert(helper: BaseViewHolder?, item: NewsHeadlinesItemBean?) {
        if(item != null){
            // The timestamp is used directly, with no fallback value.
            val date = Date(item.timestamp)
            helper?.setText(R.id.tvNewsTitle, item?.title)
                ?.setText(R.id.tvNewsDate, DateUtils.getOneDayTime(date))
            val ivPicture = helper?.getView<ImageView>(R.id.ivPicture)
            val ivPictureBox = helper?.getView<FrameLayout>(R.id.ivPictureBox)
            if (item?.pictureUrl != null && !TextUtils.isEmpty(item?.pictureUrl)) {
                if(ivPicture != null){
                    ivPictureBox?.visibility = View.VISIBLE
                    Glide.with(mContext!!)
                        .load(item?.pictureUrl)
                        .into(ivPicture)
                }else{
                    ivPictureBox?.visibility = View.GONE
                }
            }else{
                ivPictureBox?.visibility = View.GONE
            }
            //是否显示个股信息
            if (helper != null && helper.getView<TextView>(R.id.tvLabel) != null) {
                if (item?.stockCode != null && !TextUtils.isEmpty(item?.stockCode)) {
                    helper.setGone(R.id.llLabel, true)
                    helper.setText(R.id.tvStockCode, item?.stockCode)
                    // The listener sits on the label container, so a tap on either the code or the
                    // percent opens the stock.
                    helper.getView<View>(R.id.llLabel).setOnClickListener {
                        jumpToIndividualStock(item, it)
                    }

                    // A positive quote gets a "+" prefix; zero and negative quotes are formatted
                    // as they are. The text colour then follows the sign of the quote.
                    if (item.quote > 0) {
                        helper.setText(R.id.tvLabel, "+" + NumberUtils.formatPercent(item.quote, 2, false))
                    } else {
                        helper.setText(R.id.tvLabel, NumberUtils.formatPercent(item.quote, 2, false))
                    }
                    helper.setTextColor(R.id.tvLabel, ColorHelper.getColorByCompare(item.quote))
                }else{
                    // Hiding the whole container keeps a recycled row from showing a previous
                    // item's stock label.
                    helper.setGone(R.id.llLabel, false)
                }
            }
        }
    }

    private fun jumpToIndividualStock(infoBean: NewsHeadlinesItemBean, it: View) {
        // Navigates with the tapped view's own context instead of a global current activity.
        IndividualRouter.jumpToIndividual(it.context, infoBean.stockCode, "", 0)
    }
}
