/*
 * Draws one row of the holdings dropdown as a centered column: the stock's code or name,
 * highlighted when it matches the field's current text, then a divider unless the row is last in
 * data.
 */
package com.pelralix.stock.trade.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelralix.stock.R
import com.pelralix.stock.compose.ext.getColor
import com.pelralix.stock.trade.bean.StockPosition

/**
 * 渲染持仓股票列表项
 */
internal class SellInputItemContent(
    private val showCode: Boolean,
    private val stockBean: StockPosition,
    private val value: String,
    private val index: Int,
    private val data: List<StockPosition>
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // showCode picks the field that is used both for the label and for the match against
            // value, so value must hold the same kind of text.
            val itemText = if (showCode) stockBean.stockCode else stockBean.stockName
            // Matching is exact text equality. With showCode true and value "A1", only the row
            // whose stockCode is "A1" uses text_h1.
            Text(
                text = itemText,
                color = if (itemText == value) getColor(R.color.text_h1)
                else getColor(R.color.text_h2),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.regular))
            )

            // index must be this row's position in data. A single-row list never shows a divider.
            if (index != data.lastIndex) {
                Divider(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .height(1.dp),
                    color = getColor(R.color.color_80e7e7e7)
                )
            }
        }
    }
}
