/*
 * Binds one stock search result row: it fills in the name and code, shows a market flag derived
 * from the code, and sets up a follow toggle, a type badge and a row click that opens a detail
 * page. CoreConstants.useBABIModel picks the layout and changes how rows navigate and whether the
 * badge is filled. Follow state comes from login status, LocalFollowManager and FollowHelper.
 * After an add or delete callback, the item's isExist is refreshed and notifyItemChanged rebinds
 * the row, so convert works out every view again from the new state.
 */
package com.pelralix.stock.quotation.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.BrowseHistoryHelper
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.FollowHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.expandTouchArea
import com.pelralix.stock.main.router.IndividualRouter
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean
import com.pelralix.stock.quotation.helper.LocalFollowManager
import com.pelralix.stock.quotation.helper.MarketHelper

/**
 * The layout is picked once, when the adapter is built, but convert reads useBABIModel again on
 * every bind, so the flag should not change during the adapter's life.
 */
class InternalSearchInlineQuotationAdapter() : BaseAdapter<InternalSearchMessageItemBean>(if (!CoreConstants.useBABIModel) R.layout.item_search_internal1 else R.layout.item_search_internal) {

    /**
     * Passed to addToFollow. A non-empty value switches the followed label to joined_group, and a
     * null or empty value counts as no group.
     */
    private var groupId : String ?= null

