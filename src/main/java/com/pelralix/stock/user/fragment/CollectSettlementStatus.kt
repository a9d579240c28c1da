/*
 * Suspends until the shared Constants.settlementStatus flow completes, handing each value to
 * SettlementStatusCollector.
 */
package com.pelralix.stock.user.fragment

import com.pelralix.stock.common.constant.Constants

suspend fun collectSettlementStatus(fragment: AssetSubFragment) {
    Constants.settlementStatus.collect(SettlementStatusCollector(fragment));
}
