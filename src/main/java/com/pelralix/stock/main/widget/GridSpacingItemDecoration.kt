package com.pelralix.stock.main.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of [spacing] px between the cells of a grid with [spanCount] columns, every cell keeping the
 * same width. With [includeEdge] the left and right edges of each row get [edgeSpacing] px, the top
 * of the first row and the bottom of every row [spacing] px.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val edgeSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            val perCell = (2 * edgeSpacing + (spanCount - 1) * spacing) / spanCount
            outRect.left = edgeSpacing + column * (spacing - perCell)
            outRect.right = perCell - outRect.left
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
