/*
 * Suspends until rejectRemark completes, passing each remark to RejectReasonCollector.
 */
package com.pelralix.stock.user.fragment

suspend fun collectRejectRemark(fragment: AssetSubFragment) {
    fragment.userModel.rejectRemark.collect(RejectReasonCollector(fragment));
}
