/*
 * Describes one bar entry with normal and selected icons for light and dark themes, titles in four
 * languages and an optional function type.
 */
package com.pelralix.core.constant

import androidx.annotation.Keep
import com.pelralix.core.utils.Utils

@Keep
data class BarEntry constructor(
    val iconNormal: String?,
    val iconSelected: String?,
    val iconNormalDark: String?,
    val iconSelectedDark: String?,
    val cnTitle: String?,
    val cnHKTitle: String?,
    val enTitle: String?,
    val ruTitle: String?,
    val functionType: Int?
)
{
    /**
     * Passes the English, Chinese, Hong Kong Chinese and Russian titles in that order to
     * Utils.getFirstLocalStr, which picks the result.
     */
    val title: String
        get() = Utils.getFirstLocalStr(enTitle, cnTitle, cnHKTitle, ruTitle)
}
