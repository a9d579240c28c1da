/*
 * Hides the soft keyboard whenever the watched text becomes empty, after TextWatcherAdapter's own
 * afterTextChanged has run.
 */
package com.pelralix.stock.trade.fragment

import android.text.Editable
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.main.listener.TextWatcherAdapter

class StockWatchTextWatcher : TextWatcherAdapter() {
    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)
        if (s?.length == 0) InputUtils.hideSoftInput()
    }
}
