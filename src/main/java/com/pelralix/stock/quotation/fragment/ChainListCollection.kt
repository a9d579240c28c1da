/*
 * Collects the module's chain list and rebuilds the option table from it. Each new list refills
 * the symbol lookup, sets the sort order and the striped row indices, and applies the column
 * formats. It then scrolls to the current price and reveals the table after a short delay. A list
 * equal to lastData is skipped, and allItems, bg1Row and bg1HeaderRow are cleared before each
 * rebuild.
 */
package com.pelralix.stock.quotation.fragment

import android.view.View
import android.widget.TextView
import com.bin.david.form.component.FullHeightSmartTable
import com.bin.david.form.data.column.Column
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.component.CustomInterceptScrollView
import com.pelralix.stock.quotation.bean.OptionTableEntry

internal suspend fun USOptionChainFragment2.collectChainList() {
    module.currentChainList.collect {
        // Stripe state restarts on every emission, so the first row is never striped.
        var bg1IsSelected = false
        // An equal list skips the whole rebuild, including the scroll and the reveal.
        if (lastData == it) return@collect
        lastData = it
        LogUtil.debug("USOptTest currentChainList collect ${it.size}")
        allItems.clear()
        bg1Row.clear()
        bg1HeaderRow.clear()
        // Entries without a symbol are left out of the lookup, and a repeated symbol keeps its
        // last entry.
        it.forEachIndexed { _, optionTableEntry ->
            optionTableEntry.symbol?.let { symbol ->
                allItems[symbol] = optionTableEntry
            }
        }

        val smartTable =
            requireView().findViewById<FullHeightSmartTable<OptionTableEntry>>(R.id.smartTable)
        smartTable.setData(it) { data ->
            if (data.columns.isNullOrEmpty()) return@setData
            (data.columns[0] as Column<*>).reverseSort =
                module.currentOrder == ResourceHelper.getString(R.string.nav_seq)
            data.sortColumn = data.columns[0]

            // Alternate the row background each time the strike price changes
            (data.t as List<OptionTableEntry>).forEachIndexed { index, item ->
                if (index > 0) {
                    // Example: strike prices 10, 10, 15, 15, 20 flip the flag at indices 2 and 4,
                    // so bg1Row ends up holding 2 and 3.
                    if (it[index - 1].strikePrice != item.strikePrice) {
                        bg1IsSelected = !bg1IsSelected
                    }
                }
                if (bg1IsSelected) {
                    bg1Row.add(index)
                }
            }

        }

        // When a direction is set, the table's second column is removed.
        if (module.currentDirection.value != null) {
            smartTable.tableData?.columns?.removeAt(1)
        }
        // This configures the tableData built by setData above, so it has to run after that call.
        requireView().findViewById<FullHeightSmartTable<OptionTableEntry>>(R.id.smartTable).tableData?.apply {
            showCount = false
            titleDrawFormat =
                USOptionChainFragment2TitleDrawFormat(this@collectChainList, 12.dp, 12.dp, 0.dp)
            // Every column gets the entry format, and only the column with id 1 also gets the text
            // draw format.
            columns.forEach { column ->
                if (column.id == 1) {
                    column.drawFormat = USOptionChainFragment2TextDrawFormat()
                }
                column.format = USOptionChainFragment2EntryFormat(this@collectChainList)
            }
        }
        //滚动到当前价格
        if (it.isNotEmpty()) {
            jumpCurrentRow()
            // While the end label is still gone, the table is made invisible but keeps its layout
            // until the delayed reveal below.
            if (requireView().findViewById<TextView>(R.id.tvEndLabel).visibility == View.GONE) {
                requireView().findViewById<CustomInterceptScrollView>(R.id.smartTableRoot).visibility =
                    View.INVISIBLE
            }
            requireView().findViewById<CustomInterceptScrollView>(R.id.smartTableRoot)
                .postDelayed({
                    // If the fragment's view was destroyed during the 200 ms wait, the reveal does
                    // nothing.
                    val root = view ?: return@postDelayed
                    root.findViewById<CustomInterceptScrollView>(R.id.smartTableRoot)
                        ?.apply {
                            visibility = View.VISIBLE
                        }
                    root.findViewById<TextView>(R.id.tvEndLabel)?.apply {
                        visibility = View.VISIBLE
                    }
                    updateScribe()
                }, 200)
        } else {
            // An empty list hides the table and frees its space.
            requireView().findViewById<CustomInterceptScrollView>(R.id.smartTableRoot).visibility =
                View.GONE
        }
    }
}
