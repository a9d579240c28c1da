/*
 * Moves a tapped item from the hidden-orders grid back to the dialog's upper list: it reads the
 * item from the view tag, sets its orderIndex to StockOptionHelp.lastShowIndex + 1, removes it
 * from the grid and appends it to mAdapter.
 */
package com.pelralix.stock.quotation

import android.view.View
import com.pelralix.stock.common.helper.StockOptionHelp

internal class BottomOrderClickAction(
    private val adapter: BottomOrderAdapter,
    private val dialog: BottomStockOptionDialog
  ) : (View) -> Unit {

    override fun invoke(view: View) {
      val state = view.tag as StockOptionOrderBean?
      if (state != null) {
        if (BottomOrderAdapter.getMData(adapter).contains(state)) {
          state.orderIndex = StockOptionHelp.lastShowIndex + 1
          val indexOf = BottomOrderAdapter.getMData(adapter).indexOf(state)
          adapter.remove(indexOf)
          dialog.mAdapter.addData(state)
        }
      }
    }
  }
