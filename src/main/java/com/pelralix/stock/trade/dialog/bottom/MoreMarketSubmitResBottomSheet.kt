/*
 * Shows a bottom sheet that tracks the result of submitting a multi-market order, driven by a
 * StateFlow of network results. Content collects the flow, and a LaunchedEffect reacts to each new
 * result: it calls the confirm callback on success, or dismisses the sheet and passes the message
 * to the error callback. The body shows a handle bar, then an image and tip that depend on the
 * current state, then a summary line built from the request's side, quantity and stock code. A
 * flag guards the confirm callback, so the effect and a tap on the sheet together fire it at most
 * once for each dialog instance.
 */
package com.pelralix.stock.trade.dialog.bottom

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.WBComposeBottomSheetDialog
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.compose.ext.WBSizeBox
import com.pelralix.stock.compose.ext.getColor
import com.pelralix.stock.compose.ext.getPaint
import com.pelralix.stock.compose.ext.getString
import com.pelralix.stock.main.net.NetworkResult
import com.pelralix.stock.trade.bean.MoreMarketOrderReq
import com.pelralix.stock.trade.bean.MoreMarketOrderRes
import com.pelralix.stock.trade.bean.emuma.MoreMarketOrderType

import kotlinx.coroutines.flow.StateFlow

class MoreMarketSubmitResBottomSheet(
    private val orderRequest: MoreMarketOrderReq,
    private val orderResponseFlow: StateFlow<NetworkResult<MoreMarketOrderRes>>,
    private val onConfirmClick: () -> Unit,
    private val onError: (String) -> Unit
) : WBComposeBottomSheetDialog() {

    /**
     * Set by confirmOnce and never reset. Both the success effect and the tap handler call
     * confirmOnce, and this flag keeps onConfirmClick from running twice.
     */
    private var confirmed = false

    private fun confirmOnce() {
        if (!confirmed) {
            confirmed = true
            onConfirmClick()
        }
    }

    @Composable
    override fun Content() {
        val bottomSheetResource by orderResponseFlow.collectAsState()
        // Keyed on the collected value, so the effect restarts each time the flow emits a
        // different result. Loading and any other state fall into the empty branch and trigger
        // nothing.
        LaunchedEffect(bottomSheetResource) {
            when (bottomSheetResource) {
                is NetworkResult.Success -> {
                    confirmOnce()
                }
                is NetworkResult.Error -> {
                    // The sheet is dismissed before the message goes to the caller. While the
                    // state stays Error, the body draws only a spacer in place of the image and
                    // tip.
                    dismiss()
                    // Smart casts do not work on a delegated local such as this `by` value, so the
                    // explicit cast is required.
                    onError((bottomSheetResource as NetworkResult.Error).message)
                }
                else -> {

                }
            }
        }

        Column(
            Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                    )
                )
                .background(getColor(R.color.submit_bottom_dialog_bg))
                .padding(horizontal = 22.dp, vertical = 20.dp)
                .clickable {
                    // A tap acts only once the result is Success. By then the effect has usually
                    // confirmed already, so in that case the tap just dismisses and confirmOnce
                    // does nothing.
                    if (bottomSheetResource is NetworkResult.Success) {
                        dismiss()
                        confirmOnce()
                    }
                },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // A translucent 40 by 4 dp bar at the top of the sheet serves as its handle.
            Surface(
                modifier = Modifier
                    .alpha(0.3f)
                    .width(40.dp)
                    .height(4.dp)
                    .background(getColor(R.color.text_h2), RoundedCornerShape(10.dp))
                    .padding(vertical = 15.dp),
                content = {}
            )
            // Loading shows the submitting image and text. Success shows the done image and text.
            // Error and any other state keep the layout's height with WBSizeBox(100) instead.
            when (bottomSheetResource) {
                is NetworkResult.Loading -> {
                    Image(
                        painter = getPaint(R.drawable.more_market_submit),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 57.dp)
                    )
                    Text(
                        getString(R.string.order_being_submitted),
                        modifier = Modifier.padding(top = 32.dp),
                        color = getColor(R.color.text_h1),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        lineHeight = 20.sp
                    )
                }
                is NetworkResult.Success -> {
                    Image(
                        painter = getPaint(R.drawable.more_market_done),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 57.dp)
                    )
                    Text(
                        getString(R.string.place_order_submmited_tip),
                        modifier = Modifier.padding(top = 32.dp),
                        color = getColor(R.color.text_h1),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        lineHeight = 20.sp
                    )
                }
                is NetworkResult.Error -> {
                    WBSizeBox(100)
                }
                else -> {
                    WBSizeBox(100)
                }
            }
            // The sell string is chosen only when entrustBs equals the enum constant's name. For
            // example, "SELL" picks order_sell_status, and any other value picks order_buy_status.
            // The format string receives the quantity after fmtMicrometer, then the stock code, in
            // that order.
            Text(
                String.format(
                    getString(if (orderRequest.entrustBs == MoreMarketOrderType.SELL.name)
                        R.string.order_sell_status else
                        R.string.order_buy_status),
                    NumberFormatUtils.fmtMicrometer(orderRequest.entrustQuantity.toString()),
                    orderRequest.stockCode
                ),
                modifier = Modifier.padding(top = 10.dp),
                color = getColor(R.color.text_h1),
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                lineHeight = 20.sp
            )

            // A fixed bottom spacer that ends the sheet below the summary line.
            WBSizeBox(47)
        }
    }

}
