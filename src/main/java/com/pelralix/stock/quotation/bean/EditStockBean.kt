/*
 * Wraps a SelfStockBean with a mutable selection flag that starts out unselected.
 */
package com.pelralix.stock.quotation.bean

class EditStockBean(var srcData: SelfStockBean) {
    var isSelect = false
}
