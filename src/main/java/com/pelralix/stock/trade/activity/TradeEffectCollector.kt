/*
 * Turns each trade side effect emitted by the view model into a UI action: a toast, back
 * navigation, a confirm or submit status dialog, or a trade password check. Dialogs get callbacks
 * built from the view model, so confirming runs executeRealTrade with the same order request that
 * is shown. The token check is answered through the effect's deferred, which the login listener
 * completes.
 */
package com.pelralix.stock.trade.activity

import androidx.fragment.app.FragmentActivity

import com.pelralix.stock.common.helper.LoginStatusManager
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.trade.bean.TradeSideEffect
import com.pelralix.stock.trade.utils.WBBottomDialogUtils
import com.pelralix.stock.trade.viewModel.MoreMarketTradeViewModel

import kotlinx.coroutines.flow.FlowCollector

/** 交易副作用收集器 */
internal class TradeEffectCollector(
    private val onBackClick: () -> Unit,
    private val activity: FragmentActivity?,
    private val viewModel: MoreMarketTradeViewModel,
) : FlowCollector<TradeSideEffect> {
    override suspend fun emit(effect: TradeSideEffect) {
        if (effect is TradeSideEffect.ShowToast) {
            ToastHelper.show(effect.message)
        } else if (effect is TradeSideEffect.NavigateBack) {
            onBackClick()
        } else if (effect is TradeSideEffect.NavigateToSuccess) {
            // 不做处理
        } else if (effect is TradeSideEffect.ShowConfirmDialog) {
            // Without an activity the dialog cannot be shown and the effect is dropped.
            if (activity != null) {
                val orderRequest = effect.orderRequest
                WBBottomDialogUtils.showMoreTradeConfirm(
                    activity,
                    orderRequest,
                    ExecuteRealTradeAction(viewModel, orderRequest)
                )
            }
        } else if (effect is TradeSideEffect.ShowSubmitStatusBottomDialog) {
            if (activity != null) {
                WBBottomDialogUtils.showSubmitStatusBottomDialog(
                    activity,
                    effect.orderRequest,
                    effect.orderResponse,
                    RefreshDataAction(viewModel),
                    ErrorToastAction(activity)
                )
            }
        } else if (effect is TradeSideEffect.VerifyTradeToken) {
            if (activity != null) {
                LoginStatusManager.newInstance(activity)
                    .setAutoLoadAndTip(true)
                    .showPasswordDialog(VerifyTokenLoginListener(effect))
            } else {
                // With no activity there is no password dialog, so the deferred is completed with
                // false; left pending, anything awaiting it would stay suspended.
                effect.deferred.complete(false)
            }
        }
    }
}
