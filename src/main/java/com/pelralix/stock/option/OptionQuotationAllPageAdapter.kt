/*
 * Binds one option quote row per item: the underlying code and name in two colours, a call or put
 * label, the strike, the premium, the term, and a click that opens the "StockOptions" page.
 * createBaseViewHolder supplies StockViewHolder instances, which the cast at the top of convert
 * depends on. All binding runs inside one try block. If any step throws, the error is logged and
 * the row keeps whatever was set before the failure.
 */
package com.pelralix.stock.option

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.bean.OptionQuoteAllPageContentBean
import com.pelralix.stock.main.router.MainRouter

open class OptionQuotationAllPageAdapter @JvmOverloads constructor(
    var currentFilter: String? = null
) :
    BaseAdapter<OptionQuoteAllPageContentBean>(R.layout.item_option_quotation_all_page_list) {

    var currentSoft: Int = 0

    var SELF_SOFT_PRICE: Int = 0

    var SELF_SOFT_CHANGE: Int = 0

    override fun convert(
        baseViewHolder: BaseViewHolder,
        contentBean: OptionQuoteAllPageContentBean
    ) {
        LogUtil.info("dbg", "OptionQuotationAllPageAdapter cover0")
        try {
            // The cast only succeeds because createBaseViewHolder below always builds a
            // StockViewHolder. A different holder type would throw here and be caught at the
            // bottom.
            val holder = baseViewHolder as StockViewHolder
            LogUtil.info("dbg", "OptionQuotationAllPageAdapter cover1")

            val spannable = (contentBean.underlyingCode + "\n" + contentBean.underlyingName)
            val builder = SpannableStringBuilder(spannable)
            // The joined text always contains the inserted newline, so the first span colours the
            // code and the second colours the name. For example, "AAPL\nApple" gives index 4, so
            // text_h1 covers 0..4 and text_h3 covers 5..10.
            val index = spannable.indexOf('\n')
            if (index != -1) {
                builder.setSpan(
                    ForegroundColorSpan(ColorHelper.getColor(R.color.text_h1)),
                    0,
                    index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(ColorHelper.getColor(R.color.text_h3)),
                    index + 1,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            holder.setText(R.id.tvOptions, builder)

            // The match is exact and case-sensitive, so any other direction value, including null,
            // shows the put label.
            if (contentBean.direction == "Call") {
                holder.setText(R.id.tvTradefx, ResourceHelper.getString(R.string.option_od_call))
            } else {
                holder.setText(R.id.tvTradefx, ResourceHelper.getString(R.string.option_od_put))
            }
            // A strike above 2.0 is shown as a truncated hundredfold integer: 2.5 becomes "250"
            // and 2.555 becomes "255". A strike at or below 2.0 goes to formatPercent with 0
            // decimals.
            if (contentBean.strikePrice > 2.0) {
                holder.setText(
                    R.id.tvOptStructure,
                    (contentBean.strikePrice * 100).toInt().toString()
                )
            } else {
                holder.setText(
                    R.id.tvOptStructure,
                    NumberUtils.formatPercent(contentBean.strikePrice, 0, true)
                )
            }
            holder.setText(
                R.id.tvOptRate,
                NumberUtils.formatPercent(contentBean.premium, 2, true)
            )

            // A term under 1.0 always shows the week string with the fixed argument 2. Otherwise
            // the month count is truncated, so 3.9 shows as 3.
            if (contentBean.term < 1.0) {
                holder.setText(
                    R.id.tvOptQx,
                    ResourceHelper.getString(R.string.g_week, 2)
                )
            } else {
                holder.setText(
                    R.id.tvOptQx,
                    ResourceHelper.getString(R.string.g_yue, contentBean.term.toInt())
                )
            }

            // Each bind replaces the row's listener, so the click always uses the bean of the
            // row's current item.
            holder.itemView.setOnClickListener {
                var localLanguage = UserHelper.getLocalLanguage()
                // This is a substring test on the stored language, so any value containing "en"
                // uses the English underlying name.
                if (localLanguage.contains("en")) {
                    MainRouter.jumpPage(
                        "StockOptions", mutableMapOf(
                            "code" to contentBean.underlyingCode,
                            "name" to contentBean.underlyingNameEn,
                            "direction" to contentBean.direction
                        )
                    )
                } else {
                    MainRouter.jumpPage(
                        "StockOptions", mutableMapOf(
                            "code" to contentBean.underlyingCode,
                            "name" to contentBean.underlyingName,
                            "direction" to contentBean.direction
                        )
                    )
                }
            }

        } catch (e: Exception) {
            // Errors are swallowed here, and the list keeps displaying without the rest of this
            // row's fields.
            LogUtil.info("dbg", "covert error:${e.message}")
            e.printStackTrace()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    class StockViewHolder(view: View) : BaseViewHolder(view) {
        var change = 0.0
    }

    /**
     * Overridden so that every holder the adapter creates is a StockViewHolder, as the cast in
     * convert requires.
     */
    override fun createBaseViewHolder(view: View): StockViewHolder {
        return StockViewHolder(view)
    }
}
