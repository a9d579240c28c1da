package com.pelralix.stock.common.utils

import com.pelralix.stock.common.helper.UserHelper

/**
 * Null account info puts the text "null" into the key, so the key still builds without throwing.
 */
object CacheKeyCommonUtils {
    /**
     * 获取当前用户和账户下CU合并汇总资产的缓存key
     */
    fun getCUAssetForFullSummary(moneyType: String) =
        "WB_ASSET_FULL_SUMMARY_" + UserHelper.getUserId() + UserHelper.getAccountInfoBean()
            ?.curAccountCategory + moneyType

    fun getSquareBannerKey() =
        UserHelper.getFundAccount() + "SQUARE_BANNER"

    // Property forms of the getters above, for callers that read them as properties.
    val squareBannerKey: String
        @JvmName("squareBannerKeyValue") get() = getSquareBannerKey()
}
