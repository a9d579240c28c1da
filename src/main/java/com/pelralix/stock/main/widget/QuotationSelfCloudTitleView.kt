/*
 * Cloud variant of the internal quotation title view. Both layout hooks return CloudUIHelp's
 * self-quotation title layout, whatever isAddTag is.
 */
package com.pelralix.stock.main.widget

import android.content.Context
import android.util.AttributeSet

import com.pelralix.stock.common.helper.CloudUIHelp

class QuotationSelfCloudTitleView : InternalQuotationTitleView {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun resolveLayoutId(isAddTag: Boolean): Int {
        return CloudUIHelp.getSelfQuotationTitleLayoutId()
    }

    override fun getLayoutId(): Int {
        return CloudUIHelp.getSelfQuotationTitleLayoutId()
    }
}
