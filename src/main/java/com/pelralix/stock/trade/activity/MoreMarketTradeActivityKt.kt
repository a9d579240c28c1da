package com.pelralix.stock.trade.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.compose.ext.getColor
import com.pelralix.stock.compose.ext.getString
import com.pelralix.stock.trade.bean.MoreMarketTradeState
import com.pelralix.stock.trade.bean.sealed.TradeUiEvent
import kotlin.math.cos
import kotlin.math.tan

@Composable
fun DirectionSwitch(uiState: MoreMarketTradeState, onEvent: (TradeUiEvent) -> Unit) {
    val skewAngle = 20f
    val gap = 5.dp
    val riseColor = getColor(ColorHelper.getRiseColorById())
    val fallColor = getColor(ColorHelper.getFallColorById())
    val white = getColor(R.color.white_text)
    val h2 = getColor(R.color.text_h2)
    val unselectColor = getColor(R.color.unselect_buy_sell_color)
    val boxHeight = 28.dp
    // 46dp minus 9dp of padding top and bottom leaves 28dp, the same as boxHeight, so the switch
    // fills the content height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .padding(vertical = 9.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            leftText(this, getString(R.string.horizon_buy_sell))
            // The weighted spacer takes the leftover width and pushes the switch to the end of the
            // row.
            Spacer(
                modifier = Modifier
                    .width(12.dp)
                    .weight(1f)
            )
            // Clipping comes before background and drawBehind, so the square corners of the fill
            // paths are trimmed to the pill outline.
            Box(
                modifier = Modifier
                    .width(200.dp)
                    .height(boxHeight)
                    .clip(RoundedCornerShape(50))
                    .background(unselectColor)
                    .drawBehind {
                        // Fill the selected half with a slanted edge, then cover the slant with a gap strip
                        val width = this.size.width
                        val height = this.size.height
                        val centerX = width / 2
                        val angleRadians = (skewAngle * Math.PI / 180.0f).toFloat()
                        // Horizontal offset of the divider's ends from the centre. For the 28dp
                        // height this is 14 × tan(20°) ≈ 5.1dp, so the top end sits right of
                        // centre and the bottom end left of it.
                        val skew = (height / 2) * tan(angleRadians).toFloat()
                        // Half the strip's horizontal width. Dividing by cos(20°) ≈ 0.94 keeps the
                        // gap 5dp thick at right angles to the slant: 5 / 0.94 ≈ 5.32dp across,
                        // ±2.66dp about the divider.
                        val gap2 = gap.toPx() / cos(angleRadians.toDouble()).toFloat() / 2
                        val centerTop = centerX + skew
                        val centerBottom = centerX - skew
                        val path = Path()
                        // Buy fills the left trapezoid and sell fills the right one. Both share
                        // the same slanted edge, so the gap mask below fits either side.
                        if (uiState.isBuyDirection()) {
                            path.moveTo(0f, 0f)
                            path.lineTo(centerTop, 0f)
                            path.lineTo(centerBottom, height)
                            path.lineTo(0f, height)
                            path.close()
                            drawPath(path, riseColor)
                        } else {
                            path.moveTo(centerTop, 0f)
                            path.lineTo(width, 0f)
                            path.lineTo(width, height)
                            path.lineTo(centerBottom, height)
                            path.close()
                            drawPath(path, fallColor)
                        }
                        //draw mask
                        val pathMask = Path()
                        // The mask must be drawn after the fill or the fill would cover it. It
                        // uses the background colour, so it only shows where it cuts a slanted gap
                        // off the selected half.
                        pathMask.moveTo(centerTop - gap2, 0f)
                        pathMask.lineTo(centerTop + gap2, 0f)
                        pathMask.lineTo(centerBottom + gap2, height)
                        pathMask.lineTo(centerBottom - gap2, height)
                        pathMask.close()
                        drawPath(pathMask, unselectColor)
                    }
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Remembered so the interaction source stays the same across recompositions.
                    // With no indication, taps show no ripple.
                    val buySource = remember { MutableInteractionSource() }
                    // Each half gets weight 1, so the tap areas split the 200dp at 100dp. This
                    // matches centerX, give or take the slant.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickable(
                                buySource,
                                indication = null,
                                onClick = {
                                    onEvent(TradeUiEvent.OnDirectionToggled(true))

                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = getString(R.string.buy),
                            color = if (uiState.isBuyDirection()) white else h2,
                            fontSize = 14.sp,
                            fontWeight = if (uiState.isBuyDirection()) FontWeight.Bold else FontWeight.Normal
                        )
                    }

                    val sellSource = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickable(
                                sellSource,
                                indication = null,
                                onClick = {
                                    onEvent(TradeUiEvent.OnDirectionToggled(false))
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = getString(R.string.sell),
                            color = if (!uiState.isBuyDirection()) white else h2,
                            fontSize = 14.sp,
                            fontWeight = if (!uiState.isBuyDirection()) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }
        }
    }
}
