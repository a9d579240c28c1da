/*
 * Binds plain news rows in one fixed layout: a title, a date formatted from the item's time, and a
 * cover image that Glide loads when the item has a cover URL.
 */
package com.pelralix.stock.quotation.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.main.bean.InfoBean

import java.util.Date

class InternalNewsListWithPicAdapter : BaseAdapter<InfoBean>(R.layout.item_news_width_pic_internal) {


    override fun convert(baseViewHolder: BaseViewHolder?, item: InfoBean?) {
        item?.let {
            var date = Date(it.time)
            baseViewHolder?.setText(R.id.tvNewsTitle, item.title)
                ?.setText(R.id.tvNewsDate, DateUtils.getOneDayTime(date))
            val ivPicture = baseViewHolder?.getView<ImageView>(R.id.ivPicture)
            // If coverUrl is empty or the layout has no ivPicture, nothing is loaded into the
            // image view.
            if (!TextUtils.isEmpty(it.coverUrl) && ivPicture != null) {
                Glide.with(mContext).load(it.coverUrl).into(ivPicture)
            }
        }

    }

}
