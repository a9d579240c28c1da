/*
 * Subclass of QuotationListAdapter that forwards only context and marketType to its constructor.
 */
package com.pelralix.stock.quotation.adapter

import android.content.Context
import com.pelralix.stock.common.constant.MarketType

class QuotationInternalListAdapter(
    context: Context?,
    marketType: MarketType?,
    itemType: Int
) : QuotationListAdapter(
    context, marketType,
)
