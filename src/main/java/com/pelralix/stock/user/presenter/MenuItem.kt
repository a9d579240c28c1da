/*
 * Pairs a menu icon and title with a callback to run when chosen.
 */
package com.pelralix.stock.user.presenter

import com.pelralix.stock.common.helper.ResourceHelper

data class MenuItem(var iconId: Int, var title: Any, val cb: (() -> Unit)) {
    /**
     * An Int title goes through ResourceHelper.getString; any other title falls back to toString.
     */
    fun titleStr(): String = if (title is Int) ResourceHelper.getString(title as Int) else title.toString()
}
