/*
 * Binds news headline rows: a title, a date formatted from the item's timestamp, an optional
 * picture, and a stock label with a code and a percentage change. CoreConstants.useBABIModel picks
 * the layout and the picture source. When it is set, the picture is a local drawable id; otherwise
 * it is a URL loaded through Glide with the shared rounded-corner options. The label appears only
 * when the item has a stock code. In useBABIModel mode the label's background and code color
 * follow the sign of quote, and both the code and the label open the individual stock screen.
 */
package com.pelralix.stock.quotation.adapter

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity
import com.pelralix.stock.quotation.bean.NewsHeadlinesItemBean

import java.util.Date

class InternalNewsHeadlinesWithPicAdapter : BaseAdapter<NewsHeadlinesItemBean>(
    if (CoreConstants.useBABIModel) R.layout.item_newsinfo_width_pic_internal_cloud else R.layout.item_newsinfo_width_pic_internal) {

    /**
     * Every row's Glide load reuses these options, so the rounded-corner transform is built once;
     * Glide's RoundedCorners radius is in pixels.
     */
    var requestOptions: RequestOptions  = RequestOptions()
    init {
        // transform returns the options to use, so the result must be stored back or the rounding
        // would be lost.
        requestOptions = requestOptions.transform( RoundedCorners(20))
    }

    override fun convert(baseViewHolder: BaseViewHolder?, item: NewsHeadlinesItemBean?) {
        item?.let {
            // Date(long) reads timestamp as milliseconds since the epoch before
            // DateUtils.getOneDayTime formats it.
            var date = Date(it.timestamp)

            baseViewHolder?.setText(R.id.tvNewsTitle, item.title)?.setText(R.id.tvNewsDate, DateUtils.getOneDayTime(date))

            val ivPicture1 = baseViewHolder?.getView<ImageView>(R.id.ivPicture)
            val ivPictureBox = baseViewHolder?.getView<FrameLayout>(R.id.ivPictureBox)

            // In this model the picture is a local drawable id. An id of 0 means no picture and
            // hides the box.
            if(CoreConstants.useBABIModel){
                if (ivPicture1 != null && it.getmPicId() != 0) {
                    if (ivPictureBox != null) {
                        ivPictureBox.visibility = View.VISIBLE
                    }
                    ivPicture1.setImageResource(it.getmPicId())
                } else if (ivPictureBox != null) {
                    ivPictureBox.visibility = View.GONE
                }
            }else{
                // A null or empty URL hides the box. If the layout has no ivPicture, the box is
                // hidden too, so no empty frame is shown.
                if (it.pictureUrl == null || TextUtils.isEmpty(it.pictureUrl)) {
                    if (ivPictureBox != null) {
                        ivPictureBox.visibility = View.GONE
                    }
                }else{
                    if(ivPicture1 != null){
                        if (ivPictureBox != null) {
                            ivPictureBox.visibility = View.VISIBLE
                        }
                        // mContext comes from BaseAdapter; applying requestOptions gives every
                        // loaded picture the same corners.
                        Glide.with(mContext).load(it.pictureUrl).apply(requestOptions).into(ivPicture1)
                    }else{
                        if (ivPictureBox != null) {
                            ivPictureBox.visibility = View.GONE
                        }
                    }
                }
            }


            // Despite its name this holds the tvLabel view. It only gates the label section, so
            // that section runs only in layouts that contain tvLabel, and it later receives the
            // label click listener.
            val llLabel = baseViewHolder?.getView<TextView>(R.id.tvLabel)

            llLabel?.let {
                if (item.stockCode == null || TextUtils.isEmpty(item.stockCode)) {
                    // BaseViewHolder.setGone(id, false) sets the label container to GONE; passing
                    // true makes it VISIBLE.
                    baseViewHolder?.setGone(R.id.llLabel, false)
                } else {
                    baseViewHolder?.setGone(R.id.llLabel, true)
                            ?.setText(R.id.tvStockCode, item.stockCode)

                    // Only a positive quote gets an explicit plus; zero and negative values go to
                    // formatPercent unchanged, with 2 decimal places.
                    if (item.quote > 0) {
                        baseViewHolder?.setText(R.id.tvLabel, "+" + NumberUtils.formatPercent(item.quote, 2, false))
                    } else {
                        baseViewHolder?.setText(R.id.tvLabel, NumberUtils.formatPercent(item.quote, 2, false))
                    }

                    // When isRedUp is true, a rise uses the red background and code color and a
                    // fall uses the green. When it is false, the pair swaps. A zero quote uses the
                    // equal style either way.
                    if(CoreConstants.useBABIModel){
                        if (item.quote > 0) {
                            if (ColorHelper.isRedUp()) {
                                baseViewHolder?.itemView?.findViewById<LinearLayout>(
                                    R.id.llLabel)?.setBackgroundResource(R.drawable.bg_primary_red_a10_r10)
                                baseViewHolder?.itemView?.findViewById<TextView>(R.id.tvStockCode)?.setTextColor(
                                    ColorHelper.getColor(R.color.primary_red))
                            } else {
                                baseViewHolder?.itemView?.findViewById<LinearLayout>(
                                    R.id.llLabel)?.setBackgroundResource(R.drawable.bg_primary_green_a10_r10)
                                baseViewHolder?.itemView?.findViewById<TextView>(R.id.tvStockCode)?.setTextColor(
                                    ColorHelper.getColor(R.color.primary_green))
                            }
                        } else if (item.quote < 0) {
                            if (ColorHelper.isRedUp()) {
                                baseViewHolder?.itemView?.findViewById<LinearLayout>(
                                    R.id.llLabel)?.setBackgroundResource(R.drawable.bg_primary_green_a10_r10)
                                baseViewHolder?.itemView?.findViewById<TextView>(R.id.tvStockCode)?.setTextColor(
                                    ColorHelper.getColor(R.color.primary_green))
                            } else {
                                baseViewHolder?.itemView?.findViewById<LinearLayout>(
                                    R.id.llLabel)?.setBackgroundResource(R.drawable.bg_primary_red_a10_r10)
                                baseViewHolder?.itemView?.findViewById<TextView>(R.id.tvStockCode)?.setTextColor(
                                    ColorHelper.getColor(R.color.primary_red))
                            }
                        } else {
                            baseViewHolder?.itemView?.findViewById<LinearLayout>(R.id.llLabel)?.setBackgroundResource(R.drawable.bg_primary_equal_a10_r10)
                            baseViewHolder?.itemView?.findViewById<TextView>(R.id.tvStockCode)?.setTextColor(
                                ColorHelper.getColor(R.color.change_equal_color))
                        }

                        // Both listeners are set again on every bind and replace those from a
                        // recycled row, so a click refers to this row's item.
                        baseViewHolder?.itemView?.findViewById<TextView>(R.id.tvStockCode)?.setOnClickListener {
                            onStockCodeClicked(item, it)
                        }

                        llLabel.setOnClickListener {
                            onLabelClicked(item, it)
                        }
                    }


                    // This runs in both modes, so the percentage text color comes from
                    // ColorHelper.getColorByCompare on quote.
                    baseViewHolder?.setTextColor(R.id.tvLabel, ColorHelper.getColorByCompare(item.quote))
                }
            }
        }

    }

    /**
     * The view is unused. The stock screen starts from BaseApp.currentActivity with the item's
     * stock code and the fixed arguments "", 0 and null.
     */
    private fun onStockCodeClicked(infoBean: NewsHeadlinesItemBean, view: View) {
        InternalIndividualStockActivity.startActivity(BaseApp.currentActivity, infoBean.stockCode, "", 0, null)
    }

    /**
     * This does the same navigation as onStockCodeClicked, so tapping the label or the code has
     * the same effect.
     */
    private fun onLabelClicked(infoBean: NewsHeadlinesItemBean, view: View) {
        InternalIndividualStockActivity.startActivity(BaseApp.currentActivity, infoBean.stockCode, "", 0, null)
    }


    /**
     * Delegates unchanged, so every row keeps the single layout type.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }
}
