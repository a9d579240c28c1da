/*
 * Builds a bottom-sheet order confirmation that shows a TradeConfirmData as label/value rows, two
 * disclaimer lines and Cancel/OK buttons. Content reads only the data held from construction plus
 * fixed resources, so the data passed in fixes everything shown. InfoRow and DisclaimerText are
 * the shared row and footnote styles that Content calls again and again. Cancel only dismisses the
 * sheet, while OK dismisses it and then calls onConfirmClick, which leaves the order action itself
 * to the caller.
 */
package com.pelralix.stock.trade.dialog.bottom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.WBComposeBottomSheetDialog
import com.pelralix.stock.compose.ext.WBSizeBox
import com.pelralix.stock.compose.ext.getColor
import com.pelralix.stock.compose.ext.getString
import com.pelralix.stock.trade.bean.TradeConfirmData
import com.pelralix.stock.trade.bean.emuma.MoreMarketOrderType

/**
 * data supplies every value shown in the rows and tips; onConfirmClick is called only from the OK
 * button, never on cancel.
 */
class MoreTradeConfirmBottomSheet(
    private val data: TradeConfirmData,
    private val onConfirmClick: () -> Unit
) : WBComposeBottomSheetDialog() {

    /**
     * Small grey footnote text with 4dp bottom padding, so disclaimers placed one after another
     * stack with a fixed gap.
     */
    @Composable
    private fun DisclaimerText(text: String) {
        Text(
            text = text,
            modifier = Modifier.padding(bottom = 4.dp),
            color = getColor(R.color.text_h3),
            fontSize = 11.sp,
            lineHeight = 15.sp
        )
    }

    /**
     * 行：左标题 + 中间 8dp 间隔 + 右侧文字
     */
    @Composable
    private fun InfoRow(
        label: String,
        value: String
    ) {
        // SpaceBetween pins the label to the start and the value to the end. The 48dp minimum
        // height keeps short rows the same height, and longer text can still make a row taller.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = label,
                color = getColor(R.color.text_h1),
                fontSize = 14.sp,
                fontWeight = FontWeight(400)
            )

            WBSizeBox(8)

            Text(
                text = value,
                color = getColor(R.color.text_h1),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
            )
        }
    }

    @Composable
    override fun Content() {
        // Modifier order matters here. clip comes before background so the colour is cut to the
        // rounded top corners, and padding comes after background so the inset lies inside the
        // coloured area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(getColor(R.color.bg_confirm))
                .padding(horizontal = 22.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // 标题
            Text(
                text = getString(R.string.trade_order_confirm),
                color = getColor(R.color.text_h1),
                style = MaterialTheme.typography.titleMedium.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500)
                )
            )


            Spacer(modifier = Modifier.height(8.dp))

            InfoRow(getString(R.string.market), data.marketName)

            val buySellDirectStr = getString(R.string.direct)

            // Only an exact match with the enum constant's name, "BUY", shows the buy label. Any
            // other value, including a different spelling or case, falls through to sell.
            val buySellDirectValue = if (data.reqData.entrustBs == MoreMarketOrderType.BUY.name) {
                getString(R.string.buy)
            } else {
                getString(R.string.sell)
            }

            InfoRow(buySellDirectStr, buySellDirectValue )

            InfoRow(
                getString(R.string.internal_gpmc),
                data.reqData.stockName
            )


            InfoRow(getString(R.string.internal_gpdm), data.reqData.stockCode)

            // The order type row always shows the fixed limit-price label and reads no field of
            // data.
            InfoRow(getString(R.string.type), getString(R.string.limit_price_order))


            // Each value is joined to its unit with one space, so a price of "12.50" with currency
            // "USD" shows "12.50 USD". The number is shown exactly as given, with no formatting
            // here.
            InfoRow(getString(R.string.price), data.reqData.entrustPrice + " " + data.marketMoneyType)
            // The quantity is turned into text with toString, so 100 becomes "100", followed by a
            // space and the shares label.
            InfoRow(getString(R.string.number), data.reqData.entrustQuantity.toString() + " " + getString(R.string.more_market_shares))
            InfoRow(getString(R.string.estimated_order_amout), data.estimatedAmount + " " + data.moneyType)

            WBSizeBox(28)


            //disclaimer

            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                DisclaimerText(stringResource(R.string.more_market_confim_dialog_tips_1))
                // The second tip's resource string is a format pattern, and String.format puts
                // orderProcessEndTime into its placeholder using the default locale.
                DisclaimerText(String.format(stringResource(R.string.more_market_confim_dialog_tips_2), data.orderProcessEndTime))
            }



            Spacer(modifier = Modifier.height(14.dp))

            // A thin divider that separates the disclaimers from the button row.
            Divider(
                color = getColor(R.color.divider_color),
                thickness = 0.2.dp
            )

            Spacer(modifier = Modifier.height(20.dp))

            //底部按钮

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.Top
            ) {
                //取消按钮
                Button(
                    onClick = { dismiss() },
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp),
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = getColor(R.color.color_767680_8p),
                        contentColor = getColor(R.color.text_h1)
                    ),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp
                    )
                ) {
                    // The Cancel button closes the sheet without calling onConfirmClick.
                    Text(
                        text = stringResource(R.string.cancel),
                        color = getColor(R.color.text_h1),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )
                }

                //确定按钮
                Button(
                    onClick = {
                        dismiss()
                        onConfirmClick()
                              },
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp),
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = getColor(R.color.text_h1),
                    ),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp
                    )
                ) {
                    // The OK button calls dismiss first and onConfirmClick second, so the caller's
                    // handler runs after the dismissal has been requested.
                    Text(
                        text = stringResource(R.string.ok),
                        color = getColor(R.color.white),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )
                }
            }

            // A bottom spacer that leaves extra room below the buttons.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
