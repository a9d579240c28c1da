/*
 * Rank view that takes its layout from CloudUIHelp instead of a fixed resource; the one-argument
 * constructor passes null attributes.
 */
package com.pelralix.stock.main.widget

import android.content.Context
import android.util.AttributeSet
import com.pelralix.stock.common.helper.CloudUIHelp

class InternalExpandableRankView(
    context: Context?,
    attrs: AttributeSet?
) : ExpandableRankView(context, attrs) {

    constructor(context: Context?) : this(context, null)

    override fun getLayoutId(): Int = CloudUIHelp.getExpRankViewLayout()
}
