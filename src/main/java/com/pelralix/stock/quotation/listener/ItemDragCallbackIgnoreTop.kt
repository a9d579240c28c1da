package com.pelralix.stock.quotation.listener

import androidx.recyclerview.widget.RecyclerView

/**
 * Drag callback whose first row stays in place: it can't be dragged and no row moves above it.
 */
class ItemDragCallbackIgnoreTop : ItemDragCallback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder.adapterPosition == 0) {
            return makeMovementFlags(0, 0)
        }
        return super.getMovementFlags(recyclerView, viewHolder)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (target.adapterPosition == 0) {
            return false
        }
        return super.onMove(recyclerView, viewHolder, target)
    }
}
