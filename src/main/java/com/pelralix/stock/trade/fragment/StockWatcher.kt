/*
 * Hides the soft keyboard through InputUtils whenever the edited text becomes empty; null or
 * non-empty text leaves the keyboard unchanged.
 */
package com.pelralix.stock.trade.fragment

import android.text.Editable

import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.main.listener.TextWatcherAdapter

private class StockWatcher : TextWatcherAdapter() {
    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)
        if (s != null && s.isEmpty()) {
            InputUtils.hideSoftInput()
        }
    }
}
