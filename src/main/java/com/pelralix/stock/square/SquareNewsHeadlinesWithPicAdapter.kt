/*
 * Binds one headline news item into a list row: a title and date, an optional picture, and an
 * optional stock label showing a percent change. The row layout is picked once at construction
 * from CoreConstants.useBABIModel. That flag later decides whether the picture comes from a local
 * resource id or a remote URL loaded with Glide, and whether the label gets up/down colours and
 * click handlers. When CoreConstants.isWB() is true, the row switches between an author-detail
 * block and the common block, depending on contentSource. Both click handlers open
 * InternalIndividualStockActivity for the item's stock code.
 */
package com.pelralix.stock.square

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity
import com.pelralix.stock.square.bean.SquareNewHeadlinesDataBean

import java.util.Date

class SquareNewsHeadlinesWithPicAdapter :
    BaseAdapter<SquareNewHeadlinesDataBean>(if (CoreConstants.useBABIModel)R.layout.item_newsinfo_width_pic_internal_cloud
                                         else R.layout.item_newsinfo_width_pic_internal){

    var requestOptions : RequestOptions

    init {
        // Glide transform that rounds image corners with a radius of 20 pixels.
        requestOptions = RequestOptions().transform(RoundedCorners(20))
    }

    /**
     * Runs once per bound row. A null item binds nothing, so a recycled row keeps whatever the
     * previous bind left in its views.
     */
    override fun convert(helper: BaseViewHolder?, infoBean: SquareNewHeadlinesDataBean?) {
        if(infoBean != null){
            if(CoreConstants.isWB()){
                // The comparison is exact and case-sensitive, so "admin" or a null source takes
                // the non-original branch. Only the two blocks' visibility is toggled here; the
                // common block's views below are filled either way.
                if(infoBean.contentSource.equals("ADMIN",false)){//原创
                    helper?.itemView?.findViewById<RelativeLayout>(R.id.rlCommon)?.visibility = View.GONE
                    helper?.itemView?.findViewById<LinearLayout>(R.id.llWBExclusive)?.visibility = View.VISIBLE
                    // A missing timestamp falls back to 0, which is the epoch start.
                    val date = Date(infoBean?.timestamp ?: 0L)
                    helper?.setText(R.id.tvNewsTitle1, infoBean?.title)
                        ?.setText(R.id.tvNewsDate1, DateUtils.getOneDayTime(date))

                    helper?.setText(R.id.tvAuthorName, infoBean?.authorName)//作者
                    helper?.setText(R.id.tvAuthorIntro, infoBean?.authorIntro)//作者介绍

                    // Renders the HTML markup in infoIntro into styled text instead of showing raw
                    // tags.
                    helper?.setText(R.id.tvInfoContent, Html.fromHtml(infoBean?.infoIntro, Html.FROM_HTML_MODE_LEGACY))

                }else{//非原创
                    helper?.itemView?.findViewById<RelativeLayout>(R.id.rlCommon)?.visibility = View.VISIBLE
                    helper?.itemView?.findViewById<LinearLayout>(R.id.llWBExclusive)?.visibility =View.GONE
                }
            }

            // Filled for every item, so a row recycled from the exclusive branch into the common
            // branch already has its title and date.
            val date = Date(infoBean?.timestamp ?: 0L)
            helper?.setText(R.id.tvNewsTitle, infoBean?.title)
                ?.setText(R.id.tvNewsDate, DateUtils.getOneDayTime(date))
            val ivPicture = helper?.getView<ImageView>(R.id.ivPicture)
            val ivPictureBox = helper?.getView<FrameLayout>(R.id.ivPictureBox)

            if (!CoreConstants.useBABIModel) {
                // Local-resource mode: a picture id of 0 means no picture. The box is then hidden
                // and the drawable cleared, so a recycled row does not keep the previous image.
                if (ivPicture != null && infoBean?.mPicId != 0) {
                    ivPictureBox?.visibility = View.VISIBLE

                    ivPicture.setImageResource(infoBean?.mPicId ?: 0)
                } else {
                    ivPictureBox?.visibility = View.GONE
                    ivPicture?.setImageDrawable(null)
                }
            } else {
                // Remote mode: a null or empty URL hides the box. The box is also hidden if the
                // layout has no image view to load into.
                if (infoBean?.pictureUrl != null && !TextUtils.isEmpty(infoBean?.pictureUrl)) {
                    if (ivPicture != null) {
                        ivPictureBox?.visibility = View.VISIBLE
                        Glide.with(mContext!!)
                            .load(infoBean?.pictureUrl)
                            .into(ivPicture)
                    } else {
                        ivPictureBox?.visibility = View.GONE
                    }
                } else {
                    ivPictureBox?.visibility = View.GONE
                }
            }
            //是否显示个股信息
            if (helper != null && helper.getView<TextView>(R.id.tvLabel) != null) {
                if (infoBean?.stockCode!=null&&!TextUtils.isEmpty(infoBean?.stockCode)){
                    LogUtil.info("lzq", "infoBean.stockCode:" + infoBean?.stockCode)
                    // Starts from the item's own quote, or 0.0 when it is null. A PanelBean cached
                    // under the stock code replaces it. Example: an item quote of 1.2 with a
                    // cached changePercent of -0.5 makes the label show -0.5.
                    var quote = infoBean.quote ?: 0.0
                    val panel = CacheHelp.getCache(infoBean.stockCode, object:TypeToken<PanelBean>(){})
                    if (panel != null) {
                        quote = panel.changePercent
                        LogUtil.info("lzq", "infoBean.stockCode quote:" + quote)
                    }

                    // In this view holder, setGone with true makes the view visible; false hides
                    // it.
                    helper.setGone(R.id.llLabel, true)
                    helper.setText(R.id.tvStockCode, infoBean.stockCode)
                    // Only a positive quote gets an explicit "+" in front; zero and negative
                    // values are passed to the formatter as they are.
                    if (quote > 0) {
                        helper.setText(R.id.tvLabel, "+" + NumberUtils.formatPercent(quote, 2, false))
                    } else {
                        helper.setText(R.id.tvLabel, NumberUtils.formatPercent(quote, 2, false))
                    }
                    if (CoreConstants.useBABIModel) {
                        if (quote > 0) {
                            // isRedUp picks the colour convention. When red means up, a rise is
                            // red and a fall is green; otherwise the two are swapped. A quote of
                            // exactly 0 always uses the neutral drawable and colour.
                            if (ColorHelper.isRedUp()) {
                                helper.itemView.findViewById<LinearLayout>(R.id.llLabel)
                                    .setBackgroundResource(R.drawable.bg_primary_red_a10_r10)
                                helper.itemView.findViewById<TextView>(R.id.tvStockCode)
                                    .setTextColor(ColorHelper.getColor(R.color.primary_red))
                            } else {
                                helper.itemView.findViewById<LinearLayout>(R.id.llLabel)
                                    .setBackgroundResource(R.drawable.bg_primary_green_a10_r10)
                                helper.itemView.findViewById<TextView>(R.id.tvStockCode)
                                    .setTextColor(ColorHelper.getColor(R.color.primary_green))
                            }
                        } else if (quote < 0) {
                            if (ColorHelper.isRedUp()) {
                                helper.itemView.findViewById<LinearLayout>(R.id.llLabel)
                                    .setBackgroundResource(R.drawable.bg_primary_green_a10_r10)
                                helper.itemView.findViewById<TextView>(R.id.tvStockCode)
                                    .setTextColor(ColorHelper.getColor(R.color.primary_green))
                            } else {
                                helper.itemView.findViewById<LinearLayout>(R.id.llLabel)
                                    .setBackgroundResource(R.drawable.bg_primary_red_a10_r10)
                                helper.itemView.findViewById<TextView>(R.id.tvStockCode)
                                    .setTextColor(ColorHelper.getColor(R.color.primary_red))
                            }
                        } else {
                            helper.itemView.findViewById<LinearLayout>(R.id.llLabel)
                                .setBackgroundResource(R.drawable.bg_primary_equal_a10_r10)
                            helper.itemView.findViewById<TextView>(R.id.tvStockCode)
                                .setTextColor(ColorHelper.getColor(R.color.change_equal_color))
                        }
                        // Click handlers are attached only in this mode, and only when stockCode
                        // is non-empty.
                        helper.itemView.findViewById<TextView>(R.id.tvStockCode).setOnClickListener {
                            //带code
                            openStockOnCodeClick(infoBean, it)
                        }

                        helper.getView<TextView>(R.id.tvLabel).setOnClickListener {
                            //带code
                            openStockOnLabelClick(infoBean, it)
                        }
                    }
                    // The percent text colour is set from the sign of the quote in both modes,
                    // separately from the background set above.
                    helper.setTextColor(R.id.tvLabel, ColorHelper.getColorByCompare(quote))
                }else{
                    helper.setGone(R.id.llLabel, false)
                }
            }
        }
    }

    /**
     * Starts the stock screen from BaseApp.currentActivity rather than from the clicked view's
     * context. convert only attaches this handler when stockCode is non-empty, so the non-null
     * assertion holds at bind time.
     */
    private fun openStockOnCodeClick(infoBean: SquareNewHeadlinesDataBean, it: View) {
        var activity = BaseApp.currentActivity
        InternalIndividualStockActivity.startActivity(activity, infoBean.stockCode!!,"",0,null)
    }
    /**
     * Same navigation as openStockOnCodeClick, used for taps on the percent label.
     */
    private fun openStockOnLabelClick(infoBean: SquareNewHeadlinesDataBean, it: View) {
        var activity = BaseApp.currentActivity
        InternalIndividualStockActivity.startActivity(activity, infoBean.stockCode!!,"",0,null)
    }
}
