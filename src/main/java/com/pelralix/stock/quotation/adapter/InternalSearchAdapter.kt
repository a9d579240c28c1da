/*
 * Reuses SearchAdapter unchanged, passing the group id and the internal search item layout.
 */
package com.pelralix.stock.quotation.adapter

import com.pelralix.stock.R

class InternalSearchAdapter(groupId :String?) : SearchAdapter(groupId, R.layout.item_search_internal) {
}
