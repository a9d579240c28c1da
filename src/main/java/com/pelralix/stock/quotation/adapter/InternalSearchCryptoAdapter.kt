/*
 * Has CryptoSearchAdapter's behavior, given the group id and the same internal search item layout
 * as InternalSearchAdapter.
 */
package com.pelralix.stock.quotation.adapter

import com.pelralix.stock.R

class InternalSearchCryptoAdapter(groupId :String?) : CryptoSearchAdapter(groupId,R.layout.item_search_internal) {
}
