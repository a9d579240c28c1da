/*
 * Binds trade search rows through SearchAdapter and hides the follow controls. It then rewrites
 * the name and asset id, highlighting the current keyword in primary red.
 */
package com.pelralix.stock.trade.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.quotation.adapter.SearchAdapter
import com.pelralix.stock.quotation.bean.BaseStockBean

class NewInternalTradeSearchAdapter: SearchAdapter("", R.layout.item_new_search_trade_internal){

    /**
     * The keyword is read only at bind time. Setting it through any setter does not refresh rows
     * already on screen; they change on their next bind.
     */
    private var keyword: String? = ""

    fun getMKeyword(): String? {
        return keyword
    }

    fun setMKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun setKeyWord(keyword: String){
        this.keyword = keyword
    }

    override fun convert(baseViewHolder: BaseViewHolder?, stockBean: BaseStockBean?) {
        super.convert(baseViewHolder, stockBean)
        baseViewHolder?.setGone(R.id.ivFollow, false)
        baseViewHolder?.setText(R.id.tvFollowed, "")

        baseViewHolder?.getView<TextView>(R.id.tvMarketFlag)

        val nameTv = baseViewHolder?.getView<TextView>(R.id.tvStockName)
        val assetIdTv = baseViewHolder?.getView<TextView>(R.id.tvAssetId)

        if (stockBean != null) {
            nameTv?.text = stockBean.name
            assetIdTv?.text = stockBean.assetId
            // A null or empty keyword keeps the plain name and asset id set just above. Otherwise,
            // both are replaced by matcherSearchText's result for that keyword.
            if (keyword != null && keyword != "") {
                val SpanName = SpannableUtils.matcherSearchText(ColorHelper.getColor(R.color.primary_red), stockBean.name, keyword!!)
                val SpanAssetId = SpannableUtils.matcherSearchText(ColorHelper.getColor(R.color.primary_red), stockBean.assetId, keyword!!)
                nameTv?.text = SpanName
                assetIdTv?.text = SpanAssetId
            }
        }

    }
}
