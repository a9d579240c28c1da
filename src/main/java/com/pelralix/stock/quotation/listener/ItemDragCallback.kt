/*
 * Adds vertical drag-to-reorder to a RecyclerView. attachRv binds this callback through a new
 * ItemTouchHelper, and onMove reorders the BaseAdapter's data list in place and notifies the
 * adapter. onSelectedChanged lifts the dragged row with a shadow, and clearView removes it. With
 * an InternalEditSelfStockAdapter, each move also passes its orderParams to FollowHelper.rankMap
 * and shows a toast when the reported result is false.
 */
package com.pelralix.stock.quotation.listener

import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.FollowHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.quotation.adapter.InternalEditSelfStockAdapter
import java.util.Collections

open class ItemDragCallback : ItemTouchHelper.Callback(){

    /**
     * Returns the helper so callers can start drags themselves, which they must do because
     * long-press drag is switched off below.
     */
    fun attachRv(rv : RecyclerView) : ItemTouchHelper {
        val itemTouchHelper = ItemTouchHelper(this)
        itemTouchHelper.attachToRecyclerView(rv)
        return itemTouchHelper
    }

    open override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Rows can be dragged only up or down; the swipe flags are 0, so rows cannot be swiped
        // away.
        val dragFlags =
            ItemTouchHelper.DOWN or ItemTouchHelper.UP
        return makeMovementFlags(dragFlags, 0)
    }


    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    open override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPostion = viewHolder.adapterPosition //得到拖动viewHolder的position
        val toPostion = target.adapterPosition //得到目标viewHolder的position
        // This unchecked cast requires the attached adapter to be a BaseAdapter, and its data list
        // is reordered directly.
        val baseAdapter = recyclerView.adapter as BaseAdapter<Any>
        val list = baseAdapter.data
        // A target with no valid position (-1) leaves the list unchanged but still reports the
        // move as handled.
        if (toPostion < 0) return true
        // Adjacent swaps carry the dragged item to the target. Moving 1 to 4 swaps (1,2), (2,3)
        // and (3,4), so rows 2 to 4 each shift up by one. Moving 4 to 1 swaps (4,3), (3,2) and
        // (2,1).
        if (fromPostion < toPostion) {
            //向下拖动
            for (i in fromPostion until toPostion) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            // 向上拖动
            for (i in fromPostion downTo toPostion + 1) {
                Collections.swap(list, i, i - 1)
            }
        }

        recyclerView.adapter!!.notifyItemMoved(fromPostion, toPostion) //刷新拖动ViewHolder
        // Both rows are bound again so that they show their new positions.
        recyclerView.adapter!!.notifyItemChanged(fromPostion)
        recyclerView.adapter!!.notifyItemChanged(toPostion) //刷新目标ViewHolder
        // ItemTouchHelper calls onMove for each step of a drag, so this runs on every step, not
        // only on drop.
        if( recyclerView.adapter is InternalEditSelfStockAdapter) {
            FollowHelper.rankMap((recyclerView.adapter as InternalEditSelfStockAdapter).orderParams
            ) { result ->
                showOperationFailedToast(result)
            }
        }
        return true
    }

    private fun showOperationFailedToast(success : Boolean){
        if (!success) {
            ToastHelper.show(R.string.operation_failed_prompt)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        viewHolder?.itemView?.apply {
            elevation = 5F//阴影的大小
            outlineProvider = ViewOutlineProvider.PADDED_BOUNDS//阴影的形式
            translationZ = 10F
            // The shadow colour setters exist only from API 28. The colour is white in night mode
            // and black otherwise.
            if (Build.VERSION.SDK_INT >= 28) {
                if(UserHelper.isNightApp()){
                    outlineSpotShadowColor = ColorHelper.getColor(R.color.white)// 阴影的颜色，在安卓9以上可以用
                    outlineAmbientShadowColor = ColorHelper.getColor(R.color.white)// 阴影的颜色，在安卓9以上可以用
                }else{
                    outlineSpotShadowColor = ColorHelper.getColor(R.color.black)// 阴影的颜色，在安卓9以上可以用
                    outlineAmbientShadowColor = ColorHelper.getColor(R.color.black)// 阴影的颜色，在安卓9以上可以用
                }
            }
        }
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder?.itemView?.isPressed = true
        }
    }

    /**
     * Runs when the interaction ends and undoes what onSelectedChanged set. A null outline
     * provider leaves no shadow.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.isPressed = false
        viewHolder?.itemView?.apply {
            elevation = 0F
            outlineProvider = null
            translationZ = 0F
        }
    }


}