    override fun convert(baseViewHolder: BaseViewHolder, item: InternalSearchMessageItemBean) {
        val symbol = item.quotation.stockCode
        // tvAssetId receives the stock name and tvStockName receives the stock code.
        baseViewHolder.setText(R.id.tvAssetId,item.quotation.stockName).setText(R.id.tvStockName, symbol)
        // The market flag is worked out from the stock code alone, then mapped to a drawable by
        // MarketHelper.
        val flag = MarketType.getMarketType(symbol)
        val marketFlagRes = MarketHelper.getMarketFlagRes(flag)
        baseViewHolder.setImageResource(R.id.ivMarketFlag,marketFlagRes)

        val ivAdd = baseViewHolder.getView<ImageView>(R.id.ivFollow)
        val tvAdded = baseViewHolder.getView<View>(R.id.tvFollowed)

        // The label text is set only outside the internal app. Inside it, the text from the layout
        // stays.
        if(!UserHelper.isInternalApp()){
            if (TextUtils.isEmpty(groupId))
                baseViewHolder.setText(R.id.tvFollowed,R.string.followed)
            else
                baseViewHolder.setText(R.id.tvFollowed,R.string.joined_group)
        }

        // Already followed: show the "followed" label, clicking it removes the stock from the watchlist
        if (!((if (UserHelper.isLogin()) !item.quotation.isExist else !LocalFollowManager.getInstance().isFollowed(item.quotation.stockCode)) && !FollowHelper.isSelfFavorite(item.quotation.stockCode))) {
            // Reached when either check reports the stock as followed: the login-dependent one
            // (isExist when logged in, LocalFollowManager otherwise) or
            // FollowHelper.isSelfFavorite. Crypto rows keep their visibility here, and the crypto
            // check after both branches hides the add icon.
            if(item.quotation.quotationtype!="CRYPTO") {
                ivAdd.visibility = View.GONE
                tvAdded.visibility = View.VISIBLE
            }
            tvAdded.expandTouchArea("20")
            tvAdded.setOnClickListener(View.OnClickListener {
                FollowHelper.deleteFromFollow(item.quotation.stockCode)
                {
                    // The callback reads the state back from FollowHelper instead of assuming the
                    // delete worked, so if the stock is still a favourite, the followed label
                    // stays shown.
                    val isExist = FollowHelper.isSelfFavorite(item.quotation.stockCode)
                    item.quotation.isExist = isExist
                    ivAdd.visibility = if (isExist) View.GONE else View.VISIBLE
                    tvAdded.visibility = if (isExist) View.VISIBLE else View.GONE
                    // Rebinding runs convert again, which reads the updated isExist and attaches
                    // the matching listener.
                    notifyItemChanged(baseViewHolder.layoutPosition)
                }
            })
        } else {
            if(item.quotation.quotationtype!="CRYPTO") {
                tvAdded.visibility = View.GONE
                ivAdd.visibility = View.VISIBLE
            }
            ivAdd.expandTouchArea("20")
            ivAdd.setOnClickListener(View.OnClickListener {
                // groupId may be null, which is the case with no group.
                FollowHelper.addToFollow(groupId, item.quotation.stockCode)
                {
                    val isExist = FollowHelper.isSelfFavorite(item.quotation.stockCode)
                    item.quotation.isExist = isExist
                    ivAdd.visibility = if (isExist) View.GONE else View.VISIBLE
                    tvAdded.visibility = if (isExist) View.VISIBLE else View.GONE
                    notifyItemChanged(baseViewHolder.layoutPosition)
                }
            })
        }

        // This runs after both branches, so crypto rows never show the add icon, even after a
        // callback set it visible and notifyItemChanged rebound the row.
        if(item.quotation.quotationtype=="CRYPTO"){
            ivAdd.visibility = View.GONE
        }

        baseViewHolder.getView<RelativeLayout>(R.id.llItems).setOnClickListener(View.OnClickListener {
            // Navigation happens only when ClickUtils.isNotFirstClick() returns true.
            if (ClickUtils.isNotFirstClick()) {
                if(!CoreConstants.useBABIModel) {
                    if(item.quotation.quotationtype=="CRYPTO") {
                        MainRouter.openCyptoDetail(item.quotation.stockName)
                    } else {
                        // A null stockSubType becomes 0. Otherwise it is parsed, so "3" gives 3,
                        // and text that is not a number throws NumberFormatException. The search
                        // history is written before the jump to the detail page.
                        BrowseHistoryHelper.addSearchHistory(item.quotation.stockCode,item.quotation.stockName,if (item.quotation.stockSubType!=null) Integer.valueOf(item.quotation.stockSubType) else 0)
                        IndividualRouter.jumpToIndividual(mContext,item.quotation.stockCode,item.quotation.stockName,if (item.quotation.stockSubType!=null) Integer.valueOf(item.quotation.stockSubType) else 0)
                    }
                }else{
                    // In BABI mode, crypto rows also take this path and open the individual stock
                    // page.
                    BrowseHistoryHelper.addSearchHistory(item.quotation.stockCode,item.quotation.stockName,if (item.quotation.stockSubType!=null) Integer.valueOf(item.quotation.stockSubType) else 0)
                    IndividualRouter.jumpToIndividual(mContext,item.quotation.stockCode,item.quotation.stockName,if (item.quotation.stockSubType!=null) Integer.valueOf(item.quotation.stockSubType) else 0)
                }
            }
        })

        // The badge is filled only outside BABI mode. A quotationtype other than the five listed
        // leaves tvType's text and style as they were.
        if(!CoreConstants.useBABIModel) {
            val tvType = baseViewHolder.itemView.findViewById<TextView>(R.id.tvType)
            if (item.quotation.quotationtype=="CRYPTO") {
                tvType?.setText(ResourceHelper.getString(R.string.search_type3))
                tvType.setTextColor(ColorHelper.getColor(R.color.color_purple1))
                tvType.setBackgroundResource(R.drawable.bg_search_type_purple)
            } else if (item.quotation.quotationtype=="SECURITY") {
                tvType?.setText(ResourceHelper.getString(R.string.search_type1))
                tvType.setTextColor(ColorHelper.getColor(R.color.color_red1))
                tvType.setBackgroundResource(R.drawable.bg_search_type_red)
            } else if (item.quotation.quotationtype=="COMMON") {
                tvType?.setText(ResourceHelper.getString(R.string.search_type5))
                tvType.setTextColor(ColorHelper.getColor(R.color.color_purple1))
                tvType.setBackgroundResource(R.drawable.bg_search_type_custom)
            } else if (item.quotation.quotationtype=="FINANCING") {
                tvType?.setText(ResourceHelper.getString(R.string.search_type2))
                tvType.setTextColor(ColorHelper.getColor(R.color.color_yellow1))
                tvType.setBackgroundResource(R.drawable.bg_search_type_yellow)
            } else if (item.quotation.quotationtype=="MCEX") {
                tvType?.setText(ResourceHelper.getString(R.string.search_type4))
                tvType.setTextColor(ColorHelper.getColor(R.color.color_green))
                tvType.setBackgroundResource(R.drawable.bg_search_type_green)
            }
        }
    }
}
