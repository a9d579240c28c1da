/*
 * Callback bound to one AssetSubFragment that clears the selected state of its tvAssetType text
 * view.
 */
package com.pelralix.stock.user.fragment

import android.widget.TextView
import com.pelralix.stock.R

internal class DeselectAssetType(private val fragment: AssetSubFragment) : () -> Unit {
    override fun invoke() {
        fragment.view!!.findViewById<TextView>(R.id.tvAssetType).isSelected = false
    }
}
