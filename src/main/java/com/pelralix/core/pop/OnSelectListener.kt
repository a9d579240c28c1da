/*
 * This is a callback for a chosen item, with its position and text.
 */
package com.pelralix.core.pop

interface OnSelectListener {
    fun onSelect(position: Int, text: String)
}
