/*
 * Binds help-center search results: a title with the search text highlighted, the content, and,
 * outside useBABIModel mode, a type tag chosen from the item's quotationtype. The search text is
 * kept in message and set through updateMessage. Each row's root opens the help detail for its id
 * through MainRouter. CoreConstants.useBABIModel also chooses which of the two layouts is
 * inflated.
 */
package com.pelralix.stock.quotation.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean

class InternalSearchInlineHelpAdapter : BaseAdapter<InternalSearchMessageItemBean>(
    if (CoreConstants.useBABIModel) R.layout.item_internal_search_inline_help else R.layout.item_internal_search_inline_help1) {

    /**
     * Only rows bound after this call use the new text; rows already on screen keep their old
     * highlighting until they are rebound.
     */
    fun updateMessage(message: String) {
        this.message = message
    }

    var message: String = ""

    override fun convert(baseViewHolder: BaseViewHolder?, item: InternalSearchMessageItemBean?) {
        item?.let {
            val title = it.helpCenter.title
            var searchType: TextView? = null

            // Only the first occurrence is colored, because indexOf returns the earliest match.
            // Example: the title "Account opening fee" with the message "opening" gives index 8
            // and a primary_red span from 8 to 15.
            if (title != null && message != null) {
                if (title.contains(message)) {
                    val index: Int = title.indexOf(message)
                    val stringSpan = SpannableUtils.getTextColorSpan(mContext, title,
                        index, index + message.length,
                        ColorHelper.getColor(R.color.primary_red))
                    baseViewHolder?.itemView?.findViewById<TextView>(R.id.tvTitle)?.setText(stringSpan)
                } else {
                    baseViewHolder?.itemView?.findViewById<TextView>(R.id.tvTitle)?.setText(title)
                }
            } else if (title != null) {
                baseViewHolder?.itemView?.findViewById<TextView>(R.id.tvTitle)?.setText(title)
            }

            baseViewHolder?.setText(R.id.tvContent, it.helpCenter.content)

            // The type tag is set only in the non-useBABIModel layout. Each known quotationtype
            // maps to its own string, text color and background, and any other value changes
            // nothing on tvType.
            if(!CoreConstants.useBABIModel) {
                searchType = baseViewHolder?.itemView?.findViewById<TextView>(R.id.tvType)
                if (it.helpCenter.quotationtype == "CRYPTO") {
                    searchType?.setText(ResourceHelper.getString(R.string.search_type3))
                    searchType?.setTextColor(ColorHelper.getColor(R.color.color_purple1))
                    searchType?.setBackgroundResource(R.drawable.bg_search_type_purple)
                } else if (it.helpCenter.quotationtype == "SECURITY") {
                    searchType?.setText(ResourceHelper.getString(R.string.search_type1))
                    searchType?.setTextColor(ColorHelper.getColor(R.color.color_red1))
                    searchType?.setBackgroundResource(R.drawable.bg_search_type_red)
                } else if (it.helpCenter.quotationtype == "COMMON") {
                    searchType?.setText(ResourceHelper.getString(R.string.search_type5))
                    searchType?.setTextColor(ColorHelper.getColor(R.color.color_purple1))
                    searchType?.setBackgroundResource(R.drawable.bg_search_type_custom)
                } else if (it.helpCenter.quotationtype == "FINANCING") {
                    searchType?.setText(ResourceHelper.getString(R.string.search_type2))
                    searchType?.setTextColor(ColorHelper.getColor(R.color.color_yellow1))
                    searchType?.setBackgroundResource(R.drawable.bg_search_type_yellow)
                } else if (it.helpCenter.quotationtype == "MCEX") {
                    searchType?.setText(ResourceHelper.getString(R.string.search_type4))
                    searchType?.setTextColor(ColorHelper.getColor(R.color.color_green))
                    searchType?.setBackgroundResource(R.drawable.bg_search_type_green)
                }
            }

            // Here it is the bound item, not the clicked view, so the opened detail matches this
            // row.
            baseViewHolder?.itemView?.findViewById<View>(R.id.root)?.setOnClickListener { v -> openHelpDetail(it, v) }
        }

    }

    private fun openHelpDetail(infoBean: InternalSearchMessageItemBean, view: View) {
        // The router takes the help id converted to a string.
        MainRouter.goToHelpDetail(mContext, infoBean.helpCenter.id.toString())
    }
}
