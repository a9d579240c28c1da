/*
 * Shows banner items as full-size, centre-cropped images loaded by Glide, with one ImageView per
 * page. onCreateViewHolder builds the view and onBindView loads each item into it. The same
 * placeholder is used while loading and on error. Rounded corners of cornerRadius dp are always
 * applied, and when isSetCorner is true a further RoundedCorners transform of roundCorners is
 * added.
 */
package com.pelralix.stock.adapter

import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pelralix.core.utils.ScreenUtils
import com.pelralix.stock.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class WBBannerImageAdapter<T>(val imageLists: List<T>, val isSetCorner:Boolean=false, var roundCorners:Int=40): BannerImageAdapter<T>(imageLists) {
    /**
     * Corner radius in dp, converted to pixels with ScreenUtils.dp2px before it reaches
     * RoundedCorners.
     */
    private val cornerRadius = 6f

    override fun onBindView(
        holder: BannerImageHolder,
        data: T?,
        position: Int,
        size: Int
    ) {
        Log.e("WBBannerImageAdapter", "onBindView: $imageLists")
        val glideRequest = Glide.with(holder.imageView).load(data).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC).transforms(RoundedCorners(ScreenUtils.dp2px(cornerRadius))))
        val imagePlaceholder = R.drawable.image_placeholder
        // roundCorners goes to RoundedCorners without conversion, so it is a pixel radius: the
        // default 40 stays 40 px on any screen density.
        if(isSetCorner){
            glideRequest.placeholder(imagePlaceholder).error(imagePlaceholder)
                .apply(RequestOptions().transform(RoundedCorners(roundCorners)))
                .into(holder.imageView)
        }else{
            glideRequest.placeholder(imagePlaceholder).error(imagePlaceholder).into(holder.imageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerImageHolder(imageView)
    }
}
