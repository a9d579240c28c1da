/*
 * Shows the bottom sheets for confirming a multi-market trade and for tracking its submission,
 * both on the given activity's support fragment manager. Each entry point first checks ClickUtils
 * and does nothing when the check fails, so rapid repeated taps do not stack duplicate sheets.
 * Callers pass the callbacks straight through, and the sheets decide when to invoke them.
 */
package com.pelralix.stock.trade.utils

import androidx.fragment.app.FragmentActivity
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.main.net.NetworkResult
import com.pelralix.stock.trade.bean.MoreMarketOrderReq
import com.pelralix.stock.trade.bean.MoreMarketOrderRes
import com.pelralix.stock.trade.bean.TradeConfirmData
import com.pelralix.stock.trade.dialog.bottom.MoreMarketSubmitResBottomSheet
import com.pelralix.stock.trade.dialog.bottom.MoreTradeConfirmBottomSheet
import kotlinx.coroutines.flow.StateFlow

object WBBottomDialogUtils {

    fun showMoreTradeConfirm(
        activity: FragmentActivity,
        data: TradeConfirmData,
        onConfirm: () -> Unit
    ) {

        // When ClickUtils.isNotFirstClick() returns false the method returns without showing
        // anything, so onConfirm can never fire from this call.
        if (!ClickUtils.isNotFirstClick()) {
            return
        }

        MoreTradeConfirmBottomSheet(data, onConfirm).show(
            activity.supportFragmentManager,
            MoreTradeConfirmBottomSheet::class.java.simpleName
        )
    }

    /**
     * The request, the response StateFlow and both callbacks are handed to the sheet unchanged;
     * this method neither collects the flow nor calls the callbacks itself.
     */
    fun showSubmitStatusBottomDialog(
        activity: FragmentActivity,
        orderRequest: MoreMarketOrderReq,
        orderResponse: StateFlow<NetworkResult<MoreMarketOrderRes>>,
        onCommitSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {

        // Uses the same ClickUtils guard as the confirm sheet, so both entry points are throttled
        // by one shared check.
        if (!ClickUtils.isNotFirstClick()) {
            return
        }

        MoreMarketSubmitResBottomSheet(orderRequest, orderResponse, onCommitSuccess, onError).show(
            activity.supportFragmentManager,
            MoreTradeConfirmBottomSheet::class.java.simpleName
        )
    }
}
